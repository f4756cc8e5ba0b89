/*
 * Gson model for an email lookup reply: a status string and a nested results object, each null
 * when absent.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LookupByEmailResponse implements Serializable {
  @Expose
  @SerializedName("status")
  public String status;

  @Expose
  @SerializedName("results")
  public LookupByEmailResults results;
}
