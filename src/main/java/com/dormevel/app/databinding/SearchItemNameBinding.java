/*
 * Binds search_item_name, a LinearLayout root with eleven named children: text labels, images, a
 * card view, nested layouts, and two EventListItemDetailsView entries for date and location.
 * inflate creates the tree and hands it to bind. bind resolves all eleven children in one pass and
 * only then constructs the binding, so every public field is non-null for the binding's lifetime.
 * The private constructor means instances come only from bind.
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

public final class SearchItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView categoryName;

  @NonNull
  public final ImageView eventListItemCategoryIcon;

  /**
   * The overlay is a LinearLayout while the title layout is a ConstraintLayout. bind depends on
   * these exact container types, and a different class at either id fails with ClassCastException
   * at assignment.
   */
  @NonNull
  public final LinearLayout eventListItemCategoryOverlay;

  /**
   * eventListItemDate and eventListItemLocation are both typed EventListItemDetailsView. A view of
   * another class at either id makes bind fail with ClassCastException.
   */
  @NonNull
  public final EventListItemDetailsView eventListItemDate;

  @NonNull
  public final EventListItemDetailsView eventListItemLocation;

  @NonNull
  public final ImageView eventListItemSaveUnsaveBtn;

  @NonNull
  public final ConstraintLayout eventListItemTitleLayout;

  @NonNull
  public final BaseTextView name;

  @NonNull
  public final LinearLayout offerInformationLayout;

  @NonNull
  public final ImageView searchSuggestionCardImage;

  @NonNull
  public final CardView searchSuggestionCardView;

  private SearchItemNameBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView categoryName, @NonNull ImageView eventListItemCategoryIcon,
      @NonNull LinearLayout eventListItemCategoryOverlay,
      @NonNull EventListItemDetailsView eventListItemDate,
      @NonNull EventListItemDetailsView eventListItemLocation,
      @NonNull ImageView eventListItemSaveUnsaveBtn,
      @NonNull ConstraintLayout eventListItemTitleLayout, @NonNull BaseTextView name,
      @NonNull LinearLayout offerInformationLayout, @NonNull ImageView searchSuggestionCardImage,
      @NonNull CardView searchSuggestionCardView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.eventListItemCategoryIcon = eventListItemCategoryIcon;
    this.eventListItemCategoryOverlay = eventListItemCategoryOverlay;
    this.eventListItemDate = eventListItemDate;
    this.eventListItemLocation = eventListItemLocation;
    this.eventListItemSaveUnsaveBtn = eventListItemSaveUnsaveBtn;
    this.eventListItemTitleLayout = eventListItemTitleLayout;
    this.name = name;
    this.offerInformationLayout = offerInformationLayout;
    this.searchSuggestionCardImage = searchSuggestionCardImage;
    this.searchSuggestionCardView = searchSuggestionCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The eleven lookups run in field order. For example, with only the card view missing, the
    // first ten succeed and the exception names search_suggestion_card_view, the last id checked.
    // The ids mix camelCase and snake_case exactly as the R constants declare them.
    missingId: {
      id = R.id.categoryName;
      BaseTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.eventListItemCategoryIcon;
      ImageView eventListItemCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemCategoryIcon == null) {
        break missingId;
      }

      id = R.id.eventListItemCategoryOverlay;
      LinearLayout eventListItemCategoryOverlay = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemCategoryOverlay == null) {
        break missingId;
      }

      id = R.id.eventListItemDate;
      EventListItemDetailsView eventListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemDate == null) {
        break missingId;
      }

      id = R.id.eventListItemLocation;
      EventListItemDetailsView eventListItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemLocation == null) {
        break missingId;
      }

      id = R.id.eventListItemSaveUnsaveBtn;
      ImageView eventListItemSaveUnsaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemSaveUnsaveBtn == null) {
        break missingId;
      }

      id = R.id.eventListItemTitleLayout;
      ConstraintLayout eventListItemTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventListItemTitleLayout == null) {
        break missingId;
      }

      id = R.id.name;
      BaseTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // offer_information_layout is required like every other child, so a layout without it cannot
      // be bound by this class.
      id = R.id.offer_information_layout;
      LinearLayout offerInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerInformationLayout == null) {
        break missingId;
      }

      id = R.id.search_suggestion_card_image;
      ImageView searchSuggestionCardImage = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionCardImage == null) {
        break missingId;
      }

      id = R.id.search_suggestion_card_view;
      CardView searchSuggestionCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionCardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchItemNameBinding((LinearLayout) rootView, categoryName,
          eventListItemCategoryIcon, eventListItemCategoryOverlay, eventListItemDate,
          eventListItemLocation, eventListItemSaveUnsaveBtn, eventListItemTitleLayout, name,
          offerInformationLayout, searchSuggestionCardImage, searchSuggestionCardView);
    }
    // getResourceName resolves the integer id back to package:id/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
