/*
 * Binds a layout with a LinearLayout root holding a text view and a plain View. Inflate builds the
 * tree and calls bind, which looks up both children in order. It then builds the binding or throws
 * with the first missing name.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class StateSpinnerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View separatorView;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private StateSpinnerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSpinnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the item root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.state_spinner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSpinnerItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_text;
      // findChildViewById returns null when nothing matches, which triggers the break; item_text
      // is checked first, so it is the one reported when both are missing.
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.separator_view;
      // Declared as View, so any view type is accepted under this id.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new StateSpinnerItemLayoutBinding((LinearLayout) rootView, itemText, separatorView);
    }
    // Builds the message from the resource name of whichever id the block left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
