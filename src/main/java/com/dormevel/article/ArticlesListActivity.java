/*
 * Reads the category, service mode, billboard flag and ad unit id from the launching intent and
 * hands them to a newly created ArticlesListFragment, which does all the loading and display
 * inside this screen's fragment container.
 */
package com.dormevel.article;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dormevel.activity.BaseShakeActivity;
import com.dormevel.app.R;

public class ArticlesListActivity extends BaseShakeActivity {

    private static final String TAG = ArticlesListActivity.class.getSimpleName();

    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";

    public static final String EXTRA_SERVICE_MODE = "EXTRA_SERVICE_MODE";

    public static final String EXTRA_DISPLAY_BILLBOARD = "EXTRA_DISPLAY_BILLBOARD";

    public static final String EXTRA_AD_KEY = "EXTRA_AD_KEY";
    
    private String mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_list);

        Intent intent = getIntent();
        // A missing intent stops the screen at once rather than building a list with no category.
        if (intent == null) {
            throw new RuntimeException("Intent was missing!");
        }
        
        mCategory = intent.getStringExtra(EXTRA_CATEGORY);
        // An absent mode becomes -1, which the fragment treats as "never fetch from the service,
        // only query stored articles".
        int serviceMode = intent.getIntExtra(EXTRA_SERVICE_MODE, -1);
        boolean displayBillboard = intent.getBooleanExtra(EXTRA_DISPLAY_BILLBOARD, false);
        String adUnitId = intent.getStringExtra(EXTRA_AD_KEY);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Fragment frag = ArticlesListFragment.newInstance(mCategory, serviceMode, displayBillboard, adUnitId);
        FragmentManager fragMan = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragMan.beginTransaction();
        // This runs on every onCreate, including after recreation, so a fresh fragment always
        // replaces whatever the container held before.
        fragTransaction.replace(R.id.fragment_container, frag).commit();
    }
}
