/*
 * Wraps the LinearLayout inflated from row_layout_notification_preference_list_item and exposes a
 * separator line held through a nested RowBottomlineBinding, a SwitchCompat and a text view. The
 * inflate overloads inflate the layout and pass it to bind. bind looks up the line, the switch and
 * the text in that order. When all three are present it builds an immutable holder; otherwise it
 * throws an exception naming the first missing ID.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * A view binding for the row_layout_notification_preference_list_item.xml
 */
public final class RowLayoutNotificationPreferenceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The line is an included layout, so it is held through its own binding rather than as a bare
   * View.
   */
  @NonNull
  public final RowBottomlineBinding lineEventOrSavedDeal;

  @NonNull
  public final SwitchCompat switchEventOrSavedDeal;

  @NonNull
  public final BaseTextView txtEventOrSavedDeal;

  private RowLayoutNotificationPreferenceListItemBinding(@NonNull LinearLayout root,
      @NonNull RowBottomlineBinding lineEventOrSavedDeal,
      @NonNull SwitchCompat switchEventOrSavedDeal, @NonNull BaseTextView txtEventOrSavedDeal) {
    this.root = root;
    this.lineEventOrSavedDeal = lineEventOrSavedDeal;
    this.switchEventOrSavedDeal = switchEventOrSavedDeal;
    this.txtEventOrSavedDeal = txtEventOrSavedDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowLayoutNotificationPreferenceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself; attaching to the parent is
    // done in the next step when requested.
    View root = inflater.inflate(R.layout.row_layout_notification_preference_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNotificationPreferenceListItemBinding bind(@NonNull View rootView) {
    // Each step records its ID in id before searching; breaking out of the labeled block leaves
    // the missing view's ID there for the error path.
    int id;
    missingId: {
      id = R.id.line_event_or_saved_deal;
      View lineEventOrSavedDeal = ViewBindings.findChildViewById(rootView, id);
      if (lineEventOrSavedDeal == null) {
        break missingId;
      }
      // Wraps the found line view in its binding before the remaining lookups run, so the nested
      // bind is called even if a later view turns out to be missing.
      RowBottomlineBinding binding_lineEventOrSavedDeal = RowBottomlineBinding.bind(lineEventOrSavedDeal);

      id = R.id.switch_event_or_saved_deal;
      // Checked after the line and before the text, so with both the switch and the text absent,
      // switch_event_or_saved_deal is the ID reported.
      SwitchCompat switchEventOrSavedDeal = ViewBindings.findChildViewById(rootView, id);
      if (switchEventOrSavedDeal == null) {
        break missingId;
      }

      id = R.id.txt_event_or_saved_deal;
      BaseTextView txtEventOrSavedDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtEventOrSavedDeal == null) {
        break missingId;
      }

      // The only success path; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new RowLayoutNotificationPreferenceListItemBinding((LinearLayout) rootView,
          binding_lineEventOrSavedDeal, switchEventOrSavedDeal, txtEventOrSavedDeal);
    }
    // Runs only after a break and converts the stored numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
