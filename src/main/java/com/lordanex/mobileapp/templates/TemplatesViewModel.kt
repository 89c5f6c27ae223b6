/*
 * Supplies message templates to the templates screen, loading them from user preferences or
 * building defaults, and fills each template's composed text from a selected transaction or party.
 * reloadAllTempByComposing relies on reloadAllTemplates, and on selectedTransaction or
 * selectedParty being set beforehand. The template list is one shared ArrayList that is cleared on
 * each reload.
 */
package com.lordanex.mobileapp.templates

import android.app.Application
import android.content.Context
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.*
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class TemplatesViewModel @Inject constructor(application: Application) : BaseModuleViewModel(application) {

    var selectedTransaction: DbTransaction? = null
    var selectedTemplateForPreview: MessageTemplates? = null
    var selectedParty: Party? = null
    private val allTemplates = ArrayList<MessageTemplates>()
    /**
     * Created once at construction with the logged-in user and transaction type settings, so later
     * changes to those are not seen by it.
     */
    val templateComposeUtil = TemplateComposeUtil(getLoggedInUser(), getTransactionTypeSettings())

    /**
     * Falls back to the defaults only when preferences hold no list, then saves the result, so the
     * defaults are stored on first load. The returned list is the internal one and is emptied by
     * the next reload.
     */
    fun reloadAllTemplates(context: Context) : List<MessageTemplates>{
        allTemplates.clear()
        allTemplates.addAll(userPreferenceHelper.messageTemplates ?: getDefaultTemplates(context))
        userPreferenceHelper.saveMessageTemplates(allTemplates)
        return allTemplates
    }

    fun reloadAllTempByComposing(context: Context) : List<MessageTemplates>{
        val allTemplates = reloadAllTemplates(context)
        // A selected transaction takes precedence over a selected party; with neither set, each
        // template's composed value is left unchanged. Templates are mutated in place after the
        // save in reloadAllTemplates, so this composition is not part of that save.
        for ( templates in allTemplates){
              selectedTransaction?.let {
                  templates.composed = templateComposeUtil.composeTemplate(message = templates.template, it)
              } ?: run {
                  selectedParty?.let {
                      templates.composed = templateComposeUtil.composeTemplate(message = templates.template, it)
                  }
              }
        }
        return allTemplates
    }

    private fun getDefaultTemplates(context : Context): List<MessageTemplates> {
        // cash receiving reminder
        val title1 = context.getString(R.string.lbl_cash_reminder)
        val msg = context.getString(R.string.msg_cash_reminder_template)
        // Format arguments must follow the order of the slots in the string resource; the business
        // name placeholder fills two of its slots.
        val messageTemplate1 = MessageTemplates(title1, null, String.format(msg,
            PLACEHOLDER_CUSTOMER_NAME.key,
            PLACEHOLDER_PROMISED_AMOUNT.key,
            PLACEHOLDER_BUSINESS_NAME.key,
            PLACEHOLDER_REMINDER_DATE.key,
            PLACEHOLDER_YOUR_NAME.key,
            PLACEHOLDER_BUSINESS_NAME.key,
            PLACEHOLDER_CONTACT_NUMBER.key))
        // outstanding balance
        val title2 = context.getString(R.string.lbl_outstanding_balance)
        val msg2 = context.getString(R.string.msg_outstanding_balance)
        // Five placeholders in the resource's slot order, with the business name used once here.
        val messageTemplate2 = MessageTemplates(title2, null, String.format(msg2,
            PLACEHOLDER_CUSTOMER_NAME.key,
            PLACEHOLDER_CURRENT_BALANCE.key,
            PLACEHOLDER_YOUR_NAME.key,
            PLACEHOLDER_BUSINESS_NAME.key,
            PLACEHOLDER_CONTACT_NUMBER.key))

        return listOf(messageTemplate1, messageTemplate2)
    }
}
