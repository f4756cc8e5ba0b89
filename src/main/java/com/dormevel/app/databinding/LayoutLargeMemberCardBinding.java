/*
 * Binds the layout_large_member_card layout, whose RelativeLayout root holds a barcode view, two
 * image buttons, a close button block, two image views, an image container and three text views.
 * inflate builds the tree and hands it to bind. bind resolves ten children by id in a fixed order,
 * then reuses the root as largeCardParentLayout. No lookup is optional: the first child not found
 * aborts binding with a NullPointerException naming it, so a layout lacking any of these ids
 * cannot be bound by this class.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.BarcodeView;

public final class LayoutLargeMemberCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final ImageButton largeCardAddToAndroidPayButton;

  @NonNull
  public final ImageButton largeCardCloseButton;

  @NonNull
  public final LinearLayout largeCardCloseButtonBlock;

  @NonNull
  public final ImageView largeCardExpirationPattern;

  @NonNull
  public final ImageView largeCardExpiredPlaque;

  @NonNull
  public final RelativeLayout largeCardImage;

  @NonNull
  public final BaseTextView largeCardMemberExpiration;

  @NonNull
  public final BaseTextView largeCardMemberName;

  @NonNull
  public final BaseTextView largeCardMemberNumber;

  /**
   * Holds the same object as rootView, since bind assigns the root here instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout largeCardParentLayout;

  private LayoutLargeMemberCardBinding(@NonNull RelativeLayout rootView,
      @NonNull BarcodeView barcodeView, @NonNull ImageButton largeCardAddToAndroidPayButton,
      @NonNull ImageButton largeCardCloseButton, @NonNull LinearLayout largeCardCloseButtonBlock,
      @NonNull ImageView largeCardExpirationPattern, @NonNull ImageView largeCardExpiredPlaque,
      @NonNull RelativeLayout largeCardImage, @NonNull BaseTextView largeCardMemberExpiration,
      @NonNull BaseTextView largeCardMemberName, @NonNull BaseTextView largeCardMemberNumber,
      @NonNull RelativeLayout largeCardParentLayout) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.largeCardAddToAndroidPayButton = largeCardAddToAndroidPayButton;
    this.largeCardCloseButton = largeCardCloseButton;
    this.largeCardCloseButtonBlock = largeCardCloseButtonBlock;
    this.largeCardExpirationPattern = largeCardExpirationPattern;
    this.largeCardExpiredPlaque = largeCardExpiredPlaque;
    this.largeCardImage = largeCardImage;
    this.largeCardMemberExpiration = largeCardMemberExpiration;
    this.largeCardMemberName = largeCardMemberName;
    this.largeCardMemberNumber = largeCardMemberNumber;
    this.largeCardParentLayout = largeCardParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached card whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens only through addView
    // below. That call throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_large_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeMemberCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id still names the view that was
    // missing.
    missingId: {
      id = R.id.barcodeView;
      // Lookups run in field order. For example, if both close button views were absent, the
      // message would name large_card_close_button because it is checked before the block.
      BarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.large_card_add_to_android_pay_button;
      ImageButton largeCardAddToAndroidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (largeCardAddToAndroidPayButton == null) {
        break missingId;
      }

      id = R.id.large_card_close_button;
      ImageButton largeCardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (largeCardCloseButton == null) {
        break missingId;
      }

      id = R.id.large_card_close_button_block;
      LinearLayout largeCardCloseButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (largeCardCloseButtonBlock == null) {
        break missingId;
      }

      id = R.id.large_card_expiration_pattern;
      ImageView largeCardExpirationPattern = ViewBindings.findChildViewById(rootView, id);
      if (largeCardExpirationPattern == null) {
        break missingId;
      }

      id = R.id.large_card_expired_plaque;
      ImageView largeCardExpiredPlaque = ViewBindings.findChildViewById(rootView, id);
      if (largeCardExpiredPlaque == null) {
        break missingId;
      }

      id = R.id.large_card_image;
      RelativeLayout largeCardImage = ViewBindings.findChildViewById(rootView, id);
      if (largeCardImage == null) {
        break missingId;
      }

      id = R.id.large_card_member_expiration;
      BaseTextView largeCardMemberExpiration = ViewBindings.findChildViewById(rootView, id);
      if (largeCardMemberExpiration == null) {
        break missingId;
      }

      id = R.id.large_card_member_name;
      BaseTextView largeCardMemberName = ViewBindings.findChildViewById(rootView, id);
      if (largeCardMemberName == null) {
        break missingId;
      }

      id = R.id.large_card_member_number;
      BaseTextView largeCardMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (largeCardMemberNumber == null) {
        break missingId;
      }

      // The root is taken as it is, with no id lookup or null check. The cast succeeds only when
      // the layout's root is a RelativeLayout.
      RelativeLayout largeCardParentLayout = (RelativeLayout) rootView;

      // The root is passed twice: once as rootView for getRoot, and once as largeCardParentLayout.
      return new LayoutLargeMemberCardBinding((RelativeLayout) rootView, barcodeView,
          largeCardAddToAndroidPayButton, largeCardCloseButton, largeCardCloseButtonBlock,
          largeCardExpirationPattern, largeCardExpiredPlaque, largeCardImage,
          largeCardMemberExpiration, largeCardMemberName, largeCardMemberNumber,
          largeCardParentLayout);
    }
    // This is reached only by a break. getResourceName gives the readable name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
