/*
 * Declares injection of dependencies into a TopUpVoucherController instance.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

public interface TopUpVoucherComponent {

    void inject(TopUpVoucherController controller);
}
