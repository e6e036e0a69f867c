/*
 * Names the generated styleable arrays of the app's text view and button, for
 * obtainStyledAttributes calls.
 */
package attrs;

import lt.telnolor.pildyk_main.R;

/**
 * The attribute sets the app's own views read from their layout attributes.
 */
public final class Styleable {
    public static final int[] PILDYK_TEXT_VIEW = R.styleable.PildykTextView;
    public static final int[] PILDYK_BUTTON = R.styleable.PildykButton;

    private Styleable() {
    }
}
