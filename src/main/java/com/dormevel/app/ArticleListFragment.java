package com.dormevel.app;

import android.support.v4.app.Fragment;

/**
 * Empty support-library fragment with no views or behaviour of its own.
 */
public class ArticleListFragment extends Fragment {}
