package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * The email looked up. Filled by Gson from JSON.
 */
public class LookupByEmailPostRequest {

  @SerializedName("email")
  private String email = null;

}
