/*
 * Gives the edit screen a placeholder guideline and stores an edited template through the user
 * preference helper inherited from the base view model.
 */
package com.lordanex.mobileapp.templates

import android.app.Application
import android.content.Context
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject

class AddUpdateTemplateViewModel @Inject constructor(application:Application):BaseModuleViewModel(application) {

    /**
     * Builds one line per placeholder in enum order, such as "[CUSTOMER_NAME] : " followed by its
     * description, and ends each line with a newline.
     */
    fun getGuideLineText(context:Context) : String{
        val guideLine = StringBuilder()
        MessageTemplatePlaceholderEnum.values().forEach {
            guideLine.append(it.key).append(" : ").append(context.getString(it.descriptionRes)).append("\n")
        }
        return guideLine.toString()
    }

    fun saveTemplate(extraTemplate: MessageTemplates){
        getUserPreferenceHelper().saveMessageTemplates(extraTemplate)
    }
}
