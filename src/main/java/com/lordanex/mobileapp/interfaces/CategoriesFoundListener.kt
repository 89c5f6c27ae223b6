/*
 * Delivers the list of Category entities found, in one callback.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Category

interface CategoriesFoundListener {
    fun onCategoriesFound(categories: List<Category>)
}
