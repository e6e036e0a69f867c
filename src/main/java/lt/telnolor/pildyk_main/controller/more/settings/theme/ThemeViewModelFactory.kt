/*
 * Supplies ThemeViewModel to a ViewModelProvider, passing in the injected AppPreferences. Asking
 * it for any other ViewModel class throws RuntimeException.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme

import app.util.AppPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ThemeViewModelFactory @Inject constructor(
    private val preferenceManager: AppPreferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == ThemeViewModel::class.java) {
            ThemeViewModel(preferenceManager) as T
        } else {
            throw RuntimeException("Unknown model class")
        }
    }
}
