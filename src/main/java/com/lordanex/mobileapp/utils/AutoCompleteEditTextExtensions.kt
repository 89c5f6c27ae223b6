/*
 * Turns an AutoCompleteTextView into a searchable dropdown for parties, products, warehouses,
 * payment methods, record types or record states, with one extension function per type, all built
 * on the same pattern. Each function keeps the shown list in a local variable that the adapter,
 * its Filter and the click listener all capture and share. The Filter rebuilds that list from an
 * unchanging snapshot, getCount and getItem read it, and the click listener indexes into it. For
 * the four entity types, a query with no matches yields one item from the type's dummy factory,
 * and tapping an item whose id is zero or below hands the last typed text to the create callback
 * instead of the select callback.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel

/**
 * Binds parties to this field. Typing filters them by name, and picking a saved party calls
 * onPartySelected. Picking an item with an id of zero or below sends the current query text to
 * createNewParty. The input is copied into a new ArrayList, so later changes to parties1 do not
 * reach the dropdown.
 */
fun AutoCompleteTextView.setAdapterAndCallbacks(
    parties1: List<Party>,
    onPartySelected: (Party) -> Unit,
    createNewParty: (String)->Unit
) {
    // Text of the latest filter pass, read by the click listener to name a new party. It stays
    // null until the filter has run at least once.
    var paryFilterPrefix: String? = null
    // The list currently shown. Each publish replaces this variable rather than mutating it, so
    // the ArrayAdapter keeps the original list object it was constructed with. Only the overrides
    // below see the filtered items.
    var partiesMutable = ArrayList(parties1)

    // With no context, no adapter is installed, yet the click listener further down is still set.
    context?.let { it ->
        setAdapter(
            object : ArrayAdapter<Party>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                partiesMutable
            ), Filterable{

                // Snapshot of the full list, taken once. Every filter pass starts from it, so
                // widening a query (for example from "acm" back to "a") brings removed parties
                // back instead of searching an already narrowed list.
                var oriValue = partiesMutable.toList()
                // getCount and getItem are overridden to read the shared filtered list. This way
                // the row count, the rows drawn and the click position all refer to the same items
                // rather than to the adapter's internal list.
                override fun getCount(): Int {
                    return partiesMutable.size
                }

                override fun getItem(position: Int): Party {
                    return partiesMutable[position]
                }

                // A new Filter object is built on each call, so filter state carries over between
                // calls only through the captured variables.
                override fun getFilter(): Filter {
                    val adapter = this
                    return object : Filter(){
                        /**
                         * Android's Filter runs this method off the main thread and then hands the
                         * result to publishResults on the main thread.
                         */
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val results = FilterResults()
                            val mutableParties = ArrayList<Party>()
                            // The text is stored before any match is known, so the click listener
                            // always sees the latest query, whether or not it matched.
                            paryFilterPrefix = prefix.toString()
                            if(prefix != null && prefix.isNotEmpty()){
                                for (party in adapter.oriValue){
                                    // This is a case-insensitive substring test, not a prefix
                                    // test, and a party with a null name never matches. Example:
                                    // with "Acme" and "Beta Traders", the query "ac" keeps Acme,
                                    // "TRA" keeps Beta Traders, and "zz" keeps nothing, so the
                                    // add-new item is used.
                                    if(party.name?.contains(prefix.toString(), ignoreCase = true) == true){
                                        mutableParties.add(party)
                                    }
                                }
                                // Nothing matched: offer an "add new" entry instead
                                if(mutableParties.isEmpty()){
                                    mutableParties.add(Party.dummyItemForAddNew(context))
                                }
                            }else{
                                // An empty query shows every party from the snapshot.
                                mutableParties.addAll(adapter.oriValue)
                            }
                            // The count is set from the same list so publishResults can choose
                            // between redraw and invalidate without unpacking values.
                            results.values = mutableParties
                            results.count = mutableParties.size
                            return results
                        }

                        /**
                         * The shown list is swapped here on the main thread, after
                         * performFiltering finishes, so the adapter's reads of the list happen on
                         * the thread that draws the rows.
                         */
                        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                            // The ArrayList built in performFiltering becomes the list that
                            // getCount, getItem and the click listener read.
                            partiesMutable = (results?.values as List<Party>? ?: emptyList()) as ArrayList<Party>
                            // A positive count redraws the rows. A zero or missing result
                            // invalidates the data instead. With the add-new item, a non-empty
                            // query always returns at least one item, so zero comes only from an
                            // empty query over an empty source list.
                            if((results?.count ?: -1) > 0){
                                adapter.notifyDataSetChanged()
                            }else{
                                adapter.notifyDataSetInvalidated()
                            }
                        }

                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The base getView inflates or reuses the row, and the image goes into that
                    // row's ImageView.
                    val view = super.getView(position, convertView, parent)
                    val imageView = view.findViewById<ImageView>(R.id.ivItemImage)
                    // The thumbnail comes from getItem, which reads the filtered list. It
                    // therefore belongs to the same item whose title the base ArrayAdapter view
                    // drew through getItem.
                    PhotoLoadingUtils.loadImage(context, imageView, getItem(position).thumbnailUrl, null)
                    return view
                }
            }
        )
    }
    // The listener is registered once and reads the shared list only when a click happens, so a
    // position always maps to the list as it was last published.
    onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Focus is cleared before either callback runs, on both the select path and the create
            // path.
            this@setAdapterAndCallbacks.clearFocus()
            // The position indexes the filtered list, the same one getItem served to the dropdown,
            // so it picks the row the user tapped.
            val selectedParty = partiesMutable[position]
            // An unsaved (dummy) entry means the typed text should become a new party
            if (selectedParty.id <= 0 && paryFilterPrefix != null) {
                // The raw query text is passed, for example "zz" from the trace above, and nothing
                // from the placeholder item itself.
                createNewParty(paryFilterPrefix!!)
            } else {
                onPartySelected(selectedParty)
            }
        }
    }
}

/**
 * Follows the same flow as setAdapterAndCallbacks, applied to products. The filter matches on
 * title, and an empty match yields Product.dummyProductForAddNew. An item with an id of zero or
 * below sends the last query to createNewProduct.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksProducts(
    products: List<Product>,
    onProductSelected: (Product) -> Unit,
    createNewProduct: (String)->Unit
) {
    // Holds the last filter text for the create branch of the click listener. It is null until the
    // first filter pass.
    var paryFilterPrefix: String? = null
    // The filtered list shared by getCount, getItem and the click listener. It is replaced, not
    // mutated, on each publish.
    var productsMutable = ArrayList(products)

    // If context is null, the adapter is skipped but the click listener is still set.
    context?.let { it ->
        setAdapter(
            object : ArrayAdapter<Product>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                productsMutable
            ), Filterable{

                // Unfiltered snapshot that every search starts from, so a shorter query can
                // restore products.
                var oriValue = productsMutable.toList()
                override fun getCount(): Int {
                    return productsMutable.size
                }

                override fun getItem(position: Int): Product {
                    return productsMutable[position]
                }

                override fun getFilter(): Filter {
                    val adapter = this
                    return object : Filter(){
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val results = FilterResults()
                            val mutableProducts = ArrayList<Product>()
                            paryFilterPrefix = prefix.toString()
                            // A null or empty query shows every product.
                            if(prefix != null && prefix.isNotEmpty()){
                                for (product in adapter.oriValue){
                                    // This is a case-insensitive substring match on title, and a
                                    // product with a null title never matches.
                                    if(product.title?.contains(prefix.toString(), ignoreCase = true) == true){
                                        mutableProducts.add(product)
                                    }
                                }
                                // Nothing matched: offer an "add new" entry instead
                                if(mutableProducts.isEmpty()){
                                    mutableProducts.add(Product.dummyProductForAddNew(context))
                                }
                            }else{
                                mutableProducts.addAll(adapter.oriValue)
                            }
                            results.values = mutableProducts
                            results.count = mutableProducts.size
                            return results
                        }

                        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                            // The result list from performFiltering becomes the shown list.
                            productsMutable = (results?.values as List<Product>? ?: emptyList()) as ArrayList<Product>
                            // A positive count redraws the rows; zero or no result invalidates the
                            // adapter.
                            if((results?.count ?: -1) > 0){
                                adapter.notifyDataSetChanged()
                            }else{
                                adapter.notifyDataSetInvalidated()
                            }
                        }

                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getView(position, convertView, parent)
                    val imageView = view.findViewById<ImageView>(R.id.ivItemImage)
                    // The thumbnail is taken from the filtered item at this position, matching the
                    // drawn title.
                    PhotoLoadingUtils.loadImage(context, imageView, getItem(position).thumbnailUrl, null)
                    return view
                }
            }
        )
    }
    onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            this@setAdapterAndCallbacksProducts.clearFocus()
            // The position is read against the current filtered list, which holds either real
            // products or the single add-new item.
            val selectedProduct = productsMutable[position]
            // An unsaved (dummy) entry means the typed text should become a new product
            if (selectedProduct.id <= 0
                && paryFilterPrefix != null
            ) {
                // Passes the typed query, not the placeholder product, to the caller.
                createNewProduct(paryFilterPrefix!!)
            } else {
                onProductSelected(selectedProduct)
            }
        }
    }
}

/**
 * Applies the same pattern to warehouses. Matching uses title, an empty match yields
 * WareHouse.dummyWarehouseForAddNew, and an id of zero or below sends the query to
 * createNewWarehouse.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksWarehouse(
    warehouses: List<WareHouse>,
    onWarehouseSelected: (WareHouse) -> Unit,
    createNewWarehouse: (String)->Unit
) {
    // Last filter text, shared with the click listener for the create branch.
    var paryFilterPrefix: String? = null
    // The shown warehouse list. publishResults replaces it, and getCount, getItem and the click
    // listener read it.
    var warehousesMutable = ArrayList(warehouses)

    context?.let { it ->
        setAdapter(
            object : ArrayAdapter<WareHouse>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                warehousesMutable
            ), Filterable{

                // Full-list snapshot; each filter pass starts from here.
                var oriValue = warehousesMutable.toList()
                override fun getCount(): Int {
                    return warehousesMutable.size
                }

                override fun getItem(position: Int): WareHouse {
                    return warehousesMutable[position]
                }

                override fun getFilter(): Filter {
                    val adapter = this
                    return object : Filter(){
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val results = FilterResults()
                            val mutableWarehouses = ArrayList<WareHouse>()
                            paryFilterPrefix = prefix.toString()
                            // A null or empty query restores all warehouses.
                            if(prefix != null && prefix.isNotEmpty()){
                                for (wh in adapter.oriValue){
                                    // Case-insensitive substring match on title; a null title
                                    // never matches.
                                    if(wh.title?.contains(prefix.toString(), ignoreCase = true) == true){
                                        mutableWarehouses.add(wh)
                                    }
                                }
                                // Nothing matched: offer an "add new" entry instead
                                if(mutableWarehouses.isEmpty()){
                                    mutableWarehouses.add(WareHouse.dummyWarehouseForAddNew(context))
                                }
                            }else{
                                mutableWarehouses.addAll(adapter.oriValue)
                            }
                            results.values = mutableWarehouses
                            results.count = mutableWarehouses.size
                            return results
                        }

                        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                            // Filtered results become the shown list.
                            warehousesMutable = (results?.values as List<WareHouse>? ?: emptyList()) as ArrayList<WareHouse>
                            // Redraws on a positive count; otherwise the adapter is invalidated.
                            if((results?.count ?: -1) > 0){
                                adapter.notifyDataSetChanged()
                            }else{
                                adapter.notifyDataSetInvalidated()
                            }
                        }

                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getView(position, convertView, parent)
                    val imageView = view.findViewById<ImageView>(R.id.ivItemImage)
                    // The thumbnail is taken from the filtered item at this position.
                    PhotoLoadingUtils.loadImage(context, imageView, getItem(position).thumbnailUrl, null)
                    return view
                }
            }
        )
    }
    onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            this@setAdapterAndCallbacksWarehouse.clearFocus()
            // The position is read from the current filtered list.
            val selectedWarehouse = warehousesMutable[position]
            // An unsaved (dummy) entry means the typed text should become a new warehouse
            if (selectedWarehouse.id <= 0
                && paryFilterPrefix != null
            ) {
                // Hands the typed text, not the placeholder warehouse, to the caller.
                createNewWarehouse(paryFilterPrefix!!)
            } else {
                onWarehouseSelected(selectedWarehouse)
            }
        }
    }
}

/**
 * Applies the same pattern to payment methods. Matching uses title, an empty match yields
 * PaymentMethod.dummyPaymentMethodForAddNew, and an id of zero or below sends the query to
 * createNewPaymentMethod.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksPaymentMethod(
    paymentMethods: List<PaymentMethod>,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    createNewPaymentMethod: (String)->Unit
) {
    // Last filter text, read by the click listener when creating a new payment method.
    var paryFilterPrefix: String? = null
    // The shown list, replaced on each publish and read by getCount, getItem and the click
    // listener.
    var paymentMethodsMutable = ArrayList(paymentMethods)

    context?.let { it ->
        setAdapter(
            object : ArrayAdapter<PaymentMethod>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                paymentMethodsMutable
            ), Filterable{

                // Unfiltered snapshot that each search starts from.
                var oriValue = paymentMethodsMutable.toList()
                override fun getCount(): Int {
                    return paymentMethodsMutable.size
                }

                override fun getItem(position: Int): PaymentMethod {
                    return paymentMethodsMutable[position]
                }

                override fun getFilter(): Filter {
                    val adapter = this
                    return object : Filter(){
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val results = FilterResults()
                            val mutablePaymentMethods = ArrayList<PaymentMethod>()
                            paryFilterPrefix = prefix.toString()
                            // A null or empty query shows every payment method.
                            if(prefix != null && prefix.isNotEmpty()){
                                for (wh in adapter.oriValue){
                                    // Case-insensitive substring match on title; a null title
                                    // never matches.
                                    if(wh.title?.contains(prefix.toString(), ignoreCase = true) == true){
                                        mutablePaymentMethods.add(wh)
                                    }
                                }
                                // Nothing matched: offer an "add new" entry instead
                                if(mutablePaymentMethods.isEmpty()){
                                    mutablePaymentMethods.add(PaymentMethod.dummyPaymentMethodForAddNew(context))
                                }
                            }else{
                                mutablePaymentMethods.addAll(adapter.oriValue)
                            }
                            results.values = mutablePaymentMethods
                            results.count = mutablePaymentMethods.size
                            return results
                        }

                        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                            // Filtered results become the shown list.
                            paymentMethodsMutable = (results?.values as List<PaymentMethod>? ?: emptyList()) as ArrayList<PaymentMethod>
                            // Redraws on a positive count; otherwise the adapter is invalidated.
                            if((results?.count ?: -1) > 0){
                                adapter.notifyDataSetChanged()
                            }else{
                                adapter.notifyDataSetInvalidated()
                            }
                        }

                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    val view = super.getView(position, convertView, parent)
                    val imageView = view.findViewById<ImageView>(R.id.ivItemImage)
                    // The thumbnail is taken from the filtered item at this position.
                    PhotoLoadingUtils.loadImage(context, imageView, getItem(position).thumbnailUrl, null)
                    return view
                }
            }
        )
    }
    onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            this@setAdapterAndCallbacksPaymentMethod.clearFocus()
            // The position is read from the current filtered list.
            val selectedWarehouse = paymentMethodsMutable[position]
            // An unsaved (dummy) entry means the typed text should become a new payment method
            if (selectedWarehouse.id <= 0
                && paryFilterPrefix != null
            ) {
                // The typed query text goes to the caller.
                createNewPaymentMethod(paryFilterPrefix!!)
            } else {
                onPaymentMethodSelected(selectedWarehouse)
            }
        }
    }
}

/**
 * Builds a filterable dropdown of record types with only a select callback. There is no add-new
 * item and no create branch, so a query that matches nothing leaves the list empty.
 */
fun AutoCompleteTextView.setAdapterAndCallbacksTransactionType(
    recordTypes: List<AddNewRecordViewModel.RecordTypes>,
    onRecordTypeSelected: (AddNewRecordViewModel.RecordTypes) -> Unit
) {
    var paryFilterPrefix: String? = null
    // The shown list, shared with the filter and the click listener and replaced on each publish.
    var recordTypeMutable = ArrayList(recordTypes)
    context?.let { it ->
        setAdapter(
            object : ArrayAdapter<AddNewRecordViewModel.RecordTypes>(
                it,
                R.layout.dropdown_list_item,
                R.id.tvItemTitle,
                recordTypeMutable
            ), Filterable {

                // Snapshot of all record types; filtering always starts from it.
                var oriValue = recordTypeMutable.toList()

                override fun getCount(): Int {
                    return recordTypeMutable.size
                }

                override fun getItem(position: Int): AddNewRecordViewModel.RecordTypes {
                    return recordTypeMutable[position]
                }

                override fun getFilter(): Filter {
                    val adapter = this
                    return object : Filter() {
                        override fun performFiltering(prefix: CharSequence?): FilterResults {
                            val results = FilterResults()
                            val mutableParties = ArrayList<AddNewRecordViewModel.RecordTypes>()
                            paryFilterPrefix = prefix.toString()
                            // Without a dummy item, a query such as "zz" that matches no title
                            // produces an empty list. The count is then 0, and publishResults
                            // takes its invalidate branch.
                            if (prefix != null && prefix.isNotEmpty()) {
                                for (wh in adapter.oriValue) {
                                    // Case-insensitive substring match on title; a null title
                                    // never matches.
                                    if (wh.title?.contains(
                                            prefix.toString(),
                                            ignoreCase = true
                                        ) == true
                                    ) {
                                        mutableParties.add(wh)
                                    }
                                }
                            } else {
                                // An empty query lists every record type.
                                mutableParties.addAll(adapter.oriValue)
                            }
                            results.values = mutableParties
                            results.count = mutableParties.size
                            return results
                        }

                        override fun publishResults(
                            constraint: CharSequence?,
                            results: FilterResults?
                        ) {
                            // The filtered list becomes the shown one, possibly empty.
                            recordTypeMutable =
                                (results?.values as List<AddNewRecordViewModel.RecordTypes>?
                                    ?: emptyList()) as ArrayList<AddNewRecordViewModel.RecordTypes>
                            // Redraws on a positive count; an empty result invalidates the
                            // adapter.
                            if ((results?.count ?: -1) > 0) {
                                adapter.notifyDataSetChanged()
                            } else {
                                adapter.notifyDataSetInvalidated()
                            }
                        }

                    }
                }

                override fun getView(
                    position: Int,
                    convertView: View?,
                    parent: ViewGroup
                ): View {
                    // The image view is looked up only on a passed-in convertView. On the first
                    // draw of a row convertView is null, so loadImage receives a null view, and it
                    // receives a null URL on every call.
                    val imageView = convertView?.findViewById<ImageView>(R.id.ivItemImage)
                    PhotoLoadingUtils.loadImage(context, imageView, null, null)
                    return super.getView(position, convertView, parent)
                }
            }
        )
    }
    onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            this@setAdapterAndCallbacksTransactionType.clearFocus()
            // Reads the tapped item from the filtered list. Focus is cleared first, and there is
            // no create path.
            onRecordTypeSelected(recordTypeMutable[position])
        }
    }
}

/**
 * Builds a filterable dropdown of record states with only a select callback. The Context comes in
 * as a parameter, so setAdapter is called without a null check on context.
 */
fun AutoCompleteTextView.setAdapterRecordState(
    context: Context,
    recordStates: List<AddNewRecordViewModel.TransactionStateHolder>,
    onRecordTypeSelected: (AddNewRecordViewModel.TransactionStateHolder) -> Unit
) {
    var paryFilterPrefix: String? = null
    // The shown list, replaced on each publish and read by getCount, getItem and the click
    // listener.
    var recordTypeMutable = ArrayList(recordStates)
    setAdapter(
        object : ArrayAdapter<AddNewRecordViewModel.TransactionStateHolder>(
            context,
            R.layout.dropdown_list_item,
            R.id.tvItemTitle,
            recordTypeMutable
        ), Filterable {

            // Snapshot of all states; every filter pass starts from it.
            var oriValue = recordTypeMutable.toList()

            override fun getCount(): Int {
                return recordTypeMutable.size
            }

            override fun getItem(position: Int): AddNewRecordViewModel.TransactionStateHolder {
                return recordTypeMutable[position]
            }

            override fun getFilter(): Filter {
                val adapter = this
                return object : Filter() {
                    override fun performFiltering(prefix: CharSequence?): FilterResults {
                        val results = FilterResults()
                        val mutableParties = ArrayList<AddNewRecordViewModel.TransactionStateHolder>()
                        paryFilterPrefix = prefix.toString()
                        // A null or empty query shows every state.
                        if (prefix != null && prefix.isNotEmpty()) {
                            for (wh in adapter.oriValue) {
                                // The title is matched with no null-safe call, as a
                                // case-insensitive substring.
                                if (wh.title.contains(prefix.toString(), ignoreCase = true)
                                    ) {
                                    mutableParties.add(wh)
                                }
                            }
                        } else {
                            // An empty query lists every state from the snapshot.
                            mutableParties.addAll(adapter.oriValue)
                        }
                        results.values = mutableParties
                        results.count = mutableParties.size
                        return results
                    }

                    override fun publishResults(
                        constraint: CharSequence?,
                        results: FilterResults?
                    ) {
                        // The filtered list becomes the shown one; it is empty when nothing
                        // matched.
                        recordTypeMutable =
                            (results?.values as List<AddNewRecordViewModel.TransactionStateHolder>?
                                ?: emptyList()) as ArrayList<AddNewRecordViewModel.TransactionStateHolder>
                        // Redraws on a positive count; otherwise the adapter is invalidated.
                        if ((results?.count ?: -1) > 0) {
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.notifyDataSetInvalidated()
                        }
                    }

                }
            }

            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // As in the record-type adapter, only a recycled row yields an image view here,
                // and the URL passed is always null.
                val imageView = convertView?.findViewById<ImageView>(R.id.ivItemImage)
                PhotoLoadingUtils.loadImage(context, imageView, null, null)
                return super.getView(position, convertView, parent)
            }
        }
    )
    onItemClickListener = object : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            this@setAdapterRecordState.clearFocus()
            // Clears focus, then passes the state at the tapped position of the filtered list.
            onRecordTypeSelected(recordTypeMutable[position])
        }
    }
}
