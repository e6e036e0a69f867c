package lt.telnolor.pildyk_main.base

import com.bluelinelabs.conductor.archlifecycle.LifecycleController
import android.os.Bundle
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

abstract class RefWatchingController : LifecycleController {

    private var hasExited = false

    protected constructor() : super()
    protected constructor(args: Bundle) : super(args)

    override fun onChangeEnded(
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType,
    ) {
        super.onChangeEnded(changeHandler, changeType)
        // Tracks whether the last finished change was an exit, for use in onDestroy.
        hasExited = !changeType.isEnter
        if (isDestroyed) {
            // The activity is only read here; nothing else is done with it.
            activity
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reaches the activity only when the controller is destroyed after it has exited.
        if (hasExited) {
            // The activity is only read here; nothing else is done with it.
            activity
        }
    }
}
