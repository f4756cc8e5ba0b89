/*
 * Binds the expired deal layout, a LinearLayout root with four required descendants: auction title
 * and current bid texts, a RelativeLayout txtLayout and a plain View visualSeparator. inflate
 * creates the tree from R.layout.expired_deal_layout and passes the root to bind. bind resolves
 * the ids in that order and throws a NullPointerException naming the first missing one; otherwise
 * the private constructor stores all four.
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

public final class ExpiredDealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView txtAuctionTitle;

  @NonNull
  public final BaseTextView txtCurrentBid;

  @NonNull
  public final RelativeLayout txtLayout;

  /**
   * Typed as a plain View, so an element of any type with id visual_separator satisfies the
   * lookup.
   */
  @NonNull
  public final View visualSeparator;

  private ExpiredDealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView txtAuctionTitle, @NonNull BaseTextView txtCurrentBid,
      @NonNull RelativeLayout txtLayout, @NonNull View visualSeparator) {
    this.rootView = rootView;
    this.txtAuctionTitle = txtAuctionTitle;
    this.txtCurrentBid = txtCurrentBid;
    this.txtLayout = txtLayout;
    this.visualSeparator = visualSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, so bind gets the right
    // view. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.expired_deal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredDealLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      BaseTextView txtAuctionTitle = ViewBindings.findChildViewById(rootView, R.id.txt_auction_title);
      if (txtAuctionTitle == null) {
        id = R.id.txt_auction_title;
        break missingId;
      }

      BaseTextView txtCurrentBid = ViewBindings.findChildViewById(rootView, R.id.txt_current_bid);
      if (txtCurrentBid == null) {
        id = R.id.txt_current_bid;
        break missingId;
      }

      RelativeLayout txtLayout = ViewBindings.findChildViewById(rootView, R.id.txt_layout);
      if (txtLayout == null) {
        id = R.id.txt_layout;
        break missingId;
      }

      View visualSeparator = ViewBindings.findChildViewById(rootView, R.id.visual_separator);
      if (visualSeparator == null) {
        id = R.id.visual_separator;
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout and is reached only after all four
      // children are found.
      return new ExpiredDealLayoutBinding((LinearLayout) rootView, txtAuctionTitle, txtCurrentBid,
          txtLayout, visualSeparator);
    }
    // getResourceName produces the full resource name of id, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
