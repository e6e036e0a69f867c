/*
 * Base for dialogs that fill the whole screen: each subclass supplies its content through inflate.
 * onCreate sets that view before making the window full-screen and stretching it to match the
 * parent on both axes. The translucent dialog theme is used unless another theme is passed.
 */
package lt.telnolor.pildyk_main.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import lt.telnolor.pildyk_main.R

abstract class FullScreenDialog2(context: Context, theme: Int = R.style.Dialog_translucent) :
    Dialog(context, theme) {
    abstract fun inflate(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(inflate())
        setWindowFullScreen()
    }

    private fun setWindowFullScreen() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
