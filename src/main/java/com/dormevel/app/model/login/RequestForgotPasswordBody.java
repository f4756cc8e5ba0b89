package com.dormevel.app.model.login;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the forgot-password request; it is read back as UserResetPasswordRequest.
 */
@Keep
public class RequestForgotPasswordBody {

    @Expose
    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
