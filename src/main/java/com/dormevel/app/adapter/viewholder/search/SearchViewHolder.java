/*
 * Renders one search suggestion row for events or benefits search. A category header appears only
 * on the first row, and only for no-result or suggested-search categories. Each bind clears
 * rootLayout and inflates a fresh item, filled from a String, an Offer or an event. The Volley
 * image loader supplies the card image. A tap tracks analytics, then either opens the detail for
 * the data or runs a search for the row's name.
 */
package com.dormevel.app.adapter.viewholder.search;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.search.OnSearchListener;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.search.SearchResult;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.StringsUtility;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class SearchViewHolder extends RecyclerView.ViewHolder {
    private final OnSearchListener searchListener;
    private final LinearLayout rootLayout;
    private final TextView categoryText;
    /**
     * Picks the events or the benefits prefix for click tracking.
     */
    private final boolean eventsMode;

    public SearchViewHolder(final View view, final OnSearchListener listener, final boolean eventsMode) {
        super(view);

        categoryText = (TextView) view.findViewById(R.id.category);
        rootLayout = view.findViewById(R.id.root);

        this.searchListener = listener;
        this.eventsMode = eventsMode;
    }

    /**
     * Bolds only the first case-insensitive match. For example, item "Hotel Deals" with term
     * "deal" matches at index 6 and bolds indexes 6 to 10, which is "Deal". A term that is not
     * found leaves the text plain.
     */
    private Spannable highlightMatch(final String item, final String searchedTerm) {
        final Spannable wordToSpan = new SpannableString(item);

        // Any exception, such as a null term, is logged and the unstyled text is returned.
        try {
            final int search = 0;
            final int searchIdx = item.toLowerCase().indexOf(searchedTerm.toLowerCase(), search);
            if (searchIdx != -1) {
                wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), searchIdx, searchIdx + searchedTerm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return wordToSpan;
    }

    /**
     * The tracked label is the mode prefix plus the name. In events mode the name "Concerts" gives
     * "NOW-LNK-CLK-EVENTS-SEARCH-SUGGEST-Concerts". With results it opens the detail for the data,
     * otherwise it searches for the name. With a null listener, only the tracking runs.
     */
    private void onSuggestionClick(final String name, final SearchResult category, final Object data, final View v) {
        final String actionTracking = (eventsMode ? "NOW-LNK-CLK-EVENTS-SEARCH-SUGGEST-" : "NOW-LNK-CLK-BENEFITS-SEARCH-SUGGEST-")
                + name;

        AdobeAnalyticsUtils.trackClickAction(actionTracking);
        if (searchListener != null) {
            if (category.isResultsFound()) {
                searchListener.launchDetail(data);
            } else {
                searchListener.showResults(name);
            }
        }
    }

    public void initView(final SearchResult category, final Object data, final String searchedTerm) {
        String headerText = "";
        String cardName = "";
        String cardDescription = "";
        String cardImageUrl = "";
        String cardCategory = "";

        // Returns before touching any view, so a null category keeps the previous binding's
        // content.
        if (category == null) {
            return;
        }


        if (category.isNoResultFound() || category.isSuggestedSearch()) {
            // Only the row at adapter position 0 shows the header, so a category's header appears
            // once at the top of the list.
            if ((getAdapterPosition() == 0)) {
                categoryText.setVisibility(View.VISIBLE);
                headerText = category.getTypeHeader();
                headerText = StringsUtility.capitalizeFirstLetter(headerText);
                categoryText.setText(headerText);
            } else {
                categoryText.setVisibility(View.GONE);
            }
            categoryText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            categoryText.setVisibility(View.GONE);
        }

        // The holder is reused, so the old item is removed before a new one is inflated. Without
        // this, items would stack up in the row.
        rootLayout.removeAllViews();

        final Context context = rootLayout.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated without being attached so that it can be filled first. It is added to
        // rootLayout at the end of initView.
        final View layout = inflater.inflate(R.layout.search_item_name, rootLayout, false);

        // A String fills only the name. An Offer supplies the merchant name, short description,
        // image, category and ad banner. An event puts its date in the name slot and its title in
        // the description. Any other type leaves every field empty.
        if (data instanceof String) {
            cardName = (String) data;
        } else if (data instanceof Offer) {
            Offer cardOffer = (Offer) data;
            cardImageUrl = cardOffer.makePreferredFullImageUrl(false);
            cardDescription = cardOffer.getShortDescription();
            cardName = cardOffer.getMerchantName();
            cardCategory = cardOffer.getPrimaryCategoryFromTags();
            // The banner shows for advertisement offers and for LTMO offers.
            layout.findViewById(R.id.advertisement_banner).setVisibility(cardOffer.isAdvertisement() || cardOffer.isOfferLTMO() ? View.VISIBLE : View.GONE );
        } else if (data instanceof ApiEvent.Response.Event) {
            ApiEvent.Response.Event cardEvent = (ApiEvent.Response.Event) data;
            cardDescription = cardEvent.getEventTitle();
            cardName = cardEvent.getDateString();
            cardImageUrl = cardEvent.getImageUrl();
            cardCategory = cardEvent.getPrimaryCategoryFromTags();
        }

        ImageView cardImage   = (ImageView) layout.findViewById(R.id.search_suggestion_card_image);
        CardView  cardView    = (CardView) layout.findViewById(R.id.search_suggestion_card_view);
        TextView  cardText    = (BaseTextView) layout.findViewById(R.id.name);
        TextView  cardDesc    = (BaseTextView) layout.findViewById(R.id.description);
        TextView  cardCategoryText = (BaseTextView) layout.findViewById(R.id.category_name);

        // The placeholder is set first so a reused row never shows the previous image. It stays if
        // loading fails or if the image loader calls back early with no bitmap, as it does on a
        // cache miss.
        cardImage.setImageResource(R.drawable.placeholder);
        CustomVolleyRequestQueue.getInstance(context).getImageLoader().get(cardImageUrl, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                cardImage.setImageResource(R.drawable.placeholder);
            }

            @Override
            public void onResponse(final ImageLoader.ImageContainer response, final boolean isImmediate) {
                if (response.getBitmap() != null) {
                    cardImage.setImageBitmap(response.getBitmap());
                }
            }
        });

        cardDesc.setText(cardDescription);
        if (StringUtils.isNotEmpty(cardCategory)) {
            cardCategoryText.setText(cardCategory.toUpperCase());
        } else {
            cardCategoryText.setText("");
        }

        // Without results the row becomes a plain text line: the card, category and description
        // are hidden, the margins are reset, the text is 16sp and the match is not highlighted.
        if (!category.isResultsFound()) {
            cardView.setVisibility(View.GONE);
            cardCategoryText.setVisibility(View.GONE);
            cardDesc.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            cardText.setLayoutParams(params);
            cardText.setTextSize(16);

            cardText.setText(cardName);
        } else {
            cardText.setText(highlightMatch(cardName, searchedTerm), TextView.BufferType.SPANNABLE);
        }

        // The lambda needs an effectively final copy of the name.
        final String finalCategoryName = cardName;
        rootLayout.setOnClickListener(v -> {
                    onSuggestionClick(finalCategoryName, category, data, v);
                }
        );

        rootLayout.addView(layout);
    }
}
