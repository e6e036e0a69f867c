/*
 * Declares three int constants named as drawable ids.
 */
package resourceids;

public abstract class DrawableResourceIds {

    public static final int firstDrawableId = 2131165351;
    public static final int secondDrawableId = 2131165352;
    public static final int thirdDrawableId = 2131165353;

}
