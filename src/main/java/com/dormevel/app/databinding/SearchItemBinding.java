/*
 * Binds search_item, a LinearLayout holding a category label and a LinearLayout under the id root.
 * inflate creates the tree and optionally attaches it to parent. bind then resolves both children
 * or throws, naming the first missing id.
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

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView category;

  /**
   * This view is looked up by the id root through findChildViewById and held apart from rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView category,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.category = category;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // category is checked before root, so an absent category is reported even when root is also
    // absent.
    missingId: {
      id = R.id.category;
      BaseTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Both the top view and the nested root are LinearLayouts. The top view is cast explicitly,
      // and the child's type comes from the variable it was assigned to.
      return new SearchItemBinding((LinearLayout) rootView, category, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
