package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * The account whose password is reset. Filled by Gson from JSON.
 */
public class UserResetPasswordRequest {

  @SerializedName("email")
  private String email = null;

}
