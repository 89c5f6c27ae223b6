/*
 * Builds the screen for making or editing a manufacture transaction: a recipe with its quantity,
 * the ingredients it uses, a source warehouse, a date, additional charges and attachments.
 * onCreate either loads the passed transaction through initEditCase or starts a new one with
 * initNewTransaction, then wires listeners that write user input into the view model and redraw
 * the total from viewModel.totalCost. All shared state (customTransaction, selectedRecipe,
 * recipeIngredients, transactionCartItems, quantityUnits) lives in the view model. Results from
 * the warehouse, recipe and product pickers come back through onActivityResult. Saving goes
 * through viewModel.saveTransaction, then the media fragment, and finishes the activity only after
 * both report back.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.TransactionProductsRecyclerViewAdapter
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivityMenufactureBinding
import com.lordanex.mobileapp.dialog.UnitOptionsBottomSheet
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.extensions.findSiblingOfUnitId
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.interfaces.OnUnitOptionSelected
import com.lordanex.mobileapp.interfaces.ProductsAdapterCallbackListener
import com.lordanex.mobileapp.interfaces.ShowUnitOptionsListener
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.StringUtils
import com.lordanex.mobileapp.utils.setAdapterAndCallbacksProducts
import com.lordanex.mobileapp.view_holder.ProductViewHolder
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ManufactureActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Besides being the screen, the activity is the ingredient adapter's
 * ProductsAdapterCallbackListener (onBillChanged) and the ShowUnitOptionsListener that opens the
 * unit picker.
 */
@AndroidEntryPoint
class ManufactureActivity :
    Hilt_ManufactureActivity<ManufactureActivityViewModel, ActivityMenufactureBinding>(),
    ProductsAdapterCallbackListener, ShowUnitOptionsListener {

    /**
     * These three overrides give the base activity the local database view model class, the layout
     * and the screen's view model class.
     */
    override fun getLocalDbViewModelClass() = LocalDbViewModel::class.java
    override fun getLayoutRes() = R.layout.activity_menufacture
    override fun getViewModelClass() = ManufactureActivityViewModel::class.java

    /**
     * Attachments for customTransaction, created in onCreate; after a successful save its media is
     * stored against the saved transaction before the screen closes.
     */
    private var mediaFragment: EntityMediaFragment? = null

    companion object {
        /**
         * Key for the DbTransaction extra; onCreate treats a present value as the edit case and a
         * missing one as a new transaction.
         */
        const val EXTRA_SELECTED_TRANSACTION = "selected_transaction"
        /**
         * onActivityResult matches this code nowhere, so a result for it goes to
         * super.onActivityResult.
         */
        const val REQUEST_CODE_ADD_NEW_RECEPIE = 123
        const val REQUEST_CODE_SELECT_PRODUCT = 322
        const val REQUEST_CODE_SELECT_RECIPE = 432
        /**
         * A null transaction opens the screen for a new manufacture; a non-null one opens it for
         * editing.
         */
        fun open(context: Context, transaction: DbTransaction?) {
            context.startActivity(Intent(context, ManufactureActivity::class.java).putExtra(EXTRA_SELECTED_TRANSACTION, transaction))
        }

        /**
         * Returns without doing anything when context is null; the activity is started with
         * startActivity, not for a result.
         */
        fun open(context: Context?, transaction: DbTransaction, requestCode: Int) {
            if (context == null) return
            val intent = Intent(context, ManufactureActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TRANSACTION, transaction)
            context.startActivity(intent)
        }
    }

    /**
     * Row inside productContainer that shows the selected recipe; lateinit, assigned in onCreate
     * and refreshed through setData whenever the recipe changes.
     */
    private lateinit var recipeViewHolder: ProductViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any binding refresh so that bound views can read the transaction type
        // settings.
        binding.transactionTypeSettings = viewModel.transactionTypeSettings
        val extraSelectedTransaction =
            intent.getSerializableExtra(EXTRA_SELECTED_TRANSACTION) as DbTransaction?
        if (extraSelectedTransaction != null) {
            // In the edit case, each emission from initEditCase redraws the recipe row with the
            // recipe the view model loaded.
            viewModel.initEditCase(extraSelectedTransaction).observe(this) {
                recipeViewHolder.setData(viewModel.selectedRecipe)
            }
        } else {
            viewModel.initNewTransaction()
        }
        binding.btnSelectRecipe.setOnClickListener {
            selectRecipes()
        }
        binding.lytSelectWarehouse.setOnClickListener { selectWareHouse() }
        binding.viewModel = viewModel
        binding.numberFormatter = NumberFormatter
        // The row's callbacks: a unit tap opens the unit picker for the recipe, remove clears it
        // through onRecipeSelected(null), and a quantity change rescales the ingredients by that
        // count before the total is recomputed.
        recipeViewHolder = ProductViewHolder(binding.productContainer.root,
            unitChangeListener = {
                showUnitOptions(viewModel.selectedRecipe)
            },onRemoveRecipeListener = {
                onRecipeSelected(null)
            },onInputQuantityChanged = {
                updateQuantityInIngredients(it)
                calculateTotalCost()
            })
        // Runs on every warehouse change: redraws the ingredient rows, rebinds every view, and
        // observes the recipe list again so the autocomplete offers that warehouse's recipes.
        viewModel.onWareHouseChanged.observe(this) {
            productsAdapter?.notifyDataSetChanged()
            binding.invalidateAll()
            initRecipeSearchAdapter()
        }
        // The first warehouse comes from the transaction's wareHouseSlugFrom; posting the change
        // signal makes the observer above run once it is stored.
        localDbViewModel?.initSelectedWareHouse(viewModel.customTransaction?.wareHouseSlugFrom)
            ?.observe(this) {
                viewModel.setSelectedWareHouse(it)
                viewModel.onWareHouseChanged.postValue(true)
            }
        // Cached in the view model so that showUnitOptions can search them for sibling units.
        localDbViewModel?.allQuantityUnits?.observe(this) {
            viewModel.setQuantityUnits(it)
        }
        // date
        binding.flChangeDate.setOnClickListener {
            selectDate()
        }
        // Every edit is parsed into additionalCharges and the total is shown again, so the figure
        // follows each keystroke.
        binding.etAdditionalCharges.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.additionalCharges = NumberParser.toDouble(p0.toString())
                calculateTotalCost()
            }

        })
        // The recipe row's quantity box writes into selectedRecipe.quantity; with no recipe
        // selected, the ?. skips the write but the total is still recalculated.
        binding.productContainer.etQtyInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.selectedRecipe?.quantity = NumberParser.toDouble(p0.toString())
                calculateTotalCost()
            }

        })
        binding.fabSave.setOnClickListener { saveTransaction() }
        initIngredientsAdapter()
        // Opens the product picker limited to TYPE_FINE_PRODUCT; the chosen products come back
        // under REQUEST_CODE_SELECT_PRODUCT and are added as ingredients.
        binding.btnAddNewIngredient.setOnClickListener {
            startActivityForResult(
                SelectProductActivity.openForProductSelection(this,ProductTypeEnum.TYPE_FINE_PRODUCT),
                REQUEST_CODE_SELECT_PRODUCT
            )
        }
        // The fragment is given customTransaction as it stands at this point, allows edit and
        // delete, and takes its column count from an integer resource.
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.customTransaction,
            allowEditDelete = true,
            title = getString(R.string.attachments),
            noOfColumns = resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
        )
        pushFragment(mediaFragment!!, binding.fragmentMediaHolder.id)
    }

    /**
     * Passes the recipe count to the view model, which updates each ingredient's quantity from it.
     */
    private fun updateQuantityInIngredients(recepieCount: Int) {
        viewModel.updateQuantityOfIngredients(recepieCount)
    }

    private var productsAdapter: TransactionProductsRecyclerViewAdapter? = null
    /**
     * Called by the ingredient adapter when a row changes; it writes the same formatted total as
     * calculateTotalCost.
     */
    override fun onBillChanged() {
        binding.tvTotalCost.text =
            NumberFormatter.handleBigDecimal(viewModel.totalCost, viewModel.transactionTypeSettings)
    }
    /**
     * Order matters here: validation first, then the description is copied into the transaction.
     * The analytics type and state are captured before saving so they can be compared with those
     * of the returned transaction. The activity finishes only once the media save's LiveData
     * emits; a success with no dbTransaction in the response leaves the screen open.
     */
    private fun saveTransaction() {
        // Saving needs a recipe. A null quantity is treated as 0.0 and fails the check
        // below.
        if (viewModel.selectedRecipe == null){
            CommonMethods.showMessage(this, getString(R.string.please_select_recipe))
            return
        }
        if ((viewModel.selectedRecipe?.quantity ?: 0.0 ) <= 0.0){
            CommonMethods.showMessage(this, getString(R.string.please_select_recipe_quantity))
            return
        }
        viewModel.customTransaction?.additionalChargesDesc = binding.etAdditionalChargesDesc.text.toString()
        val gaTransactionTypeBefore = viewModel.customTransaction?.gaTransactionType
        val gaTransactionStateBefore = viewModel.customTransaction?.gaState
        // A null or empty slug means a new transaction; the == true turns a null slug into false.
        val isEditingTransaction = viewModel.customTransaction?.slug?.isNotEmpty() == true
        viewModel.saveTransaction().observe(this) {
            val gaTransactionTypeAfter = it.data?.dbTransaction?.gaTransactionType
            val gaTransactionStateAfter = it.data?.dbTransaction?.gaState
            // Logged for both outcomes, with the success flag passed as the last argument.
            viewModel.logSaveTransactionEvent(isEditingTransaction,gaTransactionTypeBefore,gaTransactionTypeAfter,gaTransactionStateBefore,gaTransactionStateAfter,it.state == NetworkResponse.StateEnum.STATE_SUCCESS)
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                it.data?.dbTransaction?.let { it1 ->
                    mediaFragment?.saveMediaInfo(it1)?.observe(this) {
                        DbActivityListener.newDbActivity(
                            this,
                            1
                        )
                        CommonMethods.showMessage(
                            this,
                            getString(R.string.msg_transaction_saved_successfully)
                        )
                        mediaFragment?.resetData()
                        finish()
                    }
                }
            } else {
                // On failure the screen stays open and shows the server message; the dialog
                // callback does nothing.
                CommonMethods.showInfoDialog(this, getString(R.string.transaction_failed), it.message, generalCallbackListener = object :
                    GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {}
                })
            }
        }
    }
    /**
     * The date picker is shown only after the permission check passes. It starts from the
     * transaction's timestamp parsed as a Long, stores the chosen time in the view model and
     * rebinds the views; a denial shows a message instead.
     */
    fun selectDate() {
        PermissionHelper.checkForPermission(this,
            PermissionEnum.PERMISSION_TRANSACTION_DATE,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        DateTimeUtils.pickDateAndTime(this@ManufactureActivity,
                            NumberParser.toLong(viewModel.customTransaction?.timestamp),
                            object : OnDateTimeSetListener {
                                override fun onDateSelected(selectedTimeInLong: Long) {
                                    viewModel.setTransactionDataTime(selectedTimeInLong)
                                    binding.invalidateAll()
                                }
                            })
                        return
                    }
                    CommonMethods.showMessage(
                        this@ManufactureActivity,
                        getString(R.string.you_dont_have_permission_for_this_action)
                    )
                }
            })
    }

    /**
     * Reads viewModel.totalCost on every call and formats it with the transaction type settings;
     * the text view keeps no cached total.
     */
    internal fun calculateTotalCost() {
        val totalCost = viewModel.totalCost
        binding.tvTotalCost.text = NumberFormatter.handleBigDecimal(totalCost, viewModel.transactionTypeSettings)
    }

    /**
     * The result arrives in onActivityResult under REQUEST_CODE_SELECT_RECIPE.
     */
    private fun selectRecipes() {
        SelectProductActivity.openForRecipeSelection(this, REQUEST_CODE_SELECT_RECIPE)
    }

    /**
     * Called from the warehouse-change observer; each emission of allRecipies replaces the
     * autocomplete's suggestions.
     */
    private fun initRecipeSearchAdapter() {
        viewModel.allRecipies
            .observe(this@ManufactureActivity) {
                setRecipesAutoCompleteAdapter(
                    it
                )
            }
    }

    /**
     * Picking a suggestion wraps the single product in a list for onRecipeSelected. Creating a new
     * one opens AddNewProductActivity as a TYPE_RECIPE in the transaction's source warehouse.
     */
    private fun setRecipesAutoCompleteAdapter(recipes: List<Product>) {
        binding.recipeAutoCompleteView.setAdapterAndCallbacksProducts(
            recipes,
            onProductSelected = {
                onRecipeSelected(listOf(it))
            },
            createNewProduct = {
                AddNewProductActivity.open(
                    activity = this,
                    product = null,
                    wareHouse = viewModel.customTransaction?.selectedWareHouseFrom,
                    productTypeEnum = ProductTypeEnum.TYPE_RECIPE,
                    requestCode = REQUEST_CODE_ADD_NEW_RECEPIE
                )
            }
        )
    }

    /**
     * A null or empty list clears the recipe. Otherwise only the first product is used: given
     * three products, the first becomes the recipe and the other two are ignored. The row is
     * redrawn in both cases.
     */
    private fun onRecipeSelected(products: List<Product>?) {
        if (products.isNullOrEmpty()) {
            viewModel.setSelectedRecepie(null)
        }
        products?.firstOrNull()?.let {
            viewModel.setSelectedRecepie(it)
        }
        recipeViewHolder.setData(viewModel.selectedRecipe)
    }

    override fun getTitleStr(): String {
        return getString(R.string.menufacture)
    }

    /**
     * Each non-empty emission recalculates the total, shows the section and builds a new adapter
     * with prices hidden, sending unit taps to showUnitOptions. An empty list only hides the
     * views, so productsAdapter still points at the previous adapter.
     */
    private fun initIngredientsAdapter() {
        viewModel.recipeIngredients.observe(this) {
            if (it.isEmpty()) {
                binding.ingredientsContainer.visibility = View.GONE
                binding.recyclerIngredients.visibility = View.GONE
                return@observe
            }
            calculateTotalCost()
            binding.ingredientsContainer.visibility = View.VISIBLE
            binding.recyclerIngredients.visibility = View.VISIBLE
            productsAdapter = TransactionProductsRecyclerViewAdapter(
                it,
                this,
                viewModel.transactionTypeSettings,
                object : ShowUnitOptionsListener {
                    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
                        this@ManufactureActivity.showUnitOptions(transactionDetail)
                    }
                },
                showPriceInfo = false
            )
            binding.recyclerIngredients.layoutManager = LinearLayoutManager(this)
            binding.recyclerIngredients.adapter = productsAdapter
        }
    }

    /**
     * A warehouse result needs confirmation when the cart already has items; only a confirmed
     * choice stores the warehouse, clears the cart and posts the change signal. Recipe and product
     * results are read from the extra_selected_product key, and an empty or missing list leaves
     * the current state as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 15 is the request code selectWareHouse passes to WareHouseActivity. This branch only
        // runs for RESULT_OK.
        if (requestCode == 15 && resultCode == RESULT_OK) {
            val selectedWarehouse = data?.getSerializableExtra("extraWarehouse") as WareHouse?
            if (viewModel.transactionCartItems!!.size > 0) {
                CommonMethods.showWarningDialog(
                    this,
                    getString(R.string.you_cant_select_products_from_multiple_warehouses),
                    generalCallbackListener = object : GeneralCallbackListener {
                        override fun onOperationResponse(successListener: Boolean) {
                            if (successListener) {
                                viewModel.setSelectedWareHouse(selectedWarehouse)
                                binding.invalidateAll()
                                viewModel.clearCartItems()
                                viewModel.onWareHouseChanged.postValue(true)
                            }
                        }
                    }
                )
            } else {
                viewModel.setSelectedWareHouse(selectedWarehouse)
                binding.invalidateAll()
                viewModel.onWareHouseChanged.postValue(true)
            }
        } else if (requestCode == REQUEST_CODE_SELECT_RECIPE && resultCode == RESULT_OK) {
            val selectedRecipe = data?.getSerializableExtra("extra_selected_product") as ProductsSerializable?
            if (selectedRecipe != null && selectedRecipe.products?.isNotEmpty() == true) {
                onRecipeSelected(selectedRecipe.products)
            }
        } else if (requestCode == REQUEST_CODE_SELECT_PRODUCT && resultCode == RESULT_OK) {
            val selectedRecipe = data?.getSerializableExtra("extra_selected_product") as ProductsSerializable?
            if (selectedRecipe != null && selectedRecipe.products?.isNotEmpty() == true) {
                viewModel.onNewIngredientSelected(selectedRecipe.products)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Looks first for units that are siblings of the row's current unit slug and then for siblings
     * of the product's base unit. For example, a row with no unit slug falls back to its product's
     * base unit. If both searches come back empty, a message is shown and no sheet opens.
     */
    override fun showUnitOptions(transactionDetail: TransactionDetail?) {
        val unitOptions =
            viewModel.quantityUnits.findSiblingOfUnitId(transactionDetail?.quantityUnitSlug)
        var optionsForSelection =
            if (unitOptions.isNullOrEmpty()) viewModel.quantityUnits.findSiblingOfUnitId(
                transactionDetail?.product?.baseUnitSlug
            ) else unitOptions
        if (optionsForSelection.isNullOrEmpty()) {
            CommonMethods.showMessage(this, getString(R.string.please_update_quantity_unit_for_this_product))
            return
        }
        UnitOptionsBottomSheet(this,
            getString(R.string.select_unit),
            optionsForSelection,
            -1,
            object : OnUnitOptionSelected{
                // Stores the chosen unit on the row, then redraws the row at that detail's
                // position in transactionCartItems.
                override fun onItemSelected(item: QuantityUnit?) {
                    transactionDetail?.currentSelectedUnit = item
                    transactionDetail?.let {
                        val indexOfTransDetail = viewModel.transactionCartItems?.indexOf(it)
                        if (indexOfTransDetail != null) productsAdapter?.notifyItemChanged(indexOfTransDetail)
                    }

                }
            }).show()
    }

    /**
     * Exposes the user-selected base unit from the local database view model; returns null when
     * that view model is null.
     */
    fun getDefaultBaseUnit(): LiveData<QuantityUnit?>? {
        return localDbViewModel?.userSelectedBaseUnit
    }
    /**
     * The warehouse cannot change once the transaction has a slug, which is the edit case.
     * Otherwise WareHouseActivity opens with request code 15, which onActivityResult matches to
     * read the chosen warehouse.
     */
    private fun selectWareHouse() {
        if (!StringUtils.isEmptyId(viewModel.customTransaction?.slug)) {
            CommonMethods.showMessageDialog(
                this, getString(R.string.warehouse_cant_be_change_while_editing_please_delete_this_transaction_and_add_new)
            )
        } else {
            WareHouseActivity.open(this, 15, false)
        }
    }
}
