/*
 * Binds the deals details layout: a LinearLayout root containing a nested green title binding, a
 * restrictions container and two WebViews. The inflate overloads create the view tree and pass it
 * to bind. bind resolves the included title through LayoutGreenTitleBinding.bind, reuses the root
 * as the details field and looks up the rest in order. A NullPointerException names the first
 * missing id.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class LayoutDealsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout. Its views are reached through its own fields
   * rather than through this class.
   */
  @NonNull
  public final LayoutGreenTitleBinding dealDetailsTitle;

  /**
   * Refers to the same object as the root returned by getRoot; the two are interchangeable.
   */
  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout layoutDealsRestrictions;

  @NonNull
  public final WebView webViewDealsDetail;

  @NonNull
  public final WebView webViewDealsRestrictions;

  private LayoutDealsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutGreenTitleBinding dealDetailsTitle, @NonNull LinearLayout details,
      @NonNull LinearLayout layoutDealsRestrictions, @NonNull WebView webViewDealsDetail,
      @NonNull WebView webViewDealsRestrictions) {
    this.rootView = rootView;
    this.dealDetailsTitle = dealDetailsTitle;
    this.details = details;
    this.layoutDealsRestrictions = layoutDealsRestrictions;
    this.webViewDealsDetail = webViewDealsDetail;
    this.webViewDealsRestrictions = webViewDealsRestrictions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not tailored to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it afterwards when requested, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_deals_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealsDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.deal_details_title;
      // Only the included title's root is checked here. LayoutGreenTitleBinding.bind then
      // validates its inner views and can throw before the lookups below run.
      View dealDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailsTitle == null) {
        break missingId;
      }
      LayoutGreenTitleBinding binding_dealDetailsTitle = LayoutGreenTitleBinding.bind(dealDetailsTitle);

      // The root view itself is the "details" container.
      LinearLayout details = (LinearLayout) rootView;

      id = R.id.layout_deals_restrictions;
      LinearLayout layoutDealsRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealsRestrictions == null) {
        break missingId;
      }

      id = R.id.web_view_deals_detail;
      WebView webViewDealsDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDealsDetail == null) {
        break missingId;
      }

      id = R.id.web_view_deals_restrictions;
      WebView webViewDealsRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (webViewDealsRestrictions == null) {
        break missingId;
      }

      // The root is cast again for the root field. Both this argument and details come from the
      // same cast, so a non-LinearLayout root has already thrown ClassCastException when details
      // was assigned.
      return new LayoutDealsDetailsBinding((LinearLayout) rootView, binding_dealDetailsTitle,
          details, layoutDealsRestrictions, webViewDealsDetail, webViewDealsRestrictions);
    }
    // Reached only by a break, and id holds the id of the lookup that failed. For example, a
    // layout lacking the restrictions WebView reports a name ending in
    // id/web_view_deals_restrictions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
