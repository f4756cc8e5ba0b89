/*
 * Binds the activity_rewards_home layout, whose root is a SwipeRefreshLayout holding a banner
 * container and label, a ConstraintLayout, a ViewPager and a SlidingTabLayout. inflate builds the
 * tree, and bind looks up five required children by id in a fixed order, throwing with the
 * resource name of the first missing one. The root appears twice in the result, as the private
 * root and as the public swipeRefreshLayout field, so callers can reach the refresh widget without
 * calling getRoot.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.SlidingTabLayout;

public final class ActivityRewardsHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout bannerViewContainer;

  @NonNull
  public final BaseTextView bannerViewLabel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager viewContentPager;

  @NonNull
  public final SlidingTabLayout viewModeTab;

  private ActivityRewardsHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout bannerViewContainer, @NonNull BaseTextView bannerViewLabel,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager viewContentPager,
      @NonNull SlidingTabLayout viewModeTab) {
    this.rootView = rootView;
    this.bannerViewContainer = bannerViewContainer;
    this.bannerViewLabel = bannerViewLabel;
    this.constraintLayout = constraintLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewContentPager = viewContentPager;
    this.viewModeTab = viewModeTab;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.banner_view_container;
      RelativeLayout bannerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_view_label;
      BaseTextView bannerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewLabel == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast, not found: findChildViewById only
      // searches below the root and would not return it. It needs no missing-id check, and id is
      // left unchanged.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.view_content_pager;
      ViewPager viewContentPager = ViewBindings.findChildViewById(rootView, id);
      if (viewContentPager == null) {
        break missingId;
      }

      id = R.id.view_mode_tab;
      SlidingTabLayout viewModeTab = ViewBindings.findChildViewById(rootView, id);
      if (viewModeTab == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast again for rootView, giving
      // the same object as swipeRefreshLayout.
      return new ActivityRewardsHomeBinding((SwipeRefreshLayout) rootView, bannerViewContainer,
          bannerViewLabel, constraintLayout, swipeRefreshLayout, viewContentPager, viewModeTab);
    }
    // Runs only after a break, with id set to the lookup that failed; for example, view_mode_tab
    // if the tab strip is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
