// Stand-in for FlipView (eu.davidea:flipview): the only served build (1.2.0) is compiled for Java 21, which this
// Java 17 build can't read. Only the members the app calls: a click flips from the first child to the second.
package eu.davidea.flipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FlipView extends FrameLayout {

    public interface OnFlippingListener {
        void onFlipping(FlipView flipView, boolean checked);
    }

    /**
     * No layout attributes are read, so the view always starts on its first child with a 200 ms
     * flip; FlipView takes its checked state and duration from attributes.
     */
    private long mainAnimationDuration = 200;
    private OnFlippingListener listener;
    private boolean flipped;

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> flip(!flipped));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showChild();
    }

    public void setMainAnimationDuration(long duration) {
        mainAnimationDuration = duration;
    }

    public void setOnFlippingListener(OnFlippingListener listener) {
        this.listener = listener;
    }

    public boolean isFlipped() {
        return flipped;
    }

    /** Turns the card half way, swaps the visible child, and turns it back. */
    public void flip(boolean showRear) {
        if (!isEnabled() || showRear == flipped) {
            return;
        }
        flipped = showRear;
        animate().rotationY(90f).setDuration(mainAnimationDuration / 2).withEndAction(() -> {
            showChild();
            setRotationY(-90f);
            animate().rotationY(0f).setDuration(mainAnimationDuration / 2).start();
        }).start();
        if (listener != null) {
            listener.onFlipping(this, flipped);
        }
    }

    private void showChild() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility((i == (flipped ? 1 : 0)) ? View.VISIBLE : View.GONE);
        }
    }
}
