/*
 * On each create call, builds a Service that holds the resolver's provider of Config rather than a
 * Config instance.
 */
package app.factory2;

import core.Config;
import core.Service;
import components.Factory;
import components.Resolver;

public final class ServiceFactory implements Factory {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return new Service(resolver.getProvider(Config.class));
    }
}
