/*
 * Wires the rows, buttons and switches of the More screen to activities, dialogs or view model
 * calls once the view exists. The fragment and MoreFragmentViewModel share one Settings object:
 * switch and picker handlers write to it and raise settingsChanged, and onPause saves it if that
 * flag is set. Logout, authentication and account deletion report through LiveData observed on the
 * view lifecycle, so their callbacks stop when the view is destroyed. Account deletion is split
 * between deleteAccount, which opens a sign-in screen, and onActivityResult, which runs the
 * deletions when that screen returns OK.
 */
package com.lordanex.mobileapp.home_v4.ui.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.lordanex.mobileapp.MyApplication
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.activity.DashboardSettingsActivity
import com.lordanex.mobileapp.activity.LoginActivity
import com.lordanex.mobileapp.activity.PrivacyPolicyActivity
import com.lordanex.mobileapp.activity.QuantityUnitsActivity
import com.lordanex.mobileapp.activity.ReceiptSettingsActivityStatic
import com.lordanex.mobileapp.activity.TransactionTypeSelectionActivity
import com.lordanex.mobileapp.activity.UpcomingFeaturesActivity
import com.lordanex.mobileapp.activity.UpdateProfileActivity
import com.lordanex.mobileapp.admin.AdminActivity
import com.lordanex.mobileapp.database.DbImportExportUtils
import com.lordanex.mobileapp.database.QueryLogger
import com.lordanex.mobileapp.databinding.FragmentMoreBinding
import com.lordanex.mobileapp.enums.LanguageEnum
import com.lordanex.mobileapp.extensions.getSelectedCurrency
import com.lordanex.mobileapp.extensions.setLanguage
import com.lordanex.mobileapp.interfaces.PasswordSetCallbackListener
import com.lordanex.mobileapp.model.CurrencyInfo
import com.lordanex.mobileapp.my_business.CreditsActivity
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.templates.TemplatesActivity
import com.lordanex.mobileapp.utils.AuthenticatorUtility
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.NetworkCallStateObserver
import com.lordanex.mobileapp.utils.PhotoLoadingUtils
import com.lordanex.mobileapp.utils.Utils
import com.lordanex.mobileapp.viewmodel.MoreFragmentViewModel
import com.mynameismidori.currencypicker.CurrencyPicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Request code the view model passes when it opens the transaction security screen.
 */
const val REQUEST_CODE_SET_TRANSACTION_PERMISSIONS = 10

/**
 * Request code used when opening the transaction type selection screen from this tab.
 */
const val REQUEST_CODE_TRANSACTION_SETTINGS = 123

/**
 * The More tab, also hosted by SettingsActivity: profile, business, subscription and app settings,
 * help and account rows. Setting changes go into the shared view model's Settings and are saved
 * when the tab is left.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<MoreFragmentViewModel, FragmentMoreBinding>() {
    companion object {
        fun newInstance() = MoreFragment()
        /**
         * Matched in onActivityResult to continue account deletion after the sign-in screen
         * returns.
         */
        private const val REQUEST_CODE_LOGIN_FOR_ACCOUNT_DELETE = 321
    }

    override fun getViewModelClass() = MoreFragmentViewModel::class.java

    override fun getLayoutRes() = R.layout.fragment_more

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity()
        val settings = viewModel.settings
        // Binding settings and flushing pending bindings sets the switches to their saved states
        // before the change listeners below are attached, so the initial values neither fire them
        // nor mark settings as changed.
        binding.settings = settings
        binding.executePendingBindings()
        // User and business may be null, in which case the name and business labels get null text.
        val user = viewModel.getLoggedInUser()
        binding.tvLoggedInUserName.text = user?.name
        PhotoLoadingUtils.loadImage(host, binding.ivProfilePic, user?.pic, null)
        binding.tvSelectedBusiness.text = viewModel.getActiveBusiness()?.title
        binding.tvSelectedCurrencyUnit.text = settings.getSelectedCurrency(host).currencyUnitStr
        // Shows the name of the LanguageEnum entry whose code equals the saved one; with no match
        // the label gets null.
        binding.tvSelectedLanguage.text =
            LanguageEnum.values().firstOrNull { it.languageCode == settings.selectedLanguageCode }?.languageName

        binding.lytProfileUpdate.setOnClickListener { startActivity(Intent(host, UpdateProfileActivity::class.java)) }
        binding.tvSelectedBusiness.setOnClickListener { MyBusinessActivity.open(host) }
        binding.lytSubscriptions.setOnClickListener { MyBusinessSubscriptionActivity.open(host, viewModel.getActiveBusiness()) }
        binding.lytCreditsWallet.setOnClickListener { CreditsActivity.open(host) }
        binding.lytAdminPortal.setOnClickListener { AdminActivity.open(host) }
        binding.lytTransactionTypeSelection.setOnClickListener {
            TransactionTypeSelectionActivity.open(host, REQUEST_CODE_TRANSACTION_SETTINGS)
        }
        binding.lytQuantityUnitSettings.setOnClickListener { QuantityUnitsActivity.open(host, 0, null, true) }
        binding.lytReceiptSettings.setOnClickListener { ReceiptSettingsActivityStatic.open(host) }
        binding.lytTemplatesSetting.setOnClickListener { TemplatesActivity.open(host, 0) }
        binding.lytDashboardSetting.setOnClickListener { DashboardSettingsActivity.open(host) }
        binding.lytCurrencyUnit.setOnClickListener { selectCurrencyUnit() }
        binding.lytSelectLanguage.setOnClickListener { selectLanguage() }
        binding.lytAskPasswordOnActivity.setOnClickListener { viewModel.openTransactionSecurityActivity(this) }
        // Both the up-to-date case and a failed check are reported to the user as messages.
        binding.lytCheckForUpdates.setOnClickListener {
            (host.application as MyApplication).appUpdateHelper.checkForUpdates(host, true,
                onNoUpdate = { CommonMethods.showMessage(host, getString(R.string.app_is_up_to_date)) },
                onError = { CommonMethods.showMessage(host, it) })
        }
        binding.lytExportDatabaseLogs.setOnClickListener { QueryLogger.shareQueryLogFile(host) }
        // Room refuses the export's checkpoint on the main thread: export on IO, then share.
        binding.lytShareData.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // A null path from the export skips sharing; the coroutine is tied to the view
                // lifecycle, so leaving the screen cancels it.
                withContext(Dispatchers.IO) { DbImportExportUtils.exportDatabaseWithoutClosing(viewModel.databaseManager, host) }
                    ?.let { CommonMethods.shareDbFile(host, File(it)) }
            }
        }
        binding.lytPrivacyPolicy.setOnClickListener { PrivacyPolicyActivity.open(host) }
        binding.lytRateApp.setOnClickListener { CommonMethods.rateAppOnPlayStore(host) }
        // Plain-text share of a store link built from this app's package name.
        binding.lytShareApp.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + host.packageName
            ))
        }
        binding.lytMoreApps.setOnClickListener { CommonMethods.downloadMyBusinessApp(host) }
        binding.layoutUpcomming.setOnClickListener { UpcomingFeaturesActivity.open(host) }
        binding.lytDeleteAccount.setOnClickListener { deleteAccount() }
        binding.lytLogout.setOnClickListener {
            // The app-side logout runs only from the observer built by onSuccess, once the view
            // model reports its result.
            viewModel.logOutUser().observe(viewLifecycleOwner, onSuccess<Boolean> { CommonMethods.logOutUser(host) })
        }
        val message = getString(R.string.hi_i_am_using_app, getString(R.string.app_name))
        binding.ibEmail.setOnClickListener { Utils.feedback(host, message) }
        binding.ibWhatsApp.setOnClickListener { CommonMethods.contactUsingWhatsApp(host, message) }
        binding.ibYoutube.setOnClickListener { CommonMethods.openYoutubeChennal(host) }

        // These switches delegate to the view model, which writes the field and raises
        // settingsChanged so onPause saves it.
        binding.switchAskPasswordOnActivity.setOnCheckedChangeListener { _, checked ->
            viewModel.updateAskPasswordOnActivityState(checked)
        }
        binding.switchAutoBackup.setOnCheckedChangeListener { _, checked -> viewModel.updateAutoBackupState(checked) }
        binding.switchDashboardScreen.setOnCheckedChangeListener { _, checked -> viewModel.updateDashboardState(checked) }
        binding.switchShowSyncNotification.setOnCheckedChangeListener { _, checked ->
            viewModel.updateSyncNotificationState(checked)
        }
        // Unlike the switches above, this one writes the setting and raises the flag directly.
        binding.switchBackupNotification.setOnCheckedChangeListener { _, checked ->
            settings.isShowBackupNotification = checked
            viewModel.settingsChanged = true
        }
        // Turning start-up authentication on or off needs a successful authentication first;
        // otherwise the switch goes back to the saved value.
        binding.switchFingerPrintOnAppStart.setOnCheckedChangeListener { switch, checked ->
            if (checked == settings.isAuthenticateUserOnAppStart) return@setOnCheckedChangeListener
            // Setting switch.isChecked back re-enters this listener, which returns at the check
            // above because the value then equals the saved one; a null LiveData from
            // authenticateUser means no observer is added and the setting stays unchanged.
            viewModel.authenticateUser(host)?.observe(viewLifecycleOwner) { status ->
                when (status) {
                    AuthenticatorUtility.AuthenticationStatus.AUTHENTICATION_SUCCESS -> {
                        settings.isAuthenticateUserOnAppStart = checked
                        viewModel.settingsChanged = true
                    }
                    // A failed attempt leaves both the switch and the saved setting as they are.
                    AuthenticatorUtility.AuthenticationStatus.AUTHENTICATION_FAILED -> {}
                    else -> switch.isChecked = settings.isAuthenticateUserOnAppStart
                }
            }
        }
    }

    /**
     * Saves at most once per pause: the flag is cleared before updateSettings, and a pause with no
     * changes writes nothing.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.settingsChanged) {
            viewModel.settingsChanged = false
            viewModel.updateSettings()
        }
    }

    /**
     * Wraps an action in a NetworkCallStateObserver tied to the host activity, with the action run
     * from onDataReceived; the cast throws ClassCastException if the host is not a BaseActivity.
     */
    private fun <T> onSuccess(action: (T) -> Unit) = NetworkCallStateObserver(
        requireActivity() as BaseActivity<*, *>,
        object : NetworkCallStateObserver.OnDataReceivedListener<T> {
            override fun onDataReceived(data: T) = action(data)
        })

    private fun selectCurrencyUnit() {
        val picker = CurrencyPicker.newInstance(getString(R.string.select_currency))
        // The picked name, code and symbol become a CurrencyInfo; the view model stores it and
        // raises the flag, the label updates at once, and the picker closes.
        picker.setListener { name, code, symbol, _ ->
            val currencyInfo = CurrencyInfo(name!!, code!!, symbol!!)
            viewModel.setCurrencyUnit(currencyInfo)
            binding.tvSelectedCurrencyUnit.text = currencyInfo.currencyUnitStr
            picker.dismiss()
        }
        picker.show(activity?.fragmentManager, "CURRENCY_PICKER")
    }

    /**
     * The new language is saved before the home screen restarts under it.
     */
    private fun selectLanguage() {
        // When remote config disallows a language change, only a message is shown.
        if (!viewModel.isLanguageChangeAllowed()) {
            CommonMethods.showMessage(context, getString(R.string.this_option_will_be_enabled_later))
            return
        }
        val languages = LanguageEnum.values()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.please_select_an_option)
            .setItems(languages.map { it.languageName }.toTypedArray()) { _, which ->
                viewModel.settings.setLanguage(languages[which].languageCode)
                // Clearing the flag before saving keeps onPause from saving the same change a
                // second time.
                viewModel.settingsChanged = false
                viewModel.updateSettings()
                CommonMethods.changeAppLocale(context, languages[which].languageCode)
            }
            .show()
    }

    /**
     * After confirmation the user signs in again; on success the cloud backups are removed, then
     * the account, then the user is logged out.
     */
    private fun deleteAccount() {
        // Only the delete confirmation matters here; onPasswordSet is left empty.
        CommonMethods.showDeleteAccountDialog(context, object : PasswordSetCallbackListener {
            override fun onPasswordSet(password: String) {}

            override fun onConfigDelete() {
                // Passes this fragment, so its onActivityResult receives the sign-in result with
                // REQUEST_CODE_LOGIN_FOR_ACCOUNT_DELETE.
                LoginActivity.authenticateForDeleteAccount(this@MoreFragment, REQUEST_CODE_LOGIN_FOR_ACCOUNT_DELETE, MoreFragment::class.java.name)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled sign-in does nothing beyond the super call.
        if (requestCode == REQUEST_CODE_LOGIN_FOR_ACCOUNT_DELETE && resultCode == Activity.RESULT_OK) {
            viewModel.deleteAllBackups().observe(viewLifecycleOwner) { backups ->
                if (backups.state != NetworkResponse.StateEnum.STATE_LOADING) {
                    viewModel.deleteAccount().observe(viewLifecycleOwner, onSuccess<Boolean> {
                        CommonMethods.logOutUser(requireActivity())
                    })
                }
            }
        }
    }
}
