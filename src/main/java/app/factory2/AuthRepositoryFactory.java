/*
 * Supplies an AuthRepository built around the ApiClient the resolver returns. The private
 * constructor leaves INSTANCE as the only instance.
 */
package app.factory2;

import core.ApiClient;
import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import components.Factory;
import components.Resolver;

public final class AuthRepositoryFactory implements Factory {

    public static final AuthRepositoryFactory INSTANCE = new AuthRepositoryFactory();

    private AuthRepositoryFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        return new AuthRepository((ApiClient) resolver.get(ApiClient.class));
    }
}
