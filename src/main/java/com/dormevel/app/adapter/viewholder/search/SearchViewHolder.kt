/*
 * Renders one search-list row from a plain suggestion string, an Offer or an event result into a
 * freshly inflated item view. initView rebuilds the category id-to-icon/name map from the shared
 * events category data. It then fills the name, thumbnail and category label, and loads a tinted
 * category icon through the Volley image loader. When the search has results, the matched part of
 * the query in the name is bold and a tap opens the item's detail. Otherwise the row is a compact
 * text suggestion, and a tap runs a search for that name.
 */
package com.dormevel.app.adapter.viewholder.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader

import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.fragment.search.OnSearchListener
import com.dormevel.app.model.ApiFeedList
import com.dormevel.app.model.deals.categories.CategoryListData
import com.dormevel.app.model.deals.offers.Offer
import com.dormevel.app.model.search.SearchResult
import com.dormevel.app.network.apicommunication.model.ApiEvent
import com.dormevel.app.network.volley.CustomVolleyRequestQueue
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.BitmapUtility
import com.dormevel.app.utility.EventsUtility
import com.dormevel.app.utility.Logger
import com.dormevel.app.utility.SharedPreferencesUtility
import com.dormevel.app.utility.StringsUtility

import customview.BaseTextView

import java.util.HashMap
import java.util.Locale

class SearchViewHolder(
    itemView: View,
    private val searchListener: OnSearchListener?,
    private val isEvents: Boolean
) : RecyclerView.ViewHolder(itemView) {
    private val typeHeaderView: TextView = itemView.findViewById(R.id.category)
    private val rootLayout: LinearLayout = itemView.findViewById(R.id.root)

    /**
     * Keys are "icon"+id and "title"+id, rebuilt by cacheCategories on every initView call.
     */
    private var categoryInfo: HashMap<String, String>? = null

    fun initView(searchResult: SearchResult?, item: Any?, searchKey: String) {
        searchResult ?: return

        // For no-result or suggested searches, only the row at adapter position 0 shows the
        // capitalized type header, so it reads as a single heading over the list.
        if (searchResult.isNoResultFound || searchResult.isSuggestedSearch) {
            if (adapterPosition == 0) {
                typeHeaderView.visibility = View.VISIBLE
                typeHeaderView.text = StringsUtility.capitalizeFirstLetter(searchResult.typeHeader)
                typeHeaderView.textSize = 16.0f
            } else {
                typeHeaderView.visibility = View.GONE
            }
            typeHeaderView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            typeHeaderView.visibility = View.GONE
        }

        cacheCategories(ApiFeedList.getInstance().eventsCategoryListData)
        // Clearing first keeps exactly one inflated row in the root layout, since the holder is
        // rebound for different items.
        rootLayout.removeAllViews()

        val context = rootLayout.context
        val suggestedTxtView = LayoutInflater.from(context).inflate(R.layout.search_item_name, rootLayout, false)

        var name = ""
        var url = ""
        var category = ""

        // A String supplies only a name, so its url and category stay empty, and an item of any
        // other type leaves all three empty. Events use their date string as the displayed name.
        when(item) {
            is String -> {
                name = item
            }
            is Offer -> {
                url = item.makePreferredFullImageUrl(false)
                name = item.merchantName
                category = item.primaryCategoryFromTags
            }
            is ApiEvent.Response.Event -> {
                name = item.dateString
                url =  item.imageUrl
                category = item.primaryCategoryFromTags
            }
        }

        val imageView = suggestedTxtView.findViewById<ImageView>(R.id.search_suggestion_card_image)
        val cardView = suggestedTxtView.findViewById<CardView>(R.id.search_suggestion_card_view)
        val nameTxt = suggestedTxtView.findViewById<BaseTextView>(R.id.name)
        val categoryTxt = suggestedTxtView.findViewById<BaseTextView>(R.id.categoryName)
        val categoryIcon = suggestedTxtView.findViewById<ImageView>(R.id.category_icon)

        // The icon is requested only when the cached map has an icon for this category id.
        categoryInfo?.get("icon$category")?.let {
            val imageUrl = EventsUtility.constructImageUrl(category, categoryInfo?.get("icon$category"), false)
            // Storing the URL as the tag lets onResponse ignore a bitmap whose request URL no
            // longer matches, for instance after the row has been rebound to another category.
            categoryIcon.tag = imageUrl
            CustomVolleyRequestQueue.getInstance(context).imageLoader.get(imageUrl, object : ImageLoader.ImageListener {
                override fun onResponse(response: ImageLoader.ImageContainer, isImmediate: Boolean) {
                    if (response.bitmap != null && categoryIcon.tag != null && response.requestUrl != null &&
                        (categoryIcon.tag as String).equals(response.requestUrl, ignoreCase = true)) {
                        // The icon bitmap is recolored to a gray chosen by the darkenColors
                        // preference.
                        val instead = if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
                            R.color.primary_gray_reverse
                        else
                            R.color.primary_bg_gray
                        val bitmap = BitmapUtility.changeColor(context, response.bitmap, instead)
                        categoryIcon.setImageBitmap(bitmap)
                    }
                }

                override fun onErrorResponse(error: VolleyError) {
                    categoryIcon.setImageResource(R.drawable.placeholder)
                    categoryIcon.setImageResource(AppUtility.getListItemBGColor(AppUtility.getRandomNum(9)))
                }
            })
        }

        // Setting the placeholder before the request stops a rebound row from showing the previous
        // thumbnail while loading.
        imageView.apply {
            setImageResource(R.drawable.placeholder)
        }

        CustomVolleyRequestQueue.getInstance(context).imageLoader.get(url, object : ImageLoader.ImageListener {
            override fun onResponse(response: ImageLoader.ImageContainer, isImmediate: Boolean) {
                if (response.bitmap != null) {
                    imageView.setImageBitmap(response.bitmap)
                }
            }

            override fun onErrorResponse(error: VolleyError) {
                imageView.setImageResource(R.drawable.placeholder)
            }
        })

        // The category label and icon description use the upper-cased category; an empty category
        // clears the label and leaves the description untouched.
        if (category.isNotEmpty()) {
            categoryTxt.text = category.toUpperCase(Locale.getDefault())
            categoryIcon.contentDescription = context.getString(R.string.category_icon_placeholder,
                    category.toUpperCase(Locale.getDefault()))
        } else {
            categoryTxt.text = ""
        }

        // Only real results get highlighted names. Suggestions hide the thumbnail card and
        // category, drop the name's margins and use 16sp plain text.
        if (searchResult.isResultsFound) {
            nameTxt.setText(highlightMatch(name, searchKey), TextView.BufferType.SPANNABLE)
        } else {
            // not show category tag for suggested items
            cardView.visibility = View.GONE
            categoryTxt.visibility = View.GONE
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, 0)
            nameTxt.layoutParams = layoutParams
            nameTxt.textSize = 16.0f
            nameTxt.text = name
        }

        // Every tap is tracked as the events or benefits suggest prefix plus the name. With no
        // listener nothing else happens; otherwise results open the detail for the item and
        // suggestions run a search for the name.
        rootLayout.setOnClickListener {
            AdobeAnalyticsUtils.trackClickAction(StringBuilder(if (isEvents) "NOW-LNK-CLK-EVENTS-SEARCH-SUGGEST-" else "NOW-LNK-CLK-BENEFITS-SEARCH-SUGGEST-")
                    .append(name).toString())
            searchListener?.apply {
                if (searchResult.isResultsFound) {
                    launchDetail(item)
                } else {
                    showResults(name)
                }
            }
        }
        rootLayout.addView(suggestedTxtView)
    }

    /**
     * Finds the first case-insensitive match, e.g. "Green Park" with key "park" matches at 6 and
     * bolds 6 to 10. The span end uses the key's original length, and any exception from the
     * lookup or setSpan is logged and the text returned without styling.
     */
    private fun highlightMatch(suggestion: String , searchKey: String) : Spannable {
        val newSuggestion: Spannable = SpannableString(suggestion)
        try {
            val suggestionStartIndex =
                suggestion.toLowerCase(Locale.getDefault()).indexOf(searchKey.toLowerCase(Locale.getDefault()), 0, false)
            if (suggestionStartIndex != -1) {
                newSuggestion.setSpan(StyleSpan(Typeface.BOLD), suggestionStartIndex, suggestionStartIndex + searchKey.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e : Exception) {
            Logger.printStackTrace(e)
        }
        return newSuggestion
    }

    private fun cacheCategories(categoryListData: CategoryListData?) {
        // A fresh map is made even when the data or its category list is null, leaving it empty so
        // icon lookups find nothing.
        categoryInfo = HashMap()
        categoryListData?.categories?.let {
            for (category in it) {
                categoryInfo?.put("icon" + category.id, category.icon)
                categoryInfo?.put("title" + category.id, category.name)
            }
        }
    }

    internal class ThumbnailListener(
        val holder: SearchViewHolder,
        val view: ImageView
    ) : ImageLoader.ImageListener {
        override fun onResponse(container: ImageLoader.ImageContainer, isImmediate: Boolean) {
            if (container.bitmap != null) {
                view.setImageBitmap(container.bitmap)
            }
        }

        override fun onErrorResponse(e: VolleyError) {
            view.setImageResource(R.drawable.material_ic_keyboard_arrow_previous_black_24dp)
        }

    }
}
