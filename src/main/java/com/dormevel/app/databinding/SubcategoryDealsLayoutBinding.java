/*
 * Inflates the subcategory_deals_layout resource and holds typed references to its RelativeLayout
 * root and three required children: a LinearLayout, a RecyclerView and a BaseTextView. Both
 * inflate overloads end in bind, which looks up each child by ID and calls the private constructor
 * only after all are found, so every instance has every field non-null.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SubcategoryDealsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView subactegoryRecyclerView;

  @NonNull
  public final BaseTextView txtResultsData;

  private SubcategoryDealsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull RecyclerView subactegoryRecyclerView,
      @NonNull BaseTextView txtResultsData) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.subactegoryRecyclerView = subactegoryRecyclerView;
    this.txtResultsData = txtResultsData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryDealsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryDealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches instead, so parent must
    // be non-null whenever attachToParent is true; passing parent still gives the root its layout
    // parameters.
    View root = inflater.inflate(R.layout.subcategory_deals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryDealsLayoutBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so a break leaves it holding the first ID not found; if
    // list_layout exists but subactegory_recycler_view does not, the message names
    // subactegory_recycler_view.
    int id;
    missingId: {
      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.subactegory_recycler_view;
      RecyclerView subactegoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subactegoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_results_data;
      BaseTextView txtResultsData = ViewBindings.findChildViewById(rootView, id);
      if (txtResultsData == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout.
      return new SubcategoryDealsLayoutBinding((RelativeLayout) rootView, listLayout,
          subactegoryRecyclerView, txtResultsData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
