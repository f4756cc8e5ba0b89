/*
 * Wraps the nearby-deals layout, a RelativeLayout root holding a RecyclerView, an empty-state
 * view, a progress bar and a results text view, as typed fields. Both inflate overloads create the
 * view tree and end in bind, and bind can also take a view inflated elsewhere. bind finds each
 * required child once and throws, naming the first missing ID, instead of returning a partial
 * binding.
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

import customview.BaseTextView;
import customview.MissingSearchResultsView;

public final class NearbyDealsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a child lookup, so
   * both fields always point at one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout nearbyDealsParentLayout;

  @NonNull
  public final RecyclerView nearbyDealsRecyclerView;

  @NonNull
  public final MissingSearchResultsView noDealsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BaseTextView txtResultsData;

  private NearbyDealsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nearbyDealsParentLayout,
      @NonNull RecyclerView nearbyDealsRecyclerView, @NonNull MissingSearchResultsView noDealsView,
      @NonNull ProgressBar progressBar, @NonNull BaseTextView txtResultsData) {
    this.rootView = rootView;
    this.nearbyDealsParentLayout = nearbyDealsParentLayout;
    this.nearbyDealsRecyclerView = nearbyDealsRecyclerView;
    this.noDealsView = noDealsView;
    this.progressBar = progressBar;
    this.txtResultsData = txtResultsData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyDealsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyDealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent. The
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nearby_deals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyDealsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing child; e.g. if
    // the RecyclerView is found but no_deals_view is not, the message names no_deals_view.
    missingId: {
      RelativeLayout nearbyDealsParentLayout = (RelativeLayout) rootView;

      id = R.id.nearby_deals_recycler_view;
      RecyclerView nearbyDealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_deals_view;
      MissingSearchResultsView noDealsView = ViewBindings.findChildViewById(rootView, id);
      if (noDealsView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_results_data;
      BaseTextView txtResultsData = ViewBindings.findChildViewById(rootView, id);
      if (txtResultsData == null) {
        break missingId;
      }

      return new NearbyDealsLayoutBinding((RelativeLayout) rootView, nearbyDealsParentLayout,
          nearbyDealsRecyclerView, noDealsView, progressBar, txtResultsData);
    }
    // Converts the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
