/*
 * Binds a layout with a RelativeLayout root holding a looping pager, its page indicator, three
 * text views and a LinearLayout container. Inflate builds the tree and hands it to bind, which
 * resolves the six children in a fixed order and constructs the binding only when all are present.
 * The pager and indicator are typed as the project's own custom classes, so the views under those
 * ids must be of those classes, or the assignment in bind fails with ClassCastException at run
 * time.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.CirclePageIndicator;
import customview.LoopViewPager;

public final class SlideshowInteractiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTextView booknowBtn;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final BaseTextView paidby;

  @NonNull
  public final LinearLayout paidcontentLayout;

  @NonNull
  public final BaseTextView slideshowTitle;

  @NonNull
  public final LoopViewPager viewpager;

  /**
   * Reached only from bind, so each of the six fields refers to a view that was found.
   */
  private SlideshowInteractiveBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView booknowBtn, @NonNull CirclePageIndicator indicator,
      @NonNull BaseTextView paidby, @NonNull LinearLayout paidcontentLayout,
      @NonNull BaseTextView slideshowTitle, @NonNull LoopViewPager viewpager) {
    this.rootView = rootView;
    this.booknowBtn = booknowBtn;
    this.indicator = indicator;
    this.paidby = paidby;
    this.paidcontentLayout = paidcontentLayout;
    this.slideshowTitle = slideshowTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root; parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.slideshow_interactive, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowInteractiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Because id is set before each lookup, the throw below reports the first absent view; e.g.
      // a layout lacking only indicator fails on the second lookup with id equal to
      // R.id.indicator.
      id = R.id.booknow_btn;
      BaseTextView booknowBtn = ViewBindings.findChildViewById(rootView, id);
      if (booknowBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.paidby;
      BaseTextView paidby = ViewBindings.findChildViewById(rootView, id);
      if (paidby == null) {
        break missingId;
      }

      id = R.id.paidcontent_layout;
      LinearLayout paidcontentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidcontentLayout == null) {
        break missingId;
      }

      id = R.id.slideshow_title;
      BaseTextView slideshowTitle = ViewBindings.findChildViewById(rootView, id);
      if (slideshowTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SlideshowInteractiveBinding((RelativeLayout) rootView, booknowBtn, indicator, paidby, paidcontentLayout, slideshowTitle, viewpager);
    }
    // getResourceName turns the int id into a readable name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
