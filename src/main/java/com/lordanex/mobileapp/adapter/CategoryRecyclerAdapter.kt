/*
 * Displays a list of Category entries in a RecyclerView, one data-bound category_list_item row per
 * entry. Rows are created by inflating the layout and wrapping its root in a CategoryViewHolder.
 * Each bind passes the entry at that position and the shared action listener to the holder's
 * bindTo.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.databinding.CategoryListItemBinding
import com.lordanex.mobileapp.interfaces.CategoryActionsListener
import com.lordanex.mobileapp.view_holder.CategoryViewHolder

class CategoryRecyclerAdapter(
    private val mValues: ArrayList<Category>?,
    private val onCategoryActionListener: CategoryActionsListener
) : RecyclerView.Adapter<CategoryViewHolder>() {


    /**
     * Only the inflated root view goes to the holder; attachToParent is false because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(DataBindingUtil.inflate<CategoryListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.category_list_item,
            parent,
            false
        ).root)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bindTo(mValues?.get(position), onCategoryActionListener)

    }

    override fun getItemCount(): Int = mValues!!.size
}
