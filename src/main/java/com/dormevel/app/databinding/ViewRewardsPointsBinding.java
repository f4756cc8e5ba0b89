/*
 * Wraps an inflated view_rewards_points layout in typed references to its root ConstraintLayout
 * and its seven child views, so callers don't have to repeat findViewById. inflate builds the view
 * tree and passes it to bind. bind looks up the children in a fixed order and either returns a
 * finished binding or throws, naming the first id it could not find. The root is exposed twice:
 * once through getRoot and once as pointsContainer, so the layout's root must be a
 * ConstraintLayout.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ViewRewardsPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView dollarsSavedCaption;

  /**
   * Not a separate child: bind fills this by casting the root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pointsContainer;

  @NonNull
  public final View rewardsArrowIcon;

  @NonNull
  public final BaseTextView rewardsDollarsSavedLabel;

  @NonNull
  public final BaseTextView rewardsNonmemberMessageLabel;

  @NonNull
  public final BaseTextView rewardsPointBalanceLabel;

  @NonNull
  public final BaseTextView rewardsPointsLabel;

  @NonNull
  public final BaseTextView rewardsTitleLabel;

  private ViewRewardsPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView dollarsSavedCaption, @NonNull ConstraintLayout pointsContainer,
      @NonNull View rewardsArrowIcon, @NonNull BaseTextView rewardsDollarsSavedLabel,
      @NonNull BaseTextView rewardsNonmemberMessageLabel,
      @NonNull BaseTextView rewardsPointBalanceLabel, @NonNull BaseTextView rewardsPointsLabel,
      @NonNull BaseTextView rewardsTitleLabel) {
    this.rootView = rootView;
    this.dollarsSavedCaption = dollarsSavedCaption;
    this.pointsContainer = pointsContainer;
    this.rewardsArrowIcon = rewardsArrowIcon;
    this.rewardsDollarsSavedLabel = rewardsDollarsSavedLabel;
    this.rewardsNonmemberMessageLabel = rewardsNonmemberMessageLabel;
    this.rewardsPointBalanceLabel = rewardsPointBalanceLabel;
    this.rewardsPointsLabel = rewardsPointsLabel;
    this.rewardsTitleLabel = rewardsTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply, then attaches
    // explicitly below; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_rewards_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsPointsBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so the throw after the block can name the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a run in which all
    // six lookups succeed reaches the return.
    missingId: {
      id = R.id.dollars_saved_caption;
      BaseTextView dollarsSavedCaption = ViewBindings.findChildViewById(rootView, id);
      if (dollarsSavedCaption == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-id error.
      ConstraintLayout pointsContainer = (ConstraintLayout) rootView;

      id = R.id.rewards_arrow_icon;
      View rewardsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsArrowIcon == null) {
        break missingId;
      }

      id = R.id.rewards_dollars_saved_label;
      BaseTextView rewardsDollarsSavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDollarsSavedLabel == null) {
        break missingId;
      }

      id = R.id.rewards_nonmember_message_label;
      BaseTextView rewardsNonmemberMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNonmemberMessageLabel == null) {
        break missingId;
      }

      id = R.id.rewards_point_balance_label;
      BaseTextView rewardsPointBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointBalanceLabel == null) {
        break missingId;
      }

      id = R.id.rewards_points_label;
      BaseTextView rewardsPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_title_label;
      BaseTextView rewardsTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitleLabel == null) {
        break missingId;
      }

      return new ViewRewardsPointsBinding((ConstraintLayout) rootView, dollarsSavedCaption,
          pointsContainer, rewardsArrowIcon, rewardsDollarsSavedLabel, rewardsNonmemberMessageLabel,
          rewardsPointBalanceLabel, rewardsPointsLabel, rewardsTitleLabel);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
