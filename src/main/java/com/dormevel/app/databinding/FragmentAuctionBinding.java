/*
 * Binds the fragment_auction layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, and keeps the two children in public final fields. Both inflate overloads create the
 * tree and delegate to bind. bind throws, naming the missing id, if either child is absent.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;

import customview.SlidingTabLayout;

public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabAuction;

  @NonNull
  public final ViewPager viewPagerAuction;

  private FragmentAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabAuction, @NonNull ViewPager viewPagerAuction) {
    this.rootView = rootView;
    this.slidingTabAuction = slidingTabAuction;
    this.viewPagerAuction = viewPagerAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no parent-derived layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root itself; adding it to the parent is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If sliding_tab_auction is missing, the block exits at once and view_pager_auction is never
    // looked up, so only the first missing id is reported.
    missingId: {
      id = R.id.sliding_tab_auction;
      SlidingTabLayout slidingTabAuction = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabAuction == null) {
        break missingId;
      }

      id = R.id.view_pager_auction;
      ViewPager viewPagerAuction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAuction == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, matching getRoot's return type.
      return new FragmentAuctionBinding((LinearLayout) rootView, slidingTabAuction,
          viewPagerAuction);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
