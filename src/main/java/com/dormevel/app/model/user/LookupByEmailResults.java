/*
 * Gson model for email lookup results: matching person records, a next-step string, a message, and
 * flags saying whether an address and a birth date were found.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookupByEmailResults implements Serializable {
  /**
   * The initializer leaves an empty list, not null, when the reply omits this key.
   */
  @Expose
  @SerializedName("personRecords")
  public final List<Member> personRecords = new ArrayList<>();

  @Expose
  @SerializedName("nextStep")
  public String nextStep;

  @Expose
  @SerializedName("addressFound")
  public boolean isAddressFound;

  @Expose
  @SerializedName("dobFound")
  public boolean isDOBFound;

  @Expose
  @SerializedName("message")
  public String errorMessage;

}
