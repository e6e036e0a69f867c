/*
 * Builds a new CommonDependencies from the resolver's ApiClient on each create call. Because the
 * constructor is private, INSTANCE is the only factory.
 */
package app.factory2;

import core.ApiClient;
import sdk.common.CommonDependencies;
import components.Factory;
import components.Resolver;

public final class ClientFactory implements Factory {

    public static final ClientFactory INSTANCE = new ClientFactory();

    private ClientFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return new CommonDependencies((ApiClient) resolver.get(ApiClient.class));
    }
}
