package com.dormevel.app.model.profile;

import java.io.Serializable;

/**
 * The additional member of a membership, as the profile screens edit it.
 */
public class AdditionalMemberInfo implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    private long mDOB;
    private boolean isSaved;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public long getmDOB() {
        return mDOB;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setmDOB(long mDOB) {
        this.mDOB = mDOB;
    }

    public void setIsSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }
}
