/*
 * Shows a fixed maintenance screen. On creation it injects dependencies, removes the title bar,
 * applies window transitions, inflates the layout and binds four views. It then fills those views
 * with the maintenance image and texts and hides the confirm button. The presenter holds this
 * activity only between onStart and onStop, so its calls through MaintenanceView, such as close,
 * reach a started activity. Pressing back ends the whole task affinity rather than returning to an
 * earlier screen.
 */
package lt.telnolor.pildyk_main.activity.maintenance

import android.os.Bundle
import android.view.View
import android.view.Window
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import maintenance.MaintenancePresenter
import maintenance.MaintenanceView
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.BaseActivity
import lt.telnolor.pildyk_main.view.basic.PildykButton
import lt.telnolor.pildyk_main.view.basic.PildykTextView
import app.util.RouterTransactions

class MaintenanceActivity : BaseActivity(), MaintenanceView {

    @Inject
    lateinit var maintenancePresenter: MaintenancePresenter

    private lateinit var errorImage: LottieAnimationView
    private lateinit var commentTextView: PildykTextView
    private lateinit var firstComment: PildykTextView
    private lateinit var btnConfirm: PildykButton

    private fun showMaintenanceError() {
        errorImage.setImageResource(R.drawable.error_deploy)
        firstComment.text = resources.getString(R.string.maintenance_work_comment)
        commentTextView.text = resources.getString(R.string.maintenance_updated_comment)
        // GONE also removes the button from the layout, so this screen offers no confirm action.
        btnConfirm.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onStart, because maintenancePresenter is lateinit and reading
        // it uninjected throws.
        PildykApp.get(this).inject(this)

        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        RouterTransactions.applyTransitions(window)
        setContentView(R.layout.activity_maintenance)

        // These lookups only succeed after setContentView has inflated the layout, so they must
        // follow it.
        errorImage = findViewById(R.id.animationView)
        commentTextView = findViewById(R.id.maintenanceWorkComment)
        firstComment = findViewById(R.id.maintenanceWorkFirstComment)
        btnConfirm = findViewById(R.id.btnConfirm)

        // The content is set once per creation and does not depend on any presenter data.
        showMaintenanceError()
    }

    override fun close() {
        finish()
    }

    override fun onBackPressed() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so leaving this screen exits rather than going back.
        finishAffinity()
    }

    override fun onStart() {
        super.onStart()
        maintenancePresenter.setView(this)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the view stops the presenter from calling into a stopped activity.
        maintenancePresenter.setView(null)
    }
}
