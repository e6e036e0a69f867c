/*
 * Fetches the set the resolver holds for SetBinding.Key and wraps it in a new SetBinding. The set
 * is passed as a raw, untyped Set.
 */
package app.factory2;

import java.util.Set;

import registry.SetBinding;
import components.Factory;
import components.Resolver;

public final class SetBindingFactory implements Factory {

    public static final SetBindingFactory INSTANCE = new SetBindingFactory();

    private SetBindingFactory() {
    }

    @Override
    public final Object create(Resolver resolver) {
        Set set = resolver.getSet(SetBinding.Key.class);
        return new SetBinding(set);
    }
}
