/*
 * Holds a member lookup reply that Gson maps from the status, lookup and members keys, reading
 * each member as a Member object.
 */
package com.dormevel.app.model.search;

import com.dormevel.app.model.user.Member;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object to represent the response of a member lookup, holding multiple members.
 */
public class MemberLookupResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("lookup")
    private String lookup;

    @Expose
    @SerializedName("members")
    private List<Member> members;

    /**
     * Members starts as an empty list, so a reply without a members key still gives a list from
     * getMembers. setMembers can replace it with any list, null included.
     */
    public MemberLookupResponse() {
        members = new ArrayList<>();
    }

    public String getLookup() {
        return lookup;
    }

    public List<Member> getMembers() {
        return members;
    }

    public String getStatus() {
        return status;
    }

    public void setLookup(String lookup) {
        this.lookup = lookup;
    }

    public void setMembers(List<Member> member) {
        this.members = member;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
