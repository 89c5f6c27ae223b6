package com.lordanex.mobileapp.activity

import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityVendorsBinding
import com.lordanex.mobileapp.fragments.PersonsFragmentRevisionOne
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PersonViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VendorsActivity : BaseActivity<PersonViewModel, ActivityVendorsBinding>() {
    override fun getTitleStr(): String {
        return getString(R.string.vendors)
    }

    override val layoutRes: Int
        get() = R.layout.activity_vendors
    override val viewModelClass: Class<PersonViewModel>
        get() = PersonViewModel::class.java
    override val localDbViewModelClass: Class<LocalDbViewModel>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        // replace is used rather than add, so the holder shows only this list. The tag lets the
        // fragment be found again by that name.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                PersonsFragmentRevisionOne.newInstanceVendorFragment(true),
                "PersonsFragmentRevisionOne"
            )
            .commit()
    }
}
