/*
 * Gives typed access to the learn-more screen: two section LinearLayouts, two text views and an
 * ImageView, all under a root FrameLayout. inflate builds the tree and optionally adds it to a
 * parent; bind then resolves the five children in declaration order and aborts on the first
 * missing one with a NullPointerException that names it. getRoot hands back the FrameLayout for a
 * caller to place or attach.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class LearnMoreFragmentBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout learnMoreSection1;

  @NonNull
  public final LinearLayout learnMoreSection2;

  @NonNull
  public final BaseTextView onNowApp;

  @NonNull
  public final BaseTextView plusYouReceive;

  @NonNull
  public final ImageView redBackButton;

  private LearnMoreFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout learnMoreSection1, @NonNull LinearLayout learnMoreSection2,
      @NonNull BaseTextView onNowApp, @NonNull BaseTextView plusYouReceive,
      @NonNull ImageView redBackButton) {
    this.rootView = rootView;
    this.learnMoreSection1 = learnMoreSection1;
    this.learnMoreSection2 = learnMoreSection2;
    this.onNowApp = onNowApp;
    this.plusYouReceive = plusYouReceive;
    this.redBackButton = redBackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters from it; false keeps it
    // from attaching, and attaching happens below if asked.
    View root = inflater.inflate(R.layout.learn_more_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break out of this block leaves id at the failing lookup; for
    // instance, a layout lacking only red_back_button passes four checks and reports
    // red_back_button.
    missingId: {
      id = R.id.learn_more_section_1;
      LinearLayout learnMoreSection1 = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreSection1 == null) {
        break missingId;
      }

      id = R.id.learn_more_section_2;
      LinearLayout learnMoreSection2 = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreSection2 == null) {
        break missingId;
      }

      id = R.id.on_now_app;
      BaseTextView onNowApp = ViewBindings.findChildViewById(rootView, id);
      if (onNowApp == null) {
        break missingId;
      }

      id = R.id.plus_you_receive;
      BaseTextView plusYouReceive = ViewBindings.findChildViewById(rootView, id);
      if (plusYouReceive == null) {
        break missingId;
      }

      id = R.id.red_back_button;
      ImageView redBackButton = ViewBindings.findChildViewById(rootView, id);
      if (redBackButton == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children are found.
      return new LearnMoreFragmentBinding((FrameLayout) rootView, learnMoreSection1,
          learnMoreSection2, onNowApp, plusYouReceive, redBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
