/*
 * Bottom sheet that lets the user pick a light, dark or system theme and applies it at once.
 * onCreate injects preferenceManager, inflates the binding, checks the radio for the stored theme
 * and then wires both the row wrappers and the radios to onChangeTheme. onChangeTheme logs the
 * choice, re-renders the radios, saves the mode, sets the night mode and closes the sheet. The
 * stored theme is rendered before any listener is attached, so opening the sheet does not count as
 * a change.
 */
package lt.telnolor.pildyk_main.controller.more.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.ThemeModeBinding
import javax.inject.Inject
import lt.telnolor.pildyk_main.PildykApp
import analytics.events.AnalyticsTracker
import analytics.events.ThemeEvents
import app.util.AppPreferences
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeMode

class ThemeModeDialog(context: Context) : BottomSheetDialog(context) {
    lateinit var binding: ThemeModeBinding

    @Inject
    lateinit var preferenceManager: AppPreferences

    /**
     * Order matters: the mode is saved before setDefaultNightMode, so anything reading preferences
     * during the resulting theme switch sees the new value.
     */
    private fun onChangeTheme(mode: ThemeMode) {
        AnalyticsTracker.track(ThemeEvents.themeChange(mode.mode))
        renderMode(mode)
        preferenceManager.setTheme(mode)
        // Sets the night mode for the whole app, not just this dialog's context.
        AppCompatDelegate.setDefaultNightMode(
                when (mode) {
                    ThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    ThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    ThemeMode.BY_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
        )
        dismiss()
    }

    private fun renderBySystemSelected() {
        binding.radioLight.isChecked = false
        binding.radioDark.isChecked = false
        binding.radioSystem.isChecked = true
    }

    private fun renderDarkSelected() {
        binding.radioLight.isChecked = false
        binding.radioDark.isChecked = true
        binding.radioSystem.isChecked = false
    }

    private fun renderLightSelected() {
        binding.radioLight.isChecked = true
        binding.radioDark.isChecked = false
        binding.radioSystem.isChecked = false
    }

    /**
     * Each render helper sets all three radios itself, so exactly one is left checked whatever the
     * previous state was.
     */
    private fun renderMode(mode: ThemeMode) {
        when (mode) {
            ThemeMode.DARK -> renderDarkSelected()
            ThemeMode.LIGHT -> renderLightSelected()
            ThemeMode.BY_SYSTEM -> renderBySystemSelected()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before preferenceManager is read below, or the lateinit access
        // throws.
        PildykApp.get(context).inject(this)
        binding = ThemeModeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Stretches the sheet window to the full width and height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Rendered before the radio listeners exist, so this initial check does not call
        // onChangeTheme.
        val current: ThemeMode = preferenceManager.getTheme()
        renderMode(current)
        // Tapping anywhere on a row picks that mode, the same as tapping its radio.
        binding.lightWrapper.setOnClickListener {
            onChangeTheme(ThemeMode.LIGHT)
        }
        binding.darkWrapper.setOnClickListener {
            onChangeTheme(ThemeMode.DARK)
        }
        binding.systemWrapper.setOnClickListener {
            onChangeTheme(ThemeMode.BY_SYSTEM)
        }
        // Only a radio becoming checked triggers a change, so the unchecks done by renderMode are
        // ignored.
        binding.radioLight.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                onChangeTheme(ThemeMode.LIGHT)
            }
        }
        binding.radioDark.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                onChangeTheme(ThemeMode.DARK)
            }
        }
        binding.radioSystem.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                onChangeTheme(ThemeMode.BY_SYSTEM)
            }
        }
    }
}
