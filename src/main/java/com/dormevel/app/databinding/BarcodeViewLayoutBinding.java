/*
 * Binds the barcode_view_layout layout, which pairs an image view with a text view. The inflate
 * methods create the tree, and bind looks up both children by ID. The returned object's fields
 * give direct access to them.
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

public final class BarcodeViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final BaseTextView barcodeNumber;

  private BarcodeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView barcodeImage, @NonNull BaseTextView barcodeNumber) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.barcodeNumber = barcodeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below, so the inflater uses parent, if given,
    // only for layout params.
    View root = inflater.inflate(R.layout.barcode_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcode_number;
      BaseTextView barcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it runs only when both views were found.
      return new BarcodeViewLayoutBinding((LinearLayout) rootView, barcodeImage, barcodeNumber);
    }
    // Converts the ID left in id to its resource name. If barcode_image is missing, barcode_number
    // is never looked up, and only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
