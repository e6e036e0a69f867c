/*
 * Wraps the resolver's Defaults in a new Wrapper on each create call. Because the constructor is
 * private, INSTANCE is the sole factory.
 */
package app.factory2;

import core.Defaults;
import core.Wrapper;
import components.Factory;
import components.Resolver;

public final class ComponentFactory implements Factory {

    public static final ComponentFactory INSTANCE = new ComponentFactory();

    private ComponentFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return new Wrapper((Defaults) resolver.get(Defaults.class));
    }
}
