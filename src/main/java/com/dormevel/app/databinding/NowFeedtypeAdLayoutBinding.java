/*
 * Binds an ad slot layout rooted in a LinearLayout, exposing a container, a label and two plain
 * Views named lineUp and lineDown. The inflate overloads build the tree and pass it to bind, and
 * bind can also be called on a view inflated elsewhere. Every child is required, so a layout
 * without one of them makes bind throw rather than return a partial binding.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class NowFeedtypeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView adLabel;

  /**
   * Typed only as View, so any widget carrying the line_down ID satisfies the lookup; no narrower
   * cast is applied.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  private NowFeedtypeAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull TextView adLabel, @NonNull View lineDown,
      @NonNull View lineUp) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLabel = adLabel;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowFeedtypeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowFeedtypeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.now_feedtype_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowFeedtypeAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run ad_container, ad_label, line_down, line_up in turn. Whichever is missing first
      // is the one named in the exception, even if later ones are missing too.
      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_label;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      return new NowFeedtypeAdLayoutBinding((LinearLayout) rootView, adContainer, adLabel,
          lineDown, lineUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
