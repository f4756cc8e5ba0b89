/*
 * Binds the fragment_reset_password_with_email_success layout, rooted at a ConstraintLayout, to
 * typed references for three required TextViews. inflate inflates without attaching, optionally
 * adds the root to a parent, and passes it to bind, which looks up each id and throws for the
 * first one missing.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class FragmentResetPasswordWithEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView txtForgotPasswordResp;

  /**
   * Private; bind calls it only after all three lookups returned non-null.
   */
  private FragmentResetPasswordWithEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doneButton, @NonNull TextView header,
      @NonNull TextView txtForgotPasswordResp) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.header = header;
    this.txtForgotPasswordResp = txtForgotPasswordResp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordWithEmailSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordWithEmailSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reset_password_with_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordWithEmailSuccessBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the failed id survives the break.
    int id;
    missingId: {
      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password_resp;
      TextView txtForgotPasswordResp = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPasswordResp == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; another root class throws ClassCastException.
      return new FragmentResetPasswordWithEmailSuccessBinding((ConstraintLayout) rootView,
          doneButton, header, txtForgotPasswordResp);
    }
    // Only reached by a break; if header is absent while done_button exists, the message carries
    // the full resource name of header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
