/*
 * Holds typed references to the intro get-started layout: a FrameLayout root with a biometric
 * login view, two fragment containers, an included header, a login error area and a scroll view.
 * The inflate overloads inflate the layout and pass its root to bind. bind resolves each child by
 * id in a fixed order and stops at the first one that is missing. The included header's view is
 * wrapped in an AarpIntroHeaderBinding and exposed as a nested binding. An instance is created
 * only after every lookup succeeds.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;
import com.dormevel.app.fragment.intro.BiometricLabelView;

import customview.BaseTextView;

public final class ActivityIntroGetStartedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself under a second name, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final BiometricLabelView biometricLoginButton;

  @NonNull
  public final LinearLayout fullSizeFragmentContainer;

  @NonNull
  public final LinearLayout introFragmentContainer;

  /**
   * A nested binding whose root is the view found under intro_header; the header's own views are
   * reached through it.
   */
  @NonNull
  public final AarpIntroHeaderBinding introHeader;

  @NonNull
  public final RelativeLayout loginErrorLayout;

  @NonNull
  public final BaseTextView loginErrorText;

  @NonNull
  public final ScrollView loginScrollView;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityIntroGetStartedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull BiometricLabelView biometricLoginButton,
      @NonNull LinearLayout fullSizeFragmentContainer, @NonNull LinearLayout introFragmentContainer,
      @NonNull AarpIntroHeaderBinding introHeader, @NonNull RelativeLayout loginErrorLayout,
      @NonNull BaseTextView loginErrorText, @NonNull ScrollView loginScrollView) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.biometricLoginButton = biometricLoginButton;
    this.fullSizeFragmentContainer = fullSizeFragmentContainer;
    this.introFragmentContainer = introFragmentContainer;
    this.introHeader = introHeader;
    this.loginErrorLayout = loginErrorLayout;
    this.loginErrorText = loginErrorText;
    this.loginScrollView = loginScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root, while parent still supplies layout
    // params. attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_intro_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroGetStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself, not a lookup, so it sets no id and can never be reported as missing. The
      // cast throws ClassCastException if the root is not a FrameLayout, before any child is
      // searched for.
      FrameLayout baseContainer = (FrameLayout) rootView;

      // Lookups run in field order; if both the biometric view and the scroll view are missing,
      // biometric_login_button is the id reported.
      id = R.id.biometric_login_button;
      BiometricLabelView biometricLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (biometricLoginButton == null) {
        break missingId;
      }

      id = R.id.full_size_fragment_container;
      LinearLayout fullSizeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullSizeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.intro_fragment_container;
      LinearLayout introFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (introFragmentContainer == null) {
        break missingId;
      }

      id = R.id.intro_header;
      // Found as a plain View because the header's root type is handled by
      // AarpIntroHeaderBinding.bind.
      View introHeader = ViewBindings.findChildViewById(rootView, id);
      if (introHeader == null) {
        break missingId;
      }
      // Runs before login_error_layout is looked up, so anything this call throws comes before
      // that lookup.
      AarpIntroHeaderBinding binding_introHeader = AarpIntroHeaderBinding.bind(introHeader);

      id = R.id.login_error_layout;
      RelativeLayout loginErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorLayout == null) {
        break missingId;
      }

      id = R.id.login_error_text;
      BaseTextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      id = R.id.login_scroll_view;
      ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as baseContainer.
      return new ActivityIntroGetStartedBinding((FrameLayout) rootView, baseContainer,
          biometricLoginButton, fullSizeFragmentContainer, introFragmentContainer,
          binding_introHeader, loginErrorLayout, loginErrorText, loginScrollView);
    }
    // Reached only by a break; id still names the lookup that returned null, and getResourceName
    // gives the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
