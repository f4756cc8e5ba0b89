/*
 * Binds the fragment_notif_permission layout to typed fields: two BaseTextView choices, a title, a
 * description and an image under a LinearLayout root. The inflate overloads inflate the layout and
 * hand the root to bind, which looks up each id in turn and builds the binding only when all of
 * them are found. The first absent id ends the lookups and is reported by resource name in a
 * thrown NullPointerException.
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

public final class FragmentNotifPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView permissionNo;

  @NonNull
  public final BaseTextView permissionYes;

  @NonNull
  public final BaseTextView promptDescription;

  @NonNull
  public final ImageView promptImage;

  @NonNull
  public final BaseTextView promptTitle;

  private FragmentNotifPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView permissionNo, @NonNull BaseTextView permissionYes,
      @NonNull BaseTextView promptDescription, @NonNull ImageView promptImage,
      @NonNull BaseTextView promptTitle) {
    this.rootView = rootView;
    this.permissionNo = permissionNo;
    this.permissionYes = permissionYes;
    this.promptDescription = promptDescription;
    this.promptImage = promptImage;
    this.promptTitle = promptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with a true attachToParent the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notif_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if permission_yes is absent, id still holds R.id.permission_yes at the break, so
    // the prompt views are never looked up and the message names permission_yes.
    missingId: {
      id = R.id.permission_no;
      BaseTextView permissionNo = ViewBindings.findChildViewById(rootView, id);
      if (permissionNo == null) {
        break missingId;
      }

      id = R.id.permission_yes;
      BaseTextView permissionYes = ViewBindings.findChildViewById(rootView, id);
      if (permissionYes == null) {
        break missingId;
      }

      id = R.id.prompt_description;
      BaseTextView promptDescription = ViewBindings.findChildViewById(rootView, id);
      if (promptDescription == null) {
        break missingId;
      }

      id = R.id.prompt_image;
      ImageView promptImage = ViewBindings.findChildViewById(rootView, id);
      if (promptImage == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      BaseTextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast even when all the
      // child views exist.
      return new FragmentNotifPermissionBinding((LinearLayout) rootView, permissionNo,
          permissionYes, promptDescription, promptImage, promptTitle);
    }
    // Reached only through a break, so id always names the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
