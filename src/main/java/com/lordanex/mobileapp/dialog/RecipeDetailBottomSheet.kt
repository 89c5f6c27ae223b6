/*
 * Shows a read-only bottom sheet listing a recipe's ingredient lines and their combined cost. The
 * constructor stores the ingredient list and the transaction settings in public fields. It builds
 * the ingredient adapter from the transaction type, the settings and the list, then fills the
 * total-cost text from calculateTotalCost. The companion helper only constructs and shows the
 * sheet and returns nothing.
 */
package com.lordanex.mobileapp.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.adapter.RecipeIngredientsDetailAdapter
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.DialogBottomSheetRecipeDetailBinding
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.NumberFormatter
import java.util.ArrayList
import kotlin.math.abs

class RecipeDetailBottomSheet(
    context: Context,
    transactionType: Int,
    recipe: TransactionDetail,
    recipeIngredients: ArrayList<TransactionDetail>,
    transactionSettings: TransactionSettings
) :
    BottomSheetDialog(
        context,
        R.style.bottomSheetDesign
    ) {
    /**
     * This is assigned in init from the constructor argument, and calculateTotalCost reads it to
     * format the total.
     */
    val transactionSettings: TransactionSettings
    val recipeIngredients: ArrayList<TransactionDetail>

    init {
        // Both fields are assigned first in init, because calculateTotalCost, called at the end of
        // this block, reads transactionSettings.
        this.recipeIngredients = recipeIngredients
        this.transactionSettings = transactionSettings
        val dialogBinding: DialogBottomSheetRecipeDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_bottom_sheet_recipe_detail,
            null, false
        )
        setContentView(dialogBinding.root)
        (dialogBinding.root.parent as View).setBackgroundColor(context.resources.getColor(android.R.color.transparent))
        dialogBinding.executePendingBindings()
        dialogBinding.title = context.getString(R.string.recipe_ingredients)
        dialogBinding.ivClose.setOnClickListener {
            dismiss()
        }
        val adapter = RecipeIngredientsDetailAdapter(
            context,
            transactionType,
            transactionSettings,
            recipeIngredients
        )
        dialogBinding.recyclerOptions.layoutManager = LinearLayoutManager(context)
        dialogBinding.recyclerOptions.adapter = adapter
        dialogBinding.tvTotalCost.text = calculateTotalCost(recipeIngredients)
    }

    /**
     * Sums the profit of every ingredient and formats the absolute value of that sum, so a
     * negative total is shown as positive. For profits of -2.5 and -1.0 the sum is -3.5 and the
     * formatted value is 3.5. An empty list gives a formatted 0.0.
     */
    private fun calculateTotalCost(recipeIngredients: ArrayList<TransactionDetail>): String {
        var totalCost = 0.0
        for (recipe: TransactionDetail in recipeIngredients) {
            totalCost += recipe.profit
        }
        return NumberFormatter.handleBigDecimal(abs(totalCost), transactionSettings)
    }

    companion object {
        fun showRecipeDetail(
            context: Context,
            transactionType: Int,
            recipe: TransactionDetail,
            ingredients: ArrayList<TransactionDetail>,
            transactionSettings: TransactionSettings
        ) {
            // The instance is not returned, so once the sheet is shown it closes only through its
            // own close icon or the dialog's normal dismissal.
            RecipeDetailBottomSheet(
                context,
                transactionType,
                recipe,
                ingredients,
                transactionSettings
            ).show()
        }
    }
}
