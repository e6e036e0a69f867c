/*
 * Turns payment providers into top-up list entries. mapBankResponse walks the given list in order
 * and builds one TopUpObject per provider through createBankTopUpObject, keeping the provider's id
 * and name.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.PaymentProvider;
import lt.telnolor.pildyk_main.model.types.PaymentType;

import topup.TopUpObject;

public class BankTopUpObjectMapper {

  @Inject
  public BankTopUpObjectMapper() {
  }

  /**
   * Every entry built here has PaymentType.ACCOUNT and false for both boolean flags.
   */
  private TopUpObject createBankTopUpObject(String id, String name, String logo) {
    return new TopUpObject(PaymentType.ACCOUNT, id, name, null, false, false, null);
  }

  /**
   * Returns a new list each call, so an empty input gives an empty list.
   */
  public ArrayList<TopUpObject> mapBankResponse(List<PaymentProvider> bankEntityList) {
    ArrayList<TopUpObject> bankList = new ArrayList<>();

    for (PaymentProvider bankEntity : bankEntityList) {
      bankList.add(createBankTopUpObject(bankEntity.getId(), bankEntity.getName(), bankEntity.getLogo()));
    }
    return bankList;
  }
}
