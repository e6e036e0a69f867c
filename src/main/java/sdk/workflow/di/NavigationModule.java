/*
 * Turns an IxsafenNavigation into a NavigationManagerHolder through NavigationProviders, and
 * throws at once if that call returns null.
 */
package sdk.workflow.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationModule implements Factory<NavigationManagerHolder> {
    /**
     * The method is static, so WorkflowComponent calls it directly each time it needs a holder
     * instead of going through a Provider.
     */
    public static NavigationManagerHolder provideNavigationManagerHolder(
            IxsafenNavigation ixsafenNavigation) {
        return Preconditions.checkNotNullFromProvides(NavigationProviders.INSTANCE.provideNavigationManagerHolder(ixsafenNavigation));
    }
}
