/*
 * Binds a layout with a LinearLayout root and one required text child. Inflate builds the tree and
 * passes it to bind, which looks up that child and either wraps both views or throws with the
 * child's resource name.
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

public final class SpinnerRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView colorName;

  private SpinnerRowsBinding(@NonNull LinearLayout rootView, @NonNull BaseTextView colorName) {
    this.rootView = rootView;
    this.colorName = colorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the item root; parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      // Unlike the other lookups, id is assigned only on failure; the compiler accepts the later
      // read because the block can only be left early through this branch.
      BaseTextView colorName = ViewBindings.findChildViewById(rootView, R.id.color_name);
      if (colorName == null) {
        id = R.id.color_name;
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SpinnerRowsBinding((LinearLayout) rootView, colorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
