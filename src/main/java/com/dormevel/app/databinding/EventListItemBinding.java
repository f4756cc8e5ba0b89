/*
 * Wraps the inflated event list item layout and holds direct references to its eleven required
 * descendant views, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree from R.layout.event_list_item and hands its root to bind. bind can also be used
 * alone on a tree inflated elsewhere. It resolves every child id in a fixed order and calls the
 * private constructor only after all are found. A missing child aborts construction with a
 * NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.EventListItemDetailsView;

public final class EventListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind. It is kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aarpEventElement;

  @NonNull
  public final ImageView eventListItemCategoryIcon;

  @NonNull
  public final LinearLayout eventListItemCategoryOverlay;

  @NonNull
  public final BaseTextView eventListItemCategoryTitle;

  @NonNull
  public final EventListItemDetailsView eventListItemDate;

  @NonNull
  public final ImageView eventListItemImage;

  @NonNull
  public final CardView eventListItemImageLayout;

  @NonNull
  public final EventListItemDetailsView eventListItemLocation;

  @NonNull
  public final ImageView eventListItemSaveUnsaveBtn;

  @NonNull
  public final BaseTextView eventListItemTitle;

  @NonNull
  public final ConstraintLayout eventListItemTitleLayout;

  /**
   * Private so that instances only come from bind, which guarantees each argument was found; the
   * constructor only stores the references.
   */
  private EventListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aarpEventElement, @NonNull ImageView eventListItemCategoryIcon,
      @NonNull LinearLayout eventListItemCategoryOverlay,
      @NonNull BaseTextView eventListItemCategoryTitle,
      @NonNull EventListItemDetailsView eventListItemDate, @NonNull ImageView eventListItemImage,
      @NonNull CardView eventListItemImageLayout,
      @NonNull EventListItemDetailsView eventListItemLocation,
      @NonNull ImageView eventListItemSaveUnsaveBtn, @NonNull BaseTextView eventListItemTitle,
      @NonNull ConstraintLayout eventListItemTitleLayout) {
    this.rootView = rootView;
    this.aarpEventElement = aarpEventElement;
    this.eventListItemCategoryIcon = eventListItemCategoryIcon;
    this.eventListItemCategoryOverlay = eventListItemCategoryOverlay;
    this.eventListItemCategoryTitle = eventListItemCategoryTitle;
    this.eventListItemDate = eventListItemDate;
    this.eventListItemImage = eventListItemImage;
    this.eventListItemImageLayout = eventListItemImageLayout;
    this.eventListItemLocation = eventListItemLocation;
    this.eventListItemSaveUnsaveBtn = eventListItemSaveUnsaveBtn;
    this.eventListItemTitle = eventListItemTitle;
    this.eventListItemTitleLayout = eventListItemTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built without a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent. The call still returns the inflated root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the root
    // is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and returns a binding only if all
   * eleven exist. If several are absent, the exception names the first one checked: a layout
   * lacking both eventListItemDate and eventListItemTitle reports eventListItemDate.
   */
  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout aarpEventElement = ViewBindings.findChildViewById(rootView, R.id.aarpEventElement);
      if (aarpEventElement == null) {
        id = R.id.aarpEventElement;
        break missingId;
      }

      ImageView eventListItemCategoryIcon = ViewBindings.findChildViewById(rootView, R.id.eventListItemCategoryIcon);
      if (eventListItemCategoryIcon == null) {
        id = R.id.eventListItemCategoryIcon;
        break missingId;
      }

      LinearLayout eventListItemCategoryOverlay = ViewBindings.findChildViewById(rootView, R.id.eventListItemCategoryOverlay);
      if (eventListItemCategoryOverlay == null) {
        id = R.id.eventListItemCategoryOverlay;
        break missingId;
      }

      BaseTextView eventListItemCategoryTitle = ViewBindings.findChildViewById(rootView, R.id.eventListItemCategoryTitle);
      if (eventListItemCategoryTitle == null) {
        id = R.id.eventListItemCategoryTitle;
        break missingId;
      }

      EventListItemDetailsView eventListItemDate = ViewBindings.findChildViewById(rootView, R.id.eventListItemDate);
      if (eventListItemDate == null) {
        id = R.id.eventListItemDate;
        break missingId;
      }

      ImageView eventListItemImage = ViewBindings.findChildViewById(rootView, R.id.eventListItemImage);
      if (eventListItemImage == null) {
        id = R.id.eventListItemImage;
        break missingId;
      }

      CardView eventListItemImageLayout = ViewBindings.findChildViewById(rootView, R.id.eventListItemImageLayout);
      if (eventListItemImageLayout == null) {
        id = R.id.eventListItemImageLayout;
        break missingId;
      }

      EventListItemDetailsView eventListItemLocation = ViewBindings.findChildViewById(rootView, R.id.eventListItemLocation);
      if (eventListItemLocation == null) {
        id = R.id.eventListItemLocation;
        break missingId;
      }

      ImageView eventListItemSaveUnsaveBtn = ViewBindings.findChildViewById(rootView, R.id.eventListItemSaveUnsaveBtn);
      if (eventListItemSaveUnsaveBtn == null) {
        id = R.id.eventListItemSaveUnsaveBtn;
        break missingId;
      }

      BaseTextView eventListItemTitle = ViewBindings.findChildViewById(rootView, R.id.eventListItemTitle);
      if (eventListItemTitle == null) {
        id = R.id.eventListItemTitle;
        break missingId;
      }

      ConstraintLayout eventListItemTitleLayout = ViewBindings.findChildViewById(rootView, R.id.eventListItemTitleLayout);
      if (eventListItemTitleLayout == null) {
        id = R.id.eventListItemTitleLayout;
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout; any other root type fails here with a
      // ClassCastException even though every child was found.
      return new EventListItemBinding((LinearLayout) rootView, aarpEventElement,
          eventListItemCategoryIcon, eventListItemCategoryOverlay, eventListItemCategoryTitle,
          eventListItemDate, eventListItemImage, eventListItemImageLayout, eventListItemLocation,
          eventListItemSaveUnsaveBtn, eventListItemTitle, eventListItemTitleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message is readable, and throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
