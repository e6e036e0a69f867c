/*
 * Callbacks the presenter uses to drive the voucher screen: progress, success, invalid-code error,
 * phone number.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import lt.telnolor.pildyk_main.model.response.RefillResponse;

public interface TopUpVoucherView {
    void showProgress();
    void hideProgress();
    void onSuccess(RefillResponse response);
    void showInvalidVoucherError();
    void userPhoneNumber(String number);
}
