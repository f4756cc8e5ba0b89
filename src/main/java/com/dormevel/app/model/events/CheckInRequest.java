/*
 * Request body that carries only federatedId under that JSON key. @Keep stops shrinking tools from
 * removing or renaming the class.
 */
package com.dormevel.app.model.events;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CheckInRequest {
	@Expose
	@SerializedName("federatedId")
	private String federatedId;
	public void setFederatedId(String value) {
		federatedId = value;
	}
	public String getFederatedId() {
		return federatedId;
	}
}
