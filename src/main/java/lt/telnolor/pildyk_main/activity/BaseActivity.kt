/*
 * Gives every subclass an AppCompat delegate that runs contexts through LocaleWrapper.wrap, so
 * activity resources follow the app's chosen locale.
 */
package lt.telnolor.pildyk_main.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ContextTransformingDelegate
import core.ContextTransformer
import app.time.LazyFactory
import localization.LocaleWrapper

public abstract class BaseActivity : AppCompatActivity() {

    // Wraps the default delegate so that contexts pass through the locale wrapper
    private val appCompatDelegate: AppCompatDelegate by LazyFactory.create {
        ContextTransformingDelegate(
            super.getDelegate(),
            this,
            ContextTransformer(LocaleWrapper::wrap)
        )
    }

    /**
     * The cached delegate is returned on every call, so AppCompat always works with a single
     * delegate instance.
     */
    override fun getDelegate(): AppCompatDelegate = appCompatDelegate
}
