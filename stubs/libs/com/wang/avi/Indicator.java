// Stand-in for AVLoadingIndicatorView (not served here): only the members the app calls.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * An animated drawable: a subclass draws with draw(Canvas, Paint) and gives its animators in
 * onCreateAnimators(); each animation frame redraws it.
 */
public abstract class Indicator extends Drawable implements Animatable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ValueAnimator> mAnimators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public void start() {
        if (isRunning()) return;
        if (mAnimators == null) mAnimators = onCreateAnimators();
        for (ValueAnimator animator : mAnimators) {
            animator.addUpdateListener(a -> invalidateSelf());
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimators == null) return;
        for (ValueAnimator animator : mAnimators) {
            animator.removeAllUpdateListeners();
            animator.end();
        }
        // In this stub, stop() drops the animators, so the next start() calls onCreateAnimators()
        // again; the library's Indicator creates its animators once and reuses them.
        mAnimators = null;
    }

    @Override
    public boolean isRunning() {
        if (mAnimators != null) {
            for (ValueAnimator animator : mAnimators) if (animator.isRunning()) return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // This stub reports TRANSLUCENT, whereas the library's Indicator reports OPAQUE.
        return PixelFormat.TRANSLUCENT;
    }
}
