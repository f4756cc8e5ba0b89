/*
 * Gives typed access to registration_confirm_fragment: a LinearLayout root plus five required
 * children, four text views and a nested LinearLayout. Either inflate overload inflates the layout
 * without attaching, adds it by addView when asked, and passes the layout's root to bind. bind
 * looks up each child in a fixed order and throws on the first one missing, so a built object
 * never holds a null view.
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

public final class RegistrationConfirmFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the bound view cast to LinearLayout, while registrationContent
   * is a separate LinearLayout found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView continueRegTop;

  @NonNull
  public final BaseTextView regInOrderToReceiveConfirmation;

  @NonNull
  public final BaseTextView regWhenYouJoin;

  @NonNull
  public final LinearLayout registrationContent;

  @NonNull
  public final BaseTextView thanksForReg;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private RegistrationConfirmFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView continueRegTop, @NonNull BaseTextView regInOrderToReceiveConfirmation,
      @NonNull BaseTextView regWhenYouJoin, @NonNull LinearLayout registrationContent,
      @NonNull BaseTextView thanksForReg) {
    this.rootView = rootView;
    this.continueRegTop = continueRegTop;
    this.regInOrderToReceiveConfirmation = regInOrderToReceiveConfirmation;
    this.regWhenYouJoin = regWhenYouJoin;
    this.registrationContent = registrationContent;
    this.thanksForReg = thanksForReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root and nothing is attached.
   */
  @NonNull
  public static RegistrationConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static RegistrationConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view returned is the layout's own root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.registration_confirm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationConfirmFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check jumps past the return to the exception code, with id still naming the
    // view that failed.
    missingId: {
      id = R.id.continueRegTop;
      BaseTextView continueRegTop = ViewBindings.findChildViewById(rootView, id);
      if (continueRegTop == null) {
        break missingId;
      }

      id = R.id.reg_in_order_to_receive_confirmation;
      BaseTextView regInOrderToReceiveConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (regInOrderToReceiveConfirmation == null) {
        break missingId;
      }

      id = R.id.reg_when_you_join;
      BaseTextView regWhenYouJoin = ViewBindings.findChildViewById(rootView, id);
      if (regWhenYouJoin == null) {
        break missingId;
      }

      id = R.id.registration_content;
      LinearLayout registrationContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationContent == null) {
        break missingId;
      }

      // Example: if only thanks_for_reg is missing, the four earlier lookups pass, id is
      // R.id.thanks_for_reg at the break, and the exception names that ID.
      id = R.id.thanks_for_reg;
      BaseTextView thanksForReg = ViewBindings.findChildViewById(rootView, id);
      if (thanksForReg == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout, but only after every child
      // has been found.
      return new RegistrationConfirmFragmentBinding((LinearLayout) rootView, continueRegTop,
          regInOrderToReceiveConfirmation, regWhenYouJoin, registrationContent, thanksForReg);
    }
    // The resource name makes the message readable; an ID the resources do not know would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
