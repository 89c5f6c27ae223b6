/*
 * Lists the tokens a template may contain. Each token pairs the literal text that
 * TemplateComposeUtil replaces with a string resource that describes it in the edit screen's
 * guideline.
 */
package com.lordanex.mobileapp.templates

import androidx.annotation.StringRes
import com.lordanex.mobileapp.R

/**
 * Keys are matched by plain text replacement, so the brackets and the letter case must match
 * exactly.
 */
enum class MessageTemplatePlaceholderEnum(val key : String, @StringRes val descriptionRes : Int) {
    PLACEHOLDER_CUSTOMER_NAME("[CUSTOMER_NAME]",R.string.temp_info_customer_info),
    PLACEHOLDER_PROMISED_AMOUNT("[PROMISED_AMOUNT]",R.string.template_info_promised_amount),
    PLACEHOLDER_REMINDER_DATE("[REMINDER_DATE]",R.string.template_info_reminder_date),
    PLACEHOLDER_CURRENT_BALANCE("[CURRENT_BALANCE]",R.string.template_info_current_balance),
    PLACEHOLDER_YOUR_NAME("[YOUR_NAME]",R.string.template_info_your_name),
    PLACEHOLDER_CONTACT_NUMBER("[CONTACT_NUMBER]",R.string.template_info_contact_number),
    PLACEHOLDER_BUSINESS_NAME("[BUSINESS_NAME]",R.string.template_info_business_name),
}
