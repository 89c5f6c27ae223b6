/*
 * Shows a saved manufacture passed in as a DbTransaction extra, together with its related
 * transactions, charges and attachments. onCreate stores the extra in the view model, binds the
 * settings, and observes the view model's loaded transaction list; showDetails renders each
 * emission. showDetails picks the first transaction of each of two types and binds each one's
 * details to its own RecyclerView through ProductDetailItemRecyclerAdapter. It then fills the
 * charges fields from the selected transaction and pushes an attachments fragment. The selected
 * transaction is set in onCreate before the load is started.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.ProductDetailItemRecyclerAdapter
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.ActivityManufactureDetailBinding
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ManufactureDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManufactureDetailActivity : Hilt_ManufactureDetailActivity<ManufactureDetailViewModel, ActivityManufactureDetailBinding>(), ProductDetailItemRecyclerAdapter.OnTransactionDetailSelected {

    override fun getLayoutRes(): Int = R.layout.activity_manufacture_detail

    override fun getViewModelClass(): Class<ManufactureDetailViewModel> = ManufactureDetailViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getTitleStr(): String = getString(R.string.manufactur_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws when the extra is missing, so the activity has to be started
        // through open() or with the same extra.
        viewModel.selectedTransaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction
        binding.transactionSettings = viewModel.transactionTypeSettings
        // The observer is tied to this activity's lifecycle and calls showDetails again on every
        // new list the LiveData emits.
        viewModel.loadTransactionDetails().observe(this, Observer {
            showDetails(it)
        })
    }

    private fun showDetails(transactions: List<DbTransaction>?) {
        // The vendor-purchase transaction supplies the recipe list and the customer-sale
        // transaction supplies the ingredients list; if a type is absent, or the list is null, its
        // RecyclerView is left unbound.
        val manufactureTransaction = transactions?.firstOrNull { mTransaction -> mTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type }
        val ingredientsTransaction = transactions?.firstOrNull { mTransaction -> mTransaction.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type }
        manufactureTransaction?.transactionDetails?.let { setRecipeInfo(it) }
        ingredientsTransaction?.transactionDetails?.let { setIngredientsInfo(it) }
        // The charges are kept on the manufacture itself, as its form saves them.
        binding.additionalChargesDesc.setText(viewModel.selectedTransaction?.additionalChargesDesc)
        // When the charge is null it falls back to 0.0, which is formatted with the same settings
        // the adapters use.
        binding.additionalChargesValue.setText(NumberFormatter.handleBigDecimal(viewModel.selectedTransaction?.additionalCharges ?: 0.0, viewModel.transactionTypeSettings))
        // The attachments fragment gets the selected transaction as its entity, false as its
        // second flag, and a column count taken from a resource.
        pushFragment(
            EntityMediaFragment.newInstance(
                viewModel.selectedTransaction as BaseEntity,
                false,
                getString(R.string.attachments),
                resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
            ), binding.fragmentMediaHolder.id
        )
    }

    override fun onTransactionDetailSelected(transactionDetail: TransactionDetail) {
    }

    /**
     * A new layout manager and adapter are created on each call, so a later emission replaces the
     * earlier list instead of adding to it.
     */
    private fun setIngredientsInfo(transactionDetails: ArrayList<TransactionDetail>) {
        binding.recyclerIngredients.apply {
            layoutManager = LinearLayoutManager(this@ManufactureDetailActivity)
            adapter = ProductDetailItemRecyclerAdapter(transactionDetails, viewModel.transactionTypeSettings, this@ManufactureDetailActivity)
        }
    }

    private fun setRecipeInfo(transactionDetails: ArrayList<TransactionDetail>) {
        binding.recyclerRecipies.apply {
            layoutManager = LinearLayoutManager(this@ManufactureDetailActivity)
            adapter = ProductDetailItemRecyclerAdapter(transactionDetails, viewModel.transactionTypeSettings, this@ManufactureDetailActivity)
        }
    }

    companion object {
        const val EXTRA_TRANSACTION = "transaction"
        /**
         * Puts the transaction in the intent as a Serializable under EXTRA_TRANSACTION, the key
         * onCreate reads it back from.
         */
        fun open(context: Context, transactionInfo: DbTransaction) {
            val intent = Intent(context, ManufactureDetailActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION, transactionInfo)
            }
            context.startActivity(intent)
        }
    }
}
