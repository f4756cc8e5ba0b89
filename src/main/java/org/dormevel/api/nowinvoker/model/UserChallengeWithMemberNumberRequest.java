package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * The challenge answers sent with a member number. Filled by Gson from JSON with matching
 * names; the rest stay null.
 */
public class UserChallengeWithMemberNumberRequest {

  @SerializedName("email")
  private String email = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("zip")
  private String zip = null;
  @SerializedName("dob")
  private String dob = null;

}
