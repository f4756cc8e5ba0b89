/*
 * Holds typed references to the twenty-one views of the event detail layout, with its
 * ConstraintLayout root. inflate builds the view tree from R.layout.fragment_events_detail and
 * passes its root to bind, and bind can also be called on a view inflated elsewhere. bind fetches
 * each view by ID in a fixed order. At the first failed lookup it leaves a labeled block and
 * throws a NullPointerException that names that ID. Only a full set of lookups reaches the private
 * constructor, so every field of a returned binding is set.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * All fields are public and final, so callers read the views directly. The only method beyond the
 * factories is getRoot.
 */
public final class FragmentEventsDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, which is the type bind casts the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aarpEventElement;

  @NonNull
  public final FrameLayout attendEventContainer;

  @NonNull
  public final BaseTextView attendEventCta;

  @NonNull
  public final LinearLayout eventAlert;

  @NonNull
  public final ImageView eventAlertCloseIcon;

  @NonNull
  public final BaseTextView eventCategory;

  @NonNull
  public final ImageView eventCategoryIcon;

  @NonNull
  public final BaseTextView eventContactLinkTitle;

  @NonNull
  public final BaseTextView eventContactName;

  @NonNull
  public final BaseTextView eventDate;

  @NonNull
  public final BaseTextView eventDescription;

  @NonNull
  public final LinearLayout eventDescriptionContainer;

  @NonNull
  public final BaseTextView eventHeader;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final BaseTextView eventLocation;

  @NonNull
  public final BaseTextView eventLocationAddress;

  /**
   * eventLocationLink is the only text field typed as plain TextView rather than BaseTextView, so
   * its lookup accepts any TextView subclass with this ID.
   */
  @NonNull
  public final TextView eventLocationLink;

  @NonNull
  public final LinearLayout eventTypeInPerson;

  @NonNull
  public final LinearLayout eventTypeOnline;

  @NonNull
  public final FrameLayout mapSectionWrapper;

  /**
   * saveEventSwitch is an android.widget.Switch. Its on/off state is read from the view itself,
   * because this class keeps no copy of it.
   */
  @NonNull
  public final Switch saveEventSwitch;

  /**
   * bind calls this only after all twenty-one lookups have returned non-null views. Adding a view
   * means adding a parameter here, a field, and a lookup in bind.
   */
  private FragmentEventsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aarpEventElement, @NonNull FrameLayout attendEventContainer,
      @NonNull BaseTextView attendEventCta, @NonNull LinearLayout eventAlert,
      @NonNull ImageView eventAlertCloseIcon, @NonNull BaseTextView eventCategory,
      @NonNull ImageView eventCategoryIcon, @NonNull BaseTextView eventContactLinkTitle,
      @NonNull BaseTextView eventContactName, @NonNull BaseTextView eventDate,
      @NonNull BaseTextView eventDescription, @NonNull LinearLayout eventDescriptionContainer,
      @NonNull BaseTextView eventHeader, @NonNull ImageView eventImage,
      @NonNull BaseTextView eventLocation, @NonNull BaseTextView eventLocationAddress,
      @NonNull TextView eventLocationLink, @NonNull LinearLayout eventTypeInPerson,
      @NonNull LinearLayout eventTypeOnline, @NonNull FrameLayout mapSectionWrapper,
      @NonNull Switch saveEventSwitch) {
    this.rootView = rootView;
    this.aarpEventElement = aarpEventElement;
    this.attendEventContainer = attendEventContainer;
    this.attendEventCta = attendEventCta;
    this.eventAlert = eventAlert;
    this.eventAlertCloseIcon = eventAlertCloseIcon;
    this.eventCategory = eventCategory;
    this.eventCategoryIcon = eventCategoryIcon;
    this.eventContactLinkTitle = eventContactLinkTitle;
    this.eventContactName = eventContactName;
    this.eventDate = eventDate;
    this.eventDescription = eventDescription;
    this.eventDescriptionContainer = eventDescriptionContainer;
    this.eventHeader = eventHeader;
    this.eventImage = eventImage;
    this.eventLocation = eventLocation;
    this.eventLocationAddress = eventLocationAddress;
    this.eventLocationLink = eventLocationLink;
    this.eventTypeInPerson = eventTypeInPerson;
    this.eventTypeOnline = eventTypeOnline;
    this.mapSectionWrapper = mapSectionWrapper;
    this.saveEventSwitch = saveEventSwitch;
  }

  /**
   * Returns the same root object that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML have no parent to build them,
    // and nothing is attached. The caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent, and bind
    // must search from the layout's own root.
    View root = inflater.inflate(R.layout.fragment_events_detail, parent, false);
    // This branch requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the value passed to
    // getResourceName below.
    int id;
    // break missingId leaves this block without reaching the return, so control continues at the
    // resource-name lookup after it.
    missingId: {
      id = R.id.aarp_event_element;
      // A null result means no view under rootView carries this ID. A view of a different class
      // with the ID would instead fail the implicit cast to LinearLayout.
      LinearLayout aarpEventElement = ViewBindings.findChildViewById(rootView, id);
      if (aarpEventElement == null) {
        break missingId;
      }

      id = R.id.attend_event_container;
      FrameLayout attendEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (attendEventContainer == null) {
        break missingId;
      }

      id = R.id.attend_event_cta;
      BaseTextView attendEventCta = ViewBindings.findChildViewById(rootView, id);
      if (attendEventCta == null) {
        break missingId;
      }

      id = R.id.event_alert;
      LinearLayout eventAlert = ViewBindings.findChildViewById(rootView, id);
      if (eventAlert == null) {
        break missingId;
      }

      id = R.id.event_alert_close_icon;
      ImageView eventAlertCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventAlertCloseIcon == null) {
        break missingId;
      }

      id = R.id.event_category;
      BaseTextView eventCategory = ViewBindings.findChildViewById(rootView, id);
      if (eventCategory == null) {
        break missingId;
      }

      id = R.id.event_category_icon;
      ImageView eventCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventCategoryIcon == null) {
        break missingId;
      }

      id = R.id.event_contact_link_title;
      BaseTextView eventContactLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventContactLinkTitle == null) {
        break missingId;
      }

      id = R.id.event_contact_name;
      BaseTextView eventContactName = ViewBindings.findChildViewById(rootView, id);
      if (eventContactName == null) {
        break missingId;
      }

      id = R.id.event_date;
      BaseTextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_description;
      BaseTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_description_container;
      LinearLayout eventDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.event_header;
      BaseTextView eventHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventHeader == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_location;
      BaseTextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_location_address;
      BaseTextView eventLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationAddress == null) {
        break missingId;
      }

      id = R.id.event_location_link;
      TextView eventLocationLink = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationLink == null) {
        break missingId;
      }

      id = R.id.event_type_in_person;
      LinearLayout eventTypeInPerson = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeInPerson == null) {
        break missingId;
      }

      id = R.id.event_type_online;
      LinearLayout eventTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeOnline == null) {
        break missingId;
      }

      id = R.id.map_section_wrapper;
      FrameLayout mapSectionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapSectionWrapper == null) {
        break missingId;
      }

      id = R.id.save_event_switch;
      Switch saveEventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveEventSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException here, after all the ID checks have passed.
      return new FragmentEventsDetailBinding((ConstraintLayout) rootView, aarpEventElement,
          attendEventContainer, attendEventCta, eventAlert, eventAlertCloseIcon, eventCategory,
          eventCategoryIcon, eventContactLinkTitle, eventContactName, eventDate, eventDescription,
          eventDescriptionContainer, eventHeader, eventImage, eventLocation, eventLocationAddress,
          eventLocationLink, eventTypeInPerson, eventTypeOnline, mapSectionWrapper, saveEventSwitch);
    }
    // Suppose both event_date and map_section_wrapper are absent. event_date is tried first, so id
    // stays R.id.event_date and the message reads "Missing required view with ID:
    // com.dormevel.app:id/event_date".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller either gets all twenty-one views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
