/*
 * Drives the app's transaction screens from the launcher under Robolectric, the way a shop owner
 * would, and checks the outcome both on screen and through the app's DAOs. Each test calls
 * openShop to reach the home activity, seeds products and parties with product, party and record,
 * then walks the screens with menu, pickParty, pickProducts, typeInRow and pay. Started activities
 * do not run by themselves: the helpers take each queued intent from a shadow, start it, and pass
 * results back with returnTo, so queued intents must be drained or consumed in order. The
 * read-back helpers (quantity, balance, till, avgCost, transactions) query the shared database,
 * using the default warehouse for stock.
 */
package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.homeOption
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.category
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.helper
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.party
import com.lordanex.mobileapp.prefs
import com.lordanex.mobileapp.rowViews
import com.lordanex.mobileapp.settle
import com.lordanex.mobileapp.start
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.turned
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.waitFor
import com.lordanex.mobileapp.activity.AddNewTransactionActivity
import com.lordanex.mobileapp.activity.AddNewTransactionActivityRv1
import com.lordanex.mobileapp.activity.JournalVoucherDetailActivity
import com.lordanex.mobileapp.activity.RecordDetailActivity
import com.lordanex.mobileapp.activity.TransactionDetailActivity
import com.lordanex.mobileapp.activity.TransactionPaymentActivity
import com.lordanex.mobileapp.activity.TransactionsActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.dialog.AttributesBottomSheet
import com.lordanex.mobileapp.dialog.TransactionFilterBottomSheet
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.database.datasource.WareHouseDataSourceImp
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.enums.WareHouseTypeEnum
import com.lordanex.mobileapp.extensions.saveSettings
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSecurity
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.receipt.InvoicePreviewDialog
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.utils.XlsHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Sales, purchases, returns, orders and quotations, and the transaction list, detail and row options, run from the
 * app's start as a person would; results read back on screen and through the app's own DAOs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TransactionJobsTest {

    /**
     * Runs before every test, so each test starts from whatever state TestSupport.freshProcess
     * sets up.
     */
    @Before
    fun catchBackgroundCrashes() = TestSupport.freshProcess()

    /**
     * Runs after every test and hands the final check to TestSupport.noBackgroundCrash.
     */
    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    // ---- the jobs ----

    @Test
    fun saleToACustomerTakesStockChargesTheCustomerAndFillsTheTill() {
        // The home activity returned here is reused for every menu entry this test opens.
        val home = openShop()
        // Stock goes into the default warehouse. The totals below follow from these prices: 2
        // Sugar x 100 + 3 Rice x 50 = 350.
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val rice = product("Rice", price = 50.0, cost = 40.0, stock = 5.0)
        val ali = party("Ali")
        // homeOption taps the grid entry. The intent it queues is taken from the app shadow by
        // nextStarted and run by start.
        homeOption(home, str(R.string.opt_sales_to_customer)) // the owner's grid offers it
        val sale = start<Activity>(nextStarted())
        assertEquals(str(R.string.new_sale_to_customer), sale.title.toString())
        // the mistakes: no customer, then no product, then more than the stock
        sale.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(str(R.string.please_select_customer), ShadowToast.getTextOfLatestToast())
        pickParty(sale, "Ali")
        sale.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(str(R.string.please_select_at_lease_one_product), ShadowToast.getTextOfLatestToast())
        // Sugar is tapped twice and Rice once, giving quantities of 2 and 1.
        pickProducts(sale, "Sugar", "Sugar", "Rice")
        // 9 is more than Rice's stock of 5, so the row is reset to the limit and then reads "5.0".
        typeInRow(sale, "Rice", R.id.etQtyInput, "9")
        assertEquals(str(R.string.max_quentity_limit_reached), ShadowToast.getTextOfLatestToast())
        assertEquals("5.0", rowField(sale, "Rice", R.id.etQtyInput))
        typeInRow(sale, "Rice", R.id.etQtyInput, "3")
        // 2 x 100 + 3 x 50 = 350.
        assertEquals("350", text(sale, R.id.tvTotalBill))
        // a cleared quantity counts as none and stays cleared for the next one to be typed
        typeInRow(sale, "Rice", R.id.etQtyInput, "")
        assertEquals("200", text(sale, R.id.tvTotalBill)); assertEquals("", rowField(sale, "Rice", R.id.etQtyInput))
        typeInRow(sale, "Rice", R.id.etQtyInput, "3")

        // The new balance is read through the look callback before the save: -(350 - 10 discount -
        // 200 paid) = -140.
        pay(sale, "Bank", discount = "10", paid = "200") {
            assertEquals("-140", text(sale, R.id.tvNewBelance))
        }
        // 10 - 2 = 8 Sugar and 5 - 3 = 2 Rice remain, and the sale leaves the average cost at 80.
        assertEquals(8.0, quantity(sugar), 0.0)
        assertEquals(2.0, quantity(rice), 0.0)
        assertEquals(-140.0, balance(ali), 0.001)
        // The payment went to Bank, so Cash stays at 0.
        assertEquals(200.0, till("Bank"), 0.001)
        assertEquals(0.0, till("Cash"), 0.001)
        assertEquals(80.0, avgCost(sugar), 0.001)
        val saved = transactions().single()
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, saved.transactionType)
        assertEquals(350.0, saved.totalBill, 0.0); assertEquals(10.0, saved.flatDiscount, 0.0); assertEquals(200.0, saved.totalPaid, 0.0)
    }

    @Test
    fun aSaleFromASecondWarehouseTakesOnlyThatWarehousesStock() {
        // The lambda sets isMultipleWarehouseEnabled on the TransactionSettings that openShop
        // saves for the business.
        val home = openShop { isMultipleWarehouseEnabled = true }
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val store = WareHouse().apply { title = "Back Store"; typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type }
        // The second warehouse is stored through the app's data source. It then gets its own
        // quantity row of 4 Sugar, separate from the 10 in the default warehouse.
        io { WareHouseDataSourceImp(DatabaseEntryPoint.get(app)).insert(store, business(), prefs.getActiveUserSlug())
            db.productQuantitiesDao.addNewProductQuantity(ProductQuantities().apply { productSlug = sugar.slug; wareHouseSlug = store.slug; businessSlug = business(); currentQuantity = 4.0 }) }
        party("Ali")
        val sale = menu(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        pickParty(sale, "Ali")
        // Once the back store is chosen, the quantity cap and the stock deduction use its 4
        // instead of the default 10.
        sale.findViewById<View>(R.id.lytSelectWarehouse).performClick()
        pick(sale, "Back Store")
        // the phone is turned: the screen is built anew and keeps the party and the warehouse
        val turned = turned(sale)
        pickProducts(turned, "Sugar")
        // the mistake: more than the back store holds, though the shop has 10
        typeInRow(turned, "Sugar", R.id.etQtyInput, "6")
        assertEquals(str(R.string.max_quentity_limit_reached), ShadowToast.getTextOfLatestToast())
        typeInRow(turned, "Sugar", R.id.etQtyInput, "3")
        // 3 x 100 = 300, paid in full into Cash.
        pay(turned, "Cash", paid = "300")
        // The back store drops to 4 - 3 = 1. quantity() reads only the default warehouse, which
        // stays at 10.
        assertEquals(1.0, io { db.productQuantitiesDao.getProductQuantity(store.slug, sugar.slug) }!!.currentQuantity, 0.0)
        assertEquals(10.0, quantity(sugar), 0.0)
        assertEquals(300.0, till("Cash"), 0.001)
        assertEquals(store.slug, transactions().single().wareHouseSlugFrom)
    }

    @Test
    fun aProductPickedAgainGrowsByItsDefaultUnit() {
        val home = openShop()
        // A Dozen unit with a conversion factor of 12 is added under the same parent as Piece.
        io { val piece = db.quantityUnitDao.getAllQuantityUnits(business()).first { it.title == "Piece" }
            db.quantityUnitDao.addNewQuantityUnit(QuantityUnit().apply { slug = "dozen"; title = "Dozen"; conversionFactor = 12f; parentSlug = piece.parentSlug; businessSlug = business() }) }
        // The init lambda runs after product's defaults, so the default unit becomes Dozen while
        // the base unit stays Piece.
        val eggs = product("Eggs", price = 5.0, cost = 4.0, stock = 60.0) { defaultUnitSlug = "dozen" }
        party("Ali")
        val sale = menu(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        pickParty(sale, "Ali")
        pickProducts(sale, "Eggs")
        pickProducts(sale, "Eggs")
        // The second tap adds one more default unit, giving 2.0 dozen rather than 2 pieces.
        assertEquals("2.0", rowField(sale, "Eggs", R.id.etQtyInput))
        // 2 dozen = 24 pieces x 5 = 120.
        pay(sale, "Cash", paid = "120")
        // 60 - 24 = 36 pieces remain.
        assertEquals(36.0, quantity(eggs), 0.0)
    }

    @Test
    fun purchaseFromAVendorAddsStockOwesTheVendorAndAveragesThePurchasePrice() {
        // Tax and additional charges are switched on so that pay can fill those fields.
        val home = openShop { isMultipleVendorEnabled = true; isHaveTax = true; isHaveAdditionalCharges = true }
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val rice = product("Rice", price = 50.0, cost = 40.0, stock = 0.0)
        val vera = party("Vera", role = UserTypeEnum.USER_TYPE_VENDOR)
        val purchase = menu(home, MenuTypeEnum.MENU_TYPE_NEW_PURCHASE_FROM_VENDOR)
        assertEquals(str(R.string.add_new_stock), purchase.title.toString())
        // Products can be picked before the vendor, because the vendor check runs only when Next
        // is tapped.
        pickProducts(purchase, "Sugar", "Rice")
        // the mistake: no vendor
        purchase.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(str(R.string.please_select_vendor), ShadowToast.getTextOfLatestToast())
        pickParty(purchase, "Vera")
        // A purchase row is priced at the product's purchase price of 80, not the retail 100.
        assertEquals("80", rowField(purchase, "Sugar", R.id.etProductPrice))
        typeInRow(purchase, "Sugar", R.id.etQtyInput, "5")
        typeInRow(purchase, "Sugar", R.id.etProductPrice, "110")
        typeInRow(purchase, "Rice", R.id.etQtyInput, "4")
        // 5 x 110 + 4 x 40 = 550 + 160 = 710.
        assertEquals("710", text(purchase, R.id.tvTotalBill))
        pay(purchase, "Cash", charges = "20", tax = "10", paid = "300") {
            assertEquals("440", text(purchase, R.id.tvNewBelance))
        }

        // Stock rises: Sugar 10 + 5 = 15, Rice 0 + 4 = 4.
        assertEquals(15.0, quantity(sugar), 0.0)
        assertEquals(4.0, quantity(rice), 0.0)
        assertEquals(90.0, avgCost(sugar), 0.001) // (10 x 80 + 5 x 110) / 15
        // Rice had no stock, and its purchase price of 40 is also its starting average, so the
        // average stays 40.
        assertEquals(40.0, avgCost(rice), 0.001)
        assertEquals(440.0, balance(vera), 0.001) // 710 + 20 charges + 10 tax - 300 paid
        // The 300 paid to the vendor leaves the Cash method.
        assertEquals(-300.0, till("Cash"), 0.001)
    }

    @Test
    fun customerReturnPutsStockBackAndCreditsTheCustomer() {
        val home = openShop()
        // The customer starts out owing 250, which is stored as a balance of -250.
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 3.0)
        val ali = party("Ali", balance = -250.0)
        val back = menu(home, MenuTypeEnum.MENU_TYPE_RETURN_FROM_CUSTOMER)
        assertEquals(str(R.string.return_from_customer), back.title.toString())
        pickParty(back, "Ali")
        // the mistake: nothing to return
        back.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(str(R.string.please_select_at_lease_one_product), ShadowToast.getTextOfLatestToast())
        // Two Sugar are returned: 2 x 100 = 200.
        pickProducts(back, "Sugar", "Sugar")
        pay(back, "Cash", paid = "50") {
            assertEquals("-100", text(back, R.id.tvNewBelance)) // -250 + (200 - 50)
        }
        // 3 + 2 = 5 in stock, and the return does not move the average cost.
        assertEquals(5.0, quantity(sugar), 0.0)
        assertEquals(-100.0, balance(ali), 0.001)
        // The 50 paid back to the customer leaves Cash.
        assertEquals(-50.0, till("Cash"), 0.001)
        assertEquals(80.0, avgCost(sugar), 0.001)
    }

    @Test
    fun returnToAVendorTakesStockOutAndLowersWhatIsOwed() {
        val home = openShop { isMultipleVendorEnabled = true }
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 0.0)
        val vera = party("Vera", role = UserTypeEnum.USER_TYPE_VENDOR)
        // Two purchases are recorded directly: 10 at 80 and 10 at 100. That gives 20 in stock, an
        // average cost of 90, and 800 + 1000 = 1800 owed to the vendor.
        record(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, vera, listOf(sugar to 10.0), price = 80.0)
        record(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, vera, listOf(sugar to 10.0), price = 100.0)
        assertEquals(90.0, avgCost(sugar), 0.001)
        assertEquals(1800.0, balance(vera), 0.001)

        val back = menu(home, MenuTypeEnum.MENU_TYPE_RETURN_TO_VENDOR)
        assertEquals(str(R.string.return_to_vander), back.title.toString())
        pickParty(back, "Vera")
        pickProducts(back, "Sugar")
        // the mistake: more back than is in stock
        typeInRow(back, "Sugar", R.id.etQtyInput, "25")
        assertEquals(str(R.string.max_quentity_limit_reached), ShadowToast.getTextOfLatestToast())
        typeInRow(back, "Sugar", R.id.etQtyInput, "5")
        // The goods go back at 120 each: 5 x 120 = 600.
        typeInRow(back, "Sugar", R.id.etProductPrice, "120")
        pay(back, "Cash", paid = "100")

        // 20 - 5 = 15 left.
        assertEquals(15.0, quantity(sugar), 0.0)
        assertEquals(80.0, avgCost(sugar), 0.001) // (20 x 90 - 5 x 120) / 15
        assertEquals(1300.0, balance(vera), 0.001) // 1800 - (600 - 100)
        // The 100 the vendor pays back goes into Cash.
        assertEquals(100.0, till("Cash"), 0.001)
    }


    @Test
    fun ordersAndQuotationsWaitAsideUntilConvertedOrRemoved() {
        val home = openShop { isMultipleVendorEnabled = true }
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val ali = party("Ali")
        val vera = party("Vera", role = UserTypeEnum.USER_TYPE_VENDOR)
        // A sale order is opened from the menu and saved with nothing paid.
        val order = menu(home, MenuTypeEnum.MENU_TYPE_SALE_ORDER)
        assertEquals(str(R.string.new_book_order), order.title.toString())
        pickParty(order, "Ali")
        // Three taps give a quantity of 3.
        pickProducts(order, "Sugar", "Sugar", "Sugar")
        pay(order, "Cash", paid = "0")
        val saleOrder = transactions().single()
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALE_ORDER.type, saleOrder.transactionType)
        // An order moves nothing: stock and the customer's balance are unchanged.
        assertEquals(10.0, quantity(sugar), 0.0); assertEquals(0.0, balance(ali), 0.0)

        // A purchase order for 4 at 70 and two quotations are added directly, and none of them
        // moves stock.
        record(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASE_ORDER, vera, listOf(sugar to 4.0), price = 70.0)
        val quote = record(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION, ali, listOf(sugar to 8.0), price = 100.0)
        val spare = record(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION, party("Bo"), listOf(sugar to 1.0), price = 100.0)

        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        // One sale order, one purchase order and two quotations make four rows.
        waitFor { rows(list).size == 4 }
        // The sale order and one quotation belong to the same customer, so the kind label is what
        // tells the two rows apart.
        rowOption(list, "Ali", str(R.string.sale_order), str(R.string.convert_to_sale))
        toast(str(R.string.transaction_updated_successfully))
        // Converting the 3-item order gives 10 - 3 = 7 in stock and a balance of -300, and the
        // same slug now holds a sale.
        assertEquals(7.0, quantity(sugar), 0.0)
        assertEquals(-300.0, balance(ali), 0.001)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, transaction(saleOrder.slug).transactionType)
        // the mistake: the quotation wants 8, only 7 are left; the conversion is refused and nothing moves
        rowOption(list, "Ali", str(R.string.quotation), str(R.string.convert_to_sale))
        // The expected message is built from the product title and the default warehouse's title.
        toast(str(R.string.operation_failed_due_to_insufficient_stock_for_product_in_warehouse, "Sugar", warehouse().title!!))
        assertEquals(7.0, quantity(sugar), 0.0)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type, transaction(quote.slug).transactionType)
        // edited down to 2 and converted in the sale editor
        rowOption(list, "Ali", str(R.string.quotation), str(R.string.edit_convert_to_sale))
        // The edit-and-convert option starts the sale editor for a result from the list.
        val edit = start<Activity>(nextStartedForResult(list))
        waitFor { "Sugar" in texts(edit) }
        typeInRow(edit, "Sugar", R.id.etQtyInput, "2")
        pay(edit, "Cash", paid = "0")
        // 2 more are sold: 7 - 2 = 5 in stock, and the balance becomes -300 - 200 = -500.
        assertEquals(5.0, quantity(sugar), 0.0)
        assertEquals(-500.0, balance(ali), 0.001)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, transaction(quote.slug).transactionType)

        // Converting the purchase order adds 4 to stock.
        rowOption(list, "Vera", str(R.string.purchase_order), str(R.string.convert_to_purchase))
        toast(str(R.string.transaction_updated_successfully))
        // Stock is polled until it reaches 5 + 4 = 9 instead of being read once. The vendor is
        // then owed 4 x 70 = 280.
        waitFor { quantity(sugar) == 9.0 }
        assertEquals(280.0, balance(vera), 0.001)

        // The third party's quotation is removed through the confirmation dialog.
        rowOption(list, "Bo", str(R.string.quotation), str(R.string.cancel_and_remove))
        confirm()
        // Removal is a soft delete: the row stays with DELETED status, so transaction() still
        // finds it.
        waitFor { transaction(spare.slug).status == EntityStatsEnum.DELETED.status }
        // Removing a quotation leaves stock at 9.
        assertEquals(9.0, quantity(sugar), 0.0)
    }

    @Test
    fun aQuotationStartedFromHomeIsSavedAsOneAndConvertedToASale() {
        val home = openShop()
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val ali = party("Ali")
        // home's add-new sheet offers it too
        ViewModelProvider(all(home.supportFragmentManager.fragments).first { it is HomeFragment })[HomeViewModel::class.java]
            .handleMenuSelection(home, MenuTypeEnum.MENU_TYPE_ADD_NEW, null); settle()
        clickText(ShadowDialog.getLatestDialog(), str(R.string.quotation))
        // nextStarted consumes this intent, so only its openFor extra is checked here. The screen
        // itself is opened again from the home grid.
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type, nextStarted().getIntExtra("openFor", -1))
        homeOption(home, str(R.string.quotation))
        val quote = start<Activity>(nextStarted())
        assertEquals(str(R.string.new_quotation), quote.title.toString())
        pickParty(quote, "Ali")
        pickProducts(quote, "Sugar", "Sugar")
        pay(quote, "Cash", paid = "0")
        val saved = transactions().single()
        // Pins the numeric value of the quotation type that saved rows carry.
        assertEquals(18, TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_QUOTATION.type, saved.transactionType)
        // A saved quotation moves neither stock nor balance.
        assertEquals(10.0, quantity(sugar), 0.0); assertEquals(0.0, balance(ali), 0.0)

        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        waitFor { rows(list).size == 1 }
        rowOption(list, "Ali", str(R.string.quotation), str(R.string.convert_to_sale))
        toast(str(R.string.transaction_updated_successfully))
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type, transaction(saved.slug).transactionType)
        // Conversion sells the 2: 10 - 2 = 8 in stock and a balance of -200.
        assertEquals(8.0, quantity(sugar), 0.0)
        assertEquals(-200.0, balance(ali), 0.001)
    }

    @Test
    fun transactionListShowsAllOnePartysOrSomeIdsFiltersByTypeDateAreaAndPages() {
        val home = openShop()
        // 100 in stock at a price of 10 covers all 25 transactions recorded below.
        val sugar = product("Sugar", price = 10.0, cost = 8.0, stock = 100.0)
        val ali = party("Ali"); val bo = party("Bo")
        // Only North gets a party, so South can show an empty result in the last filter check.
        val north = category("North", CategoryTypeEnum.CATEGORY_TYPE_AREA); category("South", CategoryTypeEnum.CATEGORY_TYPE_AREA)
        // The clock is moved three days back for one return, which places it outside today's date
        // filter, and then moved forward again.
        clock -= TimeUnit.DAYS.toMillis(3)
        record(TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN, party("Cy") { areaSlug = north.slug }, listOf(sugar to 1.0))
        clock += TimeUnit.DAYS.toMillis(3)
        // 22 + 1 + 1 + the earlier return = 25 transactions, more than one page of 20.
        repeat(22) { record(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, ali, listOf(sugar to 1.0)) }
        record(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, bo, listOf(sugar to 2.0))
        val back = record(TransactionTypeEnum.TRANSACTION_TYPE_CONSUMER_RETURN, bo, listOf(sugar to 1.0))
        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        assertTrue(list is TransactionsActivity)
        // The first page holds 20 rows.
        waitFor { adapterCount(list) == 20 }
        // The newest transaction comes first, and that is the last return recorded, because
        // record() gives each transaction a later timestamp.
        assertTrue(rows(list).first().containsAll(listOf(back.slug, "Bo")))
        // the next page loads when the list is scrolled to its end
        val recycler = list.findViewById<RecyclerView>(R.id.list)
        // Scrolling to the last row and then past it loads the next page: 20 + 5 = 25.
        recycler.scrollToPosition(19); settle()
        recycler.scrollBy(0, 500)
        waitFor { adapterCount(list) == 25 }

        // one party's, picked in the filter sheet
        filterSheet(list).findViewById<View>(R.id.etSelectCustomer).performClick()
        pick(list, "Bo")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmFilter).performClick()
        // The second party has one sale and one return.
        waitFor { adapterCount(list) == 2 }
        assertTrue(rows(list).all { "Bo" in it })

        // of one type
        filterSheet(list).findViewById<View>(R.id.btnResetFilters).performClick()
        waitFor { adapterCount(list) == 20 }
        val sheet = filterSheet(list)
        // Setting chkAll to true and then false makes it change to unchecked even if it started
        // unchecked. After that, only the ticked type is expected to remain.
        sheet.findViewById<CompoundButton>(R.id.chkAll).apply { isChecked = true; isChecked = false }; settle()
        tick(sheet, str(R.string.return_from_customer))
        sheet.findViewById<View>(R.id.btnConfirmFilter).performClick()
        // Two customer returns exist: the one from three days back and the recent one.
        waitFor { adapterCount(list) == 2 }
        // and of today: the date picker opens on today, OK sets from and to
        filterSheet(list).findViewById<View>(R.id.etFilterDateFrom).performClick(); settle()
        (all((list as FragmentActivity).supportFragmentManager.fragments).first { it is DatePickerDialog } as DatePickerDialog)
            .dialog!!.findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick(); settle()
        // The latest dialog may not be the filter sheet at this point, so the last shown
        // TransactionFilterBottomSheet is used.
        ShadowDialog.getShownDialogs().last { it is TransactionFilterBottomSheet }.findViewById<View>(R.id.btnConfirmFilter).performClick()
        // Of the two returns, only the recent one falls on today.
        waitFor { adapterCount(list) == 1 }
        assertTrue("Bo" in rows(list).single())

        // of one area's parties, picked in the area list
        filterSheet(list).findViewById<View>(R.id.btnResetFilters).performClick()
        // The sheet that was just reset is still the latest dialog, so its area field is used
        // next.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.etSelectPartyArea).performClick()
        pick(list, "North")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmFilter).performClick()
        // Only the return from three days back belongs to a party in North.
        waitFor { adapterCount(list) == 1 }
        assertTrue("Cy" in rows(list).single())
        // an area no party lives in has none
        filterSheet(list).findViewById<View>(R.id.etSelectPartyArea).performClick()
        pick(list, "South")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmFilter).performClick()
        // The test waits for the empty-state view, then checks that the adapter holds no rows.
        waitFor { list.findViewById<View>(R.id.lytNoTransactions).isShown }
        assertEquals(0, adapterCount(list))

        // a set of ids, as a report or a notification opens the list
        val some = start<Activity>(TransactionsActivity.getIntent(app, arrayListOf(back.slug!!)))
        waitFor { adapterCount(some) == 1 }
        assertTrue(back.slug in rows(some).single())
    }

    @Test
    fun transactionDetailShowsItemsPaymentAndProfitAndOtherKindsOpenTheirOwn() {
        val home = openShop()
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val rice = product("Rice", price = 50.0, cost = 40.0, stock = 10.0)
        // A sale of 2 Sugar and 1 Rice, paid 100, with a discount of 5.
        record(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, party("Ali"), listOf(sugar to 2.0, rice to 1.0), paid = 100.0, discount = 5.0)
        // Journal and self-note records have no lines, and each opens its own detail screen.
        record(TransactionTypeEnum.TRANSACTION_TYPE_JOURNAL, party("Jo"), emptyList())
        record(TransactionTypeEnum.TRANSACTION_TYPE_SELF_NOTE, party("Nina"), emptyList())
        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        waitFor { rows(list).size == 3 }
        clickRow(list, "Ali")
        val detail = start<Activity>(nextStarted())
        assertTrue(detail is TransactionDetailActivity)
        waitFor { "Sugar" in texts(detail) }
        // 2 x 100 = 200 and 1 x 50 = 50, for a total of 250 with 100 paid. Quantities are shown in
        // the Piece unit.
        assertTrue(texts(detail).containsAll(listOf("Ali", "Sugar", "2 Piece", "200", "Rice", "1 Piece", "50", "250", "100", str(R.string.attachments))))
        assertEquals("45", text(detail, R.id.tvProfitValue)) // (100-80) x 2 + (50-40) - 5
        // a plain product's line has no ingredients to show
        clickRow(detail, "Rice")
        assertEquals(str(R.string.no_detail_found_for_this_record), ShadowToast.getTextOfLatestToast())

        // The list activity is still running behind the detail screen, so its rows can be tapped
        // again.
        clickRow(list, "Jo")
        // Only the class of the started component is checked, and these screens are not run.
        assertEquals(JournalVoucherDetailActivity::class.java.name, nextStarted().component?.className)
        clickRow(list, "Nina")
        assertEquals(RecordDetailActivity::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun rowOptionsEditDeleteRestoreCloneAndReceiptBehindThePassword() {
        val home = openShop()
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val ali = party("Ali")
        // The recorded sale of 2 leaves 10 - 2 = 8 in stock and a balance of -200.
        val sale = record(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, ali, listOf(sugar to 2.0))
        assertEquals(8.0, quantity(sugar), 0.0); assertEquals(-200.0, balance(ali), 0.0)
        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        // The list rows load after the activity starts.
        waitFor { rows(list).isNotEmpty() }

        // edit: the sale editor opens with the saved sale; 2 -> 4
        rowOption(list, "Ali", null, str(R.string.opt_edit))
        // The edit screen is started for a result from the list, so it is taken from the list's
        // shadow.
        val edit = start<Activity>(nextStartedForResult(list))
        assertTrue(edit is AddNewTransactionActivityRv1)
        waitFor { "Sugar" in texts(edit) }
        // the mistake: more than the 8 in stock plus the 2 the sale holds; the editor does not cap it, the save refuses it
        typeInRow(edit, "Sugar", R.id.etQtyInput, "30")
        edit.findViewById<View>(R.id.btnNext).performClick(); settle()
        edit.findViewById<View>(R.id.fabSaveTransaction).performClick()
        toast(str(R.string.operation_failed_due_to_insufficient_stock_for_product_in_warehouse, "Sugar", warehouse().title!!))
        // After the refusal, stock is still 8.
        assertEquals(8.0, quantity(sugar), 0.0)
        // 4 replaces the saved 2, so 2 more leave stock (8 - 2 = 6) and the balance becomes 4 x
        // -100 = -400. It is still one transaction.
        typeInRow(edit, "Sugar", R.id.etQtyInput, "4")
        pay(edit, "Cash", paid = "0")
        assertEquals(6.0, quantity(sugar), 0.0)
        assertEquals(-400.0, balance(ali), 0.001)
        assertEquals(1, transactions().size)

        // delete (soft) puts everything back; restore applies it again
        rowOption(list, "Ali", null, str(R.string.opt_delete))
        confirm()
        toast(str(R.string.msg_transaction_deleted_successfully))
        assertEquals(10.0, quantity(sugar), 0.0)
        assertEquals(0.0, balance(ali), 0.001)
        assertEquals(EntityStatsEnum.DELETED.status, transaction(sale.slug).status)
        // Restoring applies the sale again: 10 - 4 = 6.
        rowOption(list, "Ali", null, str(R.string.opt_restore))
        toast(str(R.string.transaction_restored_successfully))
        assertEquals(6.0, quantity(sugar), 0.0)
        assertEquals(EntityStatsEnum.ACTIVE.status, transaction(sale.slug).status)

        // clone as a customer return: a new return is edited, the sale stays
        rowOption(list, "Ali", null, str(R.string.opt_clone))
        clickText(ShadowDialog.getLatestDialog(), str(R.string.clone_as_return_from_customer))
        // The return opens holding the sale's 4 Sugar. Saving it with nothing paid stores a second
        // transaction and puts the 4 back: 6 + 4 = 10.
        val clone = start<Activity>(nextStartedForResult(list))
        assertEquals(str(R.string.return_from_customer), clone.title.toString())
        pay(clone, "Cash", paid = "0")
        assertEquals(10.0, quantity(sugar), 0.0)
        assertEquals(2, transactions().size)
        // a clone left unsaved leaves the sale a sale: its row still opens the sale editor
        rowOption(list, "Ali", str(R.string.sale), str(R.string.opt_clone))
        clickText(ShadowDialog.getLatestDialog(), str(R.string.clone_as_return_from_customer))
        // The cloned editor is finished without saving.
        start<Activity>(nextStartedForResult(list)).finish()
        rowOption(list, "Ali", str(R.string.sale), str(R.string.opt_edit))
        // The editor opened from the sale row still carries the sale's title.
        assertEquals(str(R.string.new_sale_to_customer), start<Activity>(nextStartedForResult(list)).title.toString())

        // Generate receipt opens the invoice preview dialog.
        rowOption(list, "Ali", str(R.string.sale), str(R.string.opt_generate_receipt))
        waitFor { preview() != null }

        // the password prompt guards edit; a wrong password keeps the editor shut
        Settings.getInstance(app).apply { isAskPasswordOnNewActivity = true }.saveSettings(app, business())
        prefs.saveAppAccessConfig(TransactionSecurity().apply { password = "2468"; isEditTransaction = true })
        rowOption(list, "Ali", str(R.string.sale), str(R.string.opt_edit))
        val prompt = ShadowDialog.getLatestDialog()
        // A wrong password gives a toast and starts nothing for a result.
        prompt.findViewById<EditText>(R.id.etPassword).setText("1111")
        prompt.findViewById<View>(R.id.btnOk).performClick(); settle()
        assertEquals(str(R.string.invalid_password), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).nextStartedActivityForResult)
        // The password saved above lets the editor start.
        prompt.findViewById<EditText>(R.id.etPassword).setText("2468")
        prompt.findViewById<View>(R.id.btnOk).performClick(); settle()
        assertEquals(AddNewTransactionActivityRv1::class.java.name, nextStartedForResult(list).component?.className)
    }

    @Test
    fun recordRowsChangeStateAndRemindAndStaffWithoutTheRightAreStopped() {
        val home = openShop()
        // A task with no lines, and a cash reminder for a party who owes 70.
        val task = record(TransactionTypeEnum.TRANSACTION_TYPE_TASK, party("Tom"), emptyList())
        record(TransactionTypeEnum.TRANSACTION_TYPE_CASH_REMINDER, party("Rita", balance = -70.0), emptyList())
        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        waitFor { rows(list).size == 2 }
        // The completed state is written to the task's stateId.
        rowOption(list, "Tom", null, str(R.string.state_convert_to_completed))
        toast(str(R.string.state_updated_successfully))
        assertEquals(TransactionStateEnum.COMPLETED.value, transaction(task.slug).stateId)
        // The reminder option starts TemplatesActivity and passes the whole transaction as a
        // serializable extra.
        rowOption(list, "Rita", null, str(R.string.opt_payment_reminder))
        nextStarted().let {
            assertEquals(TemplatesActivity::class.java.name, it.component?.className)
            assertEquals("Rita", (it.getSerializableExtra(TemplatesActivity.EXTRA_SELECTED_TRANSACTION) as DbTransaction).customer?.name)
        }

        // a staff member who may view transactions but not delete them
        val prefs = UserPreferenceHelper(app)
        // The stored user becomes a normal-role user whose only permission is viewing all
        // transactions.
        prefs.setUserDataToPreference(prefs.getUserFromPreference()!!.apply {
            roleId = UserRoleEnum.USER_ROLE_NORMAL.value.toString(); setPermissions(listOf(PermissionEnum.PERMISSION_TRANSACTION_VIEW_ALL.value))
        })
        // Delete is refused with a toast, and the task stays ACTIVE.
        rowOption(list, "Tom", null, str(R.string.opt_delete))
        toast(str(R.string.you_dont_have_permission_for_this_action))
        assertEquals(EntityStatsEnum.ACTIVE.status, transaction(task.slug).status)
    }

    @Test
    fun exportedTransactionsSheetHoldsTheChosenColumnsAndIsShared() {
        val home = openShop()
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        val rice = product("Rice", price = 50.0, cost = 40.0, stock = 10.0)
        // A sale of 2 Sugar and 3 Rice: 200 + 150 = 350, with 120 paid.
        record(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, party("Ali"), listOf(sugar to 2.0, rice to 3.0), paid = 120.0)
        // two dozen eggs: the line is kept in pieces and shown in dozens
        val eggs = product("Eggs", price = 5.0, cost = 4.0, stock = 30.0).apply { defaultUnitSlug = "dozen" }
        // The Dozen unit, with a factor of 12, is stored so the export can show 24 pieces as 2.0
        // Dozen.
        io { db.quantityUnitDao.addNewQuantityUnit(QuantityUnit().apply { slug = "dozen"; title = "Dozen"; conversionFactor = 12f; businessSlug = business() }) }
        // 24 x 5 = 120, with nothing paid.
        record(TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, party("Bo"), listOf(eggs to 24.0))
        val list = menu(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        waitFor { rows(list).size == 2 }
        // Export first opens a sheet for choosing columns.
        shadowOf(list).clickMenuItem(R.id.action_export)
        waitFor { ShadowDialog.getShownDialogs().any { it is AttributesBottomSheet && it.isShowing } }
        val columns = ShadowDialog.getShownDialogs().last { it is AttributesBottomSheet }
        // Every column is unticked first, then only the eight listed below are ticked.
        columns.findViewById<CompoundButton>(R.id.chkAll).apply { isChecked = true; isChecked = false }; settle()
        listOf(R.string.customer_name, R.string.total_bill, R.string.total_paid, R.string.payment_method, R.string.transaction_detail,
            R.string.product_title, R.string.product_quantity, R.string.product_bill).forEach { tick(columns, str(it)) }
        // Done leads to an alert, and its positive button shares the file.
        columns.findViewById<View>(R.id.btn_done).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        confirm()
        // The chooser intent carries the ACTION_SEND intent in EXTRA_INTENT.
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.lordanex.lordanexApp.fileProvider", uri.authority)
        // The shared file is found under filesDir by the URI's last path segment.
        val file = app.filesDir.walkTopDown().first { it.name == uri.lastPathSegment }
        // The expected sheet is a header plus one row per transaction, newest first. The product
        // columns are written into the details cell as title*quantity unit=amount, with each line
        // ending in a newline.
        assertEquals(listOf(
            listOf(str(R.string.subject_name), str(R.string.transaction_details), str(R.string.total_bill), str(R.string.total_paid), str(R.string.payment_method)),
            listOf("Bo", "Eggs*2.0 Dozen=120.0\n", "120.0", "0.0", "Cash"),
            listOf("Ali", "Sugar*2.0 Piece=200.0\nRice*3.0 Piece=150.0\n", "350.0", "120.0", "Cash")), XlsHelper.readXlsSheet(file))
    }

    @Test
    fun addingStockFirstFromTheProductPickerSavesAPurchaseOnTheOlderScreens() {
        val home = openShop()
        // Tea has no stock.
        val tea = product("Tea", price = 30.0, cost = 20.0, stock = 0.0)
        party("Ali")
        val sale = menu(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        // The sale screen starts the product picker for a result.
        sale.findViewById<View>(R.id.fabSelectProduct).performClick()
        val (picker, _) = launched(sale)
        waitFor { "Tea" in texts(picker) }
        clickRow(picker, "Tea")
        picker.findViewById<View>(R.id.fabDone).performClick(); settle()
        // Confirming the dialog that appears after Done starts the older stock screen from the
        // picker.
        confirm(); settle()
        val (stock, stockIntent) = launched(picker)
        // The stock screen is AddNewTransactionActivity, not the newer editor.
        assertTrue(stock is AddNewTransactionActivity)
        waitFor { "Tea" in texts(stock) }
        typeInRow(stock, "Tea", R.id.etQtyInput, "6")
        stock.findViewById<View>(R.id.btnNext).performClick(); settle()
        // Next starts TransactionPaymentActivity for a result from the stock screen.
        val (payment, paymentIntent) = launched(stock)
        assertTrue(payment is TransactionPaymentActivity)
        payment.findViewById<EditText>(R.id.etPaidNow).setText("20")
        payment.findViewById<View>(R.id.fabSaveTransaction).performClick()
        // This payment screen is filled by hand instead of through pay(), so only its receipt is
        // closed here.
        closeReceipt(payment)
        // The payment's result is handed back to the stock screen, which then finishes.
        returnTo(stock, paymentIntent, payment)
        assertTrue(stock.isFinishing)
        // The stock screen's result is then handed back to the picker.
        returnTo(picker, stockIntent, stock)
        // 6 Tea are added and 20 is paid out of Cash, and the only saved transaction is a
        // purchase.
        assertEquals(6.0, quantity(tea), 0.0)
        assertEquals(-20.0, till("Cash"), 0.001)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type, transactions().single().transactionType)
    }

    @Test
    fun theTrialLimitStopsNewSalesUntilASubscription() {
        val home = openShop()
        val sugar = product("Sugar", price = 100.0, cost = 80.0, stock = 10.0)
        party("Ali")
        // fifty transactions kept already: the free allowance is used up
        io { db.transactionDao.addNewTransaction(DbTransaction().apply { id = 50; slug = "old-50"; businessSlug = business() }) }
        val sale = menu(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        pickParty(sale, "Ali")
        pickProducts(sale, "Sugar")
        // Next moves to the payment pane, and Save is tapped without filling anything in.
        sale.findViewById<View>(R.id.btnNext).performClick(); settle()
        sale.findViewById<View>(R.id.fabSaveTransaction).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The first text in the dialog is the trial message.
        assertEquals(str(R.string.you_are_using_it_on_trial_bases), texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        // The sale screen stays open, stock stays at 10, and the inserted row is the only
        // transaction.
        assertFalse(sale.isFinishing)
        assertEquals(10.0, quantity(sugar), 0.0)
        assertEquals(listOf("old-50"), transactions().map { it.slug })
    }

    // ---- reaching a signed-in shop ----

    /** A signed-up owner whose business is active (as the business picker leaves it), started from the launcher. */
    private fun openShop(settings: TransactionSettings.() -> Unit = {}): FragmentActivity {
        // The Firebase user is created before the local preferences and the business.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@corner.shop", "secret12")
        val prefs = UserPreferenceHelper(app)
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "owner@corner.shop"; status = 1
        })
        // registerNewBusiness must return exactly one business in its data, and single() enforces
        // that.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        // The settings lambda runs on a fresh TransactionSettings, which is saved under the new
        // business's slug.
        prefs.saveTransactionSettings(TransactionSettings().apply(settings), shop.slug)
        // Sample data is added only if it is not already found. Later lookups by title, such as
        // Piece, Cash and Bank, depend on what the business holds after this step.
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        // The last activity that StartRunner.run returns is used as the home screen.
        return StartRunner.run().last() as FragmentActivity
    }

    /**
     * The default warehouse is the first one returned for type 0 in this business. quantity(),
     * product() and record() all use it.
     */
    private fun warehouse(): WareHouse = io { db.wareHouseDao.getWareHouseByType(0, business()) }.first()

    // ---- data made for the tests, stored as the app's data sources store it ----

    private fun product(title: String, price: Double, cost: Double, stock: Double, init: Product.() -> Unit = {}): Product = io {
        // Every product uses the Piece unit for its base, default, minimum and opening quantities.
        val piece = db.quantityUnitDao.getAllQuantityUnits(business()).first { it.title == "Piece" }
        val product = Product().apply {
            // Retail and wholesale prices are the same, so the chosen price type does not change
            // totals. The average cost starts at the purchase price.
            this.title = title; retailPrice = price; wholeSalePrice = price; purchasePrice = cost; averagePurchasePrice = cost
            typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            baseUnitSlug = piece.slug; defaultUnitSlug = piece.slug; minimumQuantityUnitSlug = piece.slug; openingQuantityUnitSlug = piece.slug
            // Opening and current stock go only into the default warehouse.
            productQuantities = ProductQuantities().apply { wareHouseSlug = warehouse().slug; openingQuantity = stock; currentQuantity = stock }
            // init runs last, so it can override any field set above.
            init()
        }
        // The slug returned by insert is written back so that later lookups by slug work.
        product.slug = ProductsDataSourceImp(DatabaseEntryPoint.get(app)).insert(product, business(), prefs.getActiveUserSlug())
        product
    }

    /**
     * Starts 100,000 ms before now. record() moves it forward by one for each transaction, so each
     * gets a distinct, later timestamp.
     */
    private var clock = System.currentTimeMillis() - 100_000

    /** A transaction saved through the app's processor, as its editors save one. */
    private fun record(type: TransactionTypeEnum, party: Party, lines: List<Pair<Product, Double>>, price: Double? = null,
                       paid: Double = 0.0, discount: Double = 0.0): DbTransaction = io {
        // The first line's default unit is used for every line, and with no lines it is null.
        val unit = lines.firstOrNull()?.first?.defaultUnitSlug
        val transaction = DbTransaction().apply {
            // Every recorded transaction is paid through Cash.
            transactionType = type.type; customer = party; timestamp = (clock++).toString(); paymentMethodTo = method("Cash").slug
            // Lines come from the default warehouse and are priced at retail unless a price is
            // given.
            wareHouseSlugFrom = warehouse().slug; selectedWareHouseFrom = warehouse(); priceTypeId = PriceTypeEnum.PRICE_TYPE_RETAIL.type
            transactionDetails = ArrayList(lines.map { (p, q) ->
                TransactionDetail().apply { product = p; productSlug = p.slug; quantity = q; quantityUnitSlug = unit; this.price = price ?: p.retailPrice }
            })
        }
        // The transaction is saved with a default TransactionSettings, not the settings openShop
        // stored.
        TransactionProcessorImp(app, helper(), DatabaseEntryPoint.get(app))
            .saveTransaction(transaction, TransactionPaymentInfo().apply { paidNow = paid; flatDiscount = discount }, TransactionSettings())
        // The same object passed to the processor is returned.
        transaction
    }

    // ---- reading back ----

    private fun quantity(product: Product) =
        io { db.productQuantitiesDao.getProductQuantity(warehouse().slug, product.slug) }?.currentQuantity ?: 0.0

    /**
     * Reads the stored product rather than the in-memory one, so it sees what purchases and
     * returns wrote.
     */
    private fun avgCost(product: Product) = io { db.productDao.findProductBySlug(product.slug) }!!.averagePurchasePrice

    /**
     * A party with no balance reads as 0.0.
     */
    private fun balance(party: Party) = io { db.getTransactionProcessorDao().getCurrentPartyBalance(party.slug) } ?: 0.0

    /**
     * Throws if the business has no payment method with that title.
     */
    private fun method(title: String) = io { db.paymentMethodDao.getAllPaymentMethods(business()) }.first { it.title == title }

    /** The amount held by the payment method called [title]. */
    private fun till(title: String) = method(title).amount

    /**
     * A raw query over the whole table, so soft-deleted rows and every type are included.
     */
    private fun transactions(): List<DbTransaction> =
        io { db.transactionDao.allCustomTransactionsNotPaged(androidx.sqlite.db.SimpleSQLiteQuery("select * from InventoryTransaction")) }

    /**
     * Throws a NullPointerException when no transaction has the slug.
     */
    private fun transaction(slug: String?) = io { db.transactionDao.getTransactionBySlugSync(slug) }!!

    // ---- driving the screens ----

    /** Picks a home menu entry through the home screen's own router and starts the screen it opens. */
    private fun menu(home: FragmentActivity, type: MenuTypeEnum): Activity {
        // Drains any queued intents so that nextStarted returns the one this selection starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val homeFragment = all(home.supportFragmentManager.fragments).first { it is HomeFragment }
        // The selection goes through the HomeViewModel scoped to the home fragment.
        ViewModelProvider(homeFragment)[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        return start(nextStarted())
    }

    private fun nextStarted(): Intent {
        // Polls the app shadow until an activity start is queued. Each call consumes one intent.
        var intent: Intent? = null
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun nextStartedForResult(from: Activity): Intent {
        // Same as nextStarted, but for starts-for-result made by from. The intent is taken out of
        // the queued entry.
        var intent: Intent? = null
        waitFor { intent = shadowOf(from).nextStartedActivityForResult?.intent; intent != null }
        return intent!!
    }

    /** The activity [from] started for a result, running, with the intent it was started by. */
    private fun launched(from: Activity): Pair<Activity, Intent> {
        // Runs pending work once, then fails at once if from started nothing for a result.
        settle()
        val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started")
        return start<Activity>(started.intent) to started.intent
    }

    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        // The child's result code and intent are delivered to the parent as the answer to request.
        val s = shadowOf(child)
        shadowOf(parent).receiveResult(request, s.resultCode, s.resultIntent)
        settle()
    }

    private fun pickParty(screen: Activity, name: String) {
        // The party picker is started for a result, and pick answers it.
        screen.findViewById<View>(R.id.btnSelectParty).performClick()
        pick(screen, name)
    }

    /** Taps the row showing [name] in the list [from] opened for a result, and hands its result back. */
    private fun pick(from: Activity, name: String) {
        // Waits until the name shows in the picker before tapping its row.
        val (picker, intent) = launched(from)
        waitFor { name in texts(picker) }
        clickRow(picker, name)
        returnTo(from, intent, picker)
    }

    /** Taps each named product once in the product picker (a tap adds one), then OK. */
    private fun pickProducts(screen: Activity, vararg taps: String) {
        screen.findViewById<View>(R.id.fabSelectProduct).performClick()
        val (picker, intent) = launched(screen)
        waitFor { taps.all { it in texts(picker) } }
        // A repeated name is tapped again, so passing "Sugar" twice gives a quantity of 2.
        taps.forEach { clickRow(picker, it) }
        picker.findViewById<View>(R.id.fabDone).performClick(); settle()
        // Done must finish the picker before its result is handed back.
        assertTrue(picker.isFinishing)
        returnTo(screen, intent, picker)
    }

    /**
     * Takes the first cart row whose texts contain the title.
     */
    private fun cartRow(screen: Activity, title: String): View = screen.findViewById<RecyclerView>(R.id.listProducts)
        .let(::rowViews).first { title in texts(it) }

    private fun typeInRow(screen: Activity, title: String, field: Int, value: String) {
        // settle runs after setText so that totals and caps update before the next read.
        cartRow(screen, title).findViewById<EditText>(field).setText(value); settle()
    }

    /**
     * Returns the field as shown, for example "5.0" after a cap.
     */
    private fun rowField(screen: Activity, title: String, field: Int) = cartRow(screen, title).findViewById<EditText>(field).text.toString()

    /** The payment pane: choose the payment method, fill discount and paid amount, look at it, save, wait for the screen to close. */
    private fun pay(screen: Activity, method: String, discount: String = "", charges: String = "", tax: String = "", paid: String, look: () -> Unit = {}) {
        // Next shows the payment pane on the same screen.
        screen.findViewById<View>(R.id.btnNext).performClick(); settle()
        val methods = screen.findViewById<RecyclerView>(R.id.recyclerPaymentMethods)
        waitFor { (methods.adapter?.itemCount ?: 0) > 0 }
        (0 until methods.adapter!!.itemCount).firstOrNull { i ->
            methods.scrollToPosition(i); settle()
            views(methods).filterIsInstance<TextView>().firstOrNull { it.text.toString() == method }?.performClick() != null
        } ?: error("no payment method $method")
        settle()
        // The flat radio buttons are chosen before the amounts are typed.
        screen.findViewById<View>(R.id.radioDiscountFlat).performClick(); screen.findViewById<View>(R.id.radioTaxFlat).performClick()
        // An empty string leaves discount, charges or tax blank.
        screen.findViewById<EditText>(R.id.etDiscount).setText(discount)
        screen.findViewById<EditText>(R.id.etAdditionalCharges).setText(charges)
        screen.findViewById<EditText>(R.id.etTax).setText(tax)
        screen.findViewById<EditText>(R.id.etPaidNow).setText(paid)
        settle()
        // look runs after the pane is filled and before the save.
        look()
        screen.findViewById<View>(R.id.fabSaveTransaction).performClick()
        waitFor("the receipt") { preview() != null } // it names the method paid with
        val web = preview()!!.findViewById<WebView>(R.id.webviewInvoice)
        // onPageFinished is called by hand on the preview's WebView client. The last loaded URL
        // must then hold the method as a JSON value.
        shadowOf(web).webViewClient.onPageFinished(web, null); settle()
        assertTrue(shadowOf(web).lastLoadedUrl.contains("Payment method\",\"value\":\"$method\""))
        // Closing the receipt also waits for the screen to finish.
        closeReceipt(screen)
    }

    /** After a save the receipt preview opens (receipts ask every time); closing it closes the screen. */
    private fun closeReceipt(screen: Activity) {
        waitFor("the receipt preview") { preview() != null }
        // The saved toast is checked while the preview is still open.
        assertEquals(str(R.string.msg_transaction_saved_successfully), ShadowToast.getTextOfLatestToast())
        preview()!!.findViewById<View>(R.id.ivClose).performClick()
        waitFor { screen.isFinishing }
    }

    /**
     * Returns null when no invoice preview is showing.
     */
    private fun preview() = ShadowDialog.getShownDialogs().lastOrNull { it is InvoicePreviewDialog && it.isShowing }

    /**
     * Returns each row's texts as a list, in adapter order.
     */
    private fun rows(list: Activity): List<List<String>> = list.findViewById<RecyclerView>(R.id.list)
        .let(::rowViews).map { texts(it) }

    private fun filterSheet(list: Activity): Dialog {
        // The filter menu item opens the sheet, which is returned as the latest dialog.
        shadowOf(list).clickMenuItem(R.id.action_filter); settle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Returns 0 while no adapter is set.
     */
    private fun adapterCount(list: Activity) = list.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0

    /** Opens the options of the list row showing [party] (and [kind], if given) and picks [option]. */
    private fun rowOption(list: Activity, party: String, kind: String?, option: String) {
        settle()
        // Finds the first row whose texts hold the party and, if given, the kind.
        val row = rowViews(list.findViewById(R.id.list)).first { t -> texts(t).let { party in it && (kind == null || kind in it) } }
        // Drains both start queues so that whatever the option starts is the next intent found.
        while (shadowOf(list).nextStartedActivityForResult != null || shadowOf(app).nextStartedActivity != null) Unit
        // Clearing the toasts makes a later toast() wait for a new toast, not an earlier one with
        // the same text.
        ShadowToast.reset()
        row.findViewById<View>(R.id.options).performClick()
        // Waits until the options dialog is showing and lists the option.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && option in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        clickText(ShadowDialog.getLatestDialog(), option)
    }

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun tick(dialog: Dialog, label: String) {
        // Ticks the first checkbox or switch whose label matches exactly.
        views(dialog.window!!.decorView).filterIsInstance<CompoundButton>().first { it.text.toString() == label }.isChecked = true
        settle()
    }

    /**
     * Passes the expected text as the wait's label.
     */
    private fun toast(expected: String) = waitFor("toast $expected") { ShadowToast.getTextOfLatestToast() == expected }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /**
     * Returns the texts of every view in the activity's window.
     */
    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the row of a shown list whose texts hold [text]. */
    private fun clickRow(activity: Activity, text: String) {
        // Searches only RecyclerViews that are shown, and taps the first row that holds the text.
        val row = views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .flatMap(::rowViews).first { text in texts(it) }
        row.performClick(); settle()
    }

    /**
     * Labels the wait as "the screen".
     */
    private fun waitFor(cond: () -> Boolean) = waitFor("the screen", cond)
}
