package lt.telnolor.pildyk_main.controller.more.changepassword

import android.content.Context

import dj.g_2

import javax.inject.Inject

import jg.r_2

import lt.telnolor.pildyk_main.R

/**
 * Builds one check chain per field and combines them, so all three fields report their errors in a
 * single pass.
 */
class ChangePassFormValidator @Inject constructor() {

    fun verify(
        context: Context,
        form: ChangePassInputForm
    ): Boolean {
        // Each chain reports its failure on its own field through the field's own setter; the
        // result is true only when every chain passes.
        return g_2
            .a(
                r_2
                    .m(
                        g_2
                            .b(form.currentPass)
                            .f(context.getString(R.string.ErrEmptyField))
                            .d { form.currentPass.a() }
                            .c { form.currentPass.b(it!!) },
                        g_2
                            .b(form.newPass)
                            .f(context.getString(R.string.ErrEmptyField))
                            .h(context.getString(R.string.ErrChangePasswordWeakPassword))
                            .e(form.repeatPass, context.getString(R.string.ErrPasswordsDoNotMatch))
                            .g(form.currentPass, context.getString(R.string.ErrPasswordsEqual))
                            .d { form.newPass.a() }
                            .c { form.newPass.b(it!!) },
                        g_2
                            .b(form.repeatPass)
                            .f(context.getString(R.string.ErrEmptyField))
                            .e(form.newPass, context.getString(R.string.ErrPasswordsDoNotMatch))
                            .d { form.repeatPass.a() }
                            .c { form.repeatPass.b(it!!) },
                    )
            )
    }
}
