/*
 * Binds the activity_my_reservation layout. inflate builds the tree, then bind looks up nine
 * required children by id under the root LinearLayout and returns them in one holder with final
 * fields. Three of the children are included layouts, and each is wrapped in its own nested
 * binding by calling that binding's bind on the found view. If any lookup fails, no holder is
 * built and an exception naming the missing id is thrown, so callers get either every field
 * non-null or nothing.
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

public final class ActivityMyReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView checkIn;

  @NonNull
  public final BaseTextView checkedIn;

  /**
   * Nested binding for the included view with id dinning_layout; that layout's own views are
   * reached through this object, not directly.
   */
  @NonNull
  public final LayoutEventTitleBinding dinningLayout;

  @NonNull
  public final LayoutHowtouseCouponBinding howtouse;

  @NonNull
  public final LinearLayout mycouponLayout;

  @NonNull
  public final LayoutBarcodeBinding promoimage;

  @NonNull
  public final BaseTextView txtThanksMsg;

  @NonNull
  public final BaseTextView txtUserName;

  @NonNull
  public final BaseTextView viewDetails;

  private ActivityMyReservationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView checkIn, @NonNull BaseTextView checkedIn,
      @NonNull LayoutEventTitleBinding dinningLayout,
      @NonNull LayoutHowtouseCouponBinding howtouse, @NonNull LinearLayout mycouponLayout,
      @NonNull LayoutBarcodeBinding promoimage, @NonNull BaseTextView txtThanksMsg,
      @NonNull BaseTextView txtUserName, @NonNull BaseTextView viewDetails) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.checkedIn = checkedIn;
    this.dinningLayout = dinningLayout;
    this.howtouse = howtouse;
    this.mycouponLayout = mycouponLayout;
    this.promoimage = promoimage;
    this.txtThanksMsg = txtThanksMsg;
    this.txtUserName = txtUserName;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can create fitting layout params. With false,
    // the inflater does not add the view, and the explicit addView does it instead when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_my_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReservationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Lookups run in a fixed order and stop at the first absence, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.check_in;
      BaseTextView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.checked_in;
      BaseTextView checkedIn = ViewBindings.findChildViewById(rootView, id);
      if (checkedIn == null) {
        break missingId;
      }

      id = R.id.dinning_layout;
      View dinningLayout = ViewBindings.findChildViewById(rootView, id);
      if (dinningLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any exception it throws propagates
      // before the remaining lookups run.
      LayoutEventTitleBinding binding_dinningLayout = LayoutEventTitleBinding.bind(dinningLayout);

      id = R.id.howtouse;
      View howtouse = ViewBindings.findChildViewById(rootView, id);
      if (howtouse == null) {
        break missingId;
      }
      LayoutHowtouseCouponBinding binding_howtouse = LayoutHowtouseCouponBinding.bind(howtouse);

      id = R.id.mycoupon_layout;
      LinearLayout mycouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mycouponLayout == null) {
        break missingId;
      }

      id = R.id.promoimage;
      View promoimage = ViewBindings.findChildViewById(rootView, id);
      if (promoimage == null) {
        break missingId;
      }
      LayoutBarcodeBinding binding_promoimage = LayoutBarcodeBinding.bind(promoimage);

      id = R.id.txt_thanks_msg;
      BaseTextView txtThanksMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtThanksMsg == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      BaseTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view_details;
      BaseTextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to LinearLayout, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivityMyReservationBinding((LinearLayout) rootView, checkIn, checkedIn,
          binding_dinningLayout, binding_howtouse, mycouponLayout, binding_promoimage,
          txtThanksMsg, txtUserName, viewDetails);
    }
    // Resolves the numeric id to its resource name in package:type/entry form, ending in
    // id/txt_user_name for example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw sits after the labeled block, so it runs only through a break; the success path
    // returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
