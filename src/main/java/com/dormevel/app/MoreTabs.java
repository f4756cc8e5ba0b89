/*
 * Builds a screen with two tabs, About then Links, each hosting its own activity through an
 * intent. The tabs are added in that order, so index 0 is About, and each tab label comes from
 * getTabView with a string resource.
 */
package com.dormevel.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class MoreTabs extends ShakeTabActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.more_tabs);

		final TabHost tabHost = getTabHost();
		
		// About
        Intent about = new Intent().setClass(this, About.class);
        TabHost.TabSpec aboutSpec = tabHost.newTabSpec("about")
			.setIndicator(getTabView(R.string.about))
			.setContent(about);
        tabHost.addTab(aboutSpec);
        
        // Links
        Intent links = new Intent().setClass(this, Links.class);
        TabHost.TabSpec linksSpec = tabHost.newTabSpec("links")
			.setIndicator(getTabView(R.string.links))
			.setContent(links);
        tabHost.addTab(linksSpec);
        
		// Index 0 is the first tab added (About), so reordering the addTab calls changes which tab
		// opens first.
		tabHost.setCurrentTab(0);
	}
}
