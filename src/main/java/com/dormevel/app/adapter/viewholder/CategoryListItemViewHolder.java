/*
 * Binds a deals or events category row and routes taps on it. mode picks the behaviour. Mode 2
 * shows a downloaded mask icon and opens the event category screen. Any other mode shows a font
 * glyph chosen by category id, and a tap either reports to the hosting listener (subcategory rows)
 * or opens the deals sub-list screen. bindData serves top-level rows with an empty parent name;
 * bindStringData serves subcategory rows and records their position and parent. Both install the
 * same navigation on the row and the icon, so the two tap targets act the same.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.activity.deals.DealsCategorySubListActivity;
import com.dormevel.app.activity.events.EventCategoryActivity;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.fragment.deals.view_holders.BaseCategoryViewHolder;
import com.dormevel.app.manager.FontManager;
import com.dormevel.app.model.deals.categories.Category;
import com.dormevel.app.utility.ABTestingPreferences;
import com.dormevel.app.utility.EventsUtility;
import com.dormevel.app.utility.SharedPreferencesUtility;
import com.dormevel.app.utility.events.EventsDefaultViewABTestingPreferences;

import customview.BaseTextView;
import customview.MaskImageView;

public class CategoryListItemViewHolder extends BaseCategoryViewHolder {

    private final TextView titleView;
    private final TextView subtitleView;
    private final MaskImageView iconView;
    private final BaseTextView symbolView;
    private final View rootView;
    /**
     * Taken from the base context behind the view's ContextThemeWrapper. That base context must
     * implement IntrCategoryListClickListner, or the constructor throws ClassCastException.
     */
    private final IntrCategoryListClickListner clickListener;
    private final boolean isSubCategory;
    /**
     * The value 2 means the events path; every other value takes the deals path.
     */
    private final int mode;
    private final Context context;
    /**
     * Set only by bindStringData. Whether it equals 0 is what the listener receives as isSimple.
     */
    private int position;


    public CategoryListItemViewHolder(Context mContext, View itemView, boolean isSubCategory, int mode) {
        super(itemView);
        context = mContext;
        rootView = itemView;
        this.isSubCategory = isSubCategory;
        this.mode = mode;
        titleView = itemView.findViewById(R.id.category_item_title);
        subtitleView = itemView.findViewById(R.id.category_item_subtitle);
        iconView = itemView.findViewById(R.id.category_item_icon);
        symbolView = itemView.findViewById(R.id.category_item_symbol);
        FontManager.setFont(symbolView, 1);

        clickListener = (IntrCategoryListClickListner) (((ContextThemeWrapper) itemView.getContext()).getBaseContext());
        // The mask colour is fixed at construction from the darkenColors preference, so a later
        // change to that setting applies only to holders created afterwards.
        iconView.setMaskColor(ContextCompat.getColor(mContext, SharedPreferencesUtility.getBoolean(itemView.getContext(),"darkenColors") ? R.color.primary_gray_reverse : R.color.primary_gray));
    }

    /**
     * An id with no glyph yields the empty string, which bindStringData checks for to fall back to
     * the parent's glyph.
     */
    private String resolveSymbol(final String subcategoryId) {
        return lookupSymbol(subcategoryId);
    }

    // Maps a category id to its glyph in the icon font; empty when there is none.
    private String lookupSymbol(String subcategoryId) {
        // The id must be non-null, since a switch on a null String throws NullPointerException.
        // Some ids share a glyph: medicare with medicare_eligible, and autoservice with
        // carrentals.
        switch (subcategoryId) {
            case "shoppingandgroceries":
                return new String(Character.toChars(0xE680));
            case "advocacy":
                return new String(Character.toChars(0xE643));
            case "finances":
                return new String(Character.toChars(0xE654));
            case "insurance":
                return new String(Character.toChars(0xE661));
            case "medicare_eligible":
                return new String(Character.toChars(0xE650));
            case "medicare":
                return new String(Character.toChars(0xE650));
            case "planning":
                return new String(Character.toChars(0xE665));
            case "healthandwellness":
                return new String(Character.toChars(0xE640));
            case "community":
                return new String(Character.toChars(0xE623));
            case "homeandfamily":
                return new String(Character.toChars(0xE64C));
            case "technologyandwireless":
                return new String(Character.toChars(0xE63C));
            case "volunteering":
                return new String(Character.toChars(0xE64A));
            case "travel":
                return new String(Character.toChars(0xE685));
            case "workandjobs":
                return new String(Character.toChars(0xE66B));
            case "vehicle_life_property_and_business":
                    return new String(Character.toChars(0xE926));
            case "caregiving":
                return new String(Character.toChars(0xE652));
            case "limitedtimememberoffer":
                return new String(Character.toChars(0xE66C));
            case "magazine":
                return new String(Character.toChars(0xE641));

            case "groceries":
                return new String(Character.toChars(0xE954));
            case "healthcare":
                return new String(Character.toChars(0xE94D));
            case "entertainment":
                return new String(Character.toChars(0xE68D));

            case "autoservice":
                return new String(Character.toChars(0xE657));
            case "hotels":
                return new String(Character.toChars(0xE925));
            case "carrentals":
                return new String(Character.toChars(0xE657));
            case "flowersandgifts":
                return new String(Character.toChars(0xE67F));
            case "cruises":
                return new String(Character.toChars(0xE68B));
            case "clothingandaccessories":
                return new String(Character.toChars(0xE918));
            case "flightsandvacationpackages":
                return new String(Character.toChars(0xE689));
            case "petinsurance":
                return new String(Character.toChars(0xE928));
            case "restaurants":
                return new String(Character.toChars(0xE686));
            case "railandtours":
                return new String(Character.toChars(0xE929));
            case "events":
                return new String(Character.toChars(0xE91F));

            default:
                return "";
        }
    }

    /**
     * Row taps and icon taps both go to navigateToCategory with the same arguments.
     */
    private void onRowClick(Category feed,String parentCategory, View view){
        navigateToCategory(feed,parentCategory);
    }

    private void onIconClick(Category feed,String parentCategory, View view){
        navigateToCategory(feed,parentCategory);
    }

    private void navigateToCategory(final Category feed,String parentCategory) {

        // The id sent on falls back to the row's visible title when the category or its id is
        // null.
        String subCategoryID;
        if (feed != null && feed.getId() != null) {
            subCategoryID = feed.getId();
        } else {
            subCategoryID = titleView.getText().toString();
        }

        // Events path: the title is always sent as event_category. The category id goes as
        // event_query_string only when the feed and its id exist, along with a filter click event
        // whose name gets a suffix for users in test group B.
        if (mode == 2) {
            Intent intent = new Intent(rootView.getContext(), EventCategoryActivity.class);
            intent.putExtra("event_category", titleView.getText().toString());
            AdobeAnalyticsUtils.trackEventCategoryScreen(titleView.getText().toString());
            if (feed != null && feed.getId() != null) {
                ABTestingPreferences preferencesToUse = EventsDefaultViewABTestingPreferences.Companion.getInstance(context);
                // feed.getName() must be non-null here. Spaces become underscores, so a category
                // named "Arts Crafts" is tracked as FILTER-Arts_Crafts.
                AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-EVENTS-CATEGORY-FILTER-" + feed.getName().replace(" ", "_")+(preferencesToUse.isTargetB()?"-"+preferencesToUse.getTrackClick():""));
                intent.putExtra("event_query_string", feed.getId());
            }
            rootView.getContext().startActivity(intent);
        } else {
            // Subcategory rows report the choice to the hosting listener instead of starting an
            // activity.
            if (isSubCategory && feed != null) {
                final String subCategoryName = feed.getName().replace(" ", "_");
                // When the row's underscored name matches the parent's, the click is tracked as
                // SUBCATEGORY-ALL with the title. Otherwise it is tracked as parent plus
                // subcategory: parent "Home Life" and row "Home Repair" give
                // FILTER-Home_Life-SUBCATEGORY-Home_Repair.
                if (subCategoryName.equals(parentCategory)) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-SUBCATEGORY-ALL_" + titleView.getText().toString().replace(" ", "_"));
                } else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-" + parentCategory + "-SUBCATEGORY-" + subCategoryName);
                }
                // isSimple is true only for the row bound at position 0; isParent is always true
                // from this holder.
                clickListener.OnCategoryItemClick(feed.getName(), subCategoryID, (position == 0), true);

            } else if(feed != null){
                // A category with children is tracked as opening the second level, a leaf category
                // as opening results. Both then open the sub-list screen with the whole Category
                // as an extra, which putExtra accepts only as Serializable or Parcelable.
                if (feed.getSubcategories() != null && feed.getSubcategories().size() >0) {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-SUBCATEGORY-ALL_" + titleView.getText().toString().replace(" ", "_"));
                    AdobeAnalyticsUtils.trackDealCategoryScreen(titleView.getText().toString(),"Second Level");

                } else {
                    AdobeAnalyticsUtils.trackClickAction("NOW-LNK-CLK-BENEFITS-CATEGORY-FILTER-" + feed.getName().replace(" ", "_"));
                    AdobeAnalyticsUtils.trackDealCategoryScreen(titleView.getText().toString(),"Deals Category Results");
                }
                Intent intent = new Intent(rootView.getContext(), DealsCategorySubListActivity.class);
                intent.putExtra("subcategory_list", feed);
                rootView.getContext().startActivity(intent);
            }
        }
    }

    private void bindClickListeners(final Category feed, String parentCategory) {
        if (rootView != null) {
            // The lambdas capture feed and parentCategory, so each bind replaces the previous
            // row's targets.
            rootView.setOnClickListener(view -> onRowClick(feed,parentCategory,view));

            iconView.setOnClickListener(view -> onIconClick(feed,parentCategory,view));
        }
    }

    /**
     * feed must be non-null. In non-events mode its id must be non-null too, since the id is
     * switched on and compared.
     */
    public void bindData(final Category feed) {
        titleView.setText(feed.getName());

        if (mode == 2) {
            // When an events category has no icon, only the icon view is hidden and symbolView
            // keeps whatever visibility it had.
            if (feed.getIcon() != null) {
                String icon = EventsUtility.constructImageUrl(feed.getId(), feed.getIcon(), false);
                iconView.setVisibility(View.VISIBLE);
                iconView.downLoadMaskImage(icon, true);
                symbolView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.GONE);
            }
        } else {
            iconView.setVisibility(View.GONE);

            symbolView.setText(resolveSymbol(feed.getId()));
            symbolView.setVisibility(View.VISIBLE);

            // Only the limited-time member offer category gets the ADVERTISEMENT subtitle. It is
            // hidden for every other id, so a recycled row loses it.
            if (feed.getId().equals("limitedtimememberoffer")) {
                subtitleView.setText("ADVERTISEMENT");
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }

        // Passes an empty parent name, which navigateToCategory reads only on the subcategory
        // path.
        bindClickListeners(feed,"");
    }

    /**
     * Subcategory binding: shows the given name and the row's own glyph, or the parent's glyph
     * when the row has none, and hides the icon layout.
     */
    public void bindStringData(final String name, final Category parentCategory, int pos, final Category feed) {
        titleView.setText(name);
        iconView.setVisibility(View.GONE);
        if(resolveSymbol(feed.getId()).equals("")){
            symbolView.setText(resolveSymbol(parentCategory.getId()));
        }else {
            symbolView.setText(resolveSymbol(feed.getId()));
        }
        symbolView.setVisibility(View.VISIBLE);
        // Stored so a later tap can tell the listener whether this was the first row.
        position = pos;
        rootView.findViewById(R.id.category_icon_layout).setVisibility(View.GONE);
        // The parent name is underscored to match the form navigateToCategory compares subcategory
        // names against.
        bindClickListeners(feed,parentCategory.getName().replace(" ", "_"));
    }

    /**
     * Implemented by the hosting activity. It receives the tapped name, the id (or the title when
     * the id is null), whether the row is at position 0, and a last flag this holder always sets
     * to true.
     */
    public interface IntrCategoryListClickListner {
        void OnCategoryItemClick(String title, String Id, boolean isSimple, boolean isParent);
    }
}
