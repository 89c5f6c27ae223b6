/*
 * Plain view wrapper, not a RecyclerView holder. It binds one TransactionDetail into a product row
 * with thumbnail, title, unit picker, delete button and a quantity field. Edits are reported
 * through three constructor callbacks that carry no row identity, so each instance needs callbacks
 * already tied to its own row. setData can be called repeatedly on the same view, and it swaps the
 * quantity watcher each time so that only one stays attached.
 */
package com.lordanex.mobileapp.view_holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.PhotoLoadingUtils

class ProductViewHolder(
    view: View,
    val unitChangeListener: () -> Unit,
    val onRemoveRecipeListener: () -> Unit,
    val onInputQuantityChanged: (Int) -> Unit

) {
    private var ivThumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
    private var tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private var productContainer: View? = view.findViewById(R.id.productContainer)
    private var layoutUnit: View? = view.findViewById(R.id.layoutUnit)
    private var tvSelectedUnit: TextView? = view.findViewById(R.id.tvSelectedUnit)
    private var btnDelete: View? = view.findViewById(R.id.btnDelete)
    private var etQuantityInput: EditText? = view.findViewById(R.id.etQtyInput)
    private var quantityWatcher: TextWatcher? = null
    fun setData(transactionDetail: TransactionDetail?) {
        if (transactionDetail?.product != null) {
            productContainer?.visibility = View.VISIBLE
            PhotoLoadingUtils.loadImage(
                ivThumbnail,
                transactionDetail.product?.thumbnailUrl,
                transactionDetail.product?.updatedAt
            )
            tvTitle.text = transactionDetail.product?.title
            layoutUnit?.setOnClickListener { unitChangeListener.invoke() }
            tvSelectedUnit?.text = transactionDetail.currentSelectedUnit?.title
            btnDelete?.setOnClickListener { onRemoveRecipeListener.invoke() }
            // The old watcher must be detached before setText; otherwise the programmatic fill
            // would fire it and report the bound quantity back as a user edit.
            quantityWatcher?.let { etQuantityInput?.removeTextChangedListener(it) }
            quantityWatcher = null
            // A quantity of 3 shows as "3"; the new watcher is added only afterwards, so this fill
            // triggers no callback.
            etQuantityInput?.setText(transactionDetail.quantity.toString())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The whole field text is parsed on each change, so typing "12" reports 1 and
                    // then 12.
                    onInputQuantityChanged.invoke(NumberParser.toInt(s.toString()))
                }
            }
            etQuantityInput?.addTextChangedListener(watcher)
            quantityWatcher = watcher


        } else {
            // Rows without a product are hidden, not removed.
            productContainer?.visibility = View.GONE
        }
    }

}
