/*
 * Binds the member-block layout, a LinearLayout holding an icon and two text views. Both inflate
 * overloads build the view tree and then call bind. bind finds the three children, stores them in
 * final fields, and throws if any of them is absent. A binding therefore exists only when every
 * reference is set, and a caller that already has the inflated view can call bind directly.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LayoutMemberBlockBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, which getRoot returns unchanged; attaching or removing this
   * object moves the whole block with it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUsrIcon;

  @NonNull
  public final BaseTextView memberData;

  @NonNull
  public final BaseTextView memberName;

  private LayoutMemberBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUsrIcon, @NonNull BaseTextView memberData,
      @NonNull BaseTextView memberName) {
    this.rootView = rootView;
    this.imgUsrIcon = imgUsrIcon;
    this.memberData = memberData;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams, and the addView below does
    // the attaching when asked. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_member_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBlockBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_usr_icon;
      ImageView imgUsrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUsrIcon == null) {
        break missingId;
      }

      id = R.id.member_data;
      BaseTextView memberData = ViewBindings.findChildViewById(rootView, id);
      if (memberData == null) {
        break missingId;
      }

      id = R.id.member_name;
      BaseTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new LayoutMemberBlockBinding((LinearLayout) rootView, imgUsrIcon, memberData,
          memberName);
    }
    // Reached only through a break, so id still holds the last lookup that failed: with the icon
    // present but member_data absent, the message names member_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
