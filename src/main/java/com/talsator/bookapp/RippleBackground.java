/*
 * A RelativeLayout that adds four centred ring views in its constructor. For each ring it builds
 * scale and fade animators, all played together by one AnimatorSet. The rings are added before any
 * XML children are inflated, so those children come later in drawing order and appear on top. The
 * set is only built here, so something else must start it.
 */
package com.talsator.bookapp;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ui.RippleCircleView;

/**
 * Four rings behind the cover (the XML child, added after them), each growing and fading in turn.
 */
public final class RippleBackground extends RelativeLayout {
    public final ArrayList<RippleCircleView> rippleViews = new ArrayList<>();
    public final AnimatorSet animatorSet = new AnimatorSet();
    public boolean animationRunning;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float strokeWidth;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The stroke is 2 dp, converted to pixels through the screen density.
        strokeWidth = 2 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFF2196F3);
        // Each ring's view is 120 dp square. At the end scale of 3 it reaches 360 dp.
        int size = (int) (120 * density);
        ArrayList<Animator> animators = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            RippleCircleView circle = new RippleCircleView(this, context);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT);
            // Adding the ring in the constructor places it before the inflated cover, so the cover
            // draws over all four rings.
            addView(circle, params);
            rippleViews.add(circle);
            for (ObjectAnimator animator : new ObjectAnimator[] {
                    ObjectAnimator.ofFloat(circle, View.SCALE_X, 1f, 3f),
                    ObjectAnimator.ofFloat(circle, View.SCALE_Y, 1f, 3f),
                    ObjectAnimator.ofFloat(circle, View.ALPHA, 1f, 0f)}) {
                // Every animator repeats without end, so the set never finishes on its own.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // The delays stagger the rings at 0, 750, 1500 and 2250 ms. With a 3000 ms
                // duration, that is a quarter cycle apart.
                animator.setStartDelay(i * 750L);
                animators.add(animator);
            }
        }
        // A duration set on the AnimatorSet overrides each child animator's own duration.
        animatorSet.setDuration(3000);
        animatorSet.playTogether(animators);
    }
}
