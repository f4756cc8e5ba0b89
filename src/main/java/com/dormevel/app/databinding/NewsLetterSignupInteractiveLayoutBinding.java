/*
 * Holds typed references to the three text views of a newsletter-signup layout rooted in a
 * LinearLayout. Both inflate overloads create the view tree and hand it to bind. bind resolves
 * every child once and throws with the resource name of the first one it cannot find. The root is
 * not exposed as a field of its own here and is reachable only through getRoot.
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

public final class NewsLetterSignupInteractiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView findLocalBtn;

  @NonNull
  public final BaseTextView interactiveShortDesc;

  @NonNull
  public final BaseTextView interactiveTitle;

  private NewsLetterSignupInteractiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView findLocalBtn, @NonNull BaseTextView interactiveShortDesc,
      @NonNull BaseTextView interactiveTitle) {
    this.rootView = rootView;
    this.findLocalBtn = findLocalBtn;
    this.interactiveShortDesc = interactiveShortDesc;
    this.interactiveTitle = interactiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLetterSignupInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLetterSignupInteractiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching happens separately below, so
    // bind always receives the freshly inflated root rather than the parent that inflate would
    // return with attachToRoot set.
    View root = inflater.inflate(R.layout.news_letter_signup_interactive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLetterSignupInteractiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order find_local_btn, interactive_short_desc, interactive_title.
    // id is updated before each search, so on a miss it still holds that child's ID for the
    // message after the block.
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

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view exception.
      return new NewsLetterSignupInteractiveLayoutBinding((LinearLayout) rootView, findLocalBtn,
          interactiveShortDesc, interactiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
