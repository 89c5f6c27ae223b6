/*
 * Drives the app under Robolectric through its product, unit, warehouse, recipe, manufacture and
 * stock-adjustment screens, then checks the database rows and screen text those taps leave behind.
 * Each test starts from openShop, which registers a business, stores its transaction settings and
 * runs the launcher, and reaches screens through the home router in menu. A screen started for a
 * result is built by launched with its caller set and answered by returnTo, so the parent receives
 * the child's result against the right request. Asynchronous work is let through by settle and
 * waitFor, which advance the main looper in small steps, and database calls are wrapped in io.
 */
package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.activity.TransactionDetailActivity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.enums.PriceTypeEnum
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import android.net.Uri
import android.widget.DatePicker
import android.widget.Spinner
import com.google.zxing.client.android.Intents
import androidx.appcompat.widget.SearchView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.viewpager.widget.ViewPager
import com.lordanex.mobileapp.activity.AddNewTransactionActivity
import com.lordanex.mobileapp.activity.ManufactureDetailActivity
import com.lordanex.mobileapp.activity.QuantityUnitsActivity
import com.lordanex.mobileapp.activity.SelectProductActivity
import com.lordanex.mobileapp.activity.StockAdjustmentActivity
import com.lordanex.mobileapp.database.datasource.CategoriesDataSourceImp
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.database.datasource.WareHouseDataSourceImp
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.WareHouseTypeEnum
import com.lordanex.mobileapp.extensions.getPayableAmount
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.utils.XlsHelper
import com.lordanex.mobileapp.utils.getXlsFileFromUri
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.io.File
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.AddNewProductActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.fragments.ProductFragmentRevisionOne
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Products, units, warehouses, recipes, manufacture and stock adjustment, run from the app's start as a person would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ProductJobsTest {

    /**
     * Runs before each test, ahead of the fresh user and business that openShop registers.
     */
    @Before
    fun freshProcess() = TestSupport.freshProcess()

    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    // ---- the jobs ----

    @Test
    fun addEditAndHideProduct() {
        // The settings lambda is applied before launch, so the product form opens with multiple
        // warehouses already switched on.
        val home = openShop { isMultipleWarehouseEnabled = true }
        // The category's returned value is compared later with the saved product's categorySlug,
        // and the Back Store object supplies its slug to the stock checks.
        val groceries = category("Groceries"); val store = warehouse("Back Store")
        val listing = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_PRODUCTS)
        // The listing is found by its fragment tag; the cast fails if the products menu showed a
        // different fragment under that tag.
        val products = listing.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        products.requireView().findViewById<View>(R.id.btnAddNew).performClick()
        // launched pairs the started form with the intent that started it, and that intent is
        // later handed to returnTo so the listing receives the form's result against the right
        // request.
        val (form, formIntent) = launched<AddNewProductActivity>(listing)
        // the mistake: no title
        form.findViewById<View>(R.id.btnSave).performClick(); settle()
        // Saving with an empty title must stop at a toast, and the next line checks that no
        // product reached the table.
        assertEquals(form.getString(R.string.please_enter_product_title), ShadowToast.getTextOfLatestToast())
        assertTrue(io { db.productDao.allProductsWithoutProviderSync(business()) }.isEmpty())
        // fill sets each EditText's text directly by id; these values are read back later as
        // doubles: 100 retail, 95 wholesale, 80 purchase, 12 opening and 2 minimum.
        fill(form, R.id.etProductTitle to "Sugar 1kg", R.id.etPurchasePrice to "80",
            R.id.etProductPrice to "100", R.id.etWholeSalePrice to "95", R.id.etOpeningQuantity to "12", R.id.etMinQuantity to "2")
        // the barcode comes back from the scanner through the scan contract
        form.findViewById<View>(R.id.ivScanner).performClick()
        // The scanner's reply is faked by answering the intent the form just started with
        // RESULT_OK and the barcode in the scan result extra; that barcode is the key used to find
        // the product after saving.
        shadowOf(form).receiveResult(lastStarted(form)!!.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "890100")); settle()
        form.findViewById<View>(R.id.etCategory).performClick()
        val (categories, categoriesIntent) = launched<FragmentActivity>(form)
        // Categories load asynchronously, so the title is waited for before it is tapped.
        waitFor { "Groceries" in texts(categories) }
        clickText(categories, "Groceries")
        // returnTo hands the picker's result code and intent back to the form, which is how the
        // chosen category reaches it.
        returnTo(form, categoriesIntent, categories)
        // base unit: Weight -> Kg
        form.findViewById<View>(R.id.etBaseUnit).performClick()
        val (units, unitsIntent) = launched<FragmentActivity>(form)
        val spinner = units.findViewById<Spinner>(R.id.spinnerMeasuringTypes)
        // The spinner must list the unit types before the Weight entry can be searched for.
        waitFor { (spinner.adapter?.count ?: 0) > 2 }
        // The index is found by label rather than fixed, so the order of the types does not
        // matter; first throws if there is no Weight entry.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == "Weight" }); settle()
        waitFor { "Kg" in texts(units) }
        clickText(units, "Kg")
        returnTo(form, unitsIntent, units)
        // opening stock goes to the back store; expiry 31 Jan 2027
        chooseWarehouse(form, R.id.etWareHouse, "Back Store")
        form.findViewById<View>(R.id.etExpiry).performClick(); settle()
        // DatePicker months count from zero, so month 0 is January.
        ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.date_picker).updateDate(2027, 0, 31)
        dialogClick(R.id.date_time_set)
        // an attachment picked from the gallery
        form.findViewById<View>(R.id.mediaFragmentHolder).findViewById<View>(R.id.btnAddNew).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), form.getString(R.string.pick_from_gallary))
        // The gallery pick is answered with a file Uri to a PNG that png writes, giving the form a
        // readable image to attach.
        shadowOf(form).receiveResult(lastStarted(form)!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png("label.png")))); settle()
        // no app on the device views it: a tap on it says so
        shadowOf(app).checkActivities(true)
        form.findViewById<RecyclerView>(R.id.recyclerMediaInfo).getChildAt(0).performClick(); settle()
        assertEquals(form.getString(R.string.unsupported_media_type), ShadowToast.getTextOfLatestToast())
        shadowOf(app).checkActivities(false)
        // Salt is written straight through the data source while the form is still open, ready for
        // the unit check further down.
        val salt = product("Salt", 4.0, store)
        form.findViewById<View>(R.id.btnSave).performClick()
        // The save may finish off the main thread, so the form must close itself before the
        // database is read.
        waitFor { form.isFinishing }
        returnTo(listing, formIntent, form)
        // single fails unless exactly one product carries the scanned barcode, which also catches
        // a duplicate save.
        val sugar = io { db.productDao.findProductByDigitalID(listOf("890100"), business()) }.single()
        assertEquals("Sugar 1kg", sugar.title)
        assertEquals(100.0, sugar.retailPrice, 0.0); assertEquals(95.0, sugar.wholeSalePrice, 0.0); assertEquals(80.0, sugar.purchasePrice, 0.0)
        assertEquals(groceries, sugar.categorySlug)
        assertEquals(io { db.quantityUnitDao.getAllQuantityUnits(business()) }.single { it.title == "Kg" }.slug, sugar.baseUnitSlug)
        // expiryDate is read as epoch milliseconds and formatted in the JVM's default time zone,
        // so only the calendar day is compared.
        assertEquals("2027-01-31", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(sugar.expiryDate!!.toLong())))
        assertEquals(1, io { db.entityMediaDao.getMediaOfEntity(sugar.slug) }.size)
        // The opening 12 went only to the chosen warehouse: Back Store reads 12 and the default
        // warehouse 0, which quantity also returns when there is no stock row.
        assertEquals(12.0, quantity(sugar.slug, store.slug), 0.0)
        assertEquals(0.0, quantity(sugar.slug, defaultWarehouse().slug), 0.0)
        // The minimum quantity is kept on the product's stock row for Back Store, not on the
        // product row.
        assertEquals(2.0, io { db.productQuantitiesDao.getProductQuantity(store.slug, sugar.slug) }!!.minimumQuantity, 0.0)
        // The listing refreshes after the form returns, so the title is waited for rather than
        // checked at once.
        waitFor { "Sugar 1kg" in texts(listing) }

        // edit: tap the row, change the price
        row(products, "Sugar 1kg").performClick()
        val (edit, editIntent) = launched<AddNewProductActivity>(listing)
        fill(edit, R.id.etProductPrice to "110")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing }
        returnTo(listing, editIntent, edit)
        // 100 becomes 110; findProductBySlug re-reads the row instead of reusing the object loaded
        // above.
        assertEquals(110.0, io { db.productDao.findProductBySlug(sugar.slug) }!!.retailPrice, 0.0)
        // an edit keeps the product's own unit (Piece), not the base unit last picked for a new one (Kg)
        row(products, "Salt").performClick()
        val (saltEdit, saltIntent) = launched<AddNewProductActivity>(listing)
        saltEdit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { saltEdit.isFinishing }
        returnTo(listing, saltIntent, saltEdit)
        // Salt was stored with the default base unit, and re-saving it unchanged must keep that
        // unit even though Kg was the last base unit picked on a new-product form.
        assertEquals(io { db.quantityUnitDao.getDefaultBaseUnit(business()) }!!.slug, io { db.productDao.findProductBySlug(salt) }!!.baseUnitSlug)

        // hide: options -> delete -> yes
        row(products, "Sugar 1kg").findViewById<View>(R.id.ivProductOptions).performClick(); settle()
        // The options dialog lists its actions by text; Delete opens a confirmation whose positive
        // button is pressed next.
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting a product is a status change: the row stays and its statusId becomes the
        // DELETED status.
        waitFor { io { db.productDao.findProductBySlug(sugar.slug) }!!.statusId == EntityStatsEnum.DELETED.status }
        // The deletion is also queued as a deleted record for sync, keyed by the product's slug.
        waitFor { io { db.deletedRecordsDao.getDeleteRecordsToBeSync(business()) }.any { it.recordSlug == sugar.slug } }
        // listed settles on each call, so the loop gives the list time to drop the hidden product.
        waitFor { "Sugar 1kg" !in listed(products) }
    }

    @Test
    fun browseProductsServicesAndRecipes() {
        // Both multiple warehouses and services are switched on before launch for the filters
        // tried below.
        val home = openShop { isMultipleWarehouseEnabled = true; isServicesEnabled = true }
        val drinks = category("Drinks"); category("Snacks")
        // Cola and Chips sit in the default warehouse, Water only in Back Store; this split
        // decides every filter result below.
        val shop = defaultWarehouse(); val store = warehouse("Back Store")
        product("Cola", 5.0, shop) { categorySlug = drinks }
        product("Chips", 0.0, shop)
        product("Water", 9.0, store) { categorySlug = drinks }
        // Delivery and Cake differ from the others only by typeId, which puts them on the Services
        // and Recipe tabs instead of the product list.
        product("Delivery", 0.0, shop) { typeId = ProductTypeEnum.TYPE_SERVICES.value }
        product("Cake", 0.0, shop) { typeId = ProductTypeEnum.TYPE_RECIPE.value }
        val listing = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_PRODUCTS)
        val products = listing.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        val pager = listing.findViewById<ViewPager>(R.id.viewpager)
        // Three pages are expected: All, plus one per product category, Drinks and Snacks.
        waitFor { (pager.adapter?.count ?: 0) == 3 }
        assertEquals(listOf("All", "Drinks", "Snacks"), (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        // With no stock filter the All tab shows the three fine products, Water included although
        // its stock is in Back Store, and neither Delivery nor Cake.
        waitFor { listed(products) == listOf("Chips", "Cola", "Water") }
        pager.currentItem = 1
        // Page 1 is Drinks, holding Cola and Water.
        waitFor { listed(products) == listOf("Cola", "Water") }
        pager.currentItem = 0
        // onQueryTextChange is called on the fragment directly rather than through a SearchView;
        // "co" matches only Cola.
        products.onQueryTextChange("co")
        waitFor { listed(products) == listOf("Cola") }
        // the mistake: a search that matches nothing says so
        products.onQueryTextChange("zzz")
        // An unmatched search shows the empty-list layout on the current page.
        waitFor { page(products).findViewById<View>(R.id.lytNoProducts).isShown }
        // Clearing the query restores the full list before the stock filter is tried.
        products.onQueryTextChange("")
        // stock filter: more than zero in the shown warehouse
        listing.findViewById<View>(R.id.lytChangeProductFilter).performClick(); settle()
        // Greater-than-zero keeps products with stock in the shown warehouse: the default one
        // holds Cola 5, Chips 0 and no Water, so only Cola stays.
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.grater_then_zero))
        waitFor { listed(products) == listOf("Cola") }
        // warehouse switch
        listing.findViewById<View>(R.id.lytChangeWareHouse).performClick()
        // The warehouse picker answers like the other pickers, through launched and returnTo.
        val (picker, pickIntent) = launched<FragmentActivity>(listing)
        waitFor { "Back Store" in texts(picker) }
        clickText(picker, "Back Store")
        returnTo(listing, pickIntent, picker)
        assertEquals("Back Store", listing.findViewById<TextView>(R.id.tvSelectedWarehouse).text.toString())
        // In Back Store only Water has stock, so the filter, still active, leaves just Water.
        waitFor { listed(products) == listOf("Water") }
        listing.findViewById<View>(R.id.rbServices).performClick()
        // The filter is set back to all products before Services, as Delivery was stored with zero
        // stock.
        listing.findViewById<View>(R.id.lytChangeProductFilter).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.filter_all_products))
        waitFor { listed(products) == listOf("Delivery") }
        listing.findViewById<View>(R.id.rbRecipe).performClick()
        // Cake, also stored with zero stock, shows on the Recipe tab under the same all-products
        // filter.
        waitFor { listed(products) == listOf("Cake") }
    }

    @Test
    fun pickingProductsForASaleOffersAddStockFirstWhenOneIsOut() {
        val home = openShop()
        // Cola has 5 in stock and Chips none, which is what brings up the stock-ended dialog.
        val shop = defaultWarehouse()
        product("Cola", 5.0, shop); product("Chips", 0.0, shop)
        // The sale screen starts the product picker for a result, so launched builds the picker
        // with the sale screen as its caller.
        val sale = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        sale.findViewById<View>(R.id.fabSelectProduct).performClick()
        val (picker, pickIntent) = launched<FragmentActivity>(sale)
        val products = picker.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        waitFor { listed(products) == listOf("Chips", "Cola") }
        // Each tap adds one of that product, giving Cola twice and Chips once.
        row(products, "Cola").performClick(); row(products, "Cola").performClick(); row(products, "Chips").performClick(); settle()
        picker.findViewById<View>(R.id.fabDone).performClick(); settle()
        // the mistake: Chips is out of stock, so nothing goes back and "add stock" is offered
        val ended = ShadowDialog.getLatestDialog() as AlertDialog
        // message reads the dialog's standard message view.
        assertEquals(picker.getString(R.string.stock_ended_for_this_product), message(ended))
        ended.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        // The positive button starts a purchase from a vendor carrying only the out-of-stock
        // product, so the intent's target and extras are checked instead of running the new
        // screen.
        val addStock = lastStarted(picker)!!.intent
        assertEquals(AddNewTransactionActivity::class.java.name, addStock.component!!.className)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type, addStock.getIntExtra("openFor", -1))
        assertEquals(listOf("Chips"), (addStock.getSerializableExtra(SelectProductActivity.EXTRA_SELECTED_PRODUCT) as ProductsSerializable).products!!.map { it.title })
        // The picker stays open so the selection can be corrected.
        assertTrue(!picker.isFinishing)
        // drop Chips and confirm: Cola x2 goes into the sale
        row(products, "Chips").findViewById<View>(R.id.ivCross).performClick(); settle()
        picker.findViewById<View>(R.id.fabDone).performClick(); settle()
        // Without Chips, Done closes the picker at once.
        assertTrue(picker.isFinishing)
        // The sale screen receives the picker's result and must show Cola but not Chips.
        returnTo(sale, pickIntent, picker)
        waitFor { "Cola" in texts(sale) }
        assertTrue("Chips" !in texts(sale))
    }


    @Test
    fun exportAndImportProductsAsXls() {
        val home = openShop()
        val shop = defaultWarehouse()
        // Digital ids and retail prices are set in init, which runs after product's own defaults
        // and so overrides them.
        product("Cola", 5.0, shop) { retailPrice = 60.0; digitalId = "111" }
        product("Chips", 3.0, shop) { retailPrice = 30.0; digitalId = "222" }
        val listing = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_PRODUCTS)
        // export: menu -> import/export -> export, then the sheet is offered for sharing
        shadowOf(listing).clickMenuItem(R.id.action_import_from_sheet); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.export_products))
        // The sheet is written asynchronously, so the test waits until an activity has been
        // started.
        waitFor { shadowOf(listing).peekNextStartedActivity() != null }
        // The started intent is a chooser whose EXTRA_INTENT holds the share intent, and that one
        // carries the sheet's Uri in EXTRA_STREAM.
        val share = lastStarted(listing)!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val exported = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val rows = XlsHelper.readXlsSheet(app.getXlsFileFromUri(exported))
        // Row 0 is the header; the title column is located by its header text and read from every
        // data row, giving the set of exported titles.
        assertEquals(setOf("Chips", "Cola"), rows.drop(1).map { it[rows[0].indexOf(app.getString(R.string.product_title))] }.toSet())

        // import: a sheet of two new products
        val sheet = sheet(listOf(R.string.product_title, R.string.retail_price, R.string.purchase_price, R.string.available_quentity, R.string.bar_code),
            listOf("Tea", "90", "70", "4", "333"), listOf("Sugar", "120", "100", "6", "444"))
        // importSheet walks the menu, confirms the warning and answers the file chooser with this
        // file: a header of five column titles and two data rows, all as text cells.
        importSheet(listing, sheet)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation formats the row count, here 2, into the app's own message.
        assertEquals(String.format(listing.getString(R.string.n_products_found_in_sheet_do_you_want_to_save_them_in_db), 2), message(confirm))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val products = listing.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        // If the wait times out, the info lambda prints the listed titles and each stored
        // product's title, type and status; the list must grow to these four.
        waitFor({ "${listed(products)} ${io { db.productDao.allProductsWithoutProviderSync(business()) }.map { it.title + "/" + it.typeId + "/" + it.statusId }}" }) { listed(products) == listOf("Chips", "Cola", "Sugar", "Tea") }
        val tea = io { db.productDao.findProductByDigitalID(listOf("333"), business()) }.single()
        assertEquals(90.0, tea.retailPrice, 0.0)
        // Tea's price comes from the second column, 90, and its stock of 4 lands in the default
        // warehouse.
        assertEquals(4.0, quantity(tea.slug, shop.slug), 0.0)
        // the mistake: a sheet with too few columns is refused
        importSheet(listing, sheet(listOf(R.string.product_title, R.string.retail_price), listOf("Salt", "10")))
        // A sheet with only title and price columns is refused with a toast, and nothing from it
        // is stored.
        assertEquals(listing.getString(R.string.unable_to_load_products_from_sheet), ShadowToast.getTextOfLatestToast())
        assertTrue(io { db.productDao.allProductsWithoutProviderSync(business()) }.none { it.title == "Salt" })
    }

    @Test
    fun quantityUnitsAndSwitchingUnitInATransaction() {
        val home = openShop()
        // Opens the units screen straight from home; launched then builds it with home as caller.
        QuantityUnitsActivity.open(home, 0, null, true)
        val (units, _) = launched<FragmentActivity>(home)
        val spinner = units.findViewById<Spinner>(R.id.spinnerMeasuringTypes)
        // Five unit types must be listed before anything is added; Pack makes a sixth below.
        waitFor { (spinner.adapter?.count ?: 0) == 5 }
        // the mistake: adding a unit before choosing a unit type does nothing
        val dialogs = ShadowDialog.getShownDialogs().size
        units.findViewById<View>(R.id.btnAddNew).performClick(); settle()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // a new unit type
        spinner.setSelection(4); settle()
        dialogField(R.id.etQuentity).setText("Pack"); dialogClick(R.id.btnOk)
        // The new type is both added and selected: six entries, with Pack selected.
        waitFor { (spinner.adapter?.count ?: 0) == 6 && spinner.selectedItem.toString() == "Pack" }
        assertTrue(io { db.quantityUnitDao.allParentUnits(business()) }.any { it.title == "Pack" })
        // a sub-unit of Quantity: 1 Dozen = 12 Piece
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == "Quantity" }); settle()
        waitFor { "Piece" in texts(units) }
        units.findViewById<View>(R.id.btnAddNewQuantity).performClick(); settle()
        // The conversion factor is stored as a Float, which is why the check below compares it
        // with 12f.
        dialogField(R.id.etQuentity).setText("Dozen"); dialogField(R.id.etConversionFactor).setText("12"); dialogClick(R.id.btnOk)
        waitFor { "Dozen" in texts(units) }
        // Units and parent types come from two queries, so both are joined to find Dozen and the
        // Quantity type it hangs under.
        val all = io { db.quantityUnitDao.getAllQuantityUnits(business()) + db.quantityUnitDao.allParentUnits(business()) }
        val dozen = all.single { it.title == "Dozen" }
        assertEquals(12f, dozen.conversionFactor); assertEquals(all.single { it.title == "Quantity" }.slug, dozen.parentSlug)

        // in a stock increase, 2 picked Eggs switched to Dozen become 2 dozen = 24 pieces
        val eggs = product("Eggs", 0.0, defaultWarehouse())
        val adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbIncrease).performClick(); settle()
        // pick opens the picker and taps Eggs twice, giving one row with quantity 2.
        pick(adjust, "Eggs" to 2)
        // The unit layout opens a list of units; choosing Dozen switches the row's unit.
        adjust.findViewById<View>(R.id.layoutUnit).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), "Dozen")
        // The typed 2 is in dozens, so saving adds 2 × 12 = 24 pieces.
        adjust.findViewById<EditText>(R.id.etQtyInput).setText("2"); settle()
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        // quantity reads currentQuantity, so 24 rather than 2 shows the conversion was applied.
        assertEquals(24.0, quantity(eggs, defaultWarehouse().slug), 0.0)
    }

    @Test
    fun warehousesAddEditDeleteTheirProductsAndTransfer() {
        val home = openShop { isMultipleWarehouseEnabled = true }
        val list = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_WARE_HOUSE)
        // The list must show the default warehouse before the add button is used.
        waitFor { "Default Warehouse" in texts(list) }
        list.findViewById<View>(R.id.btnAddNew).performClick()
        val (form, formIntent) = launched<FragmentActivity>(list)
        // the mistake: no title
        form.findViewById<View>(R.id.btnSave).performClick(); settle()
        // Saving with an empty title stops at a toast.
        assertEquals(form.getString(R.string.please_enter_customer_name), ShadowToast.getTextOfLatestToast())
        // hinted finds each field by its hint text rather than by id.
        hinted(form, R.string.title).setText("Back Store"); hinted(form, R.string.address).setText("12 Mill Road")
        form.findViewById<View>(R.id.etMapCoordinates).performClick()
        // The coordinate screen is taken as a plain Activity; its first two EditTexts get the two
        // values and its OK button is pressed by text.
        val (map, mapIntent) = launched<Activity>(form)
        views(map.window.decorView).filterIsInstance<EditText>().let { it[0].setText("31.5"); it[1].setText("74.3") }
        clickText(map, map.getString(android.R.string.ok))
        returnTo(form, mapIntent, map)
        // an image from the gallery
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        form.findViewById<View>(R.id.flUpdatePhoto).performClick(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); settle()
        // The picker's reply is a file Uri to a small PNG; after saving, the warehouse must have a
        // non-empty thumbnail.
        shadowOf(form).receiveResult(lastStarted(form)!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png("store.png")))); settle()
        form.findViewById<View>(R.id.btnSave).performClick()
        waitFor { form.isFinishing }
        returnTo(list, formIntent, form)
        // The warehouse is read with a raw query over every row and picked out by title.
        val store = io { db.wareHouseDao.allWareHouse(SimpleSQLiteQuery("select * from WareHouse")) }.single { it.title == "Back Store" }
        // Address, coordinates and thumbnail all come from the form; the coordinate string only
        // has to contain the first value typed.
        assertEquals("12 Mill Road", store.address); assertTrue(store.mapCoordinates!!.contains("31.5")); assertTrue(!store.thumbnail.isNullOrEmpty())
        waitFor { "Back Store" in texts(list) }
        // search
        (shadowOf(list).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("back", false)
        // The search narrows the list to matching titles, so Default Warehouse must drop out.
        waitFor { "Back Store" in texts(list) && "Default Warehouse" !in texts(list) }
        (shadowOf(list).optionsMenu.findItem(R.id.action_search).actionView as SearchView).setQuery("", false)
        // An empty query restores the full list.
        waitFor { "Default Warehouse" in texts(list) }
        // edit
        wareHouseRow(list, "Back Store").findViewById<View>(R.id.fbEdit).performClick()
        // The edit form comes from the row's edit button and is built with the list as caller.
        val (edit, editIntent) = launched<FragmentActivity>(list)
        hinted(edit, R.string.address).setText("14 Mill Road")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing }
        returnTo(list, editIntent, edit)
        // The new address is read back by the same slug.
        assertEquals("14 Mill Road", io { db.wareHouseDao.getWareHouseBySlug(store.slug) }!!.address)
        // its products
        product("Water", 9.0, store)
        wareHouseRow(list, "Back Store").findViewById<View>(R.id.fbProducts).performClick()
        // The listing is built with no caller, and its header must name the warehouse the button
        // came from.
        val listing = start(lastStarted(list)!!.intent) as FragmentActivity
        assertEquals("Back Store", listing.findViewById<TextView>(R.id.tvSelectedWarehouse).text.toString())
        waitFor { "Water" in texts(listing) }
        // start a stock transfer
        list.findViewById<View>(R.id.btnStockTransfer).performClick()
        // Only the started intent's target is checked; the adjustment screen is not run here.
        assertEquals(StockAdjustmentActivity::class.java.name, lastStarted(list)!!.intent.component!!.className)
        // delete
        wareHouseRow(list, "Back Store").findViewById<View>(R.id.fbDelete).performClick(); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Unlike a product, a deleted warehouse's row is removed, so the lookup returns null.
        waitFor { "Back Store" !in texts(list) }
        assertNull(io { db.wareHouseDao.getWareHouseBySlug(store.slug) })
        // The removal is still queued as a deleted record for sync, keyed by the warehouse's slug.
        waitFor { io { db.deletedRecordsDao.getDeleteRecordsToBeSync(business()) }.any { it.recordSlug == store.slug } }
    }

    @Test
    fun recipeDetailShowsIngredientsAndTheirCost() {
        val home = openShop()
        val shop = defaultWarehouse()
        // The average purchase prices, 20 for Flour and 50 for Sugar, are what the 90 total below
        // is built from.
        val flour = product("Flour", 10.0, shop) { averagePurchasePrice = 20.0 }
        val sugar = product("Sugar", 5.0, shop) { averagePurchasePrice = 50.0 }
        val cake = product("Cake", 1.0, shop) { typeId = ProductTypeEnum.TYPE_RECIPE.value; retailPrice = 200.0 }
        val chips = product("Chips", 3.0, shop) { retailPrice = 30.0 }
        // a sale of one cake (whose ingredient rows name the cake) and chips, saved by the app's transaction processor
        val rows = io { listOf(cake to 1.0, flour to 2.0, sugar to 1.0, chips to 1.0).map { (slug, qty) -> db.productDao.findProductBySlug(slug)!! to qty } }
        // The sale is assembled by hand rather than on the sale screen: Flour and Sugar rows name
        // Cake as their recipe and carry price 0, while Cake and Chips carry their retail prices.
        val sale = DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type; wareHouseSlugFrom = shop.slug
            transactionDetails = ArrayList(rows.map { (p, qty) ->
                TransactionDetail(p, qty, PriceTypeEnum.PRICE_TYPE_RETAIL, null, cake.takeIf { p.slug == flour || p.slug == sugar }, if (p.slug == flour || p.slug == sugar) 0.0 else p.retailPrice)
            })
        }
        // The app's transaction processor saves it with the active business and user and default
        // settings.
        val saved = io { TransactionProcessorImp(app, BasicEntityInfoHelper(business(), user()), DatabaseEntryPoint.get(app)).saveTransaction(sale, null, TransactionSettings()) }
        // saved.message is the assertion's message, so a failed save reports its reason.
        assertEquals(saved.message, NetworkResponse.StateEnum.STATE_SUCCESS, saved.state)
        TransactionDetailActivity.open(home, sale)
        // open starts the detail screen from home, and start builds it from the recorded intent.
        val detail = start(lastStarted(home)!!.intent)
        val list = detail.findViewById<RecyclerView>(R.id.listProducts)
        // the ingredients are not rows of their own
        waitFor({ "${list.adapter?.itemCount} ${texts(detail)}" }) { (list.adapter?.itemCount ?: 0) == 2 }
        assertTrue("Flour" !in texts(detail))
        // the mistake: a plain product row has no recipe detail
        rowWith(list, "Chips").performClick(); settle()
        // Chips has no ingredients, so tapping its row gives the no-detail toast.
        assertEquals(detail.getString(R.string.no_detail_found_for_this_record), ShadowToast.getTextOfLatestToast())
        // The dialog count before the tap lets the wait detect the sheet that opens.
        val shown = ShadowDialog.getShownDialogs().size
        rowWith(list, "Cake").performClick()
        waitFor { ShadowDialog.getShownDialogs().size > shown }
        val sheet = ShadowDialog.getShownDialogs().last()
        // Only visible TextViews are read, so hidden views inside the sheet do not count.
        val texts = views(sheet.window!!.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(texts.toString(), "Flour" in texts && "Sugar" in texts && "Cake" !in texts)
        // 2 flour x 20 + 1 sugar x 50
        assertEquals("90", sheet.findViewById<TextView>(R.id.tvTotalCost).text.toString().filter { it.isDigit() || it == '.' }.removeSuffix(".00").removeSuffix(".0"))
    }

    @Test
    fun manufactureTakesIngredientsAndStocksTheRecipe() {
        // Additional charges and multiple warehouses are switched on before launch; the charges
        // field is used below.
        val home = openShop { isHaveAdditionalCharges = true; isMultipleWarehouseEnabled = true }
        val shop = defaultWarehouse()
        // Flour 10 at 20 and Sugar 5 at 50 set both the stock limit and the unit costs the 300
        // total is built from.
        val flour = product("Flour", 10.0, shop) { purchasePrice = 20.0 }
        val sugar = product("Sugar", 5.0, shop) { purchasePrice = 50.0 }
        // a recipe with its ingredients, made on the recipe form
        val recipes = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_RECIPES)
        (recipes.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne)
            .requireView().findViewById<View>(R.id.btnAddNew).performClick()
        // The recipe form is started for a result from the recipe list, like the product form.
        val (form, formIntent) = launched<FragmentActivity>(recipes)
        fill(form, R.id.etProductTitle to "Cake")
        // The ingredient holder's own add button starts a product picker, answered by pickFrom.
        form.findViewById<View>(R.id.recipeIngradientsFragmentHolder).findViewById<View>(R.id.btnAddNew).performClick()
        // Tap counts become ingredient quantities: Flour 2, Sugar 1.
        pickFrom(form, "Flour" to 2, "Sugar" to 1)
        form.findViewById<View>(R.id.btnSave).performClick()
        waitFor { form.isFinishing }
        returnTo(recipes, formIntent, form)
        // Cake is found by title among all products and must be stored with the recipe type.
        val cake = io { db.productDao.allProductsWithoutProviderSync(business()) }.single { it.title == "Cake" }
        assertEquals(ProductTypeEnum.TYPE_RECIPE.value, cake.typeId)
        // Ingredients are stored per recipe slug with their quantities.
        assertEquals(mapOf(flour to 2.0, sugar to 1.0), io { db.recipeIngredientsDao.getAllIngredients(cake.slug) }.associate { it.ingredientSlug to it.quantity })

        val make = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_MANUFACTURE)
        make.findViewById<View>(R.id.btnSelectRecipe).performClick()
        // The recipe button starts a picker, in which one tap on Cake selects it.
        pickFrom(make, "Cake" to 1)
        // Choosing the recipe lists its ingredients on the manufacture screen.
        waitFor { "Flour" in texts(make) && "Sugar" in texts(make) }
        // backing out of the warehouse list keeps the warehouse
        make.findViewById<View>(R.id.lytSelectWarehouse).performClick()
        // The warehouse list is finished without a choice, and the screen must still show the
        // default warehouse's title.
        val (stores, storesIntent) = launched<Activity>(make)
        stores.finish(); returnTo(make, storesIntent, stores)
        assertTrue(texts(make).toString(), shop.title in texts(make))
        // the mistake: 6 cakes need 12 flour, only 10 are in stock
        make.findViewById<View>(R.id.productContainer).findViewById<EditText>(R.id.etQtyInput).setText("6"); settle()
        val shown = ShadowDialog.getShownDialogs().size
        make.findViewById<View>(R.id.fabSave).performClick()
        waitFor { ShadowDialog.getShownDialogs().size > shown }
        val failed = ShadowDialog.getShownDialogs().last()
        // The failure dialog must name the short ingredient; on timeout the info lists every text
        // in it.
        assertTrue(views(failed.window!!.decorView).map { (it as? TextView)?.text.toString() }.toString(), message(failed).contains("Flour"))
        failed.dismiss()
        // A refused run leaves Flour at 10.
        assertEquals(10.0, quantity(flour, shop.slug), 0.0)
        // 3 cakes: 6 flour x 20 + 3 sugar x 50 + 30 charges = 300, so 100 a cake
        make.findViewById<View>(R.id.productContainer).findViewById<EditText>(R.id.etQtyInput).setText("3"); settle()
        make.findViewById<EditText>(R.id.etAdditionalCharges).setText("30"); settle()
        assertEquals("300", make.findViewById<TextView>(R.id.tvTotalCost).text.toString().filter { it.isDigit() || it == '.' }.removeSuffix(".00").removeSuffix(".0"))
        make.findViewById<View>(R.id.fabSave).performClick()
        // Saving closes the screen once the manufacture is stored.
        waitFor { make.isFinishing }
        // the 30 is kept once, the cakes' cost holds it once, and no cash moves; so again after an edit
        val made = { io { db.transactionDao.allCustomTransactionsNotPaged(SimpleSQLiteQuery("select * from InventoryTransaction")) } }
        // counted runs after the first save and again after the edit, and must find the same
        // figures both times.
        fun counted() {
            // Stock after 3 cakes: Flour 10 − 6 = 4, Sugar 5 − 3 = 2, Cake 0 + 3 = 3.
            assertEquals(listOf(4.0, 2.0, 3.0), listOf(flour, sugar, cake.slug).map { quantity(it, shop.slug) })
            // The Cake line's price is the cost of one cake: 300 / 3 = 100.
            assertEquals(100.0, io { db.getTransactionDetailDao().getTransactionDetailForSlugs(made().mapNotNull { it.slug }) }.single { it.productSlug == cake.slug }.price, 0.0)
            // Summed over every inventory transaction, the charges come to the single 30.
            assertEquals(30.0, made().sumOf { it.additionalCharges }, 0.0)
            // Exactly one transaction has the purchase type, and its payable amount is the whole
            // 300.
            assertEquals(300.0, made().single { it.transactionType == TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type }.getPayableAmount(), 0.0)
            // The payment methods' amounts add up to 0.
            assertEquals(0.0, io { db.paymentMethodDao.getAllPaymentMethods(business()) }.sumOf { it.amount }, 0.0)
        }
        counted()

        val list = menu<Activity>(home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        // The transaction list must hold exactly one row, the manufacture.
        waitFor { list.findViewById<RecyclerView>(R.id.list).childCount == 1 }
        val row = list.findViewById<RecyclerView>(R.id.list).getChildAt(0)
        row.performClick()
        val detail = start(lastStarted(list)!!.intent)
        // Tapping the row opens the manufacture detail screen rather than a generic one.
        assertTrue(detail is ManufactureDetailActivity)
        waitFor { listOf("Cake", "Flour", "Sugar").all { it in texts(detail) } }
        // number strips the formatting so the charges read as 30.
        assertEquals("30", number(detail.findViewById(R.id.additionalChargesValue)))

        // The same row's options menu offers Edit.
        row.findViewById<View>(R.id.options).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), list.getString(R.string.opt_edit))
        val edit = start(lastStarted(list)!!.intent)
        waitFor { "Flour" in texts(edit) }
        assertEquals("30", number(edit.findViewById(R.id.etAdditionalCharges)))
        // The edit screen reloads both the charges and the 300 total.
        assertEquals("300", number(edit.findViewById(R.id.tvTotalCost)))
        // Saving the edit unchanged is followed by counted again, so stock, cost and charges must
        // not be doubled.
        edit.findViewById<View>(R.id.fabSave).performClick()
        waitFor { edit.isFinishing }
        counted()
    }

    @Test
    fun stockIncreaseReduceAndTransferChangeEachWarehouseByExactlyThat() {
        val home = openShop { isMultipleWarehouseEnabled = true }
        val shop = defaultWarehouse(); val store = warehouse("Back Store")
        // Chips gets a barcode so it can be added by scanning below.
        val cola = product("Cola", 10.0, shop); val chips = product("Chips", 4.0, shop) { digitalId = "222" }
        // increase, picking
        var adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbIncrease).performClick(); settle()
        // The source warehouse is chosen explicitly even for an increase.
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        pick(adjust, "Cola" to 3)
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        // Increase: 10 + 3 = 13.
        assertEquals(13.0, quantity(cola, shop.slug), 0.0)
        // reduce, scanning; the mistake: more than is in stock is not taken
        adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbReduce).performClick(); settle()
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        adjust.findViewById<View>(R.id.fabScanProduct).performClick()
        // The scan is faked by answering the scanner intent with Chips' barcode.
        shadowOf(adjust).receiveResult(lastStarted(adjust)!!.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "222")); settle()
        waitFor { "Chips" in texts(adjust) }
        adjust.findViewById<EditText>(R.id.etQtyInput).setText("9"); settle()
        // Typing 9 exceeds the 4 Chips in stock and raises the limit toast.
        assertEquals(adjust.getString(R.string.max_quentity_limit_reached), ShadowToast.getTextOfLatestToast())
        adjust.findViewById<EditText>(R.id.etQtyInput).setText("3"); settle()
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        // 3 is within stock: 4 − 3 = 1.
        assertEquals(1.0, quantity(chips, shop.slug), 0.0)
        // transfer 5 Cola from the shop to the back store
        adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbStockTransfer).performClick(); settle()
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        // A transfer needs both ends chosen: from the default warehouse to Back Store.
        chooseWarehouse(adjust, R.id.btnSelectWarehouseTo, "Back Store")
        pick(adjust, "Cola" to 5)
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        // Shop Cola: 13 − 5 = 8.
        assertEquals(8.0, quantity(cola, shop.slug), 0.0)
        // Back Store Cola: 0 + 5 = 5.
        assertEquals(5.0, quantity(cola, store.slug), 0.0)
        // Chips is untouched by the Cola transfer.
        assertEquals(1.0, quantity(chips, shop.slug), 0.0)
        // reduce, choosing Cola twice in the search field: one row, still held to the 8 in stock
        adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbReduce).performClick(); settle()
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        val search = adjust.findViewById<AutoCompleteTextView>(R.id.productAutoCompleteTextView)
        // The autocomplete adapter is filled asynchronously, so it is waited for before use.
        waitFor { search.adapter != null }
        // Each pass opens the dropdown, selects the Cola entry by label and completes it, so Cola
        // is chosen twice as a user would.
        repeat(2) {
            search.requestFocus(); search.showDropDown(); settle()
            search.listSelection = (0 until search.adapter.count).first { search.adapter.getItem(it).toString() == "Cola" }
            search.performCompletion(); settle()
        }
        // 6 on the single row is within the 8 in stock: 8 − 6 = 2.
        adjust.findViewById<EditText>(R.id.etQtyInput).setText("6"); settle()
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        assertEquals(2.0, quantity(cola, shop.slug), 0.0)
    }

    // ---- reaching a signed-in shop ----

    /** A signed-up user whose business is active (as the business picker leaves it), started from the launcher. */
    private fun openShop(settings: TransactionSettings.() -> Unit = {}): FragmentActivity {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("owner@corner.shop", "secret12")
        // The user goes into preferences; user() later reads the active user slug from the same
        // helper.
        val prefs = UserPreferenceHelper(app)
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "owner@corner.shop"; phoneNo = "03001112223"; status = 1
        })
        // The business is registered through its data source, and single requires exactly one
        // business in the response.
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        // The caller's lambda is applied to a fresh TransactionSettings saved under the shop's
        // slug, so each test's flags are stored before any screen starts.
        prefs.saveTransactionSettings(TransactionSettings().apply(settings), shop.slug)
        // Sample data is added for this business and user before the launcher runs.
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        // The last activity StartRunner.run returns is taken as home, and the loop drains
        // everything home started during launch so later lastStarted calls see only what a test's
        // own taps start.
        return (StartRunner.run().last() as FragmentActivity).also { home -> while (lastStarted(home) != null) Unit }
    }

    /**
     * The !! fails at once if no user is active.
     */
    private fun user() = UserPreferenceHelper(app).getActiveUserSlug()!!

    /**
     * Returns what insert returns, which the tests compare with a product's categorySlug; the !!
     * fails on null.
     */
    private fun category(title: String): String = io {
        CategoriesDataSourceImp(DatabaseEntryPoint.get(app)).insert(Category().apply { this.title = title; typeId = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type }, business(), user())!!
    }

    /**
     * A normal-type warehouse; the same object handed to insert is returned, and later steps read
     * its slug.
     */
    private fun warehouse(title: String): WareHouse = WareHouse().apply {
        this.title = title; typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type
        io { WareHouseDataSourceImp(DatabaseEntryPoint.get(app)).insert(this, business(), user()) }
    }

    /** A product (with its stock in one warehouse) stored through the app's own data source; returns its slug. */
    private fun product(title: String, quantity: Double, wareHouse: WareHouse, init: Product.() -> Unit = {}): String = io {
        // Every unit slug of the new product is the business's default base unit.
        val piece = db.quantityUnitDao.getDefaultBaseUnit(business())!!.slug
        ProductsDataSourceImp(DatabaseEntryPoint.get(app)).insert(Product().apply {
            this.title = title; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            baseUnitSlug = piece; defaultUnitSlug = piece; minimumQuantityUnitSlug = piece; openingQuantityUnitSlug = piece
            // The stock row names the warehouse and uses one figure for both current and opening
            // quantity.
            productQuantities = ProductQuantities().apply { wareHouseSlug = wareHouse.slug; currentQuantity = quantity; openingQuantity = quantity }
            // init runs last, so any field it sets overrides the defaults above.
            init()
        }, business(), user())!!
    }

    /**
     * The page is picked from the view model's fragment list by the pager's current index, so that
     * list must follow pager order.
     */
    private fun page(products: ProductFragmentRevisionOne): View =
        products.viewModel.fragments[products.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem].requireView()

    /** Titles the current product tab shows. */
    private fun listed(products: ProductFragmentRevisionOne): List<String> {
        // Settles first so pending list updates are drawn before the titles are read.
        settle()
        // Only shown title views count, so rows hidden by a filter or search are left out.
        return views(page(products)).filter { it.id == R.id.tvProductTitle && it.isShown }.map { (it as TextView).text.toString() }
    }

    /**
     * Searches the current tab's list only.
     */
    private fun row(products: ProductFragmentRevisionOne, title: String): View =
        rowWith(page(products).findViewById<RecyclerView>(R.id.list), title)

    /**
     * Only children the RecyclerView has laid out are searched, so a row must be on screen, which
     * the tall screen in the class's Config gives room for; first throws NoSuchElementException
     * when no row matches.
     */
    private fun rowWith(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> views(row).any { it is TextView && it.text.toString() == title } }

    /**
     * Warehouse rows are searched in the activity's own list with the same title match.
     */
    private fun wareHouseRow(list: Activity, title: String): View = rowWith(list.findViewById(R.id.list), title)

    /** Picks products in the picker [from] has just started: each title tapped that many times, then done. */
    private fun pickFrom(from: Activity, vararg picks: Pair<String, Int>) {
        // Must be called right after the tap that started the picker.
        val (picker, request) = launched<FragmentActivity>(from)
        // The fragment's view is waited for; on timeout the info shows the activity class, its
        // extras' keys and its text.
        waitFor({ "${picker.javaClass.simpleName} ${picker.intent.extras?.keySet()?.toList()} ${texts(picker)}" }) { picker.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne")?.view != null }
        val products = picker.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        // Every wanted title must be listed before any tap.
        waitFor({ "picker shows ${texts(picker)}" }) { picks.all { it.first in listed(products) } }
        // Each tap is settled on its own so repeated taps on one row each register.
        picks.forEach { (title, times) -> repeat(times) { row(products, title).performClick(); settle() } }
        // Done is pressed only when the taps left the picker open.
        if (!picker.isFinishing) picker.findViewById<View>(R.id.fabDone).performClick()
        waitFor { picker.isFinishing }
        // The picker's result goes back to the screen that started it.
        returnTo(from, request, picker)
    }

    private fun pick(screen: Activity, vararg picks: Pair<String, Int>) {
        screen.findViewById<View>(R.id.fabSelectProduct).performClick()
        // The spread operator passes the picks on unchanged.
        pickFrom(screen, *picks)
    }

    /**
     * Reaches the adjustment screen through the home router like any other menu entry.
     */
    private fun stockScreen(home: FragmentActivity): FragmentActivity = menu(home, MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT)

    private fun chooseWarehouse(screen: Activity, button: Int, title: String) {
        // The button must start the warehouse picker for a result, which launched then builds.
        screen.findViewById<View>(button).performClick()
        val (picker, request) = launched<FragmentActivity>(screen)
        waitFor { title in texts(picker) }
        clickText(picker, title)
        returnTo(screen, request, picker)
    }

    private fun hinted(activity: Activity, hint: Int): EditText =
        views(activity.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == activity.getString(hint) }

    /**
     * Keeps digits and dots, then trims trailing zeros: "1,300.00" becomes "1300.00" and then
     * "1300"; "300.50" stays as it is.
     */
    private fun number(view: TextView) = view.text.toString().filter { it.isDigit() || it == '.' }.removeSuffix(".00").removeSuffix(".0")

    /**
     * Reads the standard message view that AlertDialog uses for its message text.
     */
    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Only the most recently shown dialog is searched.
     */
    private fun dialogField(id: Int): EditText = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * Settles after the click so the dialog's action takes effect.
     */
    private fun dialogClick(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); settle() }

    private fun sheet(headers: List<Int>, vararg rows: List<String>): File {
        // HSSFWorkbook writes the binary .xls format, matching the file's extension.
        val book = HSSFWorkbook(); val sheet = book.createSheet("Products")
        (listOf(headers.map { app.getString(it) }) + rows.toList()).forEachIndexed { r, cells ->
            val row = sheet.createRow(r); cells.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) }
        }
        // nanoTime gives each sheet its own file name, so two sheets in one test do not overwrite
        // each other.
        return File(app.cacheDir, "products-${System.nanoTime()}.xls").also { f -> f.outputStream().use { book.write(it) } }
    }

    /** Menu -> import/export -> import -> confirm the warning -> the file picker returns [file]. */
    private fun importSheet(listing: FragmentActivity, file: File) {
        // The dialog this item opens offers both export and import.
        shadowOf(listing).clickMenuItem(R.id.action_import_from_sheet); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.import_products))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        // The file chooser is the intent started after the warning's positive button.
        val chooser = lastStarted(listing)!!.intent
        shadowOf(listing).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * A 40 × 30 blank bitmap; PNG is lossless, so the quality argument of 100 has no effect.
     */
    private fun png(name: String) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Looks up by type 0 first, then by slug "1"; the !! fails the test if neither finds a
     * warehouse.
     */
    private fun defaultWarehouse(): WareHouse = io { db.wareHouseDao.getWareHouseByType(0, business()) }.firstOrNull()
        ?: io { db.wareHouseDao.getWareHouseBySlug("1", business()) }!!

    /**
     * Missing stock rows read as 0.0 rather than null.
     */
    private fun quantity(productSlug: String?, wareHouseSlug: String?) =
        io { db.productQuantitiesDao.getProductQuantity(wareHouseSlug, productSlug) }?.currentQuantity ?: 0.0

    /** Picks a home menu entry through the home screen's own router. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> menu(home: FragmentActivity, type: MenuTypeEnum): T {
        // HomeFragment may be top-level or one level down in a child fragment manager; deeper
        // nesting is not searched.
        val homeFragment = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is HomeFragment }
        // The view model is taken with the home fragment as owner, so the menu is routed through
        // that fragment's own instance.
        ViewModelProvider(homeFragment)[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        val started = lastStarted(home)!!
        // A negative request code marks a plain start, so home is set as caller only for a start
        // made for a result.
        return start(started.intent, home.takeIf { started.requestCode >= 0 }) as T
    }

    /** Starts the activity [intent] names; [caller] is the activity that started it for a result. */
    private fun start(intent: Intent, caller: Activity? = null): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        // The calling activity is set before setup, so it is already there when the activity's
        // onCreate runs.
        caller?.let { shadowOf(controller.get()).setCallingActivity(it.componentName) }
        // setup drives the activity through create, start, resume and visible, then the looper is
        // settled.
        return controller.setup().get().also { settle() }
    }

    /** The activity [from] started for a result, running, with the intent it was started by. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launched(from: Activity): Pair<T, Intent> {
        // Settles first so a start that is still pending on the looper gets recorded.
        settle()
        // Fails with a clear message when the screen started nothing.
        val started = lastStarted(from) ?: error("nothing was started")
        return (start(started.intent, from) as T) to started.intent
    }

    /** What [from] started last, taken off both of Robolectric's lists of started activities. */
    private fun lastStarted(from: Activity): ShadowActivity.IntentForResult? =
        shadowOf(from).nextStartedActivityForResult?.also { shadowOf(from).nextStartedActivity }

    /**
     * Delivers the child's result code and result intent to the parent, matched to its request by
     * the intent that started the child.
     */
    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        val s = shadowOf(child)
        shadowOf(parent).receiveResult(request, s.resultCode, s.resultIntent)
        settle()
    }

    /**
     * Sets text only; no view is clicked.
     */
    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    private fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * 20 ticks advance the main looper by 20 × 50 = 1000 ms of simulated time and sleep 20 × 5 =
     * 100 ms of real time.
     */
    private fun settle() = repeat(20) { tick() }

    /**
     * idleFor runs every main-looper task due within the 50 ms, and the short sleep gives
     * background threads real time to progress.
     */
    private fun tick() { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }

    /**
     * Ticks until the condition holds; past a 15 000 ms real-time deadline check throws
     * IllegalStateException with the latest toast and the info text.
     */
    private fun waitFor(info: () -> String = { "" }, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: ${ShadowToast.getTextOfLatestToast()} ${info()}" }
            tick()
        }
    }
}
