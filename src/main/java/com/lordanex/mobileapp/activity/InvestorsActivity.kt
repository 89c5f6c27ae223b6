/*
 * Hosts the persons fragment in its investor mode inside flFragmentHolder, and adds nothing beyond
 * the title and layout. The activity keeps no state of its own; the listing and its behaviour live
 * in the fragment.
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
class InvestorsActivity: Hilt_InvestorsActivity<PersonViewModel, ActivityCustomersBinding>() {
    override fun getLayoutRes(): Int =
        R.layout.activity_customers
    override fun getViewModelClass(): Class<PersonViewModel> =
        PersonViewModel::class.java
    override fun getTitleStr(): String =
        getString(R.string.title_investors)
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customers)
        // Uses replace so that whatever already sits in the container is swapped out rather than
        // stacked under a second copy.
        supportFragmentManager.beginTransaction().replace(
            R.id.flFragmentHolder, PersonsFragmentRevisionOne.newInstanceInvestorFragment(true),
            PersonsFragmentRevisionOne::class.simpleName
        ).commit()
    }
}
