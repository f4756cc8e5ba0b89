/*
 * Empty activity that adds nothing to the platform Activity.
 */
package com.dormevel.app;

import android.app.Activity;

public class ArticleLatestListActivity extends Activity {}
