/*
 * Adds no members, so all behaviour comes from BaseModuleViewModel, built with the injected
 * Application.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

class YoutubePlayerViewModel @Inject constructor(application: Application): BaseModuleViewModel(application){

}
