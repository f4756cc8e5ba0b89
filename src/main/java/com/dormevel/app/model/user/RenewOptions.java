/*
 * Wraps a renewal-options response: a return code, a transaction id, a keycode, and two lists of
 * RenewOption, one domestic and one international. The fields have no initializers, so any list or
 * value missing from the JSON stays null, and callers must check before iterating.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RenewOptions implements Serializable {

    @Expose
    @SerializedName("aaiReturnCode")
    private Integer aaiReturnCode;

    @Expose
    @SerializedName("aaiTransactionId")
    private String aaiTransactionId;

    /**
     * Gson fills this in the order of the JSON array; nothing here sorts, filters or copies the
     * list, and the getter hands back the same instance.
     */
    @Expose
    @SerializedName("domestic")
    private List<RenewOption> domestic;

    @Expose
    @SerializedName("international")
    private List<RenewOption> international;

    @Expose
    @SerializedName("keycode")
    private String keycode;

    public Integer getAaiReturnCode() {
        return aaiReturnCode;
    }

    public String getAaiTransactionId() {
        return aaiTransactionId;
    }

    public List<RenewOption> getDomestic() {
        return domestic;
    }

    public List<RenewOption> getInternational() {
        return international;
    }

    public String getKeycode() {
        return keycode;
    }

    public void setAaiReturnCode(Integer aaiReturnCode) {
        this.aaiReturnCode = aaiReturnCode;
    }

    public void setAaiTransactionId(String aaiTransactionId) {
        this.aaiTransactionId = aaiTransactionId;
    }

    public void setDomestic(List<RenewOption> domestic) {
        this.domestic = domestic;
    }

    public void setInternational(List<RenewOption> international) {
        this.international = international;
    }

    public void setKeycode(String keycode) {
        this.keycode = keycode;
    }
}
