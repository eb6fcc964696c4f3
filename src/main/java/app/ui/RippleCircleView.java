/*
 * A view, invisible until shown, that draws one circle with its RippleBackground's paint and
 * stroke width.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.talsator.bookapp.RippleBackground;

public final class RippleCircleView extends View {
    public final RippleBackground background;

    public RippleCircleView(RippleBackground rippleBackground, Context context) {
        super(context);
        this.background = rippleBackground;
        setVisibility(4);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Integer division applies here. A 101 by 200 view gives 50, so the circle is centred at
        // (50, 50) with a radius of 50 minus the stroke width, which keeps the stroke inside the
        // view.
        float min = Math.min(getWidth(), getHeight()) / 2;
        RippleBackground rippleBackground = this.background;
        canvas.drawCircle(min, min, min - rippleBackground.strokeWidth, rippleBackground.paint);
    }
}
