/*
 * Serializes to a JSON object with one IsManualDelete flag; since there is no getter, the value is
 * read only through serialization.
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

public class PostDelete {

  @SerializedName("IsManualDelete") private final boolean IsManualDelete;

  public PostDelete(boolean isManualDelete) {
    IsManualDelete = isManualDelete;
  }

}
