/*
 * Injectable view model that receives a ProductsRepository and exposes a mutable category list and
 * a product type for callers to fill.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class ProductsViewModel @Inject constructor(
    application: Application,
    private val productsRepository: ProductsRepository
) : BaseModuleViewModel(application) {
    val categories: ArrayList<Category> = ArrayList()
    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productTypeEnum: ProductTypeEnum
}
