/*
 * Callback for text edits in a view, reporting the changed range.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View

interface TextChangeDelegate {
    fun onTextChanged(view: View?, text: CharSequence?, start: Int, before: Int, count: Int)
}
