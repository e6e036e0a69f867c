/*
 * Returns a one-element List of the given value from ListFactory.of.
 */
package app.camera;

import java.util.List;

public abstract class ListHelperW {

    public static List listOf(Object value) {
        return ListFactory.of(new Object[]{value});
    }

}
