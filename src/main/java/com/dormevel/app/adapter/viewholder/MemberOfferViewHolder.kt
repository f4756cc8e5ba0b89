/*
 * Binds a deal-list row that promotes more offers in one offer category. It fills a banner header
 * and description from the category and wires the see-more button. A click records an analytics
 * action built from the category, shows the holder's progress dialog, and opens the offer's
 * redemption URL in a custom tab. The tab's completion callback dismisses that dialog. Debuggable
 * builds open a rewritten URL instead of the stored one.
 */
package com.dormevel.app.adapter.viewholder

import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.helper.chrometab.ChromeTabsHelper
import com.dormevel.app.model.deals.offers.Offer
import com.dormevel.app.model.deals.offers.Offer.Category.ENTERTAINMENT
import com.dormevel.app.model.deals.offers.Offer.Category.RESTAURANTS
import com.dormevel.app.model.deals.offers.Offer.Category.SHOPPING_AND_GROCERIES

import customview.CustomProgressDialog

class MemberOfferViewHolder(
    itemView: View,
    private val activity: AppCompatActivity
) : DealTypeBaseViewHolder(itemView) {
    /**
     * Created once per holder and reused by every click; it is shown before the tab opens and
     * dismissed only from the tab callback.
     */
    private val progressDialog: CustomProgressDialog = CustomProgressDialog(itemView.context, android.R.style.Theme_Dialog, true)

    override fun bindData(feed: Offer?) {
        // A null offer returns before anything is set, so a recycled row keeps the texts and click
        // listener from its previous binding.
        feed ?: return

        // With no category, both texts stay as they were, but the button listener below is still
        // replaced.
        feed.category?.let {
            getHeaderView().text = getHeaderText(it)
            getDescriptionView().text = getDescription(it)
        }

        getSeeMoreButton().setOnClickListener { onOfferClick(feed) }
    }

    private fun getSeeMoreButton(): View {
        return itemView.findViewById(R.id.see_more_btn_wrapper)
    }

    private fun getHeaderView(): TextView {
        return itemView.findViewById(R.id.banner_header_text_view)
    }

    /**
     * Categories other than the three listed get an empty header, and getDescription uses the same
     * mapping.
     */
    private fun getHeaderText(category: Offer.Category): String {
        return when (category) {
            RESTAURANTS -> "See More Dining Savings Near You"
            SHOPPING_AND_GROCERIES -> "See More Shopping Savings Near You"
            ENTERTAINMENT -> "See More Entertainment Savings"
            else -> ""
        }
    }

    private fun getDescriptionView(): TextView {
        return itemView.findViewById(R.id.banner_description_text_view)
    }

    private fun getDescription(category: Offer.Category): String {
        return when (category) {
            RESTAURANTS -> "Find discounts at your favorite local restaurants and national chains."
            SHOPPING_AND_GROCERIES -> "Find even more discounts at local shops and national chains."
            ENTERTAINMENT -> "Find discounts on bowling, bicycling, golf and more activities."
            else -> ""
        }
    }

    private fun onOfferClick(offer: Offer) {
        AdobeAnalyticsUtils.trackClickAction(buildTrackingCode(offer.category))
        progressDialog.show()

        // PROD BUILD
        if ((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            ChromeTabsHelper.getInstance(activity).openCustomTab(offer.redemptionUrl,
                    2, true) {
                progressDialog.dismiss()
            }
        } else {
            // DEBUG BUILD
            ChromeTabsHelper.getInstance(activity).openCustomTab(
                offer.redemptionUrl.replace("memberoffers.aarp", "int.memberoffers.aarp", false),
                2, true
            ) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Appends a category suffix to a fixed prefix, e.g. SHOPPING_AND_GROCERIES gives
     * ...SELECT-DISCOUNT_SHOPPING, while a null or unlisted category leaves the string ending in
     * the underscore.
     */
    private fun buildTrackingCode(category: Offer.Category?): String {
        return StringBuilder("NOW-LNK-CLK-BENEFITS-CATEGORY-RESULTS-SELECT-DISCOUNT_").apply {
            append(
                when (category) {
                    RESTAURANTS -> {
                        "RESTAURANTS"
                    }
                    SHOPPING_AND_GROCERIES-> {
                        "SHOPPING"
                    }
                    ENTERTAINMENT -> {
                        "ENTERTAINMENT"
                    }
                    else -> ""
                }
            )
        }.toString()
    }
}
