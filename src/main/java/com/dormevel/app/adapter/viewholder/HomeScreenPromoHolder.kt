/*
 * Binds one promo card in the feed. The image loads through Glide with a placeholder, and a failed
 * load hides the whole card. The title and call-to-action text are shown only when they are not
 * blank. Touches on the image container give a pressed look: down underlines the call-to-action
 * text, cancel removes the underline, and up opens the promo link before removing it. Opening a
 * link logs an analytics click whose suffix comes from the A/B test preferences for the entity's
 * subtype, then opens the web link through a helper built from the activity.
 */
package com.dormevel.app.adapter.viewholder

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.dormevel.app.R
import com.dormevel.app.activity.UniversalRootActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.helper.chrometab.ChromeTabsHelper
import com.dormevel.app.model.nowfeed.BaseHomeScreenPromoEntity
import com.dormevel.app.model.nowfeed.HomeScreenPromoAboveFoldEntity
import com.dormevel.app.model.nowfeed.HomeScreenPromoEntity
import com.dormevel.app.utility.feed.HomeScreenPromoABTestingPreferences
import com.dormevel.app.utility.feed.HomeScreenPromoAboveFoldABTestingPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import customview.BaseTextView

import org.apache.commons.lang3.StringUtils

/**
 * View Holder for Promo
 */
class HomeScreenPromoHolder(
    view: View,
    private val activity: UniversalRootActivity
) : NowFeedBaseViewHolder(view) {

    companion object {
        private val TAG = HomeScreenPromoHolder::class.java.name
    }

    private val rootView = view

    override fun bindData(feed: Any?) {
        // The cast throws if feed is null or is not a BaseHomeScreenPromoEntity. After the cast,
        // Kotlin smart-casts feed, so the lines below read its fields directly.
        val baseHomeScreenPromoEntity = feed as BaseHomeScreenPromoEntity
        val imageContainer = rootView.findViewById<CardView>(R.id.homeScreenPromoImageContainer)

        loadImage(feed)
        bindCtaText(feed)
        setImageContentDescription(feed)
        rootView.findViewById<BaseTextView>(R.id.homeScreenPromoTitle).text = feed.title

        // The null check and isBlank together hide the title for null, empty or whitespace-only
        // text, so a title of "  " gives GONE.
        if(feed.title != null && !StringUtils.isBlank(feed.title)) {
            rootView.findViewById<BaseTextView>(R.id.homeScreenPromoTitle).visibility = View.VISIBLE
        } else {
            rootView.findViewById<BaseTextView>(R.id.homeScreenPromoTitle).visibility = View.GONE
        }
        // The listener captures this bind's entity, and setting it again on every bind keeps
        // touches tied to the item now shown.
        imageContainer.setOnTouchListener { v, event ->
            return@setOnTouchListener handleImageContainerTouch(
                this, baseHomeScreenPromoEntity, v, event
            )
        }

        if (feed is HomeScreenPromoEntity) {
            rootView.findViewById<View>(R.id.homeScreenPromoDivider).visibility = View.VISIBLE
        }
    }

    private fun handleImageContainerTouch(
        homeScreenPromoHolder: HomeScreenPromoHolder,
        baseHomeScreenPromoEntity: BaseHomeScreenPromoEntity,
        v: View,
        event: MotionEvent
    ) : Boolean {
        return homeScreenPromoHolder.processTouch(
            v,
            event,
            baseHomeScreenPromoEntity
        )
    }

    private fun getOnImageLoadFinishedListener(): RequestListener<Drawable> {
        // Returning true from onLoadFailed tells Glide the failure is handled, so the card is
        // hidden instead of showing an error image. Returning false from onResourceReady lets
        // Glide put the drawable into the ImageView as usual.
        return object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                setRootVisibility(false)
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }
    }

    private fun setRootVisibility(isVisible: Boolean) {
        rootView.findViewById<LinearLayout>(R.id.homeScreenPromoRootContainer)!!.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun loadImage(baseHomeScreenPromoEntity: BaseHomeScreenPromoEntity) {
        // The root is made visible before loading because a reused holder may have been hidden by
        // an earlier failed load. The failure listener can still hide it again later, once this
        // load fails.
        setRootVisibility(true)

        Glide.with(rootView.context)
            .load(baseHomeScreenPromoEntity.imageUrl)
            .listener(getOnImageLoadFinishedListener())
            .placeholder(R.drawable.placeholder)
            .into(rootView.findViewById<ImageView>(R.id.homeScreenPromoImage))
    }

    private fun bindCtaText(baseHomeScreenPromoEntity: BaseHomeScreenPromoEntity) {
        // The call-to-action text and the chevron are shown or hidden together, and both are
        // hidden when the text is null or blank.
        if (baseHomeScreenPromoEntity.webLinkCTAText != null && !StringUtils.isBlank(baseHomeScreenPromoEntity.webLinkCTAText)) {
            rootView.findViewById<BaseTextView>(R.id.homeScreenPromoCTAText).text =
                baseHomeScreenPromoEntity.webLinkCTAText
            rootView.findViewById<BaseTextView>(R.id.homeScreenPromoCTAText).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(R.id.chevronRight).visibility = View.VISIBLE
        } else {
            rootView.findViewById<BaseTextView>(R.id.homeScreenPromoCTAText).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.chevronRight).visibility = View.GONE
        }
    }

    private fun setImageContentDescription(baseHomeScreenPromoEntity: BaseHomeScreenPromoEntity) {
        // The alt text goes on the image container, the same view that takes the touches.
        rootView.findViewById<CardView>(R.id.homeScreenPromoImageContainer).contentDescription =
                baseHomeScreenPromoEntity.imageAltText
    }

    private fun processTouch(
        v: View?,
        event: MotionEvent,
        baseHomeScreenPromoEntity: BaseHomeScreenPromoEntity
    ): Boolean {
        // Returning true on down keeps the rest of the gesture coming to this listener. Other
        // actions, such as ACTION_MOVE, return false.
        return when {
            event.action == MotionEvent.ACTION_DOWN -> {
                // The underline flag is added to the CTA text's existing paint flags.
                // removeCtaUnderline then clears only that flag.
                val ctaText = rootView.findViewById<BaseTextView>(R.id.homeScreenPromoCTAText)
                ctaText.paintFlags = ctaText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                return true
            }
            event.action == MotionEvent.ACTION_CANCEL -> {
                removeCtaUnderline()
                return true
            }

            event.action == MotionEvent.ACTION_UP -> {
                openPromoLink(baseHomeScreenPromoEntity)
                removeCtaUnderline()
                return true
            }
            else -> false
        }
    }

    private fun removeCtaUnderline() {
        val ctaText = rootView.findViewById<BaseTextView>(R.id.homeScreenPromoCTAText)
        // inv() gives a mask with every bit set except the underline bit, so the and clears only
        // that flag and leaves the other paint flags as they were.
        ctaText.paintFlags = ctaText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    private fun openPromoLink(baseHomeScreenPromoEntity: BaseHomeScreenPromoEntity) {
        // A null webLink does nothing, with no analytics and no tab. Base entities of other
        // subtypes open the link without logging a click.
        baseHomeScreenPromoEntity.webLink?.let {
            if (baseHomeScreenPromoEntity is HomeScreenPromoEntity) {
                AdobeAnalyticsUtils.trackClickAction(
                    "NOW-LNK-CLK-LANDING_PROMO-" +
                        HomeScreenPromoABTestingPreferences.getInstance(rootView.context).trackClick)
            } else if (baseHomeScreenPromoEntity is HomeScreenPromoAboveFoldEntity) {
                AdobeAnalyticsUtils.trackClickAction(
                    "NOW-LNK-CLK-LANDING_PROMO-" +
                        HomeScreenPromoAboveFoldABTestingPreferences.getInstance(rootView.context).trackClick)
            }
            ChromeTabsHelper.getInstance(activity).openCustomTab(it, 1, true)
        }
    }
}
