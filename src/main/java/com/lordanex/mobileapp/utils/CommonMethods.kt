/*
 * Collects stateless helpers used across the app's screens: dialogs built with AlertDialog or a
 * plain Dialog over custom layouts, activity restarts, file sharing through FileProvider, and
 * outside intents for the Play Store, WhatsApp, the dialer and email. Dialog helpers report the
 * user's choice through listener interfaces passed in by the caller, usually true for confirm and
 * false for decline. Some dialogs write edited values back into the entity they were given before
 * calling back. Several warning and message dialog overloads funnel into one builder method,
 * filling in default titles and button labels from string resources. The object keeps no state of
 * its own and reads preferences, Firebase auth and remote config at call time.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.LoginActivity
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic
import com.lordanex.mobileapp.adapter.BalanceSheetCellDetailAdapter
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.database.entities.QuantityUnit
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.extensions.getHomeScreenClass
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.PasswordSetCallbackListener
import com.lordanex.mobileapp.interfaces.ReceiptOptionCallbackListener
import com.lordanex.mobileapp.model.KeyValueModel
import com.lordanex.mobileapp.model.MediaUrl
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase
import java.io.File
import java.util.Locale

object CommonMethods {

    @JvmStatic
    fun showMessage(mContext: Context?, error: String?) {
        // A null message falls back to the literal "Error", shown as a short toast.
        Toast.makeText(mContext, error ?: "Error", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shortcut for a delete confirmation: it uses the delete string as the title and then gets the
     * Yes label from the four-argument overload. A null context shows nothing and never calls the
     * listener.
     */
    fun showWarningDialog(
        context: Context?,
        message: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        context ?: return

        return showWarningDialog(
            context,
            context.getString(R.string.delete),
            message,
            generalCallbackListener
        )
    }

    /**
     * Adds the Yes string as the positive label and passes everything on to the five-argument
     * overload. Returns silently on a null context.
     */
    fun showWarningDialog(
        context: Context?,
        title: String?,
        message: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        context ?: return

        return showWarningDialog(
            context,
            title,
            message,
            context.getString(R.string.yes),
            generalCallbackListener
        )
    }

    /**
     * Only a positive button is set, so the listener can only ever get true. Closing the dialog
     * with back or a touch outside gives no callback at all.
     */
    fun showInfoDialog(
        context: Context?,
        title: String?,
        message: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        context ?: return

        AlertDialog.Builder(context).setTitle(title)
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.ok)) { dialog, which ->
                generalCallbackListener?.onOperationResponse(true)
            }
            .setIcon(android.R.drawable.ic_dialog_info)
            .show()
    }

    /**
     * Final builder for every warning overload. Positive reports true and the platform No button
     * reports false; cancelling by back or an outside touch calls neither. Unlike the overloads
     * above, a null context here throws at the !! instead of returning.
     */
    fun showWarningDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        AlertDialog.Builder(context!!).setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialog, which ->
                generalCallbackListener?.onOperationResponse(true)
            }
            .setNegativeButton(android.R.string.no) { dialog, which ->
                generalCallbackListener?.onOperationResponse(false)
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Shows Yes/No with no listener, so either button just closes the dialog. For a two-argument
     * call Kotlin picks this explicit overload over the five-argument one with defaults.
     */
    fun showMessageDialog(context: Context, msg: String) {
        return showMessageDialog(
            context,
            msg,
            context.getString(android.R.string.yes),
            context.getString(android.R.string.no),
            null
        )
    }

    /**
     * Uses a custom positive label and the platform No as the negative label, with no listener.
     */
    fun showMessageDialog(context: Context, msg: String, positiveButton: String?) {
        return showMessageDialog(
            context,
            msg,
            positiveButton,
            context.getString(android.R.string.no),
            null
        )
    }

    /**
     * Both labels are given and there is no listener; delegates to the five-argument version.
     */
    fun showMessageDialog(
        context: Context,
        msg: String,
        positiveButton: String?,
        negativeButton: String?
    ) {
        return showMessageDialog(context, msg, positiveButton, negativeButton, null)
    }

    /**
     * Target of all message-dialog overloads. Because each shorter positional form already has its
     * own overload, the defaults apply only when a caller names a later argument and skips a
     * middle one. Any exception from building or showing the dialog is printed and swallowed, so
     * the caller neither crashes nor gets a callback.
     */
    fun showMessageDialog(
        context: Context,
        msg: String,
        positiveButton: String? = context.getString(android.R.string.yes),
        negativeButton: String? = context.getString(android.R.string.no),
        generalCallbackListener: GeneralCallbackListener? = null
    ) {
        try {
            AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(positiveButton) { dialog, which ->
                    generalCallbackListener?.onOperationResponse(true)
                }
                .setNegativeButton(negativeButton) { dialog, which ->
                    generalCallbackListener?.onOperationResponse(false)
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add stock reports true and Cancel reports false. Here the listener is non-null, so it is
     * always called on a button press.
     */
    fun showStockEndedMessage(context: Context, msg: String, generalCallbackListener: GeneralCallbackListener) {
        AlertDialog.Builder(context)
            .setMessage(msg)
            .setPositiveButton(R.string.add_stock) { _, _ ->
                generalCallbackListener.onOperationResponse(true)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                generalCallbackListener.onOperationResponse(false)
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    fun restartMainActivity(context: Context) {
        // The home activity class comes from Settings.getHomeScreenClass for the user's role in
        // the active business, so the target can differ by role. CLEAR_TOP finishes any activities
        // above an existing instance of that class, and NEW_TASK lets this start from a
        // non-Activity context.
        with(
            Intent(
                context,
                Settings.getInstance(context)
                    .getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness)
            )
        ) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }


    /**
     * Removes duplicates in place, keyed by fileName. Each entry goes into a map under its name,
     * so a later duplicate replaces an earlier one, and then the list is refilled from the map.
     * Example: [a.png#1, b.png, a.png#2] becomes b.png and a.png#2, in HashMap order rather than
     * the original order. Null or empty input is left untouched.
     */
    fun removeDuplicateEntries(mediaUrls: ArrayList<MediaUrl>?) {

        if (mediaUrls == null || mediaUrls.isNullOrEmpty()) return

        val uniqueMap = HashMap<String, MediaUrl>()

        for (i in mediaUrls.indices) {
            uniqueMap[mediaUrls[i].fileName] = mediaUrls[i]
        }


        // Clearing has to come after the map is filled, because during the refill the map holds
        // the only copy of the entries.
        mediaUrls.clear()

        for (key in uniqueMap.keys) {
            uniqueMap[key]?.let {
                mediaUrls.add(it)
            }
        }

    }

    fun showBalanceSheetCellDetailDialog(
        context: Context?,
        keyValueModel: KeyValueModel,
        transactionSettings: TransactionSettings?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        dialog.setContentView(R.layout.balance_sheet_cell_detail_dialog)
        val txtHeading = dialog.findViewById(R.id.txt_heading) as TextView
        val ivClose = dialog.findViewById(R.id.ivClose) as View
        val recyclerOptions = dialog.findViewById(R.id.recyclerOptions) as RecyclerView
        // The heading is the key, a space, the value as formatted by
        // NumberFormatter.roundTo2Decimal with the transaction settings, and then valuePrefix
        // appended directly after the number.
        txtHeading.text =
            keyValueModel.key + " " + NumberFormatter.roundTo2Decimal(
                keyValueModel.value,
                transactionSettings
            ) + keyValueModel.valuePrefix
        ivClose.setOnClickListener { dialog.dismiss() }
        val detail = keyValueModel.detail
        // The context, keyValueModel.detail and transactionSettings must all be non-null here, or
        // the !! throws. The adapter renders the detail rows in a vertical list.
        val balanceSheetCellDetailAdapter =
            BalanceSheetCellDetailAdapter(context, detail!!, transactionSettings!!)
        recyclerOptions.layoutManager = LinearLayoutManager(context)
        recyclerOptions.adapter = balanceSheetCellDetailAdapter
        dialog.show()
    }

    fun showNewPasswordInputDialog(
        legacuyUser: User,
        context: Context,
        passwordSetCallbackListener: PasswordSetCallbackListener
    ) {
        // A stored password of 6 or more characters is passed straight through without showing the
        // dialog. This matches the minimum enforced at the length check below. password must
        // not be null here, or this throws.
        if (legacuyUser.password!!.length > 5) {
            passwordSetCallbackListener.onPasswordSet(legacuyUser.password!!)
            return
        }

        val dialog = Dialog(context)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        // Not cancelable, so the only way out of this dialog is entering an acceptable password.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_password_input_dialog)

        val etLoginPassword = dialog.findViewById<View>(R.id.etLoginPassword) as EditText
        val btnUpdatePassword = dialog.findViewById<View>(R.id.btnUpdatePassword) as Button
        btnUpdatePassword.setOnClickListener {
            // The checks run in order: empty text shows the enter-password toast, then fewer than
            // six characters shows the length toast. For example, "abc12" (5 characters) is
            // rejected and "abc123" passes. A failed check keeps the dialog open.
            if (TextUtils.isEmpty(etLoginPassword.text.toString())) {
                CommonMethods.showMessage(
                    context,
                    context.getString(R.string.please_enter_password)
                )
                return@setOnClickListener
            }
            if (etLoginPassword.text.toString().length < 6) {
                CommonMethods.showMessage(
                    context,
                    context.getString(R.string.passsord_must_be_of_atleast_6_digits)
                )
                return@setOnClickListener
            }
            // The listener gets the typed text before the dialog closes.
            passwordSetCallbackListener.onPasswordSet(etLoginPassword.text.toString())
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showDeleteAccountDialog(
        context: Context?,
        passwordSetCallbackListener: PasswordSetCallbackListener
    ) {
        // Not cancelable by back or an outside touch. Cancel only dismisses, without calling the
        // listener; only the delete button calls onConfigDelete.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_delete_account_dialog)
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        val btnDeleteAccount = dialog.findViewById<View>(R.id.btnDeleteAccount) as Button
        btnDeleteAccount.setOnClickListener {
            passwordSetCallbackListener.onConfigDelete()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showReceiptOptionsDialog(
        context: Context?,
        receiptOptionCallbackListener: ReceiptOptionCallbackListener
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        // Cancelable, and closing it with the cross, back or an outside touch gives the listener
        // no callback.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_receipt_options)

        val ivCross = dialog.findViewById<View>(R.id.ivCross)
        val btnPrintReceipt = dialog.findViewById<View>(R.id.btnPrintReceipt)
        val btnPdfReceipt = dialog.findViewById<View>(R.id.btnPdfReceipt)
        val btnSmsReceipt = dialog.findViewById<View>(R.id.btnSmsReceipt)
        val btnReceiptSettings = dialog.findViewById<View>(R.id.btnReceiptSettings)


        ivCross.setOnClickListener {
            dialog.dismiss()
        }

        // Each receipt button passes its ReceiptGenerateOptionEnum value to the listener and then
        // closes. The settings button instead opens ReceiptSettingsActivityStatic and gives the
        // listener nothing.
        btnPrintReceipt.setOnClickListener {
            receiptOptionCallbackListener.onReceiptOptionSelected(ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value)
            dialog.dismiss()
        }
        btnPdfReceipt.setOnClickListener {
            receiptOptionCallbackListener.onReceiptOptionSelected(ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value)
            dialog.dismiss()
        }
        btnSmsReceipt.setOnClickListener {
            receiptOptionCallbackListener.onReceiptOptionSelected(ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value)
            dialog.dismiss()
        }
        btnReceiptSettings.setOnClickListener {
            ReceiptSettingsActivityStatic.open(context)
            dialog.dismiss()
        }

        dialog.show()
    }

    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares the fully qualified class name with each running service's component class.
        // Integer.MAX_VALUE puts no cap on how many entries come back. The answer covers only the
        // services that getRunningServices reports to this caller.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun changeAppLocale(context: Context?, languageCode: String?) {
        if (context == null) return
        // The locale is built from the language code alone, with no country part. Both the JVM
        // default and the resource configuration are updated, so default-locale formatting and
        // resource lookups agree.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        // CLEAR_TASK wipes the whole task, not just the activities above the target as in
        // restartMainActivity, so every screen is rebuilt in the new language.
        with(
            Intent(
                context,
                Settings.getInstance(context)
                    .getHomeScreenClass(UserPreferenceHelper(context).userRoleInActiveBusiness)
            )
        ) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    fun logOutUser(activity: Activity) {
        // Order matters: Firebase sign-out and the wipe of local preference data happen before the
        // login screen starts, so it never sees the old user. The flags clear the task, and
        // finish() also ends the calling activity.
        with(activity) {
            FirebaseAuth.getInstance().signOut()
            UserPreferenceHelper(this).clearAllLocalData()

            val intent = Intent(activity, LoginActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            activity.startActivity(intent)
            activity.finish()
        }
    }

    fun showTermsAndConditionsDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.terms_and_conditions))
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            dialog.dismiss()
        }
        builder.setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    /**
     * A fixed name shared by all users, unlike the per-user legacy name below.
     */
    fun getUserDatabaseName() = "database_db"

    /**
     * Builds the older per-user database name from a Firebase id. It first takes the id in the
     * stored user preference, then the signed-in FirebaseAuth user's uid if the stored one is null
     * or empty. Example: id "u1" gives "u1_db". Returns null when the context is null or no id is
     * found.
     */
    fun getUserDatabaseNameLegacy(context: Context?): String? {

        context ?: return null

        var firebaseUserID = UserPreferenceHelper(context).userFromPreference?.firebaseId

        if (TextUtils.isEmpty(firebaseUserID)) {
            val mAuth = FirebaseAuth.getInstance()
            if (mAuth.currentUser != null) {
                if (mAuth.uid != null) {
                    val mFirebaseUser = mAuth.currentUser
                    firebaseUserID = mFirebaseUser!!.uid
                }
            }
        }

        firebaseUserID?.let {
            return "${it}_db"
        }

        return null
    }

    fun rateAppOnPlayStore(context: Context?) {

        context ?: return

        // The market: scheme opens the Play Store app. The flags keep the store out of this app's
        // back stack and give it its own document task. If no app handles market: links, the web
        // store page opens instead.
        val uri: Uri = Uri.parse("market://details?id=" + context.getPackageName())
        var goToMarket: Intent? = null
        goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + context.getPackageName()
                    )
                )
            )
        }
    }

    fun shareFile(activity: Context?, filePath: File?) {

        activity ?: return
        filePath ?: return

        // The authority must match the FileProvider declared under this package name plus
        // ".fileProvider", and the file must lie in one of its configured paths, or getUriForFile
        // throws. The URI is built before the existence check. A missing file means no share and
        // no message.
        val pdfUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", filePath)
        val intent = Intent(Intent.ACTION_SEND)
        val isFilePresent = File(filePath.path).exists()
        if (isFilePresent) {
            // Sent as a PDF with fixed subject and text; the chooser lets the user pick the target
            // app.
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, pdfUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            activity.startActivity(Intent.createChooser(intent, "Share File"))
        }

    }

    /**
     * Same flow as shareFile, but setPackage limits the share to one fixed package, and filePath
     * is non-null by its type.
     */
    fun shareDbFile(activity: Context?, filePath: File) {

        activity ?: return
        val dbUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", filePath)
        val intent = Intent(Intent.ACTION_SEND)
        val isFilePresent = File(filePath.path).exists()
        if (isFilePresent) {
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, dbUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.setPackage("com.mybusiness.androidapp")
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            activity.startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    fun contactUsingWhatsApp(context : Context?, message : String?){
        // The WhatsApp number is read from remote config at call time.
        contactUsingWhatsApp(context, message, RemoteConfigHelper.getWhatsAppNo())
    }

    fun contactUsingWhatsApp(activity: Context?, message: String?, phone: String?) {
        activity ?: return
        try {
            // Builds a WhatsApp click-to-chat link with the phone and message URL-encoded, so
            // spaces and symbols in the text survive. Any exception while starting the view ends
            // in the not-found toast.
            val url =
                String.format("https://api.whatsapp.com/send?phone=%s&text=%s", Uri.encode(phone), Uri.encode(message))
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        } catch (e: Exception) {
            showMessage(activity, activity.getString(R.string.whats_app_not_found))
        }
    }

    /**
     * Kept static for Java callers; it only forwards to DateTimeUtils.
     */
    @JvmStatic
    fun convertInReadableFormat(selectedTimeInLong: String?) : String? {
        return DateTimeUtils.convertInReadableFormat(selectedTimeInLong);
    }

    fun shareFileOnWhatsApp(activity: Context?, filePath: File?, receiverNumber: String?) {

        activity ?: return
        filePath ?: return
        receiverNumber ?: return

        val pdfUri =
            FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", filePath)
        val intent = Intent(Intent.ACTION_SEND)
        val isFilePresent = File(filePath.path).exists()
        // The jid extra is the receiver number joined with the fixed "@s.whatsapp.net" suffix. It
        // is set before the file check, but the intent is only sent when the file exists.
        // setPackage limits the share to the WhatsApp package.
        intent.putExtra("jid", "$receiverNumber@s.whatsapp.net")
        if (isFilePresent) {
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, pdfUri)
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
            intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
            activity.startActivity(Intent.createChooser(intent, "Share File"))
        }
    }

    /**
     * fileToShare must be non-null, or the !! throws. The generic octet-stream type lets any app
     * that accepts a stream offer itself. EXTRA_EMAIL is added only when an address is given,
     * wrapped in the array form that extra expects. NEW_TASK lets this start from a non-Activity
     * context.
     */
    fun shareFileOnEmail(activity: Context, fileToShare: File?, receiverEmail: String?) {
        val authority = activity.packageName+".fileProvider"

        val uri: Uri = FileProvider.getUriForFile(
            activity,
            authority,
            fileToShare!!
        )

        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, "SalesBook Subject")
        intent.type = "application/octet-stream"
        intent.putExtra(Intent.EXTRA_TEXT, "From My App")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        receiverEmail?.let { intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        activity.startActivity(Intent.createChooser(intent, "Choose file"))
    }


    fun showTransactionExportedDialog(
        context: Context?,
        filePath: String?,
        generalCallbackListener: GeneralCallbackListener
    ) {
        // With a null context nothing is shown and the listener is never called. filePath is
        // placed into the string resource through String.format. Share reports true and No reports
        // false.
        context?.let {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(
                String.format(
                    context.getString(R.string.transactions_exported_successfully),
                    filePath
                )
            )
            builder.setPositiveButton(R.string.share) { dialog, which ->
                dialog.dismiss()
                generalCallbackListener.onOperationResponse(true)
            }
            builder.setNegativeButton(R.string.no) { dialog, which ->
                dialog.dismiss()
                generalCallbackListener.onOperationResponse(false)
            }
            builder.setIcon(android.R.drawable.ic_dialog_info).show()
        }
    }

    fun databaseExported(
        context: Context?,
        databaseExportedCallbackListener: DatabaseExportedCallbackListener
    ) {
        // A null context shows nothing. Share calls shareDatabase and Download calls
        // downloadDatabase, and each button closes the dialog first.
        context ?: return

        val builder = AlertDialog.Builder(context)
        builder.setMessage(
            context.getString(R.string.database_exported_successfully_do_you_want_to_download)
        )
        builder.setPositiveButton(R.string.share) { dialog, which ->
            dialog.dismiss()
            databaseExportedCallbackListener.shareDatabase()
        }
        builder.setNegativeButton(R.string.download) { dialog, which ->
            dialog.dismiss()
            databaseExportedCallbackListener.downloadDatabase()
        }
        builder.setIcon(android.R.drawable.ic_dialog_info).show()
    }

    fun showIncomeAndExpenseTypeDetail(
        context: Context?,
        expense: Party,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        // Not cancelable, so one of the two buttons has to be pressed, and a non-null listener
        // always gets an answer.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_expense_type)

        val tvTitle = dialog.findViewById(R.id.tvTitle) as TextView
        // The title depends on whether the party's roleId equals the expense type; every other
        // role gets the extra income title.
        if (expense.roleId == UserTypeEnum.EXPENSE.type)
            tvTitle.setText(R.string.title_expense_type)
        else
            tvTitle.setText(R.string.title_extra_income_type)
        val etExpenseType = dialog.findViewById(R.id.etExpenseType) as EditText
        etExpenseType.setText(expense.name)

        val btnOk = dialog.findViewById(R.id.btnOk) as Button
        val btnCancel = dialog.findViewById(R.id.btnCancel) as Button

        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false)
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            // OK writes the edited text into the passed Party itself before the true callback, so
            // the caller reads the new name from its own object. Cancel leaves the name unchanged.
            expense.name = etExpenseType.text.toString()
            generalCallbackListener?.onOperationResponse(true)
            dialog.dismiss()

        }
        dialog.show()


    }

    fun showQuantityDetail(
        context: Context?,
        baseQuantityUnit: QuantityUnit?,
        newQuantityUnit: QuantityUnit,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        // Not cancelable, so the dialog only closes through OK or Cancel.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_quantity_unit)

        val etQuentity = dialog.findViewById(R.id.etQuentity) as EditText
        val etConversionFactor = dialog.findViewById(R.id.etConversionFactor) as EditText
        val tvNewUnitTitle = dialog.findViewById(R.id.tvNewUnitTitle) as TextView
        val tvBaseUnitTitle = dialog.findViewById(R.id.tvBaseUnitTitle) as TextView
        val lytConversionHolder = dialog.findViewById(R.id.lytConversionHolder) as View

        // The unit field starts with the current title, which can be empty.
        etQuentity.setText(newQuantityUnit.title)

        // handling base quantity unit for conversion dialog
        if (baseQuantityUnit == null) {
            lytConversionHolder.visibility = View.GONE
        } else {
            // With a base unit, the conversion row shows only once the new unit has a title.
            // Example: new unit "Box" with factor 12 and base "Piece" shows "1 Box" against
            // "Piece" with the factor field reading 12.0.
            if (TextUtils.isEmpty(newQuantityUnit.title))
                lytConversionHolder.visibility = View.GONE
            else {
                tvNewUnitTitle.setText("1 ${newQuantityUnit.title}")
                lytConversionHolder.visibility = View.VISIBLE
            }

            tvBaseUnitTitle.setText(baseQuantityUnit.title)
            etConversionFactor.setText("${newQuantityUnit.conversionFactor}")

            // main quantity unit Edittext changed handler
            etQuentity.addTextChangedListener(object : TextWatcher {
                // Keeps the row in step with typing: clearing the field hides it, and any text
                // shows it with the label "1 <text>".
                override fun afterTextChanged(s: Editable) {
                    if (TextUtils.isEmpty(s.toString()))
                        lytConversionHolder.visibility = View.GONE
                    else
                        lytConversionHolder.visibility = View.VISIBLE
                    tvNewUnitTitle.setText("1 $s")
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
        }
        val btnOk = dialog.findViewById(R.id.btnOk) as Button
        val btnCancel = dialog.findViewById(R.id.btnCancel) as Button

        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false)
            dialog.dismiss()
        }
        // Title and factor are written back only on OK; Cancel leaves newQuantityUnit unchanged.
        // The factor field is read even when its row is hidden, but only when a base unit was given.
        btnOk.setOnClickListener {
            newQuantityUnit.title = etQuentity.text.toString()
            if (baseQuantityUnit != null)
                newQuantityUnit.conversionFactor = NumberParser.toFloat(etConversionFactor.text.toString())
            generalCallbackListener?.onOperationResponse(true)
            dialog.dismiss()

        }
        dialog.show()

    }

    /**
     * Not cancelable. OK writes the edited title into quantityUnit and sets its parentSlug to the
     * fixed "0" before reporting true. Cancel changes nothing and reports false.
     */
    fun showParentQuantityUnitDetail(
        context: Context?,
        quantityUnit: QuantityUnit,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.lyt_dialog_parent_quantity_unit)

        val etQuentity = dialog.findViewById(R.id.etQuentity) as EditText
        etQuentity.setText(quantityUnit.title)

        val btnOk = dialog.findViewById(R.id.btnOk) as View
        val btnCancel = dialog.findViewById(R.id.btnCancel) as View

        btnCancel.setOnClickListener {
            generalCallbackListener?.onOperationResponse(false)
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            quantityUnit.title = etQuentity.text.toString()
            quantityUnit.parentSlug = "0"
            generalCallbackListener?.onOperationResponse(true)
            dialog.dismiss()

        }
        dialog.show()

    }

    fun makeCall(context: Context?, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call. Surrounding spaces are trimmed first, and the context must be non-null.
        val phoneNumber = phone.trim()
        val uri = "tel:$phoneNumber"
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(uri)
        context!!.startActivity(intent)
    }

    fun showDeleteWarehouseDialog(
        context: Context?,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        // Reuses the delete warning with a warehouse-specific message: Yes reports true, No
        // reports false, and a null context shows nothing.
        context ?: return
        return showWarningDialog(
            context,
            context.getString(R.string.delete),
            context.getString(R.string.warehouse_delete_warning_message),
            generalCallbackListener
        )
    }

    /**
     * Opens the store listing of one fixed package, falling back to the web listing when no app
     * handles market: links.
     */
    fun downloadMyBusinessApp(activity : Activity){
        val appPackageName: String = activity.packageName // getPackageName() from Context or Activity object
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.mybusiness.androidapp")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.mybusiness.androidapp")
                )
            )
        }
    }

    /**
     * The URL comes from remote config. If no app can open it, the exception is swallowed and
     * nothing happens.
     */
    fun openYoutubeChennal(activity: Activity){
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(RemoteConfigHelper.getYoutubeChannelUrl())
        )
        try {

            activity.startActivity(
                intent
            )
        } catch (anfe: ActivityNotFoundException) {

        }
    }

    /**
     * Shown at once and returned so the caller can dismiss it; this helper never closes it.
     */
    fun showProgressDialog(context : Context, message : String) : Dialog{
        val progress = ProgressDialog(context)
        progress.setMessage(message)
        progress.show()
        return progress
    }

    /**
     * Only a null or empty address is rejected, with a toast; its format is not checked. The
     * message/rfc822 type steers the chooser toward email apps, and ShareCompat fills in the
     * address, subject and body.
     */
    fun setEmail(activity: Activity?, subject : String, message : String?, receiverEmail : String?) {
        activity ?: return
        if (receiverEmail.isNullOrEmpty()) {
            showMessage(activity,activity.getString(R.string.msg_invalid_email_address))
            return
        }
        ShareCompat.IntentBuilder.from(activity).setType("message/rfc822")
            .addEmailTo(receiverEmail)
            .setSubject(subject)
            .setText(message)
            .setChooserTitle("Choose")
            .startChooser()
    }
}
