/*
 * Shows balance details by hosting BalanceDetailFragment in flFragmentHolder inside a titled
 * activity. onCreate sets the content view and adds the fragment only on a first start. The
 * overrides give the base class the layout, the BalanceDetailViewModel class and no local database
 * view model class.
 */
package com.lordanex.mobileapp.activity

import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityBelanceDetailBinding
import com.lordanex.mobileapp.fragments.BalanceDetailFragment
import com.lordanex.mobileapp.view_model.BalanceDetailViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceDetailActivity : Hilt_BalanceDetailActivity<BalanceDetailViewModel, ActivityBelanceDetailBinding>() {

    //region Over Ride Methods
    override fun getTitleStr(): String {
        return getString(R.string.belance_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout is the same one that getLayoutRes returns to the base class.
        setContentView(R.layout.activity_belance_detail)
        // replace keeps one fragment in the holder, and the tag lets it be looked up. A recreated
        // activity keeps the restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.flFragmentHolder,BalanceDetailFragment.newInstance(),"BalanceDetailFragment").commit()
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_belance_detail
    }
    override fun getViewModelClass(): Class<BalanceDetailViewModel> {
        return BalanceDetailViewModel::class.java
    }

    /**
     * Returning null supplies no local database view model class to the base class.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    //endregion
}
