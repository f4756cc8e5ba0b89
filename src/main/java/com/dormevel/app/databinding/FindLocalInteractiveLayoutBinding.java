/*
 * Wraps the find_local_interactive_layout view tree in an object whose public final fields hold
 * six child views under a LinearLayout root. Both inflate overloads build the tree and hand it to
 * bind. bind looks up each child by id in a fixed order, then either constructs the holder or
 * throws an exception naming the first id it could not find.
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

public final class FindLocalInteractiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView findLocalBtn;

  @NonNull
  public final BaseTextView interactiveShortDesc;

  @NonNull
  public final BaseTextView interactiveTitle;

  @NonNull
  public final BaseTextView registerBtn;

  @NonNull
  public final BaseTextView registerDesc;

  @NonNull
  public final LinearLayout registerOnlineLayout;

  private FindLocalInteractiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView findLocalBtn, @NonNull BaseTextView interactiveShortDesc,
      @NonNull BaseTextView interactiveTitle, @NonNull BaseTextView registerBtn,
      @NonNull BaseTextView registerDesc, @NonNull LinearLayout registerOnlineLayout) {
    this.rootView = rootView;
    this.findLocalBtn = findLocalBtn;
    this.interactiveShortDesc = interactiveShortDesc;
    this.interactiveTitle = interactiveTitle;
    this.registerBtn = registerBtn;
    this.registerDesc = registerDesc;
    this.registerOnlineLayout = registerOnlineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's own
   * layout attributes from XML are not applied at this point.
   */
  @NonNull
  public static FindLocalInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindLocalInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because inflating with attachToRoot true returns the parent,
    // not the new root, and bind needs the new root. The parent is still passed so the inflater
    // can give the root layout params of the parent's type.
    View root = inflater.inflate(R.layout.find_local_interactive_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindLocalInteractiveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the exception below, with id
    // still holding that lookup's id. Reaching the return means all six views were found.
    missingId: {
      id = R.id.find_local_btn;
      BaseTextView findLocalBtn = ViewBindings.findChildViewById(rootView, id);
      if (findLocalBtn == null) {
        break missingId;
      }

      id = R.id.interactive_short_desc;
      BaseTextView interactiveShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (interactiveShortDesc == null) {
        break missingId;
      }

      id = R.id.interactive_title;
      BaseTextView interactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactiveTitle == null) {
        break missingId;
      }

      id = R.id.register_btn;
      BaseTextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.register_desc;
      BaseTextView registerDesc = ViewBindings.findChildViewById(rootView, id);
      if (registerDesc == null) {
        break missingId;
      }

      id = R.id.register_online_layout;
      LinearLayout registerOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerOnlineLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FindLocalInteractiveLayoutBinding((LinearLayout) rootView, findLocalBtn,
          interactiveShortDesc, interactiveTitle, registerBtn, registerDesc, registerOnlineLayout);
    }
    // Example: if find_local_btn and interactive_short_desc are found but interactive_title is
    // not, id holds R.id.interactive_title here, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
