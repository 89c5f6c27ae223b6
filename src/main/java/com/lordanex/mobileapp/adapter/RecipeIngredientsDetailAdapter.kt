/*
 * Shows transaction details as recipe ingredient rows from recipe_detail_list_item. The
 * transaction type and settings apply to the whole list and are set on each binding when its
 * holder is made. The holder keeps its binding, so binding a row only assigns the
 * TransactionDetail at that position and the layout's expressions render it.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.RecipeDetailListItemBinding
import com.lordanex.mobileapp.model.TransactionSettings

class RecipeIngredientsDetailAdapter(
    val context: Context,
    val transactionType: Int,
    val transactionSettings : TransactionSettings,
    val transactionDetails : ArrayList<TransactionDetail>
    ) : RecyclerView.Adapter<RecipeIngredientsDetailAdapter.IngredientViewHolder>() {

        /**
         * Holding the generated binding lets onBindViewHolder set the row's detail without looking
         * the binding up again.
         */
        class IngredientViewHolder(val binding:RecipeDetailListItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): IngredientViewHolder {
        val binding =
            DataBindingUtil.inflate<RecipeDetailListItemBinding>(
                LayoutInflater.from(context),
                R.layout.recipe_detail_list_item,
                viewGroup,
                false
            )
        binding.transactionType = transactionType
        binding.transactionSettings= transactionSettings
        return IngredientViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecipeIngredientsDetailAdapter.IngredientViewHolder, position: Int) {
        // Assigning the detail makes the layout's expressions run again with this row's values.
        holder.binding.transactionDetail = transactionDetails[position]
    }

    override fun getItemCount(): Int = transactionDetails.size
}
