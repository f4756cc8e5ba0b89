/*
 * Binds the views of the fragment_intro_page layout to typed fields: a ScrollView root holding one
 * ImageView and two BaseTextView children. Both inflate overloads create the view tree and pass it
 * to bind, which looks up each child by id in a fixed order. bind either builds the binding or
 * throws with the name of the first id it could not find. Every field is set once in the private
 * constructor, so no field of a finished instance is ever null.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class FragmentIntroPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView introBackgroundImage;

  @NonNull
  public final BaseTextView introDescriptionLabel;

  @NonNull
  public final BaseTextView introHeaderLabel;

  private FragmentIntroPageBinding(@NonNull ScrollView rootView,
      @NonNull ImageView introBackgroundImage, @NonNull BaseTextView introDescriptionLabel,
      @NonNull BaseTextView introHeaderLabel) {
    this.rootView = rootView;
    this.introBackgroundImage = introBackgroundImage;
    this.introDescriptionLabel = introDescriptionLabel;
    this.introHeaderLabel = introHeaderLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_intro_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroPageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found.
    missingId: {
      id = R.id.intro_background_image;
      ImageView introBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (introBackgroundImage == null) {
        break missingId;
      }

      id = R.id.intro_description_label;
      BaseTextView introDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (introDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.intro_header_label;
      BaseTextView introHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (introHeaderLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentIntroPageBinding((ScrollView) rootView, introBackgroundImage,
          introDescriptionLabel, introHeaderLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
