/*
 * Picks a plan's title and its colour from one test, whether its promotion name is null or empty,
 * so the two always agree.
 */
package lt.telnolor.pildyk_main.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

/**
 * Title and colour of a plan in the plan lists: a plan on promotion shows its promotion name in the
 * promotion colour, as the plan cards do; any other its own name in black.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static String getPlanTitle(PricePlanResponse plan) {
        // An empty promotion name counts as none: a promotion name of "" or null gives getName(),
        // and "X" gives "X".
        return StringUtils.isNullOrEmpty(plan.getPromoName()) ? plan.getName() : plan.getPromoName();
    }

    public static int getPlanColor(Context context, PricePlanResponse plan) {
        return ContextCompat.getColor(context,
                StringUtils.isNullOrEmpty(plan.getPromoName()) ? R.color.text_black : R.color.promotion_pink);
    }
}
