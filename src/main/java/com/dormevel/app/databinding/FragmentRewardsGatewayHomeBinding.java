/*
 * Inflates the rewards gateway home layout and holds its ConstraintLayout root and five child
 * views, so callers read final fields instead of searching the view tree. Both inflate overloads
 * produce the root and pass it to bind. bind looks up each child by id in a fixed order, then
 * either builds the binding or throws naming the first id it could not find. Instances are
 * immutable, and every field is non-null once construction succeeds.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentRewardsGatewayHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView rewardsGetStarted;

  @NonNull
  public final BaseTextView rewardsHeader;

  @NonNull
  public final BaseTextView rewardsLearnMore;

  @NonNull
  public final BaseTextView rewardsProgramDesc;

  @NonNull
  public final RelativeLayout videoThumbnailLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private FragmentRewardsGatewayHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView rewardsGetStarted, @NonNull BaseTextView rewardsHeader,
      @NonNull BaseTextView rewardsLearnMore, @NonNull BaseTextView rewardsProgramDesc,
      @NonNull RelativeLayout videoThumbnailLayout) {
    this.rootView = rootView;
    this.rewardsGetStarted = rewardsGetStarted;
    this.rewardsHeader = rewardsHeader;
    this.rewardsLearnMore = rewardsLearnMore;
    this.rewardsProgramDesc = rewardsProgramDesc;
    this.videoThumbnailLayout = videoThumbnailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsGatewayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached; it
    // suits callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsGatewayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done separately below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_rewards_gateway_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsGatewayHomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, so control
    // reaches the lines after the block only when a lookup returned null.
    missingId: {
      id = R.id.rewards_get_started;
      BaseTextView rewardsGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGetStarted == null) {
        break missingId;
      }

      id = R.id.rewards_header;
      BaseTextView rewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeader == null) {
        break missingId;
      }

      id = R.id.rewards_learn_more;
      BaseTextView rewardsLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLearnMore == null) {
        break missingId;
      }

      id = R.id.rewards_program_desc;
      BaseTextView rewardsProgramDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProgramDesc == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_layout;
      RelativeLayout videoThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new FragmentRewardsGatewayHomeBinding((ConstraintLayout) rootView, rewardsGetStarted,
          rewardsHeader, rewardsLearnMore, rewardsProgramDesc, videoThumbnailLayout);
    }
    // For example, if rewards_header is absent, id still holds R.id.rewards_header at the break.
    // The message then names that id, and the three later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
