/*
 * Binds a feed item layout whose FrameLayout root wraps a single RewardPointsLayout. inflate
 * builds and optionally attaches the tree, then bind finds that one child and throws with its
 * resource name if it is absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.rewards.RewardPointsLayout;

public final class NowFeedtypeRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child: bind throws rather than leave it null, so the NonNull annotation holds
   * for every instance.
   */
  @NonNull
  public final RewardPointsLayout rewardPointView;

  private NowFeedtypeRewardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RewardPointsLayout rewardPointView) {
    this.rootView = rootView;
    this.rewardPointView = rewardPointView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowFeedtypeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowFeedtypeRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the FrameLayout root itself rather than the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.now_feedtype_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowFeedtypeRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rewardPointView;
      RewardPointsLayout rewardPointView = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointView == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another class fails here with
      // ClassCastException instead of the missing-view message.
      return new NowFeedtypeRewardLayoutBinding((FrameLayout) rootView, rewardPointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
