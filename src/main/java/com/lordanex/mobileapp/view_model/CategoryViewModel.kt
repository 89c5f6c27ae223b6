/*
 * Category logic on top of BaseModuleViewModel. Each operation launches a coroutine in
 * viewModelScope, calls CategoryRepository, and posts the result into a fresh LiveData that is
 * returned at once. The mutable category field is the input for addNewCategory and updateCategory.
 * setSelectedCategoryType must run before getAllCategories or getSelectedCategoryType, because the
 * type is lateinit. A successful delete also records a hard-delete entry in
 * DeletedRecordsRepository.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository
import com.lordanex.mobileapp.repository.CategoryRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class CategoryViewModel @Inject constructor(
    application: Application,
    private val categoryRepository: CategoryRepository,
    private val deletedRecordsRepository: DeletedRecordsRepository
) :
    BaseModuleViewModel(application) {

    var listValues: ArrayList<Category>? = null
    /**
     * Reading this before setSelectedCategoryType throws UninitializedPropertyAccessException,
     * including inside the getAllCategories coroutine.
     */
    private lateinit var categoryTypeEnum: CategoryTypeEnum
    var category: Category? = null

    fun getAllCategories(queryString: String?): LiveData<List<Category>> {

        // Each call gets its own LiveData, so results of separate searches never mix.
        val data = MutableLiveData<List<Category>>()
        viewModelScope.launch {
            data.postValue(
                categoryRepository.getAllCategories(
                    queryString,
                    categoryTypeEnum
                )
            )
        }

        return data
    }

    fun setSelectedCategoryType(categoryTypeEnum: CategoryTypeEnum) {

        this.categoryTypeEnum = categoryTypeEnum
    }

    fun getSelectedCategoryType(): CategoryTypeEnum {
        return categoryTypeEnum
    }


    fun deleteCategory(category: Category?): LiveData<Boolean> {

        val data = MutableLiveData<Boolean>()
        viewModelScope.launch {
            val wasRecordDeleted = categoryRepository.delete(category)
            // A deleted-record entry is added only when the repository reports the row gone and
            // both the active business slug and the category slug are non-null. The delete result
            // is posted either way.
            if (wasRecordDeleted) {
                val activeBusinessSlug = getActiveBusinessSlug()
                val slug = category?.slug
                if (activeBusinessSlug != null && slug != null) {
                    deletedRecordsRepository.addNewRecord(
                        slug,
                        EntityTypeEnum.ENTITY_TYPE_CATEGORY,
                        DeletionTypeEnum.DELETE_TYPE_HARD
                    )
                }
            }
            data.postValue(wasRecordDeleted)
        }
        return data
    }

    fun updateCategory(): LiveData<String> {

        val data = MutableLiveData<String>()
        viewModelScope.launch {
            // The status is set before update so that the update writes it. With a null category
            // the update is skipped and null is posted.
            categoryRepository.setUpdatedStatus(category)
            val slug = category?.let { categoryRepository.update(it) }
            data.postValue(slug)
        }
        return data
    }

    fun addNewCategory(): LiveData<String> {

        val data = MutableLiveData<String>()
        viewModelScope.launch {
            // A null category posts null without inserting anything; otherwise the repository's
            // returned slug is posted.
            val slug = category?.let { categoryRepository.insert(it) }
            data.postValue(slug)
        }
        return data
    }

}
