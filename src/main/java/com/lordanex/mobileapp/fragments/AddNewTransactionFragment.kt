/*
 * A fragment that builds the product cart of a new transaction and shows its running total.
 * Products reach the view model's cart from the host activity's picker and scanner or from the
 * product autocomplete field. The cart is then shown through a freshly built
 * TransactionProductsRecyclerViewAdapter, whose totals are pushed to the view model and to the
 * bill and quantity text views. A party is chosen or created through a second autocomplete field,
 * the date changes only after a permission check, and a line's unit is picked in a bottom sheet.
 * Many edits write straight into view model objects, so the code calls binding.invalidateAll()
 * afterwards to redraw the layout.
 */
package com.lordanex.mobileapp.fragments

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1
import com.lordanex.mobileapp.adapter.TransactionProductsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.FragmentAddNewTransactionBinding
import com.lordanex.mobileapp.dialog.UnitOptionsBottomSheet
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.extensions.findSiblingOfUnitId
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.interfaces.OnUnitOptionSelected
import com.lordanex.mobileapp.interfaces.ProductsAdapterCallbackListener
import com.lordanex.mobileapp.interfaces.ShowUnitOptionsListener
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.setAdapterAndCallbacks
import com.lordanex.mobileapp.utils.setAdapterAndCallbacksProducts
import com.lordanex.mobileapp.view_model.AddNewTransactionViewModelRv1
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewTransactionFragment :
    Hilt_AddNewTransactionFragment<AddNewTransactionViewModelRv1, FragmentAddNewTransactionBinding>(),
    ProductsAdapterCallbackListener, ShowUnitOptionsListener, GeneralCallbackListener {

    /**
     * Rebuilt by resetAdapter whenever the cart changes. onViewCreated calls resetAdapter before
     * anything reads this property, including calculateFinalBill, the price type listener and the
     * warehouse observer.
     */
    lateinit var productsAdapter: TransactionProductsRecyclerViewAdapter
    override fun getLayoutRes(): Int {
        return R.layout.fragment_add_new_transaction
    }

    override fun getViewModelClass(): Class<AddNewTransactionViewModelRv1> {
        return AddNewTransactionViewModelRv1::class.java
    }

    fun getLocalDbViewModelClass(): Class<LocalDbViewModel> {
        return LocalDbViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both binding variables are set before the first rebind, so layout expressions can read
        // the settings and the view model.
        binding.transactionSettings = viewModel.transactionTypeSettings
        binding.viewModel = viewModel
        // Handler() takes the current thread's looper, here the main thread, so all bindings are
        // evaluated once more 100 ms after the view is created.
        Handler().postDelayed({
            binding.invalidateAll()
        }, 100)
        // The order matters: calculateFinalBill reads productsAdapter, which is only set by
        // resetAdapter.
        resetAdapter()
        calculateFinalBill()
        initPriceTypeRadio()

        // initProductsAdapter is called only from this observer, so the product autocomplete gets
        // its list when a warehouse change is emitted.
        viewModel.onWareHouseChanged.observe(viewLifecycleOwner, {
            productsAdapter.notifyDataSetChanged()
            binding.invalidateAll()
            initProductsAdapter()
        })

        // Products chosen in the host activity arrive here and are merged into the cart.
        viewModel.newProductsSelectedLiveData.observe(viewLifecycleOwner, {
            onNewProductSelected(it)
        })
        viewModel.partySelectionChangedLiveData.observe(viewLifecycleOwner, {
            viewModel.setSelectedPerson(it)
            binding.invalidateAll()
        })
        binding.flChangeDate.setOnClickListener {
            selectDate()
        }

        initPartiesSearchAdapter()
        binding.ivRemovePartySelection.setOnClickListener {
            // This clears the customer on the transaction object itself, not through LiveData, so
            // the binding must be invalidated by hand.
            viewModel.getTransaction()?.customer = null
            binding.invalidateAll()
        }

        // setting click listner on select product
        binding.fabSelectProduct.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).selectProduct()
        }
        binding.fabScanProduct.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).scanProducts()
        }
        binding.btnNext.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).goPaymentSection()
        }
        binding.btnSelectParty.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).selectCustomer()
        }
        binding.lytSelectWarehouse.setOnClickListener {
            (activity as AddNewTransactionActivityRv1).selectWareHouse()
        }
    }

    override fun onResume() {
        super.onResume()
        // The Next button's visibility is decided one second after resume. If the host is not
        // AddNewTransactionActivityRv1, the type check keeps the cast from running and the button
        // becomes GONE.
        Handler().postDelayed({

            binding.btnNext.visibility = if ((activity is AddNewTransactionActivityRv1) && (activity as AddNewTransactionActivityRv1).isPanSlideAble()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }, 1000)
    }

    private fun initPartiesSearchAdapter() {
        viewModel.getAllParties().observe(
            viewLifecycleOwner
        ) {
            // A null list is skipped, so the party field keeps whatever adapter it had before.
            if (it != null) {
                setPartiesAutoCompleteAdapter(parties = it)
            }
        }
    }

    private fun initProductsAdapter() {
        viewModel.getAllProducts().observe(
            viewLifecycleOwner
        ) {
            setProductsAutoCompleteAdapter(products = it)
        }
    }

    private fun initPriceTypeRadio() {
        // On a change, the code sets the default price type, saves the settings and recomputes
        // prices in the view model, then redraws every row. Any other checked id only saves and
        // refreshes.
        binding.rgSaleType.setOnCheckedChangeListener { _, id ->
            if (id == R.id.rbRetail) {
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_RETAIL.type)
            } else if (id == R.id.rbWholesale) {
                viewModel.setDefaultSaleType(PriceTypeEnum.PRICE_TYPE_WHOLESALE.type)
            }
            viewModel.saveTransactionSettings()
            viewModel.onPriceTypeChanged()
            productsAdapter.notifyDataSetChanged()
        }

    }

    private fun resetAdapter() {
        // The adapter gets the view model's cart list, and this fragment as both the products
        // callback and the unit options listener. It also gets the type settings and the cash
        // in/out flag from those settings.
        productsAdapter = TransactionProductsRecyclerViewAdapter(
            viewModel.getTransactionCartItems(), this@AddNewTransactionFragment,
            viewModel.transactionTypeSettings,
            this@AddNewTransactionFragment,
            viewModel.transactionTypeSettings.isCashInOutEnabled
        )
        binding.listProducts.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.listProducts.adapter = productsAdapter
    }

    private fun onNewProductSelected(product: List<Product>?) {
        // This maps each product id to its selected cart quantity. If two items share an id, the
        // later one wins: [id 7 qty 2, id 7 qty 5] gives {7=5}. A null list gives an empty map,
        // passed along with the null.
        val prev = HashMap<Int, Int>()
        product?.forEach {
            prev[it.id] = it.selectedQuantityInCart
        }

        viewModel.addNewProductsToCart(product, prev)
        // The adapter is rebuilt rather than notified, so rows are made again from the cart list
        // as the view model now holds it.
        resetAdapter()
        calculateFinalBill()
    }

    /**
     * The adapter calls this when a line's amount changes, which keeps the totals shown in sync.
     */
    override fun onBillChanged() {
        calculateFinalBill()
    }
    private fun calculateFinalBill(){
        val totalBill = productsAdapter.totalBill
        // postValue hands the total to observers later, but the text views below change at once.
        viewModel.totalBillChangedLiveData.postValue(totalBill)
        binding.tvTotalBill.setText(
            NumberFormatter.handleBigDecimal(
                totalBill,
                viewModel.transactionTypeSettings
            )
        )
        binding.tvTotalQuantity.setText(productsAdapter.totalQuantity().toString())
    }



    /**
     * The permission check runs first. If it is granted, the date and time picker opens at the
     * transaction's current timestamp, parsed to a Long. If not, a message is shown and nothing
     * changes.
     */
    fun selectDate() {
        PermissionHelper.checkForPermission(
            requireContext(),
            PermissionEnum.PERMISSION_TRANSACTION_DATE,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        DateTimeUtils.pickDateAndTime(
                            requireContext(),
                            NumberParser.toLong(
                                viewModel.customTransaction?.timestamp
                            ),
                            object : OnDateTimeSetListener {
                                override fun onDateSelected(selectedTimeInLong: Long) {
                                    viewModel.setTransactionDataTime(selectedTimeInLong)
                                    binding.invalidateAll()
                                }

                            })
                    } else {
                        CommonMethods.showMessage(
                            requireContext(),
                            getString(R.string.you_dont_have_permission_for_this_action)
                        )
                    }
                }
            }
        )

    }

    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        // The code first looks for units that are siblings of the line's current unit, then falls
        // back to the product's base unit. If both lookups are null or empty, the user is told to
        // set a unit and no sheet opens.
        var unitList = viewModel.quantityUnits?.findSiblingOfUnitId(transactionDetail?.quantityUnitSlug)
        if (unitList == null || unitList.isEmpty()) {
            unitList =
                viewModel.quantityUnits?.findSiblingOfUnitId(transactionDetail?.product?.baseUnitSlug)
        }
        if (unitList == null || unitList.isEmpty()) {
            CommonMethods.showMessage(
                requireContext(),
                getString(R.string.please_update_quantity_unit_for_this_product)
            )
            return
        }

        UnitOptionsBottomSheet(requireContext(),
            getString(R.string.select_unit),
            unitList,
            -1,
            object : OnUnitOptionSelected {
                override fun onItemSelected(quantityUnit: QuantityUnit?) {
                    // The unit is written onto the cart line in place, and only that row is
                    // redrawn, at the position indexOf finds in the cart list.
                    transactionDetail?.currentSelectedUnit = quantityUnit
                    transactionDetail?.let {
                        viewModel.getTransactionCartItems()?.indexOf(transactionDetail)?.let {
                            productsAdapter.notifyItemChanged(it)
                        }
                    }
                }

            }).show()
    }

    private fun setProductsAutoCompleteAdapter(products: List<Product>) {
        val productAutoCompleteTextView =
            binding.productAutoCompleteTextView
        // Picking an existing product adds it as a one-item list. Typing a title that matches
        // nothing creates a new product.
        productAutoCompleteTextView.setAdapterAndCallbacksProducts(
            products, { selectedProduct ->
                onNewProductSelected(listOf(selectedProduct))
            }
        ) { newProductTitle ->
            if (activity is AddNewTransactionActivityRv1) {
                // creating new product
                (activity as AddNewTransactionActivityRv1).getDefaultBaseUnit()?.observe(
                    viewLifecycleOwner,
                    { qUnit ->
                        viewModel.createNewProduct(
                            productTitle = newProductTitle, defaultQuantityUnit = qUnit
                        ).observe(viewLifecycleOwner, { newProdcut ->
                            onNewProductSelected(listOf(newProdcut))
                        })
                    })

            }
        }
    }

    private fun setPartiesAutoCompleteAdapter(parties: List<Party>) {
        val partyAutoCompleteTextView =
            binding.partyAutoCompleteTextView
        // An existing party and a newly created one both end in onPartySelectionChanged. A created
        // party is passed on only once the create LiveData emits.
        partyAutoCompleteTextView.setAdapterAndCallbacks(parties, { selectedParty ->
            viewModel.onPartySelectionChanged(selectedParty)
        }) { newPartyName ->
            viewModel.createNewParty(newPartyName).observe(viewLifecycleOwner, {
                viewModel.onPartySelectionChanged(it)
            })

        }

    }

    /**
     * This is the fragment's own GeneralCallbackListener reply. It ignores the result and only
     * redraws the bindings.
     */
    override fun onOperationResponse(successListener: Boolean) {
        binding.invalidateAll()
    }

}
