/*
 * Inflates the rewards terms-and-conditions layout, whose root is a LinearLayout, and wraps it
 * with nine child views: three text labels, a container, a continue button, two check boxes and
 * two per-term rows. The inflate overloads build the tree and call bind. bind searches for each
 * child by id in a fixed sequence and constructs the binding only after all nine are found. If any
 * is missing, it throws with that view's resource name and leaves no partly built object. Callers
 * get immutable, non-null fields.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentRewardsTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView rewardsCongratulationsLabel;

  @NonNull
  public final BaseTextView rewardsTerm1;

  @NonNull
  public final BaseTextView rewardsTerm2;

  /**
   * A child LinearLayout located by id, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout rewardsTermsContainer;

  @NonNull
  public final BaseTextView rewardsTermsContinueButton;

  /**
   * The two check boxes are distinct views with different ids and are exposed as CheckBox, so
   * callers can read their checked state directly.
   */
  @NonNull
  public final CheckBox rewardsTermsFirstCheckbox;

  @NonNull
  public final CheckBox rewardsTermsSecondCheckbox;

  @NonNull
  public final LinearLayout term1Layout;

  @NonNull
  public final LinearLayout term2Layout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentRewardsTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView rewardsCongratulationsLabel, @NonNull BaseTextView rewardsTerm1,
      @NonNull BaseTextView rewardsTerm2, @NonNull LinearLayout rewardsTermsContainer,
      @NonNull BaseTextView rewardsTermsContinueButton, @NonNull CheckBox rewardsTermsFirstCheckbox,
      @NonNull CheckBox rewardsTermsSecondCheckbox, @NonNull LinearLayout term1Layout,
      @NonNull LinearLayout term2Layout) {
    this.rootView = rootView;
    this.rewardsCongratulationsLabel = rewardsCongratulationsLabel;
    this.rewardsTerm1 = rewardsTerm1;
    this.rewardsTerm2 = rewardsTerm2;
    this.rewardsTermsContainer = rewardsTermsContainer;
    this.rewardsTermsContinueButton = rewardsTermsContinueButton;
    this.rewardsTermsFirstCheckbox = rewardsTermsFirstCheckbox;
    this.rewardsTermsSecondCheckbox = rewardsTermsSecondCheckbox;
    this.term1Layout = term1Layout;
    this.term2Layout = term2Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent contribute layout params without adding the view. When
    // attachToParent is true, a non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.fragment_rewards_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step stores the id first, then looks it up, then breaks on null. That order is what
    // leaves the failing id available to the code after the block.
    missingId: {
      id = R.id.rewards_congratulations_label;
      // findChildViewById searches below rootView, so the ids must belong to descendants of the
      // root rather than to the root itself.
      BaseTextView rewardsCongratulationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCongratulationsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_term1;
      BaseTextView rewardsTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTerm1 == null) {
        break missingId;
      }

      id = R.id.rewards_term2;
      BaseTextView rewardsTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTerm2 == null) {
        break missingId;
      }

      id = R.id.rewards_terms_container;
      LinearLayout rewardsTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTermsContainer == null) {
        break missingId;
      }

      id = R.id.rewards_terms_continue_button;
      BaseTextView rewardsTermsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTermsContinueButton == null) {
        break missingId;
      }

      id = R.id.rewards_terms_first_checkbox;
      // The result is cast to CheckBox when assigned. A view of a different class under this id
      // throws ClassCastException instead of reaching the missing-id message.
      CheckBox rewardsTermsFirstCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTermsFirstCheckbox == null) {
        break missingId;
      }

      id = R.id.rewards_terms_second_checkbox;
      CheckBox rewardsTermsSecondCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTermsSecondCheckbox == null) {
        break missingId;
      }

      // term1Layout and term2Layout are looked up last. If either is missing, all seven earlier
      // lookups have already run before the throw.
      id = R.id.term1_layout;
      LinearLayout term1Layout = ViewBindings.findChildViewById(rootView, id);
      if (term1Layout == null) {
        break missingId;
      }

      id = R.id.term2_layout;
      LinearLayout term2Layout = ViewBindings.findChildViewById(rootView, id);
      if (term2Layout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because several share a type
      // (four BaseTextView, three LinearLayout, two CheckBox), swapping two of the same type would
      // compile and wire the wrong view into a field.
      return new FragmentRewardsTermsAndConditionsBinding((LinearLayout) rootView,
          rewardsCongratulationsLabel, rewardsTerm1, rewardsTerm2, rewardsTermsContainer,
          rewardsTermsContinueButton, rewardsTermsFirstCheckbox, rewardsTermsSecondCheckbox,
          term1Layout, term2Layout);
    }
    // Reached only by a break. The message joins the fixed prefix with the full name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
