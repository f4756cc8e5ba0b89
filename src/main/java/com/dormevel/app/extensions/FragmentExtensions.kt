/*
 * Navigation helpers that put a new fragment into this fragment's container through the parent
 * fragment manager, adding a back-stack entry, and pop that stack.
 */
package com.dormevel.app.extensions

import android.view.ViewGroup
import androidx.fragment.app.Fragment

fun Fragment.loadFragmentWithAnimation(fragment: Fragment) {
    ((view?.parent as? ViewGroup)?.id)?.let {
        parentFragmentManager.beginTransaction()
            .replace(it, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}

fun Fragment.navigateBack() {
    parentFragmentManager.popBackStack()
}
