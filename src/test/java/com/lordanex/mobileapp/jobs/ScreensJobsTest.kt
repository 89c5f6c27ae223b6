/*
 * Robolectric tests that inflate every layout listed in the generated data-binding mapper, reach
 * every activity in the manifest through intents the app itself starts, and check readability at
 * 360 dp. eachLayoutOfTheMapper reads the mapper's private tag-to-id map by reflection, switches
 * the width qualifier once per layout folder, and passes each layout to a visitor. The activity
 * test signs in an owner, registers a shop, seeds sample data and a saved sale, then works through
 * started intents as a queue, building each in-package activity and adding whatever it starts in
 * turn. openShop sets shop, and sale sets warehouse and tea, so both must run before any opener or
 * query that reads those fields. The readability tests compare view positions in window
 * coordinates through box.
 */
package com.lordanex.mobileapp.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.lordanex.mobileapp.ExternalModuleContractor
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.all
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.prefs
import com.lordanex.mobileapp.rowViews
import com.lordanex.mobileapp.settle
import com.lordanex.mobileapp.start
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.waitFor
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.activity.*
import com.lordanex.mobileapp.admin.AdminActivity
import com.lordanex.mobileapp.checkout.CheckoutActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.ProductQuantities
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.database.entities.WareHouse
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.enums.CategoryTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.model.ProductsSerializable
import com.lordanex.mobileapp.receipt.ReceiptInfo
import com.lordanex.mobileapp.model.report_models.ReportData
import com.lordanex.mobileapp.my_business.AddOrUpdateBusinessActivity
import com.lordanex.mobileapp.my_business.AddUpdateBusinessMemberActivity
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.my_business.CreditsActivity
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.subscription.CreditsBundle
import com.lordanex.mobileapp.templates.AddUpdateTemplateActivity
import com.lordanex.mobileapp.templates.MessageTemplates
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.utils.BasicEntityInfoHelper
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Every layout the data-binding mapper knows, and every screen of the manifest, opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ScreensJobsTest {

    @Before
    fun freshProcess() = TestSupport.freshProcess()

    /**
     * JUnit runs this after each test, including one whose assertions already failed.
     */
    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    @Test
    fun everyLayoutOfTheMapperInflatesThroughItsBindingAtItsWidth() {
        val failures = mutableListOf<String>()
        // The expected class comes from the tag. For example, "layout-w600dp/item_row_0" loses its
        // folder and "_0" to give "item_row", becomes "ItemRow", and ends as
        // "ItemRowBindingW600dpImpl". A tag in the plain "layout" folder has an empty width, so it
        // gives "ItemRowBindingImpl".
        val count = eachLayoutOfTheMapper { width, tag, id, inflater, host ->
            val expected = tag.substringAfter('/').removeSuffix("_0").split('_')
                .joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding" + width.replaceFirstChar(Char::uppercase) + "Impl"
            // runCatching records a layout that throws instead of ending the loop. The FrameLayout
            // parent supplies layout params, and false keeps the view detached.
            val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(host), false) }
            // A null binding maps to a null name that never equals expected. A thrown error is
            // kept as its first 300 characters.
            val found = binding.map { it?.javaClass?.simpleName }.getOrElse { "$it".take(300) }
            if (found != expected) failures += "$tag: $found"
        }
        // 157 is the mapper's total entry count, so adding or removing any layout breaks this
        // assertion on purpose.
        assertEquals(157, count)
        // Comparing the joined list with "" puts every failure into a single assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    /** Visits each layout the data-binding mapper knows with an inflater at its folder's width; gives their number. */
    private fun eachLayoutOfTheMapper(visit: (width: String, tag: String, id: Int, inflater: LayoutInflater, host: Activity) -> Unit): Int {
        // sKeys is a static field of the generated lookup class, so get(null) reads it. Each key
        // is a folder-qualified tag and each value is a layout id.
        @Suppress("UNCHECKED_CAST")
        val tags = Class.forName("com.lordanex.mobileapp.DataBinderMapperImpl\$InnerLayoutIdLookup").getDeclaredField("sKeys")
            .apply { isAccessible = true }.get(null) as Map<String, Int>
        // Grouping by folder means the qualifier changes once per folder, not once per layout.
        for ((folder, group) in tags.entries.groupBy { it.key.substringBefore('/') }) {
            // "layout" gives "" and "layout-w600dp" gives "w600dp". The empty width falls back to
            // w360dp below.
            val width = folder.substringAfter("layout-", "")
            // A leading "+" makes Robolectric apply the width on top of the current qualifiers
            // instead of replacing them all.
            RuntimeEnvironment.setQualifiers("+" + width.ifEmpty { "w360dp" })
            // a Hilt screen hosts the layouts' fragments; only created, so their views are not made
            val host = Robolectric.buildActivity(AddNewHelpActivity::class.java).create().get()
            // Wrapping the host in AppTheme lets theme attributes used by the layouts resolve
            // during inflation.
            val inflater = LayoutInflater.from(ContextThemeWrapper(host, R.style.AppTheme))
            for ((tag, id) in group) visit(width, tag, id, inflater, host)
        }
        // Every entry of the map is visited, so its size equals the number of layouts passed to
        // visit.
        return tags.size
    }

    /** Each floating button keeps its placeholder's own colour, and each icon control showing an ic_* placeholder has a word beside it. */
    @Test
    fun iconControlsShowOwnColourAndWord() {
        val failures = mutableListOf<String>()
        eachLayoutOfTheMapper { _, tag, id, inflater, host ->
            for (v in views(inflater.inflate(id, FrameLayout(host), false))) {
                // A tint list on a floating button would recolour its placeholder art, so either
                // form of tint counts as a failure.
                if (v is FloatingActionButton && (v.imageTintList != null || v.supportImageTintList != null)) failures += "$tag: ${name(v)} tinted"
                // createdFromResId is 0 when the shadow can't tell where a drawable came from.
                // Such views, and views that are not ImageViews, skip to the next view.
                val art = (v as? ImageView)?.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it != 0 } ?: continue
                // the app's res/drawable/ic_* placeholders; a bottom bar's items carry their own titles
                if (app.resources.getResourceName(art).substringBefore('/') != "${app.packageName}:drawable" || !app.resources.getResourceEntryName(art).startsWith("ic_")
                    || generateSequence(v.parent) { it.parent }.any { it is NavigationBarView }) continue
                // Only direct siblings inside the same parent count as a word beside the icon.
                val parent = v.parent as ViewGroup
                // Button and EditText both extend TextView, so they are excluded. A button label
                // or an input field does not count as a word, and neither does hidden or blank
                // text.
                if ((0 until parent.childCount).map { parent.getChildAt(it) }.none { it is TextView && it !is Button && it !is EditText && it.visibility == View.VISIBLE && it.text.isNotBlank() })
                    failures += "$tag: ${name(v)} (${app.resources.getResourceEntryName(art)}) has no word beside it"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /**
     * Uses the id's entry name when the view has one, or else its class name, so failure lines
     * point at a findable view.
     */
    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    @Test
    fun everyActivityOfTheManifestOpensToItsLayoutFromTheIntentTheAppBuilds() {
        // The list holds the activities openShop brought up; the last one is the home screen.
        val launched = openShop()
        val home = launched.last() as FragmentActivity
        // HomeFragment's HomeViewModel is the router the app uses for menu entries.
        val tab = fragments(home).first { it is HomeFragment }
        val menu = ViewModelProvider(tab)[HomeViewModel::class.java]
        // sale() also sets warehouse and tea, which the openers below read. It must run before the
        // opener list is built.
        val sale = sale()
        // The walk-in customer set inside sale().
        val party = sale.customer!!
        val intents = mutableListOf<Intent>()
        val failures = mutableListOf<String>()
        /** Resumed showing its layout, or closed on purpose (the splash hands over, the PDF makers hand their file on). */
        fun opens(screen: Activity) {
            // mResumed is private in Activity, so it is read by reflection.
            val resumed = Activity::class.java.getDeclaredField("mResumed").apply { isAccessible = true }.getBoolean(screen)
            // No content children means no layout was ever set. A missing content view counts the
            // same way.
            val content = screen.findViewById<ViewGroup>(android.R.id.content)?.childCount ?: 0
            println("SCREEN ${screen.javaClass.name}: resumed $resumed, content $content, finishing ${screen.isFinishing}")
            // A finishing screen passes whatever its state, which covers screens that close
            // themselves once they have handed over.
            if (!screen.isFinishing && (!resumed || content == 0)) failures += "${screen.javaClass.name}: resumed $resumed, content $content"
        }
        // Screens from the launch are checked too, not only the ones opened below.
        launched.forEach { opens(it) }
        fun by(what: Any, open: () -> Unit) {
            // Each opener is followed by settle(), and a thrown error is recorded under the
            // opener's label.
            runCatching { open(); settle() }.onFailure { failures += "$what: $it" }
            // Drains every intent started so far; the sequence stops at the first null.
            intents += generateSequence { started() }
        }
        // Each menu entry goes through the same router a tap would use.
        for (item in MenuTypeEnum.values()) by(item) { menu.handleMenuSelection(home, item, null) }
        val report = ReportData().apply { reportTitle = "Sales" }
        // A 16-byte file that exists on disk, so the stream URI below points at a real file.
        val shared = File(app.filesDir, "shared.db").apply { writeBytes(ByteArray(16)) }
        // setComponent later changes this same intent object in place.
        val share = Intent(Intent.ACTION_SEND).setType("application/octet-stream").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared))
        // Each entry opens a screen through the app's own open helper where one is used here, or
        // builds the intent by hand with the extras that screen reads.
        val openers = listOf<() -> Unit>(
            { AddNewCategoryActivity.open(tab, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS, null, 0) },
            { AddNewCustomerActivity.open(tab, party, 0) },
            { AddNewPaymentMethodActivity.open(home, null, 0) },
            { AddNewProductActivity.open(home, null, warehouse, ProductTypeEnum.TYPE_FINE_PRODUCT, 0) },
            { AddNewTransactionActivity.open(tab, sale, 0) },
            { AddNewWareHouseActivity.open(tab, null, 0) },
            { BusinessMembersActivity.open(home, shop, 0) },
            { CategoryActivity.open(home, CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS, 0) },
            { DashboardSettingsActivity.open(home) },
            { IncomeAndExpanseTypesActivity.open(home, UserTypeEnum.EXPENSE, 0) },
            { JournalVoucherDetailActivity.open(home, sale) },
            { ManufactureDetailActivity.open(home, sale) },
            { PaymentMethodsActivity.open(home, 0) },
            { PdfReportCreateActivity.open(home, report) },
            { PersonBalanceHistoryActivity.open(home, party) },
            { PrivacyPolicyActivity.open(home) },
            { ProductDetailPageActivity.open(home) },
            { QuantityUnitsActivity.open(home, 0, null, true) },
            { ReceiptSettingsActivityStatic.open(home) },
            { RecordDetailActivity.open(home, sale) },
            { ReportDetailActivity.open(home, report) },
            { SelectCustomersActivity.selectCustomer(home, 0) },
            { home.startActivity(SelectProductActivity.openForProductSelection(home, ProductTypeEnum.TYPE_FINE_PRODUCT)) },
            { TransactionDetailActivity.open(home, sale) },
            { TransactionTypeSelectionActivity.open(home, 0) },
            { TransactionsSecurityActivity.open(home) },
            { UpcomingFeaturesActivity.open(home) },
            { AdminActivity.open(home) },
            { CheckoutActivity.open(home, CreditsBundle(500, "USD", 1, 5, "Starter"), 0) },
            { AddOrUpdateBusinessActivity.open(home, 0) },
            { AddUpdateBusinessMemberActivity.open(home, shop, 0) },
            { CreditsActivity.open(home as Activity) },
            { MyBusinessSubscriptionActivity.open(home as Activity, shop) },
            { TemplatesActivity.open(home, 0) },
            { AddUpdateTemplateActivity.open(home, MessageTemplates("Thanks", null, "Thank you"), 0) },
            { ExternalModuleContractor.launchLocationPicker(home, 0) },
            { home.startActivity(Intent(home, CustomerTransactionsDetailActivity::class.java).putExtra("extra_selected_customer", party.slug)) },
            { home.startActivity(Intent(home, TransactionPaymentActivity::class.java).putExtra(AddNewTransactionActivity.EXTRA_TRANSACTION_DETAIL, sale)) },
            { home.startActivity(share.setComponent(app.packageManager.resolveActivity(share, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) })) },
            { home.startActivity(ScanContract().createIntent(home, ScanOptions())) },
            { PdfReceiptCreatorActivity.open(home, ReceiptInfo(null, "Receipt", arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)) },
            { home.startActivity(Intent(home, AddNewTransactionActivity::class.java).putExtra("openFor", TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR.type)
                .putExtra(SelectProductActivity.EXTRA_SELECTED_PRODUCT, ProductsSerializable(arrayListOf(tea)))) },
            { for (cls in listOf(AddNewHelpActivity::class.java, ForgotPasswordActivity::class.java, InvestorsActivity::class.java, SignupActivity::class.java,
                    UpdatePasswordActivity::class.java, UpdateProfileActivity::class.java, YoutubePlayerActivity::class.java)) home.startActivity(Intent(home, cls)) },
            { LoginActivity.openFromUnAuthorized(home) })
        // Failures are labelled with the opener's position in the list.
        openers.forEachIndexed { i, open -> by("opener $i", open) }
        // Seeding with the launched screens keeps them from being built a second time.
        val opened = launched.map { it.javaClass.name }.toMutableSet()
        // removeAt(0) takes intents first in, first out, so screens are reached in breadth-first
        // order.
        while (intents.isNotEmpty()) {
            val intent = intents.removeAt(0)
            // Implicit intents and components of other packages are skipped, because only this
            // app's activities can be built here.
            val name = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: continue
            // Each class is built at most once, from the first intent that reached it.
            if (!opened.add(name)) continue
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                settle()
                opens(screen)
                // Intents this screen started join the queue, so screens reachable only from other
                // screens are reached too.
                intents += generateSequence { started() }
            }.onFailure { failures += "$name: ${it.stackTraceToString().take(1500)}" }
        }
        // GET_ACTIVITIES fills activities with every activity the manifest declares.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.map { it.name }
        // uCrop's screen opens only on a picked photo: the receipt logo test runs it
        failures += (declared - opened - "com.yalantis.ucrop.UCropActivity").map { "$it: not reached" }
        assertEquals("", failures.joinToString("\n"))
    }

    /** At 360 dp a person reads each product card's title, stock line and "+", each lock switch's action, and a sale's labelled amounts. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screensReadableAt360dp() {
        // Only the home activity is needed here, not the rest of the launch.
        val home = openShop().last() as FragmentActivity
        val sale = sale()
        // A two-word product in tea's category, used to test where a title wraps.
        io { ProductsDataSourceImp(DatabaseEntryPoint.get(app)).saveProductsInDatabase(arrayListOf(Product().apply {
            title = "Gift Wrapping"; retailPrice = 2.0; categorySlug = tea.categorySlug; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
        }), warehouse.slug!!, shop.slug!!, prefs.getActiveUserSlug()) }
        // The decor view holds the whole products screen, action bar included.
        val products = fromHome(home, MenuTypeEnum.MENU_TYPE_PRODUCTS).window.decorView
        // A title matches only when it has the product-title id, is shown, and has exactly the
        // given text.
        fun title(name: String = "Tea") = all<TextView>(products).firstOrNull { it.id == R.id.tvProductTitle && it.isShown && it.text.toString() == name }
        // The list fills in later than the screen opens, so the test waits before reading it.
        waitFor("Tea and Gift Wrapping listed") { title() != null && title("Gift Wrapping") != null }
        // a name breaks only between its words
        val gift = title("Gift Wrapping")!!
        // Slices the text by each layout line's start and end to get what each line shows.
        val lines = (0 until gift.layout.lineCount).map { gift.text.substring(gift.layout.getLineStart(it), gift.layout.getLineEnd(it)).trim() }
        // Every piece must be a whole word. A break inside a word, such as "Wrap" and "ping",
        // would leave a fragment that fails this check.
        assertTrue(lines.toString(), lines.flatMap { it.split(' ') }.all { it in listOf("Gift", "Wrapping") })
        // Climbs from Tea's title to the card that encloses it.
        val card = generateSequence<View>(title()!!) { it.parent as View }.first { it is MaterialCardView }
        // The text fits when the width inside the padding is at least the measured width of the
        // text, both in pixels.
        fun fits(v: TextView) = v.isShown && v.width - v.totalPaddingLeft - v.totalPaddingRight >= v.paint.measureText(v.text.toString())
        val plus = card.findViewById<TextView>(R.id.btnPlus)
        // The "+" must sit wholly inside the card's box, not just be drawn.
        assertTrue("title ${title()!!.width} px, + at ${box(plus)} in card ${box(card)}", fits(title()!!) && fits(plus) && box(card).contains(box(plus)))
        // Formatting available_quantity with "" gives the label's fixed part, which the stock line
        // must begin with.
        assertTrue(texts(card).toString(), texts(card).any { it.startsWith(str(R.string.available_quantity, "")) })
        // More -> ask password: each switch names the action it guards
        TransactionsSecurityActivity.open(home)
        // Builds the screen from the intent the open helper just started.
        val lock = start<Activity>(started()!!).window.decorView
        // The visible switches must carry exactly these labels, in this order.
        assertEquals(listOf(R.string.add_new_transaction, R.string.view_transactions, R.string.update_transaction, R.string.delete_transaction,
            R.string.add_new_customer, R.string.add_new_product, R.string.view_stats, R.string.database, R.string.balance, R.string.settings).map { str(it) },
            all<SwitchMaterial>(lock).filter { it.isShown }.map { it.text.toString() })
        // the saved sale's detail: labelled total, paid and profit, and its payment method by name
        TransactionDetailActivity.open(home, sale)
        val detail = start<Activity>(started()!!).window.decorView
        // The detail screen should show the method's title, not its slug.
        val method = io { db.paymentMethodDao.getPaymentMethod(sale.paymentMethodTo!!) }!!.title
        // Waits until the payment method line has appeared.
        waitFor("detail shows ${texts(detail)}") { texts(detail).any { str(R.string.payment_method) in it } }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf(str(R.string.total_bill), str(R.string.total_paid), str(R.string.lbl_profit)))
            && texts(detail).any { str(R.string.payment_method) in it && method in it })
    }

    /** At 360 dp each action bar's add and save items read as words, a transaction row names its figures, template rows read across the row, Payment info names the bill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun actionBarsTemplatesAndBillReadAt360dp() {
        val home = openShop().last() as FragmentActivity
        val sale = sale()
        // Maps each shown action item's id to its text. An item not shown in the bar is missing
        // from the map and gives null.
        fun words(screen: Activity) = all<ActionMenuItemView>(screen.window.decorView).filter { it.isShown }.associate { it.itemData.itemId to it.text.toString() }
        // fromHome clears stale intents first, so each entry maps to the screen that menu entry
        // opened.
        val lists = listOf(MenuTypeEnum.MENU_TYPE_CUSTOMERS, MenuTypeEnum.MENU_TYPE_PRODUCTS, MenuTypeEnum.MENU_TYPE_TRANSACTIONS).associateWith { fromHome(home, it) }
        // The add item must read as the add_new word on each list screen.
        for ((type, screen) in lists) assertEquals("$type", str(R.string.add_new), words(screen)[R.id.action_add_new])
        // Transactions: the sale's row names each figure beside it, and the customer's phone stands apart from the address
        val transactions = lists.getValue(MenuTypeEnum.MENU_TYPE_TRANSACTIONS).findViewById<RecyclerView>(R.id.list)
        // Finds the row that mentions Tea, which is the sale's row.
        fun saleRow() = rowViews(transactions).firstOrNull { r -> texts(r).any { "Tea" in it } }
        // The list loads after the screen opens, so the test waits for the row.
        waitFor("the sale listed") { saleRow() != null }
        val row = saleRow()!!
        // Figures from sale(): 2 × 3.0 gives a bill of 6, with no discount, 6 payable and 6 paid.
        // Each label must share a ViewGroup holding exactly that label followed by its figure.
        assertTrue(texts(row).toString(), listOf(R.string.total_bill to "6", R.string.discount to "0", R.string.total_payable to "6", R.string.total_paid to "6")
            .all { (label, figure) -> all<ViewGroup>(row).any { texts(it) == listOf(str(label), figure) } })
        val (phone, address) = listOf(R.id.tvCustomerPhone, R.id.tvAddress).map { box(row.findViewById(it)) }
        // Passes when the phone lies wholly left of the address or wholly above it, so the two
        // never overlap.
        assertTrue("phone at $phone, address at $address", phone.right < address.left || phone.bottom <= address.top)
        // Built straight from the intent form one of the openers above uses for this screen.
        val payment = start<Activity>(Intent(home, TransactionPaymentActivity::class.java).putExtra(AddNewTransactionActivity.EXTRA_TRANSACTION_DETAIL, sale))
        assertEquals(str(R.string.save), words(payment)[R.id.menuSave])
        val bill = payment.findViewById<TextView>(R.id.tvCurrentBill)
        assertEquals("6", bill.text.toString())
        // The bill's label is the hint of the nearest enclosing TextInputLayout.
        assertEquals(str(R.string.total_bill), generateSequence(bill.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint?.toString())
        TransactionTypeSelectionActivity.open(home, 0)
        // The type selection screen's save item must also read as a word.
        assertEquals(str(R.string.save), words(start(started()!!))[R.id.menuSave])

        // More -> Templates: each row's title and text take the row's width, its controls and their words below
        TemplatesActivity.open(home, 0)
        // The templates list screen built from its own started intent.
        val list = start<Activity>(started()!!).findViewById<RecyclerView>(R.id.recyclerTemplates)
        // The list fills in later than the screen opens, so the test waits for rows.
        waitFor("templates listed") { list.childCount > 0 }
        for (row in rowViews(list)) {
            // The first two shown, non-blank texts of a row are taken as its title and body.
            val (title, body) = all<TextView>(row).filter { it.isShown && it.text.isNotBlank() }
            // Each must be wider than three quarters of the row. For a 1000 px row, both must
            // exceed 750 px.
            assertTrue("${title.text}: ${title.width}, ${body.width} of ${row.width} px", title.width > row.width * 3 / 4 && body.width > row.width * 3 / 4)
            // Each row must show edit, email and WhatsApp actions as words.
            assertTrue(texts(row).toString(), texts(row).containsAll(listOf(str(R.string.opt_edit), str(R.string.email), str(R.string.whats_app))))
        }
    }

    // ---- a signed-in owner's shop, as HomeJobsTest reaches it ----

    private lateinit var shop: Business
    /**
     * Set by sale() as the first warehouse of type 0 in the active business.
     */
    private lateinit var warehouse: WareHouse
    /**
     * Set by sale(), and later replaced by the copy read back from the database.
     */
    private lateinit var tea: Product

    /**
     * Signs in an owner, registers the shop and seeds its data, then returns the activities the
     * launch brought up.
     */
    private fun openShop(): List<Activity> {
        // The returned task is not awaited here.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("screens@corner.shop", "secret12")
        // Builds the app's preferences from this user.
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "screens@corner.shop"; phoneNo = "+12015550123"; status = 1
        })
        // The result's data must hold exactly one business; single() throws otherwise.
        shop = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(shop)
        prefs.saveTransactionSettings(TransactionSettings(), shop.slug)
        // sale() later reads a warehouse of type 0, a walk-in customer and a payment method with
        // first() and !!, so all three must exist in the business by then.
        io { SampleDataScript(shop.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        // Counting the started intents drains them, so later calls to started() see only intents
        // started afterwards.
        return StartRunner.run().also { generateSequence { started() }.count() }
    }

    /** A sale of one product to the walk-in customer, saved through the app's own transaction processor. */
    private fun sale(): DbTransaction = io {
        val db = DatabaseEntryPoint.get(app).database
        val business = prefs.getActiveBusinessSlug()!!
        val helper = BasicEntityInfoHelper(business, prefs.getActiveUserSlug())
        // first() throws if the business has no warehouse of type 0.
        warehouse = db.getWareHouseDao().getWareHouseByType(0, business).first()
        val category = Category().apply { title = "Drinks"; typeId = CategoryTypeEnum.CATEGORY_TYPE_PRODUCTS.type }
        // The insert returns the new row id, which becomes the category's id.
        category.id = db.getCategoryDao().addNewCategory(category).toInt()
        // Uses the id to set the category's business info. The update below stores it, and tea's
        // categorySlug then reads category.slug.
        helper.setBusinessInfo(category, category.id.toString())
        db.getCategoryDao().update(category)
        tea = Product().apply {
            title = "Tea"; retailPrice = 3.0; purchasePrice = 2.0; categorySlug = category.slug; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value
            // Ten in stock comfortably covers the two sold.
            productQuantities = ProductQuantities().apply { currentQuantity = 10.0; openingQuantity = 10.0 } // the sale needs stock to be saved
        }
        // Saved in the same warehouse and business the transaction below uses.
        ProductsDataSourceImp(DatabaseEntryPoint.get(app)).saveProductsInDatabase(arrayListOf(tea), warehouse.slug!!, business, prefs.getActiveUserSlug())
        // The !! fails if the business has no walk-in customer.
        val walkIn: Party = db.getPersonsDao().getPersonByRoleType(UserTypeEnum.WALK_IN_CUSTOMER.type, business)!!
        val transaction = DbTransaction().apply {
            transactionType = TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER.type; customer = walkIn
            timestamp = System.currentTimeMillis().toString(); wareHouseSlugFrom = warehouse.slug
            // Uses the slug of the first payment method, which the detail test later looks up by
            // title.
            paymentMethodTo = db.getPaymentMethodDao().getAllPaymentMethods(business).first().slug
            transactionDetails = arrayListOf(TransactionDetail().apply {
                // Reads Tea back by slug and keeps the stored copy in the tea field. Two at 3.0
                // each make the bill of 6.
                product = db.getProductDao().findProductBySlugSuspend(tea.slug)!!.also { tea = it }; productSlug = tea.slug; quantity = 2.0; price = 3.0
            })
        }
        // paidNow 6.0 settles the whole bill, which matches the paid figure of 6 asserted in the
        // row test.
        TransactionProcessorImp(app, helper, DatabaseEntryPoint.get(app))
            .saveTransaction(transaction, TransactionPaymentInfo().apply { paidNow = 6.0 }, TransactionSettings())
        // Returns the same object handed to the processor; openers and detail screens receive it
        // as an extra.
        transaction
    }

    /**
     * The fragments that the activity's fragment manager holds.
     */
    private fun fragments(home: FragmentActivity): List<Fragment> = all(home.supportFragmentManager.fragments)

    /** The screen that home's menu entry [type] opens, through home's own router. */
    private fun fromHome(home: FragmentActivity, type: MenuTypeEnum): Activity {
        // Drains pending intents so that the next started() returns the one this menu entry
        // starts.
        while (started() != null) Unit
        ViewModelProvider(fragments(home).first { it is HomeFragment })[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        // Builds the screen from that intent; the !! fails if the entry started nothing.
        return start(started()!!)
    }

    /**
     * Each call removes one intent from the shadow's queue of started activities, and returns null
     * once the queue is empty.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Where [v] stands in its window. */
    private fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
}
