/*
 * Fills a template's placeholder tokens with real values, taken either from a party alone or from
 * a transaction and its customer. Both overloads first run setBasicPlaceholder for the logged-in
 * user's business name, own name and phone, and then replace the customer tokens. Amounts pass
 * through NumberFormatter with the transaction settings. Every occurrence of a token is replaced,
 * and any token an overload does not handle stays in the text as written.
 */
package com.lordanex.mobileapp.templates

import com.lordanex.mobileapp.database.entities.DbTransaction
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.model.TransactionSettings
import com.lordanex.mobileapp.model.User
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_BUSINESS_NAME
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_CONTACT_NUMBER
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_CURRENT_BALANCE
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_CUSTOMER_NAME
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_PROMISED_AMOUNT
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_REMINDER_DATE
import com.lordanex.mobileapp.templates.MessageTemplatePlaceholderEnum.PLACEHOLDER_YOUR_NAME
import com.lordanex.mobileapp.utils.DateTimeUtils
import com.lordanex.mobileapp.utils.NumberFormatter

/**
 * When the user is null, the three user placeholders all become empty strings.
 */
class TemplateComposeUtil(
    private val loggedInUser:User?,
    val transactionSettings: TransactionSettings
) {

    /**
     * It will only compose template with [Party] info
     * For [DbTransaction] info use the other function
     */
    fun composeTemplate(message: String,party: Party):String{
        val customerName = party.name
        val customerCurrentBalance = party.balance
        // The promised amount and reminder date tokens are not filled here, so "Pay by
        // [REMINDER_DATE]" keeps its token as written.
        return message.setBasicPlaceholder()
            .replace(PLACEHOLDER_CUSTOMER_NAME.key,customerName?:"")
            .replace(PLACEHOLDER_CURRENT_BALANCE.key,NumberFormatter.handleBigDecimal(customerCurrentBalance,transactionSettings))
    }


    /**
     * Make sure to pass full [DbTransaction] object, not just transaction data
     * Otherwise customer data will not be available in object and customer balance
     * would become 0
     */
    fun composeTemplate(message: String,transactionInfo: DbTransaction) : String{
        val customerName = transactionInfo.customer?.name
        // If the transaction's customer is not loaded, the balance is 0.0 and the customer name is
        // empty.
        val customerCurrentBalance = transactionInfo.customer?.balance?:0.0
        // The transaction's totalPaid value fills the promised amount token.
        val promiseAmount = transactionInfo.totalPaid
        val reminderDate = DateTimeUtils.toReadableDate(transactionInfo.timestamp)
        return message.setBasicPlaceholder()
            .replace(PLACEHOLDER_CUSTOMER_NAME.key,customerName?:"")
            .replace(PLACEHOLDER_CURRENT_BALANCE.key,NumberFormatter.handleBigDecimal(customerCurrentBalance,transactionSettings))
            .replace(PLACEHOLDER_PROMISED_AMOUNT.key,NumberFormatter.handleBigDecimal(promiseAmount,transactionSettings))
            .replace(PLACEHOLDER_REMINDER_DATE.key,reminderDate)
    }

    /**
     * This is an extension on the template text, so both overloads share one step for the user
     * tokens. A null field gives an empty string, so "[YOUR_NAME] here" becomes " here".
     */
    private fun String.setBasicPlaceholder(): String{
        var message = this
        val businessName = loggedInUser?.businessName
        val yourName = loggedInUser?.name
        val contactNumber = loggedInUser?.phoneNo
        message = message.replace(PLACEHOLDER_BUSINESS_NAME.key,businessName?:"")
            .replace(PLACEHOLDER_YOUR_NAME.key,yourName?:"")
            .replace(PLACEHOLDER_CONTACT_NUMBER.key,contactNumber?:"")
        return message
    }

}
