/*
 * Holds typed references to the check-in result screen's views: a title, a description, a continue
 * control, a toggle image and their container. inflate turns the layout resource into a view tree
 * and passes it to bind. bind finds the five children in a fixed order and returns a binding only
 * when all of them are present; otherwise it throws, naming the first missing one.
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
import customview.ToggleImageView;

public final class ActivityCheckInResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView checkInResultDescription;

  @NonNull
  public final LinearLayout checkInResultLayout;

  @NonNull
  public final BaseTextView checkInResultTitle;

  @NonNull
  public final BaseTextView continueFromCheckInResult;

  /**
   * Typed as the custom ToggleImageView, so the child with this id in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ToggleImageView imgCheckInResult;

  private ActivityCheckInResultBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView checkInResultDescription, @NonNull LinearLayout checkInResultLayout,
      @NonNull BaseTextView checkInResultTitle, @NonNull BaseTextView continueFromCheckInResult,
      @NonNull ToggleImageView imgCheckInResult) {
    this.rootView = rootView;
    this.checkInResultDescription = checkInResultDescription;
    this.checkInResultLayout = checkInResultLayout;
    this.checkInResultTitle = checkInResultTitle;
    this.continueFromCheckInResult = continueFromCheckInResult;
    this.imgCheckInResult = imgCheckInResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attachment happens separately below,
    // so bind always receives the unattached root.
    View root = inflater.inflate(R.layout.activity_check_in_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInResultBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error names the missing view.
    int id;
    // A failed lookup leaves the block early, for example at check_in_result_title, and the
    // lookups that follow it never run.
    missingId: {
      id = R.id.check_in_result_description;
      BaseTextView checkInResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkInResultDescription == null) {
        break missingId;
      }

      id = R.id.check_in_result_layout;
      LinearLayout checkInResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkInResultLayout == null) {
        break missingId;
      }

      id = R.id.check_in_result_title;
      BaseTextView checkInResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInResultTitle == null) {
        break missingId;
      }

      id = R.id.continue_from_check_in_result;
      BaseTextView continueFromCheckInResult = ViewBindings.findChildViewById(rootView, id);
      if (continueFromCheckInResult == null) {
        break missingId;
      }

      id = R.id.img_check_in_result;
      ToggleImageView imgCheckInResult = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckInResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout; only the five children are null-checked, not the root's
      // type.
      return new ActivityCheckInResultBinding((LinearLayout) rootView, checkInResultDescription,
          checkInResultLayout, checkInResultTitle, continueFromCheckInResult, imgCheckInResult);
    }
    // getResourceName maps the failed id to its resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
