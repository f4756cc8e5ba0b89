package com.dormevel.app.model.article;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A poll: its question and answers, the votes, the answer the member chose and a call to action.
 */
public class PollInteractive extends InteractiveElement {
    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("answers")
    private PollAnswer[] answers;

    @Expose
    @SerializedName("numOfVotes")
    private int numOfVotes;

    @Expose
    @SerializedName("votedIndex")
    private int votedIndex;

    @Expose
    @SerializedName("voted")
    private boolean voted;

    @Expose
    @SerializedName("ctaQuestion")
    private String ctaQuestion;

    @Expose
    @SerializedName("ctaButton")
    private String ctaButton;

    public String getQuestion() {
        return question;
    }

    public PollAnswer[] getAnswers() {
        return answers;
    }

    public int getNumOfVotes() {
        return numOfVotes;
    }

    public int getVotedIndex() {
        return votedIndex;
    }

    public boolean isVoted() {
        return voted;
    }

    public String getCtaQuestion() {
        return ctaQuestion;
    }

    public String getCtaButton() {
        return ctaButton;
    }
}
