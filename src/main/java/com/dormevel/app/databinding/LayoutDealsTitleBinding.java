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
import customview.MaskImageView;

/**
 * View binding for the {@code R.layout.layout_deals_title} layout resource file.
 *
 * @see #bind(View) to use this class if a view hierarchy was already inflated
 * @see #inflate(LayoutInflater) to inflate a layout and use this class
 */
public final class LayoutDealsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaskImageView imgDealsIcon;

  @NonNull
  public final BaseTextView redemptionInstructions;

  @NonNull
  public final BaseTextView time;

  @NonNull
  public final BaseTextView txtDealsName;

  @NonNull
  public final BaseTextView txtDealsPlaceName;

  @NonNull
  public final BaseTextView txtDealsType;

  /**
   * Instances come only from bind, so each of these six views is known to be non-null when stored.
   */
  private LayoutDealsTitleBinding(@NonNull LinearLayout root, @NonNull MaskImageView imgDealsIcon,
      @NonNull BaseTextView redemptionInstructions, @NonNull BaseTextView time,
      @NonNull BaseTextView txtDealsName, @NonNull BaseTextView txtDealsPlaceName,
      @NonNull BaseTextView txtDealsType) {
    this.root = root;
    this.imgDealsIcon = imgDealsIcon;
    this.redemptionInstructions = redemptionInstructions;
    this.time = time;
    this.txtDealsName = txtDealsName;
    this.txtDealsPlaceName = txtDealsPlaceName;
    this.txtDealsType = txtDealsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates the {@code R.layout.layout_deals_title} layout without a parent and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @return A new instance of {@link LayoutDealsTitleBinding}.
   */
  @NonNull
  public static LayoutDealsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false). The root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.layout_deals_title} layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @param parent An optional ViewGroup used for the inflated layout's parameters.
   * @param attachToParent Whether to add the inflated layout to {@code parent}.
   * @return A new instance of {@link LayoutDealsTitleBinding}.
   */
  @NonNull
  public static LayoutDealsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root for bind; attaching to the parent
    // is done below, and only when requested.
    View root = inflater.inflate(R.layout.layout_deals_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view hierarchy to a new instance of {@link LayoutDealsTitleBinding}.
   *
   * @param rootView The root view of an inflated {@code R.layout.layout_deals_title} layout.
   * @return A new instance of {@link LayoutDealsTitleBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static LayoutDealsTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // The six lookups stop at the first missing view, so later views are not checked and the
    // message names only that first one. Reordering the lookups changes which ID is reported.
    missingId: {
      id = R.id.img_deals_icon;
      MaskImageView imgDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDealsIcon == null) {
        break missingId;
      }

      id = R.id.redemption_instructions;
      BaseTextView redemptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (redemptionInstructions == null) {
        break missingId;
      }

      id = R.id.time;
      BaseTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt_deals_name;
      BaseTextView txtDealsName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsName == null) {
        break missingId;
      }

      id = R.id.txt_deals_place_name;
      BaseTextView txtDealsPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsPlaceName == null) {
        break missingId;
      }

      id = R.id.txt_deals_type;
      BaseTextView txtDealsType = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after all
      // six lookups succeed.
      return new LayoutDealsTitleBinding((LinearLayout) rootView, imgDealsIcon, redemptionInstructions, time, txtDealsName, txtDealsPlaceName, txtDealsType);
    }
    // id was set just before the failed lookup, so the resource name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
