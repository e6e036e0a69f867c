/*
 * Wraps an AppCompatDelegate so that only two calls behave differently. The context the activity
 * attaches to and the context each view is created with both pass through the ContextTransformer
 * before the wrapped delegate sees them. Every other override forwards straight to base, so the
 * action bar, content view, menus, window features and night mode all live in that one wrapped
 * object. The wrapper keeps no state of its own beyond base and transformer.
 */
package androidx.appcompat.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import core.ContextTransformer

/**
 * The activity's own delegate with one change: the base context it is attached to, and the context
 * views are created with, go through [transformer] (e.g. to follow the app's language).
 */
class ContextTransformingDelegate(
    private val base: AppCompatDelegate,
    activity: Activity,
    private val transformer: ContextTransformer,
) : AppCompatDelegate() {

    /**
     * The transformation runs before base attaches, so whatever base wraps and returns to the
     * activity is built on the transformed context.
     */
    override fun attachBaseContext2(context: Context): Context =
        base.attachBaseContext2(transformer.transform(context))

    /**
     * Views get the transformed context too, so resources they load while being created follow the
     * same change as the activity. Parent, name and attrs are passed on untouched.
     */
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        base.createView(parent, name, transformer.transform(context), attrs)

    /**
     * From here on every member only forwards. Any new member of AppCompatDelegate must also
     * forward to base, because this wrapper holds no action bar, window or content state to serve
     * it from.
     */
    override fun getSupportActionBar(): ActionBar? = base.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = base.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = base.menuInflater
    override fun onCreate(savedInstanceState: Bundle?) = base.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = base.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = base.onConfigurationChanged(newConfig)
    override fun onStart() = base.onStart()
    override fun onStop() = base.onStop()
    override fun onPostResume() = base.onPostResume()
    override fun setTheme(themeResId: Int) = base.setTheme(themeResId)
    override fun <T : View?> findViewById(id: Int): T? = base.findViewById(id)
    override fun setContentView(v: View?) = base.setContentView(v)
    override fun setContentView(resId: Int) = base.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.addContentView(v, lp)
    override fun setTitle(title: CharSequence?) = base.setTitle(title)
    override fun invalidateOptionsMenu() = base.invalidateOptionsMenu()
    override fun onDestroy() = base.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = base.drawerToggleDelegate
    override fun requestWindowFeature(featureId: Int): Boolean = base.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = base.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? = base.startSupportActionMode(callback)
    override fun installViewFactory() = base.installViewFactory()
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = base.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = base.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle) = base.onSaveInstanceState(outState)
    override fun applyDayNight(): Boolean = base.applyDayNight()
    /**
     * Night mode is stored in base, and getLocalNightMode below reads it back from there, so
     * setting and getting it stay consistent.
     */
    override fun setLocalNightMode(mode: Int) = base.setLocalNightMode(mode)
    override fun getLocalNightMode(): Int = base.localNightMode
    /**
     * Returns base's own context for the delegate, not a transformed one. Only attachBaseContext2
     * and createView apply the transformer.
     */
    override fun getContextForDelegate(): Context? = base.contextForDelegate
}
