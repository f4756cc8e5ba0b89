/*
 * Gives typed access to the layout_aarpnow_fragment layout: a RelativeLayout root holding a
 * RecyclerView, a ProgressBar and a SwipeRefreshLayout. Inflation with or without a parent leads
 * into bind, which builds the object only when all three children are found, and otherwise throws
 * naming the first one missing.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class LayoutAarpnowFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView nowFeedRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private LayoutAarpnowFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView nowFeedRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.nowFeedRecyclerView = nowFeedRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAarpnowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from its XML are dropped and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAarpnowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.layout_aarpnow_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAarpnowFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the failed lookup. For example, if the RecyclerView and ProgressBar are
    // found but the refresh layout is not, id is R.id.swipeRefreshLayout when the block exits.
    missingId: {
      id = R.id.now_feed_recycler_view;
      RecyclerView nowFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nowFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutAarpnowFragmentBinding((RelativeLayout) rootView, nowFeedRecyclerView,
          progressBar, swipeRefreshLayout);
    }
    // getResourceName gives the package:id/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
