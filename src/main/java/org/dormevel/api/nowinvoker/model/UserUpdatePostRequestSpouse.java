package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * The spouse part of a UserUpdatePostRequest: the additional member the profile adds, read from
 * the app's spouse JSON by these names.
 */
public class UserUpdatePostRequestSpouse {

  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("birthday")
  private String birthday = null;
}
