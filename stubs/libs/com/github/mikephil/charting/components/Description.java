// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.components;

/** Text the chart draws in its bottom right corner. */
public class Description extends ComponentBase {
    /**
     * Empty by default, unlike MPAndroidChart's default label.
     */
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
