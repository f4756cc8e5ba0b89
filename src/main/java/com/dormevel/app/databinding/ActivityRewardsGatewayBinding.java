/*
 * Binds the activity_rewards_gateway layout: a ScrollView root holding one required LinearLayout
 * with id gateway_container. inflate builds the tree and passes it to bind, which finds that
 * container below the root or throws with its resource name.
 */
package com.dormevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormevel.app.R;

public final class ActivityRewardsGatewayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout gatewayContainer;

  private ActivityRewardsGatewayBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout gatewayContainer) {
    this.rootView = rootView;
    this.gatewayContainer = gatewayContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so the binding wraps the same root
    // either way; when attached, the root becomes the parent's last child.
    View root = inflater.inflate(R.layout.activity_rewards_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsGatewayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.gateway_container;
      LinearLayout gatewayContainer = ViewBindings.findChildViewById(rootView, id);
      if (gatewayContainer == null) {
        break missingId;
      }

      // The root is cast to ScrollView while the container keeps its own LinearLayout type; a root
      // of another type throws ClassCastException.
      return new ActivityRewardsGatewayBinding((ScrollView) rootView, gatewayContainer);
    }
    // Only reached through the break, so id still holds gateway_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
