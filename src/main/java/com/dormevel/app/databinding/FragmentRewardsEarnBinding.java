/*
 * Binds the fragment_rewards_earn layout, rooted at a ScrollView, to typed references for thirteen
 * required descendants, among them a custom points layout, two ConstraintLayout containers and
 * several plain Views. Both inflate overloads end in bind, which looks each id up in field order
 * and returns a holder only when all are found. The first missing id ends the lookups and is
 * reported by name in a NullPointerException. The references are fixed at bind time.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.rewards.RewardPointsLayout;

public final class FragmentRewardsEarnBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Plain View, so any view class with id divider_bar is accepted; the same holds for
   * rewardsArrowIcon and shadowBar.
   */
  @NonNull
  public final View dividerBar;

  @NonNull
  public final BaseTextView earnContinueButton;

  @NonNull
  public final BaseTextView earnParagraph1;

  @NonNull
  public final ImageView redNotch;

  /**
   * Plain View even though it is named an icon, so no ImageView methods are available through this
   * field.
   */
  @NonNull
  public final View rewardsArrowIcon;

  /**
   * Custom points layout; since findChildViewById is generic, a view with this id of another class
   * makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final RewardPointsLayout rewardsPointsView;

  @NonNull
  public final BaseTextView rewardsWelcomeBanner;

  @NonNull
  public final ConstraintLayout rewardsWelcomeContainer;

  @NonNull
  public final BaseTextView rewardsWelcomeParagraph;

  @NonNull
  public final View shadowBar;

  @NonNull
  public final ConstraintLayout syncActionContainer;

  @NonNull
  public final BaseTextView syncDetailLabel;

  @NonNull
  public final BaseTextView syncTrackerLabel;

  /**
   * Private, so instances come only from bind, with each argument already checked for null.
   */
  private FragmentRewardsEarnBinding(@NonNull ScrollView rootView, @NonNull View dividerBar,
      @NonNull BaseTextView earnContinueButton, @NonNull BaseTextView earnParagraph1,
      @NonNull ImageView redNotch, @NonNull View rewardsArrowIcon,
      @NonNull RewardPointsLayout rewardsPointsView, @NonNull BaseTextView rewardsWelcomeBanner,
      @NonNull ConstraintLayout rewardsWelcomeContainer,
      @NonNull BaseTextView rewardsWelcomeParagraph, @NonNull View shadowBar,
      @NonNull ConstraintLayout syncActionContainer, @NonNull BaseTextView syncDetailLabel,
      @NonNull BaseTextView syncTrackerLabel) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.earnContinueButton = earnContinueButton;
    this.earnParagraph1 = earnParagraph1;
    this.redNotch = redNotch;
    this.rewardsArrowIcon = rewardsArrowIcon;
    this.rewardsPointsView = rewardsPointsView;
    this.rewardsWelcomeBanner = rewardsWelcomeBanner;
    this.rewardsWelcomeContainer = rewardsWelcomeContainer;
    this.rewardsWelcomeParagraph = rewardsWelcomeParagraph;
    this.shadowBar = shadowBar;
    this.syncActionContainer = syncActionContainer;
    this.syncDetailLabel = syncDetailLabel;
    this.syncTrackerLabel = syncTrackerLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView attaches afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsEarnBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of a failed lookup is still in scope after the
    // break.
    int id;
    missingId: {
      id = R.id.divider_bar;
      View dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.earn_continue_button;
      BaseTextView earnContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (earnContinueButton == null) {
        break missingId;
      }

      id = R.id.earn_paragraph1;
      BaseTextView earnParagraph1 = ViewBindings.findChildViewById(rootView, id);
      if (earnParagraph1 == null) {
        break missingId;
      }

      // A miss here skips the remaining nine lookups, so a layout missing both red_notch and
      // sync_tracker_label reports only red_notch.
      id = R.id.red_notch;
      ImageView redNotch = ViewBindings.findChildViewById(rootView, id);
      if (redNotch == null) {
        break missingId;
      }

      id = R.id.rewards_arrow_icon;
      View rewardsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsArrowIcon == null) {
        break missingId;
      }

      id = R.id.rewards_points_view;
      RewardPointsLayout rewardsPointsView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPointsView == null) {
        break missingId;
      }

      id = R.id.rewards_welcome_banner;
      BaseTextView rewardsWelcomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rewardsWelcomeBanner == null) {
        break missingId;
      }

      id = R.id.rewards_welcome_container;
      ConstraintLayout rewardsWelcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsWelcomeContainer == null) {
        break missingId;
      }

      id = R.id.rewards_welcome_paragraph;
      BaseTextView rewardsWelcomeParagraph = ViewBindings.findChildViewById(rootView, id);
      if (rewardsWelcomeParagraph == null) {
        break missingId;
      }

      id = R.id.shadow_bar;
      View shadowBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowBar == null) {
        break missingId;
      }

      id = R.id.sync_action_container;
      ConstraintLayout syncActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncActionContainer == null) {
        break missingId;
      }

      id = R.id.sync_detail_label;
      BaseTextView syncDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncDetailLabel == null) {
        break missingId;
      }

      id = R.id.sync_tracker_label;
      BaseTextView syncTrackerLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncTrackerLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root class throws
      // ClassCastException.
      return new FragmentRewardsEarnBinding((ScrollView) rootView, dividerBar, earnContinueButton,
          earnParagraph1, redNotch, rewardsArrowIcon, rewardsPointsView, rewardsWelcomeBanner,
          rewardsWelcomeContainer, rewardsWelcomeParagraph, shadowBar, syncActionContainer,
          syncDetailLabel, syncTrackerLabel);
    }
    // Reached only through a break; getResourceName gives the package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
