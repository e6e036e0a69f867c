/*
 * Builds TopUpObject entries for the top-up type list, with titles read from the context injected
 * under the name "app_translations_context". It makes a card entry from a CardResponse and a
 * one-item list holding the receipt type.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import topup.TopUpObject;

import app.util.StringUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.types.PaymentType;

public class TopUpTypeFactory {

  private final Context context;

  @Inject
  public TopUpTypeFactory(@Named("app_translations_context") Context context) {
    this.context = context;
  }

  public TopUpObject createCreditCardObject(CardResponse card, boolean canSelectCard) {
    // The card entry always has id "0"; its selectable flag comes from canSelectCard and its
    // status from the response.
    TopUpObject cardType = new TopUpObject(PaymentType.CARD, "0", context.getString(R.string.top_up_type_credit_card_title), null, false,
        canSelectCard, card.getStatus());
    // The number is copied and marked shown only when it is non-null and non-empty; otherwise the
    // entry keeps the constructor's values.
    if (!StringUtils.isNullOrEmpty(card.getNumber())) {
      cardType.setNumber(card.getNumber());
      cardType.setNumberShown(true);
    }
    return cardType;
  }

  public List<TopUpObject> createOtherTopUpTypes() {
    List<TopUpObject> otherTypes = new ArrayList<>();
    // A new list is built on each call, so callers may change it freely.
    otherTypes.add(new TopUpObject(PaymentType.TOP_UP_RECEIPT, "0", context.getString(R.string.top_up_type_receipt), null, false, false, null));
    return otherTypes;
  }
}
