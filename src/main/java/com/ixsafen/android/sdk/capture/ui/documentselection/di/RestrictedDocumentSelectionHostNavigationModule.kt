/*
 * Dagger module that builds one IxsafenNavigation per fragment scope from the schedulers provider,
 * and exposes its navigator and navigation manager holder so both come from that shared instance.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection.di

import com.ixsafen.android.sdk.capture.common.di.FragmentScope
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import schedulers.SchedulersProvider
import dagger.Module
import dagger.Provides

@Module
internal class RestrictedDocumentSelectionHostNavigationModule {
    /**
     * Scoped, so every injection within one fragment scope receives the same instance.
     */
    @Provides
    @FragmentScope
    fun provideIxsafenNavigation(schedulersProvider: SchedulersProvider): IxsafenNavigation =
        IxsafenNavigation(schedulersProvider)

    /**
     * Unscoped, but it reads from the scoped IxsafenNavigation rather than building a new one.
     */
    @Provides
    fun provideNavigator(ixsafenNavigation: IxsafenNavigation): Navigator = ixsafenNavigation.navigator

    @Provides
    fun provideNavigationManagerHolder(ixsafenNavigation: IxsafenNavigation): NavigationManagerHolder =
        ixsafenNavigation.navigationManagerHolder
}
