/*
 * Declares four payment provider constants and exposes them as a Kotlin EnumEntries list that is
 * built once from values().
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderType {
  BANK,
  CARD,
  GOOGLE_PAY,
  NONE;

  private static final EnumEntries<PaymentProviderType> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<PaymentProviderType> getEntries() {
    return ENTRIES;
  }
}
