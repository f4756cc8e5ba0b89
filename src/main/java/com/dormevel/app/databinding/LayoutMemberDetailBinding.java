/*
 * Binds the member-detail layout: inflate builds the tree under a LinearLayout root and always
 * hands it to bind. bind finds an icon, three text views and a separator, and keeps them as final
 * fields. The lookups run in a fixed order and stop at the first absent child, which a
 * NullPointerException then names. A binding that is returned has all five references set.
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

public final class LayoutMemberDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUsrIcon;

  @NonNull
  public final BaseTextView memberAddress;

  @NonNull
  public final BaseTextView memberName;

  @NonNull
  public final BaseTextView memberNumber;

  /**
   * Typed as plain View, so any view class at seperator_member_lyt is accepted; bind checks only
   * that it exists.
   */
  @NonNull
  public final View seperatorMemberLyt;

  private LayoutMemberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUsrIcon, @NonNull BaseTextView memberAddress,
      @NonNull BaseTextView memberName, @NonNull BaseTextView memberNumber,
      @NonNull View seperatorMemberLyt) {
    this.rootView = rootView;
    this.imgUsrIcon = imgUsrIcon;
    this.memberAddress = memberAddress;
    this.memberName = memberName;
    this.memberNumber = memberNumber;
    this.seperatorMemberLyt = seperatorMemberLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Passing true to LayoutInflater.inflate would
    // return the parent rather than the new layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The order of checks decides what is reported: if member_name and member_number are both
    // absent, only member_name is named, because the block exits before member_number is looked
    // up.
    missingId: {
      id = R.id.img_usr_icon;
      ImageView imgUsrIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUsrIcon == null) {
        break missingId;
      }

      id = R.id.member_address;
      BaseTextView memberAddress = ViewBindings.findChildViewById(rootView, id);
      if (memberAddress == null) {
        break missingId;
      }

      id = R.id.member_name;
      BaseTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.member_number;
      BaseTextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.seperator_member_lyt;
      View seperatorMemberLyt = ViewBindings.findChildViewById(rootView, id);
      if (seperatorMemberLyt == null) {
        break missingId;
      }

      return new LayoutMemberDetailBinding((LinearLayout) rootView, imgUsrIcon, memberAddress,
          memberName, memberNumber, seperatorMemberLyt);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
