/*
 * Binds the fragment_payment_info layout, rooted at a ScrollView, to typed references for fourteen
 * required descendants, including a tab strip, a ViewPager2 pager, a checkbox and several text
 * views. Callers go through inflate, which inflates without attaching, optionally adds the root to
 * a parent, then hands it to bind. bind resolves each id in turn and fails on the first that is
 * absent, so a holder only exists when all fourteen views were found. The field values are fixed
 * at bind time.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dormevel.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView; whatever view carries back_button must be a TextView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final LinearLayout googlePayBtn;

  @NonNull
  public final TextView joinAarpBtn;

  @NonNull
  public final TextView paymentInfoTextView;

  @NonNull
  public final TextView savePdfTextView;

  /**
   * Plain View type, so bind accepts any view class for separator_line.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Looked up by its own id, separately from tabLayout; both must be present for bind to succeed.
   */
  @NonNull
  public final MaterialCardView tabLayoutContainer;

  @NonNull
  public final LinearLayout termsAndConditionsContainer;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final CheckBox understandTermsCheckbox;

  @NonNull
  public final TextView understandTermsTextView;

  /**
   * bind requires the view with id view_pager to be a ViewPager2 or a subclass.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; the fifteen arguments arrive from bind in the same order as the lookups, root first.
   */
  private FragmentPaymentInfoBinding(@NonNull ScrollView rootView, @NonNull TextView backButton,
      @NonNull TextView errorMessageTextView, @NonNull LinearLayout googlePayBtn,
      @NonNull TextView joinAarpBtn, @NonNull TextView paymentInfoTextView,
      @NonNull TextView savePdfTextView, @NonNull View separatorLine,
      @NonNull TabLayout tabLayout, @NonNull MaterialCardView tabLayoutContainer,
      @NonNull LinearLayout termsAndConditionsContainer,
      @NonNull TextView termsAndConditionsTextView, @NonNull CheckBox understandTermsCheckbox,
      @NonNull TextView understandTermsTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.errorMessageTextView = errorMessageTextView;
    this.googlePayBtn = googlePayBtn;
    this.joinAarpBtn = joinAarpBtn;
    this.paymentInfoTextView = paymentInfoTextView;
    this.savePdfTextView = savePdfTextView;
    this.separatorLine = separatorLine;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.understandTermsCheckbox = understandTermsCheckbox;
    this.understandTermsTextView = understandTermsTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach; the root view's layout params from XML are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, addView attaches the root, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: with both tab_layout and view_pager
      // absent, only tab_layout is reported.
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.google_pay_btn;
      LinearLayout googlePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (googlePayBtn == null) {
        break missingId;
      }

      id = R.id.join_aarp_btn;
      TextView joinAarpBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinAarpBtn == null) {
        break missingId;
      }

      id = R.id.payment_info_text_view;
      TextView paymentInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTextView == null) {
        break missingId;
      }

      id = R.id.save_pdf_text_view;
      TextView savePdfTextView = ViewBindings.findChildViewById(rootView, id);
      if (savePdfTextView == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      MaterialCardView tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_container;
      LinearLayout termsAndConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsContainer == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text_view;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.understand_terms_checkbox;
      CheckBox understandTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (understandTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.understand_terms_text_view;
      TextView understandTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (understandTermsTextView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a layout rooted at another class throws
      // ClassCastException here.
      return new FragmentPaymentInfoBinding((ScrollView) rootView, backButton, errorMessageTextView,
          googlePayBtn, joinAarpBtn, paymentInfoTextView, savePdfTextView, separatorLine, tabLayout,
          tabLayoutContainer, termsAndConditionsContainer, termsAndConditionsTextView,
          understandTermsCheckbox, understandTermsTextView, viewPager);
    }
    // Reached only through a break; getResourceName returns the package:id/entry form used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
