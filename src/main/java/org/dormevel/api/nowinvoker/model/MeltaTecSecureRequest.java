package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request data for the secure-transaction and init checks: the session id the device-data SDK runs
 * under, the browser user agent and the email being checked.
 */
public class MeltaTecSecureRequest {

  @SerializedName("processId")
  private String processId = null;
  @SerializedName("userAgent")
  private String userAgent = null;
  @SerializedName("email")
  private String email = null;

}
