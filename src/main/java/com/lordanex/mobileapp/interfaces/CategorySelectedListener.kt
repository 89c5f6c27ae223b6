/*
 * Single callback delivering a non-null selected Category.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.Category

interface CategorySelectedListener {
    fun onCategorySelected(category: Category)
}
