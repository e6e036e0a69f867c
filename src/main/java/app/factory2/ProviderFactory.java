/*
 * Produces a SetBinding.Key that pairs the Marker class with the resolver's provider for
 * CommonDependencies. The key therefore carries a provider, not a resolved instance.
 */
package app.factory2;

import registry.Marker;
import registry.SetBinding;
import sdk.common.CommonDependencies;
import components.Factory;
import components.Resolver;

public final class ProviderFactory implements Factory {

    public static final ProviderFactory INSTANCE = new ProviderFactory();

    private ProviderFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return new SetBinding.Key(Marker.class, resolver.getProvider(CommonDependencies.class));
    }
}
