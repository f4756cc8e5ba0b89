package com.dormevel.app.fragment.deals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.utility.Constants;

/**
 * Empty state of the saved deals: the find button sends the home screen to its deals tab and
 * closes the saved list.
 */
public class EmptyDealsFragment extends BaseFragment {

    private void init(View rootview) {
        TextView heading = (TextView) rootview.findViewById(R.id.empty_heading);
        TextView desc = (TextView) rootview.findViewById(R.id.empty_desc);
        TextView btnFind = (TextView) rootview.findViewById(R.id.btn_find);
        ImageView imageView = (ImageView) rootview.findViewById(R.id.empty_image);

        imageView.setImageResource(R.drawable.img_saved_for_later_empty_state);
        heading.setText(R.string.saved_deals);
        desc.setText(R.string.no_saved_benefits_text);
        btnFind.setText(R.string.find_deals);
        btnFind.setOnClickListener(v -> {
            AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-SAVED_DEALS-FIND_DEALS");
            LocalBroadcastManager.getInstance(v.getContext())
                    .sendBroadcast(new Intent(Constants.FIND_DEALS_ON_EMPTY));
            requireActivity().finish();
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty_deals, container, false);
        init(view);
        return view;
    }
}
