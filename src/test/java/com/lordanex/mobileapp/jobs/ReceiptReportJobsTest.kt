/*
 * Drives the app under Robolectric, from its start screen through receipts and reports, after
 * openShop registers a business and saves a purchase, a sale, an expense and an extra income
 * through TransactionProcessorImp. Each test moves between screens by clicking views and then
 * starting whatever intent that click queued, using next, started, startedForResult and returnTo.
 * It pumps the main looper with waitFor or settle until a toast, a view or a byte count shows up.
 * Two shadows capture output: LoadingWebView keeps the HTML pages and javascript: URLs given to a
 * WebView and reports each page as finished, and PrintSpooler keeps the print jobs. Their static
 * lists are shared by every test and emptied in clear. Receipts are checked by parsing the JSON
 * passed to setInvoiceDetail, Bluetooth printing by draining a shadow socket, and reports by
 * reading the cell grid of ReportDetailActivity.
 */
package com.lordanex.mobileapp.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.TestSupport
import com.lordanex.mobileapp.app
import com.lordanex.mobileapp.business
import com.lordanex.mobileapp.category
import com.lordanex.mobileapp.clickText
import com.lordanex.mobileapp.db
import com.lordanex.mobileapp.helper
import com.lordanex.mobileapp.io
import com.lordanex.mobileapp.online
import com.lordanex.mobileapp.party
import com.lordanex.mobileapp.settle
import com.lordanex.mobileapp.str
import com.lordanex.mobileapp.texts
import com.lordanex.mobileapp.views
import com.lordanex.mobileapp.StartRunner
import com.lordanex.mobileapp.activity.PdfReceiptCreatorActivity
import com.lordanex.mobileapp.activity.PdfViewerActivity
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic
import com.lordanex.mobileapp.activity.ReportDetailActivity
import com.lordanex.mobileapp.activity.TransactionsActivity
import com.lordanex.mobileapp.database.DatabaseEntryPoint
import com.lordanex.mobileapp.database.datasource.ProductsDataSourceImp
import com.lordanex.mobileapp.database.entities.Category
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.Product
import com.lordanex.mobileapp.database.entities.TransactionDetail
import com.lordanex.mobileapp.db_scripts.SampleDataScript
import com.lordanex.mobileapp.dialog.AttributesBottomSheet
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.home_v4.ui.home.HomeFragment
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.model.TransactionPaymentInfo
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.my_business.BusinessDataSourceImpl
import com.lordanex.mobileapp.receipt.InvoicePreviewDialog
import com.lordanex.mobileapp.receipt.ReceiptConfigGeneral
import com.lordanex.mobileapp.utils.TransactionProcessorImp
import com.lordanex.mobileapp.utils.UserPreferenceHelper
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum
import com.lordanex.mobileapp.viewmodel.HomeViewModel
import com.lordanex.mobileapp.worker.workers.ReceiptConfigUpdateWorker
import com.yalantis.ucrop.view.UCropView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.InflaterInputStream

/**
 * Receipts (preview, PDF, share, print, SMS), receipt settings, the PDF viewer and every report, run from the app's
 * start on a purchase, a sale, an expense and an extra income saved first through the app's transaction processor;
 * read back on screen, in the invoice the page is filled with, in the files written and where settings are kept.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp", shadows = [ReceiptReportJobsTest.LoadingWebView::class, ReceiptReportJobsTest.PrintSpooler::class])
class ReceiptReportJobsTest {
    /**
     * Runs before each test. The shadows' lists live in companion objects and so outlive a test,
     * which is why they are emptied here before TestSupport resets the process. Without this step,
     * checks such as pages.single() or jobs.single() would also see entries left by earlier tests.
     */
    @Before
    fun clear() {
        LoadingWebView.scripts.clear(); LoadingWebView.pages.clear(); PrintSpooler.jobs.clear()
        TestSupport.freshProcess()
    }

    @After
    fun noBackgroundCrash() = TestSupport.noBackgroundCrash()

    // ---- receipts

    @Test
    fun aSaleReceiptFromItsRowIsPreviewedOnTheTemplateSavedAndShared() {
        // openShop gives Ali a sale of 500 with 300 paid. The receipt should therefore show
        // totalPayable 500, paidNow 300 and balance 300 - 500 = -200, and totalItems 7.0 is the 3
        // Sugar plus the 4 Tea.
        val shop = openShop()
        val preview = receiptFromRow(shop, "Ali")
        val web = preview.findViewById<WebView>(R.id.webviewInvoice)
        // The page HTML and the data are loaded separately. A bare <table id="items">, with no
        // <hr> in front of it, sets this page apart from the thermal page checked further down.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<table id=\"items\">")) // the A4 template
        // lastLoadedUrl is the javascript: URL that filled the page, and shownInvoice turns it
        // back into JSON.
        val invoice = shownInvoice(shadowOf(web).lastLoadedUrl)
        assertEquals("Sale receipt", invoice.getString("invoiceTitle"))
        assertEquals("Corner Shop", invoice.at("businessInfo", "name"))
        assertEquals("Ali", invoice.at("beneficiaryInfo", "name"))
        assertEquals("03214567890", invoice.at("beneficiaryInfo", "phone"))
        // Each value is read as invoiceDetail.<field>.value. The field name is passed as the
        // assertion message, so a failure names the field that differs.
        listOf("totalPayable" to "500", "paidNow" to "300", "balance" to "-200", "totalItems" to "7.0", "paymentMethod" to "Cash")
            .forEach { (field, value) -> assertEquals(field, value, invoice.at("invoiceDetail", field)) }
        val items = invoice.getJSONObject("invoiceDetail").getJSONArray("transactionDescription")
        // Each line is rebuilt as "title qty x price = amount", in the order the sale's lines were
        // saved in openShop.
        assertEquals(listOf("Sugar 3.0 x 100.0 = 300", "Tea 4.0 x 50.0 = 200"), (0 until items.length()).map { items.getJSONObject(it) }
            .map { "${it.getString("productTitle")} ${it.getString("quantity")} x ${it.getString("unitPrice")} = ${it.getString("amount")}" })

        // Each thermal radio reloads the page and passes its width as the last argument of
        // setInvoiceDetail: 45 mm gives 320px, 55 mm gives 377px and 80 mm gives 548px.
        for ((radio, width) in listOf(R.id.radioInvoiceThermal45mm to "320px", R.id.radioInvoiceThermal55mm to "377px", R.id.radioInvoiceType80mm to "548px")) {
            preview.findViewById<View>(radio).performClick(); settle()
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<hr><table id=\"items\">")) // the thermal template
            assertTrue(shadowOf(web).lastLoadedUrl.endsWith("','$width')"))
        }

        // Saving adds a PDF to MediaStore Downloads. waitFor pumps the looper until the success
        // toast appears, and only then is the first Downloads row expected to carry the PDF MIME
        // type.
        preview.findViewById<View>(R.id.fabSave).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.file_saved_to_downloads_directory) }
        app.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.MIME_TYPE), null, null, null)!!
            .use { assertTrue(it.moveToFirst()); assertEquals("application/pdf", it.getString(0)) }
        // Sharing starts a chooser, and the real intent sits in EXTRA_INTENT. Its target package,
        // the jid built from Ali's phone number and the attached stream are checked, and pdfBehind
        // reads that stream back through the content resolver.
        preview.findViewById<View>(R.id.fabWhatsApp).performClick()
        val whatsApp = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertEquals("03214567890@s.whatsapp.net", whatsApp.getStringExtra("jid"))
        assertTrue(pdfBehind(whatsApp.getParcelableExtra(Intent.EXTRA_STREAM)!!).startsWith("%PDF-"))
        // The email button goes through a chooser in the same way, with ACTION_SEND and the same
        // kind of PDF attachment.
        preview.findViewById<View>(R.id.fabEmail).performClick()
        val email = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertTrue(pdfBehind(email.getParcelableExtra(Intent.EXTRA_STREAM)!!).startsWith("%PDF-"))
    }

    @Test
    fun aCashReceiptIsTextedAfterTheSaveWhenTheSettingsSaySms() {
        val shop = openShop()
        // The SMS option is stored for the business before the cash screen opens, so the save that
        // follows reads it.
        receiptSettings { generateReceiptType = ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value }
        // A resolver entry for smsto:<Ali's phone> is registered so the SMS intent has an app to
        // resolve to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:03214567890")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms.app"; name = "Sms" } })
        val cash = menu(shop.home, MenuTypeEnum.MENU_TYPE_PAY_GET_CASH)
        // Ali owed -200 from the sale, and receiving 150 leaves -150 ... more precisely -200 + 150
        // = -50, which the message states as "Receipt balance -50".
        receiveCash(cash, "Ali", "150")
        val sms = started()
        assertEquals("smsto:03214567890", sms.dataString)
        val text = sms.getStringExtra("sms_body")!!
        // Whole lines are compared, so each expected phrase has to stand on a line of its own in
        // the message body.
        listOf("Corner Shop", "Receipt customer name Ali", "Paid now 150", "Previous due -200", "Receipt balance -50")
            .forEach { assertTrue(it, text.lines().contains(it)) }

        receiveCash(cash, "Bea", "10") // Bea has no phone: the receipt, made after the save, is refused
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.msg_invalid_phone_number) }
        // A null nextStartedActivity shows that no SMS intent was started for Bea.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aCashReceiptIsPrintedAfterTheSaveOnThePairedPrinterOnceBluetoothIsOn() {
        val shop = openShop()
        // The print option and the 80 mm paper are stored before the cash screen opens, so the
        // save that follows reads them.
        receiptSettings { generateReceiptType = ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value; thermalInvoiceTypeEnum = InvoiceTypeEnum.THERMAL_80MM }
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        // Bluetooth starts off, so the app asks for it to be turned on. The positive button is
        // pressed, and pairedPrinter then turns the adapter on for the second receipt.
        shadowOf(bluetooth).setEnabled(false)
        val cash = menu(shop.home, MenuTypeEnum.MENU_TYPE_PAY_GET_CASH)
        receiveCash(cash, "Ali", "150")
        val off = latest() as AlertDialog
        assertTrue(texts(off.window!!.decorView).contains(str(R.string.plese_turn_on_bluetooth_to_print_receipt)))
        off.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val sent = pairedPrinter()
        receiveCash(cash, "Ali", "20")
        // The wait is for more than one full image band: an 8-byte band header plus 560 columns of
        // 3 bytes each, i.e. more than 1,688 bytes in total.
        waitFor { sent.size() > 8 + 560 * 3 }
        // The width 560 is sent as two bytes, low byte first: 560 and 0xFF = 48, and 560 shr 8 =
        // 2. The band header is found anywhere in the stream by sliding an 8-byte window over it.
        val band = byteArrayOf(0x1B, 0x33, 24, 0x1B, 0x2A, 33, (560 and 0xFF).toByte(), (560 shr 8).toByte()) // 80 mm: 560 dots
        assertTrue(sent.toByteArray().toList().windowed(band.size).contains(band.toList()))
        // The printed receipt is also rendered through a WebView. Its script uses the 80 mm width
        // of 548px and carries the second receipt's 20 as paidNow.
        assertTrue(LoadingWebView.scripts.last().endsWith("','548px')"))
        assertEquals("20", shownInvoice(LoadingWebView.scripts.last()).at("invoiceDetail", "paidNow"))
    }


    @Test
    fun receiptSettingsAreKeptPerBusinessAndInTheCloudAndTheNextReceiptShowsThem() {
        val shop = openShop()
        receiptFromRow(shop, "Ali").findViewById<View>(R.id.fabSettings).performClick()
        val settings = next() as ReceiptSettingsActivityStatic
        // Each click flips a switch away from its default state, and the trailing comments give
        // the state that results.
        settings.findViewById<View>(R.id.switchCustomerPhone).performClick() // off
        settings.findViewById<View>(R.id.switchAddress).performClick() // on
        // the business name left empty: the receipt then shows none
        fill(settings, R.id.etBusinessName to "", R.id.etAddress to "5 Bazaar Street", R.id.etIncoiceTerms to "Pay within 7 days", R.id.etRegards to "Thank you")
        // The receipt options field and the default printer field each open a choice dialog.
        // clickText picks an entry in the latest dialog, and the printer field then shows the
        // label that was chosen.
        settings.findViewById<View>(R.id.etReceiptOptions).performClick(); settle()
        clickText(latest(), str(R.string.generate_pdf))
        settings.findViewById<View>(R.id.etDefaultPrinter).performClick(); settle()
        clickText(latest(), str(R.string.thermal_55mm))
        assertEquals(str(R.string.thermal_55mm), settings.findViewById<TextView>(R.id.etDefaultPrinter).text.toString())
        settings.findViewById<View>(R.id.fabSaveRecipeConfig).performClick(); settle()
        assertEquals(str(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)

        // Settings are kept per business slug. The current business holds the new values, while an
        // unknown slug falls back to the default due-on-receipt terms.
        val kept = UserPreferenceHelper(app).getReceiptConfig(business())
        assertEquals(ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value, kept.generateReceiptType)
        assertEquals(InvoiceTypeEnum.THERMAL_55MM, kept.thermalInvoiceTypeEnum)
        assertFalse(kept.showCustomerPhone)
        assertEquals("Pay within 7 days", kept.invoiceTerms)
        assertEquals(str(R.string.due_on_receipt), UserPreferenceHelper(app).getReceiptConfig("another-business").invoiceTerms)
        // the upload waits for a network
        waitFor { online(); WorkManager.getInstance(app).getWorkInfosForUniqueWork(ReceiptConfigUpdateWorker::class.java.name).get().single().state.isFinished }
        var cloud: Map<*, *>? = null
        // The Firestore read is asynchronous, so cloud is set in the success listener and polled
        // with waitFor. The document is keyed by the signed-in user's uid and holds the settings
        // under ReceiptConfig.
        FirebaseFirestore.getInstance().collection("UserData").document(FirebaseAuth.getInstance().uid!!).get()
            .addOnSuccessListener { cloud = it.data?.get("ReceiptConfig") as Map<*, *>? }
        waitFor { cloud != null }
        assertEquals("Pay within 7 days", cloud!!["invoiceTerms"])

        // A fresh receipt applies the saved settings. Address, terms and regards appear, while the
        // empty business name and the switched-off phone remove those keys from the JSON
        // altogether.
        val invoice = shownInvoice(shadowOf(receiptFromRow(shop, "Ali").findViewById<WebView>(R.id.webviewInvoice)).lastLoadedUrl)
        assertEquals("5 Bazaar Street", invoice.at("businessInfo", "address"))
        assertFalse(invoice.getJSONObject("businessInfo").has("name"))
        assertEquals("Pay within 7 days", invoice.at("invoiceDetail", "terms"))
        assertEquals("Thank you", invoice.at("invoiceDetail", "regardsMessage"))
        assertFalse(invoice.getJSONObject("beneficiaryInfo").has("phone"))
    }

    @Test
    fun aLogoPickedFromTheGalleryAndCroppedIsKeptAndShownOnTheNextReceipt() {
        val shop = openShop()
        receiptFromRow(shop, "Ali").findViewById<View>(R.id.fabSettings).performClick()
        val settings = next() as ReceiptSettingsActivityStatic
        settings.findViewById<View>(R.id.switchLogo).performClick() // on
        // Tapping the logo opens a source dialog. Its negative button is the gallery choice, which
        // starts ACTION_GET_CONTENT for a result.
        settings.findViewById<View>(R.id.ivLogo).performClick(); settle()
        (latest() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); settle() // the gallery
        val gallery = shadowOf(settings).nextStartedActivityForResult.intent; drain()
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        // A 400x300 solid red PNG is written to the cache directory and returned as the picked
        // image.
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Once the picked URI is delivered, the app starts the crop screen for a result, and
        // startedForResult opens it.
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val (crop, request) = startedForResult(settings)
        val image = crop.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop).cropImageView
        // The crop view loads the image asynchronously, so the crop action is only triggered once
        // the image view has a drawable.
        waitFor { image.drawable != null }
        val done = crop.findViewById<Toolbar>(com.yalantis.ucrop.R.id.toolbar).menu
        assertTrue(done.findItem(com.yalantis.ucrop.R.id.menu_crop).isVisible)
        done.performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0)
        waitFor { crop.isFinishing }
        // The crop result goes back to the settings screen. The save then stores a local logo path
        // whose file name ends in cropedImage.png.
        returnTo(settings, request, crop)
        settings.findViewById<View>(R.id.fabSaveRecipeConfig).performClick(); settle()
        assertTrue(File(UserPreferenceHelper(app).getReceiptConfig(business()).logoLocalUrl!!).name.endsWith("cropedImage.png"))

        val logo = shownInvoice(shadowOf(receiptFromRow(shop, "Ali").findViewById<WebView>(R.id.webviewInvoice)).lastLoadedUrl).at("businessInfo", "logoBase64")
        val shown = Base64.decode(logo, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The logo is decoded from Base64 in the next receipt's JSON. Its centre pixel at (50, 50)
        // must still be strongly red, with red above 200 and green below 50, so the picture
        // content survived the crop.
        assertEquals(100 to 100, shown.width to shown.height) // cropped square, at most 100 px
        assertTrue(Color.red(shown.getPixel(50, 50)) > 200 && Color.green(shown.getPixel(50, 50)) < 50)
    }

    @Test
    fun theFirstRevisionWritesTheReceiptPdfFromViewsAndPrintsItAsText() {
        val shop = openShop()
        // With newIncoice set to false, a row's receipt is a plain dialog with PDF and print
        // buttons instead of InvoicePreviewDialog, which is why receiptFromRow is called with
        // preview = false.
        receiptSettings { newIncoice = false }
        receiptFromRow(shop, "Ali", preview = false)
        latest().findViewById<View>(R.id.btnPdfReceipt).performClick()
        // The creator activity finishes once it has started PdfViewerActivity, passing the file's
        // URI in pdfFileUri. The file name begins with the party's name.
        val creator = next()
        assertTrue(creator is PdfReceiptCreatorActivity)
        settle()
        assertTrue(creator.isFinishing)
        val viewer = started()
        assertEquals(PdfViewerActivity::class.java.name, viewer.component?.className)
        val pdf = File(viewer.getParcelableExtra<Uri>("pdfFileUri")!!.path!!)
        assertTrue(pdf.name.startsWith("Ali"))
        // inkOnFirstPage counts dark bytes in the page picture. More than 100 of them means the
        // receipt views were actually drawn into the page.
        assertTrue(inkOnFirstPage(pdf) > 100)

        // The printer is paired and on before the print button is pressed, so the text goes
        // straight to the socket drained by pairedPrinter.
        val sent = pairedPrinter()
        receiptFromRow(shop, "Ali", preview = false).findViewById<View>(R.id.btnPrintReceipt).performClick()
        // The bytes arrive on the reader thread over time, so the wait ends only when the stream
        // ends with the three trailing bytes that close the print.
        waitFor { String(sent.toByteArray(), Charsets.ISO_8859_1).endsWith("\u001Bd\u0004") } // fed out at the end
        // The regex removes ESC @, ESC followed by a, E, - or d plus one argument byte, and GS !
        // plus one argument byte, leaving only printable text. Lines are then trimmed at the end
        // only, so the padding between columns must match exactly.
        val text = String(sent.toByteArray(), Charsets.ISO_8859_1).replace(Regex("\u001B(@|[aE\\-d].)|\u001D!."), "")
        listOf("Corner Shop", "Receipt customer name: Ali", "Sugar        3.0   100.0 300", "Tea          4.0   50.0  200", "Total payable: AFN 500.0",
            "Total paid: AFN 300.0", "Total balance: AFN -200").forEach { assertTrue(it, text.lines().map(String::trimEnd).contains(it)) }
    }

    @Test
    fun aReportExportsToPdfWhichTheViewerPrintsAndSaysWhenTheFileIsGone() {
        val shop = openShop()
        val detail = report(shop.home, R.string.sales_report, R.string.all_record)
        // btnNext on the report detail exports the report and opens the PDF viewer.
        detail.findViewById<View>(R.id.btnNext).performClick()
        val viewer = next()
        assertTrue(viewer is PdfViewerActivity)
        // LoadingWebView captured the exported HTML, and single() relies on clear() having emptied
        // pages. Each cell is 20% wide, and Sugar's row shows 3 sold.
        assertTrue(LoadingWebView.pages.single().contains("<td style=\"width:20.0%\" >Sugar</td><td style=\"width:20.0%\" >3</td>"))
        val pdf = (viewer as PdfViewerActivity).getPdfFile()!!
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF-"))
        // The print menu item hands the file to PrintManager. PrintSpooler records it as the file
        // name plus attributes, and the attributes are expected to ask for A4.
        shadowOf(viewer).clickMenuItem(R.id.menuPrintPdf)
        assertEquals(pdf.name, PrintSpooler.jobs.single().first)
        assertEquals(PrintAttributes.MediaSize.ISO_A4, PrintSpooler.jobs.single().second.mediaSize)
        shadowOf(viewer).clickMenuItem(R.id.menuSharePdf)
        assertEquals(Intent.ACTION_SEND, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // Once the file is deleted, printing shows the file error toast and queues nothing, so the
        // job count stays at 1.
        pdf.delete()
        shadowOf(viewer).clickMenuItem(R.id.menuPrintPdf)
        assertEquals(str(R.string.text_generated_file_error), ShadowToast.getTextOfLatestToast())
        assertEquals(1, PrintSpooler.jobs.size)
    }

    // ---- reports (figures: purchase of Sugar 10 x 80 and Tea 20 x 30 paid 1000, sale of Sugar 3 x 100 and Tea 4 x 50 paid 300,
    // expense 50, extra income 20)

    @Test
    fun salesReportByProductAndByPartyForAPickedRange() {
        val shop = openShop()
        val byProduct = report(shop.home, R.string.sales_report, R.string.all_record)
        // Sold 300 + 200 = 500, received 300, and credit 500 - 300 = 200. assertRow only needs the
        // value to end with these digits.
        assertRow(byProduct, "Total sold worth", "500"); assertRow(byProduct, "Total received amount", "300"); assertRow(byProduct, "Total credit amount", "200")
        assertEquals(listOf(listOf("Sugar", "3", "0", "3", "300"), listOf("Tea", "4", "0", "4", "200")), table(byProduct))
        // pickRange(0) taps today twice, which makes a one-day range covering every transaction,
        // since they are all dated today by clock. Ali's row sums 3 + 4 = 7 units worth 500.
        val byParty = report(shop.home, R.string.sales_report, R.string.custome, R.string.lbl_party) { pickRange(0) }
        assertEquals(listOf(listOf("Ali", "7", "0", "7", "500")), table(byParty))

        // pickRange(-1) steps back one month and taps the 1st. Nothing was sold then, so
        // generating shows the no-data toast and starts no activity.
        val reports = reportsForm(shop.home, R.string.sales_report, R.string.custome) { pickRange(-1) } // last month: nothing sold
        reports.findViewById<View>(R.id.btnGenerateReport).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.no_data_found_please_some_filters) }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun topProductsRankTheMostSoldFirst() {
        // Tea sold 4 units and Sugar 3, so Tea ranks first.
        val top = report(openShop().home, R.string.top_products, R.string.additional_filter_top_sold, R.string.all_record)
        assertEquals(listOf("Tea", "Sugar"), table(top).map { it.first() })
    }

    @Test
    fun purchaseReportTotalsWhatWasBought() {
        val purchases = report(openShop().home, R.string.purchase_report, R.string.all_record)
        // Bought 10 x 80 + 20 x 30 = 800 + 600 = 1,400, of which 1,000 was paid. Amounts of 1,000
        // and above carry a thousands separator.
        assertRow(purchases, "Total purchase worth", "1,400"); assertRow(purchases, "Total paid", "1,000")
        assertEquals(listOf(listOf("Sugar", "10", "0", "800"), listOf("Tea", "20", "0", "600")), table(purchases))
    }

    @Test
    fun stockAndWarehouseReportsCountWhatIsLeft() {
        val shop = openShop()
        val stock = report(shop.home, R.string.stock_report, R.string.all_record)
        // Left in stock: Sugar 10 - 3 = 7 and Tea 20 - 4 = 16, so 23 units. At purchase cost that
        // is 7 x 80 + 16 x 30 = 560 + 480 = 1,040.
        assertRow(stock, "Total stock in hand", "23"); assertRow(stock, "Stock purchase worth", "1,040")
        assertEquals(listOf("Sugar", "10", "3", "7", "80"), table(stock).first { it[0] == "Sugar" }.take(5))
        // The warehouse report opens a picker, and the warehouse is chosen from it by its title.
        val warehouse = report(shop.home, R.string.warehouse, R.string.all_record, pick = "Default Warehouse")
        // Rows are sorted by name, so only the per-product quantities of 7 and 16 in the fourth
        // cell are compared, whatever order the screen uses.
        assertEquals(listOf(listOf("Sugar", "7"), listOf("Tea", "16")), table(warehouse).map { listOf(it[0], it[3]) }.sortedBy { it[0] })
    }

    @Test
    fun profitAndLossByAveragePriceAndByPurchaseCost() {
        val shop = openShop()
        val byAverage = report(shop.home, R.string.profit_lose_report, R.string.all_record)
        // Cost of what was sold, at purchase prices: 3 x 80 + 4 x 30 = 240 + 120 = 360. Gross
        // profit is 500 - 360 = 140, and net profit is 140 - 50 expense + 20 extra income = 110.
        assertRow(byAverage, "Cost of sold products", "360"); assertRow(byAverage, "Gross profit", "140"); assertRow(byAverage, "Net profit", "110")
        // Both products are in Grocery, so there is a single category row: 7 units, 500 sold, 140
        // profit.
        assertEquals(listOf(listOf("Grocery", "7", "500", "140")), table(byAverage))
        val byCost = report(shop.home, R.string.profit_lose_on_purchase_cost, R.string.all_record)
        // Expenses are 1,400 of purchases + 50 = 1,450, and income is 500 of sales + 20 = 520.
        assertRow(byCost, "Total expenses", "1,450"); assertRow(byCost, "Total income", "520")
    }

    @Test
    fun topCustomersShowWhatEachBoughtAndOwes() {
        val top = report(openShop().home, R.string.top_customers, R.string.all_record)
        // Ali bought 500, paid 300 and still owes 500 - 300 = 200.
        assertEquals(listOf(listOf("Ali", "500", "300", "200", "0")), table(top))
    }

    @Test
    fun aProductsMovementListsItsPurchaseAndSale() {
        val sugar = report(openShop().home, R.string.product_summary, R.string.all_record, pick = "Sugar")
        // For Sugar alone, 3 sold at 100 gives 300 and costs 3 x 80 = 240, so the profit is 60.
        // The last cell holds each row's profit: 60.0 on the sale and 0.0 on the purchase.
        assertRow(sugar, "Total quantity sold", "3"); assertRow(sugar, "Cost of sold products", "240"); assertRow(sugar, "Total profit", "60")
        assertEquals(listOf("Sale" to "60.0", "Purchase" to "0.0"), table(sugar).map { it[1] to it.last() })
    }

    @Test
    fun aPartysStatementNeedsTheParty() {
        val shop = openShop()
        // With pick = null, reportsForm cancels the party picker this report type opens.
        // Generating must then refuse with the select-customer toast.
        val reports = reportsForm(shop.home, R.string.customer_report, R.string.all_record, pick = null) // the picker is left
        generate(reports)
        assertEquals(str(R.string.please_select_customer), ShadowToast.getTextOfLatestToast())
        val ali = report(shop.home, R.string.customer_report, R.string.all_record, pick = "Ali")
        // Ali's statement closes at -200, with 200 on credit from the unpaid part of the sale.
        assertRow(ali, "Closing balance", "-200"); assertRow(ali, "Total credit", "200")
        assertEquals("Sale", table(ali).single().first())
    }

    @Test
    fun anInvestorsStatementShowsTheDepositsWithdrawalsAndClosingBalance() {
        val shop = openShop()
        // The investor is added after openShop and gets a deposit of 1,000 and then a withdrawal
        // of 300, dated one millisecond apart by clock.
        val imran = party("Imran", role = UserTypeEnum.USER_TYPE_INVESTOR)
        save(imran, TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_DEPOSIT, 1000.0)
        save(imran, TransactionTypeEnum.TRANSACTION_TYPE_INVESTMENT_WITHDRAW, 300.0)
        val statement = report(shop.home, R.string.investor_report, R.string.all_record, pick = "Imran")
        // The running balance is Db 1,000 after the deposit and 1,000 - 300 = Db 700 after the
        // withdrawal.
        assertRow(statement, "Closing balance", "700"); assertRow(statement, "Total debit", "1,000"); assertRow(statement, "Total credit", "300")
        assertEquals(listOf(listOf("Investment deposit", "1000.0", "Db 1,000"), listOf("Investment withdraw", "300.0", "Db 700")),
            table(statement).map { listOf(it.first(), it[3], it.last()) })
        // newest first: the same rows and balances, the other way round
        val newestFirst = report(shop.home, R.string.investor_report, R.string.all_record, R.string.date_desc, pick = "Imran")
        assertEquals(listOf(listOf("Investment withdraw", "Db 700"), listOf("Investment deposit", "Db 1,000")),
            table(newestFirst).map { listOf(it.first(), it.last()) })
        // The balance stored on the party matches the statement's closing figure of 700.
        assertEquals(700.0, io { db.personsDao.findBySlug(imran.slug) }!!.balance, 0.0)
    }

    @Test
    fun balanceReportListsWhoOwesAndWhoIsOwed() {
        val shop = openShop()
        // Sorted by descending title, Ali comes last, and Ali's balance ends in 200.
        val customers = table(report(shop.home, R.string.balance_report, R.string.all_record, R.string.title_desending))
        assertEquals(listOf("Walk In Customer", "Bea", "Ali"), customers.map { it[0] })
        assertTrue(customers.last()[1].endsWith("200"))
        val vendors = report(shop.home, R.string.balance_report, R.string.additional_filter_all_vendor, R.string.all_record)
        // Vince is owed 1,400 - 1,000 = 400 from the unpaid part of the purchase.
        assertTrue(table(vendors).any { it[0] == "Vince" && it[1].endsWith("400") })
    }

    @Test
    fun expensesAndExtraIncomeReports() {
        val shop = openShop()
        // Each expense or extra income party makes one row with its amount.
        assertEquals(listOf(listOf("Fuel", "50")), table(report(shop.home, R.string.expenses_report, R.string.all_record)))
        assertEquals(listOf(listOf("Commission", "20")), table(report(shop.home, R.string.extra_income_report, R.string.all_record)))
    }

    @Test
    fun cashInHandPerDayAndPerPaymentMethod() {
        val shop = openShop()
        val daily = report(shop.home, R.string.cash_in_hand_report, R.string.additional_filter_daily, R.string.all_record)
        assertRow(daily, "Cash received in sales", "300"); assertRow(daily, "Total cash paid in purchases", "1,000")
        // Everything is dated today, so there is one daily bucket. Paid out 1,000 + 50 minus
        // received 300 + 20 gives 1,050 - 320 = 730, shown as Cr 730.
        assertEquals("Cr 730", table(daily).single()[1])
        // a week's bucket is named from its first day to its last
        val week = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
        val weekEnd = (week.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 6) }
        assertEquals("${DateFormat.format("dd MMM", week)}-${DateFormat.format("dd MMM", weekEnd)}",
            table(report(shop.home, R.string.cash_in_hand_report, R.string.additional_filter_weekly, R.string.all_record)).single()[0])
        // Generating this report without a grouping filter starts a payment-method picker for a
        // result. Picking Cash opens the detail, which has 4 rows, since save routes all four
        // transactions through Cash.
        val reports = reportsForm(shop.home, R.string.cash_in_hand_report, R.string.all_record)
        generate(reports)
        val (methods, request) = startedForResult(reports)
        waitFor { "Cash" in texts(methods.window.decorView) }
        clickText(methods.window.decorView, "Cash")
        returnTo(reports, request, methods)
        val cash = next()
        assertTrue(cash is ReportDetailActivity)
        assertEquals(4, table(cash).size)
    }

    @Test
    fun balanceSheetBalancesAndACellShowsWhatItAddsUp() {
        val sheet = report(openShop().home, R.string.balance_sheet)
        val shown = texts(sheet.window.decorView)
        // Each label is followed by its value in the flattened view texts, so the value is read
        // from the next index.
        assertEquals("510", shown[shown.indexOf("Total assets") + 1])
        assertEquals("510", shown[shown.indexOf("Total liabilities") + 1])
        clickText(sheet.window.decorView, "Payables") // a cell opens what it adds up
        // Payables of 400 split into 0 for customers and 400 for vendors, the latter being Vince's
        // unpaid purchase.
        assertEquals(listOf("Payables 400.0", "Payable to customers", "0.0", "Payable to vendors", "400.0"), texts(latest().window!!.decorView).map { it.trim() })
        clickText(sheet.window.decorView, "Total assets") // a total has no detail of its own
        assertEquals(str(R.string.no_detail_found_for_this_record), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReportCellOpensItsTransactions() {
        val shop = openShop()
        val detail = report(shop.home, R.string.sales_report, R.string.all_record)
        // Tapping a product cell opens TransactionsActivity for that product. The list has loaded
        // once rows appear.
        clickText(detail.window.decorView, "Sugar")
        val transactions = next()
        assertTrue(transactions is TransactionsActivity)
        waitFor { rows(transactions).isNotEmpty() }
        // Only rows with an options button are transaction rows. For them the fourth text is the
        // party, and Sugar's only sale went to Ali.
        assertEquals(listOf("Ali"), rows(transactions).filter { it.findViewById<View?>(R.id.options) != null }.map { texts(it)[3] })
    }

    // ---- a signed-in shop with a purchase, a sale, an expense and an extra income saved through the app's transaction processor

    class Shop(val home: FragmentActivity)

    /**
     * Registers the account first, since the cloud settings test reads FirebaseAuth's uid for it.
     */
    private fun openShop(): Shop {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner@corner.shop", "secret12")
        val prefs = UserPreferenceHelper(app)
        /**
         * Builds the local preferences from this user, making it the active user whose slug is
         * read further down.
         */
        prefs.makeNewPreferencesFromUser(User().apply {
            name = "Owner"; email = "owner@corner.shop"; phoneNo = "03001112223"; status = 1
        })
        /**
         * Registers exactly one business, makes it the active one and stores default transaction
         * settings under its slug.
         */
        val business = io { BusinessDataSourceImpl(DatabaseEntryPoint.get(app)).registerNewBusiness(Business().apply { title = "Corner Shop" }) }.data!!.single()
        prefs.setActiveBusinessSlug(business)
        prefs.saveTransactionSettings(TransactionSettings(), business.slug)
        /**
         * save() and warehouse() look up the Cash payment method and the type-0 warehouse, and
         * these must exist in the database after this step.
         */
        io { SampleDataScript(business.slug!!, prefs.getActiveUserSlug()!!).addSampleDataIfNotFound(DatabaseEntryPoint.get(app)) }
        val grocery = category("Grocery")
        /**
         * Products are created before any save, because the at() lines look them up by title.
         */
        product("Sugar", 100.0, 80.0, grocery); product("Tea", 50.0, 30.0, grocery)
        val ali = party("Ali", role = UserTypeEnum.USER_TYPE_CUSTOMER) { phone = "03214567890"; address = "12 Mall Road" }
        party("Bea", role = UserTypeEnum.USER_TYPE_CUSTOMER)
        /**
         * The purchase costs 1,400 and is paid 1,000, leaving 400 owed to Vince.
         */
        save(party("Vince", role = UserTypeEnum.USER_TYPE_VENDOR), TransactionTypeEnum.TRANSACTION_TYPE_PURCHASING_FROM_VENDOR, 1000.0, "Sugar" to 10.0 at 80.0, "Tea" to 20.0 at 30.0)
        save(ali, TransactionTypeEnum.TRANSACTION_TYPE_SALING_TO_CUSTOMER, 300.0, "Sugar" to 3.0 at 100.0, "Tea" to 4.0 at 50.0)
        save(party("Fuel", role = UserTypeEnum.EXPENSE), TransactionTypeEnum.TRANSACTION_TYPE_EXPENSE, 50.0)
        save(party("Commission", role = UserTypeEnum.EXTRA_INCOME), TransactionTypeEnum.TRANSACTION_TYPE_EXTRA_INCOME, 20.0)
        /**
         * StartRunner.run starts the app, and its last activity is taken as the home screen that
         * hosts the menu.
         */
        return Shop(StartRunner.run().last() as FragmentActivity)
    }

    private fun product(title: String, price: Double, cost: Double, category: Category) = io {
        val product = Product().apply { this.title = title; retailPrice = price; purchasePrice = cost; categorySlug = category.slug; typeId = ProductTypeEnum.TYPE_FINE_PRODUCT.value }
        // The product is saved into the type-0 warehouse of the active business, under the active
        // user's slug.
        ProductsDataSourceImp(DatabaseEntryPoint.get(app)).saveProductsInDatabase(arrayListOf(product), warehouse(), business(), UserPreferenceHelper(app).getActiveUserSlug())
    }

    /**
     * Takes the slug of the first warehouse of type 0 in the active business.
     */
    private fun warehouse(): String = io { db.getWareHouseDao().getWareHouseByType(0, business()) }.first().slug!!

    /** A line of [first] (a product's title, read as the product list shows it now) x [second] at [price]. */
    private infix fun Pair<String, Double>.at(price: Double) = TransactionDetail().apply {
        // single throws when no product, or more than one, has this title.
        product = io { db.getProductDao().allProductsWithoutProviderSync(business()) }.single { it.title == first }
        productSlug = product!!.slug; quantity = second; this.price = price
    }

    /**
     * Starts today at 00:01. Each save uses clock++, so timestamps rise by 1 ms per transaction in
     * save order (00:01:00.000, then .001, and so on) and all stay within today, which the daily,
     * weekly and one-day range checks rely on.
     */
    private var clock = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 1) }.timeInMillis

    private fun save(party: Party, type: TransactionTypeEnum, paid: Double, vararg lines: TransactionDetail) = io {
        // Every transaction is paid through the Cash method, which the per-method cash report
        // counts on.
        val cash = db.getPaymentMethodDao().getAllPaymentMethods(business()).first { it.title == "Cash" }
        val transaction = DbTransaction().apply {
            transactionType = type.type; customer = party; timestamp = (clock++).toString(); paymentMethodTo = cash.slug
            // Detail lines are set only when given; the expense, the extra income and the investor
            // moves carry none.
            wareHouseSlugFrom = warehouse(); if (lines.isNotEmpty()) transactionDetails = arrayListOf(*lines)
        }
        // Runs through TransactionProcessorImp with paidNow set to paid, so balances and stock are
        // updated as the app would update them.
        TransactionProcessorImp(app, helper(), DatabaseEntryPoint.get(app))
            .saveTransaction(transaction, TransactionPaymentInfo().apply { paidNow = paid }, TransactionSettings())
    }

    /**
     * Reads the business's receipt settings, applies change and writes them back. It has to run
     * before the screen that reads them is opened.
     */
    private fun receiptSettings(change: ReceiptConfigGeneral.() -> Unit) =
        UserPreferenceHelper(app).run { setReceiptConfig(getReceiptConfig(business()).apply(change), business()) }

    // ---- receipts on screen

    /** The transactions list from the home menu, the options of [party]'s row, "Generate receipt". */
    private fun receiptFromRow(shop: Shop, party: String, preview: Boolean = true): Dialog {
        // Opens the transactions list and waits for a row with the party's name, then picks
        // "Generate receipt" from that row's options. The dialog's type must match preview.
        val list = menu(shop.home, MenuTypeEnum.MENU_TYPE_TRANSACTIONS)
        waitFor { rows(list).any { party in texts(it) } }
        rows(list).first { party in texts(it) }.findViewById<View>(R.id.options).performClick(); settle()
        clickText(latest(), str(R.string.opt_generate_receipt))
        val dialog = latest()
        assertEquals(preview, dialog is InvoicePreviewDialog)
        return dialog
    }

    /** The invoice the page's setInvoiceDetail was given in [script] (a javascript: URL, percent- then JS-decoded). */
    private fun shownInvoice(script: String): JSONObject {
        // Keeps the text between setInvoiceDetail(' and the last ',' (the final argument is the
        // width) and turns %25 back into %. For example, {\"t\":\"5%25 off\"} becomes {"t":"5%
        // off"}.
        val literal = script.substringAfter("setInvoiceDetail('").substringBeforeLast("','").replace("%25", "%")
        val json = StringBuilder()
        var i = 0
        while (i < literal.length) {
            val c = literal[i++]
            // A backslash consumes the next character: n and r become a newline and a carriage
            // return, and any other character, such as " or ', is kept as it is.
            json.append(if (c != '\\') c else literal[i++].let { if (it == 'n') '\n' else if (it == 'r') '\r' else it })
        }
        return JSONObject(json.toString())
    }

    /**
     * Every invoice field is an object whose text sits under value.
     */
    private fun JSONObject.at(part: String, field: String) = getJSONObject(part).getJSONObject(field).getString("value")

    /**
     * Reads the whole stream as ISO-8859-1, so each byte becomes one character and the %PDF-
     * header can be checked.
     */
    private fun pdfBehind(uri: Uri) = app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }

    /** Counts the dark bytes of the first page picture of a PDF the stand-in writer made. */
    private fun inkOnFirstPage(pdf: File): Int {
        val bytes = pdf.readBytes()
        val text = String(bytes, Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-") && text.trimEnd().endsWith("%%EOF"))
        // Finds the first image object: the dot does not match newlines, so its dictionary must
        // sit on one line that ends in /Length n >> followed by the stream keyword.
        val image = Regex("/Subtype /Image .*?/Length (\\d+) >>\nstream\n").find(text)!!
        // Inflates the n bytes that start right after "stream\n" and counts the bytes below 128. A
        // blank white picture gives 0.
        val rgb = InflaterInputStream(bytes.inputStream(image.range.last + 1, image.groupValues[1].toInt())).readBytes()
        return rgb.count { (it.toInt() and 0xFF) < 128 }
    }

    /** Pay/get cash: get [amount] from customer [name], picked from the list, into Cash, and save. */
    private fun receiveCash(screen: Activity, name: String, amount: String) {
        // Chooses the get-cash direction and the customer type before opening the customer picker
        // for a result.
        screen.findViewById<View>(R.id.radioGetCash).performClick(); screen.findViewById<View>(R.id.radioCustomer).performClick()
        screen.findViewById<View>(R.id.btnSelectCustomer).performClick()
        val (picker, request) = startedForResult(screen)
        waitFor { name in texts(picker.window.decorView) }
        clickText(picker.window.decorView, name)
        returnTo(screen, request, picker)
        // The amount is set straight on the field, and "Cash" is clicked as the payment method
        // before saving.
        fill(screen, R.id.etPaidNow to amount)
        clickText(screen.window.decorView, "Cash")
        screen.findViewById<View>(R.id.btnSaveCash).performClick()
        // Waits for the success toast, then settles so that anything the save started, such as an
        // SMS intent, a dialog or a print, is pending for the caller.
        waitFor { ShadowToast.getTextOfLatestToast() == str(R.string.cash_received_successfully) }
        settle()
    }

    /** A printer paired with Bluetooth, now on: what the app sends to its serial socket, drained as it comes. */
    private fun pairedPrinter(): ByteArrayOutputStream {
        // Grants the Bluetooth permissions and turns the adapter on before the device is paired.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        shadowOf(bluetooth).setEnabled(true)
        val printer = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        // Gives the device a Bluetooth class read from a parcel holding 0x0680, and pairs it so
        // the app finds it among the bonded devices.
        shadowOf(printer).setBluetoothClass(Parcel.obtain().run { writeInt(0x0680); setDataPosition(0); BluetoothClass.CREATOR.createFromParcel(this) })
        shadowOf(bluetooth).setBondedDevices(setOf(printer))
        // The socket's outputStreamSink is the stream the reader thread below drains.
        val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).outputStreamSink
        val bytes = ByteArrayOutputStream()
        // Reads until -1 or an exception, appending under a lock on bytes. The thread is a daemon
        // so it never keeps the JVM alive after the test.
        Thread { val buffer = ByteArray(4096); while (true) { val n = runCatching { sink.read(buffer) }.getOrDefault(-1); if (n < 0) break; synchronized(bytes) { bytes.write(buffer, 0, n) } } }
            .apply { isDaemon = true }.start()
        return bytes
    }

    // ---- reports on screen

    /** The reports screen from the home menu, with report [type] and [options] (additional filter, date, grouping) picked. */
    private fun reportsForm(home: FragmentActivity, type: Int, vararg options: Int, pick: String? = null, range: (() -> Unit)? = null): Activity {
        // Opens the reports screen from the menu and clicks the report type by its label.
        val screen = menu(home, MenuTypeEnum.MENU_TYPE_REPORTS)
        clickText(screen.window.decorView, str(type))
        if (pick != null) {
            val (picker, request) = startedForResult(screen)
            waitFor { pick in texts(picker.window.decorView) }
            clickText(picker.window.decorView, pick)
            returnTo(screen, request, picker)
        } else shadowOf(screen).nextStartedActivityForResult?.let { drain(); shadowOf(screen).receiveResult(it.intent, Activity.RESULT_CANCELED, null) }
        // Options are clicked in order. A custom range runs range right after it, so range must
        // not be null whenever R.string.custome is passed.
        options.forEach { clickText(screen.window.decorView, str(it)); if (it == R.string.custome) range!!() }
        return screen
    }

    private fun report(home: FragmentActivity, type: Int, vararg options: Int, pick: String? = null, range: (() -> Unit)? = null): Activity {
        // The class name is used as the assertion message, so a wrong screen is named when the
        // check fails.
        val screen = reportsForm(home, type, *options, pick = pick, range = range)
        generate(screen)
        return next().also { assertTrue(it.javaClass.name, it is ReportDetailActivity) }
    }

    /** The generate button; a sheet of columns to show, when the report offers one, is confirmed as it is. */
    private fun generate(screen: Activity) {
        screen.findViewById<View>(R.id.btnGenerateReport).performClick(); settle()
        (ShadowDialog.getLatestDialog() as? AttributesBottomSheet)?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_done)?.performClick()
        settle()
    }

    /** The date range dialog: today's day of the month [monthsBack] months ago, tapped twice, then OK. */
    private fun pickRange(monthsBack: Int) {
        val picker = latest()
        // A negative monthsBack moves the calendar back that many months, one click each.
        repeat(-monthsBack) { picker.findViewById<View>(R.id.imgVNavLeft).performClick(); settle() }
        val months = picker.findViewById<ViewPager>(R.id.vpCalendar)
        // The ViewPager also keeps the neighbouring months as children, and the page on show is
        // the one whose left edge equals scrollX.
        val shown = (0 until months.childCount).map { months.getChildAt(it) }.first { it.left == months.scrollX }
        val day = if (monthsBack == 0) Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString() else "1"
        // Today is tapped twice to make a one-day range; in a past month the 1st is tapped once.
        repeat(if (monthsBack == 0) 2 else 1) { clickText(shown, day) }
        picker.findViewById<View>(R.id.btnOk).performClick(); settle()
    }

    /** The report's table, a list of rows of cell texts. */
    private fun table(detail: Activity): List<List<String>> {
        // The span count gives the number of columns. Only child views the RecyclerView has
        // attached are read, and they are cut into rows of that size.
        val grid = detail.findViewById<RecyclerView>(R.id.recyclerColumnValues)
        val columns = (grid.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount
        return (0 until grid.childCount).map { (grid.getChildAt(it) as TextView).text.toString() }.chunked(columns)
    }

    /** A header or footer line of the report: [key] followed by a value ending with [value]. */
    private fun assertRow(detail: Activity, key: String, value: String) {
        val shown = texts(detail.window.decorView)
        // Uses the first occurrence of key. The next text only has to end with value, which lets
        // prefixes such as a currency or Cr/Db pass.
        assertTrue("$key $value in $shown", shown.indexOf(key).let { it >= 0 && shown[it + 1].endsWith(value) })
    }

    // ---- the app's start, its menu and its screens

    private fun menu(home: FragmentActivity, type: MenuTypeEnum): Activity {
        // HomeFragment may sit in a child fragment manager, so both levels are searched.
        val homeFragment = home.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.first { it is HomeFragment }
        // The menu is opened through HomeViewModel, the same call a tap on a menu entry would
        // make, and the activity it starts is then launched.
        ViewModelProvider(homeFragment)[HomeViewModel::class.java].handleMenuSelection(home, type, null)
        return next()
    }

    private fun started(): Intent {
        var intent: Intent? = null
        // Polls until the app has started an activity and returns its intent, failing after
        // waitFor's timeout.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun next(): Activity = start(started())

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Builds, creates and resumes the activity for the recorded intent, then settles so its
        // first loads run.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    private fun startedForResult(from: Activity): Pair<Activity, Intent> {
        settle()
        // Settles first so a pending start-for-result is recorded before it is read.
        val request = shadowOf(from).nextStartedActivityForResult.intent
        drain()
        // The request is returned along with the activity, so returnTo can answer it.
        return start(request) to request
    }

    /** Robolectric keeps what was started for a result in a second list as well: that copy is dropped. */
    private fun drain() {
        // Empties the app's started-activity queue so a later started() or next() does not get the
        // same intent again.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun returnTo(parent: Activity, request: Intent, child: Activity) {
        // Hands the child's result code and data to the parent as the answer to request.
        shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        settle()
    }

    /**
     * Only RecyclerViews on show are read, and their attached children are joined into a single
     * list.
     */
    private fun rows(screen: Activity): List<View> = views(screen.window.decorView).filterIsInstance<RecyclerView>()
        .filter { it.isShown }.flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /**
     * Settles so the dialog's content and any loads it triggers are ready.
     */
    private fun latest(): Dialog = ShadowDialog.getLatestDialog().also { settle() }

    /**
     * Sets the text directly, with no typing or focus events.
     */
    private fun fill(screen: Activity, vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }

    private fun waitFor(cond: () -> Boolean) {
        // Gives up after 15 seconds. Each round idles the main looper by 50 ms and sleeps 20 ms so
        // background threads can advance.
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
    }

    /**
     * Robolectric's WebView loads no page; this one reports each page loaded as finished, as a browser engine would,
     * and keeps the pages and scripts it was given.
     */
    @Implements(WebView::class)
    class LoadingWebView : ShadowWebView() {
        /**
         * The WebView this shadow stands behind, passed to onPageFinished.
         */
        @RealObject
        private lateinit var web: WebView

        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            // Records the page and then posts onPageFinished to the main looper, so the app's code
            // that fills a finished page runs on the next settle.
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
            pages += data.orEmpty()
            Handler(Looper.getMainLooper()).post { webViewClient?.onPageFinished(web, "about:blank") }
        }

        @Implementation
        override fun loadUrl(url: String?) {
            super.loadUrl(url)
            // Each script URL is recorded, and the last one holds the latest invoice data.
            url?.let { scripts += it }
        }

        companion object {
            /**
             * Shared by all WebViews and all tests until clear() empties them.
             */
            val pages = mutableListOf<String>()
            val scripts = mutableListOf<String>()
        }
    }

    /** Android's print spooler, as far as the app reaches it: the jobs it is given, with their attributes. */
    @Implements(PrintManager::class)
    class PrintSpooler {
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            // Records the job name and attributes and returns no PrintJob; the attributes must not
            // be null.
            jobs += printJobName to attributes!!
            return null
        }

        companion object {
            /**
             * Shared across tests until clear() empties it.
             */
            val jobs = mutableListOf<Pair<String, PrintAttributes>>()
        }
    }
}
