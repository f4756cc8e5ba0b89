/*
 * Binds the member_card_layout view tree, rooted at a ConstraintLayout, to ten typed fields made
 * up of image views, text views and one nested ConstraintLayout, creditCardBg. inflate creates the
 * tree and hands it to bind, which looks up the ten children in the order the fields are declared.
 * The private constructor is called only once all ten are found, so no field of a returned binding
 * is null. The first absent child ends the lookups and becomes the subject of a
 * NullPointerException; the views after it are never checked.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class MemberCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aarpLogoImageView;

  @NonNull
  public final ImageView copyrightImageView;

  /**
   * Found among the root's descendants, so it is a different view from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout creditCardBg;

  @NonNull
  public final ImageView expandCardButton;

  @NonNull
  public final TextView expandCardTextView;

  @NonNull
  public final TextView memberNameTextView;

  @NonNull
  public final TextView membershipNumberLabel;

  @NonNull
  public final TextView membershipNumberTextView;

  @NonNull
  public final TextView validDateLabel;

  @NonNull
  public final TextView validDateTextView;

  /**
   * Stores the references it is given; being private, it is reached only from bind after each view
   * was checked for null.
   */
  private MemberCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aarpLogoImageView, @NonNull ImageView copyrightImageView,
      @NonNull ConstraintLayout creditCardBg, @NonNull ImageView expandCardButton,
      @NonNull TextView expandCardTextView, @NonNull TextView memberNameTextView,
      @NonNull TextView membershipNumberLabel, @NonNull TextView membershipNumberTextView,
      @NonNull TextView validDateLabel, @NonNull TextView validDateTextView) {
    this.rootView = rootView;
    this.aarpLogoImageView = aarpLogoImageView;
    this.copyrightImageView = copyrightImageView;
    this.creditCardBg = creditCardBg;
    this.expandCardButton = expandCardButton;
    this.expandCardTextView = expandCardTextView;
    this.memberNameTextView = memberNameTextView;
    this.membershipNumberLabel = membershipNumberLabel;
    this.membershipNumberTextView = membershipNumberTextView;
    this.validDateLabel = validDateLabel;
    this.validDateTextView = validDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; a true
    // attachToParent then calls addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.member_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id on the missing view; for example, if valid_date_label were absent, the
    // nine views before it are found, id stays at R.id.valid_date_label, and valid_date_text_view
    // is never searched.
    missingId: {
      id = R.id.aarp_logo_image_view;
      ImageView aarpLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (aarpLogoImageView == null) {
        break missingId;
      }

      id = R.id.copyright_image_view;
      ImageView copyrightImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyrightImageView == null) {
        break missingId;
      }

      id = R.id.credit_card_bg;
      // The result type is inferred from the variable, so a view with this id of another class
      // fails with ClassCastException here instead of yielding null.
      ConstraintLayout creditCardBg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBg == null) {
        break missingId;
      }

      id = R.id.expand_card_button;
      ImageView expandCardButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCardButton == null) {
        break missingId;
      }

      id = R.id.expand_card_text_view;
      TextView expandCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandCardTextView == null) {
        break missingId;
      }

      id = R.id.member_name_text_view;
      TextView memberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTextView == null) {
        break missingId;
      }

      id = R.id.membership_number_label;
      TextView membershipNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberLabel == null) {
        break missingId;
      }

      id = R.id.membership_number_text_view;
      TextView membershipNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipNumberTextView == null) {
        break missingId;
      }

      id = R.id.valid_date_label;
      TextView validDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (validDateLabel == null) {
        break missingId;
      }

      id = R.id.valid_date_text_view;
      TextView validDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (validDateTextView == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's ConstraintLayout root; another root
      // type fails here after all ten lookups succeeded.
      return new MemberCardLayoutBinding((ConstraintLayout) rootView, aarpLogoImageView,
          copyrightImageView, creditCardBg, expandCardButton, expandCardTextView, memberNameTextView,
          membershipNumberLabel, membershipNumberTextView, validDateLabel, validDateTextView);
    }
    // Reached only through a break, so id is always the resource of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
