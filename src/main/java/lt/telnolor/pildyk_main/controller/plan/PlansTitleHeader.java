/*
 * A LinearLayout header that inflates plan_title_header into itself and binds headerText with
 * ButterKnife. Callers can then hide the title, or show it with new text.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlansTitleHeader extends LinearLayout {

    PildykTextView headerText;

    /**
     * Every constructor ends in the three-argument one, so inflation and binding happen once per
     * instance.
     */
    public PlansTitleHeader(Context context) {
        this(context, null);
    }

    public PlansTitleHeader(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PlansTitleHeader(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        LinearLayout.inflate(context, R.layout.plan_title_header, this);
        // Binding must come after inflation, because headerText is found among the children just
        // inflated and is null until this call.
        ButterKnife.bind(this, this);
    }

    public void hideTitleText() {
        // GONE takes the text out of layout, so it no longer uses any space in the header.
        headerText.setVisibility(GONE);
    }

    public void showTitleText(CharSequence title) {
        // Visibility is set again on each show, which undoes an earlier hideTitleText call.
        headerText.setVisibility(VISIBLE);
        headerText.setText(title);
    }
}
