/*
 * Binds brand_amp_logo_layout, which has one required child, whatIsText. It can be used standalone
 * through inflate. It can also be used, as the article detail binding does, on an included view
 * passed to bind, which checks that the child exists.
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

public final class BrandAmpLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView whatIsText;

  private BrandAmpLogoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView whatIsText) {
    this.rootView = rootView;
    this.whatIsText = whatIsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandAmpLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandAmpLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.brand_amp_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandAmpLogoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.what_is_text;
      BaseTextView whatIsText = ViewBindings.findChildViewById(rootView, id);
      if (whatIsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new BrandAmpLogoLayoutBinding((LinearLayout) rootView, whatIsText);
    }
    // The only ID that can be left in id here is what_is_text, so a failure always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
