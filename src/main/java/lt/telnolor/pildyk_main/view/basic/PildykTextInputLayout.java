/*
 * Material text input layout that sets the regular bundled font on itself and its edit text when
 * attached to a window, and styles its error text by reflection whenever errors are turned on. The
 * font work is in onAttachedToWindow rather than the constructor, so it runs on each attach.
 * Outside the layout editor the layout must hold an EditText by then, because getEditText() is
 * used directly.
 */
package lt.telnolor.pildyk_main.view.basic;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import logging.Logger;

import lt.telnolor.pildyk_main.R;

public class PildykTextInputLayout extends TextInputLayout {

    public PildykTextInputLayout(Context context) {
        this(context, null);
    }

    public PildykTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PildykTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        Typeface typeface = ResourcesCompat.getFont(getContext(),
                R.font.bp_replay_lt_regular);
        getEditText().setTypeface(typeface);
        setHintTextAppearance(R.style.TextInputHintAppearance_PildykMain);
        setTypeface(typeface);
    }

    @Override
    public void setErrorEnabled(boolean errorEnabled) {
        super.setErrorEnabled(errorEnabled);
        // Disabling errors skips the restyling entirely.
        if (errorEnabled) {
            // getDeclaredField searches only TextInputLayout itself. If the field is absent, holds
            // another type or cannot be opened, the exception is logged and the error text keeps
            // the library's default font and color.
            try {
                // Reads the private error view to apply the app font and error color
                Field errorViewField = TextInputLayout.class.getDeclaredField("mErrorView");
                errorViewField.setAccessible(true);
                TextView errorView = (TextView) errorViewField.get(this);
                if (errorView != null) {
                    errorView.setTypeface(ResourcesCompat.getFont(getContext(),
                            R.font.bp_replay_lt_regular));
                    errorView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
