/*
 * Bundles a person, an optional spouse and a list of address items into an update request body,
 * with Gson mapping each one to its annotated JSON key.
 */
package org.dormevel.api.nowinvoker.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserUpdatePostRequest {

  @SerializedName("person")
  private UserUpdatePostRequestPerson person = null;
  @SerializedName("spouse")
  private UserUpdatePostRequestSpouse spouse = null;
  /**
   * Unlike person and spouse, addresses starts as an empty ArrayList, so a new request has an
   * empty list rather than null until setAddresses replaces it.
   */
  @SerializedName("addresses")
  private List<UserUpdatePostRequestAddressesItem> addresses = new ArrayList<UserUpdatePostRequestAddressesItem>();

/**
   * [Get the User Person Object]
   *
   * @return person
  **/
  public UserUpdatePostRequestPerson getPerson() {
    return person;
  }

  public void setPerson(UserUpdatePostRequestPerson person) {
    this.person = person;
  }

/**
   * [Get the User Spouse Object]
   *
   * @return spouse
  **/
  public UserUpdatePostRequestSpouse getSpouse() {
    return spouse;
  }

  public void setSpouse(UserUpdatePostRequestSpouse spouse) {
    this.spouse = spouse;
  }

/**
   * [Get the User Addresses Objects]
   *
   * @return addresses
  **/
  public List<UserUpdatePostRequestAddressesItem> getAddresses() {
    // Returns the list held in the field itself, so items a caller adds to it become part of this
    // request.
    return addresses;
  }

  /**
   * Replaces the list reference as given; passing null leaves the request with no list at all.
   */
  public void setAddresses(List<UserUpdatePostRequestAddressesItem> addresses) {
    this.addresses = addresses;
  }
}
