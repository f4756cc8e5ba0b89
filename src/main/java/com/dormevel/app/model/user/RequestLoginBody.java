package com.dormevel.app.model.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the sign-in and member search requests. The member search reads it back as the
 * generated request types, so the names follow theirs (the birthday goes out as "dob").
 */
@Keep
public class RequestLoginBody {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("memberNumber")
    private String memberNumber;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("dob")
    private String birthday;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getZip() {
        return zip;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
