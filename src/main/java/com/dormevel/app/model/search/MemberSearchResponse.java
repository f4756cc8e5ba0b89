/*
 * Holds a member search reply that Gson maps from the status, search, lookup, challenge, email,
 * pid, members and challenges keys. Each member is parsed as a MemberMetro, so its metro comes
 * along. A single challenge string sits next to the list of Challenge objects. memberNumber has no
 * Gson annotations, unlike the other fields.
 */
package com.dormevel.app.model.search;

import com.dormevel.app.model.user.Challenge;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Object to represent the response of a member search.
 */
public class MemberSearchResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("search")
    private String search;

    @Expose
    @SerializedName("lookup")
    private String lookup;

    @Expose
    @SerializedName("challenge")
    private String challenge;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("pid")
    private String pid;

    /**
     * Entries are MemberMetro rather than the plain Member used by MemberLookupResponse, so each
     * search hit carries a metro.
     */
    @Expose
    @SerializedName("members")
    private List<MemberMetro> members;

    @Expose
    @SerializedName("challenges")
    private List<Challenge> challenges;

    private String memberNumber;

    /**
     * Both lists start empty, so getMembers and getChallenges return a list when the reply omits
     * those keys; the string fields stay null until set.
     */
    public MemberSearchResponse() {
        members = new ArrayList<>();
        challenges = new ArrayList<>();
    }

    public String getChallenge() {
        return challenge;
    }

    public List<Challenge> getChallenges() {
        return challenges;
    }

    public String getEmail() {
        return email;
    }

    public String getLookup() {
        return lookup;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public List<MemberMetro> getMembers() {
        return members;
    }

    public String getPid() {
        return pid;
    }

    public String getSearch() {
        return search;
    }

    public String getStatus() {
        return status;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setChallenges(List<Challenge> challenges) {
        this.challenges = challenges;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLookup(String lookup) {
        this.lookup = lookup;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setMembers(List<MemberMetro> members) {
        this.members = members;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
