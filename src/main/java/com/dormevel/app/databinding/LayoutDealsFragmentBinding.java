package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dormevel.app.R;

import customview.BaseTextView;
import customview.SlidingTabLayout;

/**
 * View binding for the {@code R.layout.layout_deals_fragment} layout resource file.
 *
 * @see #bind(View) to use this class if a view hierarchy was already inflated
 * @see #inflate(LayoutInflater) to inflate a layout and use this class
 */
public final class LayoutDealsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final RelativeLayout dealDisclaimerTextLayout;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final SlidingTabLayout slidingTabAuction;

  @NonNull
  public final ConstraintLayout slidingTabContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseTextView txtDealTitle;

  @NonNull
  public final ViewPager viewPagerAuction;

  private LayoutDealsFragmentBinding(@NonNull RelativeLayout root,
      @NonNull ImageButton closeBtn, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull RelativeLayout dealDisclaimerTextLayout, @NonNull Space marginSpacer,
      @NonNull SlidingTabLayout slidingTabAuction, @NonNull ConstraintLayout slidingTabContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull BaseTextView txtDealTitle,
      @NonNull ViewPager viewPagerAuction) {
    this.root = root;
    this.closeBtn = closeBtn;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.dealDisclaimerTextLayout = dealDisclaimerTextLayout;
    this.marginSpacer = marginSpacer;
    this.slidingTabAuction = slidingTabAuction;
    this.slidingTabContainer = slidingTabContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDealTitle = txtDealTitle;
    this.viewPagerAuction = viewPagerAuction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates the {@code R.layout.layout_deals_fragment} layout without a parent and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @return A new instance of {@link LayoutDealsFragmentBinding}.
   */
  @NonNull
  public static LayoutDealsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_* attributes of the root are not turned into layout params, so
    // a caller adding this view to a container later must supply its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code R.layout.layout_deals_fragment} layout and binds it.
   *
   * @param inflater The LayoutInflater used to inflate this layout.
   * @param parent An optional ViewGroup used for the inflated layout's parameters.
   * @param attachToParent Whether to add the inflated layout to {@code parent}.
   * @return A new instance of {@link LayoutDealsFragmentBinding}.
   */
  @NonNull
  public static LayoutDealsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, because attaching would
    // make the inflater return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_deals_fragment, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view hierarchy to a new instance of {@link LayoutDealsFragmentBinding}.
   *
   * @param rootView The root view of an inflated {@code R.layout.layout_deals_fragment} layout.
   * @return A new instance of {@link LayoutDealsFragmentBinding}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static LayoutDealsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only a complete set of
    // views reaches the constructor. Lookups run in a fixed order, so when several views are
    // missing only the first one checked is reported.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraint_layout_container;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.deal_disclaimer_text_layout;
      RelativeLayout dealDisclaimerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealDisclaimerTextLayout == null) {
        break missingId;
      }

      id = R.id.margin_spacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.sliding_tab_auction;
      SlidingTabLayout slidingTabAuction = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabAuction == null) {
        break missingId;
      }

      id = R.id.sliding_tab_container;
      ConstraintLayout slidingTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_deal_title;
      BaseTextView txtDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_auction;
      ViewPager viewPagerAuction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAuction == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; another root type fails this cast with
      // ClassCastException even when every child was found.
      return new LayoutDealsFragmentBinding((RelativeLayout) rootView, closeBtn,
          constraintLayoutContainer, dealDisclaimerTextLayout, marginSpacer, slidingTabAuction,
          slidingTabContainer, swipeRefreshLayout, txtDealTitle, viewPagerAuction);
    }
    // Here id still holds the ID of the lookup that failed, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
