package app.camera;

import java.util.List;

public abstract class ThemePresenter {

    /**
     * The item, even a null one, goes into a one-element array for ListFactory.of.
     */
    public static List listOf(Object item) {
        return ListFactory.of(new Object[]{item});
    }

}
