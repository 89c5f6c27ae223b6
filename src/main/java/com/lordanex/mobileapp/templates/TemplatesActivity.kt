/*
 * Lists the saved message templates, composed for whichever party or transaction the caller
 * passed, and lets the user edit, preview or send each one. The open() overloads set the context:
 * a party, a transaction, or neither. onCreate copies those extras into the view model, builds the
 * adapter from the composed list and sends each row action to a handler here. Editing and
 * previewing leave through startActivityForResult and come back in onActivityResult. That method
 * reloads the list after an edit, or finishes a preview once a customer has been picked.
 */
package com.lordanex.mobileapp.templates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.SelectCustomersActivity
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityTemplatesBinding
import com.lordanex.mobileapp.sms.SmsManager
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplatesActivity :
    Hilt_TemplatesActivity<TemplatesViewModel, ActivityTemplatesBinding>() {

    companion object {
        const val EXTRA_SELECTED_PARTY = "selectedParty"
        const val EXTRA_SELECTED_TRANSACTION = "transaction"
        /**
         * These request codes tell apart the two round trips that onActivityResult handles.
         */
        const val REQUEST_CODE_UPDATE_TEMPLATE = 222
        const val REQUEST_CODE_SELECT_CUSTOMER_FOR_PREVIEW = 223
        fun open(context: Context, party: Party) {
            val intent = Intent(context, TemplatesActivity::class.java)

            intent.putExtra(EXTRA_SELECTED_PARTY, party)

            context.startActivity(intent)
        }

        /**
         * No extras are set here, so the phone and email lookups return null.
         */
        fun open(activity: FragmentActivity, requestCode: Int) {
            val intent = Intent(activity, TemplatesActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        fun open(fragment:Fragment,selectedTransaction:DbTransaction){
            val intent = Intent(fragment.context, TemplatesActivity::class.java)
            intent.putExtra(EXTRA_SELECTED_TRANSACTION,selectedTransaction)
            fragment.startActivity(intent)
        }
    }


    /**
     * Kept as a field so that onActivityResult can ask it to redraw after an edit.
     */
    var messagesAdapter: TemplatesAdapter? = null

    override fun getLayoutRes() = R.layout.activity_templates
    override fun getViewModelClass() = TemplatesViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getTitleStr() = getString(R.string.message_tamplates)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent, so both are read as nullable. The adapter's send actions use
        // the composed text together with the recipient looked up below.
        viewModel.selectedParty =
            intent.getSerializableExtra(EXTRA_SELECTED_PARTY) as Party?
        viewModel.selectedTransaction =
            intent.getSerializableExtra(EXTRA_SELECTED_TRANSACTION) as DbTransaction?
        messagesAdapter = TemplatesAdapter(viewModel.reloadAllTempByComposing(this),onEditSelected = {
            AddUpdateTemplateActivity.open(this, it, REQUEST_CODE_UPDATE_TEMPLATE)
        },onPreviewSelected = {
            showTemplatePreview(it,null)
        },onWhatsAppClicked = {
            CommonMethods.contactUsingWhatsApp(this,it.composed,getPhoneNumberFromSelectedEntity())
        },onSmsClicked={
            SmsManager.sendMessage(this,getPhoneNumberFromSelectedEntity(),it.composed)
        },onEmailClicked = {
            CommonMethods.setEmail(this,it.title,it.composed,getEmailFromSelectedEntity())
        })
        binding.recyclerTemplates.layoutManager = LinearLayoutManager(this)
        binding.recyclerTemplates.adapter = messagesAdapter
    }

    /**
     * A transaction with a loaded customer takes precedence. Its customer's email is returned even
     * when null, with no fallback to selectedParty.
     */
    private fun getEmailFromSelectedEntity(): String? {
        return if (viewModel.selectedTransaction!=null && viewModel.selectedTransaction?.customer!=null){
            viewModel.selectedTransaction?.customer?.email
        }else if (viewModel.selectedParty!=null && viewModel.selectedParty?.email!=null){
            viewModel.selectedParty?.email
        }else{
            null
        }
    }

    /**
     * Uses the same precedence as the email lookup but reads the phone number.
     */
    private fun getPhoneNumberFromSelectedEntity() : String? {
        return if (viewModel.selectedTransaction!=null && viewModel.selectedTransaction?.customer!=null){
            viewModel.selectedTransaction?.customer?.phone
        }else if (viewModel.selectedParty!=null && viewModel.selectedParty?.phone!=null){
            viewModel.selectedParty?.phone
        }else{
            null
        }
    }

    /**
     * Preview takes two steps. Called first with no party, this stores the template and opens the
     * customer picker; onActivityResult then calls back in with the chosen party to show the
     * dialog.
     */
    private fun showTemplatePreview(templateForPreview: MessageTemplates?, selectedPartyForPreview: Party?) {
        if (templateForPreview==null) return
        if (selectedPartyForPreview==null){
            // Kept in the view model because this call returns before the picker's result arrives.
            viewModel.selectedTemplateForPreview = templateForPreview
            SelectCustomersActivity.selectCustomer(this,REQUEST_CODE_SELECT_CUSTOMER_FOR_PREVIEW)
        }else{
            showPreviewDialog(templateForPreview,selectedPartyForPreview)
        }
    }

    private fun showPreviewDialog(templateForPreview: MessageTemplates, selectedPartyForPreview: Party) {
        // Composed with the party overload, so the promised amount and reminder date tokens stay
        // visible in the preview.
        val previewString =
            viewModel.templateComposeUtil.composeTemplate(templateForPreview.template,selectedPartyForPreview)
        CommonMethods.showInfoDialog(
            this,
            getString(R.string.template_preview),
            previewString,
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After a saved edit, the templates are reloaded and the adapter redraws all of its rows.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_UPDATE_TEMPLATE) {
            viewModel.reloadAllTempByComposing(this)
            messagesAdapter?.notifyDataSetChanged()
        }else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_CUSTOMER_FOR_PREVIEW){
            // This key must match the one the customer picker puts in its result. If no party
            // comes back, showTemplatePreview opens the picker again.
            val selectedPartyForPreview = data?.getSerializableExtra(
                "extra_selected_customer") as Party?
            showTemplatePreview(viewModel.selectedTemplateForPreview,selectedPartyForPreview)
        }else {
            // Any other result is passed to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
