package com.dormevel.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.app.databinding.MembershipOptionRadioButtonLayoutBinding

/**
 * The membership options as radio buttons, one selected at a time.
 */
class MembershipOptionsAdapter(
    private val items: List<MembershipOptionItem>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<MembershipOptionsAdapter.OptionViewHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    fun getSelectedItem(): MembershipOptionItem? = items.getOrNull(selectedPosition)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(
            MembershipOptionRadioButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.membershipOptionRadioButton.apply {
            text = if (item.subTitle.isNullOrEmpty()) item.title else "${item.title}\n${item.subTitle}"
            isChecked = position == selectedPosition
            setOnClickListener {
                val previous = selectedPosition
                selectedPosition = holder.bindingAdapterPosition
                notifyItemChanged(previous)
                notifyItemChanged(selectedPosition)
                clickListener.onOptionSelected(item)
            }
        }
        holder.binding.termsAndConditionsTextview.apply {
            visibility = if (item.showTermsAndConditions) View.VISIBLE else View.GONE
            setOnClickListener { clickListener.onTermsAndConditionsClick(item) }
        }
        holder.binding.separatorView.visibility =
            if (position == items.size - 1) View.GONE else View.VISIBLE
    }

    class OptionViewHolder(val binding: MembershipOptionRadioButtonLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
