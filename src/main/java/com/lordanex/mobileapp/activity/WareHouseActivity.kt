/*
 * Lets the user pick a warehouse and either returns it to the caller or goes straight to its
 * product list. Callers start it for a result through open(), which passes SHOW_OPTIONS; onCreate
 * reads that flag and pushes a WareHouseFragment built with it. The activity is the
 * WareHouseSelectedListener, and onWareHouseSelected decides what a choice does based on which
 * activity started it.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityWareHouseBinding
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.fragments.WareHouseFragment
import com.lordanex.mobileapp.home_v4.ui.HomeActivityRevision4
import com.lordanex.mobileapp.interfaces.WareHouseSelectedListener
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.WareHouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WareHouseActivity : Hilt_WareHouseActivity<WareHouseViewModel, ActivityWareHouseBinding>(),
    WareHouseSelectedListener {
    override fun getLayoutRes(): Int =
        R.layout.activity_ware_house
    override fun getViewModelClass(): Class<WareHouseViewModel> =
        WareHouseViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        // Defaults to true when the extra is absent.
        val showOptions = intent.getBooleanExtra(SHOW_OPTIONS, true)
        pushFragment(
            WareHouseFragment.newInstance(showOptions),
            R.id.flFragmentHolder
        )
    }

    override fun getTitleStr(): String {
        return getString(R.string.warehouse)
    }

    override fun onWareHouseSelected(selectedWareHouse: WareHouse) {
        // callingActivity is only set when started for a result; for example, started by
        // HomeActivityRevision4 through open() it matches and the product list opens with the
        // all-products filter while this screen stays open. Started with plain startActivity it is
        // null, so the else branch returns the choice.
        if (HomeActivityRevision4::class.java.name == callingActivity?.className) {
            ProductListingActivity.open(this, ProductFiltersEnum.FILTER_ALL_PRODUCTS, selectedWareHouse);
        } else {
            val resultIntent = Intent();
            // The warehouse goes back as a Serializable extra under EXTRA_SELECTED_WAREHOUSE, with
            // RESULT_OK, so the caller's result handler must read it with that key.
            resultIntent.putExtra(EXTRA_SELECTED_WAREHOUSE, selectedWareHouse as Serializable)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    companion object {
        const val SHOW_OPTIONS = "showOptions"
        const val EXTRA_SELECTED_WAREHOUSE = "extraWarehouse"

        fun open(context: Activity, requestCode: Int, showOptions: Boolean) {
            val intent = Intent(context, WareHouseActivity::class.java)
            intent.putExtra(SHOW_OPTIONS, showOptions)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * The fragment variant starts the activity through the fragment, so the result is
         * delivered to that fragment rather than to its host activity.
         */
        fun open(fragment: Fragment, requestCode: Int, showOptions: Boolean) {
            val intent = Intent(fragment.context, WareHouseActivity::class.java)
            intent.putExtra(SHOW_OPTIONS, showOptions)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
