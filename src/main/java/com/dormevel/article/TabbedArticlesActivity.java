/*
 * Hosts a three-tab article screen with a left navigation drawer. onCreate builds a fixed list of
 * DrawerItem entries, hands it to a DrawerAdapter for the drawer list, and attaches an
 * ActionBarDrawerToggle that swaps the action bar title between the activity title and the drawer
 * title. All three tab buttons share one click listener, which clears every tab's selected state,
 * selects the clicked tab and calls the matching showTab method. Each showTab method builds its
 * fragment once and then swaps it into the fragment container. Drawer rows and options menu items
 * each start another activity.
 */
package com.dormevel.article;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevel.activity.AboutActivity;
import com.dormevel.activity.BaseShakeActivity;
import com.dormevel.activity.ClippingsListActivity;
import com.dormevel.activity.LinksActivity;
import com.dormevel.activity.MemberBenefitTopicListActivity;
import com.dormevel.activity.MyAARPActivity;
import com.dormevel.activity.SettingsActivity;
import com.dormevel.app.AARPApp;
import com.dormevel.app.R;

import java.util.ArrayList;
import java.util.List;

public class TabbedArticlesActivity extends BaseShakeActivity
{
    private static final String TAG = TabbedArticlesActivity.class.getSimpleName();

    /**
     * Each tab's fragment stays null until that tab is first shown and is then kept, so switching
     * back to a tab reuses the same instance.
     */
    private ArticlesListFragment mLatestArticlesFragment;
    private Button mLatestTab;

    private ArticlesListFragment mPopularArticlesFragment;
    private Button mPopularTab;

    private TopicsListFragment mTopicsFragment;
    private Button mTopicsTab;

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * mTitle holds the activity title captured in onCreate and mDrawerTitle the drawer title; the
     * toggle callbacks swap the action bar title between them.
     */
    private CharSequence mTitle;
    private String mDrawerTitle;

    private DrawerAdapter mDrawerAdapter;
    /**
     * The adapter is built on this same list, so a drawer row's position is also its index here;
     * the click listener relies on that to map a tapped row to its target activity.
     */
    private ArrayList<DrawerItem> mDrawerItems;

    private AdapterView.OnItemClickListener mDrawerOnItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId)
        {
            @SuppressWarnings("rawtypes")
            Class MBClass = MemberBenefitTopicListActivity.class;
            DrawerItem mi = mDrawerItems.get(aPosition);
            // The benefits entry is matched by class and started with a "category" extra of
            // "MemberBenefits"; every other entry goes through launchActivity with no extras.
            if (MBClass.equals(mi.clazz))
            {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), MemberBenefitTopicListActivity.class);
                intent.putExtra("category", "MemberBenefits");
                startActivity(intent);
            }
            else
            {
                launchActivity(mi.clazz);
            }
            // The drawer is closed after either branch has started its activity.
            mDrawerLayout.closeDrawer(mDrawerList);
        }
    };

    private View.OnClickListener mOnTabClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View aView)
        {
            // Clicking the tab that is already selected does nothing, so its fragment is not
            // replaced again; the selected flag is the only record of which tab is showing.
            if (!aView.isSelected())
            {
                // All three tabs are cleared before the clicked one is selected, which leaves
                // exactly one tab selected.
                resetTabStates();
                aView.setSelected(true);

                switch (aView.getId())
                {
                    case R.id.tab_latest:
                        showTabLatest();
                        break;
                    case R.id.tab_topics:
                        showTabTopics();
                        break;
                    case R.id.tab_popular:
                        showTabPopular();
                        break;
                    // Other ids are ignored here, though the selection state has already been
                    // changed above.
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Deselects all three tab buttons; the tab listener calls it right before it selects the new
     * tab.
     */
    private void resetTabStates()
    {
        mLatestTab.setSelected(false);
        mTopicsTab.setSelected(false);
        mPopularTab.setSelected(false);
    }

    @Override
    protected void onCreate(Bundle aSavedInstanceState)
    {
        super.onCreate(aSavedInstanceState);
        setContentView(R.layout.activity_tabbed_articles);
        // With the home button enabled, taps on it reach onOptionsItemSelected, where the drawer
        // toggle handles them.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        mTitle = getTitle();
        mDrawerTitle = getString(R.string.drawer_main_title);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.root);
        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
                Gravity.START);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        // initialize the list of drawer menu items
        mDrawerItems = new ArrayList<DrawerItem>();

        // Rows appear in insertion order: position 0 opens clippings and position 2 opens the
        // benefits list that the click listener treats specially.
        mDrawerItems.add(new DrawerItem(R.drawable.ic_drawer_clippings, getString(R.string.clippings),
                ClippingsListActivity.class));
        mDrawerItems.add(new DrawerItem(R.drawable.ic_drawer_myaarp, getString(R.string.my_aarp),
                MyAARPActivity.class));
        mDrawerItems.add(new DrawerItem(R.drawable.ic_drawer_benefits, getString(R.string.benefits),
                MemberBenefitTopicListActivity.class));

        mDrawerAdapter = new DrawerAdapter(this, mDrawerItems);
        // set the adapter to the listview (left drawer)
        mDrawerList.setAdapter(mDrawerAdapter);
        // set the OnItemClickListener for the drawer's items
        mDrawerList.setOnItemClickListener(mDrawerOnItemClickListener);

        // setup the drawer toggle
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.drawer_open, R.string.drawer_close)
        {

            // Restores the title captured in onCreate when the drawer closes; onDrawerOpened below
            // shows the drawer title instead.
            @Override
            public void onDrawerClosed(View view)
            {
                getSupportActionBar().setTitle(mTitle);
            }

            @Override
            public void onDrawerOpened(View drawerView)
            {

                getSupportActionBar().setTitle(mDrawerTitle);
            }

        };
        // set the drawer toggle listener
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // connect the tabs
        mLatestTab = (Button) findViewById(R.id.tab_latest);
        // All three buttons must be found and given the listener before the simulated click on the
        // Latest tab at the end of onCreate, because resetTabStates touches each of them.
        mTopicsTab = (Button) findViewById(R.id.tab_topics);
        mPopularTab = (Button) findViewById(R.id.tab_popular);

        // connect the click listeners for the tabs
        mLatestTab.setOnClickListener(mOnTabClickListener);
        mTopicsTab.setOnClickListener(mOnTabClickListener);
        mPopularTab.setOnClickListener(mOnTabClickListener);

        // Latest tab is the default tab shown at activity launch
        // (Simulate a user click)
        mLatestTab.performClick();
    }

    /**
     * Starts the given activity with an explicit intent and no extras; drawer rows and options
     * menu items both use it.
     */
    @SuppressWarnings("rawtypes")
    private void launchActivity(Class aClass)
    {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle aSavedInstanceState)
    {
        super.onPostCreate(aSavedInstanceState);
        // sync the toggle state after onRestoreInstanceState has occurred
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration aNewConfig)
    {
        super.onConfigurationChanged(aNewConfig);
        // The toggle is told of configuration changes the activity handles itself, so its drawer
        // indicator stays in step.
        mDrawerToggle.onConfigurationChanged(aNewConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_articles_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toggle is asked first: it consumes home button taps to open or close the drawer, and
        // menu ids are checked only when it declines.
        if (mDrawerToggle.onOptionsItemSelected(item))
        {
            return true;
        }
        // Handle item selection
        boolean handled = false;
        switch (item.getItemId())
        {
            case R.id.about:
                launchActivity(AboutActivity.class);
                handled = true;
                break;
            case R.id.links:
                launchActivity(LinksActivity.class);
                handled = true;
                break;
            case R.id.settings:
                launchActivity(SettingsActivity.class);
                handled = true;
                break;
            default:
                // Unknown ids fall back to the superclass, whose result is returned as it is.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    /**
     * Shows the topics list in the fragment container, creating it on first use.
     */
    protected void showTabTopics()
    {
        // The topics fragment takes no arguments, so it is created on first use and then reused.
        if (mTopicsFragment == null)
        {
            mTopicsFragment = TopicsListFragment.newInstance();
        }
        // replace removes whichever tab fragment is in the container before adding this one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, mTopicsFragment).commit();

    }

    /**
     * Shows the popular articles list in the fragment container, creating it on
     * first use.
     */
    protected void showTabPopular()
    {
        String category = "Popular";
        // serverMode and isBillboard go unchanged into ArticlesListFragment.newInstance; Popular
        // uses mode 4 without a billboard, and Latest uses mode 6 with one.
        int serverMode = 4;
        boolean isBillboard = false;
        // The ad key is read on every call, but only the first call's value reaches the fragment,
        // since later calls reuse the cached instance.
        String adKey = ((AARPApp) getApplication())
                .getBaseConfigAttribute("m_ArticlesPopular_AdKey");

        if (mPopularArticlesFragment == null)
        {
            mPopularArticlesFragment = ArticlesListFragment.newInstance(category,
                    serverMode, isBillboard, adKey);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The Popular fragment replaces whatever tab fragment is currently in the container.
        transaction.replace(R.id.fragment_container, mPopularArticlesFragment).commit();
    }

    /**
     * Shows the latest articles list in the fragment container, creating it on
     * first use.
     */
    protected void showTabLatest()
    {

        String category = "Latest";
        int serverMode = 6;
        // The Latest tab is the one shown at launch, so this runs during onCreate through the
        // simulated click.
        boolean isBillboard = true;
        // As with Popular, only the ad key read on the first call is passed into the fragment.
        String adKey = ((AARPApp) getApplication())
                .getBaseConfigAttribute("m_ArticlesLatest_AdKey");

        if (mLatestArticlesFragment == null)
        {
            mLatestArticlesFragment = ArticlesListFragment.newInstance(category,
                    serverMode, isBillboard, adKey);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, mLatestArticlesFragment).commit();
    }

    /**
     * Holds one drawer row: its icon resource, its label text and the activity class a tap opens.
     */
    private static class DrawerItem
    {
        public int iconRes;
        public String label;
        public Class<?> clazz;

        public DrawerItem(int iconRes, String label, Class<?> clazz)
        {
            this.iconRes = iconRes;
            this.label = label;
            this.clazz = clazz;
        }
    }

    /**
     * Serves DrawerItem rows to the drawer ListView straight from the list it is given; it keeps
     * that reference rather than a copy, so it shares the activity's mDrawerItems.
     */
    public class DrawerAdapter extends BaseAdapter
    {

        private List<DrawerItem> mItems;
        private LayoutInflater mLayoutInflater;

        /**
         * Initializes the DrawerAdapter
         *
         * @param context
         * @param drawerItems
         */
        public DrawerAdapter(Context context, List<DrawerItem> drawerItems)
        {
            mItems = drawerItems;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new menu item view is inflated each time; convertView is not reused.
            View view = mLayoutInflater.inflate(R.layout.item_drawer_section, null);


            // Sets the text for the menu item views
            TextView mItemView = (TextView) view.findViewById(R.id.menu_text);
            // The position indexes straight into the item list, and the label and the icon come
            // from the same DrawerItem.
            mItemView.setText(mItems.get(position).label);

            ImageView icon = (ImageView) view.findViewById(R.id.menu_image);
            icon.setImageResource(mItems.get(position).iconRes);
            return view;
        }

        @Override
        public int getCount()
        {
            // Returns the number of items in the data set.
            return mItems.size();
        }

        @Override
        public Object getItem(int position)
        {
            // Returns the object at the specified position in the data set.
            return mItems.get(position);
        }

        /**
         * Row ids are just positions, which is the aId the drawer click listener receives but does
         * not use.
         */
        @Override
        public long getItemId(int position)
        {
            // Returns the row id associated with the specified position in the
            // list.
            return position;
        }

    }

}
