/*
 * Combines one activity and its visible fragments into a screen snapshot, with a lazily built JSON
 * tree of fragment names and a lazily chosen screen mode. The tree groups fragments by their
 * parent's hash reference, starts from fragments that have no visible parent, and recurses into
 * each one's children.
 */
package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

import org.json.JSONArray
import org.json.JSONObject

class VisibilityScreenModel(
    val timestampVisible: Long,
    val activity: VisibilityActivityModel,
    val fragments: List<VisibilityFragmentModel>
) {
    val classNameVisible: JSONObject by lazy { calcClassNameVisible() }

    val mode: ScreenMode by lazy { calcMode() }

    private fun buildFragmentHierarchy(): JSONArray {
        // Top-level fragments land under the null key, and lookups use a fragment's own hash as
        // the key.
        val hashRefToChildren = fragments.groupBy { it.parentFragmentHashRef }
        val allHashRefs = fragments.map { it.fragmentHashRef }.toSet()
        // Roots are fragments whose parent is not among the visible fragments
        val roots = fragments.filter { fragment ->
            fragment.parentFragmentHashRef == null ||
                fragment.parentFragmentHashRef !in allHashRefs
        }
        // For A with no parent, B with parent A, and C whose parent is not visible, the roots are
        // A and C, and A nests B.
        val result = JSONArray()
        roots.forEach { root -> result.put(buildFragmentJson(root, hashRefToChildren)) }
        return result
    }

    private fun buildFragmentJson(
        fragment: VisibilityFragmentModel,
        hashRefToChildren: Map<String?, List<VisibilityFragmentModel>>
    ): JSONObject =
        JSONObject().apply {
            put("fragmentName", fragment.fragmentName)
            // A leaf gets an empty fragmentChild array rather than no field.
            val children = hashRefToChildren[fragment.fragmentHashRef] ?: emptyList()
            val childArray = JSONArray().apply {
                children.forEach { child ->
                    put(buildFragmentJson(child, hashRefToChildren))
                }
            }
            put("fragmentChild", childArray)
        }

    private fun calcClassNameVisible() = JSONObject().apply {
        put("activityName", activity.activityName)
        put("fragments", buildFragmentHierarchy())
    }

    /**
     * Order decides ties: a dialog shown beside a pager page yields DIALOG_FRAGMENT.
     */
    private fun calcMode(): ScreenMode = when {
        isOnlyActivity() -> ScreenMode.ACTIVITY_ONLY
        fragments.any { it.isDialog } -> ScreenMode.DIALOG_FRAGMENT
        fragments.any { it.isFromViewPager() } -> ScreenMode.VIEWPAGER
        else -> ScreenMode.FRAGMENTS
    }

    fun isOnlyActivity(): Boolean = fragments.isEmpty()
}
