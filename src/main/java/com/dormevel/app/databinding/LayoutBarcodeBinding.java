/*
 * Gives typed access to the layout_barcode layout, a LinearLayout root whose only required child
 * is a BaseTextView. Inflation leads into bind, which either wraps the root with that child or
 * throws naming the child's ID.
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

public final class LayoutBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView vaildationText;

  private LayoutBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView vaildationText) {
    this.rootView = rootView;
    this.vaildationText = vaildationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML and detached from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the addView step attaches instead and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // With one lookup, id can only be R.id.vaildation_text when the throw below is reached.
    missingId: {
      id = R.id.vaildation_text;
      BaseTextView vaildationText = ViewBindings.findChildViewById(rootView, id);
      if (vaildationText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBarcodeBinding((LinearLayout) rootView, vaildationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
