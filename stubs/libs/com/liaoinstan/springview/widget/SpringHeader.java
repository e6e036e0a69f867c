// Stand-in for SpringView (not served here): only the members the app calls.
package com.liaoinstan.springview.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The header a SpringView shows above its content while it is pulled down and while it refreshes. */
public abstract class SpringHeader {
    private SpringView.Type mType = SpringView.Type.FOLLOW;
    private float mMovePara = 2.0f;

    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    public void setType(SpringView.Type type) {
        mType = type;
    }

    /** The pull moves the content by the finger's distance divided by this. */
    public void setMovePara(float movePara) {
        mMovePara = movePara;
    }

    public float getMovePara() {
        return mMovePara;
    }

    /** Each move of a pull, with the distance pulled so far. */
    public void onDropAnim(View rootView, int dy) {
    }

    /** The pull crossed the refresh limit: downward (false) or back upward (true). */
    public void onLimitDes(View rootView, boolean upORdown) {
    }

    /** Refreshing starts. */
    public void onStartAnim() {
    }

    /** The header has gone back up after a refresh. */
    public void onFinishAnim() {
    }

    /** The refresh is done; the header stays for getEndingAnimTime() at getEndingAnimHeight(). */
    public void onEndingAnimStart() {
    }

    public int getEndingAnimTime() {
        return 0;
    }

    public int getEndingAnimHeight(View rootView) {
        return 0;
    }
}
