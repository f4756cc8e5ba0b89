/*
 * Binds fragment_auto_renew_terms_and_conditions, a ScrollView root with three TextViews, to
 * public final fields. inflate creates the tree and passes it to bind. bind checks the ids
 * done_button, terms_of_service_description and terms_of_service_header in that order, then builds
 * the holder or throws for the first one that is missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class FragmentAutoRenewTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView termsOfServiceDescription;

  @NonNull
  public final TextView termsOfServiceHeader;

  private FragmentAutoRenewTermsAndConditionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView doneButton, @NonNull TextView termsOfServiceDescription,
      @NonNull TextView termsOfServiceHeader) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.termsOfServiceDescription = termsOfServiceDescription;
    this.termsOfServiceHeader = termsOfServiceHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoRenewTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRenewTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated ScrollView rather than the parent; the
    // parent, if non-null, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_auto_renew_terms_and_conditions, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRenewTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if done_button and terms_of_service_description are found but
    // terms_of_service_header is not, the break leaves id set to R.id.terms_of_service_header for
    // the message below.
    missingId: {
      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.terms_of_service_description;
      TextView termsOfServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceDescription == null) {
        break missingId;
      }

      id = R.id.terms_of_service_header;
      TextView termsOfServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ScrollView.
      return new FragmentAutoRenewTermsAndConditionsBinding((ScrollView) rootView, doneButton,
          termsOfServiceDescription, termsOfServiceHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
