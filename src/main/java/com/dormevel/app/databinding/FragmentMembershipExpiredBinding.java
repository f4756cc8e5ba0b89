/*
 * Binds the seven text views of the fragment_membership_expired layout to typed final fields, with
 * a NestedScrollView as the root. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each view by ID and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first ID it could not find. getRoot
 * hands back the root scroll view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentMembershipExpiredBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final BaseTextView btnGuest;

  @NonNull
  public final BaseTextView btnRegister;

  @NonNull
  public final BaseTextView btnRenewLater;

  @NonNull
  public final BaseTextView btnRenewNow;

  @NonNull
  public final BaseTextView renewNowDesc;

  @NonNull
  public final BaseTextView renewNowTitle;

  @NonNull
  public final BaseTextView txtContinueEnjoying;

  /**
   * Reached only from bind, after every view has passed its null check, so no field of a built
   * binding is null.
   */
  private FragmentMembershipExpiredBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseTextView btnGuest, @NonNull BaseTextView btnRegister,
      @NonNull BaseTextView btnRenewLater, @NonNull BaseTextView btnRenewNow,
      @NonNull BaseTextView renewNowDesc, @NonNull BaseTextView renewNowTitle,
      @NonNull BaseTextView txtContinueEnjoying) {
    this.rootScrollView = rootView;
    this.btnGuest = btnGuest;
    this.btnRegister = btnRegister;
    this.btnRenewLater = btnRenewLater;
    this.btnRenewNow = btnRenewNow;
    this.renewNowDesc = renewNowDesc;
    this.renewNowTitle = renewNowTitle;
    this.txtContinueEnjoying = txtContinueEnjoying;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the root view itself is returned and is attached
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_membership_expired, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipExpiredBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups run in field order and id is updated before each one, so if btn_guest and
    // btn_register are both missing, the message names btn_guest.
    missingId: {
      id = R.id.btn_guest;
      BaseTextView btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_register;
      BaseTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_renew_later;
      BaseTextView btnRenewLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewLater == null) {
        break missingId;
      }

      id = R.id.btn_renew_now;
      BaseTextView btnRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewNow == null) {
        break missingId;
      }

      id = R.id.renew_now_desc;
      BaseTextView renewNowDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewNowDesc == null) {
        break missingId;
      }

      id = R.id.renew_now_title;
      BaseTextView renewNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewNowTitle == null) {
        break missingId;
      }

      id = R.id.txt_continue_enjoying;
      BaseTextView txtContinueEnjoying = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueEnjoying == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even after all
      // seven views were found.
      return new FragmentMembershipExpiredBinding((NestedScrollView) rootView, btnGuest, btnRegister,
          btnRenewLater, btnRenewNow, renewNowDesc, renewNowTitle, txtContinueEnjoying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the lookup that failed, not its numeric value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
