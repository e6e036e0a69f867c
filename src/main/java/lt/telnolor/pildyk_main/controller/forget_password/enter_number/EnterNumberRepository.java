/*
 * Thin data layer for the phone-number step. initiateRemind passes the PostNumber to BrandTierApi
 * and returns its Completable unchanged, so subscribing, threading and error handling are left to
 * the caller.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.PostNumber;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public class EnterNumberRepository {

  private final BrandTierApi brandTierApi;

  @Inject public EnterNumberRepository(BrandTierApi brandTierApi) {
    this.brandTierApi = brandTierApi;
  }

  public Completable initiateRemind(PostNumber number) {
    return brandTierApi.initiateRemind(number);
  }
}
