/*
 * Renders a screen snapshot as a multi-line text block: a header, the mode, the activity's
 * identity, the timestamp and the fragment count, then one line per fragment in list order.
 */
@file:JvmName("VisibilityScreenModelKt")

package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

fun VisibilityScreenModel.toLogString(): String = buildString {
    appendLine("============ Visible screen ============")
    appendLine("mode=$mode")
    appendLine("activity=${activity.activityName}, pkg=${activity.activityPackageName}, id=${activity.activityHashRef}")
    appendLine("timestamp=$timestampVisible")
    appendLine("fragmentsCount=${fragments.size}")
    // Numbering starts at 1, and optional parts are appended only when present.
    fragments.forEachIndexed { index, f ->
        append("  [${index + 1}] ${f.fragmentName}")
        append(" id=${f.fragmentHashRef}")
        append(" pkg=${f.fragmentPackageName}")
        // Either parent field alone is enough, and the missing one is shown as ?.
        if (f.parentFragmentName != null || f.parentFragmentHashRef != null) {
            append(", parent=${f.parentFragmentName ?: "?"}, parentId=${f.parentFragmentHashRef ?: "?"}")
        }
        if (f.isFromViewPager()) {
            append(", viewPagerId=${f.viewPagerId}, page=${f.viewPagerPage}")
        }
        if (f.isDialog) append(" (dialog)")
        appendLine()
    }
}

private const val DEFAULT_TAG = "ActivityTrackerSdk"
