/*
 * Hosts DatabaseSettingsFragment for database import and export and passes the Google
 * authorization result on to it. onCreate builds the fragment, keeps it in
 * databaseSettingsFragment and places it in flFragmentHolder. onActivityResult later calls
 * onGoogleAuthSuccess on that same reference, so the field must be set before any result arrives.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityDbImportExportBinding
import com.lordanex.mobileapp.fragments.DatabaseSettingsFragment
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.viewmodel.DatabaseSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DbImportExportActivity :
    Hilt_DbImportExportActivity<DatabaseSettingsViewModel, ActivityDbImportExportBinding>() {

    lateinit var databaseSettingsFragment: DatabaseSettingsFragment

    override fun getTitleStr(): String {
        return getString(R.string.db_import_export)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_db_import_export)
        // A new fragment is made on every onCreate, including after recreation, and replace swaps
        // out any restored one, so the field points at the fragment being shown.
        databaseSettingsFragment = DatabaseSettingsFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                databaseSettingsFragment,
                "DatabaseSettingsFragment"
            )
            .commit()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_db_import_export
    }

    override fun getViewModelClass(): Class<DatabaseSettingsViewModel> {
        return DatabaseSettingsViewModel::class.java

    }

    /**
     * Only a successful result for request code 110 is forwarded; cancelled results and other
     * codes stop after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 110: request code of the Google authorization flow
        if (resultCode == Activity.RESULT_OK && requestCode == 110)
            databaseSettingsFragment.onGoogleAuthSuccess(data)
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }
}
