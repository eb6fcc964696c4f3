/*
 * A TextView that marks itself selected, so a marquee ellipsize can scroll. Whenever its size
 * changes, it replaces the paint shader with a horizontal rainbow gradient.
 */
package com.talsator.bookapp.styletext;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The marquee title, painted with a rainbow gradient across its text. Selected so the marquee runs.
 */
public final class RainbowTextView extends TextView {
    public RainbowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelected(true);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans exactly the measured width of the current text, and MIRROR reflects
        // it beyond that width. It is rebuilt only on size changes, so different text of the same
        // size keeps the old span.
        getPaint().setShader(new LinearGradient(0, 0, getPaint().measureText(getText().toString()), 0,
                new int[] {0xFFD32F2F, 0xFFEF6C00, 0xFFC49000, 0xFF388E3C, 0xFF1976D2, 0xFF7B1FA2},
                null, Shader.TileMode.MIRROR));
    }
}
