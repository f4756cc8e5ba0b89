/*
 * Binds the activity_rewards_unsync_tracker layout: a ScrollView root holding a content container,
 * a CurrentTrackerView, a question title, a learn-more container, a remove-tracker text, a
 * separator and a learn-more link. inflate builds the tree, and bind finds seven required children
 * by id, one after another, and builds the holder only when all are present. The first absent id
 * stops the lookups and is reported by resource name in a NullPointerException, so a layout that
 * drops or renames any of these ids fails at bind time.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.CurrentTrackerView;

public final class ActivityRewardsUnsyncTrackerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The lookup's generic result is assigned to this custom type, so a view with this id but of
   * another class fails with ClassCastException in bind, not with the missing-view error.
   */
  @NonNull
  public final CurrentTrackerView currentTrackerView;

  @NonNull
  public final BaseTextView haveAQuestionTitle;

  /**
   * The layout must give learn_more_button to a ConstraintLayout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout learnMoreButton;

  /**
   * The layout must supply a BaseTextView for remove_tracker_button; a view of another class fails
   * the assignment in bind.
   */
  @NonNull
  public final BaseTextView removeTrackerButton;

  @NonNull
  public final View separatorBar;

  @NonNull
  public final BaseTextView trackerLearnMoreLink;

  private ActivityRewardsUnsyncTrackerBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentContainer,
      @NonNull CurrentTrackerView currentTrackerView,
      @NonNull BaseTextView haveAQuestionTitle, @NonNull ConstraintLayout learnMoreButton,
      @NonNull BaseTextView removeTrackerButton, @NonNull View separatorBar,
      @NonNull BaseTextView trackerLearnMoreLink) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.currentTrackerView = currentTrackerView;
    this.haveAQuestionTitle = haveAQuestionTitle;
    this.learnMoreButton = learnMoreButton;
    this.removeTrackerButton = removeTrackerButton;
    this.separatorBar = separatorBar;
    this.trackerLearnMoreLink = trackerLearnMoreLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsUnsyncTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsUnsyncTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view directly. When attachToParent is true the root is added
    // afterwards, so the same bind runs for attached and detached roots.
    View root = inflater.inflate(R.layout.activity_rewards_unsync_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsUnsyncTrackerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // The seven lookups run in declaration order. If current_tracker_view and separator_bar are
    // both absent, the block breaks at the second lookup and only current_tracker_view is named.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.current_tracker_view;
      CurrentTrackerView currentTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (currentTrackerView == null) {
        break missingId;
      }

      id = R.id.have_a_question_title;
      BaseTextView haveAQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (haveAQuestionTitle == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      ConstraintLayout learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.remove_tracker_button;
      BaseTextView removeTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (removeTrackerButton == null) {
        break missingId;
      }

      id = R.id.separator_bar;
      View separatorBar = ViewBindings.findChildViewById(rootView, id);
      if (separatorBar == null) {
        break missingId;
      }

      id = R.id.tracker_learn_more_link;
      BaseTextView trackerLearnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (trackerLearnMoreLink == null) {
        break missingId;
      }

      // All seven views were found, and casting the root to ScrollView is the last check before
      // the holder is built.
      return new ActivityRewardsUnsyncTrackerBinding((ScrollView) rootView, contentContainer,
          currentTrackerView, haveAQuestionTitle, learnMoreButton, removeTrackerButton,
          separatorBar, trackerLearnMoreLink);
    }
    // Only reached through a break, so id still names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
