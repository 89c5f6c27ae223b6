/*
 * Lists warehouses and hands each item, together with the selection listener, to
 * WareHouseViewHolder.bindTo. The showOptions flag is fixed when the adapter is built and passed
 * to every holder it creates.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.WareHouseListItemBinding
import com.lordanex.mobileapp.interfaces.WarehouseCallbackListener
import com.lordanex.mobileapp.view_holder.WareHouseViewHolder

class WareHouseRecyclerAdapter(
    private val mValues: ArrayList<WareHouse>?,
    private val onWareHouseSelectedListener: WarehouseCallbackListener,
    private val showOptions: Boolean
) : RecyclerView.Adapter<WareHouseViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WareHouseViewHolder {
        val bindingUtil = DataBindingUtil.inflate<WareHouseListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ware_house_list_item,
            parent,
            false
        )
        return WareHouseViewHolder(
            bindingUtil.root,
            showOptions
        )
    }

    override fun onBindViewHolder(
        holder: WareHouseViewHolder,
        position: Int
    ) {
        // The position RecyclerView passes is used directly, and the item is null only when the
        // list is null.
        holder.bindTo(mValues?.get(position),onWareHouseSelectedListener)
    }

    override fun getItemCount(): Int {
        // The list must be non-null here, because a null list throws instead of reporting zero
        // items.
        return mValues!!.size
    }

}
