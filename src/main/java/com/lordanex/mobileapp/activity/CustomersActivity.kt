/*
 * Shows the customer list by placing a PersonsFragmentRevisionOne, built with
 * newInstanceCustomerFragment(true), in the holder. The title comes from getTitleStr.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityCustomersBinding
import com.lordanex.mobileapp.fragments.PersonsFragmentRevisionOne
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomersActivity : Hilt_CustomersActivity<PersonViewModel, ActivityCustomersBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_customers
    }

    override fun getViewModelClass(): Class<PersonViewModel> {
        return PersonViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.customers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers)
        // replace swaps out whatever fragment is in the holder, so recreating the screen also
        // places a new fragment instance there.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                PersonsFragmentRevisionOne.newInstanceCustomerFragment(true),
                "PersonsFragmentRevisionOne"
            )
            .commit()
    }
}
