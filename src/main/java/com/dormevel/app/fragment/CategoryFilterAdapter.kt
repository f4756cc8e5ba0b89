package com.dormevel.app.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.app.R
import customview.CheckableTextView

/**
 * The category chips of the filter sheet; each shows its filter's selected and activated state.
 */
class CategoryFilterAdapter(
    private var categoryFilters: List<EventFilter.CategoryFilter>,
    private val onCategoryClicked: (EventFilter.CategoryFilter) -> Unit
) : RecyclerView.Adapter<CategoryFilterAdapter.CategoryFilterViewHolder>() {

    /**
     * Takes the state of the filters with the same ids and binds the chips again.
     */
    fun onCategoryFiltersUpdated(updatedFilters: List<EventFilter.CategoryFilter>) {
        categoryFilters.forEach { filter ->
            updatedFilters.firstOrNull { it.associatedId == filter.associatedId }?.let {
                filter.isSelected = it.isSelected
                filter.isActivated = it.isActivated
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categoryFilters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryFilterViewHolder =
        CategoryFilterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_event_category_filter, parent, false) as CheckableTextView
        )

    override fun onBindViewHolder(holder: CategoryFilterViewHolder, position: Int) {
        val filter = categoryFilters[position]
        holder.chip.apply {
            text = filter.category.name
            isSelected = filter.isSelected
            isActivated = filter.isActivated
            setOnClickListener { onCategoryClicked(filter) }
        }
    }

    class CategoryFilterViewHolder(val chip: CheckableTextView) : RecyclerView.ViewHolder(chip)
}
