package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One answer of a poll with the votes it got.
 */
public class PollAnswer implements Serializable {
    @Expose
    @SerializedName("answer")
    private String answer;

    @Expose
    @SerializedName("numOfVotes")
    private int numOfVotes;

    public String getAnswer() {
        return answer;
    }

    public int getNumOfVotes() {
        return numOfVotes;
    }
}
