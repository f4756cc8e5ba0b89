/*
 * Binds the membership_option_radio_button_layout view tree, rooted at a ConstraintLayout, to a
 * RadioButton, a separator view and a TextView. inflate creates the tree and hands it to bind,
 * which looks up the three children in order and constructs the binding only when all are found.
 * The first missing child ends the lookups with a NullPointerException naming its resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class MembershipOptionRadioButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton membershipOptionRadioButton;

  /**
   * Typed as plain View, so any view class carrying separator_view satisfies the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView termsAndConditionsTextview;

  /**
   * Private, so instances come only from bind with all three children already checked for null.
   */
  private MembershipOptionRadioButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton membershipOptionRadioButton, @NonNull View separatorView,
      @NonNull TextView termsAndConditionsTextview) {
    this.rootView = rootView;
    this.membershipOptionRadioButton = membershipOptionRadioButton;
    this.separatorView = separatorView;
    this.termsAndConditionsTextview = termsAndConditionsTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipOptionRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipOptionRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.membership_option_radio_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipOptionRadioButtonLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id on the missing view; for example, if separator_view is absent, the radio
    // button is found first, terms_and_conditions_textview is never searched, and the message
    // names separator_view.
    missingId: {
      id = R.id.membership_option_radio_button;
      RadioButton membershipOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipOptionRadioButton == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_textview;
      TextView termsAndConditionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextview == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's ConstraintLayout root; another type
      // fails with ClassCastException after the three lookups succeeded.
      return new MembershipOptionRadioButtonLayoutBinding((ConstraintLayout) rootView,
          membershipOptionRadioButton, separatorView, termsAndConditionsTextview);
    }
    // Reached only by a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
