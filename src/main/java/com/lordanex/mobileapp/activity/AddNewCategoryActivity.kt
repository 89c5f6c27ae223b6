/*
 * Screen for adding, editing or deleting a category. onCreate picks the mode from the intent
 * extras, binds the category to the layout and runs a permission check that cancels the screen if
 * refused. A Category extra means update mode; otherwise a type extra starts a new Category with
 * that type id. Photo picks come in through onFileSaved, which stores the path that readInput
 * later copies into the thumbnail. readInput then validates and saves through the view model, and
 * delete and save each log a db activity code and finish once their LiveData emits. The companion
 * open methods build the intents this screen reads.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.ActivityAddNewCategoryBinding
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.utils.PermissionHelper
import com.lordanex.mobileapp.utils.PhotoLoadingUtils
import com.lordanex.mobileapp.view_model.CategoryViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class AddNewCategoryActivity :
    Hilt_AddNewCategoryActivity<CategoryViewModel, ActivityAddNewCategoryBinding>(), View.OnClickListener {

    private var ivPhoto: ImageView? = null
    /**
     * Set only when a Category extra is present. It selects the edit or add permission, update or
     * insert, and the title prefix.
     */
    private var isUpdating = false
    /**
     * Path recorded by onFileSaved. It stays null until a photo is picked, and then readInput
     * leaves the thumbnail as it is.
     */
    private var selectedImageUri: String? = null
    private var typeEnum: CategoryTypeEnum? = null

    override fun getLayoutRes() = R.layout.activity_add_new_category

    override fun getViewModelClass() = CategoryViewModel::class.java

    override fun getLocalDbViewModelClass() = LocalDbViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        ivPhoto = findViewById(R.id.ivPhoto)
        // The Category extra is checked first. The Fragment open puts both extras when a category
        // is given, so that call lands in update mode and typeEnum stays null.
        if (intent.extras?.containsKey(EXTRA_CATEGORY) == true) {
            viewModel.category = intent.extras?.get(EXTRA_CATEGORY) as Category?
            isUpdating = true
        } else if (intent.extras?.containsKey(EXTRA_CATEGORY_TYPE) == true) {
            viewModel.category = Category()
            typeEnum = (intent.extras!!.get(EXTRA_CATEGORY_TYPE) as CategoryTypeEnum)
            // Stores the enum's int type on the new category; getTitleStr later maps it back to a
            // title.
            viewModel.category?.typeId = (typeEnum
                ?: CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS).type
        }
        binding.category = viewModel.category
        binding.flUpdatePhoto.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        // Edit permission in update mode, add permission otherwise. A false answer sets
        // RESULT_CANCELED before finishing, so the caller's result handler sees a cancel.
        PermissionHelper.checkForPermission(
            this,
            if (isUpdating) PermissionEnum.PERMISSION_CATEGORY_EDIT else PermissionEnum.PERMISSION_CATEGORY_ADD_NEW,
            true,
            object : GeneralCallbackListener {
                override fun onOperationResponse(successListener: Boolean) {
                    if (!successListener) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            })
    }

    companion object {
        const val EXTRA_CATEGORY = "categoryId"
        const val EXTRA_CATEGORY_TYPE = "categoryType"
        fun open(
            fragment: Fragment,
            categoryTypeEnum: CategoryTypeEnum,
            category: Category?,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, AddNewCategoryActivity::class.java)
            // The Serializable cast selects the putExtra overload that onCreate reads back with
            // extras.get.
            intent.putExtra(EXTRA_CATEGORY_TYPE, categoryTypeEnum as Serializable)
            // Added only when non-null; its presence is what switches onCreate to update mode.
            category?.let { intent.putExtra(EXTRA_CATEGORY, category as Serializable) }
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens straight in update mode with no type extra. The title's type name then comes from
         * the category's own typeId.
         */
        fun open(activity: Activity, category: Category, requestCode: Int) {
            val intent = Intent(activity, AddNewCategoryActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category as Serializable)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun onClick(v: View?) {
        v?.let {
            if (it.id == R.id.flUpdatePhoto) {
                // A null result is treated as nothing missing, so the photo options open at once;
                // otherwise permissions are requested first.
                if (allPermissionsGranted() == null) {
                    showPhotoOptions()
                } else {
                    askForStorageAndCameraPermission()
                }
            } else if (it.id == R.id.btnSave) {
                readInput()
            } else if (it.id == R.id.btnDelete) {
                deleteCategory()
            }
        }
    }

    /**
     * The delete permission is checked before any dialog appears. After the user confirms and the
     * delete LiveData emits, media info for the category is removed, code 14 is logged, a message
     * is shown and the screen closes.
     */
    private fun deleteCategory() {
        if (PermissionHelper.isPermissionGranted(
                PermissionEnum.PERMISSION_CATEGORY_DELETE,
                this
            )
        ) {
            CommonMethods.showWarningDialog(
                this,
                getString(R.string.are_you_sure_you_want_to_delete_this),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            viewModel.deleteCategory(viewModel.category)
                                .observe(this@AddNewCategoryActivity, Observer {
                                    localDbViewModel?.deleteMediaInfo(viewModel.category as BaseEntity)
                                    // 14: db activity code for a deleted category
                                    DbActivityListener.newDbActivity(
                                        this@AddNewCategoryActivity,
                                        14
                                    )
                                    CommonMethods.showMessage(
                                        this@AddNewCategoryActivity,
                                        getString(R.string.msg_category_deleted_successfully)
                                    )
                                    finish()
                                })
                        }
                    }
                })
        } else {
            CommonMethods.showMessage(
                this@AddNewCategoryActivity,
                getString(R.string.you_dont_have_permission_for_this_action)
            )
        }
    }

    private fun readInput() {
        // Runs before validation, so a picked image is copied whenever a path exists, even if the
        // title check then fails.
        if (!TextUtils.isEmpty(selectedImageUri)) {
            viewModel.category?.thumbnail =
                MediaUtils.saveImageToSdCard(this, selectedImageUri)
        }
        // Both branches hand the value emitted by the save to addMediaToUpload together with the
        // category, then log code 13 for an update or 12 for an insert.
        if (validInput(viewModel.category)) {
            if (isUpdating) {
                viewModel.updateCategory().observe(this, Observer {
                    localDbViewModel?.addMediaToUpload(viewModel.category as BaseEntity, it)
                    // 13: db activity code for an updated category
                    DbActivityListener.newDbActivity(
                        this@AddNewCategoryActivity,
                        13
                    )
                    finish()
                })
            } else
                viewModel.addNewCategory().observe(this, Observer {
                    localDbViewModel?.addMediaToUpload(viewModel.category as BaseEntity, it)
                    // 12: db activity code for a newly saved category
                    DbActivityListener.newDbActivity(
                        this@AddNewCategoryActivity,
                        12
                    )
                    finish()
                })
        }
    }

    /**
     * A null category is rejected with no message. TextUtils.isEmpty is true for a null or
     * zero-length title, so a title made only of spaces still passes.
     */
    private fun validInput(category: Category?): Boolean {
        return if (category == null) {
            false
        } else if (TextUtils.isEmpty(category.title)) {
            CommonMethods.showMessage(
                this,
                getString(R.string.please_enter_category_title)
            )
            false
        } else {
            true
        }
    }

    /**
     * Called after a picked file is saved: shows it in the preview and keeps the path for
     * readInput. The media type argument is not used.
     */
    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        PhotoLoadingUtils.loadImage(this, ivPhoto, filePath, null)
        selectedImageUri = filePath
    }


    /**
     * Gives the update or add string, a space, then the type title. When no type matches, the
     * result ends with a trailing space.
     */
    override fun getTitleStr(): String {
        return if (isUpdating) {
            getString(R.string.update_category) + " " + getCategoryTypeEnum(viewModel.category?.typeId)
        } else {
            getString(R.string.add_new_category) + " " + getCategoryTypeEnum(viewModel.category?.typeId)
        }
    }

    /**
     * Linear scan over all enum values. A null typeId or an unknown id returns an empty string.
     */
    private fun getCategoryTypeEnum(typeId: Int?): String {
        for (cte: CategoryTypeEnum in CategoryTypeEnum.values()) {
            if (typeId != null && cte.type == typeId) {
                return getString(cte.titleResId)
            }
        }
        return ""
    }

}
