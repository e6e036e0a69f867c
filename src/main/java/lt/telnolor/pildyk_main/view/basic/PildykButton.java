/*
 * Button that picks one of four bundled font resources from an integer layout attribute when it is
 * created outside the layout editor. The constructors chain down to the three-argument one, which
 * reads the attribute once; nothing here applies the font again later, so a typeface set
 * afterwards stays.
 */
package lt.telnolor.pildyk_main.view.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import attrs.Styleable;

import lt.telnolor.pildyk_main.R;

public class PildykButton extends AppCompatButton {

    public PildykButton(Context context) {
        this(context, null);
    }

    public PildykButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PildykButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (isInEditMode()) {
            return;
        }

        parseAttributes(context, attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        // Reads index 0 of Styleable.PILDYK_BUTTON with 0 as the default, so a button without the
        // attribute gets the regular font.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PILDYK_BUTTON);
        int typeface = a.getInt(0, 0);
        // The values match TypeFaceFont: 1 is bold, 2 italic and 3 bold italic, while 0 and any
        // other number, such as 7, fall through to regular.
        switch (typeface) {
            case 1:
                setTypeface(ResourcesCompat.getFont(context, R.font.bp_replay_lt_bold));
                break;
            case 2:
                setTypeface(ResourcesCompat.getFont(context, R.font.bp_replay_lt_italic));
                break;
            case 3:
                setTypeface(ResourcesCompat.getFont(context, R.font.bp_replay_lt_bold_italic));
                break;
            case 0:
                //intended fall through
            default:
                setTypeface(ResourcesCompat.getFont(context, R.font.bp_replay_lt_regular));
        }
        a.recycle();
    }
}
