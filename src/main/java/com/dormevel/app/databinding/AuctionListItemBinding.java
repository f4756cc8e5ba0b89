/*
 * Binds the auction_list_item layout. inflate builds the tree and passes it to bind. bind finds
 * the arrow image, the title and current-bid text views and the RelativeLayout by ID and keeps
 * them in final fields. Callers either inflate a new row or bind an existing one, then use the
 * fields instead of looking views up.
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

public final class AuctionListItemBinding implements ViewBinding {
  /**
   * Top view of the row. bind casts to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingItemArrow;

  @NonNull
  public final BaseTextView txtAuctionTitle;

  @NonNull
  public final BaseTextView txtCurrentBid;

  @NonNull
  public final RelativeLayout txtLayout;

  private AuctionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingItemArrow, @NonNull BaseTextView txtAuctionTitle,
      @NonNull BaseTextView txtCurrentBid, @NonNull RelativeLayout txtLayout) {
    this.rootView = rootView;
    this.settingItemArrow = settingItemArrow;
    this.txtAuctionTitle = txtAuctionTitle;
    this.txtCurrentBid = txtCurrentBid;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked. A null parent is allowed
    // only while attachToParent is false, since addView would throw otherwise.
    View root = inflater.inflate(R.layout.auction_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.setting_item_arrow;
      ImageView settingItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingItemArrow == null) {
        break missingId;
      }

      id = R.id.txt_auction_title;
      BaseTextView txtAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAuctionTitle == null) {
        break missingId;
      }

      id = R.id.txt_current_bid;
      BaseTextView txtCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentBid == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      RelativeLayout txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new AuctionListItemBinding((LinearLayout) rootView, settingItemArrow, txtAuctionTitle,
          txtCurrentBid, txtLayout);
    }
    // Reports the resource name of the first missing view in lookup order. For example, it gives
    // the name of txt_current_bid when both it and txt_layout are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
