/*
 * Gives typed access to the wearable_trackers_label_view layout: two BaseTextView children, plus
 * the root LinearLayout exposed both through getRoot and as wearableTrackerViewLabel. inflate
 * builds the tree and optionally attaches it, then hands it to bind. bind looks up description
 * first, then title, and throws with the resource name of the first one it cannot find.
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

import com.appboy.R;

import customview.BaseTextView;

/**
 * Binding for wearable_trackers_label_view. The layout is taken from com.dormevel.app.R but the child
 * ids from com.appboy.R, so lookups succeed only while those ids match the ones used in the
 * layout.
 */
public final class WearableTrackersLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final BaseTextView title;

  /**
   * Same object as rootView; bind casts the root to fill it.
   */
  @NonNull
  public final LinearLayout wearableTrackerViewLabel;

  private WearableTrackersLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView description, @NonNull BaseTextView title,
      @NonNull LinearLayout wearableTrackerViewLabel) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.wearableTrackerViewLabel = wearableTrackerViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WearableTrackersLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WearableTrackersLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately after inflating so parent's layout params apply; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(com.dormevel.app.R.layout.wearable_trackers_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WearableTrackersLabelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because description is looked up before title, description is the id named in the error
      // when both views are absent.
      id = R.id.description;
      BaseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a LinearLayout throws a ClassCastException
      // here.
      LinearLayout wearableTrackerViewLabel = (LinearLayout) rootView;

      return new WearableTrackersLabelViewBinding((LinearLayout) rootView, description, title,
          wearableTrackerViewLabel);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
