/*
 * Shows each Permission group as a row with a select-all checkbox and a chip group of its child
 * permissions. onBindViewHolder passes each item to the holder, which sets the data binding,
 * attaches listeners and rebuilds the chips. Ticking the checkbox writes the checked state onto
 * the group and every child, then rebuilds the chips so they show the new state. Tapping the row
 * flips expanded and shows or hides the chips. UI state is kept on the Permission objects
 * themselves, not in the adapter.
 */
package com.lordanex.mobileapp.my_business

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemChipPermissionBinding
import com.lordanex.mobileapp.databinding.ItemPermissionGroupBinding

class PermissionsRecyclerViewAdapter constructor(
    private val mValues: List<Permission>
) : RecyclerView.Adapter<PermissionsRecyclerViewAdapter.PermissionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val itemBinding: ItemPermissionGroupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_permission_group, parent, false
        )
        return PermissionViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        holder.bindTo(mValues[position])
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    class PermissionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val switchAllPermissions: MaterialCheckBox
        val binding: ItemPermissionGroupBinding?
        var inflater: LayoutInflater
        var permissionGroup: Permission? = null


        fun bindTo(item: Permission) {
            binding?.permission = item
            permissionGroup = item
            itemView.tag = item
            // Setting a new listener replaces the one from the holder's previous item, so each
            // toggle affects only the item bound now.
            switchAllPermissions.setOnCheckedChangeListener { buttonView, isChecked ->
                item.checked = isChecked
                item.permissions?.forEach { permission ->
                    permission.checked = isChecked
                }
                // Old chips are removed first; without this, each toggle would add a duplicate set
                // of chips.
                binding?.chipGroup?.removeAllViews()
                addChipGroupChilds(binding?.chipGroup, item.permissions)
            }

            binding?.root?.setOnClickListener {
                item.expanded = !item.expanded
                binding.chipGroup.visibility = if (item.expanded) View.VISIBLE else View.GONE
            }
            // Holders are recycled, so chips left from a previously bound item are cleared before
            // this item's chips are built.
            binding?.chipGroup?.removeAllViews()
            addChipGroupChilds(binding?.chipGroup, item.permissions)

        }

        private fun addChipGroupChilds(chipGroup: ChipGroup?, permissions: List<Permission>?) {
            permissions?.forEach { permission ->
                var chip: Chip = inflater
                    .inflate(
                        R.layout.item_chip_permission,
                        binding?.chipGroup,
                        false
                    ) as Chip
                // The chip is inflated without being attached, then bound to its child permission
                // and added to the group.
                DataBindingUtil.bind<ItemChipPermissionBinding>(chip)?.permission = permission
                chipGroup?.addView(chip)
            }
        }

        init {
            // Runs at construction so the vals are set before any bind; binding stays null if the
            // view has no data-binding layout.
            binding = DataBindingUtil.bind(itemView)
            switchAllPermissions = itemView.findViewById(R.id.switchAllPermissions)
            inflater = LayoutInflater.from(itemView.context)
        }
    }
}
