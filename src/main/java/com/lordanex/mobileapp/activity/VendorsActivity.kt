/*
 * Shows a persons list in vendor mode under the vendors title. onCreate sets the layout and puts
 * the PersonsFragmentRevisionOne built by newInstanceVendorFragment(true) into flFragmentHolder
 * under the tag "PersonsFragmentRevisionOne". The view model type is PersonViewModel, and no
 * local-database view model is used.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityVendorsBinding
import com.lordanex.mobileapp.fragments.PersonsFragmentRevisionOne
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VendorsActivity : Hilt_VendorsActivity<PersonViewModel, ActivityVendorsBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.vendors)
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_vendors
    override fun getViewModelClass(): Class<PersonViewModel> =
        PersonViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutRes())
        // replace rather than add, so a fragment already in flFragmentHolder is swapped out
        // instead of stacked.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                PersonsFragmentRevisionOne.newInstanceVendorFragment(true),
                "PersonsFragmentRevisionOne"
            )
            .commit()
    }
}
