package com.dormevel.app.screens.newsdetail

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of article URLs; a URL is both the identity and the content of an item.
 */
class LinksDiffCallback(
    private val oldLinks: List<String>,
    private val newLinks: List<String>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldLinks.size

    override fun getNewListSize(): Int = newLinks.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldLinks[oldItemPosition] == newLinks[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldLinks[oldItemPosition] == newLinks[newItemPosition]
}
