/*
 * Bottom sheet that lists app alerts in a vertical RecyclerView and serves as the adapter's
 * selection callback. Picking an out-of-stock alert that has a warehouse opens the product listing
 * filtered to items below minimum quantity in that warehouse, then closes the sheet. Other alert
 * data types, or a missing warehouse, do nothing and leave the sheet open.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.ProductListingActivity
import com.lordanex.mobileapp.adapter.AppAlertsBottomSheetAdapter
import com.lordanex.mobileapp.databinding.DialogBottomSheetListBinding
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.interfaces.OnAppAlertSelected
import com.lordanex.mobileapp.model.AppAlert
import com.lordanex.mobileapp.model.OutOfStockProducts
import java.util.ArrayList

class AppAlertsListBottomSheet(context: Context, optionsList: ArrayList<AppAlert>?): BottomSheetDialog(context, R.style.bottomSheetDesign),
    OnAppAlertSelected {

    init {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_list, null, false
        ) as DialogBottomSheetListBinding
        setContentView(binding.root)

        // After setContentView the binding root sits inside the bottom sheet's container view.
        // Clearing that container's color lets the layout's own background show through.
        val parent = binding.root.parent as View
        parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        binding.executePendingBindings()

        binding.title = context.getString(R.string.app_alerts)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        val adapter = AppAlertsBottomSheetAdapter(
            context, optionsList, this
        )

        binding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        binding.recyclerOptions.adapter = adapter
    }

    override fun onAppAlertSelected(appAlert: AppAlert) {
        // A null alertData matches no branch, so nothing happens.
        when (val alertData = appAlert?.alertData) {
            is OutOfStockProducts -> alertData.warehouse?.let { warehouse ->
                ProductListingActivity.open(context, ProductFiltersEnum.FILTER_LESS_THEN_MINIMUM_QUANTITY, warehouse)
                dismiss()
            }
        }
    }
}
