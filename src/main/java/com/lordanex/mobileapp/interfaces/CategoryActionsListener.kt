/*
 * Receives category actions. The edit, delete and options calls accept null, while selection
 * always needs a Category.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Category

interface CategoryActionsListener {
    fun onEditCategory(category: Category?)
    fun onDeleteCategory(category: Category?)
    fun showCategoryOptions(item: Category?)
    fun onCategorySelected(category: Category)
}
