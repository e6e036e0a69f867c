/*
 * Compound view for one tappable menu card: it inflates its own layout as children and offers
 * setters for the title, the text above it, the subtitle below it and the icon. Disabling the card
 * dims it instead of hiding it.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import app.ui.PlanTextUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GuidedLayoutBinding;

public class MenuCard extends ConstraintLayout {

    private final GuidedLayoutBinding binding;
    /**
     * The only imageMode value that keeps the icon's size from the inflated layout.
     */
    public static int MENU_CARD_IMAGE_MODE_FILL = -1;

    public MenuCard(Context context) {
        this(context, null);
    }

    public MenuCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views as children of this card, so the constructor
        // needs no addView call.
        this.binding = GuidedLayoutBinding.inflate(layoutInflater, this, true);
        PlanTextUtils.setButtonClassName(binding.getRoot());
    }

    public void hideBelowTitleText() {
        // INVISIBLE keeps the subtitle's space in the layout, so the card height does not change
        // when it is hidden.
        binding.templateSubtitle.setVisibility(View.INVISIBLE);
    }

    public void setAboveTitleText(int text) {
        binding.templateTopLeftText.setText(text);
        // Setting this text also makes its container visible; no method here hides it again.
        binding.flGuidedViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled cards stay visible at 40 percent opacity.
        if (enabled) {
            setAlpha(1f);
        } else {
            setAlpha(0.4f);
        }
    }

    public void setMenuIcon(int iconResId, int imageMode) {
        // Any mode other than fill sizes the icon to its own content
        if (imageMode != MENU_CARD_IMAGE_MODE_FILL) {
            ViewGroup.LayoutParams layoutParams = binding.templateActionButtonLeft.getLayoutParams();
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            layoutParams.width = LayoutParams.WRAP_CONTENT;
        }

        binding.templateActionButtonLeft.setImageResource(iconResId);
    }

    public void setTitle(int text) {
        binding.templateTopCenterText.setText(text);
    }

    public void showBelowTitleText(String text) {
        binding.templateSubtitle.setVisibility(View.VISIBLE);
        // The given text is the format argument of a string resource, so the subtitle is that
        // resource's template filled with the text.
        binding.templateSubtitle.setText(getContext().getResources().getString(2131951822, text));
    }
}
