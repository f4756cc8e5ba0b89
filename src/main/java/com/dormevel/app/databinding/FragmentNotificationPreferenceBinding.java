/*
 * Holds typed references to every view that the fragment_notification_preference layout needs, so
 * callers reach them through fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required id in a fixed order and
 * wraps included rows in their own nested binding objects. It then passes everything to the
 * private constructor in one step. If any id is absent it throws before an object exists, so a
 * returned instance always has every field set.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

/**
 * Instances are immutable after construction, and the only way to obtain one is through bind,
 * directly or through inflate.
 */
public final class FragmentNotificationPreferenceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a plain View: bind wraps the found view with
   * RowBottomlineBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final RowBottomlineBinding bottomline1;

  /**
   * headerline3 to headerline6 share one binding type, but each wraps a different subtree found by
   * its own id.
   */
  @NonNull
  public final RowHeaderlineBinding headerline3;

  @NonNull
  public final RowHeaderlineBinding headerline4;

  @NonNull
  public final RowHeaderlineBinding headerline5;

  @NonNull
  public final RowHeaderlineBinding headerline6;

  /**
   * layoutDealsAction and layoutEventsAction share a binding type, as do the two preference rows
   * and the two list rows below; each field still points into its own subtree.
   */
  @NonNull
  public final RowLayoutNotificationPreferenceActionBinding layoutDealsAction;

  @NonNull
  public final RowLayoutDisclaimerBinding layoutDisclaimer;

  @NonNull
  public final RowLayoutNotificationPreferenceActionBinding layoutEventsAction;

  @NonNull
  public final RowLayoutNotificationPreferenceBinding layoutNewsAlert;

  @NonNull
  public final RowLayoutNotificationPreferenceBinding layoutPushNotification;

  @NonNull
  public final RowLayoutNotificationPreferenceListBinding layoutSavedDeals;

  @NonNull
  public final RowLayoutNotificationPreferenceListBinding layoutUpcomingEvents;

  @NonNull
  public final LinearLayout layoutUpdateSettings;

  /**
   * Typed as plain View because no narrower type is requested for this id; lineSeperatorColor1 is
   * handled the same way.
   */
  @NonNull
  public final View lineSeperatorColor;

  @NonNull
  public final View lineSeperatorColor1;

  @NonNull
  public final LinearLayout lytConfig;

  @NonNull
  public final LinearLayout notificationContent;

  /**
   * testingConfig, txtAllowNotification and updateSettings are required like every other field, so
   * bind fails if any is absent from the layout.
   */
  @NonNull
  public final BaseTextView testingConfig;

  @NonNull
  public final BaseTextView txtAllowNotification;

  @NonNull
  public final BaseTextView updateSettings;

  /**
   * Private so that no instance can exist with a view that was not checked for presence by bind.
   */
  private FragmentNotificationPreferenceBinding(@NonNull ScrollView rootView,
      @NonNull RowBottomlineBinding bottomline1, @NonNull RowHeaderlineBinding headerline3,
      @NonNull RowHeaderlineBinding headerline4, @NonNull RowHeaderlineBinding headerline5,
      @NonNull RowHeaderlineBinding headerline6,
      @NonNull RowLayoutNotificationPreferenceActionBinding layoutDealsAction,
      @NonNull RowLayoutDisclaimerBinding layoutDisclaimer,
      @NonNull RowLayoutNotificationPreferenceActionBinding layoutEventsAction,
      @NonNull RowLayoutNotificationPreferenceBinding layoutNewsAlert,
      @NonNull RowLayoutNotificationPreferenceBinding layoutPushNotification,
      @NonNull RowLayoutNotificationPreferenceListBinding layoutSavedDeals,
      @NonNull RowLayoutNotificationPreferenceListBinding layoutUpcomingEvents,
      @NonNull LinearLayout layoutUpdateSettings, @NonNull View lineSeperatorColor,
      @NonNull View lineSeperatorColor1, @NonNull LinearLayout lytConfig,
      @NonNull LinearLayout notificationContent, @NonNull BaseTextView testingConfig,
      @NonNull BaseTextView txtAllowNotification, @NonNull BaseTextView updateSettings) {
    this.rootView = rootView;
    this.bottomline1 = bottomline1;
    this.headerline3 = headerline3;
    this.headerline4 = headerline4;
    this.headerline5 = headerline5;
    this.headerline6 = headerline6;
    this.layoutDealsAction = layoutDealsAction;
    this.layoutDisclaimer = layoutDisclaimer;
    this.layoutEventsAction = layoutEventsAction;
    this.layoutNewsAlert = layoutNewsAlert;
    this.layoutPushNotification = layoutPushNotification;
    this.layoutSavedDeals = layoutSavedDeals;
    this.layoutUpcomingEvents = layoutUpcomingEvents;
    this.layoutUpdateSettings = layoutUpdateSettings;
    this.lineSeperatorColor = lineSeperatorColor;
    this.lineSeperatorColor1 = lineSeperatorColor1;
    this.lytConfig = lytConfig;
    this.notificationContent = notificationContent;
    this.testingConfig = testingConfig;
    this.txtAllowNotification = txtAllowNotification;
    this.updateSettings = updateSettings;
  }

  /**
   * Returns the same ScrollView that was passed to bind, cast there from View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nowhere, so the root gets no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // parameters, and the returned view stays the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_notification_preference, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, gives the same end result as inflating with
      // attachToRoot true, but keeps the root in hand.
      parent.addView(root);
    }
    // Any missing id makes this call throw, so a caller never gets a partly bound object.
    return bind(root);
  }

  /**
   * rootView must be the layout's top ScrollView. Each id is searched beneath it, and the final
   * cast fails with ClassCastException for any other view type.
   */
  @NonNull
  public static FragmentNotificationPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets every failed lookup jump to the single throw after it, with no flag
    // or repeated throw statement.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one in the
      // order is reported. For example, with headerline_4 and layout_disclaimer both absent, id
      // holds R.id.headerline_4 at the break, and the message names that one.
      id = R.id.bottomline_1;
      View bottomline1;
      bottomline1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomline1 == null) {
        break missingId;
      }
      // The row is wrapped as soon as it is found, so any failure raised by the nested bind
      // happens before later ids are looked up.
      RowBottomlineBinding binding_bottomline1 = RowBottomlineBinding.bind(bottomline1);

      id = R.id.headerline_3;
      View headerline3;
      headerline3 = ViewBindings.findChildViewById(rootView, id);
      if (headerline3 == null) {
        break missingId;
      }
      RowHeaderlineBinding binding_headerline3 = RowHeaderlineBinding.bind(headerline3);

      id = R.id.headerline_4;
      View headerline4;
      headerline4 = ViewBindings.findChildViewById(rootView, id);
      if (headerline4 == null) {
        break missingId;
      }
      RowHeaderlineBinding binding_headerline4 = RowHeaderlineBinding.bind(headerline4);

      id = R.id.headerline_5;
      View headerline5;
      headerline5 = ViewBindings.findChildViewById(rootView, id);
      if (headerline5 == null) {
        break missingId;
      }
      RowHeaderlineBinding binding_headerline5 = RowHeaderlineBinding.bind(headerline5);

      id = R.id.headerline_6;
      View headerline6;
      headerline6 = ViewBindings.findChildViewById(rootView, id);
      if (headerline6 == null) {
        break missingId;
      }
      RowHeaderlineBinding binding_headerline6 = RowHeaderlineBinding.bind(headerline6);

      id = R.id.layout_deals_action;
      View layoutDealsAction;
      layoutDealsAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealsAction == null) {
        break missingId;
      }
      RowLayoutNotificationPreferenceActionBinding binding_layoutDealsAction = RowLayoutNotificationPreferenceActionBinding.bind(layoutDealsAction);

      id = R.id.layout_disclaimer;
      View layoutDisclaimer;
      layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimer == null) {
        break missingId;
      }
      RowLayoutDisclaimerBinding binding_layoutDisclaimer = RowLayoutDisclaimerBinding.bind(layoutDisclaimer);

      id = R.id.layout_events_action;
      View layoutEventsAction;
      layoutEventsAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventsAction == null) {
        break missingId;
      }
      RowLayoutNotificationPreferenceActionBinding binding_layoutEventsAction = RowLayoutNotificationPreferenceActionBinding.bind(layoutEventsAction);

      id = R.id.layout_news_alert;
      View layoutNewsAlert;
      layoutNewsAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsAlert == null) {
        break missingId;
      }
      RowLayoutNotificationPreferenceBinding binding_layoutNewsAlert = RowLayoutNotificationPreferenceBinding.bind(layoutNewsAlert);

      id = R.id.layout_push_notification;
      View layoutPushNotification;
      layoutPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutPushNotification == null) {
        break missingId;
      }
      RowLayoutNotificationPreferenceBinding binding_layoutPushNotification = RowLayoutNotificationPreferenceBinding.bind(layoutPushNotification);

      id = R.id.layout_saved_deals;
      View layoutSavedDeals;
      layoutSavedDeals = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavedDeals == null) {
        break missingId;
      }
      RowLayoutNotificationPreferenceListBinding binding_layoutSavedDeals = RowLayoutNotificationPreferenceListBinding.bind(layoutSavedDeals);

      id = R.id.layout_upcoming_events;
      View layoutUpcomingEvents;
      layoutUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpcomingEvents == null) {
        break missingId;
      }
      RowLayoutNotificationPreferenceListBinding binding_layoutUpcomingEvents = RowLayoutNotificationPreferenceListBinding.bind(layoutUpcomingEvents);

      id = R.id.layout_update_settings;
      // The generic lookup returns whatever type the local asks for. If the view under this id is
      // of another class, the assignment fails with ClassCastException rather than the
      // missing-view error.
      LinearLayout layoutUpdateSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateSettings == null) {
        break missingId;
      }

      id = R.id.line_seperator_color;
      View lineSeperatorColor = ViewBindings.findChildViewById(rootView, id);
      if (lineSeperatorColor == null) {
        break missingId;
      }

      id = R.id.line_seperator_color1;
      View lineSeperatorColor1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeperatorColor1 == null) {
        break missingId;
      }

      id = R.id.lyt_config;
      LinearLayout lytConfig = ViewBindings.findChildViewById(rootView, id);
      if (lytConfig == null) {
        break missingId;
      }

      id = R.id.notification_content;
      LinearLayout notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.testing_config;
      BaseTextView testingConfig = ViewBindings.findChildViewById(rootView, id);
      if (testingConfig == null) {
        break missingId;
      }

      id = R.id.txt_allow_notification;
      BaseTextView txtAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowNotification == null) {
        break missingId;
      }

      id = R.id.update_settings;
      BaseTextView updateSettings = ViewBindings.findChildViewById(rootView, id);
      if (updateSettings == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The argument order must match the constructor's
      // parameter list, since several neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentNotificationPreferenceBinding((ScrollView) rootView, binding_bottomline1,
          binding_headerline3, binding_headerline4, binding_headerline5, binding_headerline6,
          binding_layoutDealsAction, binding_layoutDisclaimer, binding_layoutEventsAction,
          binding_layoutNewsAlert, binding_layoutPushNotification, binding_layoutSavedDeals,
          binding_layoutUpcomingEvents, layoutUpdateSettings, lineSeperatorColor,
          lineSeperatorColor1, lytConfig, notificationContent, testingConfig, txtAllowNotification,
          updateSettings);
    }
    // Converts the numeric id of the failed lookup into its full resource name, so the message
    // points at a named view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix. Bindings
    // found before the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
