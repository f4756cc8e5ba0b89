/*
 * Binds help_and_information_view, a LinearLayout holding an app version text, a logout control
 * and five rows built from the help_setting_sub_item layout, to typed fields. Each row is first
 * found by id in this layout and then handed to HelpSettingSubItemBinding.bind, so the result is a
 * small tree of bindings. All views are checked in one pass, in declaration order. A view missing
 * here or inside any row throws before the object is constructed.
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
import customview.LogoutButtonView;

public final class HelpAndInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView appVersion;

  /**
   * Each row binding has its own separator, arrow and title; because the nested bind searches only
   * inside its row, all five rows can use the same child ids without one row's title being found
   * for another.
   */
  @NonNull
  public final HelpSettingSubItemBinding contactUs;

  @NonNull
  public final HelpSettingSubItemBinding deleteAccount;

  @NonNull
  public final HelpSettingSubItemBinding help;

  @NonNull
  public final HelpSettingSubItemBinding legal;

  @NonNull
  public final LogoutButtonView logOutBtn;

  @NonNull
  public final HelpSettingSubItemBinding testingConfig;

  /**
   * Private, so an instance exists only after bind has checked every view and row.
   */
  private HelpAndInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView appVersion, @NonNull HelpSettingSubItemBinding contactUs,
      @NonNull HelpSettingSubItemBinding deleteAccount, @NonNull HelpSettingSubItemBinding help,
      @NonNull HelpSettingSubItemBinding legal, @NonNull LogoutButtonView logOutBtn,
      @NonNull HelpSettingSubItemBinding testingConfig) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.contactUs = contactUs;
    this.deleteAccount = deleteAccount;
    this.help = help;
    this.legal = legal;
    this.logOutBtn = logOutBtn;
    this.testingConfig = testingConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAndInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAndInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params only, with attaching left to the check below.
    View root = inflater.inflate(R.layout.help_and_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAndInformationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the first missing view in this layout; a failure inside a row
    // instead throws from the nested bind and never reaches the break.
    missingId: {
      id = R.id.appVersion;
      BaseTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.contactUs;
      View contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }
      // If the contactUs row lacks its arrow, the nested bind throws naming setting_item_arrow, so
      // the message does not say which of the five rows was incomplete.
      HelpSettingSubItemBinding binding_contactUs = HelpSettingSubItemBinding.bind(contactUs);

      id = R.id.deleteAccount;
      View deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }
      HelpSettingSubItemBinding binding_deleteAccount = HelpSettingSubItemBinding.bind(deleteAccount);

      id = R.id.help;
      View help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      HelpSettingSubItemBinding binding_help = HelpSettingSubItemBinding.bind(help);

      id = R.id.legal;
      View legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }
      HelpSettingSubItemBinding binding_legal = HelpSettingSubItemBinding.bind(legal);

      // The logout control is looked up directly, as a view of this layout rather than a nested
      // binding.
      id = R.id.logOutBtn;
      LogoutButtonView logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.testingConfig;
      View testingConfig = ViewBindings.findChildViewById(rootView, id);
      if (testingConfig == null) {
        break missingId;
      }
      // testingConfig is required like the other rows, so a layout without it fails at its lookup
      // above and never gets past this point.
      HelpSettingSubItemBinding binding_testingConfig = HelpSettingSubItemBinding.bind(testingConfig);

      // The LinearLayout cast runs only after every row has been bound successfully.
      return new HelpAndInformationViewBinding((LinearLayout) rootView, appVersion, binding_contactUs,
          binding_deleteAccount, binding_help, binding_legal, logOutBtn, binding_testingConfig);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example the
    // legal row's id when only that include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
