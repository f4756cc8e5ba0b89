/*
 * Binds the row_bottomline layout, a LinearLayout holding a single text view, to a typed field.
 * inflate inflates and optionally attaches the layout before calling bind, and bind throws a
 * NullPointerException with the resource name if txt_header_thin_line is not found.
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

public final class RowBottomlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeaderThinLine;

  private RowBottomlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHeaderThinLine) {
    this.rootView = rootView;
    this.txtHeaderThinLine = txtHeaderThinLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; when attachToParent is true, it must
    // be non-null for the manual add below.
    View root = inflater.inflate(R.layout.row_bottomline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this lookup alone decides between returning a binding and
      // throwing.
      id = R.id.txt_header_thin_line;
      TextView txtHeaderThinLine = ViewBindings.findChildViewById(rootView, R.id.txt_header_thin_line);
      if (txtHeaderThinLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new RowBottomlineBinding((LinearLayout) rootView, txtHeaderThinLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
