/*
 * Lets the user pick products for a given transaction type and returns them to the caller as a
 * ProductsSerializable result. When selling to a customer or returning to a vendor with stock
 * tracking on, out-of-stock picks are first offered to an add-stock screen. The companion
 * launchers pack extras that onCreate reads back with defaults. onCreate then obtains a warehouse,
 * either from the intent or from LocalDbViewModel, and only after that pushes the product
 * fragment. The fragment reports picks through the ProductSelectListener callbacks, and a
 * successful add-stock result makes it reload quantities.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivitySelectProductBinding
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.ProductFragmentRevisionOne
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.ProductSelectListener
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectProductActivity : Hilt_SelectProductActivity<ProductsViewModel, ActivitySelectProductBinding>(),
        ProductSelectListener {

    companion object {
        const val EXTRA_SELECTED_PRODUCT = "extra_selected_product"
        const val PRODUCTS_FILTER = "productsFilter"
        const val SELECTED_WAREHOUSE = "selectedWarehouse"
        private const val ALLOW_WAREHOUSE_CHANGE = "allowWarehouseChange"
        private const val REQUEST_CODE_ADD_STOCK = 10
        const val PRODUCT_TYPE = "productType"

        /**
         * ALLOW_WAREHOUSE_CHANGE is not put here, so onCreate keeps its default of true for this
         * launch.
         */
        fun open(context: Activity, productFiltersEnum: ProductFiltersEnum, transactionType: Int, wareHouse: WareHouse?, singleSelect: Boolean, productTypeEnum: ProductTypeEnum, requestCode: Int) {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("openFor", transactionType)
            intent.putExtra(PRODUCTS_FILTER, productFiltersEnum)
            intent.putExtra(SELECTED_WAREHOUSE, wareHouse)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum)
            intent.putExtra("is_single_selection", singleSelect)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * No filter or single-selection extra is put, so onCreate falls back to
         * FILTER_ALL_PRODUCTS and multi-selection.
         */
        fun open(context: Activity, transactionType: Int, wareHouse: WareHouse?, requestCode: Int, allowWarehouseChange: Boolean, productTypeEnum: ProductTypeEnum) {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("openFor", transactionType)
            intent.putExtra(ALLOW_WAREHOUSE_CHANGE, allowWarehouseChange)
            intent.putExtra(SELECTED_WAREHOUSE, wareHouse)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Only builds the intent and leaves starting it to the caller. With no warehouse extra,
         * onCreate waits for the warehouse from LocalDbViewModel before showing products.
         */
        fun openForProductSelection(context: Activity, productTypeEnum: ProductTypeEnum): Intent {
            val intent = Intent(context, SelectProductActivity::class.java)
            intent.putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type)
            intent.putExtra(ALLOW_WAREHOUSE_CHANGE, false)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum)
            return intent
        }

        /**
         * Fixes a manufacture transaction, single selection and recipe products. The warehouse
         * always comes from the local database because none is passed.
         */
        fun openForRecipeSelection(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectProductActivity::class.java)
            intent.putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_MANUFACTURE.type)
            intent.putExtra(ALLOW_WAREHOUSE_CHANGE, false)
            intent.putExtra("is_single_selection", true)
            intent.putExtra(PRODUCT_TYPE, ProductTypeEnum.TYPE_RECIPE)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Held so onActivityResult and onBackPressed can reach the shown fragment. It stays null until
     * pushFragment runs, which may be delayed by the warehouse LiveData.
     */
    var productFragmentRevisionOne: ProductFragmentRevisionOne? = null

    /**
     * Replaced in onCreate from "openFor". A missing extra gives -1, which matches neither
     * stock-checked type, so no stock check happens.
     */
    private var showingForTransactionType: Int = TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER.type

    override fun getLayoutRes() = R.layout.activity_select_product

    override fun getViewModelClass() = ProductsViewModel::class.java

    override fun getLocalDbViewModelClass() = LocalDbViewModel::class.java

    /**
     * A product counts as out of stock when its quantity is missing or <= 0, it is neither a
     * service nor a recipe, and the screen is selling or returning to a vendor. Example: a goods
     * product with null productQuantities in a sale reads as 0.0 and is flagged, while the same
     * product in a purchase order is not.
     */
    override fun onProductSelected(selectedProducts: ArrayList<Product>) {
        val notInStockProducts = arrayListOf<Product>()
        for (product in selectedProducts) {
            val quantity = product.productQuantities?.currentQuantity ?: 0.0
            val shouldEnableCheck = !(product.typeId == ProductTypeEnum.TYPE_SERVICES.value
                    || product.typeId == ProductTypeEnum.TYPE_RECIPE.value)
                    && (showingForTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type
                    || showingForTransactionType == TransactionTypeEnum.TRANSACTION_TYPE_RETURNING_TO_VENDOR.type)
            if (quantity <= 0 && shouldEnableCheck) {
                notInStockProducts.add(product)
            }
        }
        // The dialog appears only when transactionTypeSettings has stock enabled; otherwise even
        // out-of-stock picks are returned. If the user declines, nothing is returned and the
        // screen stays open.
        if (notInStockProducts.size > 0 && viewModel.transactionTypeSettings.isStockEnabled) {
            CommonMethods.showStockEndedMessage(this, getString(R.string.stock_ended_for_this_product), object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (successListener) {
                        // open add stock screen with these products
                        val intent = Intent(this@SelectProductActivity, AddNewTransactionActivity::class.java)
                        // The add-stock screen opens as a vendor purchase prefilled with only the
                        // out-of-stock products. Its OK result comes back to onActivityResult
                        // under REQUEST_CODE_ADD_STOCK.
                        intent.putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
                        intent.putExtra(EXTRA_SELECTED_PRODUCT, ProductsSerializable(notInStockProducts))
                        startActivityForResult(intent, REQUEST_CODE_ADD_STOCK)
                    }
                }
            })
        } else {
            // Returns every selected product, not only those in stock, under
            // EXTRA_SELECTED_PRODUCT.
            val intent = Intent()
            intent.putExtra(EXTRA_SELECTED_PRODUCT, ProductsSerializable(selectedProducts))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onSelectionChanged(selectedProducts: HashMap<String, Product>) {
    }

    override fun onViewProductDetail(selectedProduct: Product) {
    }

    override fun showProductOptions(item: Product) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // After stock is added, quantities are reloaded in place so the user can select again;
            // no result is set here.
            if (requestCode == REQUEST_CODE_ADD_STOCK) reloadProductQuantities()
        }
    }

    private fun reloadProductQuantities() {
        productFragmentRevisionOne?.reloadProductQuantities()
    }

    override fun getTitleStr(): String = getString(if (viewModel.productTypeEnum == ProductTypeEnum.TYPE_SERVICES) R.string.select_services else R.string.select_product)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_product)
        showingForTransactionType = intent.getIntExtra("openFor", -1)
        var isSingleSelection = false
        var selectedWareHouse: WareHouse? = null
        var productsFiltersEnum = ProductFiltersEnum.FILTER_ALL_PRODUCTS
        var allowWarehouseChange = true
        // get variables
        if (intent.extras != null) {
            isSingleSelection = intent.getBooleanExtra("is_single_selection", false)
            // Each extra is read only when present, because casting a missing (null) serializable
            // to a non-null enum would throw.
            if (intent.extras!!.containsKey(PRODUCTS_FILTER)) {
                // get products filters enum
                productsFiltersEnum = intent.getSerializableExtra(PRODUCTS_FILTER) as ProductFiltersEnum
            }
            if (intent.extras!!.containsKey(SELECTED_WAREHOUSE)) {
                // get selected warehouse
                selectedWareHouse = intent.getSerializableExtra(SELECTED_WAREHOUSE) as WareHouse?
            }
            if (intent.extras!!.containsKey(ALLOW_WAREHOUSE_CHANGE)) {
                allowWarehouseChange = intent.getBooleanExtra(ALLOW_WAREHOUSE_CHANGE, true)
            }

            // get productTypeEnum
            if (intent.extras!!.containsKey(PRODUCT_TYPE)) {
                // Without this extra, the view model's existing productTypeEnum is used for both
                // the title and the fragment.
                viewModel.productTypeEnum = intent.getSerializableExtra(PRODUCT_TYPE) as ProductTypeEnum
            }
        }
        if (selectedWareHouse != null) {
            pushFragment(isSingleSelection, productsFiltersEnum, allowWarehouseChange, selectedWareHouse, viewModel.productTypeEnum)
        } else {
            // A null warehouse emission is skipped by return@observe, so the fragment appears only
            // once a non-null warehouse arrives. Each later non-null emission replaces the
            // fragment with a fresh one.
            val initWarehouse: LiveData<WareHouse?>? = localDbViewModel?.initSelectedWareHouse(null)
            initWarehouse?.observe(this) {
                pushFragment(isSingleSelection, productsFiltersEnum, allowWarehouseChange, it ?: return@observe, viewModel.productTypeEnum)
            }
        }
    }

    private fun pushFragment(isSingleSelection: Boolean, productsFiltersEnum: ProductFiltersEnum, allowWarehouseChange: Boolean, selectedWareHouse: WareHouse, productTypeEnum: ProductTypeEnum) {
        productFragmentRevisionOne = ProductFragmentRevisionOne.newInstance(isSingleSelection, productsFiltersEnum, selectedWareHouse, allowWarehouseChange, productTypeEnum, showingForTransactionType)
        // The back stack entry is never popped by the back key, because onBackPressed finishes the
        // activity directly.
        supportFragmentManager.beginTransaction()
                .replace(R.id.flFragmentHolder, productFragmentRevisionOne!! as Fragment, "ProductFragmentRevisionOne")
                .addToBackStack(null)
                .commit()
    }

    override fun onResume() {
        super.onResume()
        setTitle(R.string.products)
    }

    override fun onBackPressed() {
        // Confirms before leaving only when the fragment's cart holds selections. Answering no
        // keeps the screen open; yes finishes without setting a result.
        if (productFragmentRevisionOne != null && productFragmentRevisionOne!!.hasSelectedProductsInCart()) {
            CommonMethods.showMessageDialog(
                this, getString(R.string.your_selection_will_be_lost),
                getString(R.string.yes),
                getString(R.string.no),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            finish()
                        }
                    }
                })
        } else {
            finish()
        }
    }
}
