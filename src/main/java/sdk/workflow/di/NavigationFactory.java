package sdk.workflow.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import schedulers.SchedulersProvider;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * On its own, each get() builds a new IxsafenNavigation. The component wraps this factory in
 * DoubleCheck so that provideNavigation runs only once per component.
 */
public final class NavigationFactory implements Factory<IxsafenNavigation> {
    private final Provider<SchedulersProvider> schedulersProvider;

    public NavigationFactory(Provider<SchedulersProvider> schedulersProvider) {
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public IxsafenNavigation get() {
        return provideNavigation(schedulersProvider.get());
    }

    public static NavigationFactory create(
            Provider<SchedulersProvider> schedulersProvider) {
        return new NavigationFactory(schedulersProvider);
    }

    public static IxsafenNavigation provideNavigation(SchedulersProvider schedulersProvider) {
        // Failing on a null here matters, because with the DoubleCheck wrapper every navigator
        // would share that one result.
        return Preconditions.checkNotNullFromProvides(NavigationProviders.INSTANCE.provideNavigation(schedulersProvider));
    }
}
