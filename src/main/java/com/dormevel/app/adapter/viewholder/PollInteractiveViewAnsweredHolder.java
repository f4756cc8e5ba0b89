/*
 * Shows the results of an answered poll in an article detail. bindData sets the question and
 * rebuilds one inflated row per answer, each with a vote percentage and a seek bar filled to that
 * answer's count. The row the user voted for gets its own progress drawable. It then sets the
 * total votes text and shows or hides the call-to-action pair. bindDetailData does nothing, so
 * this holder only gets data through bindData.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dormevel.app.R;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.PollAnswer;
import com.dormevel.app.model.article.PollInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;

public class PollInteractiveViewAnsweredHolder extends ArticleDetailBaseViewHolder {

    private final TextView questionView;
    private final TextView actionQuestionView;
    private final TextView actionButtonView;
    private final TextView votesView;
    private final LinearLayout optionsLayout;

    public PollInteractiveViewAnsweredHolder(View view) {
        super(view);
        questionView = view.findViewById(R.id.question);
        actionQuestionView = view.findViewById(R.id.action_question);
        actionButtonView = view.findViewById(R.id.action_button);
        votesView = view.findViewById(R.id.number_of_votes);
        optionsLayout = view.findViewById(R.id.options_layout);
    }

    @Override
    public void bindData(ArticleDetail articleDetail) {
        Context context = optionsLayout.getContext();
        if (articleDetail != null) {
            // The interactive element is cast to PollInteractive, so any other element type throws
            // ClassCastException.
            PollInteractive poll = (PollInteractive) articleDetail.getInteractiveElement();
            if (poll != null) {
                questionView.setText(poll.getQuestion());
                PollAnswer[] answers = poll.getAnswers();
                optionsLayout.removeAllViews();
                int numOfViews = optionsLayout.getChildCount();
                // Option rows are built only while the layout is empty. A rebind of this holder
                // first clears the rows of the previous poll.
                if (answers != null && answers.length > 0 && numOfViews == 0) {
                    // The index counts rows from 0 so that it can be compared with the poll's
                    // votedIndex inside createOptionView.
                    int index = 0;
                    for (PollAnswer option : answers) {
                        RelativeLayout optionView = createOptionView(context, option, optionsLayout, index, poll.getVotedIndex());
                        // Every row but the last gets a dp_24 bottom margin; with three answers,
                        // rows 0 and 1 get the margin and row 2 keeps its inflated params.
                        if (index < answers.length - 1) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.bottomMargin = (int) context.getResources().getDimension(R.dimen.dp_24);
                            optionView.setLayoutParams(params);
                        }
                        optionsLayout.addView(optionView);
                        ++index;
                    }
                }
                // The total count is formatted into the number_of_votes string.
                votesView.setText(context.getString(R.string.number_of_votes, poll.getNumOfVotes()));
                // The CTA question and button are shown only when both texts are non-empty, and
                // hidden otherwise.
                if (!TextUtils.isEmpty(poll.getCtaQuestion()) && !TextUtils.isEmpty(poll.getCtaButton())) {
                    actionQuestionView.setVisibility(View.VISIBLE);
                    actionButtonView.setVisibility(View.VISIBLE);
                    actionQuestionView.setText(poll.getCtaQuestion());
                    actionButtonView.setText(poll.getCtaButton());
                    actionButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    actionQuestionView.setVisibility(View.GONE);
                    actionButtonView.setVisibility(View.GONE);
                }
            }
        }
    }

    private RelativeLayout createOptionView(Context context, PollAnswer option, ViewGroup parent, int index, int votedIndex) {
        // Inflating with the parent but without attaching gives the row layout params suited to
        // the parent, while the caller decides when to add it.
        RelativeLayout optionView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.poll_answered_item, parent, false);
        // A null answer still yields a row, but with the layout's default text and progress.
        if (option != null) {
            TextView answer = optionView.findViewById(R.id.option_text);
            answer.setText(option.getAnswer());
            TextView votes = optionView.findViewById(R.id.percentage_text);
            // The same count is used both as the percentage text and as the bar's progress, so 40
            // shows as 40 percent and fills 40 units of the bar's maximum.
            votes.setText(context.getString(R.string.votes_percentage, option.getNumOfVotes()));
            SeekBar seekBar = optionView.findViewById(R.id.seek_bar);
            if (index == votedIndex) {
                seekBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.custom_seek_bar_voted, null));
            }
            // Returning true consumes every touch, so the bar shows the result but cannot be
            // dragged.
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            seekBar.setProgress(option.getNumOfVotes());
        }
        return optionView;
    }

    @Override
    public void bindDetailData(DetailBaseModel detailBaseModel) {

    }
}
