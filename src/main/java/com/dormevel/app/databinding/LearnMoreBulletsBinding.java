/*
 * Gives typed access to a bullet row layout: the root LinearLayout, exposed a second time as the
 * bullet layout field, and the bullet's text view. bind needs only the text view lookup to
 * succeed, throwing with its resource name otherwise.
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

public final class LearnMoreBulletsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout learnMoreBulletLayout;

  @NonNull
  public final BaseTextView learnMoreBulletText;

  private LearnMoreBulletsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learnMoreBulletLayout, @NonNull BaseTextView learnMoreBulletText) {
    this.rootView = rootView;
    this.learnMoreBulletLayout = learnMoreBulletLayout;
    this.learnMoreBulletText = learnMoreBulletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreBulletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreBulletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays detached and the caller is left to add it.
    View root = inflater.inflate(R.layout.learn_more_bullets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreBulletsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so this field can never be the cause of the
      // missing-id exception.
      LinearLayout learnMoreBulletLayout = (LinearLayout) rootView;

      id = R.id.learn_more_bullet_text;
      BaseTextView learnMoreBulletText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBulletText == null) {
        break missingId;
      }

      return new LearnMoreBulletsBinding((LinearLayout) rootView, learnMoreBulletLayout,
          learnMoreBulletText);
    }
    // Only learn_more_bullet_text can be missing here, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
