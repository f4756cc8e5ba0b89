/*
 * Binds the event_type_viewholder_layout tree: a LinearLayout root with ten required descendants.
 * They cover the category overlay and label, date description, icon, image, arrow and saved
 * indicators, start time, title and vendor place. inflate builds the tree from
 * R.layout.event_type_viewholder_layout and passes the inflated root to bind, which must find
 * every id before the private constructor runs. Any absent id ends bind with a
 * NullPointerException carrying that id's resource name, so callers never receive a partly filled
 * binding.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.MaskImageView;

public final class EventTypeViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout eventCategoryOverlay;

  @NonNull
  public final BaseTextView eventDateDesc;

  /**
   * eventIcon has the custom MaskImageView type, so the element with id event_icon must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaskImageView eventIcon;

  @NonNull
  public final ImageView imageData;

  @NonNull
  public final ImageView imgArrowIndicator;

  @NonNull
  public final ImageView imgEventsSaved;

  @NonNull
  public final BaseTextView txtEventCategory;

  @NonNull
  public final BaseTextView txtEventStartTime;

  @NonNull
  public final BaseTextView txtEventTitle;

  @NonNull
  public final BaseTextView txtEventVendorPlace;

  /**
   * Private so that the only way in is bind, after all ten lookups have returned non-null views.
   */
  private EventTypeViewholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout eventCategoryOverlay, @NonNull BaseTextView eventDateDesc,
      @NonNull MaskImageView eventIcon, @NonNull ImageView imageData,
      @NonNull ImageView imgArrowIndicator, @NonNull ImageView imgEventsSaved,
      @NonNull BaseTextView txtEventCategory, @NonNull BaseTextView txtEventStartTime,
      @NonNull BaseTextView txtEventTitle, @NonNull BaseTextView txtEventVendorPlace) {
    this.rootView = rootView;
    this.eventCategoryOverlay = eventCategoryOverlay;
    this.eventDateDesc = eventDateDesc;
    this.eventIcon = eventIcon;
    this.imageData = imageData;
    this.imgArrowIndicator = imgArrowIndicator;
    this.imgEventsSaved = imgEventsSaved;
    this.txtEventCategory = txtEventCategory;
    this.txtEventStartTime = txtEventStartTime;
    this.txtEventTitle = txtEventTitle;
    this.txtEventVendorPlace = txtEventVendorPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTypeViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTypeViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. parent, if given, is used only
    // to build the root's layout parameters before the optional manual addView.
    View root = inflater.inflate(R.layout.event_type_viewholder_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTypeViewholderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      FrameLayout eventCategoryOverlay = ViewBindings.findChildViewById(rootView, R.id.eventCategoryOverlay);
      if (eventCategoryOverlay == null) {
        id = R.id.eventCategoryOverlay;
        break missingId;
      }

      BaseTextView eventDateDesc = ViewBindings.findChildViewById(rootView, R.id.event_date_desc);
      if (eventDateDesc == null) {
        id = R.id.event_date_desc;
        break missingId;
      }

      MaskImageView eventIcon = ViewBindings.findChildViewById(rootView, R.id.event_icon);
      if (eventIcon == null) {
        id = R.id.event_icon;
        break missingId;
      }

      ImageView imageData = ViewBindings.findChildViewById(rootView, R.id.image_data);
      if (imageData == null) {
        id = R.id.image_data;
        break missingId;
      }

      ImageView imgArrowIndicator = ViewBindings.findChildViewById(rootView, R.id.img_arrow_indicator);
      if (imgArrowIndicator == null) {
        id = R.id.img_arrow_indicator;
        break missingId;
      }

      ImageView imgEventsSaved = ViewBindings.findChildViewById(rootView, R.id.img_events_saved);
      if (imgEventsSaved == null) {
        id = R.id.img_events_saved;
        break missingId;
      }

      BaseTextView txtEventCategory = ViewBindings.findChildViewById(rootView, R.id.txt_event_category);
      if (txtEventCategory == null) {
        id = R.id.txt_event_category;
        break missingId;
      }

      BaseTextView txtEventStartTime = ViewBindings.findChildViewById(rootView, R.id.txt_event_start_time);
      if (txtEventStartTime == null) {
        id = R.id.txt_event_start_time;
        break missingId;
      }

      BaseTextView txtEventTitle = ViewBindings.findChildViewById(rootView, R.id.txt_event_title);
      if (txtEventTitle == null) {
        id = R.id.txt_event_title;
        break missingId;
      }

      BaseTextView txtEventVendorPlace = ViewBindings.findChildViewById(rootView, R.id.txt_event_vendor_place);
      if (txtEventVendorPlace == null) {
        id = R.id.txt_event_vendor_place;
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout.
      return new EventTypeViewholderLayoutBinding((LinearLayout) rootView, eventCategoryOverlay,
          eventDateDesc, eventIcon, imageData, imgArrowIndicator, imgEventsSaved, txtEventCategory,
          txtEventStartTime, txtEventTitle, txtEventVendorPlace);
    }
    // Only a break reaches this point, so id always holds the value assigned just before that
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
