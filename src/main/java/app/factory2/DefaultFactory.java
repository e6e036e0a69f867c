/*
 * Hands creation to Defaults.create and ignores the resolver. Callers reach the factory only
 * through its INSTANCE singleton.
 */
package app.factory2;

import core.Defaults;
import components.Factory;
import components.Resolver;

public final class DefaultFactory implements Factory {

    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return Defaults.create();
    }
}
