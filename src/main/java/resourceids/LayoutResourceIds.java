/*
 * Declares one int constant named as a layout id.
 */
package resourceids;

public abstract class LayoutResourceIds {

    public static final int layoutId = 2130969658;

}
