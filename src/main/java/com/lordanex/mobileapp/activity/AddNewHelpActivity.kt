package com.lordanex.mobileapp.activity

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
        // Each onCreate binds a fresh, empty HelpModel, so a recreated activity starts from an
        // empty model.
        helpModel = HelpModel()
        binding.helpModel = helpModel
    }

    @Throws(Exception::class)
    fun saveHelp(view: View) {
        throw Exception("Method not implemented.")
    }

}
