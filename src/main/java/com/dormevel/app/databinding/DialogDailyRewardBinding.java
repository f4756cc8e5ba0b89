/*
 * Binds the daily reward dialog layout, rooted in a ConstraintLayout, to seven typed references,
 * one of them a custom RewardPointsView. Inflation hands the root to bind, which finds six
 * children by id and reuses the root itself as dialogContainer before building the binding. A
 * missing child ends binding with a NullPointerException naming its resource. Because
 * dialogContainer and getRoot return the same object, changes made through either one affect that
 * single view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.RewardPointsView;

public final class DialogDailyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverView;

  /**
   * Always the root view rather than a child, so it is never null and never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final ImageView rewardDialogCloseBtn;

  @NonNull
  public final BaseTextView rewardDialogHeader;

  @NonNull
  public final BaseTextView rewardDialogLink;

  @NonNull
  public final BaseTextView rewardDialogText;

  @NonNull
  public final RewardPointsView rewardScore;

  private DialogDailyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverView, @NonNull ConstraintLayout dialogContainer,
      @NonNull ImageView rewardDialogCloseBtn, @NonNull BaseTextView rewardDialogHeader,
      @NonNull BaseTextView rewardDialogLink, @NonNull BaseTextView rewardDialogText,
      @NonNull RewardPointsView rewardScore) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.dialogContainer = dialogContainer;
    this.rewardDialogCloseBtn = rewardDialogCloseBtn;
    this.rewardDialogHeader = rewardDialogHeader;
    this.rewardDialogLink = rewardDialogLink;
    this.rewardDialogText = rewardDialogText;
    this.rewardScore = rewardScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ConstraintLayout root, which bind casts; a
    // non-null parent still sets its layout parameters.
    View root = inflater.inflate(R.layout.dialog_daily_reward, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order: if cover_view is missing, binding fails at once and no other view
    // is searched for.
    missingId: {
      id = R.id.cover_view;
      TextView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // The root is used directly, with no lookup; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.reward_dialog_close_btn;
      ImageView rewardDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.reward_dialog_header;
      BaseTextView rewardDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogHeader == null) {
        break missingId;
      }

      id = R.id.reward_dialog_link;
      BaseTextView rewardDialogLink = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogLink == null) {
        break missingId;
      }

      id = R.id.reward_dialog_text;
      BaseTextView rewardDialogText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogText == null) {
        break missingId;
      }

      id = R.id.reward_score;
      // The generic lookup returns whatever view has this id, so a view that is not a
      // RewardPointsView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      RewardPointsView rewardScore = ViewBindings.findChildViewById(rootView, id);
      if (rewardScore == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already held in dialogContainer.
      return new DialogDailyRewardBinding((ConstraintLayout) rootView, coverView, dialogContainer,
          rewardDialogCloseBtn, rewardDialogHeader, rewardDialogLink, rewardDialogText,
          rewardScore);
    }
    // For example "com.dormevel.app:id/reward_score" when the points view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
