/*
 * Edit text that forces the regular bundled font and opts out of autofill. Both constructors apply
 * the autofill setting and then init, and onTextChanged sets the same font again after each change
 * except in the layout editor. There is no one-argument constructor, so code must call one that
 * takes an AttributeSet.
 */
package lt.telnolor.pildyk_main.view.basic;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import lt.telnolor.pildyk_main.R;

public class PildykEditText extends AppCompatEditText {

    public PildykEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImportantForAutoFillAttribute();
        init();
    }

    public PildykEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImportantForAutoFillAttribute();
        init();
    }

    private void init() {
        Typeface typeface = ResourcesCompat.getFont(getContext(),
                R.font.bp_replay_lt_regular);
        super.setTypeface(typeface);
    }

    private void setImportantForAutoFillAttribute() {
        // The autofill importance API exists only from Android 8.0 (API 26), so older versions
        // keep the default behavior. NO_EXCLUDE_DESCENDANTS also keeps child views out of
        // autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int count) {
        super.onTextChanged(text, start, before, count);
        if (isInEditMode()) {
            return;
        }
        // Reapply the app font on every text change
        super.setTypeface(ResourcesCompat.getFont(getContext(),
                R.font.bp_replay_lt_regular));
    }
}
