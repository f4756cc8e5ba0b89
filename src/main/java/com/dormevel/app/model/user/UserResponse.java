/*
 * Gson model for a login-style response: login and registration strings, cookie and auth data, a
 * profile, and status, code and error text. It also holds a failure message that is set locally
 * rather than parsed. isUserFraud derives a flag from statusCode, and setting the failure message
 * also overwrites login.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class UserResponse implements Serializable {
  @SerializedName("login")
  @Expose
  private String login;
  /**
   * Has no Gson annotations and starts null; only its setter fills it.
   */
  private String oktaFailureMessage = null;
  @SerializedName("registration")
  @Expose
  private String registration;
  @SerializedName("webauth")
  @Expose
  private Webauth webauth;
  @SerializedName("auth")
  @Expose
  private Auth auth;
  @SerializedName("profile")
  @Expose
  private Profile profile;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("statusCode")
  @Expose
  private String statusCode;
  @SerializedName("errorMessage")
  @Expose
  private String errorMessage;

  /**
   * Lowercases statusCode and looks for "fraud" anywhere in it, so "ACCOUNT_FRAUD" gives true; a
   * null or empty code gives false.
   */
  public Boolean isUserFraud() {
    if (StringUtils.isNotEmpty(statusCode)) {
      return statusCode.toLowerCase().contains("fraud");
    }

    return Boolean.FALSE;
  }

  public void setOktaFailureMessage(String oktaFailureMessage) {
    this.oktaFailureMessage = oktaFailureMessage;
    // Replaces any parsed login with a fixed failure marker, so getLogin also reports the failure.
    login = "FAILED_OKTA_AUTH";
  }

  public Auth getAuth() {
    return auth;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public String getLogin() {
    return login;
  }

  public String getOktaFailureMessage() {
    return oktaFailureMessage;
  }

  public Profile getProfile() {
    return profile;
  }

  public String getRegistration() {
    return registration;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusCode() {
    return statusCode;
  }

  public Webauth getWebauth() {
    return webauth;
  }

}
