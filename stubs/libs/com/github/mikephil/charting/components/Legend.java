// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.components;

/** The chart does not draw a legend; the app only switches it off. */
public class Legend extends ComponentBase {
}
