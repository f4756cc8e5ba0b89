/*
 * Binds the row_headerline layout to its LinearLayout root and the one required TextView inside
 * it. The inflate methods call bind, which either returns the binding or throws naming the missing
 * id.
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

public final class RowHeaderlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeaderThickLine;

  private RowHeaderlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHeaderThickLine) {
    this.rootView = rootView;
    this.txtHeaderThickLine = txtHeaderThickLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, as addView is then called on it.
    View root = inflater.inflate(R.layout.row_headerline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderlineBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.txt_header_thick_line;
      TextView txtHeaderThickLine = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderThickLine == null) {
        break missingId;
      }

      // Reached only when txt_header_thick_line was found; the passed view must be a LinearLayout
      // or the cast throws.
      return new RowHeaderlineBinding((LinearLayout) rootView, txtHeaderThickLine);
    }
    // Only one lookup exists, so when this runs id always equals R.id.txt_header_thick_line and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
