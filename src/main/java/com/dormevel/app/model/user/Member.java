/*
 * Gson model of one person record: first and last name, last initial, member number, person id,
 * email, birthday, status and a birth-date-found flag, plus a zip that code sets itself. Two
 * fields accept an alternate JSON key, so one class reads records from replies that name them
 * differently. Getters and setters are plain, with no validation.
 */
package com.dormevel.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Member implements Serializable
{

    @Expose
    @SerializedName("firstName")
    private String firstname;

    @Expose
    @SerializedName("lastName")
    private String lastname;

    /**
     * Gson reads either key into this field. If both appear in one object the last one read wins,
     * and serialization always writes "memberNumber".
     */
    @Expose
    @SerializedName(value = "memberNumber", alternate = "obfuscatedAccountNumber")
    private String memberNumber;

    @Expose
    @SerializedName("lastInitial")
    private String lastInitial;

    /**
     * Reads "pid" or "personId"; serialization writes "pid".
     */
    @Expose
    @SerializedName(value = "pid", alternate = "personId")
    private String pid;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Kept as the raw string from the reply; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;

    private String zip;

    /**
     * Primitive, so it stays false when the key is absent.
     */
    @Expose
    @SerializedName("dobFound")
    private boolean isDOBFound;

    @Expose
    @SerializedName("status")
    private String status;

    public String getBirthday()
    {
        return birthday;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstname()
    {
        return firstname;
    }

    public String getLastInitial()
    {
        return lastInitial;
    }

    public String getLastname()
    {
        return lastname;
    }

    public String getMemberNumber()
    {
        return memberNumber;
    }

    public String getPid()
    {
        return pid;
    }

    public String getStatus()
    {
        return status;
    }

    public String getZip()
    {
        return zip;
    }

    public boolean isDOBFound()
    {
        return isDOBFound;
    }

    public void setBirthday(String birthdate)
    {
        birthday = birthdate;
    }

    public void setDOBFound(boolean isDOBFound)
    {
        this.isDOBFound = isDOBFound;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFirstname(String firstname)
    {
        this.firstname = firstname;
    }

    public void setLastInitial(String lastInitial)
    {
        this.lastInitial = lastInitial;
    }

    public void setLastname(String lastname)
    {
        this.lastname = lastname;
    }

    public void setMemberNumber(String number)
    {
        memberNumber = number;
    }

    public void setPid(String pid)
    {
        this.pid = pid;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }
}
