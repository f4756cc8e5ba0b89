/*
 * Binds a small header layout that shows a no-internet message, keeping its root and its single
 * text view. The root itself is the header, so bind casts it and only has to search for the
 * message view. If that view is missing, bind throws with its resource name.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class NoInternetHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noInternetHeader;

  @NonNull
  public final BaseTextView noInternetMessage;

  private NoInternetHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noInternetHeader, @NonNull BaseTextView noInternetMessage) {
    this.rootView = rootView;
    this.noInternetHeader = noInternetHeader;
    this.noInternetMessage = noInternetMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.no_internet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is exposed twice, as rootView and noInternetHeader. The cast runs before any
      // lookup, so a root of another type throws ClassCastException before the missing-view check.
      RelativeLayout noInternetHeader = (RelativeLayout) rootView;

      id = R.id.no_internet_message;
      BaseTextView noInternetMessage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetMessage == null) {
        break missingId;
      }

      return new NoInternetHeaderBinding((RelativeLayout) rootView, noInternetHeader,
          noInternetMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
