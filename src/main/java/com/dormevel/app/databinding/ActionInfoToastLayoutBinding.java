/*
 * Wraps the info toast layout: a close button image, a status icon image and a message TextView
 * under a RelativeLayout root. inflate produces the view tree and delegates to bind. bind resolves
 * the three ids in declaration order, and each field of a returned binding is non-null.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class ActionInfoToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView benefitDetailPageDialogCloseBtn;

  @NonNull
  public final ImageView benefitDetailPageDialogStatusIcon;

  /**
   * This field is a plain TextView, unlike the BaseTextView fields of the other bindings, so any
   * TextView subclass with this id binds.
   */
  @NonNull
  public final TextView benefitDetailPageDialogTextView;

  private ActionInfoToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView benefitDetailPageDialogCloseBtn,
      @NonNull ImageView benefitDetailPageDialogStatusIcon,
      @NonNull TextView benefitDetailPageDialogTextView) {
    this.rootView = rootView;
    this.benefitDetailPageDialogCloseBtn = benefitDetailPageDialogCloseBtn;
    this.benefitDetailPageDialogStatusIcon = benefitDetailPageDialogStatusIcon;
    this.benefitDetailPageDialogTextView = benefitDetailPageDialogTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionInfoToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionInfoToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.action_info_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionInfoToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the close button is missing, bind reports benefit_detail_page_dialog_close_btn and checks
    // neither the icon nor the text view.
    missingId: {
      id = R.id.benefit_detail_page_dialog_close_btn;
      ImageView benefitDetailPageDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailPageDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.benefit_detail_page_dialog_status_icon;
      ImageView benefitDetailPageDialogStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailPageDialogStatusIcon == null) {
        break missingId;
      }

      id = R.id.benefit_detail_page_dialog_text_view;
      TextView benefitDetailPageDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitDetailPageDialogTextView == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView throws ClassCastException if the layout root has
      // another type, after all three lookups have passed.
      return new ActionInfoToastLayoutBinding((RelativeLayout) rootView,
          benefitDetailPageDialogCloseBtn, benefitDetailPageDialogStatusIcon,
          benefitDetailPageDialogTextView);
    }
    // The resource name makes the message readable; a bare numeric id would not say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
