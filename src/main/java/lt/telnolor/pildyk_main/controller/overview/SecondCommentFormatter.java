/*
 * Produces the comment text for an unlimited SMS pack with a base of one hundred. Only when both
 * conditions hold does it fill a string resource with 100, 100 and the other-networks SMS price
 * from the tariff at index 1; otherwise it returns an empty string.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.response.TariffResponse;

public class SecondCommentFormatter {

    private final Context context;

    public static final int HUNDRED_VALUE = 100;

    @Inject
    public SecondCommentFormatter(Context context) {
        this.context = context;
    }

    public String format(double hundred, boolean isPackUnlimited, List<TariffResponse> tariffsResponse) {
        String comment = "";
        if (isHundred(hundred) && isPackUnlimited) {
            int value = HUNDRED_VALUE;
            comment = context.getString(R.string.msg_sms_to_bite_network, String.valueOf(value), String.valueOf(value),
                    tariffsResponse.get(1).getSms().getPriceToOtherNetworks());
        }
        return comment;
    }

    /**
     * Truncates toward zero through intValue, so 100.9 counts as a hundred but 99.9 does not.
     */
    private boolean isHundred(double hundred) {
        return new BigDecimal(hundred).intValue() == HUNDRED_VALUE;

    }
}
