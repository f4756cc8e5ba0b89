/*
 * Gives typed access to the contact screen's views, whose root is a ScrollView: call and hours
 * texts, a help-online control, the helpAarp section, and two rows for privacy policy and terms of
 * service. inflate reads the layout resource and hands the tree to bind. bind checks the eight
 * required children in declaration order and builds the binding through the private constructor
 * only when every one is present.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids, so baseTextView and contactHours come from camel-case ids,
   * while the others come from snake-case ids.
   */
  @NonNull
  public final BaseTextView baseTextView;

  @NonNull
  public final BaseTextView contactCall;

  @NonNull
  public final BaseTextView contactCallCenterClosed;

  @NonNull
  public final BaseTextView contactHours;

  @NonNull
  public final BaseTextView getHelpOnlineBtn;

  /**
   * Kept as a LinearLayout, so its children are reached with ordinary view lookups, not through
   * typed fields.
   */
  @NonNull
  public final LinearLayout helpAarp;

  /**
   * privacyPolicy and termsOfService are RelativeLayout rows, not text views, so a click listener
   * set on either covers the whole row.
   */
  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout termsOfService;

  private ActivityContactUsBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView baseTextView, @NonNull BaseTextView contactCall,
      @NonNull BaseTextView contactCallCenterClosed, @NonNull BaseTextView contactHours,
      @NonNull BaseTextView getHelpOnlineBtn, @NonNull LinearLayout helpAarp,
      @NonNull RelativeLayout privacyPolicy, @NonNull RelativeLayout termsOfService) {
    this.rootView = rootView;
    this.baseTextView = baseTextView;
    this.contactCall = contactCall;
    this.contactCallCenterClosed = contactCallCenterClosed;
    this.contactHours = contactHours;
    this.getHelpOnlineBtn = getHelpOnlineBtn;
    this.helpAarp = helpAarp;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error names the missing view.
    int id;
    // Lookups stop at the first gap: if help_aarp and privacy_policy are both missing, help_aarp
    // is the one reported.
    missingId: {
      id = R.id.baseTextView;
      BaseTextView baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = R.id.contact_call;
      BaseTextView contactCall = ViewBindings.findChildViewById(rootView, id);
      if (contactCall == null) {
        break missingId;
      }

      id = R.id.contact_call_center_closed;
      BaseTextView contactCallCenterClosed = ViewBindings.findChildViewById(rootView, id);
      if (contactCallCenterClosed == null) {
        break missingId;
      }

      id = R.id.contactHours;
      BaseTextView contactHours = ViewBindings.findChildViewById(rootView, id);
      if (contactHours == null) {
        break missingId;
      }

      id = R.id.get_help_online_btn;
      BaseTextView getHelpOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (getHelpOnlineBtn == null) {
        break missingId;
      }

      id = R.id.help_aarp;
      LinearLayout helpAarp = ViewBindings.findChildViewById(rootView, id);
      if (helpAarp == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      RelativeLayout termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // All eight children were found to get here; the root must be a ScrollView or the cast
      // throws a ClassCastException.
      return new ActivityContactUsBinding((ScrollView) rootView, baseTextView, contactCall,
          contactCallCenterClosed, contactHours, getHelpOnlineBtn, helpAarp, privacyPolicy,
          termsOfService);
    }
    // getResourceName maps the failed id to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
