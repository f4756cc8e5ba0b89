package com.dormevel.app.fragment.deals;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.common.DealSaver;
import com.dormevel.app.fragment.BaseFragment;
import com.dormevel.app.fragment.deals.view_holders.DealsBaseViewHolder;
import com.dormevel.app.fragment.deals.view_holders.DealsMemberOnlineViewHolder;
import com.dormevel.app.fragment.deals.view_holders.DealsViewHolderMemberOnlyOffLine;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.deals.offers.Offer;

/**
 * Detail page of one offer, read from the "selected_deals" argument: an online offer shows its
 * code and redeem link, any other its locations, reminder and save sections.
 */
public class DealsDetailFragment extends BaseFragment {

    public interface IntrCommunicator {
        void onLaunchIntentForResult(Intent intent, int requestCode);
    }

    public interface IntrDealCommunicator extends IntrCommunicator {
        void onRedeemOnlineClicked(String redeemUrl);

        void onCallButtonClicked(String phone);

        void onFindMoreLocationClicked(Offer offer);

        void onMapViewClicked(Bundle args);

        void onRemindNotificationClicked(Offer offer, boolean isRemind);

        void onSaveDealClicked(Offer offer);

        void onLocationAppSettingsNavigated(boolean navigated);
    }

    private Offer mOffer;
    private DealSaver mDealSaver;
    private RecyclerView mRecyclerView;
    private boolean mReturningFromAppSettings;

    /** A save or unsave shows on the page, and the caller (saved deals, 1006) reloads its list. */
    private final BroadcastReceiver mOfferStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
            requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("id", intent.getStringExtra("id")));
        }
    };

    final IntrDealCommunicator mIntrDealCommunicator = new IntrDealCommunicator() {
        @Override
        public void onRedeemOnlineClicked(String redeemUrl) {
            if (!TextUtils.isEmpty(redeemUrl)) {
                ChromeTabsHelper.Companion.getInstance((UniversalRootActivity) getActivity())
                        .openCustomTab(redeemUrl, 31, true);
            }
        }

        @Override
        public void onCallButtonClicked(String phone) {
            Intent dialerIntent = new Intent(Intent.ACTION_DIAL);
            dialerIntent.setData(Uri.parse("tel:" + phone));
            startActivity(dialerIntent);
        }

        @Override
        public void onFindMoreLocationClicked(Offer offer) {
            Bundle args = new Bundle();
            args.putSerializable("selected_deals", offer);
            Fragment fragment = new FragmentDealsPlaceList();
            fragment.setArguments(args);
            if (getActivity() instanceof IntrFragmentCommunicator) {
                ((IntrFragmentCommunicator) getActivity()).loadFragment(fragment, FragmentDealsPlaceList.class.getSimpleName());
            }
        }

        @Override
        public void onMapViewClicked(Bundle args) {
            Fragment fragment = new FragmentMapView();
            args.putSerializable("selected_deals", mOffer);
            fragment.setArguments(args);
            if (getActivity() instanceof IntrFragmentCommunicator) {
                ((IntrFragmentCommunicator) getActivity()).loadFragmentWithStateLoss(fragment, FragmentMapView.class.getSimpleName());
            }
        }

        @Override
        public void onRemindNotificationClicked(Offer offer, boolean isRemind) {
            mDealSaver.requestPushAlertOffer(offer, isRemind, mOffer.getActionPagePath());
        }

        @Override
        public void onSaveDealClicked(Offer offer) {
            mDealSaver.saveButtonTappedWith(offer, mOffer.getActionPagePath());
        }

        @Override
        public void onLocationAppSettingsNavigated(boolean navigated) {
            mReturningFromAppSettings = navigated;
        }

        @Override
        public void onLaunchIntentForResult(Intent intent, int requestCode) {
            DealsDetailFragment.this.startActivityForResult(intent, requestCode);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOffer = (Offer) requireArguments().getSerializable("selected_deals");
        mDealSaver = new DealSaver(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deals_detail, container, false);
        mRecyclerView = view.findViewById(R.id.recycler_deals_details);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new DealsDetailAdapter());
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mOfferStatusChangeReceiver,
                new IntentFilter("com.dormevel.app.offerStatusChange"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mOfferStatusChangeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mOffer != null) {
            AdobeAnalyticsUtils.trackDealDetailsScreen(mOffer);
        }
        // Back from the app's system settings: bind again so the reminder reflects the permission.
        if (mReturningFromAppSettings) {
            mReturningFromAppSettings = false;
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class DealsDetailAdapter extends RecyclerView.Adapter<DealsBaseViewHolder> {

        @NonNull
        @Override
        public DealsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (mOffer.isOnlineOnlyOffer()) {
                View v = inflater.inflate(R.layout.row_layout_deal_member_online, parent, false);
                return new DealsMemberOnlineViewHolder(v, mIntrDealCommunicator, getParentFragmentManager());
            }
            View v = inflater.inflate(R.layout.row_layout_deal_member_only_offline, parent, false);
            return new DealsViewHolderMemberOnlyOffLine(v, getParentFragmentManager(), mIntrDealCommunicator);
        }

        @Override
        public void onBindViewHolder(@NonNull DealsBaseViewHolder holder, int position) {
            holder.bindData(mOffer);
        }

        @Override
        public int getItemCount() {
            return mOffer == null ? 0 : 1;
        }
    }
}
