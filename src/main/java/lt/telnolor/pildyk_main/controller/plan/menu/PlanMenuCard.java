/*
 * A reusable menu row that inflates plan_menu_card into itself and binds its child views through
 * ButterKnife. Callers then fill in the icon, title, next arrow and optional above-title text from
 * resource ids. The view fields stay null until the constructor's bind step runs.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class PlanMenuCard extends ConstraintLayout {

    ImageView menuIcon;
    FrameLayout aboveTitleIcon;
    PildykTextView menuItemTitle;
    PildykTextView itemAboveTitleText;
    ImageView nextIcon;

    public PlanMenuCard(Context context) {
        this(context, null);
    }

    public PlanMenuCard(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every constructor ends here. The inflate must come before bind, because binding looks up the
     * child views inside this card and fails if they are absent.
     */
    public PlanMenuCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.plan_menu_card, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Shows the above-title frame along with the text; nothing here hides it again, so a reused
     * card keeps it shown.
     */
    public void setAboveTitleText(int textRes) {
        itemAboveTitleText.setText(textRes);
        aboveTitleIcon.setVisibility(VISIBLE);
    }

    public void setMenuIcon(int iconRes) {
        menuIcon.setImageResource(iconRes);
    }

    public void setMenuItemTitle(int stringRes) {
        menuItemTitle.setText(stringRes);
    }

    public void setNextIcon(int iconRes) {
        nextIcon.setImageResource(iconRes);
    }
}
