package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Credentials sent in the body of the login call. Filled by Gson from JSON.
 */
public class LoginPostRequest {

  @SerializedName("email")
  private String email = null;
  @SerializedName("password")
  private String password = null;

}
