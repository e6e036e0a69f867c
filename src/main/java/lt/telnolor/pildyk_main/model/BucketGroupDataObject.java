/*
 * Carries one usage group of buckets read from JSON: a total balance with its unit, an allocated
 * balance with its own unit, and the buckets themselves. Every field has a setter, so a group can
 * be changed after it is read.
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BucketGroupDataObject {

  @SerializedName("Balance")
  private long balanceValue;
  @SerializedName("GroupUnit")
  private String groupUnit;
  @SerializedName("Buckets")
  private List<EUBucketObject> bucketList;
  @SerializedName("AllocatedGroupUnit")
  private String allocatedGroupUnit;
  /**
   * Boxed, so it stays null when the JSON has no AllocatedBalance, unlike balanceValue, which is a
   * primitive and cannot be null.
   */
  @SerializedName("AllocatedBalance")
  private Long allocatedBalance;

  public BucketGroupDataObject(long balanceValue, String groupUnit, Long allocatedBalance, String allocatedGroupUnit, List<EUBucketObject> bucketList) {
    this.balanceValue = balanceValue;
    this.groupUnit = groupUnit;
    this.allocatedBalance = allocatedBalance;
    this.allocatedGroupUnit = allocatedGroupUnit;
    this.bucketList = bucketList;
  }

  public Long getAllocatedBalance() {
    return allocatedBalance;
  }
  public String getAllocatedGroupUnit() {
    return allocatedGroupUnit;
  }
  public long getBalanceValue() {
    return balanceValue;
  }
  public List<EUBucketObject> getBucketList() {
    return bucketList;
  }
  public String getGroupUnit() {
    return groupUnit;
  }

  /**
   * Takes a primitive long, so this setter can never put null back into the boxed field.
   */
  public void setAllocatedBalance(long allocatedBalance) {
    this.allocatedBalance = allocatedBalance;
  }
  public void setAllocatedGroupUnit(String allocatedGroupUnit) {
    this.allocatedGroupUnit = allocatedGroupUnit;
  }
  public void setBalanceValue(long balanceValue) {
    this.balanceValue = balanceValue;
  }
  public void setBucketList(List<EUBucketObject> bucketList) {
    this.bucketList = bucketList;
  }
  public void setGroupUnit(String groupUnit) {
    this.groupUnit = groupUnit;
  }
}
