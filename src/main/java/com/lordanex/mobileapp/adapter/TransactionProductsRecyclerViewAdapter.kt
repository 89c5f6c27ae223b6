/*
 * Shows a mutable list of TransactionDetail rows, each with editable quantity, price, discount and
 * tax fields. Each edit is parsed into the row's TransactionDetail, and then notifyQtyChanged
 * refreshes the row's bill text and tells the callback listener that the bill changed. Watchers
 * and focus listeners find their row through the holder's current adapter position, never through
 * the position passed to onBindViewHolder. Each holder keeps its watchers in fields, so a recycled
 * holder can detach the previous row's watchers before new ones are attached. Removing a row
 * changes the shared list in place, and totalQuantity and totalBill read that same list.
 */
package com.lordanex.mobileapp.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.databinding.FragmentTransactionProductItemBinding
import com.lordanex.mobileapp.interfaces.ProductsAdapterCallbackListener
import com.lordanex.mobileapp.interfaces.ShowUnitOptionsListener
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberFormatter

class TransactionProductsRecyclerViewAdapter(
    private val mValues: ArrayList<TransactionDetail>?,
    private val onBillChangeListener: ProductsAdapterCallbackListener?,
    private val transactionSettings: TransactionSettings,
    private val showUnitOptionsListener: ShowUnitOptionsListener,
    private val showPriceInfo: Boolean
) :
    RecyclerView.Adapter<TransactionProductsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val bindingUtil = DataBindingUtil.inflate<FragmentTransactionProductItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.fragment_transaction_product_item,
            parent,
            false
        )
        return ViewHolder(
            bindingUtil.root
        )
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        i: Int
    ) {
        // nothing is bound when the item view has no data binding
        if (viewHolder.binding == null) return
        // These are data binding layout variables; the layout reads the row, the settings and the
        // price-info flag from them.
        viewHolder.binding?.transactionSettings = transactionSettings
        viewHolder.binding?.transactionDetail =
            mValues!![viewHolder.absoluteAdapterPosition]
        // set context simple variable
        viewHolder.binding?.context = viewHolder.itemView.context
        viewHolder.binding?.showPriceInfo = showPriceInfo
        // The position is -1 when the holder is no longer tied to a row, so the bounds check stops
        // removeAt from throwing. The redraw and onBillChanged still run even when nothing was
        // removed.
        viewHolder.btnRemoveProduct?.setOnClickListener {
            if (viewHolder.absoluteAdapterPosition > -1 && viewHolder.absoluteAdapterPosition < mValues!!.size) {
                // Remove product from bill list
                val removed = mValues.removeAt(viewHolder.absoluteAdapterPosition)

                onBillChangeListener?.onItemRemoved(removed)
            }

            // Every later row's index shifts by one after a removal, so the whole list is redrawn
            // rather than a single row.
            notifyDataSetChanged()

            onBillChangeListener?.onBillChanged()
        }

        // The unit picker gets the row's TransactionDetail object itself, so any change it makes
        // is seen by this adapter and by the totals.
        viewHolder.binding?.layoutUnit?.setOnClickListener {
            showUnitOptionsListener.showUnitOptions(mValues!![viewHolder.absoluteAdapterPosition])
        }

        // Without this removal, a recycled holder would stack watchers, and each keystroke would
        // run every earlier watcher too.
        viewHolder.qtyWatcher?.let { viewHolder.etQtyInput?.removeTextChangedListener(it) }
        viewHolder.qtyWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                MyLogger.d("before $charSequence")
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                MyLogger.d("on changed  $charSequence")
            }

            // The watcher detaches itself before calling notifyQtyChanged, because that call may
            // setText on this same field and would otherwise re-enter this method. Text that does
            // not parse becomes 0.0, so "" or "abc" sets the quantity to zero. A false return from
            // setQuantityAfterConverting only shows the limit message; the field is still
            // refreshed.
            override fun afterTextChanged(editable: Editable) {
                try {
                    MyLogger.d("after change $editable")
                    val transactionDetail =
                        mValues!![viewHolder.absoluteAdapterPosition]
                    viewHolder.etQtyInput!!.removeTextChangedListener(this)
                    if (!transactionDetail.setQuantityAfterConverting(
                            try{
                                editable.toString().toDouble()
                            }catch (e: NumberFormatException){
                                e.printStackTrace()
                                0.0
                            }
                    )
                    ) {
                        CommonMethods.showMessage(
                            viewHolder.itemView.context,
                            viewHolder.itemView.context.getString(R.string.max_quentity_limit_reached)
                        )
                    }
                    notifyQtyChanged(viewHolder, transactionDetail)
                    viewHolder.etQtyInput!!.addTextChangedListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Same re-attach as on success; removing first keeps it attached exactly once
                    // whether or not the exception came before it was removed.
                    viewHolder.etQtyInput!!.removeTextChangedListener(this)
                    viewHolder.etQtyInput!!.addTextChangedListener(this)
                }
            }
        }
        viewHolder.qtyWatcher?.let { viewHolder.etQtyInput?.addTextChangedListener(it) }

        // Losing focus commits the typed quantity with the same 0.0 fallback. No watcher is
        // detached here, so a rewrite by notifyQtyChanged also runs qtyWatcher.
        viewHolder.etQtyInput?.onFocusChangeListener = OnFocusChangeListener { view, b ->
            if (!b) {
                try {
                    val transactionDetail = mValues!![viewHolder.adapterPosition]
                    if (!transactionDetail.setQuantityAfterConverting(
                            try{
                                viewHolder.etQtyInput?.text.toString().toDouble()
                            }catch (e: NumberFormatException){
                                e.printStackTrace()
                                0.0
                            }
                        )
                    ) {
                        CommonMethods.showMessage(
                            view.context,
                            view.context.getString(R.string.max_quentity_limit_reached)
                        )
                    }
                    notifyQtyChanged(viewHolder, transactionDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Text that is not a number throws inside the try, so the price stays unchanged and
        // nothing is refreshed.
        viewHolder.etPriceInput?.onFocusChangeListener = OnFocusChangeListener { view, b ->
            if (!b) {
                try {
                    val transactionDetail = mValues!![viewHolder.absoluteAdapterPosition]
                    transactionDetail.price =
                        (view as EditText).text.toString().toDouble()
                    notifyQtyChanged(viewHolder, transactionDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The old price watcher is removed before the new one is attached, for the same reason as
        // the quantity watcher.
        viewHolder.priceWatcher?.let { viewHolder.etPriceInput?.removeTextChangedListener(it) }
        viewHolder.priceWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                try {
                    val transactionDetail = mValues!![viewHolder.absoluteAdapterPosition]
                    transactionDetail.price = editable.toString().toDouble()
                    notifyQtyChanged(viewHolder, transactionDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewHolder.priceWatcher?.let { viewHolder.etPriceInput?.addTextChangedListener(it) }
        // The discount watcher is swapped in the same way, so only the watcher for the current row
        // stays attached.
        viewHolder.discountWatcher?.let { viewHolder.etDiscountPercent?.removeTextChangedListener(it) }
        viewHolder.discountWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // The percent goes through setDiscountPercent rather than a field write, so any
            // derived values are left to TransactionDetail. Input that does not parse is ignored.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val transactionDetail = mValues!![viewHolder.absoluteAdapterPosition]
                    transactionDetail.setDiscountPercent(editable.toString().toDouble())
                    notifyQtyChanged(viewHolder, transactionDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewHolder.discountWatcher?.let { viewHolder.etDiscountPercent?.addTextChangedListener(it) }
        // Losing focus repeats the watcher's update; this matters when the text was set without
        // typing.
        viewHolder.etDiscountPercent?.onFocusChangeListener =
            OnFocusChangeListener focusChange@{
                    view, b ->
                if (!b) {
                    try {
                        val transactionDetail = mValues!![viewHolder.absoluteAdapterPosition]
                        val string: String = (view as EditText).text.toString()
                        transactionDetail.setDiscountPercent(string.toDouble())
                        notifyQtyChanged(viewHolder, transactionDetail)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // The tax watcher is swapped in the same way as the other fields, so only the current
        // row's watcher stays attached.
        viewHolder.taxWatcher?.let { viewHolder.etTaxPercent?.removeTextChangedListener(it) }
        viewHolder.taxWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // This follows the same pattern as the discount watcher, through setTaxPercent; text
            // that is not a number leaves the tax percent as it was.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val transactionDetail =
                        mValues!![viewHolder.absoluteAdapterPosition]
                    transactionDetail.setTaxPercent(editable.toString().toDouble())
                    notifyQtyChanged(viewHolder, transactionDetail)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewHolder.taxWatcher?.let { viewHolder.etTaxPercent?.addTextChangedListener(it) }
        // Losing focus commits the tax text once more, and a parse failure is ignored.
        viewHolder.etTaxPercent?.onFocusChangeListener =
            OnFocusChangeListener focusChange@{ view, b ->
                if (!b) {
                    try {
                        val transactionDetail =
                            mValues!![viewHolder.absoluteAdapterPosition]
                        val string: String = (view as EditText).text.toString()
                        transactionDetail.setTaxPercent(string.toDouble())
                        notifyQtyChanged(viewHolder, transactionDetail)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
    /**
     * Every field edit ends here: the row's bill text is rebuilt, the quantity field may be
     * rewritten, and the callback listener is notified.
     */
    private fun notifyQtyChanged(
        viewHolder: ViewHolder,
        transactionDetail: TransactionDetail?
    ) {
        // The bill string is built from the current transactionSettings, so a change of settings
        // shows up only after the next edit or bind.
        if (viewHolder.tvProductBill != null) viewHolder.tvProductBill!!.setText(
            transactionDetail!!.makeBillStrForCart(transactionSettings)
        )
        // The field is rewritten only when its parsed value differs from convertedQuantity, so an
        // unchanged value keeps the user's text and cursor; an empty field is left for typing.
        val typedQuantity = viewHolder.etQtyInput?.text.toString().toDoubleOrNull()
        // For example, if the field reads "5" but the conversion stored 3.0, the field becomes
        // "3.0". If the field reads "3" and convertedQuantity is 3.0, the values are equal and
        // nothing is rewritten.
        if (typedQuantity != null && typedQuantity != transactionDetail?.convertedQuantity) {
            viewHolder.etQtyInput?.setText(transactionDetail?.convertedQuantity.toString())
        }
        // The listener is called after each accepted edit, so anything it computes from totalBill
        // sees the updated row.
        onBillChangeListener?.onBillChanged()
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows.
        return mValues?.size ?: 0
    }
    /**
     * Sums the raw quantity of each row, not convertedQuantity, with no rounding; a null or empty
     * list gives 0.0.
     */
    fun totalQuantity(): Double {
        var totalQuentity: Double = 0.0
        mValues?.forEach {
            totalQuentity+=it.quantity
        }
        return totalQuentity
    }
    /**
     * Each row's calculateBill result is added first and rounded once through roundTo2Decimal, so
     * rounding errors do not pile up row by row; a null list gives 0.0 before rounding.
     */
    val totalBill: Double
        get() {
            var totalBill: Double = 0.0
            mValues?.forEach {
                totalBill += it.calculateBill(transactionSettings)
            }
            return NumberFormatter.roundTo2Decimal(totalBill,transactionSettings)
        }

    /**
     * Caches the row's binding and field views once per inflated view, and holds the watchers
     * currently attached to those fields.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val binding: FragmentTransactionProductItemBinding?
        val ivProduct: ImageView?
        val tvProductTitle: TextView?
        var tvProductBill: EditText?
        val btnRemoveProduct: View?
        val etQtyInput: EditText?
        var etPriceInput: EditText?
        var etDiscountPercent: EditText?
        var etTaxPercent: EditText?
        var qtyWatcher: TextWatcher? = null
        var priceWatcher: TextWatcher? = null
        var discountWatcher: TextWatcher? = null
        var taxWatcher: TextWatcher? = null
        init {
            binding = DataBindingUtil.bind(
                itemView
            )
            // NumberFormatter is an object and is handed to the layout as a binding variable for
            // formatting.
            binding?.numberFormatter = NumberFormatter
            ivProduct = itemView.findViewById<ImageView>(R.id.ivProduct)
            tvProductTitle = itemView.findViewById<TextView>(R.id.tvProductTitle)
            tvProductBill = itemView.findViewById<EditText>(R.id.tvProductBill)
            btnRemoveProduct = itemView.findViewById<View>(R.id.btnDelete)
            etQtyInput = itemView.findViewById<EditText>(R.id.etQtyInput)
            etPriceInput = itemView.findViewById<EditText>(R.id.etProductPrice)
            etDiscountPercent = itemView.findViewById<EditText?>(R.id.etDiscountPercent)
            etTaxPercent = itemView.findViewById<EditText?>(R.id.etTaxPercent)
        }
    }


}
