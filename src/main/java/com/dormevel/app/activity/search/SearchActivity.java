/*
 * Searches offers or events that are already held in memory by matching the typed query as a
 * substring of each item's searchable string. onCreate reads the search type and category from the
 * intent and registers local broadcast receivers. It then fills mDataBank through initDealsData or
 * initEventsData and builds the views in initViews. Each keystroke flows from onQueryTextChange
 * through checkIfUIUpdatesNeededForQueryText, getSearchSuggestions, findOffers or findEvents,
 * suggestions and updateSuggestions into updateAdapterData, which fills the adapter and picks the
 * visible ContentState. The bank must be loaded before the query listeners are installed, and a
 * feed broadcast refills it and runs the current query again.
 */
package com.dormevel.app.activity.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.activity.deals.DealsDetailActivity;
import com.dormevel.app.activity.events.EventsDetailActivity;
import com.dormevel.app.adapter.DealsDataAdapter;
import com.dormevel.app.adapter.EventListRecyclerAdapter;
import com.dormevel.app.adapter.recycler.BaseRecyclerAdapter;
import com.dormevel.app.adapter.search.SearchSuggestionAdapter;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.search.OnSearchListener;
import com.dormevel.app.model.ApiFeedList;
import com.dormevel.app.model.deals.offers.Offer;
import com.dormevel.app.model.deals.offers.OffersBlender;
import com.dormevel.app.model.search.LocationForFeed;
import com.dormevel.app.model.search.SearchResult;
import com.dormevel.app.model.search.SuggestedSearch;
import com.dormevel.app.model.search.SuggestedSearchesResponse;
import com.dormevel.app.network.NetworkCallManager;
import com.dormevel.app.network.apicommunication.model.ApiEvent;
import com.dormevel.app.utility.ApiFeedLoader;
import com.dormevel.app.utility.AppUtility;
import com.dormevel.app.utility.DialogUtility;
import com.dormevel.app.utility.KeyBoardUtility;
import com.dormevel.app.utility.LocationUtility;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.events.FilterUtils;
import com.adobe.marketing.mobile.MobileCore;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.flexbox.FlexboxLayoutManager;

import customview.BaseTextView;
import customview.FilterEventsLayout;
import customview.MissingSearchResultsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class SearchActivity extends UniversalRootActivity implements OnSearchListener{
	
	
	/**
	 * Request and result codes checked in onActivityResult; the result codes are only compared
	 * inside the SEARCH_RESULTS_REQUEST_CODE branch.
	 */
	private static final int SEARCH_RESULTS_REQUEST_CODE = 3;
	public static final int RESULT_TEXT_SEARCH = 0;
	public static final int RESULT_VOICE_SEARCH = 1;
	private static final int SPEECH_REQUEST_CODE = 0;
	/**
	 * Extra keys written by makeIntent and read back in onCreate.
	 */
	private static final String SEARCH_TYPE_KEY = "search_type_key";
	private static final String FROM_CATEGORY = "FROM_CATEGORY";
	
	public enum SearchType {
		Events, Deals
	}
	
    /**
     * Picks which of the suggestions panel, results list and missing-results view is visible;
     * setContentState applies it.
     */
    private enum ContentState {
    	EMPTY,
    	SEARCH_RESULTS,
    	NO_SEARCH_RESULTS
    }
	/**
	 * Last state applied; it starts null, so the first setContentState call always takes effect.
	 */
	private ContentState prevContentState;
	
	private View mSearchScrollView;
	private View mSearchSuggestionsContainer;
	private View mSearchResultsContainer;
	private RecyclerView mSearchListView;
	private RecyclerView mSuggestionsListView;
	private SearchView mSearchView;
	private MissingSearchResultsView mMissingSearchResults;
	private BaseTextView mViewByCategory;

	private ProgressBar mSearchResultsSectionSpinner;
    private TextView mSearchSuggestionHeader;
	private View mBtnClearQuery;
	/**
	 * Placeholder result passed for queries shorter than two characters; onCreate sets its type to
	 * 2, the same value suggestions() uses for "no matches".
	 */
	private SearchResult mSuggestedSearches = new SearchResult();
	private SearchType mSearchType;
	/**
	 * Holds an EventListRecyclerAdapter for events or a DealsDataAdapter for deals;
	 * updateAdapterData tells them apart by the cast.
	 */
	private RecyclerView.Adapter mSearchAdapter;
	private TextView mLocationSearchView;


	/**
	 * Trimmed query text; updateAdapterData compares its length to decide between results and
	 * no-results states.
	 */
	private String searchKeyword = "";
	private String mCategory = "";

	private FilterEventsLayout mFilterEventsLayout;
	/**
	 * Holds either sorted offers or sorted upcoming events, matching mSearchType, behind a raw
	 * Object list read through getOfferBank and getEventBank.
	 */
	private List<Object> mDataBank = new ArrayList<>();
	/**
	 * Latest match lists stored by suggestions(); they stay null until the first search of that
	 * type.
	 */
	private List<Offer> dealsList;
	private List<ApiEvent.Response.Event> eventsList;

	/**
	 * Acts only when the update flag extra is true: it shows the spinner, resets the placeholder
	 * result, stores any new location and refreshes the location label.
	 */
	private final BroadcastReceiver mLocationChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent != null && intent.getBooleanExtra("update_feeds_with_new_location",false)){
				mSearchResultsSectionSpinner.setVisibility(View.VISIBLE);
				mSuggestedSearches = new SearchResult();
				LocationForFeed mLocationForFeed = (LocationForFeed)intent.getSerializableExtra("location_parceable_extra");
				if (mLocationForFeed != null){
					ApiFeedList.getInstance().setLocationForFeed(mLocationForFeed);
				}
				mLocationSearchView.setText(LocationUtility.getLocationForFeedAsString());
			}
		}
	};
	
	/**
	 * When the matching feed broadcast arrives, this rebuilds the data bank and installs the query
	 * listeners, which initViews skips while the bank is empty. It then reruns any current query
	 * so the visible results reflect the fresh feed.
	 */
	private final BroadcastReceiver mDataUpdatedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (mSearchType == SearchType.Deals) {
				initDealsData();
			} else
				initEventsData();

			hideSpinners();
			initSearchView();
			if (StringUtils.isNotEmpty(mSearchView.getQuery())){
				// The null check has already passed above, so this converts the CharSequence to a
				// String.
				String query = mSearchView.getQuery() == null ? "" 
						: String.valueOf(mSearchView.getQuery()); 
				checkIfUIUpdatesNeededForQueryText(query);
			}

		}
	};

	/**
	 * A zero- or one-character query goes to updateSuggestions with the placeholder, which ends in
	 * the EMPTY state; two or more characters run a real search. For example "a" shows
	 * suggestions, while "ab" filters the bank. Exceptions are logged and swallowed.
	 */
	private void checkIfUIUpdatesNeededForQueryText(final String query) {
		try {
			if (query.length() < 2){
                updateSuggestions(query, mSuggestedSearches);
            }
			else {
				getSearchSuggestions(query);
			}
		}
		catch (Exception ex){
			Logger.printStackTrace(ex);
		}
	}

	/**
	 * Type 2 marks an empty match list, and only that case switches to NO_SEARCH_RESULTS; with
	 * type 1 the state chosen by updateAdapterData stays. The category message is added only when
	 * the screen was opened from a category.
	 */
	private void checkNoResultsFound(SearchResult suggestedSearches) {
		if (suggestedSearches.getType() == 2) {
			setContentState(ContentState.NO_SEARCH_RESULTS);
			if(mCategory!=null && !mCategory.isEmpty()){
				mMissingSearchResults.setCategorySearchState(mCategory);
			}
		}
	}

	/**
	 * The events adapter is built at once with an empty list. The deals adapter arrives later
	 * through the promise, so mSearchAdapter stays null until the callback attaches it. The 15dp
	 * padding becomes pixels by screen density, so at density 2.0 it is 30px.
	 */
	private void constructAdapter() {
        if (mSearchType == SearchType.Events) {
            mSearchAdapter = new EventListRecyclerAdapter(EventListRecyclerAdapter.formatEventsList(new ArrayList<>(),this),false,this, this);
        } else {
			ApiFeedLoader.dealsFeedDataPromise(false,new OffersBlender())
					.done(adapter -> {
						adapter.setActivity(this);
						this.mSearchAdapter = adapter;
						mSearchListView.setAdapter(adapter);
					});
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
            mSearchListView.setPadding(padding, 0, padding, padding);
        }

    }

	/**
	 * The spoken text returns through onActivityResult under SPEECH_REQUEST_CODE; a failure to
	 * start the recognizer is only logged.
	 */
	private void displaySpeechRecognizer() {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
					RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			startActivityForResult(intent, SPEECH_REQUEST_CODE);
		}
		catch (Exception ex){
			Logger.printStackTrace(ex);
		}
	}

	/**
	 * Returns a color resource id, not a color value; only events results get the grey_f9f8f6
	 * light background.
	 */
	private int getBGColor(ContentState contentState) {
		if (contentState == ContentState.SEARCH_RESULTS && mSearchType == SearchType.Events) {
			return SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.color.black_23 : R.color.grey_f9f8f6;
		} else{
			return SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.color.black_23 : R.color.white;
		}
	}

	/**
	 * Runs synchronously over the in-memory bank on the calling thread, then hands the matches to
	 * suggestions().
	 */
	private synchronized void getSearchSuggestions(final String query) {
		hideSpinners();
		if (mSearchType == SearchType.Deals) {
			suggestions(query, findOffers(query));
		} else {
            suggestions(query, findEvents(query));
        }
	}

	/**
	 * Leaves mDataBank unchanged when the offers feed has not loaded yet.
	 */
	private void initDealsData() {
		if(ApiFeedList.getInstance().getAllOffersForSearch() == null){
			return;
		}
		List<Offer> offerList = AppUtility.getPublishedAndValidOffersFrom(ApiFeedList.getInstance().getAllOffersForSearch());

		//Sorts the offers by merchant name, offers without a merchant name last
		Collections.sort(offerList, new Comparator<Offer>() {
			@Override
			public int compare(Offer offer, Offer otherOffer) {
				if (offer.getMerchantName()== null && otherOffer.getMerchantName() != null){
					return 1;
				}
				else if (offer.getMerchantName()!= null && otherOffer.getMerchantName() == null){
					return -1;
				}
				else if (offer.getMerchantName()== null && otherOffer.getMerchantName() == null){
					return 0;
				} else {
					// String.compareTo is case-sensitive, so uppercase names sort before lowercase
					// ones.
					return offer.getMerchantName().compareTo(otherOffer.getMerchantName());
				}
			}
		});

		mDataBank = (List) offerList;
	}

	/**
	 * Keeps only events that are not past, ordered by event date with dateless events last; it
	 * returns early, leaving the bank untouched, if no events are loaded.
	 */
	private void initEventsData() {
		if(ApiFeedList.getInstance().getAllEvents() == null){
			return;
		}
		List<ApiEvent.Response.Event> events = new ArrayList<>();
		for (ApiEvent.Response.Event event : ApiFeedList.getInstance().getAllEvents()) {
			if (!event.isPastEvent()) {
				events.add(event);
			}
		}

		Collections.sort(events, new Comparator<ApiEvent.Response.Event>() {
			@Override
			public int compare(ApiEvent.Response.Event e1, ApiEvent.Response.Event e2) {
				if (e1.getEventDate() == null && e2.getEventDate() != null){
					return 1;
				}
				else if (e1.getEventDate() != null && e2.getEventDate() == null){
					return -1;
				}
				else if (e1.getEventDate() == null && e2.getEventDate() == null) {
					return 0;
				} else {
					return e1.getEventDate().compareTo(e2.getEventDate());
				}
			}
		});
		mDataBank = (List) events;

	}

	/**
	 * Fetches suggested terms with an empty argument and shows each term as a chip in a wrapping
	 * flexbox layout. On error only the spinner is hidden, so the chip list stays empty.
	 */
	private synchronized void initSearchSuggestions() {

		NetworkCallManager.getSuggestedSearches("", new Response.Listener<SuggestedSearchesResponse>() {
			@Override
			public void onResponse(SuggestedSearchesResponse response) {
				if (response != null) {
					hideSpinners();

					ArrayList<SuggestedSearch> suggestedSearches = response.getSuggestedSearches();

					LinkedList<String> rawSuggestions = new LinkedList<>();

					for (SuggestedSearch suggestedSearch : suggestedSearches) {
						rawSuggestions.add(suggestedSearch.getTerm());
					}

					View.OnClickListener suggestionClickListener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Submitting with true fires both onQueryTextChange and
							// onQueryTextSubmit, so tapping a chip runs the search and records
							// analytics.
							mSearchView.setQuery(((TextView) v).getText().toString(), true);
						}
					};

					FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
					SearchSuggestionAdapter adapter = new SearchSuggestionAdapter(rawSuggestions, suggestionClickListener);

					mSuggestionsListView.setLayoutManager(layoutManager);
					mSuggestionsListView.setAdapter(adapter);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hideSpinners();
			}
		});

	}

	private void initSearchView() {
		mSearchView.setInputType(49153);
		mSearchView.setIconifiedByDefault(false);

		mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submit only records analytics for trimmed queries of two or more characters;
				// returning false leaves SearchView's default submit handling in place.
				query = query.trim();
				if (!TextUtils.isEmpty(query) && query.length() >= 2) {
					AdobeAnalyticsUtils.trackSearchResultsScreen(query);
				}
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {

				// Uses the raw text, so whitespace-only input still shows the clear button even
				// though searchKeyword becomes empty.
				mBtnClearQuery.setVisibility((newText.length() == 0) ? View.GONE : View.VISIBLE);
				
				searchKeyword = newText.trim();
				if (!TextUtils.isEmpty(searchKeyword)) {
					checkIfUIUpdatesNeededForQueryText(searchKeyword);
				}
				else {
					// An empty query changes no state here; the clear button is what returns the
					// screen to EMPTY.
					if (CollectionUtils.isNotEmpty(mSuggestedSearches.getResultList())) {
						hideSpinners();
					}
				}
				return false;
			}

		});

		mBtnClearQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchKeyword = "";
				// Setting an empty query also fires onQueryTextChange with "", which resets
				// searchKeyword.
				mSearchView.setQuery("", true);
				setContentState(ContentState.EMPTY);
			}
		});
		
	}
	
	/**
	 * Must run after onCreate has set mSearchType, mCategory and the data bank, because the
	 * spinner and listener setup below read them.
	 */
	private void initViews() {
		
		mSearchScrollView = findViewById(R.id.search_scroll_view);
		findViewById(R.id.separator).setVisibility(
				SharedPreferencesUtility.getBoolean(this, "darkenColors") ? View.GONE : View.VISIBLE);
		mMissingSearchResults = (MissingSearchResultsView) findViewById(R.id.missing_search_results);
		if( mSearchType == SearchType.Events) {
			mMissingSearchResults.setDescription(getResources().getString(R.string.try_view_events_category));
		}
		else
		{
			if( mCategory!=null && !mCategory.isEmpty())
			{
				// For example, category "Restaurants" gives "restaurants", while "Travel" gives
				// "travel benefits".
				String DisplayCategoryMessage = (mCategory.toLowerCase().equals("restaurants")) ? mCategory.toLowerCase() : mCategory.toLowerCase() + " benefits";
				mMissingSearchResults.setDescription(getResources().getString(R.string.no_search_results_category, DisplayCategoryMessage));
			}
			else
			{
				mMissingSearchResults.setDescription(getResources().getString(R.string.try_view__deals_category));
			}
		}
		mSearchResultsContainer = findViewById(R.id.search_results_container);
		mSearchListView = findViewById(R.id.search_list);
		mSearchSuggestionsContainer = findViewById(R.id.search_suggestions_container);
		mSearchSuggestionHeader = findViewById(R.id.search_suggestions_header);
		mSuggestionsListView = findViewById(R.id.suggestions_list);
		mSearchView = findViewById(R.id.search);
		mBtnClearQuery = findViewById(R.id.btn_clear_query);
		mLocationSearchView = findViewById(R.id.changeLocationView);


		// Asynchronous; its callback uses mSuggestionsListView, which is assigned just above.
		initSearchSuggestions();
		mLocationSearchView.setText(LocationUtility.getLocationForFeedAsString());
		TextView searchActivityHeader = (TextView) findViewById(R.id.search_activity_header);
		searchActivityHeader.setText(mSearchType == SearchType.Events ? R.string.search_events : R.string.search_deals);

		mSearchListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Hides the soft keyboard each time the results list comes to rest after a scroll.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
				}
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		// For deals, mSearchAdapter is still null here, so the list gets a null adapter until the
		// promise callback replaces it.
		constructAdapter();
		mSearchListView.setLayoutManager(layoutManager);
		mSearchListView.setAdapter(mSearchAdapter);
		findViewById(R.id.changeLocationView).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-LOCATION");
				startActivity(new Intent(getApplicationContext(), ChangeLocationActivity.class));
			}
		});
		// The framework search plate and text ids are resolved by name at runtime; if the plate is
		// not found, the restyling is skipped.
		int searchPlateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
		int textViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
		View searchPlateView = mSearchView.findViewById(searchPlateId);
		boolean darkenColors = SharedPreferencesUtility.getBoolean(getBaseContext(), "darkenColors");
		if (searchPlateView != null) {
            searchPlateView.setBackgroundResource(R.color.transparent);
			TextView tv = searchPlateView.findViewById(textViewId);
			tv.setTextColor(ContextCompat.getColor(this, darkenColors ? R.color.gray_67_reverse : R.color.gray_67));
			tv.setHintTextColor(ContextCompat.getColor(this, !darkenColors ? R.color.gray_67 : R.color.gray_67_reverse));
		}
		mSearchResultsSectionSpinner = findViewById(R.id.searchResultsSectionSpinner);
        // While the bank is empty, only the spinner shows and the query listeners are not
        // installed, so typing does nothing until mDataUpdatedReceiver calls initSearchView.
        if (mSearchType == SearchType.Deals && CollectionUtils.isEmpty(getOfferBank())) {
            mSearchResultsSectionSpinner.setVisibility(View.VISIBLE);
		} else if (mSearchType == SearchType.Events && CollectionUtils.isEmpty(getEventBank())) {
            mSearchResultsSectionSpinner.setVisibility(View.VISIBLE);
		} else {
            hideSpinners();
            mSearchView.setEnabled(true);
			initSearchView();
		}
		findViewById(R.id.cancelBtn).setOnClickListener(v -> finish());

		setContentState(ContentState.EMPTY);
		mFilterEventsLayout = findViewById(R.id.filters_layout);
		if (mSearchType == SearchType.Events) {
			// Each filter change reruns updateAdapterData on the last stored eventsList, with no
			// new text search.
			FilterEventsLayout.ActionListener filterListener =
					() -> updateAdapterData();
			mFilterEventsLayout.setupLayout(getSupportFragmentManager(), filterListener, this);
		} else {
			mFilterEventsLayout.setVisibility(View.GONE);
			// Runs after constructAdapter, so deals end up with 15dp sides, a 20dp top and a 15dp
			// bottom, as pixels.
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
			mSearchListView.setPadding(mSearchListView.getPaddingLeft(), padding, mSearchListView.getPaddingRight(), mSearchListView.getPaddingBottom());
		}
	}

	/**
	 * Stores the enum name for SearchType.valueOf in onCreate; the overload without a category
	 * leaves FROM_CATEGORY absent, so mCategory becomes null, which the category checks allow.
	 */
	public static Intent makeIntent( Context context, SearchType searchType, String category )
	{
		Intent intent = new Intent( context, SearchActivity.class );
		intent.putExtra( SEARCH_TYPE_KEY, searchType.name());
		intent.putExtra( FROM_CATEGORY, category);
		return intent;
	}
	public static Intent makeIntent( Context context, SearchType searchType )
	{
		Intent intent = new Intent( context, SearchActivity.class );
		intent.putExtra( SEARCH_TYPE_KEY, searchType.name() );
		return intent;
	}

	private void popBack() {
		finish();
		DialogUtility.cancelProgressDialog();
	}

	/**
	 * Returning early on a repeated state keeps frequent calls from every keystroke cheap.
	 * SEARCH_RESULTS leaves the suggestion header as it was, and the background is recolored for
	 * each new state.
	 */
	private void setContentState(ContentState state) {
		if (state == prevContentState) { return; }
		
		switch (state) {
		case EMPTY:
			System.out.println("Empty");
			mSearchSuggestionsContainer.setVisibility(View.VISIBLE);
			mSearchResultsContainer.setVisibility(View.GONE);
			mMissingSearchResults.setVisibility(View.GONE);
            mSearchSuggestionHeader.setVisibility(View.VISIBLE);
			break;
            case SEARCH_RESULTS:
			System.out.println("Search results");
			mSearchSuggestionsContainer.setVisibility(View.GONE);
			mSearchResultsContainer.setVisibility(View.VISIBLE);
			mMissingSearchResults.setVisibility(View.GONE);
			break;
            case NO_SEARCH_RESULTS:
			System.out.println("No search results");
			mSearchSuggestionsContainer.setVisibility(View.VISIBLE);
			mSearchResultsContainer.setVisibility(View.GONE);
			mMissingSearchResults.setVisibility(View.VISIBLE);
            mSearchSuggestionHeader.setVisibility(View.GONE);
			break;
        }

		mSearchScrollView.setBackgroundColor(getResources().getColor(getBGColor(state)));
		prevContentState = state;
	}

	/**
	 * The resolved attribute's data field is used directly as the color int.
	 */
	private void setToolbarColor() {
        TypedValue toolbar_color_raw = new TypedValue();
        getTheme().resolveAttribute(R.attr.themeColorRed, toolbar_color_raw, true);
        View toolbar = findViewById(R.id.search_toolbar);
        toolbar.setBackgroundColor(toolbar_color_raw.data);
    }

	/**
	 * Wraps the matches in a SearchResult of type 1 when there are any and type 2 when empty, and
	 * keeps the typed list for updateAdapterData. For example, a query matching three events gives
	 * type 1, while no matches gives type 2, which leads to NO_SEARCH_RESULTS.
	 */
	private synchronized void suggestions(final String query, Object results) {
		ArrayList<Object> suggestions = new ArrayList<>();

        if (mSearchType == SearchType.Deals) {
            suggestions.addAll((List<Offer>) results);
			dealsList = (List<Offer>) results;
		} else {
            suggestions.addAll((List<ApiEvent.Response.Event>) results);
			eventsList = (List<ApiEvent.Response.Event>) results;
		}

		SearchResult s = new SearchResult();
		s.setSearchTerm(query);
		s.setResultList(suggestions);
		
		if (suggestions.size() > 0) {
			s.setType(1);
		}
		else {
			s.setType(2);
		}
		
		updateSuggestions(query, s);
		
	}

	/**
	 * A null adapter casts without error, so in deals mode, before the promise delivers the
	 * adapter, eventsList is null and this returns early. Once a DealsDataAdapter is set, the
	 * failed cast sends deals to the catch branch, which always sets SEARCH_RESULTS;
	 * updateSuggestions may then override it.
	 */
	private void updateAdapterData() {
		try {
			EventListRecyclerAdapter mAdapter = (EventListRecyclerAdapter) mSearchAdapter;
			if (eventsList == null) {
				return;
			}
			List<BaseRecyclerAdapter.IRecyclerViewType> filteredEventsList = EventListRecyclerAdapter.formatEventsList(
					FilterUtils.Companion.filterEvents(true, eventsList), this
			);
			ContentState uiState = ContentState.EMPTY;

			if (CollectionUtils.isNotEmpty(filteredEventsList)) {
				mAdapter.setEvents(filteredEventsList);
				mAdapter.sortEventList(ApiFeedList.getInstance().getEventsCategoryMap());
				// Results need two or more characters, as in updateSuggestions and
				// checkIfUIUpdatesNeededForQueryText. The no-results branch below needs three, and
				// checkNoResultsFound covers two-character keywords.
				if (searchKeyword.length() >= 2) {
					uiState = ContentState.SEARCH_RESULTS;
				}
			} else if (searchKeyword.length() > 2){
				uiState = ContentState.NO_SEARCH_RESULTS;
			}
			setContentState(uiState);
		} catch(ClassCastException ex) {
			DealsDataAdapter mAdapter = (DealsDataAdapter) mSearchAdapter;
			mAdapter.setDeals(dealsList, new OffersBlender());
			setContentState(ContentState.SEARCH_RESULTS);
		}
	}

	/**
	 * Order matters: updateAdapterData picks a state first, and the lines below may override it,
	 * with NO_SEARCH_RESULTS for a two-plus character query with no matches and EMPTY for anything
	 * shorter.
	 */
	private void updateSuggestions(String query, SearchResult s) {
		updateAdapterData();
		hideSpinners();
		if (query.length() >= 2) {
			checkNoResultsFound(s);
		} else {
			setContentState(ContentState.EMPTY);
		}
	}

	private void hideSpinners() {
		mSearchResultsSectionSpinner.setVisibility(View.GONE);
	}

	/**
	 * Called before super.onCreate so the chosen theme is in place before the layout is inflated.
	 */
	private void initTheme() {
		setTheme(SharedPreferencesUtility.getBoolean(this, "darkenColors") ? R.style.AARPTheme_Dark : R.style.AARPTheme_Light);
	}

	public void onRemoveView() {
		finish();
	}

	/**
	 * Public View handler; only its analytics tag differs by search type.
	 */
	public void changeLocation(View v){
		if(mSearchType == SearchType.Events){
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-SEARCH-CHANGE_LOCATION");
		} else {
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-SEARCH-CHANGE_LOCATION");
		}
		startActivity(new Intent(this,ChangeLocationActivity.class));
	}

	public void voiceSearch(View v){
		displaySpeechRecognizer();
	}

	/**
	 * Only the query is lowercased; each event's searchable string is used as returned. Matches
	 * are re-sorted by start time in ascending order, replacing the bank's date order, so an event
	 * starting at 1000 comes before one at 2000.
	 */
	public List<ApiEvent.Response.Event> findEvents(String query) {
		List<ApiEvent.Response.Event> suggestions = new ArrayList<>();

		for (ApiEvent.Response.Event e: getEventBank()) {
            if (e.asSearchableString().contains(query.toLowerCase())) {
				suggestions.add(e);
			}
		}

		// Sort by event start date
		Collections.sort(suggestions, new Comparator<ApiEvent.Response.Event>() {
			@Override
			public int compare(ApiEvent.Response.Event e1, ApiEvent.Response.Event e2) {
				return Long.compare(e1.getEventStartDate(), e2.getEventStartDate());
			}
		});

		return suggestions;
	}

	/**
	 * Matches keep the bank's merchant-name order.
	 */
	public List<Offer> findOffers(String query) {
		List<Offer> suggestions = new ArrayList<>();
		for (Offer o: getOfferBank()) {
            if (o.asSearchableString().contains(query.toLowerCase())) {
				suggestions.add(o);
			}
		}
		return suggestions;
	}

	/**
	 * Unchecked views of the shared bank; each is correct only for the mode that filled mDataBank.
	 */
	private List<Offer> getOfferBank() {
		return (List<Offer>) (List<?>) mDataBank;
	}

	private List<ApiEvent.Response.Event> getEventBank() {
		return (List<ApiEvent.Response.Event>) (List<?>) mDataBank;
	}

	@Override
	public void launchDetail(Object item) {
		if (item instanceof Offer) {
			Offer selectedOffer = (Offer) item;
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-SEARCH-SELECT-" + selectedOffer.getDbrOfferId());
			Intent intent = new Intent(this, DealsDetailActivity.class);
			selectedOffer.setCategoryPagePath("Deals Search: " + selectedOffer.getShortDescription());
			intent.putExtra("selected_deals", selectedOffer);
			intent.putExtra("category_name", selectedOffer.getPrimaryCategoryFromTags());
			startActivity(intent);
		} else if (item instanceof ApiEvent.Response.Event) {
			ApiEvent.Response.Event selectedEvent = (ApiEvent.Response.Event) item;
			AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-SEARCH-SELECT", selectedEvent);
			startActivity(EventsDetailActivity.getEventDetailsActivityIntent(this, 2, selectedEvent));
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		switch (requestCode) {
		case SEARCH_RESULTS_REQUEST_CODE:
			switch (resultCode) {
			case RESULT_TEXT_SEARCH:
				mSearchView.setIconified(false);
				break;
            case RESULT_VOICE_SEARCH:
				displaySpeechRecognizer();
				break;
            default:
                break;
            }
			break;
        case SPEECH_REQUEST_CODE:
			if (resultCode == RESULT_OK) {
				// The recognizer returns its best candidate first.
				ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				String spokenText = results.get(0);
				// Setting the query also fires onQueryTextChange when listeners are installed, and
				// the explicit call below searches the untrimmed text again.
				mSearchView.setQuery(spokenText, false);
				getSearchSuggestions(spokenText);
			}
			break;
        default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initTheme must precede super.onCreate.
		initTheme();
		super.onCreate(savedInstanceState);
		addContentView(R.layout.activity_search);
		mSuggestedSearches.setSearchTerm("");
		mSuggestedSearches.setType(2);

		Intent callingIntent = getIntent();
		String searchTypeName = callingIntent.getStringExtra(SEARCH_TYPE_KEY);

		mCategory = callingIntent.getStringExtra(FROM_CATEGORY);
		if (searchTypeName != null) {
			// valueOf throws IllegalArgumentException for a name that is not a SearchType
			// constant; a missing extra falls back to Deals below.
			mSearchType = SearchType.valueOf(searchTypeName);
		}
		
		if (mSearchType == null) {
			mSearchType = SearchType.Deals;
		}

		// Only the broadcast for the selected feed refreshes this screen.
		if (mSearchType == SearchType.Deals) {
			LocalBroadcastManager.getInstance(this).registerReceiver(
					mDataUpdatedReceiver, new IntentFilter("com.dormevel.app.dealFeedResponse"));
			initDealsData();
			
		} else  {
			LocalBroadcastManager.getInstance(this).registerReceiver(
					mDataUpdatedReceiver, new IntentFilter("com.dormevel.app.eventsFeedResponse"));
			initEventsData();
		}

		LocalBroadcastManager.getInstance(this).registerReceiver(
				mLocationChangedReceiver, new IntentFilter("com.dormevel.app.locationChanged"));
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both receivers registered in onCreate are removed here.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationChangedReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mDataUpdatedReceiver);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobileCore.lifecyclePause();
	}
	
	@Override
    protected void onResume() {
        super.onResume();
		// Checks only the offers fetch flag, so the spinner appears in either search mode while
		// offers are loading.
		if (NetworkCallManager.isFetchingOffers()){
			mSearchResultsSectionSpinner.setVisibility(View.VISIBLE);
		}
        AdobeAnalyticsUtils.trackLifeCycleData(this);
        AdobeAnalyticsUtils.trackSearchScreen();
    }

	@Override
	public void showResults(String value) {
		mSearchView.setQuery(value, false);
		KeyBoardUtility.hideKeyBoard(this);
	}
}
