/*
 * Supplies a Navigator built on an IxsafenNavigation. get() takes the navigation from the injected
 * provider and passes it to the static provideNavigator, which delegates to NavigationProviders
 * and rejects a null result. This class caches nothing, so each get() asks NavigationProviders
 * again.
 */
package sdk.workflow.di;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<Navigator> {
    private final Provider<IxsafenNavigation> navigationProvider;

    public NavigatorFactory(Provider<IxsafenNavigation> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Navigator get() {
        // WorkflowComponent wraps this provider in DoubleCheck. So each Navigator built here is
        // new, but every one of them wraps the same navigation instance.
        return provideNavigator(navigationProvider.get());
    }

    public static NavigatorFactory create(Provider<IxsafenNavigation> navigationProvider) {
        return new NavigatorFactory(navigationProvider);
    }

    public static Navigator provideNavigator(IxsafenNavigation navigation) {
        return Preconditions.checkNotNullFromProvides(NavigationProviders.INSTANCE.provideNavigator(navigation));
    }
}
