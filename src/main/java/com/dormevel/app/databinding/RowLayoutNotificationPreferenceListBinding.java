/*
 * Wraps the LinearLayout inflated from row_layout_notification_preference_list and exposes a
 * header text view, a LinearLayout named listContent, a second text view, and the root again under
 * its own field name. The inflate overloads delegate to bind. bind finds the three child views by
 * ID in a fixed order and takes the extra layout field from the root by cast. It throws an
 * exception naming the first missing ID, or returns the holder once all lookups succeed.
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

/**
 * A view binding for the row_layout_notification_preference_list.xml
 */
public final class RowLayoutNotificationPreferenceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final BaseTextView eventOrDealHeader;

  /**
   * Typed as LinearLayout, so the view found under list_content must be one, or the assignment in
   * bind fails at run time.
   */
  @NonNull
  public final LinearLayout listContent;

  /**
   * Same object as root, published under a separate name.
   */
  @NonNull
  public final LinearLayout notificationPreferenceListLayout;

  @NonNull
  public final BaseTextView txtSavedEventsOrDeals;

  private RowLayoutNotificationPreferenceListBinding(@NonNull LinearLayout root,
      @NonNull BaseTextView eventOrDealHeader, @NonNull LinearLayout listContent,
      @NonNull LinearLayout notificationPreferenceListLayout,
      @NonNull BaseTextView txtSavedEventsOrDeals) {
    this.root = root;
    this.eventOrDealHeader = eventOrDealHeader;
    this.listContent = listContent;
    this.notificationPreferenceListLayout = notificationPreferenceListLayout;
    this.txtSavedEventsOrDeals = txtSavedEventsOrDeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowLayoutNotificationPreferenceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; the row is added to it explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_notification_preference_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceListBinding bind(@NonNull View rootView) {
    // id is set before each search so that a break out of the labeled block reports the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.event_or_deal_header;
      BaseTextView eventOrDealHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventOrDealHeader == null) {
        break missingId;
      }

      id = R.id.list_content;
      LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. The cast sits between the ID
      // checks, so a root of the wrong type raises ClassCastException only after
      // event_or_deal_header and list_content have been found.
      LinearLayout notificationPreferenceListLayout = (LinearLayout) rootView;

      // Checked last, so this ID is reported only when the header and list content are both
      // present.
      id = R.id.txt_saved_events_or_deals;
      BaseTextView txtSavedEventsOrDeals = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedEventsOrDeals == null) {
        break missingId;
      }

      return new RowLayoutNotificationPreferenceListBinding((LinearLayout) rootView,
          eventOrDealHeader, listContent, notificationPreferenceListLayout,
          txtSavedEventsOrDeals);
    }
    // Reached only by a break; the resource name of the stored ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
