package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request data for a user transfer. Every field starts null, and the setters accept any value.
 */
public class UserTransferPostRequest {

  @SerializedName("accountNumber")
  private String accountNumber = null;
  /**
   * The dob is kept as an unparsed String. The two null-dob flags are set on their own, and
   * nothing here derives them from it.
   */
  @SerializedName("dob")
  private String dob = null;
  @SerializedName("email")
  private String email = null;
  /**
   * A Boolean wrapper rather than a boolean, so it has three states: true, false, or null when
   * never set.
   */
  @SerializedName("isPrimaryDOBNull")
  private Boolean isPrimaryDOBNull = null;
  @SerializedName("isSecondaryDOBNull")
  private Boolean isSecondaryDOBNull = null;
  @SerializedName("personId")
  private String personId = null;
  @SerializedName("primaryPersonId")
  private String primaryPersonId = null;
  @SerializedName("secondaryPersonId")
  private String secondaryPersonId = null;

/**
   * [The reference accountNumber to associate]
   *
   * @return accountNumber
  **/
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

/**
   * [The dob to associate]
   *
   * @return dob
  **/
  public String getDob() {
    return dob;
  }

  public void setDob(String dob) {
    this.dob = dob;
  }

/**
   * [The email to associate]
   *
   * @return email
  **/
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

/**
   * [true if the primary dob is null]
   *
   * @return isPrimaryDOBNull
  **/
  public Boolean getIsPrimaryDOBNull() {
    return isPrimaryDOBNull;
  }

  public void setIsPrimaryDOBNull(Boolean isPrimaryDOBNull) {
    this.isPrimaryDOBNull = isPrimaryDOBNull;
  }

/**
   * [true if the secondary dob is null]
   *
   * @return isSecondaryDOBNull
  **/
  public Boolean getIsSecondaryDOBNull() {
    return isSecondaryDOBNull;
  }

  public void setIsSecondaryDOBNull(Boolean isSecondaryDOBNull) {
    this.isSecondaryDOBNull = isSecondaryDOBNull;
  }

/**
   * [The personId specified by the client]
   *
   * @return personId
  **/
  public String getPersonId() {
    return personId;
  }

  public void setPersonId(String personId) {
    this.personId = personId;
  }

/**
   * [The primary personId]
   *
   * @return primaryPersonId
  **/
  public String getPrimaryPersonId() {
    return primaryPersonId;
  }

  public void setPrimaryPersonId(String primaryPersonId) {
    this.primaryPersonId = primaryPersonId;
  }

/**
   * [The secondary personId]
   *
   * @return secondaryPersonId
  **/
  public String getSecondaryPersonId() {
    return secondaryPersonId;
  }

  public void setSecondaryPersonId(String secondaryPersonId) {
    this.secondaryPersonId = secondaryPersonId;
  }
}
