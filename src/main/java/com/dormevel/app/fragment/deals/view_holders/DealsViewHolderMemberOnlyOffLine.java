/*
 * Binds an offer into a detail row with no online or phone redemption logic of its own: image and
 * title, save button, plain-text usage description, map and details. One shared listener
 * dispatches taps by view id and reads each view's tag as its payload.
 */
package com.dormevel.app.fragment.deals.view_holders;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dormevel.app.R;
import com.dormevel.app.fragment.deals.DealsDetailFragment;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.utility.AppUtility;

public class DealsViewHolderMemberOnlyOffLine extends DealsBaseViewHolder {

    /**
     * The website and phone cases cast the tag to String and the save case casts it to Offer; a
     * tag of another type throws ClassCastException, and unknown ids are ignored.
     */
    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.txt_website:
                openWebPage((String) v.getTag());
                break;
            case R.id.txt_save_deal:
                handleSaveClick((Offer) v.getTag());
                break;
            case R.id.txt_phone_number:
                AppUtility.callPhoneNumber(v.getContext(), (String) v.getTag());
                break;
        }
    };
    private final Context context;
    private final TextView usageTextView;

    public DealsViewHolderMemberOnlyOffLine(View view, FragmentManager fragmentManager, DealsDetailFragment.IntrDealCommunicator intrDealCommunicator) {
        super(view, intrDealCommunicator, fragmentManager);
        this.context = view.getContext();
        this.usageTextView = view.findViewById(R.id.txt_deals_usage);
    }


    @Override
    public void bindData(Object object) {
        Offer offer = (Offer) object;
        populateDealImageAndTitle(offer);
        populateOfferSaveSection(offer);
        // Parses the description as HTML and keeps the trimmed plain text, so "<b>Show card</b> "
        // becomes "Show card".
        usageTextView.setText(Html.fromHtml(offer.getOfferDescription()).toString().trim());
        populateMapSection(offer);
        populateDealDetails(offer);
    }

    @Override
    public void populateOfferSaveSection(Offer offer) {
        super.populateOfferSaveSection(offer);

        String txtSaveButton = offer.isSaved() ? context.getString(R.string.unsave_deal) : context.getString(R.string.saved_deals_and_redeem);

        mTxtSave.setText(txtSaveButton);
        mTxtSave.setTag(offer);
        // clickListener's save case reads the offer tag set just above.
        mTxtSave.setOnClickListener(clickListener);
    }

    private void openWebPage(String url) {
        AppUtility.launchWebPage(context, url);
    }

    @Override
    protected void populateMapSection(Offer offer) {
        super.populateMapSection(offer);
    }
}
