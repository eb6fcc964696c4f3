/*
 * A FrameLayout overlay whose fields MainActivity must set before the first draw. On its first
 * dispatchDraw it caches a dimmed bitmap with a circular hole. Every frame it draws that bitmap,
 * then the finger drawable bobbing below the hole, then its children. It then requests the next
 * animation frame, so it redraws for as long as it is attached.
 */
package com.talsator.bookapp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talsator.bookapp.MainActivity;

/**
 * First-run guide: dims the screen, leaves a hole over the drawer button at the top left and
 * moves the finger below it. MainActivity fills the fields; its children (btn_continue) draw on top.
 */
public final class UserGuide extends FrameLayout {
    public MainActivity activity;
    public int[] range;
    public Drawable fingerDrawable;
    public int fingerSpacing;
    public float spacing;
    public Paint paint;
    public Bitmap overlayBitmap;
    public Canvas overlayCanvas;
    public boolean initialized;

    public UserGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The bitmap is built lazily, on the first draw after layout, when the width and height
        // are known. Later size changes reuse the first bitmap.
        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            overlayCanvas = new Canvas(overlayBitmap);
            // The whole bitmap is dimmed before the hole is cut, so only the hole stays clear.
            overlayCanvas.drawColor(0xB3000000);
            // paint multiplies by transparent: the hole, radius spacing.
            overlayCanvas.drawCircle(spacing, spacing, spacing, paint);
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
        // The finger swings between range[0] and range[1] below the hole.
        double swing = (1 + Math.sin(SystemClock.uptimeMillis() / 200.0)) / 2;
        // For example, with spacing 40, fingerSpacing 10, range {0, 30} and swing 0.5, top is 80 +
        // 10 + 0 + 15 = 105. The finger therefore starts below the hole's bottom edge at 2 *
        // spacing.
        int top = (int) (2 * spacing) + fingerSpacing + range[0] + (int) (swing * (range[1] - range[0]));
        int w = fingerDrawable.getIntrinsicWidth();
        // The finger is centred horizontally on the hole's centre x, which equals spacing.
        int left = (int) spacing - w / 2;
        fingerDrawable.setBounds(left, top, left + w, top + fingerDrawable.getIntrinsicHeight());
        fingerDrawable.draw(canvas);
        // Children are drawn after the overlay and the finger, so btn_continue stays visible and
        // clickable.
        super.dispatchDraw(canvas);
        // This schedules another frame, which keeps the finger moving without any animator.
        postInvalidateOnAnimation();
    }
}
