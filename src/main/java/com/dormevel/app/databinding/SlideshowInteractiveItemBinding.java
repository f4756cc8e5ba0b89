/*
 * Binds a layout with a LinearLayout root holding two text views and an image view. Inflate
 * creates the tree and passes it to bind. Bind fetches the three children in order and builds the
 * binding, or throws a NullPointerException carrying the name of the first missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class SlideshowInteractiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView credit;

  @NonNull
  public final BaseTextView desc;

  @NonNull
  public final ImageView imageView;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private SlideshowInteractiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView credit, @NonNull BaseTextView desc, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.credit = credit;
    this.desc = desc;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowInteractiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowInteractiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned root is the item itself; parent only
    // informs its layout params.
    View root = inflater.inflate(R.layout.slideshow_interactive_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowInteractiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With credit present but desc missing, the break leaves id at R.id.desc, and that name goes
      // into the message.
      id = R.id.credit;
      BaseTextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.desc;
      BaseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SlideshowInteractiveItemBinding((LinearLayout) rootView, credit, desc, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
