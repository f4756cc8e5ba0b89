/*
 * Binds the login_guest_as_member layout, whose root is a LinearLayout that is exposed twice:
 * through getRoot and as guestAsMemberLayout, both the same object. inflate creates the tree and
 * passes it to bind, which looks up only the join_separator child and throws a
 * NullPointerException naming it if it is absent.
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

public final class LoginGuestAsMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guestAsMemberLayout;

  @NonNull
  public final View joinSeparator;

  private LoginGuestAsMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guestAsMemberLayout, @NonNull View joinSeparator) {
    this.rootView = rootView;
    this.guestAsMemberLayout = guestAsMemberLayout;
    this.joinSeparator = joinSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginGuestAsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGuestAsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters; attachToParent true
    // then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.login_guest_as_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginGuestAsMemberBinding bind(@NonNull View rootView) {
    // The root itself is the guestAsMemberLayout view, so it is taken by cast rather than found by
    // id; a root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout guestAsMemberLayout = (LinearLayout) rootView;

    int id = R.id.join_separator;
    // findChildViewById searches the root's descendants and skips the root itself, which is why
    // only the separator is looked up here.
    View joinSeparator = ViewBindings.findChildViewById(rootView, id);
    if (joinSeparator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoginGuestAsMemberBinding((LinearLayout) rootView, guestAsMemberLayout,
        joinSeparator);
  }
}
