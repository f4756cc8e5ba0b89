package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request data for connecting a member number to a user. Every field starts null.
 */
public class UserConnectPostRequest {

  @SerializedName("birthday")
  private String birthday = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("firstName")
  private String firstName = null;
  @SerializedName("lastName")
  private String lastName = null;
  @SerializedName("numberOfAttemptBefore")
  private Integer numberOfAttemptBefore = null;
  @SerializedName("validThrough")
  private String validThrough = null;
  @SerializedName("zip")
  private String zip = null;

  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Integer getNumberOfAttemptBefore() {
    return numberOfAttemptBefore;
  }

  public void setNumberOfAttemptBefore(Integer numberOfAttemptBefore) {
    this.numberOfAttemptBefore = numberOfAttemptBefore;
  }

  public String getValidThrough() {
    return validThrough;
  }

  public void setValidThrough(String validThrough) {
    this.validThrough = validThrough;
  }

  public String getZip() {
    return zip;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

}
