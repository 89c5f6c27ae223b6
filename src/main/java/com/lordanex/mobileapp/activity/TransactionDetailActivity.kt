/*
 * Shows the full details of one transaction. The DbTransaction arrives through the
 * "selected_transactions" intent extra. When it has a slug, the view model loads a fresh copy.
 * Each result then binds the customer, the transaction, the payment-method label, the attachments
 * and the product lines. For sales to a customer, a profit figure from the view model is shown net
 * of the flat discount. Tapping a product line can open its recipe ingredients in a bottom sheet.
 * The view model's customTransaction is the state every step reads, so it must be set before
 * showTransactionDetails runs.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.ProductDetailItemRecyclerAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.ActivityTransactionDetailBinding
import com.lordanex.mobileapp.dialog.RecipeDetailBottomSheet
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.TransactionTypeHelper
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.TransactionDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class TransactionDetailActivity :
    Hilt_TransactionDetailActivity<TransactionDetailViewModel, ActivityTransactionDetailBinding>(),
    ProductDetailItemRecyclerAdapter.OnTransactionDetailSelected {

    private lateinit var listProductsDetail: RecyclerView

    override fun getViewModelClass(): Class<TransactionDetailViewModel> =
        TransactionDetailViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getLayoutRes(): Int = R.layout.activity_transaction_detail

    override fun getTitleStr(): String = getString(R.string.title_transaction_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.numberFormatter = NumberFormatter
        // open() puts this extra; the non-null cast requires it to be present and to be a
        // DbTransaction.
        viewModel.customTransaction = intent.getSerializableExtra("selected_transactions") as DbTransaction

        listProductsDetail = findViewById(R.id.listProducts)
        listProductsDetail.layoutManager = LinearLayoutManager(this)
        // Without a slug nothing is loaded, so the screen is never bound. Each emission replaces
        // customTransaction with the loaded copy and rebinds everything.
        viewModel.customTransaction?.slug?.let { slug ->
            showLoading()
            viewModel.loadTransactionDetails(slug)
                .observe(this, Observer {
                    viewModel.customTransaction = it
                    hideLoading()
                    showTransactionDetails()
                })
        }
    }

    private fun showTransactionDetails() {
        if (viewModel.customTransaction != null) {
            binding.customer = viewModel.customTransaction!!.customer
            binding.transaction = viewModel.customTransaction!!
            // The label text depends on the transaction type, with 0 used when the type is null.
            // The next line appends ": " and the target account title, or nothing if there is no
            // account.
            binding.tvPaymentMethodToLbl.text = TransactionTypeHelper.getPaymentMethodToLabel(this, viewModel.customTransaction?.transactionType ?: 0)
            binding.tvPaymentMethodToLbl.append(": " + viewModel.customTransaction?.paymentMethodToAccount?.title.orEmpty())
            initProfit()
            addMediaFragment(viewModel.customTransaction)
        }
        // The adapter becomes null when there are no detail lines or no transaction, which leaves
        // the list empty.
        listProductsDetail.adapter = viewModel.customTransaction?.transactionDetails?.let {
            ProductDetailItemRecyclerAdapter(
                it,
                viewModel.transactionTypeSettings,
                this
            )
        }
    }

    private fun initProfit() {
        // Only sales to a customer fetch a profit; every other type binds "0".
        if (isShowProfitForTransaction(viewModel.customTransaction!!.transactionType)) {
            viewModel.calculateProfit().observe(this, Observer {
                if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    // A missing result counts as 0.0. For example, a result of 120.0 with a
                    // flatDiscount of 150.0 gives -30.0, so the label switches to the loss text
                    // and the value shows 30 through abs.
                    val calculatedValue = it.data ?: 0.0
                    val profit =
                        calculatedValue.minus(viewModel.customTransaction!!.flatDiscount)
                    if (profit < 0) {
                        binding.tvProfitLbl!!.setText(R.string.lose)
                    }
                    val formattedProfit = NumberFormatter.handleBigDecimal(abs(profit),viewModel.transactionTypeSettings)
                    binding.tvProfitValue!!.text = formattedProfit
                }
            })
        } else {
            binding!!.profit = "0"
        }
    }

    private fun addMediaFragment(dbTransaction: DbTransaction?) {
        dbTransaction?.let {
            // This runs on every load emission and pushes the media fragment into
            // mediaFragmentHolder each time.
            pushFragment(
                EntityMediaFragment.newInstance(
                    it,
                    false,
                    getString(R.string.attachments),
                    null
                ), R.id.mediaFragmentHolder
            )
        }
    }

    private fun isShowProfitForTransaction(transactionType: Int): Boolean =
        transactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type


    companion object {
        const val REQUEST_CODE_EDIT_TRANSACTION = 10

        /**
         * Starts the screen without waiting for a result.
         */
        fun open(activity: Activity, dbTransaction: DbTransaction) {
            val intent = Intent(activity, TransactionDetailActivity::class.java)
            intent.putExtra("selected_transactions", dbTransaction)
            activity.startActivity(intent)
        }
    }

    override fun onTransactionDetailSelected(transactionDetail: TransactionDetail) {
        // The "no detail" message appears only when the transaction and its slug exist, the line
        // has a recipe slug, and the product is not of recipe type. A null product counts as not a
        // recipe. Every other case loads ingredients, which needs both the transaction slug and
        // the line's productSlug to be non-null.
        if (viewModel.customTransaction != null && viewModel.customTransaction?.slug != null && transactionDetail.recipeSlug != null && transactionDetail.product?.typeId != ProductTypeEnum.TYPE_RECIPE.value) {
            CommonMethods.showMessage(
                this,
                getString(R.string.no_detail_found_for_this_record)
            )
        } else {
            // show recipe details with pop up
            viewModel.loadRecipeIngredients(viewModel.customTransaction?.slug!!, transactionDetail.productSlug!!)
                .observe(this, Observer {
                    // The loading state shows the spinner, and success hides it. The sheet opens
                    // only when the list is non-empty.
                    if (it.state == NetworkResponse.StateEnum.STATE_LOADING) {
                        showLoading()
                    } else if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                        hideLoading()
                        if (!it.data.isNullOrEmpty()) {
                            // When the transaction type is null, the sale-order type is passed
                            // instead.
                            RecipeDetailBottomSheet.showRecipeDetail(
                                this,
                                viewModel.customTransaction?.transactionType?:TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type,
                                transactionDetail,
                                it.data as ArrayList<TransactionDetail>,
                                viewModel.transactionTypeSettings
                            )
                        }
                    }
                })
        }
    }
}
