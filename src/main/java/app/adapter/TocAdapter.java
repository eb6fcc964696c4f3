/*
 * A RecyclerView adapter that binds each TocItem's label and title into a drawer row and
 * highlights the row at the static selectedItem. A tap stores the row's current position, rebinds
 * every row so only that row is highlighted, and moves the activity's pager to the same index.
 * Contents positions are therefore assumed to equal pager page positions.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsator.bookapp.MainActivity;
import com.talsator.bookapp.R;

import java.util.ArrayList;

import app.data.AppPreferences;
import app.data.TocItem;

/**
 * Contents list of the drawer. Picking an entry moves the pager to that page and highlights it.
 */
public final class TocAdapter extends RecyclerView.Adapter<TocAdapter.Holder> {
    /**
     * This field is static, so the highlight survives new adapter instances and is shared by all
     * of them.
     */
    public static int selectedItem;
    public MainActivity activity;
    public ArrayList items;
    public AppPreferences prefs;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toc, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TocItem item = (TocItem) items.get(position);
        holder.label.setText(item.label);
        holder.title.setText(item.title);
        // A row is set either way, so a recycled row that held the highlight is cleared.
        holder.itemView.setBackgroundResource(position == selectedItem ? R.color.toc_selected : android.R.color.transparent);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time, not the bound position, because
            // the bound value can be stale after the list changes.
            selectedItem = holder.getAdapterPosition();
            // Every row is rebound, so the old highlighted row loses its colour and the new one
            // gains it.
            notifyDataSetChanged();
            activity.viewPager.setCurrentItem(selectedItem);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView title;

        public Holder(View view) {
            super(view);
            label = view.findViewById(R.id.toc_label);
            title = view.findViewById(R.id.toc_title);
        }
    }
}
