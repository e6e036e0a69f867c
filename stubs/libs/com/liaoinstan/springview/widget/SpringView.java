// Stand-in for SpringView (not served here): only the members the app calls.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh around one content view: pulling down where the content cannot scroll further up
 * moves the content and the header down together; letting go past the header's height refreshes
 * (the listener's onRefresh) until onFinishFreshAndLoad(), otherwise it springs back.
 */
public class SpringView extends FrameLayout {
    /**
     * This stub never calls onLoadmore because it has no footer; SpringView calls it when its
     * footer is pulled up past the limit.
     */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** FOLLOW: the header moves with the pulled content. */
    public enum Type { FOLLOW }

    private OnFreshListener mListener;
    private SpringHeader mHeader;
    private View mHeaderView;
    private ValueAnimator mAnimator;
    private float mDownY;
    private float mPull;
    private boolean mDragging;
    private boolean mRefreshing;

    public SpringView(Context context) {
        super(context);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    public void setHeader(SpringHeader header) {
        if (mHeaderView != null) removeView(mHeaderView);
        mHeader = header;
        mHeaderView = header.getView(LayoutInflater.from(getContext()), this);
        addView(mHeaderView);
        setPull(mPull);
    }

    /** Ends a refresh: the header shows its ending, then goes back up. */
    public void onFinishFreshAndLoad() {
        if (!mRefreshing || mHeader == null) return;
        mHeader.onEndingAnimStart();
        animateTo(mHeader.getEndingAnimHeight(mHeaderView));
        postDelayed(() -> {
            animateTo(0);
            mHeader.onFinishAnim();
            mRefreshing = false;
        }, mHeader.getEndingAnimTime());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setPull(mPull);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mHeader != null && !mRefreshing && content != null
                && ev.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !content.canScrollVertically(-1)) {
            mDragging = true;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) return super.onTouchEvent(ev);
        float limit = mHeaderView.getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pull = Math.max(0, (ev.getY() - mDownY) / mHeader.getMovePara());
                if ((mPull < limit) != (pull < limit)) mHeader.onLimitDes(mHeaderView, pull < limit);
                setPull(pull);
                mHeader.onDropAnim(mHeaderView, (int) pull);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mPull >= limit && limit > 0) {
                    mRefreshing = true;
                    animateTo(limit);
                    mHeader.onStartAnim();
                    if (mListener != null) mListener.onRefresh();
                } else {
                    animateTo(0);
                }
                break;
        }
        return true;
    }

    private void animateTo(float target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mPull, target).setDuration(300);
        mAnimator.addUpdateListener(a -> setPull((float) a.getAnimatedValue()));
        mAnimator.start();
    }

    /** Moves the content down by the pull, and the header just above it. */
    private void setPull(float pull) {
        mPull = pull;
        if (getChildCount() > 0 && getChildAt(0) != mHeaderView) getChildAt(0).setTranslationY(pull);
        if (mHeaderView != null) mHeaderView.setTranslationY(pull - mHeaderView.getHeight());
    }
}
