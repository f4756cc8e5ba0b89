package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * The search criteria for a member. Filled by Gson from JSON with matching names; the rest stay
 * null.
 */
public class UserFindPostRequest {

  @SerializedName("email")
  private String email = null;
  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("zip")
  private String zip = null;
  @SerializedName("dob")
  private String dob = null;

}
