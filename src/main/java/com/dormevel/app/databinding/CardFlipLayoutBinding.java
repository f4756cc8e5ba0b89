/*
 * Wraps the views of the card_flip_layout resource in one object whose final fields give typed
 * access to the card container, the expand toggle, the two expiry images and four text views. The
 * inflate overloads build the view tree and hand it to bind. bind looks up each required child by
 * id and builds the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first id it could not find. After construction the fields and getRoot never change,
 * so a caller can keep the binding as long as it keeps the view.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.ToggleImageView;

/**
 * The constructor is private, so an instance can only come from bind, directly or through inflate,
 * and each field has been checked for null first.
 */
public final class CardFlipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout enlargeContainer;

  @NonNull
  public final ToggleImageView expandCardButton;

  @NonNull
  public final ImageView expirationPattern;

  @NonNull
  public final ImageView expiredPlaque;

  @NonNull
  public final BaseTextView memberCardCopyBtn;

  @NonNull
  public final BaseTextView membershipnumber;

  @NonNull
  public final BaseTextView settingMemberName;

  @NonNull
  public final BaseTextView validthrough;

  private CardFlipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout enlargeContainer,
      @NonNull ToggleImageView expandCardButton, @NonNull ImageView expirationPattern,
      @NonNull ImageView expiredPlaque, @NonNull BaseTextView memberCardCopyBtn,
      @NonNull BaseTextView membershipnumber, @NonNull BaseTextView settingMemberName,
      @NonNull BaseTextView validthrough) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.enlargeContainer = enlargeContainer;
    this.expandCardButton = expandCardButton;
    this.expirationPattern = expirationPattern;
    this.expiredPlaque = expiredPlaque;
    this.memberCardCopyBtn = memberCardCopyBtn;
    this.membershipnumber = membershipnumber;
    this.settingMemberName = settingMemberName;
    this.validthrough = validthrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFlipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFlipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params, and
    // attaching is left to the explicit addView below. If attachToParent is true, the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.card_flip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFlipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.enlarge_container;
      LinearLayout enlargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (enlargeContainer == null) {
        break missingId;
      }

      id = R.id.expand_card_button;
      ToggleImageView expandCardButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCardButton == null) {
        break missingId;
      }

      id = R.id.expiration_pattern;
      ImageView expirationPattern = ViewBindings.findChildViewById(rootView, id);
      if (expirationPattern == null) {
        break missingId;
      }

      id = R.id.expired_plaque;
      ImageView expiredPlaque = ViewBindings.findChildViewById(rootView, id);
      if (expiredPlaque == null) {
        break missingId;
      }

      id = R.id.memberCardCopyBtn;
      BaseTextView memberCardCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberCardCopyBtn == null) {
        break missingId;
      }

      id = R.id.membershipnumber;
      BaseTextView membershipnumber = ViewBindings.findChildViewById(rootView, id);
      if (membershipnumber == null) {
        break missingId;
      }

      id = R.id.setting_member_name;
      BaseTextView settingMemberName = ViewBindings.findChildViewById(rootView, id);
      if (settingMemberName == null) {
        break missingId;
      }

      id = R.id.validthrough;
      BaseTextView validthrough = ViewBindings.findChildViewById(rootView, id);
      if (validthrough == null) {
        break missingId;
      }

      return new CardFlipLayoutBinding((ConstraintLayout) rootView, cardLayout, enlargeContainer,
          expandCardButton, expirationPattern, expiredPlaque, memberCardCopyBtn, membershipnumber,
          settingMemberName, validthrough);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // expired_plaque is absent, the three earlier lookups succeeded and id equals
    // R.id.expired_plaque. The message then ends with that resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
