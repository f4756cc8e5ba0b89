/*
 * Gson fills status, message and the nested Results2 from a login reply. The Realm primary key is
 * not one of the Expose-marked fields, so it must be set before the object is stored.
 * extractPrimaryKey cuts a string for it out of the signature text.
 */
package com.dormevel.app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

public class LoginResponse extends RealmObject implements Serializable {

    /**
     * Its 18 characters are the offset hard-coded in extractPrimaryKey, so editing this text means
     * editing that number too.
     */
    public static final String USER_ID_COMPARE = "<Signed UserUrlId:";

    @PrimaryKey
    @Required
    private String primary;

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("results")
    @Expose
    private Results2 results2;

    public LoginResponse() {
    }

    public String getMessage() {
        return message;
    }

    public String getPrimary() {
        return primary;
    }

    public Results2 getResults2() {
        return results2;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setResults2(Results2 results2) {
        this.results2 = results2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** getting userUrlID from X-Aarp-Signature **/
    public static String extractPrimaryKey(String xAarpSignature) {
        if (xAarpSignature != null && xAarpSignature.length() > 0) {
            int indexOfUserUrlId = xAarpSignature.indexOf(USER_ID_COMPARE);
            // For "x<Signed UserUrlId:abc>" the marker is at index 1, so substring(19, 22) keeps
            // the text after the marker minus the final character, giving "abc".
            return xAarpSignature.substring(indexOfUserUrlId + 18, xAarpSignature.length() - 1);
        } else {
            return null;
        }
    }
}
