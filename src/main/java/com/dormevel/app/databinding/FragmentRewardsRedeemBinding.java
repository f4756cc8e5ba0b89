/*
 * Inflates the rewards redeem layout and keeps its ConstraintLayout root plus a continue button, a
 * separator, a points view and two text paragraphs as final fields. The inflate overloads create
 * the view tree and hand it to bind. bind resolves every child by id before constructing anything,
 * so a binding either exists with all five views or is never created. A missing child turns into
 * an exception carrying that view's full resource name.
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
import customview.rewards.RedeemRewardPointsLayout;

public final class FragmentRewardsRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView redeemContinueButton;

  @NonNull
  public final View redeemSeparator;

  @NonNull
  public final RedeemRewardPointsLayout rewardsPointsView;

  @NonNull
  public final BaseTextView rewardsRedeemP1;

  @NonNull
  public final BaseTextView rewardsRedeemP2;

  /**
   * Private, so every instance comes from bind with all five views already confirmed present.
   */
  private FragmentRewardsRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView redeemContinueButton, @NonNull View redeemSeparator,
      @NonNull RedeemRewardPointsLayout rewardsPointsView, @NonNull BaseTextView rewardsRedeemP1,
      @NonNull BaseTextView rewardsRedeemP2) {
    this.rootView = rootView;
    this.redeemContinueButton = redeemContinueButton;
    this.redeemSeparator = redeemSeparator;
    this.rewardsPointsView = rewardsPointsView;
    this.rewardsRedeemP1 = rewardsRedeemP1;
    this.rewardsRedeemP2 = rewardsRedeemP2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params because attachToRoot is false. Attaching
    // happens by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsRedeemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom and stop at the first null. The id left in id is the one that was
    // not found.
    missingId: {
      id = R.id.redeem_continue_button;
      BaseTextView redeemContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemContinueButton == null) {
        break missingId;
      }

      id = R.id.redeem_separator;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View redeemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (redeemSeparator == null) {
        break missingId;
      }

      id = R.id.rewards_points_view;
      // findChildViewById is generic and the result is cast to RedeemRewardPointsLayout at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than taking the missing-id path.
      RedeemRewardPointsLayout rewardsPointsView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointsView == null) {
        break missingId;
      }

      id = R.id.rewards_redeem_p1;
      BaseTextView rewardsRedeemP1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRedeemP1 == null) {
        break missingId;
      }

      id = R.id.rewards_redeem_p2;
      BaseTextView rewardsRedeemP2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRedeemP2 == null) {
        break missingId;
      }

      return new FragmentRewardsRedeemBinding((ConstraintLayout) rootView, redeemContinueButton,
          redeemSeparator, rewardsPointsView, rewardsRedeemP1, rewardsRedeemP2);
    }
    // getResourceName gives the package-qualified name of the id left by the failed lookup, which
    // makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
