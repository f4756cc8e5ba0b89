package com.meltatec.client.android.sdk.core.context.auto.detectVisibilityScreen

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.meltatec.client.android.sdk.common.logging.Log
import java.lang.ref.WeakReference

/**
 * Inspects the fragment hierarchy of a FragmentActivity and collects
 * only fragments that are currently visible to the user.
 *
 * Visibility is determined using multiple Android lifecycle signals:
 *  - isAdded
 *  - !isHidden
 *  - view != null
 *  - lifecycle state >= RESUMED
 *  - dialog visibility for DialogFragments
 *
 * The inspector also walks nested fragment trees recursively.
 *
 * Fragments matched by [isNavHostChecker] (by default NavHostFragment)
 * are not collected, though their children are still inspected.
 */
class VisibleFragmentsInspector(
    private val isNavHostChecker: (Fragment) -> Boolean = { fragment ->
        fragment.javaClass.name == "androidx.navigation.fragment.NavHostFragment"
    }
) {

    /**
     * Result holder for the inspection process.
     */
    data class InspectionResult(
        val models: List<VisibilityFragmentModel>,
        val fragments: List<Fragment>
    )

    /**
     * Builds an identifier for an object instance from its identity hash code.
     */
    private fun buildId(target: Any): String =
        System.identityHashCode(target).toString()

    /**
     * Recursively collects all visible fragments reachable from a FragmentManager.
     *
     * The traversal walks deep into the fragment tree so nested visible
     * fragments are not missed.
     */
    private fun collectVisibleFragments(
        fm: FragmentManager,
        outModels: MutableList<VisibilityFragmentModel>,
        outFragments: MutableList<Fragment>,
        viewPagerId: Int?,
        viewPagerPage: Int?,
        parentIsInsidePage: Boolean
    ) {

        fm.fragments.forEach { fragment ->

            val actuallyVisible = isFragmentActuallyVisible(fragment)
            // Returning here also skips the recursion below, so children of a fragment that fails
            // the visibility check are never inspected, even if they would pass it themselves.
            if (!actuallyVisible) return@forEach

            // Decide if this fragment should count as page root.
            val isPageRoot =
                if (viewPagerId != null && viewPagerPage != null) {
                    // Once an ancestor has counted as a page root, every visible descendant counts
                    // too, whatever its own tag.
                    if (parentIsInsidePage) true
                    else isFragmentPageRoot(fragment, viewPagerId, viewPagerPage)
                } else {
                    // Without both pager values there is no page filter, so every visible fragment
                    // qualifies.
                    true
                }

            // A nav host is left out of the results but still passes its page-root status down, so
            // its children inherit it.
            if (!isNavHostChecker(fragment) && isPageRoot) {
                // Collect model + fragment instance

                val parent = fragment.parentFragment
                // Null for fragments without a view, such as some DialogFragments; the weak
                // reference does not keep the view alive.
                val viewSafe = fragment.view?.let { WeakReference(it) }

                // Both lists grow together, so models[i] always describes fragments[i].
                outFragments.add(fragment)

                outModels.add(
                    VisibilityFragmentModel(
                        fragmentName = fragment.javaClass.simpleName,
                        fragmentPackageName = fragment.javaClass.name,
                        fragmentHashRef = buildId(fragment),
                        parentFragmentName = parent?.javaClass?.simpleName,
                        parentFragmentHashRef = parent?.let(::buildId),
                        viewPagerId = viewPagerId,
                        viewPagerPage = viewPagerPage,
                        isDialog = fragment is DialogFragment,
                        rootViewRef = viewSafe
                    )
                )
            }

            // Recurse into child fragments
            collectVisibleFragments(
                fm = fragment.childFragmentManager,
                outModels = outModels,
                outFragments = outFragments,
                viewPagerId = viewPagerId,
                viewPagerPage = viewPagerPage,
                parentIsInsidePage = isPageRoot || parentIsInsidePage
            )
        }
    }

    /**
     * Determines whether a fragment is currently visible to the user.
     *
     * This performs a multi-signal validation instead of relying
     * only on isAdded or isHidden.
     *
     * Supports:
     * - DialogFragments (visible only while their dialog is showing)
     * - ViewPager pages tagged "android:switcher:" (visible only with the user visible hint)
     */
    private fun isFragmentActuallyVisible(fragment: Fragment): Boolean {
        // 1. Must be attached
        if (!fragment.isAdded) return false

        // 2. Must be marked visible
        if (fragment.isHidden) return false

        // 3. Must have a view (for normal fragments)
        // Dialogs may have a null view
        val isDialog = fragment is DialogFragment

        // Normal fragments must have a view
        if (!isDialog && fragment.view == null) return false

        // 3.1 DialogFragments count as visible only while their dialog is showing.
        if (fragment is DialogFragment) {
            val dialog = fragment.dialog
            if (dialog == null || !dialog.isShowing) return false
        }

        // 4. Must be resumed or higher
        val state = fragment.lifecycle.currentState
        // RESUMED is the highest lifecycle state, so this only accepts fragments that are exactly
        // resumed.
        val isResumed = state.isAtLeast(Lifecycle.State.RESUMED)

        if (!isResumed) return false

        // 5. Prevent detection of hidden tabs
        val pagerId2 = fragment.tag?.startsWith("android:switcher:") ?: false

        // Fragments whose tag does not start with the switcher prefix pass regardless of their
        // user visible hint.
        if (pagerId2 && fragment.userVisibleHint.not()) return false

        return true
    }

    /**
     * Checks whether this fragment represents the page root
     * for a specific ViewPager page.
     *
     * FragmentPagerAdapter uses predictable tags:
     * android:switcher:<viewPagerId>:<page>
     *
     * The fragment's tag must start with the tag of that page.
     */
    private fun isFragmentPageRoot(
        fragment: Fragment,
        viewPagerId: Int,
        page: Int
    ): Boolean {
        // For example, viewPagerId 5 and page 2 give "android:switcher:5:2".
        val expectedTag = "android:switcher:$viewPagerId:$page"
        // A fragment without a tag is never a page root.
        return fragment.tag?.startsWith(expectedTag) == true
    }

    /**
     * Entry point for fragment inspection.
     *
     * Returns all fragments currently visible in the provided activity.
     */
    fun inspect(
        activity: FragmentActivity,
        viewPagerId: Int? = null,
        viewPagerPage: Int? = null
    ): InspectionResult {

        Log.logger.debug(
            "Inspecting visible fragments for activity: ${activity.javaClass.simpleName}"
        )

        // Results come out depth-first, each parent before its children, in FragmentManager order.
        val models = mutableListOf<VisibilityFragmentModel>()
        val fragments = mutableListOf<Fragment>()

        val rootFm = activity.supportFragmentManager

        collectVisibleFragments(
            fm = rootFm,
            outModels = models,
            outFragments = fragments,
            viewPagerId = viewPagerId,
            viewPagerPage = viewPagerPage,
            parentIsInsidePage = false
        )

        Log.logger.debug("Found ${models.size} visible fragments")

        // Both lists are empty when nothing visible was found.
        return InspectionResult(models, fragments)
    }
}
