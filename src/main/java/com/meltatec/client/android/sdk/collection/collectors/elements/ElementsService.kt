package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.meltatec.client.android.sdk.common.collection.CollectorID
import com.meltatec.client.android.sdk.common.collection.DataQueueService
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementModel
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService

/**
 * Queues the views of a screen as elements. Text is masked, and views whose resource name is in
 * restrictedViewGroupList are left out together with their children.
 */
class ElementsService internal constructor(
    private val viewService: ViewService,
    private val textMaskingService: TextMaskingService,
    private val dataQueueService: DataQueueService,
    private val contextIDCache: IContextIDCache,
    private val restrictedViewGroups: () -> List<String>
) {
    fun processFragment(fragment: Fragment) {
        fragment.view?.let { processView(it) }
    }

    private fun processView(root: View) {
        val restricted = restrictedViewGroups()
        val location = IntArray(2)
        val skipped = mutableSetOf<View>()
        DFSViewEnumerator().getAllChildren(root).children.forEach { view ->
            val name = viewService.getResourceName(view)
            if (name in restricted || (view.parent as? View) in skipped) {
                skipped.add(view)
                return@forEach
            }
            view.getLocationInWindow(location)
            val text = (view as? TextView)?.text?.toString()
            dataQueueService.add(
                CollectorID.Elements,
                ElementModel(
                    System.identityHashCode(view),
                    view.javaClass.simpleName,
                    name,
                    text?.let { textMaskingService.maskInputs(name, it) },
                    location[0],
                    location[1],
                    view.width,
                    view.height
                ).apply { contextID = contextIDCache.get() }
            )
        }
    }
}
