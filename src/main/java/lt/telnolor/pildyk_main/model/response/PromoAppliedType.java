/*
 * Tells where a promotional bonus applies, read from wire strings "0" to "3", and turns each case
 * into caption and description string resources for display. The integer code repeats the wire
 * value, so BALANCE has code 0 and wire name "0".
 */
package lt.telnolor.pildyk_main.model.response;

import androidx.annotation.StringRes;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import lt.telnolor.pildyk_main.R;

public enum PromoAppliedType {
    @SerializedName(value = "0")
    BALANCE(0),

    @SerializedName(value = "1")
    CREDIT_CARD(1),

    @SerializedName(value = "2")
    SAVED_CREDIT_CARD(2),

    @SerializedName(value = "3")
    ALL(3),
    ;

    private final int code;

    PromoAppliedType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    @StringRes
    public final int getPromoTextCaptionResId() {
        // Picks the caption resource; for example, ALL gives promotional_bonus_all.
        switch (this) {
            case BALANCE:
                return R.string.promotional_bonus_balance;
            case CREDIT_CARD:
                return R.string.promotional_bonus_new_card;
            case SAVED_CREDIT_CARD:
                return R.string.promotion_credit_card_limited_caption;
            case ALL:
                return R.string.promotional_bonus_all;
        }
        // All four constants return above, so this is reached only if a constant is added without
        // a case; Java needs a statement here because the switch has no default.
        throw new NoWhenBranchMatchedException();
    }

    @StringRes
    public final int getPromoTextDescriptionResId() {
        // Uses the same case split as the caption method but gives the description; for example,
        // SAVED_CREDIT_CARD gives saved_credit_card_balance_extension_applied_to.
        switch (this) {
            case BALANCE:
                return R.string.purchased_balance_extension_applied_to;
            case CREDIT_CARD:
                return R.string.purchased_credit_card_balance_extension_applied_to;
            case SAVED_CREDIT_CARD:
                return R.string.saved_credit_card_balance_extension_applied_to;
            case ALL:
                return R.string.balance_extension_applied_to;
        }
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public static EnumEntries<PromoAppliedType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
