/*
 * Wraps the fragment_active_auction view tree, rooted at a RelativeLayout, and exposes its
 * recycler view, fast scroller and progress bar as public final fields. inflate builds the tree
 * and calls bind. bind finds the three children by id in order, then either constructs the holder
 * or throws with the name of the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.RecyclerViewFastScroller;

public final class FragmentActiveAuctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView auctionsRecyclerView;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentActiveAuctionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView auctionsRecyclerView, @NonNull RecyclerViewFastScroller fastScroller,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.auctionsRecyclerView = auctionsRecyclerView;
    this.fastScroller = fastScroller;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs.
    // The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_active_auction, parent, false);
    // Setting the flag to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order auctions_recycler_view, fast_scroller, progress_bar. If several
    // views are missing, the exception names the earliest of them.
    missingId: {
      id = R.id.auctions_recycler_view;
      RecyclerView auctionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auctionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      // The lookup returns whatever view has this id. If that view is not a
      // RecyclerViewFastScroller, the implicit cast on assignment throws ClassCastException rather
      // than returning null.
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentActiveAuctionBinding((RelativeLayout) rootView, auctionsRecyclerView,
          fastScroller, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
