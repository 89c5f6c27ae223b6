/*
 * Binds a Category to a data-bound list row and loads its thumbnail. Row taps and the options icon
 * are routed to a CategoryActionsListener.
 */
package com.lordanex.mobileapp.view_holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.CategoryListItemBinding
import com.lordanex.mobileapp.interfaces.CategoryActionsListener
import com.lordanex.mobileapp.utils.PhotoLoadingUtils

class CategoryViewHolder(parent: View) :
    RecyclerView.ViewHolder(parent) {
    var item: Category? = null
    /**
     * Null when the layout is not a data-binding layout, hence the safe calls below.
     */
    val binding = DataBindingUtil.bind<CategoryListItemBinding>(itemView)
    fun bindTo(item: Category?, onCategoryActionsListener: CategoryActionsListener) {
        this.item = item
        PhotoLoadingUtils.loadImage(itemView.context, binding?.ivCategory, item?.thumbnail, null)
        binding?.category = item
        // The tag lets outside code recover the category from the row view.
        itemView.tag = item
        itemView.setOnClickListener {
            // Taps on a row bound to null are ignored.
            item?.apply {
                onCategoryActionsListener.onCategorySelected(item)
            }
        }

        binding?.ivOptions?.setOnClickListener {
            // Unlike the row tap, this passes the item through even when it is null.
            onCategoryActionsListener.showCategoryOptions(item)
        }
    }


}
