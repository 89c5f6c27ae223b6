package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.viewpager.widget.ViewPager
import com.lordanex.mobileapp.BarCodeScanable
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
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.utils.XlsHelper
import com.lordanex.mobileapp.utils.getXlsFileFromUri
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.io.File
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.AddNewProductActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.ShopkeeperDatabase
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.enums.EntityStatsEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.fragments.ProductFragmentRevisionOne
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Products, units, warehouses, recipes, manufacture and stock adjustment, run from the app's start as a person would. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val db: ShopkeeperDatabase get() = DatabaseEntryPoint.get(app).database

    // ---- the jobs ----

    @Test
    fun addEditAndHideProduct() {
        val home = openShop()
        val listing = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_PRODUCTS)
        val products = listing.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        products.requireView().findViewById<View>(R.id.btnAddNew).performClick()
        val (form, formIntent) = launched<AddNewProductActivity>(listing)
        // the mistake: no title
        form.findViewById<View>(R.id.btnSave).performClick(); settle()
        assertEquals(form.getString(R.string.please_enter_product_title), ShadowToast.getTextOfLatestToast())
        assertTrue(io { db.productDao.allProductsWithoutProviderSync(business()) }.isEmpty())
        fill(form, R.id.etProductTitle to "Sugar 1kg", R.id.etBarCode to "890100", R.id.etPurchasePrice to "80",
            R.id.etProductPrice to "100", R.id.etWholeSalePrice to "95", R.id.etOpeningQuantity to "12", R.id.etMinQuantity to "2")
        form.findViewById<View>(R.id.btnSave).performClick()
        waitFor { form.isFinishing }
        returnTo(listing, formIntent, form)
        val sugar = io { db.productDao.findProductByDigitalID(listOf("890100"), business()) }.single()
        assertEquals("Sugar 1kg", sugar.title)
        assertEquals(100.0, sugar.retailPrice, 0.0); assertEquals(95.0, sugar.wholeSalePrice, 0.0); assertEquals(80.0, sugar.purchasePrice, 0.0)
        assertEquals(12.0, quantity(sugar.slug, defaultWarehouse().slug), 0.0)
        waitFor { "Sugar 1kg" in texts(listing) }

        // edit: tap the row, change the price
        val row = recycler(listing).findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val (edit, editIntent) = launched<AddNewProductActivity>(listing)
        fill(edit, R.id.etProductPrice to "110")
        edit.findViewById<View>(R.id.btnSave).performClick()
        waitFor { edit.isFinishing }
        returnTo(listing, editIntent, edit)
        assertEquals(110.0, io { db.productDao.findProductBySlug(sugar.slug) }!!.retailPrice, 0.0)

        // hide: options -> delete -> yes
        recycler(listing).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivProductOptions).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.delete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { io { db.productDao.findProductBySlug(sugar.slug) }!!.statusId == EntityStatsEnum.DELETED.status }
        assertTrue(io { db.deletedRecordsDao.getDeleteRecordsToBeSync(business()) }.any { it.recordSlug == sugar.slug })
        waitFor { "Sugar 1kg" !in texts(listing) }
    }

    @Test
    fun browseProductsServicesAndRecipes() {
        val home = openShop { isMultipleWarehouseEnabled = true; isServicesEnabled = true }
        val drinks = category("Drinks"); category("Snacks")
        val shop = defaultWarehouse(); val store = warehouse("Back Store")
        product("Cola", 5.0, shop) { categorySlug = drinks }
        product("Chips", 0.0, shop)
        product("Water", 9.0, store) { categorySlug = drinks }
        product("Delivery", 0.0, shop) { typeId = ProductTypeEnum.TYPE_SERVICES.value }
        product("Cake", 0.0, shop) { typeId = ProductTypeEnum.TYPE_RECIPE.value }
        val listing = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_PRODUCTS)
        val products = listing.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        val pager = listing.findViewById<ViewPager>(R.id.viewpager)
        waitFor { (pager.adapter?.count ?: 0) == 3 }
        assertEquals(listOf("All", "Drinks", "Snacks"), (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        waitFor { listed(products) == listOf("Chips", "Cola", "Water") }
        pager.currentItem = 1
        waitFor { listed(products) == listOf("Cola", "Water") }
        pager.currentItem = 0
        products.onQueryTextChange("co")
        waitFor { listed(products) == listOf("Cola") }
        // the mistake: a search that matches nothing says so
        products.onQueryTextChange("zzz")
        waitFor { page(products).findViewById<View>(R.id.lytNoProducts).isShown }
        products.onQueryTextChange("")
        // stock filter: more than zero in the shown warehouse
        listing.findViewById<View>(R.id.lytChangeProductFilter).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.grater_then_zero))
        waitFor { listed(products) == listOf("Cola") }
        // warehouse switch
        listing.findViewById<View>(R.id.lytChangeWareHouse).performClick()
        val (picker, pickIntent) = launched<FragmentActivity>(listing)
        waitFor { "Back Store" in texts(picker) }
        clickText(picker, "Back Store")
        returnTo(listing, pickIntent, picker)
        assertEquals("Back Store", listing.findViewById<TextView>(R.id.tvSelectedWarehouse).text.toString())
        waitFor { listed(products) == listOf("Water") }
        listing.findViewById<View>(R.id.rbServices).performClick()
        listing.findViewById<View>(R.id.lytChangeProductFilter).performClick(); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.filter_all_products))
        waitFor { listed(products) == listOf("Delivery") }
        listing.findViewById<View>(R.id.rbRecipe).performClick()
        waitFor { listed(products) == listOf("Cake") }
    }

    @Test
    fun pickingProductsForASaleOffersAddStockFirstWhenOneIsOut() {
        val home = openShop()
        val shop = defaultWarehouse()
        product("Cola", 5.0, shop); product("Chips", 0.0, shop)
        val sale = menu<FragmentActivity>(home, MenuTypeEnum.MENU_TYPE_NEW_SALE_TO_CUSTOMER)
        sale.findViewById<View>(R.id.fabSelectProduct).performClick()
        val (picker, pickIntent) = launched<FragmentActivity>(sale)
        val products = picker.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        waitFor { listed(products) == listOf("Chips", "Cola") }
        row(products, "Cola").performClick(); row(products, "Cola").performClick(); row(products, "Chips").performClick(); settle()
        picker.findViewById<View>(R.id.fabDone).performClick(); settle()
        // the mistake: Chips is out of stock, so nothing goes back and "add stock" is offered
        val ended = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(picker.getString(R.string.stock_ended_for_this_product), message(ended))
        ended.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        val addStock = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(AddNewTransactionActivity::class.java.name, addStock.component!!.className)
        assertEquals(TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type, addStock.getIntExtra("openFor", -1))
        assertEquals(listOf("Chips"), (addStock.getSerializableExtra(SelectProductActivity.EXTRA_SELECTED_PRODUCT) as ProductsSerializable).products!!.map { it.title })
        assertTrue(!picker.isFinishing)
        // drop Chips and confirm: Cola x2 goes into the sale
        row(products, "Chips").findViewById<View>(R.id.ivCross).performClick(); settle()
        picker.findViewById<View>(R.id.fabDone).performClick(); settle()
        assertTrue(picker.isFinishing)
        returnTo(sale, pickIntent, picker)
        waitFor { "Cola" in texts(sale) }
        assertTrue("Chips" !in texts(sale))
    }





    @Test
    fun stockIncreaseReduceAndTransferChangeEachWarehouseByExactlyThat() {
        val home = openShop { isMultipleWarehouseEnabled = true }
        val shop = defaultWarehouse(); val store = warehouse("Back Store")
        val cola = product("Cola", 10.0, shop); val chips = product("Chips", 4.0, shop) { digitalId = "222" }
        // increase, picking
        var adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbIncrease).performClick(); settle()
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        pick(adjust, "Cola" to 3)
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        assertEquals(13.0, quantity(cola, shop.slug), 0.0)
        // reduce, scanning; the mistake: more than is in stock is not taken
        adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbReduce).performClick(); settle()
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        (adjust as BarCodeScanable).barcodeResult(true, "222"); settle()
        waitFor { "Chips" in texts(adjust) }
        adjust.findViewById<EditText>(R.id.etQtyInput).setText("9"); settle()
        assertEquals(adjust.getString(R.string.max_quentity_limit_reached), ShadowToast.getTextOfLatestToast())
        adjust.findViewById<EditText>(R.id.etQtyInput).setText("3"); settle()
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        assertEquals(1.0, quantity(chips, shop.slug), 0.0)
        // transfer 5 Cola from the shop to the back store
        adjust = stockScreen(home)
        adjust.findViewById<View>(R.id.rbStockTransfer).performClick(); settle()
        chooseWarehouse(adjust, R.id.btnSelectWarehouseFrom, "Default Warehouse")
        chooseWarehouse(adjust, R.id.btnSelectWarehouseTo, "Back Store")
        pick(adjust, "Cola" to 5)
        adjust.findViewById<View>(R.id.btnSave).performClick()
        waitFor { adjust.isFinishing }
        assertEquals(8.0, quantity(cola, shop.slug), 0.0)
        assertEquals(5.0, quantity(cola, store.slug), 0.0)
        assertEquals(1.0, quantity(chips, shop.slug), 0.0)
    }

    // ---- reaching a signed-in shop ----

    /** A signed-up user whose business is active (as the business picker leaves it), started from the launcher. */
    private fun openShop(settings: TransactionSettings.() -> Unit = {}): FragmentActivity {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("owner@corner.shop", "secret12")
        val prefs = UserPreferenceHelper(app)
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "owner@corner.shop"; phoneNo = "03001112223"; status = 1; roleId = UserRoleEnum.USER_ROLE_ADMIN.value.toString()
        })
        val shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        prefs.saveTransactionSettings(TransactionSettings().apply(settings), shop.slug)
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in ${t.name}: $e") }
        return StartRunner.run().last() as FragmentActivity
    }

    private fun user() = UserPreferenceHelper(app).getActiveUserSlug()!!

    private fun category(title: String): String = io {
        CategoriesDataSourceImp(DatabaseEntryPoint.get(app)).insert(Category().apply { this.title = title; typeId = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type }, business(), user())!!
    }

    private fun warehouse(title: String): WareHouse = WareHouse().apply {
        this.title = title; typeId = WareHouseTypeEnum.WAREHOUSE_TYPE_NORMAL.type
        io { WareHouseDataSourceImp(DatabaseEntryPoint.get(app)).insert(this, business(), user()) }
    }

    /** A product (with its stock in one warehouse) stored through the app's own data source; returns its slug. */
    private fun product(title: String, quantity: Double, wareHouse: WareHouse, init: Product.() -> Unit = {}): String = io {
        val piece = db.quantityUnitDao.getDefaultBaseUnit(business())!!.slug
        ProductsDataSourceImp(DatabaseEntryPoint.get(app)).insert(Product().apply {
            this.title = title; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            baseUnitSlug = piece; defaultUnitSlug = piece; minimumQuantityUnitSlug = piece; openingQuantityUnitSlug = piece
            productQuantities = ProductQuantities().apply { wareHouseSlug = wareHouse.slug; currentQuantity = quantity; openingQuantity = quantity }
            init()
        }, business(), user())!!
    }

    private fun page(products: ProductFragmentRevisionOne): View =
        products.viewModel.fragments[products.requireView().findViewById<ViewPager>(R.id.viewpager).currentItem].requireView()

    /** Titles the current product tab shows. */
    private fun listed(products: ProductFragmentRevisionOne): List<String> {
        settle()
        return all(page(products)).filter { it.id == R.id.tvProductTitle && it.isShown }.map { (it as TextView).text.toString() }
    }

    private fun row(products: ProductFragmentRevisionOne, title: String): View =
        rowWith(page(products).findViewById<RecyclerView>(R.id.list), title)

    private fun rowWith(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> all(row).any { it is TextView && it.text.toString() == title } }

    private fun wareHouseRow(list: Activity, title: String): View = rowWith(list.findViewById(R.id.list), title)

    /** Picks products in the picker [from] has just started: each title tapped that many times, then done. */
    private fun pickFrom(from: Activity, vararg picks: Pair<String, Int>) {
        val (picker, request) = launched<FragmentActivity>(from)
        val products = picker.supportFragmentManager.findFragmentByTag("ProductFragmentRevisionOne") as ProductFragmentRevisionOne
        waitFor { picks.all { it.first in listed(products) } }
        picks.forEach { (title, times) -> repeat(times) { row(products, title).performClick(); settle() } }
        if (!picker.isFinishing) picker.findViewById<View>(R.id.fabDone).performClick()
        waitFor { picker.isFinishing }
        returnTo(from, request, picker)
    }

    private fun pick(screen: Activity, vararg picks: Pair<String, Int>) {
        screen.findViewById<View>(R.id.fabSelectProduct).performClick()
        pickFrom(screen, *picks)
    }

    private fun stockScreen(home: FragmentActivity): FragmentActivity = menu(home, MenuTypeEnum.MENU_TYPE_STOCK_ADJUSTMENT)

    private fun chooseWarehouse(screen: Activity, button: Int, title: String) {
        screen.findViewById<View>(button).performClick()
        val (picker, request) = launched<FragmentActivity>(screen)
        waitFor { title in texts(picker) }
        clickText(picker, title)
        returnTo(screen, request, picker)
    }

    private fun hinted(activity: Activity, hint: Int): EditText =
        all(activity.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == activity.getString(hint) }

    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    private fun dialogField(id: Int): EditText = ShadowDialog.getLatestDialog().findViewById(id)

    private fun dialogClick(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); settle() }

    private fun sheet(headers: List<Int>, vararg rows: List<String>): File {
        val book = HSSFWorkbook(); val sheet = book.createSheet("Products")
        (listOf(headers.map { app.getString(it) }) + rows.toList()).forEachIndexed { r, cells ->
            val row = sheet.createRow(r); cells.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) }
        }
        return File(app.cacheDir, "products-${System.nanoTime()}.xls").also { f -> f.outputStream().use { book.write(it) } }
    }

    /** Menu -> import/export -> import -> confirm the warning -> the file picker returns [file]. */
    private fun importSheet(listing: FragmentActivity, file: File) {
        shadowOf(listing).clickMenuItem(R.id.action_import_from_sheet); settle()
        clickText(ShadowDialog.getLatestDialog(), listing.getString(R.string.import_products))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle()
        val chooser = shadowOf(listing).nextStartedActivityForResult.intent
        shadowOf(listing).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    private fun business() = UserPreferenceHelper(app).getActiveBusinessSlug()!!

    private fun defaultWarehouse(): WareHouse = io { db.wareHouseDao.getWareHouseByType(0, business()) }.firstOrNull()
        ?: io { db.wareHouseDao.getWareHouseBySlug("1", business()) }!!

    private fun quantity(productSlug: String?, wareHouseSlug: String?) =
        io { db.productQuantitiesDao.getProductQuantity(wareHouseSlug, productSlug) }?.currentQuantity ?: 0.0

    /** Picks a home menu entry through the home screen's own router. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> menu(home: FragmentActivity, type: MenuTypeEnum): T {
        val homeFragment = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is HomeFragment }
        ViewModelProvider(homeFragment)[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        val started = shadowOf(home).nextStartedActivityForResult
        return (if (started != null) start(started.intent, home) else start(shadowOf(home).nextStartedActivity)) as T
    }

    /** Starts the activity [intent] names; [caller] is the activity that started it for a result. */
    private fun start(intent: Intent, caller: Activity? = null): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent)
        caller?.let { shadowOf(controller.get()).setCallingActivity(it.componentName) }
        return controller.setup().get().also { settle() }
    }

    /** The activity [from] started for a result, running, with the intent it was started by. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launched(from: Activity): Pair<T, Intent> {
        settle()
        val started = shadowOf(from).nextStartedActivityForResult ?: error("nothing was started")
        return (start(started.intent, from) as T) to started.intent
    }

    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        val s = shadowOf(child)
        shadowOf(parent).receiveResult(request, s.resultCode, s.resultIntent)
        settle()
    }

    private fun fill(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    private fun recycler(activity: Activity): RecyclerView =
        all(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

    private fun clickText(activity: Activity, text: String) = clickIn(activity.window.decorView, text)

    private fun clickText(dialog: Dialog, text: String) = clickIn(dialog.window!!.decorView, text)

    private fun clickIn(root: View, text: String) {
        all(root).filterIsInstance<TextView>().first { it.text.toString() == text }
            .let { v -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is RecyclerView }.performClick() }
        settle()
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun texts(activity: Activity): List<String> = all(activity.window.decorView)
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun settle() = repeat(20) { tick() }

    private fun tick() { shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(5) }

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; toasts: ${ShadowToast.shownToastCount()} ${ShadowToast.getTextOfLatestToast()}" }
            tick()
        }
    }
}
