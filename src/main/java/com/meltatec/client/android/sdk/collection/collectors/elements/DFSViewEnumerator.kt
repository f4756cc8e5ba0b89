/*
 * Walks a view tree depth-first from one root with an explicit stack. It records every view it
 * visits, including the root, and collects the trimmed text and hint of text views that are not
 * buttons.
 */
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.util.Stack

internal class DFSViewEnumerator {
    data class Result(
        val children: List<View>,
        val listTexts: List<String>
    )

    fun getAllChildren(parent: View): Result {
        val allElements = mutableListOf<View>()
        val allElementsTexts = mutableListOf<String>()

        /**
         * An explicit stack avoids recursion, so deep hierarchies do not grow the call stack.
         */
        val stack = Stack<View>()
        stack.push(parent)

        while (!stack.isEmpty()) {
            val node = stack.pop()
            allElements.add(node)

            when (node) {
                is ViewGroup -> {
                    for (i in 0 until node.childCount) {
                        // Children are pushed in index order, so the last child is popped first;
                        // null children are skipped.
                        node.getChildAt(i)?.let { stack.push(it) }
                    }
                }
                is TextView -> {
                    // Button extends TextView, so buttons must be excluded here.
                    if(node !is Button) {
                        // Text "  Name " with hint "Name" yields one "Name"; blank values are
                        // dropped. Duplicates are removed only within one view.
                        val extractedTextList =
                            sequenceOf(node.text, node.hint)
                                .mapNotNull { it?.toString()?.trim() }
                                .filter { it.isNotEmpty() }
                                .distinct()

                        allElementsTexts.addAll(extractedTextList)
                    }
                }
            }
        }

        return Result(
            allElements,
            allElementsTexts
        )
    }
}
