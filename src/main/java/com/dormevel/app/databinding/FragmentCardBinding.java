/*
 * Binds fragment_card, a LinearLayout root with eight required child views, to public final
 * fields. Those views include two BaseTextViews, a ScrollView, an ImageButton, a FrameLayout, a
 * RelativeLayout, a RecyclerView and an ImageView. Both inflate overloads create the tree and pass
 * it to bind. bind looks up the eight ids in a fixed order and returns a holder only when every
 * one is found; otherwise it throws, naming the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView androidPayConfirmButton;

  @NonNull
  public final ScrollView androidPayConfirmScrollview;

  @NonNull
  public final ImageButton dismissPaymentPage;

  @NonNull
  public final FrameLayout dynamicWalletMaskedWalletFragment;

  @NonNull
  public final RelativeLayout onboardingHeaders;

  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final ImageView redBackButton;

  @NonNull
  public final BaseTextView txtCardStatus;

  /**
   * Private, so the only instances are those bind builds after confirming all eight views are
   * non-null. Each field is assigned once here and cannot change afterwards.
   */
  private FragmentCardBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView androidPayConfirmButton,
      @NonNull ScrollView androidPayConfirmScrollview, @NonNull ImageButton dismissPaymentPage,
      @NonNull FrameLayout dynamicWalletMaskedWalletFragment,
      @NonNull RelativeLayout onboardingHeaders, @NonNull RecyclerView recyclerViewCard,
      @NonNull ImageView redBackButton, @NonNull BaseTextView txtCardStatus) {
    this.rootView = rootView;
    this.androidPayConfirmButton = androidPayConfirmButton;
    this.androidPayConfirmScrollview = androidPayConfirmScrollview;
    this.dismissPaymentPage = dismissPaymentPage;
    this.dynamicWalletMaskedWalletFragment = dynamicWalletMaskedWalletFragment;
    this.onboardingHeaders = onboardingHeaders;
    this.recyclerViewCard = recyclerViewCard;
    this.redBackButton = redBackButton;
    this.txtCardStatus = txtCardStatus;
  }

  /**
   * Returns the LinearLayout root that bind was given, typed so that callers can add it to a
   * container without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root's XML layout attributes then have no
   * parent to generate params from.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new LinearLayout root itself. With attach true, the
    // inflater would return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    // attachToParent true requires a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The eight lookups run top to bottom, and the first null result breaks out of the block.
    // Later ids are then never searched, so the exception reports one missing view at a time even
    // when several are absent.
    missingId: {
      id = R.id.android_pay_confirm_button;
      BaseTextView androidPayConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (androidPayConfirmButton == null) {
        break missingId;
      }

      id = R.id.android_pay_confirm_scrollview;
      ScrollView androidPayConfirmScrollview = ViewBindings.findChildViewById(rootView, id);
      if (androidPayConfirmScrollview == null) {
        break missingId;
      }

      id = R.id.dismiss_payment_page;
      ImageButton dismissPaymentPage = ViewBindings.findChildViewById(rootView, id);
      if (dismissPaymentPage == null) {
        break missingId;
      }

      id = R.id.dynamic_wallet_masked_wallet_fragment;
      // The lookup's result is cast to FrameLayout on assignment. A view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      FrameLayout dynamicWalletMaskedWalletFragment = ViewBindings.findChildViewById(rootView, id);
      if (dynamicWalletMaskedWalletFragment == null) {
        break missingId;
      }

      id = R.id.onboarding_headers;
      RelativeLayout onboardingHeaders = ViewBindings.findChildViewById(rootView, id);
      if (onboardingHeaders == null) {
        break missingId;
      }

      // Example: with the first five views present and recycler_view_card absent, the break
      // happens here with id equal to R.id.recycler_view_card. red_back_button and txt_card_status
      // are not looked up.
      id = R.id.recycler_view_card;
      RecyclerView recyclerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.red_back_button;
      ImageView redBackButton = ViewBindings.findChildViewById(rootView, id);
      if (redBackButton == null) {
        break missingId;
      }

      id = R.id.txt_card_status;
      BaseTextView txtCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardStatus == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new FragmentCardBinding((LinearLayout) rootView, androidPayConfirmButton,
          androidPayConfirmScrollview, dismissPaymentPage, dynamicWalletMaskedWalletFragment,
          onboardingHeaders, recyclerViewCard, redBackButton, txtCardStatus);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
