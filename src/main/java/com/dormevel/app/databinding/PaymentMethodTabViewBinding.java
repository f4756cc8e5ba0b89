/*
 * Binds payment_method_tab_view to typed references over a FrameLayout root. bind resolves an
 * ImageView, a plain View and a TextView before it constructs the holder. Each child is required,
 * so bind throws naming the first absent id rather than returning a partial binding.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class PaymentMethodTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final TextView textView;

  private PaymentMethodTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull View leftDivider, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.leftDivider = leftDivider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is unattached and has no parent-derived layout params, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which runs only when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodTabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The order is image_view, left_divider, text_view. If only text_view is absent, the first
      // two pass and the error names text_view.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, which matches the type getRoot declares.
      return new PaymentMethodTabViewBinding((FrameLayout) rootView, imageView, leftDivider,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
