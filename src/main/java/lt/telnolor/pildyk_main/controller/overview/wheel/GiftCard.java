/*
 * Makes a flippable prize card. Each constructor path inflates the gift_card layout into this
 * FrameLayout, binds its child views and hooks the FlipView's flipping callback. When a flip
 * starts, the card hides the prize text, shows the Lottie loader and then notifies the registered
 * OnFlipListener. hideLoader swaps the two views back, and setGiftValue fills the text that it
 * reveals. enableAnimation and disableAnimation only toggle the FlipView's enabled state.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import eu.davidea.flipview.FlipView;

import lt.telnolor.pildyk_main.R;
import app.util.UiUtils;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class GiftCard extends FrameLayout {

    /**
     * This value goes to FlipView.setMainAnimationDuration in the three-argument constructor.
     */
    public static final int ANIMATION_DURATION = 750;

    @BindView(R.id.flip_view)
    FlipView flipView;

    @BindView(R.id.prize_won_big_text)
    PildykTextView prizeWonText;

    @BindView(R.id.gift_card_front)
    ConstraintLayout giftCardFront;

    @BindView(R.id.gift_card_back)
    ConstraintLayout giftCardBack;

    @BindView(R.id.loader_view)
    LottieAnimationView loader;

    /**
     * This must be set through setOnFlipListener before the first flip, because the flipping
     * callback calls it without a null check.
     */
    private OnFlipListener onFlipListener;

    public interface OnFlipListener {
        void onFlipped();
    }

    public GiftCard(@NonNull Context context) {
        this(context, null);
    }

    public GiftCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GiftCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate must run before ButterKnife.bind, because bind looks up flip_view and the other
        // ids among the children inflate just added. flipView is used on the next lines and would
        // otherwise still be null.
        inflate(context, R.layout.gift_card, this);
        ButterKnife.bind(this, this);

        flipView.setMainAnimationDuration(ANIMATION_DURATION);
        flipView.setOnFlippingListener((view, flipping) -> {
            // The loader is shown before the listener runs, so the prize text is already hidden
            // while the listener handles the flip.
            showLoader();
            onFlipListener.onFlipped();
        });
    }


    public void disableAnimation() {
        flipView.setEnabled(false);
    }

    public void enableAnimation() {
        flipView.setEnabled(true);
    }

    public void showLoader() {
        prizeWonText.setVisibility(GONE);
        loader.setVisibility(VISIBLE);
    }

    public void hideLoader() {
        prizeWonText.setVisibility(VISIBLE);
        loader.setVisibility(GONE);
    }

    public void setGiftValue(String amount) {
        // amount must be a decimal string: new BigDecimal throws NumberFormatException on anything
        // else and NullPointerException on null. For example, "5" becomes BigDecimal 5, and
        // UiUtils.formatAmount's result fills the prize_won_big_text format string.
        prizeWonText.setText(getResources().getString(R.string.prize_won_big_text, UiUtils.formatAmount(new java.math.BigDecimal(amount), false)));
    }

    public void setOnFlipListener(OnFlipListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }
}
