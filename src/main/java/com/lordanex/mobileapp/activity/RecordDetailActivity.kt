/*
 * Shows the details of one DbTransaction passed in through the launching intent, together with its
 * attachments. open puts the transaction into an intent extra. onCreate reads it back into the
 * view model, binds the transaction and the view model to the layout, and pushes an
 * EntityMediaFragment for it into flFragmentHolder.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.databinding.ActivityRecordDetailBinding
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.RecordDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecordDetailActivity :
    Hilt_RecordDetailActivity<RecordDetailViewModel, ActivityRecordDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a DbTransaction, so this screen must
        // be started through open.
        viewModel.transaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        binding.transaction = viewModel.transaction
        binding.viewModel = viewModel
        // The fragment gets the same transaction as a BaseEntity and is titled with the
        // attachments string; its column count comes from an integer resource, so it can vary by
        // device configuration.
        pushFragment(
            EntityMediaFragment.newInstance(
                viewModel.transaction as BaseEntity,
                false,
                getString(R.string.attachments),
                resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
            ), R.id.flFragmentHolder
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_record_detail
    }

    override fun getViewModelClass(): Class<RecordDetailViewModel> {
        return RecordDetailViewModel::class.java
    }

    override fun getTitleStr(): String {
        return getString(R.string.record_detail)
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    companion object {
        private const val EXTRA_TRANSACTION: String = "extraTransaction"

        /**
         * The transaction is stored as a Serializable extra under EXTRA_TRANSACTION, the same key
         * and form onCreate reads back.
         */
        fun open(context: Context, selectedTransaction: DbTransaction) {
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, selectedTransaction)
            context.startActivity(intent)
        }
    }
}
