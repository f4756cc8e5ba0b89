/*
 * Empty fragment that adds nothing to the AndroidX Fragment.
 */
package com.dormevel.app;

import androidx.fragment.app.Fragment;

public class ArticleListFragment extends Fragment {}
