/*
 * Screen for entering or editing a transaction record, which may receive a DbTransaction through
 * an intent extra and passes it to the view model before any view is filled. The user's choices of
 * type, state, party, date and reminder are written into viewModel.transaction by click and
 * adapter callbacks, and binding.invalidateAll() makes the data-bound views re-read that state.
 * Saving runs a fixed chain of checks: record type, then party, then exact-alarm permission, then
 * notification permission. It then copies description and amount from the views and observes the
 * save result to log an event, store attachments, set the alarm and close.
 */
package com.lordanex.mobileapp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityAddNewEventBinding
import com.lordanex.mobileapp.enums.TransactionStateEnum
import com.lordanex.mobileapp.enums.TransactionTypeEnum
import com.lordanex.mobileapp.fragments.EntityMediaFragment
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.interfaces.OnDateTimeSetListener
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.AlarmManagerUtil
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.NumberFormatter
import com.lordanex.mobileapp.utils.NumberParser
import com.lordanex.mobileapp.utils.setAdapterAndCallbacks
import com.lordanex.mobileapp.utils.setAdapterAndCallbacksTransactionType
import com.lordanex.mobileapp.utils.setAdapterRecordState
import com.lordanex.mobileapp.view_model.AddNewRecordViewModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewRecordActivity :
    Hilt_AddNewRecordActivity<AddNewRecordViewModel, ActivityAddNewEventBinding>() {

    /**
     * Kept in a field so that saveTransaction can attach the media to the transaction returned by
     * the save; it is null until onCreate assigns it.
     */
    var mediaFragment: EntityMediaFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the screen is started through open(context); initCustomTransaction must run
        // first because every read below goes through viewModel.transaction.
        val customTransaction = intent.getSerializableExtra(EXTRA_TRANSACTION) as DbTransaction?
        viewModel.initCustomTransaction(customTransaction)
        // The text is set only when stateId matches a known TransactionStateEnum; otherwise the
        // field keeps its layout text.
        TransactionStateEnum.findById(viewModel.transaction?.stateId)?.titleRes?.let {
            binding.taskState.setText(
                it
            )
        }
        TransactionTypeEnum.findById(viewModel.transaction?.transactionType)?.title?.let { binding.recordType.setText(it) }
        binding.tiDescription.setText(viewModel.transaction?.description)
        setTransactionDateTimeOnView()
        setRemindMeDateTimeOnViews()

        binding.viewModel = viewModel

        // The fragment gets the current transaction as its entity and a column count taken from
        // resources, so it can show the attachments in a grid.
        mediaFragment = EntityMediaFragment.newInstance(
            viewModel.transaction as BaseEntity?,
            true,
            getString(R.string.attachments),
            resources.getInteger(R.integer.number_of_columns_entity_media_fragment)
        )
        pushFragment(mediaFragment!!, binding.flFragmentHolder.id)
        setupRecordTypeAdapter()
        setupStateAdapter()
        // The adapter is rebuilt each time the parties LiveData emits, not only once.
        viewModel.getAllParties().observe(this) { allParties ->
            setupPartyAutoCompleteView(allParties)
        }


        binding.btnSelectParty.setOnClickListener { selectParty() }
        binding.fabSave.setOnClickListener { saveTransaction() }
        binding.tiDateTime.setOnClickListener { pickDateAndTime() }
        binding.tiRemindDateTime.setOnClickListener { pickRemindDateAndTime() }
        binding.ivRemovePartySelection.setOnClickListener { removePartySelection() }
    }

    /**
     * Both picking an existing party and creating one from the typed text end in
     * onNewPartySelected; the create path waits for the LiveData from createNewParty before
     * selecting.
     */
    private fun setupPartyAutoCompleteView(allParties: List<Party>) {
        binding.partyAutoCompleteTextView.setAdapterAndCallbacks(
            allParties,
            onPartySelected = {
                onNewPartySelected(it)
            },
            createNewParty = {
                viewModel.createNewParty(it).observe(this) { party ->
                    onNewPartySelected(party)
                }
            }
        )
    }

    private fun onNewPartySelected(party: Party?) {
        viewModel.onPartySelectionChanged(party)
        // Rebinds every bound view so visibility and text follow the new selection; done at once,
        // so the rebind does not overwrite the prefilled amount.
        binding.invalidateAll()
        binding.executePendingBindings()
        // A null party is formatted as 0.0, so clearing the selection through this method also
        // resets the amount field.
        binding.etPromisedAmount.setText(
            NumberFormatter.handleBigDecimal(
                party?.balance ?: 0.0,
                viewModel.getTransactionTypeSettings(),
            )
        )
    }

    /**
     * Clears the customer directly, without onPartySelectionChanged, so the prefilled amount keeps
     * its last value.
     */
    private fun removePartySelection() {
        viewModel.transaction?.customer = null
        binding.invalidateAll()
    }

    private fun selectParty() {
        SelectCustomersActivity.selectCustomer(this, REQUEST_CODE_SELECT_PARTY)
    }

    /**
     * Starts the picker at the date already shown, parsed with the pattern "dd MMM yy", and falls
     * back to the current time when the field is empty or parsing returns null.
     */
    private fun pickDateAndTime() {
        var currentDateTime = System.currentTimeMillis()
        if (!TextUtils.isEmpty(binding.tiDateTime.text.toString())) {
            currentDateTime = DateTimeUtils.convertStringTODate(
                binding.tiDateTime.text.toString(), "dd MMM yy"
            )?.time ?: System.currentTimeMillis()
        }
        DateTimeUtils.pickDateAndTime(this, currentDateTime,
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    viewModel.setDateAndTime(selectedTimeInLong)
                    setTransactionDateTimeOnView()
                }

            })
    }

    /**
     * Reads the timestamp back from the view model rather than from the picker, so the field shows
     * the value that was stored.
     */
    private fun setTransactionDateTimeOnView() {
        binding.tiDateTime.setText(
            DateTimeUtils.toReadableDateAndTime(
                viewModel.transaction?.timestamp
            )
        )
    }

    /**
     * Works like pickDateAndTime, but reads the reminder field and stores the choice as the
     * reminder time.
     */
    private fun pickRemindDateAndTime() {
        var currentDateTime = System.currentTimeMillis()
        if (!TextUtils.isEmpty(binding.tiRemindDateTime.text.toString())) {
            currentDateTime = DateTimeUtils.convertStringTODate(
                binding.tiRemindDateTime.text.toString(), "dd MMM yy"
            )?.time ?: System.currentTimeMillis()
        }
        DateTimeUtils.pickDateAndTime(this, currentDateTime,
            object : OnDateTimeSetListener {
                override fun onDateSelected(selectedTimeInLong: Long) {
                    viewModel.setRemindDateAndTime(selectedTimeInLong)
                    setRemindMeDateTimeOnViews()
                }

            })
    }

    /**
     * A missing reminder is passed on as 0.
     */
    private fun setRemindMeDateTimeOnViews() {
        binding.tiRemindDateTime.setText(
            DateTimeUtils.toReadableDateAndTime(
                viewModel.transaction?.remindAtMilliseconds ?: 0
            )
        )
    }

    /**
     * After a type is chosen, the views are rebound because whether a party is required depends on
     * the view model's state.
     */
    private fun setupRecordTypeAdapter() {
        binding.recordType.setAdapterAndCallbacksTransactionType(
            viewModel.getRecordTypeArray(this)
        ) {
            viewModel.setTransactionTypeSelection(it.transactionTypeEnum)
            showHidePartySelectionView()
        }

    }

    private fun showHidePartySelectionView() {
        binding.invalidateAll()
    }

    private fun setupStateAdapter() {
        binding.taskState.setAdapterRecordState(
            this,
            viewModel.getStateArray(this)
        ) {
            viewModel.setRecordState(it.transactionStateEnum)
        }
    }

    private fun saveTransaction() {
        // A null transaction or an unset type counts as -1; for example, a transactionType of -1
        // shows the field error and stops the save.
        if ((viewModel.transaction?.transactionType ?: -1) < 0) {
            binding.layoutRecordType.error = getString(R.string.please_select_record_type)
            return
        } else {
            binding.layoutRecordType.error = null
        }

        if (viewModel.isPartySelectionRequired()) {
            if (viewModel.transaction?.customer == null) {
                CommonMethods.showMessage(this, getString(R.string.please_select_party))
                return
            }
        }
        // Permission is requested only when a future reminder exists, and the save is abandoned;
        // the user has to tap save again after granting.
        if (!isExactAlarmPermissionGranted()) {
            if (isAlarmToSet()) {
                askForExactAlarmPermission()
                return
            }
        }

        // This branch always returns, even when permission is granted, so a second tap is needed.
        // A refusal at either step clears the reminder, so the next save passes this check.
        if (isAlarmToSet() && !isNotificationPermissionGranted()) {
            // The reminder is dropped if the user declines the notification permission
            CommonMethods.showInfoDialog(
                this,
                getString(R.string.allow_permission),
                getString(R.string.msg_to_reminder_alert_please_allow_notification_permission),
                object : GeneralCallbackListener {
                    override fun onOperationResponse(successListener: Boolean) {
                        if (successListener) {
                            askForNotificationPermission(object : GeneralCallbackListener {
                                override fun onOperationResponse(successListener: Boolean) {
                                    if (!successListener) {
                                        resetAlertTimestamp()
                                    }
                                }
                            })
                        } else {
                            resetAlertTimestamp()
                        }
                    }
                }
            )
            return
        }

        // Description and amount are copied from the views only after all checks pass, so an
        // abandoned save leaves the transaction unchanged.
        viewModel.transaction?.description = binding.tiDescription.text.toString()
        viewModel.transaction?.totalPaid =
            NumberParser.toDouble(binding.etPromisedAmount.text.toString())

        // Captured before saving so the logged event can compare type and state before and after;
        // a non-empty slug marks the save as an update.
        val gaTransactionType = viewModel.transaction?.gaTransactionType
        val gaState = viewModel.transaction?.gaState
        val hasSlugs = viewModel.transaction?.slug?.isNotEmpty() ?: false
        viewModel.saveTransaction().observe(this) {
            viewModel.logSaveTransactionEvent(
                isUpdate = hasSlugs,
                transactionTypeFrom = gaTransactionType,
                transactionTypeTo = it.data?.dbTransaction?.gaTransactionType,

                transactionStateFrom = gaState,
                transactionStateTo = it.data?.dbTransaction?.gaState,
                status = it.state == NetworkResponse.StateEnum.STATE_SUCCESS
            )
            if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                // On success, failures from setting the alarm are logged and shown but do not stop
                // the media save or finish().
                DbActivityListener.newDbActivity(this, 1)
                CommonMethods.showMessage(this, getString(R.string.msg_transaction_saved_successfully))
                it.data?.dbTransaction?.let { transaction ->
                    mediaFragment?.saveMediaInfo(transaction as BaseEntity)
                }
                try {
                    AlarmManagerUtil.setAlarm(this, it.data?.dbTransaction)
                } catch (e: Exception) {
                    MyLogger.logException(e)
                    CommonMethods.showMessage(this, e.message)
                }
                finish()
            } else {
                // On failure the screen stays open with the response message, so the user can
                // retry.
                CommonMethods.showMessage(this, it.message)
            }
        }
    }

    /**
     * Setting the reminder to 0 makes isAlarmToSet false, so the following save skips both
     * permission steps.
     */
    internal fun resetAlertTimestamp() {
        CommonMethods.showMessage(this, getString(R.string.reminder_discarded))
        viewModel.transaction?.remindAtMilliseconds = 0
        binding.invalidateAll()
    }

    /**
     * True only for a reminder strictly in the future; 0 or any past time gives false, so no
     * permission prompt appears.
     */
    private fun isAlarmToSet() =
        (viewModel.transaction?.remindAtMilliseconds ?: 0) > System.currentTimeMillis()

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_new_event
    }

    override fun getViewModelClass(): Class<AddNewRecordViewModel> {
        return AddNewRecordViewModel::class.java
    }

    /**
     * Returning null means this screen uses no local database view model.
     */
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
        return null
    }

    override fun getTitleStr(): String {
        return getString(R.string.add_new_event)
    }

    /**
     * Only a successful party pick is handled here, read from the "extra_selected_customer" extra;
     * every other result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SELECT_PARTY && resultCode == RESULT_OK) {
            onNewPartySelected(
                data?.getSerializableExtra("extra_selected_customer") as Party?
            )
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_CODE_SELECT_PARTY = 123
        const val EXTRA_TRANSACTION = "extraTransaction"
        /**
         * Opens the screen with a transaction to edit and starts it for a result, using the
         * caller's request code so the fragment can react when it closes.
         */
        fun open(fragment: Fragment, customTransaction: DbTransaction, requestCodeEditTransaction: Int) {
            val intent = Intent(fragment.activity, AddNewRecordActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, customTransaction)
            fragment.startActivityForResult(intent, requestCodeEditTransaction)
        }

        /**
         * Opens the screen with no transaction extra and expects no result.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, AddNewRecordActivity::class.java))
        }

    }
}
