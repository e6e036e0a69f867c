/*
 * Wraps a single object as a one-element List through ListFactory.of.
 */
package app.camera;

import java.util.List;

public abstract class ListHelperV {

    public static List listOf(Object property) {
        return ListFactory.of(new Object[]{property});
    }

}
