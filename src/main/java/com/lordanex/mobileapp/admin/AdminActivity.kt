/*
 * Hosts three bottom-navigation tabs in one container and switches between them by hiding
 * whichever fragment is the current primary navigation fragment, then adding or showing the target
 * fragment. Fragments are looked up by tag, so each tab keeps a single instance that is hidden and
 * shown instead of being recreated. The primary navigation fragment is the shared state that
 * records the visible tab: each switch reads it to know what to hide, then sets it to the new tab.
 * onCreate installs the navigation listener and shows the top-up tab only on a fresh start.
 */
package com.lordanex.mobileapp.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ActivityAdminBinding
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdminActivity :
    Hilt_AdminActivity<AdminViewModel, ActivityAdminBinding>() {

    override fun getLayoutRes(): Int =R.layout.activity_admin

    override fun getViewModelClass(): Class<AdminViewModel> = AdminViewModel::class.java

    override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? = null

    override fun getTitleStr(): String = "${getString(R.string.admin)}"

    companion object {
        /**
         * With a null context nothing is started.
         */
        fun open(context: Context?) {
            context?.let {
                context.startActivity(Intent(it, AdminActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.bottomNavView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_add_new -> {
                    replaceAddNewSubscriptionFragment()
                }
                R.id.action_profile->{
                    replaceCustomerProfileFragment()
                }
                R.id.action_history->{
                    replaceSubscriptionHistoryFragment()
                }
            }
            // Returning true marks the tapped item as selected, including for item ids outside
            // these three cases, which change no fragment.
            true
        }
        // After recreation, the restored fragments and the selected tab are kept as they were.
        if (savedInstanceState == null) {
            replaceAddNewSubscriptionFragment()
        }
    }

    // Tags are the class names of the fragments' companion objects
    private fun replaceSubscriptionHistoryFragment() {
        replaceFragmentBottomNav(
            AgentCreditsHistoryFragment.newInstance(),
            AgentCreditsHistoryFragment.javaClass.name
        )
    }


    private fun replaceCustomerProfileFragment() {
        replaceFragmentBottomNav(
            CustomerProfileFragment.newInstance(),
            CustomerProfileFragment.javaClass.name
        )
    }

    private fun replaceAddNewSubscriptionFragment() {
        replaceFragmentBottomNav(
            TopUpCreditsManuallyFragment.newInstance(),
            TopUpCreditsManuallyFragment.javaClass.name
        )
    }

    /**
     * The passed fragment is used only when no fragment with this tag exists yet, so a new
     * instance is discarded on later taps. For example, open history, then profile, then history
     * again: the third call finds the history tag, shows the first history fragment and ignores
     * the new one.
     */
    fun replaceFragmentBottomNav(fragment: Fragment?, tag: String?) {
        try {
            val mFragmentManager = supportFragmentManager
            // Hiding the current primary fragment before adding or showing the target keeps only
            // one tab visible at a time.
            var toFragment = mFragmentManager.primaryNavigationFragment
            val mFragmentTransaction = mFragmentManager.beginTransaction()
            if (toFragment != null) {
                mFragmentTransaction.hide(toFragment)
            }
            // A null fragment with an unknown tag throws at the non-null assertion, and the outer
            // catch then logs it and commits nothing.
            toFragment = if (!checkIfFragmentExists(tag)) {
                mFragmentTransaction.add(
                    binding.fragmentContainer.id,
                    fragment!!,
                    tag
                )
                fragment
            } else {
                // Reuse the already added fragment instead of adding a new one
                fragmentExists(tag)?.also {
                    mFragmentTransaction.show(it)
                }
            }
            try {
                // This is what the next call reads back as the fragment to hide.
                mFragmentTransaction.setPrimaryNavigationFragment(toFragment)
                mFragmentTransaction.setReorderingAllowed(true)
                // Allowing state loss lets a tab switch commit even after the activity state has
                // been saved, but that switch is not kept if the activity is later restored.
                mFragmentTransaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                // If setting the primary fragment or reordering throws, the already recorded hide,
                // add or show steps are still committed.
                mFragmentTransaction.commitAllowingStateLoss()
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Any other failure only logs, and the visible tab stays as it was.
            Log.d("exceptions", e.localizedMessage + " ss")
            e.printStackTrace()
        }
    }

    /**
     * The lookup also finds fragments restored after recreation, which is why a restored tab is
     * shown again rather than added a second time.
     */
    private fun checkIfFragmentExists(str: String?): Boolean {
        val mainFragmentManager =
            supportFragmentManager
        return mainFragmentManager.findFragmentByTag(str) != null
    }

    private fun fragmentExists(fName: String?): Fragment? {
        val mainFragmentManager =
            supportFragmentManager
        return mainFragmentManager.findFragmentByTag(fName)
    }
}
