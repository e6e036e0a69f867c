/*
 * Shows a Compose theme picker inside a controller and applies the chosen theme app-wide.
 * Dependencies are injected first in onCreateView, then the view model is built from the injected
 * factory. Each selection goes to the view model and to AppCompatDelegate, and the back action
 * pops this controller from the router.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import java.lang.ref.WeakReference
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.base.ConductorViewModelStoreOwner
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent

class ThemeController : BaseController() {

    @Inject
    lateinit var viewModelFactory: ThemeViewModelFactory
    private lateinit var viewModel: ThemeViewModel
    /**
     * The view model is scoped to this owner, which holds the controller only weakly, rather than
     * to an activity.
     */
    private val owner = ConductorViewModelStoreOwner(WeakReference(this))

    override fun createComponent(): Any {
        return findComponent(this, HomeControllerComponent::class.java).plusThemeComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Must run before the next line, because reading viewModelFactory while it is still
        // uninitialized throws.
        component<ThemeComponent>().inject(this)
        viewModel = ViewModelProvider(owner, viewModelFactory).get()
        return container.context.let { context ->
            ComposeView(context).apply {
                // Disposes the composition when the hosting view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ThemeScreen(
                        selectedTheme = viewModel.viewState.value.selectedTheme,
                        onThemeSelect = { mode ->
                            viewModel.onThemeSelect(mode)
                            AppCompatDelegate.setDefaultNightMode(
                                when (mode) {
                                    // For example, LIGHT maps to MODE_NIGHT_NO, which forces light
                                    // resources even when the device is in dark mode.
                                    ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                                    ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                                    ThemeMode.BY_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                                }
                            )
                        },
                        onNavigateBack = {
                            router.popCurrentController()
                        }
                    )
                }
            }
        }
    }
}
