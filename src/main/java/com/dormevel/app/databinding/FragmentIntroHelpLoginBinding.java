/*
 * Binds the fragment_intro_help_login layout: a title, prompt labels, a version label and several
 * text views named as buttons. inflate builds the tree, and bind fills one typed field per
 * required child. The container field is the root view itself, so it needs no search. Binding
 * stops at the first child that is not found and throws a NullPointerException naming it, so a
 * returned binding has every field set.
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

public final class FragmentIntroHelpLoginBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, never from a lookup, because findChildViewById only searches
   * the root's descendants.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseTextView forgotMyPasswordBtn;

  @NonNull
  public final BaseTextView getHelpOnlineBtn;

  @NonNull
  public final BaseTextView helpLoginTitleLbl;

  @NonNull
  public final BaseTextView promptAssistanceLbl;

  @NonNull
  public final BaseTextView promptByPhoneBtn;

  @NonNull
  public final BaseTextView promptCallHoursLbl;

  @NonNull
  public final BaseTextView promptNumberLookupBtn;

  @NonNull
  public final BaseTextView promptReachPhoneLbl;

  @NonNull
  public final BaseTextView versionLbl;

  /**
   * Private, so bindings come only from bind once all nine children have been checked.
   */
  private FragmentIntroHelpLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull BaseTextView forgotMyPasswordBtn,
      @NonNull BaseTextView getHelpOnlineBtn, @NonNull BaseTextView helpLoginTitleLbl,
      @NonNull BaseTextView promptAssistanceLbl, @NonNull BaseTextView promptByPhoneBtn,
      @NonNull BaseTextView promptCallHoursLbl, @NonNull BaseTextView promptNumberLookupBtn,
      @NonNull BaseTextView promptReachPhoneLbl, @NonNull BaseTextView versionLbl) {
    this.rootView = rootView;
    this.container = container;
    this.forgotMyPasswordBtn = forgotMyPasswordBtn;
    this.getHelpOnlineBtn = getHelpOnlineBtn;
    this.helpLoginTitleLbl = helpLoginTitleLbl;
    this.promptAssistanceLbl = promptAssistanceLbl;
    this.promptByPhoneBtn = promptByPhoneBtn;
    this.promptCallHoursLbl = promptCallHoursLbl;
    this.promptNumberLookupBtn = promptNumberLookupBtn;
    this.promptReachPhoneLbl = promptReachPhoneLbl;
    this.versionLbl = versionLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroHelpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroHelpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_intro_help_login, parent, false);
    // parent must be non-null whenever this is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroHelpLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its ID can be reported.
    int id;
    // Before each lookup, id is set to that view's ID. When a lookup returns null, the break
    // carries that value to the error code after the block.
    missingId: {
      // This cast runs before any lookup. A non-LinearLayout root throws ClassCastException
      // instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.forgotMyPasswordBtn;
      BaseTextView forgotMyPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotMyPasswordBtn == null) {
        break missingId;
      }

      id = R.id.getHelpOnlineBtn;
      BaseTextView getHelpOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (getHelpOnlineBtn == null) {
        break missingId;
      }

      id = R.id.helpLoginTitleLbl;
      BaseTextView helpLoginTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (helpLoginTitleLbl == null) {
        break missingId;
      }

      id = R.id.promptAssistanceLbl;
      BaseTextView promptAssistanceLbl = ViewBindings.findChildViewById(rootView, id);
      if (promptAssistanceLbl == null) {
        break missingId;
      }

      id = R.id.promptByPhoneBtn;
      BaseTextView promptByPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (promptByPhoneBtn == null) {
        break missingId;
      }

      id = R.id.promptCallHoursLbl;
      BaseTextView promptCallHoursLbl = ViewBindings.findChildViewById(rootView, id);
      if (promptCallHoursLbl == null) {
        break missingId;
      }

      id = R.id.promptNumberLookupBtn;
      BaseTextView promptNumberLookupBtn = ViewBindings.findChildViewById(rootView, id);
      if (promptNumberLookupBtn == null) {
        break missingId;
      }

      id = R.id.promptReachPhoneLbl;
      BaseTextView promptReachPhoneLbl = ViewBindings.findChildViewById(rootView, id);
      if (promptReachPhoneLbl == null) {
        break missingId;
      }

      // versionLbl is the last check. If all eight earlier views exist and this one does not, the
      // message names versionLbl.
      id = R.id.versionLbl;
      BaseTextView versionLbl = ViewBindings.findChildViewById(rootView, id);
      if (versionLbl == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container, so the two fields are the same
      // object.
      return new FragmentIntroHelpLoginBinding((LinearLayout) rootView, container,
          forgotMyPasswordBtn, getHelpOnlineBtn, helpLoginTitleLbl, promptAssistanceLbl,
          promptByPhoneBtn, promptCallHoursLbl, promptNumberLookupBtn, promptReachPhoneLbl,
          versionLbl);
    }
    // getResourceName turns the number into a package:id/name string. For example, it reports
    // promptByPhoneBtn when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
