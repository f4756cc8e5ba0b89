/*
 * Gives typed access to the views of the home_screen_promo_view layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which finds all seven required children before
 * it calls the private constructor, so a finished object never holds a null view. The fields are
 * set once and never reassigned, so callers can read them as soon as inflate or bind returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class HomeScreenPromoViewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type from
   * View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final BaseTextView homeScreenPromoCTAText;

  @NonNull
  public final View homeScreenPromoDivider;

  @NonNull
  public final ImageView homeScreenPromoImage;

  @NonNull
  public final CardView homeScreenPromoImageContainer;

  @NonNull
  public final LinearLayout homeScreenPromoRootContainer;

  @NonNull
  public final BaseTextView homeScreenPromoTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private HomeScreenPromoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView chevronRight,
      @NonNull BaseTextView homeScreenPromoCTAText, @NonNull View homeScreenPromoDivider,
      @NonNull ImageView homeScreenPromoImage, @NonNull CardView homeScreenPromoImageContainer,
      @NonNull LinearLayout homeScreenPromoRootContainer,
      @NonNull BaseTextView homeScreenPromoTitle) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.homeScreenPromoCTAText = homeScreenPromoCTAText;
    this.homeScreenPromoDivider = homeScreenPromoDivider;
    this.homeScreenPromoImage = homeScreenPromoImage;
    this.homeScreenPromoImageContainer = homeScreenPromoImageContainer;
    this.homeScreenPromoRootContainer = homeScreenPromoRootContainer;
    this.homeScreenPromoTitle = homeScreenPromoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenPromoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are dropped and the tree
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenPromoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params for the
    // root, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.home_screen_promo_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws when the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static HomeScreenPromoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and leaves id on the lookup that just failed. For example, if
    // chevron_right is found but home_screen_promo_c_t_a_text is not, the throw below names
    // home_screen_promo_c_t_a_text.
    missingId: {
      id = R.id.chevron_right;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.home_screen_promo_c_t_a_text;
      BaseTextView homeScreenPromoCTAText = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPromoCTAText == null) {
        break missingId;
      }

      id = R.id.home_screen_promo_divider;
      View homeScreenPromoDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPromoDivider == null) {
        break missingId;
      }

      id = R.id.home_screen_promo_image;
      ImageView homeScreenPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPromoImage == null) {
        break missingId;
      }

      id = R.id.home_screen_promo_image_container;
      CardView homeScreenPromoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPromoImageContainer == null) {
        break missingId;
      }

      id = R.id.home_screen_promo_root_container;
      LinearLayout homeScreenPromoRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPromoRootContainer == null) {
        break missingId;
      }

      id = R.id.home_screen_promo_title;
      BaseTextView homeScreenPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenPromoTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new HomeScreenPromoViewBinding((FrameLayout) rootView, chevronRight,
          homeScreenPromoCTAText, homeScreenPromoDivider, homeScreenPromoImage,
          homeScreenPromoImageContainer, homeScreenPromoRootContainer, homeScreenPromoTitle);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
