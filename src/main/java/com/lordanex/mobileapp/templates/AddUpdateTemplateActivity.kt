/*
 * Edits one message template handed in by the caller and saves it. open() puts the template into
 * the intent as a Serializable extra and starts this screen for a result. onCreate reads the
 * template back, fills the guideline text from the view model and binds the template to the
 * layout. The save button hands that same bound object to the view model, shows a confirmation,
 * returns RESULT_OK and finishes. TemplatesActivity waits for that result before it reloads its
 * list.
 */
package com.lordanex.mobileapp.templates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.databinding.ActivityAddUpdateTemplateBinding
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.view_model.LocalDbViewModel

class AddUpdateTemplateActivity :
    BaseActivity<AddUpdateTemplateViewModel, ActivityAddUpdateTemplateBinding>() {

    companion object {
        private const val EXTRA_MESSAGE_TEMPLATE = "messageTemplate"
        fun open(context: Activity, messageTemplates: MessageTemplates, requestCode: Int) {
            val intent = Intent(context, AddUpdateTemplateActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_TEMPLATE, messageTemplates)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutRes() = R.layout.activity_add_update_template
    override fun getViewModelClass() = AddUpdateTemplateViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getTitleStr() = getString(R.string.update_template)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen must be started through open(); if the extra is absent, the non-null cast
        // throws.
        val templates = intent.getSerializableExtra(EXTRA_MESSAGE_TEMPLATE) as MessageTemplates
        binding.tvGuideline.text = viewModel.getGuideLineText(this)
        binding.messageTemplate = templates
        binding.fabSave.setOnClickListener {
            viewModel.saveTemplate(templates)
            CommonMethods.showMessage(this, getString(R.string.saved_successfully))
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
