/*
 * Binds password_layout to typed references: an EditText, two ImageViews, two nested LinearLayouts
 * and a BaseTextView under a LinearLayout root. inflate builds the tree, and bind resolves six
 * children in a fixed order, then wraps them with the root in a single object whose fields never
 * change. The root also serves as passwordContainer, so that field and getRoot return the same
 * LinearLayout. A missing child stops the binding with an exception naming the first id not found.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class PasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final ImageView imgPasswordIcon;

  @NonNull
  public final LinearLayout layoutShowHidePassword;

  @NonNull
  public final LinearLayout passwordArea;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final EditText txtFieldPassword;

  @NonNull
  public final BaseTextView txtShowHidePassword;

  private PasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpBtn,
      @NonNull ImageView imgPasswordIcon, @NonNull LinearLayout layoutShowHidePassword,
      @NonNull LinearLayout passwordArea, @NonNull LinearLayout passwordContainer,
      @NonNull EditText txtFieldPassword, @NonNull BaseTextView txtShowHidePassword) {
    this.rootView = rootView;
    this.helpBtn = helpBtn;
    this.imgPasswordIcon = imgPasswordIcon;
    this.layoutShowHidePassword = layoutShowHidePassword;
    this.passwordArea = passwordArea;
    this.passwordContainer = passwordContainer;
    this.txtFieldPassword = txtFieldPassword;
    this.txtShowHidePassword = txtShowHidePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still provides layout params.
    // The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Checks run in this order: helpBtn, img_password_icon, layout_show_hide_password,
    // password_area, txt_field_password, txt_show_hide_password. If the first two exist but
    // layout_show_hide_password does not, id holds that id at the break, and it is the one
    // reported.
    missingId: {
      id = R.id.helpBtn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.img_password_icon;
      ImageView imgPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordIcon == null) {
        break missingId;
      }

      id = R.id.layout_show_hide_password;
      // The lookup's generic return type is inferred from the variable. A child with this id that
      // is not a LinearLayout throws ClassCastException at this assignment instead of producing
      // null.
      LinearLayout layoutShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowHidePassword == null) {
        break missingId;
      }

      id = R.id.password_area;
      LinearLayout passwordArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordArea == null) {
        break missingId;
      }

      // This is assigned between lookups without touching id, so a missing txt_field_password
      // still reports its own id. The cast fails with ClassCastException unless the root is a
      // LinearLayout.
      LinearLayout passwordContainer = (LinearLayout) rootView;

      id = R.id.txt_field_password;
      EditText txtFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldPassword == null) {
        break missingId;
      }

      id = R.id.txt_show_hide_password;
      BaseTextView txtShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtShowHidePassword == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; passwordContainer and the root
      // argument are the same instance.
      return new PasswordLayoutBinding((LinearLayout) rootView, helpBtn, imgPasswordIcon,
          layoutShowHidePassword, passwordArea, passwordContainer, txtFieldPassword,
          txtShowHidePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
