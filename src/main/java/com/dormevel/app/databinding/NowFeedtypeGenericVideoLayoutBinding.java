/*
 * Binds a video feed item layout rooted in a ConstraintLayout, giving typed access to an arrow
 * image, a rewards view, a text view and a RelativeLayout container. The constructor is private,
 * so instances come only from inflate or bind, and both inflate overloads finish in bind. bind
 * resolves each child once in a fixed order and throws with the resource name of the first one it
 * cannot find.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.RewardPointsView;

public final class NowFeedtypeGenericVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackArrow;

  /**
   * Typed as the custom RewardPointsView; if the view with this ID has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RewardPointsView nowFeedGenericVideoRewardsView;

  @NonNull
  public final BaseTextView todaysNewsTxt;

  @NonNull
  public final RelativeLayout videoThumbanailLayout;

  private NowFeedtypeGenericVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackArrow, @NonNull RewardPointsView nowFeedGenericVideoRewardsView,
      @NonNull BaseTextView todaysNewsTxt, @NonNull RelativeLayout videoThumbanailLayout) {
    this.rootView = rootView;
    this.blackArrow = blackArrow;
    this.nowFeedGenericVideoRewardsView = nowFeedGenericVideoRewardsView;
    this.todaysNewsTxt = todaysNewsTxt;
    this.videoThumbanailLayout = videoThumbanailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowFeedtypeGenericVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the returned root sits in no hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowFeedtypeGenericVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.now_feedtype_generic_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowFeedtypeGenericVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.black_arrow;
      ImageView blackArrow = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow == null) {
        break missingId;
      }

      // id is overwritten before each lookup. After a break it holds the ID searched last, which
      // is the one that returned null.
      id = R.id.nowFeedGenericVideoRewardsView;
      RewardPointsView nowFeedGenericVideoRewardsView = ViewBindings.findChildViewById(rootView, id);
      if (nowFeedGenericVideoRewardsView == null) {
        break missingId;
      }

      id = R.id.todays_news_txt;
      BaseTextView todaysNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (todaysNewsTxt == null) {
        break missingId;
      }

      id = R.id.video_thumbanail_layout;
      RelativeLayout videoThumbanailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbanailLayout == null) {
        break missingId;
      }

      return new NowFeedtypeGenericVideoLayoutBinding((ConstraintLayout) rootView, blackArrow,
          nowFeedGenericVideoRewardsView, todaysNewsTxt, videoThumbanailLayout);
    }
    // The exception message is the fixed prefix joined by concat to the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
