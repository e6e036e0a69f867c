/*
 * Describes a single usage bucket from JSON: its name, unit, type, remaining balance, expiry,
 * allocated amount, priority and two unlimited flags. Only the allocated amount can be changed
 * after construction.
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

import lt.telnolor.pildyk_main.model.types.BucketType;

public class EUBucketObject {

  @SerializedName("Name")
  private final String balanceName;
  @SerializedName("BalanceUnit")
  private final String balanceUnit;
  @SerializedName("BucketType")
  private final BucketType bucketType;
  @SerializedName("Balance")
  private final double balance;
  @SerializedName("ExpireDate")
  private final String expireDate;
  @SerializedName("AllocatedBalance")
  private Long allocatedBalance;
  @SerializedName("Priority")
  private final Integer priority;
  @SerializedName("IsUnlimited")
  private final Boolean isUnlimited;

  @SerializedName("IsUnlimitedToPildyk")
  private final boolean isUnlimitedToPildyk;

  /**
   * balance arrives as a float and is widened into the double field, so it keeps only float
   * precision.
   */
  public EUBucketObject(String balanceName, String balanceUnit, BucketType bucketType, float balance, Long allocatedBalance, String expireDate, Integer priority, Boolean isUnlimited, boolean isUnlimitedToPildyk) {
    this.balanceName = balanceName;
    this.balanceUnit = balanceUnit;
    this.bucketType = bucketType;
    this.balance = balance;
    this.expireDate = expireDate;
    this.allocatedBalance = allocatedBalance;
    this.priority = priority;
    this.isUnlimited = isUnlimited;
    this.isUnlimitedToPildyk = isUnlimitedToPildyk;
  }

  public Long getAllocatedBalance() {
    return allocatedBalance;
  }
  public double getBalance() {
    return balance;
  }
  public String getBalanceName() {
    return balanceName;
  }
  public String getBalanceUnit() {
    return balanceUnit;
  }
  public BucketType getBucketType() {
    return bucketType;
  }
  public String getExpireDate() {
    return expireDate;
  }
  /**
   * String.valueOf on a null Integer yields the text "null" rather than throwing.
   */
  public String getPriority() {
    return String.valueOf(priority);
  }
  /**
   * Unboxes the Boolean field, so a null IsUnlimited makes this throw NullPointerException,
   * whereas isUnlimitedToPildyk is primitive and returns false instead.
   */
  public boolean isUnlimited() {
    return isUnlimited;
  }
  public boolean isUnlimitedToPildyk() {
    return isUnlimitedToPildyk;
  }
  public void setAllocatedBalance(Long allocatedBalance) {
    this.allocatedBalance = allocatedBalance;
  }
}
