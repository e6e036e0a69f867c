/*
 * Holds the account state that Gson reads from JSON: balance, balance expiry, incoming-call bonus,
 * SIM activation time and two registration flags. Getters return stored values unchanged, except
 * the SIM activation time, which is parsed from its string on each call.
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountInformation {

  @SerializedName("Balance")
  private final Double balance;
  @SerializedName("BalanceExpirationDate")
  private final String expirationDate;
  @SerializedName("IncomingCallBonus")
  private final Double incomingCallBonus;
  @SerializedName("SimActivationDate")
  private final String simActivationDate;
  @SerializedName("IsPasswordPermanent")
  private final boolean isPasswordPermanent;
  @SerializedName("IsFinishedRegistration")
  private final boolean isFinishedRegistration;

  /**
   * Pattern letters given once, such as M and H, accept one or more digits, and the milliseconds
   * follow a colon.
   */
  private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d H:m:s:S");

  public AccountInformation(Double balance, String expirationDate, Double incomingCallBonus, String simActivationDate, boolean isPasswordPermanent,
    boolean isFinishedRegistration) {
    this.balance = balance;
    this.expirationDate = expirationDate;
    this.incomingCallBonus = incomingCallBonus;
    this.simActivationDate = simActivationDate;
    this.isPasswordPermanent = isPasswordPermanent;
    this.isFinishedRegistration = isFinishedRegistration;
  }

  public Double getBalance() {
      return balance;
  }
  public String getExpirationDate() {
    return expirationDate;
  }
  public Double getIncomingCallBonus() {
    return incomingCallBonus;
  }
  public Date getSimActivationDate() throws ParseException {
    // The formatter is rebuilt here when it is missing, as it is in instances made without running
    // field initializers.
    if (sdf == null) {
      sdf = new SimpleDateFormat("yyyy-M-d H:m:s:S");
    }
    // Throws ParseException when the text does not match the pattern from its start.
    return sdf.parse(simActivationDate);
  }
  public boolean isFinishedRegistration() {
    return isFinishedRegistration;
  }
  public boolean isPasswordPermanent() {
    return isPasswordPermanent;
  }

}
