/*
 * Gson model for a connect response: an account number, two person ids, a status and an error
 * message, two date-of-birth flags sent as strings, and a list of person records. getAccountInfo
 * copies the account fields into a PririVexAccountInfo and turns the two string flags into
 * booleans on the way.
 */
package com.dormevel.app.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class UserConnectPostResponse implements Serializable
{
    @SerializedName("accountNumber")
    @Expose
    public String accountNumber;

    @SerializedName("primaryPersonId")
    @Expose
    public String primaryPersonId;

    @SerializedName("secondaryPersonId")
    @Expose
    public String secondaryPersonId;

    @SerializedName("connectStatus")
    @Expose
    public String connectStatus;

    @SerializedName("errorMessage")
    @Expose
    public String errorMessage;

    @SerializedName("isPrimaryDOBNull")
    @Expose
    public String isPrimaryDOBNull;

    @SerializedName("isSecondaryDOBNull")
    @Expose
    public String isSecondaryDOBNull;

    @SerializedName("personRecords")
    @Expose
    public List<Member> personRecords = new ArrayList<>();

    public PririVexAccountInfo getAccountInfo()
    {
        PririVexAccountInfo pririVexAccountInfo = new PririVexAccountInfo();
        pririVexAccountInfo.accountNumber = this.accountNumber;
        pririVexAccountInfo.primaryPersonId = this.primaryPersonId;
        pririVexAccountInfo.secondaryPersonId = this.secondaryPersonId;
        // Boolean.parseBoolean gives true only for "true" in any letter case, so null, empty or
        // text such as "yes" or "1" all become false.
        pririVexAccountInfo.isPrimaryDOBNull = Boolean.parseBoolean(this.isPrimaryDOBNull);
        pririVexAccountInfo.isSecondaryDOBNull = Boolean.parseBoolean(this.isSecondaryDOBNull);

        return pririVexAccountInfo;
    }
}
