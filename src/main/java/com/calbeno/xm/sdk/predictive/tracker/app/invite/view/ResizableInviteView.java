package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.calbeno.xm.sdk.predictive.R;
import com.calbeno.xm.sdk.predictive.tracker.app.invite.AbstractInviteActivityDelegate;

/**
 * The resizable invite view for the invite activity. It resizes the invite area to fit on a
 * tablet screen.
 */
public abstract class ResizableInviteView extends AbstractInviteBaseView {
    /**
     * Constructs a new instance of the ResizableInviteView.
     * 
     * @param delegate the activity's delegate
     */
    public ResizableInviteView(AbstractInviteActivityDelegate delegate) {
        super(delegate);
    }

    /**
     * Resizes the invite to fit on a tablet screen.
     */
    @Override
    public void resizeScreenForTablet() {
        // The layout must contain EXP_invite_area, or the next line throws.
        View inviteArea = delegate.findViewById(R.id.EXP_invite_area);
        ViewGroup.LayoutParams inviteAreaParams = inviteArea.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        delegate.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Using the shorter screen side gives the same width in either orientation, e.g. 1600x2560
        // gives 1280 px. Height is left unchanged.
        inviteAreaParams.width = (int) (Math.min(metrics.heightPixels, metrics.widthPixels) * 0.8f);
        inviteArea.setLayoutParams(inviteAreaParams);

        // The contents are refreshed only after the new width is applied.
        refreshContents();
    }
}
