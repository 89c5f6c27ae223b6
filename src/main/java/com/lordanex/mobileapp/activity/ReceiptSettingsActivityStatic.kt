/*
 * Lets the user edit the receipt configuration held by ReceiptConfigViewModel: how receipts are
 * generated, which thermal paper width is the default, and a logo image. Each option field opens a
 * bottom sheet whose choice is written straight into viewModel.receiptConfig, and the field text
 * is then read back from that object. For the logo, a saved photo file goes through onFileSaved
 * into a square crop. onActivityResult then shows the cropped image, stores its local path and
 * uploads it, keeping the returned URL. Nothing is persisted until the save button calls
 * saveReceiptConfig, which needs an active business slug and closes the screen on success.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityReceiptSettingsBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.InvoiceTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DataBindingAdapter
import com.lordanex.mobileapp.utils.createNewEmptyFile
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.ReceiptConfigViewModelBase
import com.lordanex.mobileapp.viewmodel.ReceiptConfigViewModel
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class ReceiptSettingsActivityStatic :
    Hilt_ReceiptSettingsActivityStatic<ReceiptConfigViewModel, ActivityReceiptSettingsBinding>() {

    companion object {
        /**
         * Starts this screen with a plain intent and no extras, since its state comes from the
         * view model rather than from arguments.
         */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ReceiptSettingsActivityStatic::class.java
                )
            )
        }
    }

    override fun getTitleStr(): String {
        return getString(R.string.receipt_settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and view model are both set here, before initListeners, because the
        // listeners and the initial field text read from them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_settings)
        binding.ivLogo.setOnClickListener { pickPhoto() }
        viewModel = ViewModelProvider(this).get(ReceiptConfigViewModel::class.java)
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // Hands the layout the current config object on every start, including the return from the
        // crop screen.
        binding.receiptConfig = viewModel.receiptConfig
    }

    private fun initListeners() {
        // Both option fields are filled from the current config before the clicks are wired, so
        // stored choices show on open; each click then asks the view model for a fresh option
        // list.
        updateSelectedReceiptOption()
        updateSelectedDefaultPrinter()
        binding.etReceiptOptions.setOnClickListener {
            showReceiptOptions(viewModel.getReceiptGeneratingOption(this@ReceiptSettingsActivityStatic))
        }
        binding.etDefaultPrinter.setOnClickListener {
            showReceiptPrinterOptions(viewModel.getReceiptPrinterOptions(this@ReceiptSettingsActivityStatic))
        }
        binding.fabSaveRecipeConfig.setOnClickListener {
            saveReceiptConfig()
        }
    }

    private fun showReceiptPrinterOptions(receiptPrinterOptions: ArrayList<OptionMenu>) {
        BottomSheetHandler.showOptionsBottomSheet(
            this@ReceiptSettingsActivityStatic,
            getString(R.string.default_printer),
            receiptPrinterOptions,
            -1,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    // Only the four thermal widths map to an invoice type; any other menu type, or
                    // a null selection, leaves the config unchanged, though the field text is
                    // still refreshed below.
                    when (optionMenu?.menuTypeEnum) {
                        MenuTypeEnum.THERMAL_45MM -> {
                            viewModel.receiptConfig?.thermalInvoiceTypeEnum =
                                InvoiceTypeEnum.THERMAL_45MM
                        }
                        MenuTypeEnum.THERMAL_55MM -> {
                            viewModel.receiptConfig?.thermalInvoiceTypeEnum =
                                InvoiceTypeEnum.THERMAL_55MM
                        }
                        MenuTypeEnum.THERMAL_80MM -> {
                            viewModel.receiptConfig?.thermalInvoiceTypeEnum =
                                InvoiceTypeEnum.THERMAL_80MM
                        }
                        MenuTypeEnum.THERMAL_112MM -> {
                            viewModel.receiptConfig?.thermalInvoiceTypeEnum =
                                InvoiceTypeEnum.THERMAL_112MM
                        }
                        else -> {}
                    }
                    updateSelectedDefaultPrinter()
                }
            })
    }

    private fun updateSelectedDefaultPrinter() {
        // Scans every InvoiceTypeEnum value for the one equal to the config's type and shows its
        // title; if the config is null or no value matches, the field keeps whatever text it had.
        for (ite in InvoiceTypeEnum.values()) {
            if (ite == viewModel.receiptConfig?.thermalInvoiceTypeEnum) {
                binding.etDefaultPrinter.setText(ite.titleId)
            }
        }
    }

    private fun showReceiptOptions(receiptGeneratingOption: ArrayList<OptionMenu>) {
        BottomSheetHandler.showOptionsBottomSheet(
            this@ReceiptSettingsActivityStatic,
            getString(R.string.receipt_settings),
            receiptGeneratingOption,
            -1,
            object : OnMenuItemSelected {
                override fun onItemSelected(optionMenu: OptionMenu?) {
                    // A null selection is ignored entirely here, so, unlike the printer sheet, the
                    // field is not refreshed.
                    optionMenu?.let {
                        when (it.menuTypeEnum) {
                            // The choice is stored as the matching ReceiptGenerateOptionEnum's
                            // value rather than the enum itself, so updateSelectedReceiptOption
                            // maps it back by comparing values.
                            MenuTypeEnum.RECEIPT_OPTION_PRINT -> {
                                viewModel.receiptConfig?.generateReceiptType =
                                    ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PRINT.value
                            }
                            MenuTypeEnum.RECEIPT_OPTION_PDF -> {
                                viewModel.receiptConfig?.generateReceiptType =
                                    ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_PDF.value
                            }
                            MenuTypeEnum.RECEIPT_OPTION_SMS -> {
                                viewModel.receiptConfig?.generateReceiptType =
                                    ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_SMS.value
                            }
                            MenuTypeEnum.RECEIPT_OPTION_ASK_EVERY_TIME -> {
                                viewModel.receiptConfig?.generateReceiptType =
                                    ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.RECEIPT_OPTION_ASK_EVERY_TIME.value
                            }
                            else -> {}
                        }
                        updateSelectedReceiptOption()
                    }
                }
            })
    }

    private fun updateSelectedReceiptOption() {
        for (rgoe in ReceiptConfigViewModelBase.ReceiptGenerateOptionEnum.values()) {
            // The let yields null when receiptConfig is null, and comparing that with true gives
            // false, so a missing config sets no text.
            if (viewModel.receiptConfig?.let { rgoe.value == it.generateReceiptType } == true) {
                binding.etReceiptOptions.setText(rgoe.titleRes)
            }
        }
    }

    fun saveReceiptConfig() {
        // TextUtils.isEmpty is true for both null and empty, so without an active business slug
        // saving stops here with a message and no request is made.
        if (TextUtils.isEmpty(viewModel.getActiveBusinessSlug())) {
            CommonMethods.showMessage(
                this,
                getString(R.string.cant_save_no_active_business_found)
            )
            return
        }
        // The non-null assertion throws if receiptConfig is null. Each state the returned LiveData
        // emits drives the UI: loading shows the loader, failure hides it and shows the response
        // message, success shows a confirmation and closes the screen, and any other state only
        // hides the loader.
        viewModel.saveReceiptConfig(viewModel.receiptConfig!!)
            .observe(this@ReceiptSettingsActivityStatic) { response ->
                when (response.state) {
                    NetworkResponse.StateEnum.STATE_LOADING -> {
                        showLoading()
                    }
                    NetworkResponse.StateEnum.STATE_FAILURE -> {
                        hideLoading()
                        CommonMethods.showMessage(this, response.message)
                    }
                    NetworkResponse.StateEnum.STATE_SUCCESS -> {
                        CommonMethods.showMessage(this, getString(R.string.saved_successfully))
                        finish()
                    }
                    else -> {
                        hideLoading()
                    }
                }
            }
    }

    override fun onFileSaved(filePath: String?, fileTypeEnum: MediaTypeEnum?) {
        // Crops the saved file into a new empty file named from the current time in milliseconds,
        // so each crop gets its own name. The result is forced to a 1:1 aspect ratio and at most
        // 100 by 100 pixels, and comes back through onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(
            Uri.fromFile(File(filePath)), Uri.fromFile(
                createNewEmptyFile(
                    this, System.currentTimeMillis().toString() + "cropedImage.png"
                )
            )
        ).withMaxResultSize(100, 100).withAspectRatio(1f, 1f).start(this)
    }

    private fun pickPhoto() {
        showPhotoOptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Both non-null assertions assume a successful crop always returns data with an output
            // URI; a missing one throws.
            val resultUri = UCrop.getOutput(data!!)!!
            DataBindingAdapter.loadImage(
                binding.ivLogo as ImageView,
                resultUri.path,
                0,
                0,
                0,
                null
            )
            // The local path is stored at once, while logoUrl is set only when the upload
            // succeeds, so after a failed upload the config holds the new local logo but keeps its
            // earlier cloud URL.
            viewModel.receiptConfig?.logoLocalUrl = resultUri.path
            val dialog =
                CommonMethods.showProgressDialog(
                    this,
                    getString(R.string.uploading_logo_to_cloud)
                )
            // The progress dialog is dismissed whenever the upload LiveData emits, whatever the
            // state, and on success the response data is cast to a nullable String for logoUrl.
            viewModel.uploadLogoToCloud(resultUri.path).observe(this) { response ->
                dialog.dismiss()
                if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    viewModel.receiptConfig?.logoUrl = response.data as String?
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // This branch checks only the result code, not the request code. getError may return
            // null, and that null is passed on as the message.
            CommonMethods.showMessage(this, UCrop.getError(data!!)?.message)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_receipt_settings
    }

    override fun getViewModelClass(): Class<ReceiptConfigViewModel> {
        return ReceiptConfigViewModel::class.java
    }

    /**
     * This screen uses no local database view model, so none is supplied.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }
}
