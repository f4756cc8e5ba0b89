/*
 * Binds a header layout rooted in a LinearLayout that holds an arrow image, a title container and
 * a text view. inflate creates the tree and delegates to bind, which finds each required child
 * once so callers read fields instead of searching the hierarchy. A missing child stops bind with
 * a NullPointerException naming that child's resource.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class NowFeedtypeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackArrow;

  /**
   * Found by ID among the root's descendants; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final BaseTextView txtWhatWeAreFollowing;

  private NowFeedtypeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blackArrow, @NonNull RelativeLayout titleLayout,
      @NonNull BaseTextView txtWhatWeAreFollowing) {
    this.rootView = rootView;
    this.blackArrow = blackArrow;
    this.titleLayout = titleLayout;
    this.txtWhatWeAreFollowing = txtWhatWeAreFollowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowFeedtypeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowFeedtypeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.now_feedtype_header_layout, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable but must be non-null when attachToParent is true, otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowFeedtypeHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run black_arrow, title_layout, txt_what_we_are_following. For example, if only the
    // title container is absent, the arrow is found, id becomes title_layout, and the break skips
    // the third search.
    missingId: {
      id = R.id.black_arrow;
      ImageView blackArrow = ViewBindings.findChildViewById(rootView, id);
      if (blackArrow == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_what_we_are_following;
      BaseTextView txtWhatWeAreFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatWeAreFollowing == null) {
        break missingId;
      }

      return new NowFeedtypeHeaderLayoutBinding((LinearLayout) rootView, blackArrow, titleLayout,
          txtWhatWeAreFollowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
