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

/**
 * View binding for the {@code R.layout.layout_deals_usage} layout resource file.
 *
 * @see #bind(View) to use this class if a view hierarchy was already inflated
 * @see #inflate(LayoutInflater) to inflate a layout and use this class
 */
public final class LayoutDealsUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BaseTextView txtDealsUsage;

  /**
   * Private, so bind's null check always runs before an instance exists.
   */
  private LayoutDealsUsageBinding(@NonNull LinearLayout root,
      @NonNull BaseTextView txtDealsUsage) {
    this.root = root;
    this.txtDealsUsage = txtDealsUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates the {@code R.layout.layout_deals_usage} layout without a parent and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @return A new instance of {@link LayoutDealsUsageBinding}.
   */
  @NonNull
  public static LayoutDealsUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.layout_deals_usage} layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @param parent An optional ViewGroup used for the inflated layout's parameters.
   * @param attachToParent Whether to add the inflated layout to {@code parent}.
   * @return A new instance of {@link LayoutDealsUsageBinding}.
   */
  @NonNull
  public static LayoutDealsUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result stays the layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.layout_deals_usage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view hierarchy to a new instance of {@link LayoutDealsUsageBinding}.
   *
   * @param rootView The root view of an inflated {@code R.layout.layout_deals_usage} layout.
   * @return A new instance of {@link LayoutDealsUsageBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static LayoutDealsUsageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // The only required child; its absence breaks out to the named-ID error below.
    missingId: {
      id = R.id.txt_deals_usage;
      BaseTextView txtDealsUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsUsage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDealsUsageBinding((LinearLayout) rootView, txtDealsUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
