/*
 * Groups the three usage bucket sets read from JSON, mapping SmsGroup, VoiceGroup and DataGroup to
 * the SMS, call and data groups.
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

public class GroupedBucketBalance {

  @SerializedName("SmsGroup")
  private final BucketGroupDataObject smsEuObject;
  @SerializedName("VoiceGroup")
  private final BucketGroupDataObject callEuObject;
  @SerializedName("DataGroup")
  private final BucketGroupDataObject dataEuObject;

  /**
   * Nothing here checks for null, so the getters return whatever was passed or read, null
   * included.
   */
  public GroupedBucketBalance(BucketGroupDataObject smsEuObject,
    BucketGroupDataObject callEuObject,
    BucketGroupDataObject dataEuObject) {
    this.smsEuObject = smsEuObject;
    this.callEuObject = callEuObject;
    this.dataEuObject = dataEuObject;
  }

  public BucketGroupDataObject getCallEuObject() {
    return callEuObject;
  }
  public BucketGroupDataObject getDataEuObject() {
    return dataEuObject;
  }
  public BucketGroupDataObject getSmsEuObject() {
    return smsEuObject;
  }

}
