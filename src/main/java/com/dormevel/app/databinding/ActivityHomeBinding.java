/*
 * Holds typed references to the home screen layout: app bar, toolbar pieces, banner, sliding tab
 * strip, view pager, alert container and two search headers under a LinearLayout root. The inflate
 * overloads inflate the layout and hand the root to bind; callers with an existing view call bind
 * directly. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing. The two search headers are included layouts, so their found views are wrapped in their
 * own binding classes and exposed as nested bindings rather than plain views. An instance exists
 * only when every lookup succeeded, so all fields are non-null.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;
import com.google.android.material.appbar.AppBarLayout;

import customview.AARPPagerSlidingStrip;
import customview.BaseTextView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id as a direct FrameLayout, so the layout must give that id to a FrameLayout or
   * the typed assignment fails.
   */
  @NonNull
  public final FrameLayout alertFragmentParentLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bannerViewContainer;

  @NonNull
  public final BaseTextView bannerViewLabel;

  @NonNull
  public final CoordinatorLayout baseCoordinateLayout;

  @NonNull
  public final Toolbar frankrossToolbar;

  @NonNull
  public final LinearLayout homeActivityContainer;

  @NonNull
  public final AARPPagerSlidingStrip homeSlidingTabStrip;

  @NonNull
  public final ImageView homeToobarNavigationIcon;

  @NonNull
  public final BaseTextView homeToobarTitle;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final LinearLayout searchHeader;

  /**
   * A nested binding, not a view: its views are reached through this object, and its root is the
   * view found under search_header_new.
   */
  @NonNull
  public final SearchHeaderNewBinding searchHeaderNew;

  /**
   * Built the same way as searchHeaderNew, from the view with id search_header_old.
   */
  @NonNull
  public final SearchHeaderBinding searchHeaderOld;

  /**
   * Private; only bind creates instances, after all lookups and both nested binds have succeeded.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alertFragmentParentLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout bannerViewContainer, @NonNull BaseTextView bannerViewLabel,
      @NonNull CoordinatorLayout baseCoordinateLayout, @NonNull Toolbar frankrossToolbar,
      @NonNull LinearLayout homeActivityContainer,
      @NonNull AARPPagerSlidingStrip homeSlidingTabStrip,
      @NonNull ImageView homeToobarNavigationIcon, @NonNull BaseTextView homeToobarTitle,
      @NonNull ViewPager homeViewPager, @NonNull LinearLayout searchHeader,
      @NonNull SearchHeaderNewBinding searchHeaderNew,
      @NonNull SearchHeaderBinding searchHeaderOld) {
    this.rootView = rootView;
    this.alertFragmentParentLayout = alertFragmentParentLayout;
    this.appBarLayout = appBarLayout;
    this.bannerViewContainer = bannerViewContainer;
    this.bannerViewLabel = bannerViewLabel;
    this.baseCoordinateLayout = baseCoordinateLayout;
    this.frankrossToolbar = frankrossToolbar;
    this.homeActivityContainer = homeActivityContainer;
    this.homeSlidingTabStrip = homeSlidingTabStrip;
    this.homeToobarNavigationIcon = homeToobarNavigationIcon;
    this.homeToobarTitle = homeToobarTitle;
    this.homeViewPager = homeViewPager;
    this.searchHeader = searchHeader;
    this.searchHeaderNew = searchHeaderNew;
    this.searchHeaderOld = searchHeaderOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the call returns the inflated root, not parent, while parent
    // still shapes layout params. attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if the app bar and the view pager
      // are both missing, the message names app_bar_layout.
      id = R.id.alert_fragment_parent_layout;
      FrameLayout alertFragmentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertFragmentParentLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.base_coordinate_layout;
      CoordinatorLayout baseCoordinateLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseCoordinateLayout == null) {
        break missingId;
      }

      id = R.id.frankross_toolbar;
      Toolbar frankrossToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frankrossToolbar == null) {
        break missingId;
      }

      // The root itself, not a child; it needs no lookup and cannot trigger the missing-view
      // exception, but the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout homeActivityContainer = (LinearLayout) rootView;

      id = R.id.home_sliding_tab_strip;
      AARPPagerSlidingStrip homeSlidingTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (homeSlidingTabStrip == null) {
        break missingId;
      }

      id = R.id.home_toobar_navigation_icon;
      ImageView homeToobarNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeToobarNavigationIcon == null) {
        break missingId;
      }

      id = R.id.home_toobar_title;
      BaseTextView homeToobarTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeToobarTitle == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.search_header;
      LinearLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.search_header_new;
      // Found as a plain View because the included layout's root type is left to
      // SearchHeaderNewBinding.bind.
      View searchHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderNew == null) {
        break missingId;
      }
      // Runs before search_header_old is looked up, so anything this call throws comes before that
      // lookup.
      SearchHeaderNewBinding binding_searchHeaderNew = SearchHeaderNewBinding.bind(searchHeaderNew);

      id = R.id.search_header_old;
      View searchHeaderOld = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderOld == null) {
        break missingId;
      }
      // Second nested binding; id still holds search_header_old here, so a null from the lookup
      // above is reported with that id.
      SearchHeaderBinding binding_searchHeaderOld = SearchHeaderBinding.bind(searchHeaderOld);

      // rootView is cast once more to match the root field, and it is the same object as
      // homeActivityContainer.
      return new ActivityHomeBinding((LinearLayout) rootView, alertFragmentParentLayout,
          appBarLayout, bannerViewContainer, bannerViewLabel, baseCoordinateLayout, frankrossToolbar,
          homeActivityContainer, homeSlidingTabStrip, homeToobarNavigationIcon, homeToobarTitle,
          homeViewPager, searchHeader, binding_searchHeaderNew, binding_searchHeaderOld);
    }
    // Only reachable by a break; id is the id of the view that was not found, and getResourceName
    // converts it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
