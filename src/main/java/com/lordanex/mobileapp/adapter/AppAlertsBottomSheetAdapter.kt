/*
 * Shows a possibly null list of AppAlert entries as data-bound rows and hands the tapped entry to
 * an OnAppAlertSelected listener. onCreateViewHolder inflates each row with the adapter's own
 * Context, and onBindViewHolder sets the alert on the binding and installs the click handler.
 * getItemCount treats a null list as empty, so no row is ever bound in that case.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.LayoutAppAlertItemBinding
import com.lordanex.mobileapp.interfaces.OnAppAlertSelected
import com.lordanex.mobileapp.model.AppAlert

class AppAlertsBottomSheetAdapter(private val context: Context, private val optionsList: ArrayList<AppAlert>?,
                                  private val onAppAlertSelected: OnAppAlertSelected) :
    RecyclerView.Adapter<AppAlertsBottomSheetAdapter.BottomSheetItem>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BottomSheetItem {
        // The last argument is false because RecyclerView attaches the row to the parent itself.
        val binding: LayoutAppAlertItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_app_alert_item,
            viewGroup,
            false
        )
        return BottomSheetItem(binding)
    }

    override fun onBindViewHolder(viewHolder: BottomSheetItem, position: Int) {
        viewHolder.binding.appAlert = optionsList!![position]
        // The position is read at click time instead of using the bound position, so a moved or
        // recycled row reports the alert now at its place.
        viewHolder.binding.optBottomSheet.setOnClickListener {
            // Notify the listener of the item clicked
            onAppAlertSelected.onAppAlertSelected(optionsList!![viewHolder.absoluteAdapterPosition])


        }

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, for example null gives 0 and a list of 3 alerts gives 3.
        return optionsList?.size ?: 0
    }

    class BottomSheetItem(var binding: LayoutAppAlertItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
