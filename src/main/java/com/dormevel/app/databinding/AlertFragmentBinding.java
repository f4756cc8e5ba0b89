/*
 * Gives typed access to seven children of the alert_fragment layout, whose root is a ScrollView.
 * Both inflate overloads hand the inflated root to bind, which resolves each id in order and
 * constructs the binding only when all are present. The toolbar entry is handled differently: it
 * is found as a plain View and passed to ToolbarBinding.bind. As a result, the alertToolbar field
 * holds a nested binding whose own views are reached through it.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * A view binding class for the {@code alert_fragment.xml} layout file.
 */
public final class AlertFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BaseTextView alertDescription;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final BaseTextView alertTitle;

  /**
   * The toolbar.
   */
  @NonNull
  public final ToolbarBinding alertToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final BaseTextView leftButton;

  @NonNull
  public final BaseTextView rightButton;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private AlertFragmentBinding(@NonNull ScrollView rootView,
      @NonNull BaseTextView alertDescription, @NonNull ImageView alertImage,
      @NonNull BaseTextView alertTitle, @NonNull ToolbarBinding alertToolbar,
      @NonNull LinearLayout layoutBottom, @NonNull BaseTextView leftButton,
      @NonNull BaseTextView rightButton) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertImage = alertImage;
    this.alertTitle = alertTitle;
    this.alertToolbar = alertToolbar;
    this.layoutBottom = layoutBottom;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and attaches afterwards, so root is always the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.alert_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the error names when more than one view is missing.
    missingId: {
      id = R.id.alert_description;
      BaseTextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_image;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      BaseTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.alert_toolbar;
      // Typed as View because only its children matter here; ToolbarBinding does the typed lookups
      // inside it.
      View alertToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alertToolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so whatever it does with the toolbar's
      // contents happens before layout_bottom and the two buttons are checked.
      ToolbarBinding binding_alertToolbar = ToolbarBinding.bind(alertToolbar);

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.left_button;
      BaseTextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      BaseTextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if the layout's root is another type.
      return new AlertFragmentBinding((ScrollView) rootView, alertDescription, alertImage,
          alertTitle, binding_alertToolbar, layoutBottom, leftButton, rightButton);
    }
    // Converts the failing id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
