/*
 * Displays recipe ingredients in layout_recipe_ingredient rows, whose layout expressions format
 * values with NumberFormatter and the transaction settings. Values shared by all rows are set once
 * per holder when it is created, and each bind only replaces the ingredient.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.RecipeIngredients
import com.lordanex.mobileapp.databinding.LayoutRecipeIngredientBinding
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter

class RecipeIngredientsAdapter(
    private val ingredients: List<RecipeIngredients>,
    private val transactionSettings: TransactionSettings
) : RecyclerView.Adapter<RecipeIngredientsAdapter.RecipeIngredientsViewHolder>() {
    inner class RecipeIngredientsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeIngredientsViewHolder {
        val binding = DataBindingUtil.inflate<LayoutRecipeIngredientBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_recipe_ingredient,
            parent,
            false
        )
        /**
         * The formatter and settings are the same for every row, so setting them at creation keeps
         * them on the binding while the holder is recycled.
         */
        binding.numberFormatter = NumberFormatter
        binding.transactionSettings = transactionSettings
        return RecipeIngredientsViewHolder(
            binding.root
        )
    }

    override fun getItemCount(): Int = ingredients.size

    override fun onBindViewHolder(holder: RecipeIngredientsViewHolder, position: Int) {
        val ingredient = ingredients[position]
        // DataBindingUtil.bind returns the binding already attached to the view if there is one,
        // so this updates the binding made in onCreateViewHolder instead of creating another.
        DataBindingUtil.bind<LayoutRecipeIngredientBinding>(holder.itemView)?.apply {
            this.ingredient = ingredient
        }
    }
}
