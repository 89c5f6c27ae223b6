/*
 * Plays a help video whose details come from a HelpModel passed in the intent under HELP_MODEL.
 * The title uses the model's title when the model is present, otherwise the generic help string.
 */
package com.lordanex.mobileapp.activity

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityYoutubePlayerBinding
import com.lordanex.mobileapp.model.HelpModel
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.YoutubePlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoutubePlayerActivity : Hilt_YoutubePlayerActivity<YoutubePlayerViewModel, ActivityYoutubePlayerBinding>() {

    /**
     * Re-read from the intent on every access, so it reflects whatever extra the current intent
     * holds.
     */
    private val helpModel get() = intent.getSerializableExtra(HELP_MODEL) as HelpModel?

    override fun getLayoutRes(): Int =
        R.layout.activity_youtube_player
    override fun getViewModelClass(): Class<YoutubePlayerViewModel> =
        YoutubePlayerViewModel::class.java
    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? =
        null

    override fun getTitleStr(): String {
        return if (helpModel != null) {
            helpModel!!.title!!
        } else getString(R.string.title_help)
    }

    /**
     * finish() after super keeps the activity closing on back even if the default handling does
     * not finish it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object {
        const val HELP_MODEL = "help_model"
    }
}
