/*
 * Keeps one brand-tier API client, set at construction, for subclasses to make requests with.
 */
package lt.telnolor.pildyk_main.base;

import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;

public class BaseRepositoryWithoutAuth {
    protected final BaseAuthBrandTierApi api;

    public BaseRepositoryWithoutAuth(BaseAuthBrandTierApi api) {
        this.api = api;
    }
}
