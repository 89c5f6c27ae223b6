/*
 * Collects a help title and hands it to the video player screen. onCreate binds a fresh HelpModel
 * to the layout. saveHelp trims the entered title into the model and shows a field error if the
 * result is empty; otherwise it opens YoutubePlayerActivity with the model under HELP_MODEL and
 * closes this screen.
 */
package com.lordanex.mobileapp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityAddNewHelBinding
import com.lordanex.mobileapp.model.HelpModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewHelpActivity : Hilt_AddNewHelpActivity() {
    private lateinit var binding: ActivityAddNewHelBinding
    private lateinit var helpModel: HelpModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_hel)
        helpModel = HelpModel()
        binding.helpModel = helpModel
    }

    fun saveHelp(view: View) {
        helpModel.title = binding.etTitle.text?.toString()?.trim()
        // setError returns Unit, so this return only exits early. Nothing is launched, and the
        // user stays on the form with the error shown.
        if (helpModel.title.isNullOrEmpty()) return binding.etTitle.setError(getString(R.string.please_enter_title))
        startActivity(Intent(this, YoutubePlayerActivity::class.java).putExtra(YoutubePlayerActivity.HELP_MODEL, helpModel))
        finish()
    }

}
