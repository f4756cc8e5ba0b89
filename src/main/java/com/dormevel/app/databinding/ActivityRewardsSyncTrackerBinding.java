/*
 * Binds the activity_rewards_sync_tracker layout: a ScrollView root with a header divider, title
 * and description texts, a learn-more link with its own container, and a tracker sync container.
 * inflate builds the tree, and bind resolves six required views by id in a fixed order. It returns
 * them in one holder, or throws with the resource name of the first missing one.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class ActivityRewardsSyncTrackerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so any widget with id header_bottom satisfies the lookup without a
   * narrower cast.
   */
  @NonNull
  public final View headerBottom;

  @NonNull
  public final BaseTextView learnMoreLink;

  /**
   * Both this container and learnMoreLink are required. Lookup is by id below the root, so the
   * link is found wherever it sits in the tree.
   */
  @NonNull
  public final ConstraintLayout learnMoreLinkContainer;

  @NonNull
  public final BaseTextView titleDescription;

  @NonNull
  public final BaseTextView titleLabel;

  @NonNull
  public final ConstraintLayout trackerSyncLayoutContainer;

  private ActivityRewardsSyncTrackerBinding(@NonNull ScrollView rootView,
      @NonNull View headerBottom, @NonNull BaseTextView learnMoreLink,
      @NonNull ConstraintLayout learnMoreLinkContainer,
      @NonNull BaseTextView titleDescription, @NonNull BaseTextView titleLabel,
      @NonNull ConstraintLayout trackerSyncLayoutContainer) {
    this.rootView = rootView;
    this.headerBottom = headerBottom;
    this.learnMoreLink = learnMoreLink;
    this.learnMoreLinkContainer = learnMoreLinkContainer;
    this.titleDescription = titleDescription;
    this.titleLabel = titleLabel;
    this.trackerSyncLayoutContainer = trackerSyncLayoutContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsSyncTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsSyncTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards_sync_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsSyncTrackerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.header_bottom;
      // Lookups go below the root only, so none of these six ids may belong to the ScrollView root
      // itself.
      View headerBottom = ViewBindings.findChildViewById(rootView, id);
      if (headerBottom == null) {
        break missingId;
      }

      id = R.id.learn_more_link;
      BaseTextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      id = R.id.learn_more_link_container;
      ConstraintLayout learnMoreLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLinkContainer == null) {
        break missingId;
      }

      id = R.id.title_description;
      BaseTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both titleLabel and
      // tracker_sync_layout_container are absent, id holds titleLabel when the break happens.
      id = R.id.titleLabel;
      BaseTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tracker_sync_layout_container;
      ConstraintLayout trackerSyncLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackerSyncLayoutContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ScrollView or the cast
      // throws ClassCastException.
      return new ActivityRewardsSyncTrackerBinding((ScrollView) rootView, headerBottom,
          learnMoreLink, learnMoreLinkContainer, titleDescription, titleLabel,
          trackerSyncLayoutContainer);
    }
    // The message is built from the resource name, not the number, so it points straight at the id
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
