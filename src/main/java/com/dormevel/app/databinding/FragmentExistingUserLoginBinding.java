/*
 * Wraps the fragment_existing_user_login layout so its four required children, one of them exposed
 * as a nested LayoutBadgeBinding, are reached through typed final fields. Both inflate overloads
 * end in bind, which looks up each id in a fixed order and either builds the binding or throws
 * naming the first id it could not find.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.SlidingTabLayout;

public final class FragmentExistingUserLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutBadgeBinding layoutBadge;

  @NonNull
  public final SlidingTabLayout slidingTabLogin;

  @NonNull
  public final BaseTextView txtError;

  @NonNull
  public final ViewPager viewPagerLogin;

  private FragmentExistingUserLoginBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutBadgeBinding layoutBadge, @NonNull SlidingTabLayout slidingTabLogin,
      @NonNull BaseTextView txtError, @NonNull ViewPager viewPagerLogin) {
    this.rootView = rootView;
    this.layoutBadge = layoutBadge;
    this.slidingTabLogin = slidingTabLogin;
    this.txtError = txtError;
    this.viewPagerLogin = viewPagerLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_existing_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingUserLoginBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.layout_badge;
      View layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }
      LayoutBadgeBinding binding_layoutBadge = LayoutBadgeBinding.bind(layoutBadge);

      id = R.id.sliding_tab_login;
      SlidingTabLayout slidingTabLogin = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLogin == null) {
        break missingId;
      }

      id = R.id.txt_error;
      BaseTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.view_pager_login;
      ViewPager viewPagerLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLogin == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which backs the NonNull on every
      // field.
      return new FragmentExistingUserLoginBinding((FrameLayout) rootView, binding_layoutBadge,
          slidingTabLogin, txtError, viewPagerLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view in lookup order, for example "com.dormevel.app:id/txt_error".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
