/*
 * Forwards voucher refill requests to BrandTierApi and hands back its Single unchanged; threading
 * is left to the caller, which in TopUpVoucherPresenter subscribes on the injected scheduler.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.request.VoucherRefill;
import lt.telnolor.pildyk_main.model.response.RefillResponse;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public class TopUpVoucherRepository {

    private final BrandTierApi brandTierApi;

    @Inject
    public TopUpVoucherRepository(BrandTierApi brandTierApi) {
        this.brandTierApi = brandTierApi;
    }

    public Single<RefillResponse> sendVoucherRequest(VoucherRefill voucher) {
        return brandTierApi.sendVoucher(voucher);
    }
}
