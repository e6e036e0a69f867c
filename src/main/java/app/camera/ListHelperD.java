/*
 * Puts one object into a one-element List via ListFactory.of.
 */
package app.camera;

import java.util.List;

public abstract class ListHelperD {

    public static List listOf(Object key) {
        return ListFactory.of(new Object[]{key});
    }

}
