/*
 * Shows a full-screen prompt whose button opens the app store, and the user cannot navigate back
 * out of it. The layout is localized on creation and again on each locale-change event. The
 * activity is registered with the event bus from onCreate until onDestroy. Transition animations
 * are turned off on every start and when the activity finishes.
 */
package lt.telnolor.pildyk_main.controller.overview.settings

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import eventbus.BusSubscriber
import eventbus.EventBusRegistrar
import localization.Localizer
import app.util.UiUtils
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.BaseActivity
import lt.telnolor.pildyk_main.view.basic.PildykButton

class UpdateActivity : BaseActivity(), BusSubscriber {
    lateinit var btnUpdate: PildykButton
    lateinit var container: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)
        container = findViewById(R.id.app_update_container)
        Localizer.localize(container)

        btnUpdate = findViewById(R.id.app_update_button)

        btnUpdate.setText(R.string.common_update)

        btnUpdate.setOnClickListener {
            UiUtils.openAppStore(this)
        }

        EventBusRegistrar.register(this)

    }

    override fun onDestroy() {
        EventBusRegistrar.unregister(this)
        super.onDestroy()
    }

    override fun onLocaleChanged() {
        Localizer.localize(container)
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing activity drops its exit animation; pausing behind another screen keeps
        // the default transition.
        if (isFinishing) {
            overridePendingTransition(0, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so returning from the app store is also not animated.
        overridePendingTransition(0, 0)
    }

    // Back navigation is blocked while an update is required
    override fun onBackPressed() {}
}
