/*
 * Returns a fresh Config on every create call and never consults the resolver, since Config takes
 * no dependencies.
 */
package app.factory2;

import core.Config;
import components.Factory;
import components.Resolver;

public final class ConfigFactory implements Factory {

    public static final ConfigFactory INSTANCE = new ConfigFactory();

    private ConfigFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return new Config();
    }
}
