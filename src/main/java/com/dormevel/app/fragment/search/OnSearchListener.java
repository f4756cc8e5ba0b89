/*
 * Declares the callbacks a search screen uses to open a result or show the results for its
 * keywords.
 */
package com.dormevel.app.fragment.search;

public interface OnSearchListener {
    void launchDetail(Object o);
    void showResults(String keywords);
}
