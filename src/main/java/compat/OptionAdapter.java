/*
 * An ArrayAdapter that inflates one shared row layout for both settings spinners and fills it by
 * mode. Mode 2 casts items to BgColorItem and shows a swatch. Any other mode casts items to
 * FontSizeItem and shows a sample. The drop-down list reuses the same view, so open and closed
 * spinners look alike.
 */
package compat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talsator.bookapp.R;

import java.util.ArrayList;

import data.BgColorItem;
import data.FontSizeItem;

/**
 * Spinner rows. Mode 2: a colour swatch and the name of a BgColorItem; mode 1: the name of a
 * FontSizeItem and its sample at that size (position 0 small, 1 middle, 2 large).
 */
public final class OptionAdapter extends ArrayAdapter {
    public final int mode;

    public OptionAdapter(Context context, int i, ArrayList list, int mode) {
        super(context, i, list);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused. Within one adapter the mode never changes, so a reused row
        // already has the same views hidden.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.settings_option_row, parent, false);
        }
        TextView name = view.findViewById(R.id.settings_name);
        View swatch = view.findViewById(R.id.settings_swatch);
        TextView sample = view.findViewById(R.id.settings_sample);
        if (mode == 2) {
            BgColorItem item = (BgColorItem) getItem(position);
            name.setText(item.name);
            swatch.setBackgroundResource(item.colorRes);
            // The font sample is hidden for background rows.
            sample.setVisibility(View.GONE);
        } else {
            FontSizeItem item = (FontSizeItem) getItem(position);
            name.setText(item.name);
            // The swatch is hidden for font-size rows.
            swatch.setVisibility(View.GONE);
            sample.setText(item.sample);
            // Sample sizes are 14, 18 and 22 sp for positions 0, 1 and 2, so the item order must
            // run from small to large.
            sample.setTextSize(14 + 4 * position);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return getView(position, view, parent);
    }
}
