/*
 * Wraps the find-deal layout in two typed text-view fields under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves both ids and throws as soon as one is absent, so it never
 * returns a partly filled binding.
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

public final class AarpFindDealTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView btnAlreadyMemberConnect;

  @NonNull
  public final BaseTextView btnFindDeal;

  private AarpFindDealTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView btnAlreadyMemberConnect, @NonNull BaseTextView btnFindDeal) {
    this.rootView = rootView;
    this.btnAlreadyMemberConnect = btnAlreadyMemberConnect;
    this.btnFindDeal = btnFindDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarpFindDealTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarpFindDealTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout is built against parent's layout params but is only attached through addView.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.aarp_find_deal_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarpFindDealTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If both views are missing, only btn_already_member_connect
    // is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_already_member_connect;
      BaseTextView btnAlreadyMemberConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnAlreadyMemberConnect == null) {
        break missingId;
      }

      id = R.id.btn_find_deal;
      BaseTextView btnFindDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDeal == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout.
      return new AarpFindDealTypeLayoutBinding((LinearLayout) rootView, btnAlreadyMemberConnect,
          btnFindDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
