/*
 * Lets the user pick a category of a given type and returns it to the caller. Either open overload
 * starts the screen for a result, with a CategoryTypeEnum extra. onCreate reads that extra and
 * places a CategoriesFragment for that type in the holder. When onCategorySelected is called, the
 * chosen category is put in the result under EXTRA_SELECTED_CATEGORY and the screen closes.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.ActivityCategoryBinding
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.fragments.CategoriesFragment
import com.lordanex.mobileapp.interfaces.CategorySelectedListener
import com.lordanex.mobileapp.view_model.CategoryViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity<CategoryViewModel, ActivityCategoryBinding>(),
    CategorySelectedListener {
    private var categoryTypeEnum: CategoryTypeEnum? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_category
    }

    override fun getViewModelClass(): Class<CategoryViewModel> {
        return CategoryViewModel::class.java
    }

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    /**
     * categoryTypeEnum is set only after super.onCreate returns, so any earlier call gets the
     * generic categories title; later calls get the type's own title.
     */
    override fun getTitleStr(): String {
        return if (categoryTypeEnum != null) getString(categoryTypeEnum!!.titleResId) else getString(
            R.string.categories
        )
    }

    companion object {
        fun open(
            context: Activity,
            categoryTypeEnum: CategoryTypeEnum,
            requestCode: Int
        ) {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra("categoryType", categoryTypeEnum)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * With this overload the result goes to the fragment's onActivityResult rather than the
         * activity's.
         */
        fun open(
            fragment: Fragment,
            categoryTypeEnum: CategoryTypeEnum,
            requestCode: Int
        ) {
            val intent = Intent(fragment.context, CategoryActivity::class.java)
            intent.putExtra("categoryType", categoryTypeEnum)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * This is the only public key, and it is the one callers read the chosen category from.
         */
        const val EXTRA_SELECTED_CATEGORY = "extraCategory"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the extra is missing, and the fragment then gets a null type.
        categoryTypeEnum =
            intent.getSerializableExtra("categoryType") as CategoryTypeEnum?
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flFragmentHolder,
                CategoriesFragment.newInstance(categoryTypeEnum),
                "Category"
            )
            .commit()
    }

    override fun onCategorySelected(category: Category) {
        val intent = Intent()
        // The cast picks the Serializable putExtra overload; if Category is not Serializable at
        // runtime, the cast throws.
        intent.putExtra(EXTRA_SELECTED_CATEGORY, category as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
