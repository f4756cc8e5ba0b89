/*
 * Binds a short-video feed item layout rooted in a RelativeLayout, with three text views and a
 * RelativeLayout container. The two inflate overloads build the view tree and pass it to bind, and
 * bind also accepts a view inflated elsewhere. Each child is found once, in a fixed order, and the
 * first missing one aborts bind with its resource name in the exception.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;

public final class NowFeedtypeNewsMinuteVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind follow one order. Adding a view
   * means updating all three places together.
   */
  @NonNull
  public final BaseTextView aarpMinuteTxt;

  @NonNull
  public final BaseTextView sourceTxt;

  @NonNull
  public final BaseTextView todaysNewsTxt;

  @NonNull
  public final RelativeLayout videoThumbanailLayout;

  private NowFeedtypeNewsMinuteVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView aarpMinuteTxt, @NonNull BaseTextView sourceTxt,
      @NonNull BaseTextView todaysNewsTxt, @NonNull RelativeLayout videoThumbanailLayout) {
    this.rootView = rootView;
    this.aarpMinuteTxt = aarpMinuteTxt;
    this.sourceTxt = sourceTxt;
    this.todaysNewsTxt = todaysNewsTxt;
    this.videoThumbanailLayout = videoThumbanailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowFeedtypeNewsMinuteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no attaching is attempted and no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowFeedtypeNewsMinuteVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.now_feedtype_news_minute_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowFeedtypeNewsMinuteVideoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups share one id variable. After a break, id is the ID of the lookup that returned
    // null, e.g. source_txt when the first text view was found but the source text was not.
    missingId: {
      id = R.id.aarp_minute_txt;
      BaseTextView aarpMinuteTxt = ViewBindings.findChildViewById(rootView, id);
      if (aarpMinuteTxt == null) {
        break missingId;
      }

      id = R.id.source_txt;
      BaseTextView sourceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sourceTxt == null) {
        break missingId;
      }

      id = R.id.todays_news_txt;
      BaseTextView todaysNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (todaysNewsTxt == null) {
        break missingId;
      }

      id = R.id.video_thumbanail_layout;
      RelativeLayout videoThumbanailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbanailLayout == null) {
        break missingId;
      }

      return new NowFeedtypeNewsMinuteVideoLayoutBinding((RelativeLayout) rootView, aarpMinuteTxt,
          sourceTxt, todaysNewsTxt, videoThumbanailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
