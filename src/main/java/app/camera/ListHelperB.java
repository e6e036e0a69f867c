package app.camera;

import java.util.List;

/**
 * Helper that creates a list holding a single element.
 */
public abstract class ListHelperB {

    /**
     * The element, even a null one, goes into a one-element array for ListFactory.of.
     */
    public static List listOf(Object element) {
        return ListFactory.of(new Object[]{element});
    }

}
