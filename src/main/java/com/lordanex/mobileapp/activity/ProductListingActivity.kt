/*
 * Hosts a product listing fragment for a chosen filter, product type and warehouse. open writes
 * the filter, the type and optionally a warehouse into the intent. onCreate reads them back,
 * stores the type on the view model, and places ProductFragmentRevisionOne into flFragmentHolder.
 * It uses the passed warehouse or, when none is passed, one obtained from localDbViewModel. The
 * title reads the same stored type, so it shows services only for TYPE_SERVICES.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.databinding.ActivitySelectProductBinding
import com.lordanex.mobileapp.enums.ProductFiltersEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.fragments.ProductFragmentRevisionOne
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListingActivity : Hilt_ProductListingActivity<ProductsViewModel, ActivitySelectProductBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_product
    }

    override fun getViewModelClass(): Class<ProductsViewModel> {
        return ProductsViewModel::class.java
    }

    override fun getTitleStr(): String {
        // Any type other than TYPE_SERVICES, including TYPE_FINE_PRODUCT, gets the products title.
        return if (viewModel.productTypeEnum == ProductTypeEnum.TYPE_SERVICES) getString(R.string.services)
        else getString(R.string.products)
    }

    companion object {
        /**
         * Extra keys shared by both open overloads and by onCreate.
         */
        const val PRODUCT_FILTER = "productFilter"
        const val PRODUCT_TYPE = "productType"
        const val SELECTED_WAREHOUSE = "warehouse"

        fun open(
            context: Context,
            productFiltersEnum: ProductFiltersEnum,
            productTypeEnum: ProductTypeEnum
        ) {
            val intent = Intent(context, ProductListingActivity::class.java)
            intent.putExtra(PRODUCT_FILTER, productFiltersEnum)
            intent.putExtra(PRODUCT_TYPE, productTypeEnum)
            context.startActivity(intent)
        }

        /**
         * This warehouse variant always sets TYPE_FINE_PRODUCT as the type, so its callers cannot
         * choose one.
         */
        fun open(
            context: Context,
            productFiltersEnum: ProductFiltersEnum,
            warehouse: WareHouse
        ) {
            val intent = Intent(context, ProductListingActivity::class.java)
            intent.putExtra(PRODUCT_FILTER, productFiltersEnum)
            intent.putExtra(SELECTED_WAREHOUSE, warehouse)
            intent.putExtra(PRODUCT_TYPE, ProductTypeEnum.TYPE_FINE_PRODUCT)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_product)

        // The filter and type extras are cast to non-null types, so an intent missing either one
        // throws here rather than falling back.
        val productFilters: ProductFiltersEnum =
            intent.getSerializableExtra(PRODUCT_FILTER) as ProductFiltersEnum
        viewModel.productTypeEnum =
            intent.getSerializableExtra(PRODUCT_TYPE) as ProductTypeEnum
        // The warehouse is cast as nullable, so it is optional, and its absence sends control to
        // the fallback branch.
        val wareHouse: WareHouse? = intent.getSerializableExtra(SELECTED_WAREHOUSE) as WareHouse?
        wareHouse?.also {
            addProductsFragment(it, productFilters, viewModel.productTypeEnum)
        } ?: run {
            // no warehouse passed in, fall back to the currently selected one
            localDbViewModel?.initSelectedWareHouse(null)?.observe(this) {
                // Each non-null warehouse the observer receives places the fragment again,
                // replacing the previous one; null values are skipped.
                it?.also { selectedWareHouse ->
                    addProductsFragment(selectedWareHouse, productFilters, viewModel.productTypeEnum)
                }
            }
        }
    }

    private fun addProductsFragment(
        selectedWareHouse: WareHouse,
        productFilters: ProductFiltersEnum,
        productTypeEnum: ProductTypeEnum
    ) {
        // Using replace rather than add keeps one listing fragment in the holder. A commit the
        // fragment manager rejects, for example after state is saved, is logged instead of
        // crashing the screen.
        try {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.flFragmentHolder,
                    ProductFragmentRevisionOne.newInstance(
                        false,
                        productFilters,
                        selectedWareHouse,
                        true,
                        productTypeEnum,
                        -1
                    ),
                    "ProductFragmentRevisionOne"
                )
                .commit()
        } catch (e: Exception) {
            MyLogger.logException(e)
        }
    }

    /**
     * Unlike the screens above that return null here, this one names LocalDbViewModel, which the
     * fallback branch of onCreate uses through localDbViewModel.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return LocalDbViewModel::class.java
    }
}
