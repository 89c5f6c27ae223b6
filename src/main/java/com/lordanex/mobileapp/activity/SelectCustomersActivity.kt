/*
 * Opens a party picker for vendors, customers or investors, chosen by the "openFor" extra (1, 2 or
 * 3). It hosts the matching PersonsFragmentRevisionOne list in the frame holder and titles the
 * screen to match. The companion helpers start it for result from a fragment or an activity. When
 * the hosted list reports a pick through VendorConsumerSelectListener, the chosen Party is
 * returned under EXTRA_SELECTED_PERSON with RESULT_OK, and the screen closes. Any other openFor
 * value leaves the holder empty and the title blank.
 */
package com.lordanex.mobileapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.Party
import com.lordanex.mobileapp.databinding.ActivityCustomersBinding
import com.lordanex.mobileapp.fragments.PersonsFragmentRevisionOne
import com.lordanex.mobileapp.interfaces.VendorConsumerSelectListener
import com.lordanex.mobileapp.view_model.LocalDbViewModel
import com.lordanex.mobileapp.view_model.PersonViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCustomersActivity : Hilt_SelectCustomersActivity<PersonViewModel, ActivityCustomersBinding>(),
    VendorConsumerSelectListener {
  /**
   * Stays -1 until onCreate copies the extra. Until then getTitleStr returns an empty string.
   */
  private var transactionType = -1

  /**
   * The caller reads the Party back in onActivityResult, matched by the request code it passed to
   * the companion helper.
   */
  override fun onCustomerSelected(customer: Party) {
    val resultIntent = Intent()
    resultIntent.putExtra(EXTRA_SELECTED_PERSON, customer)
    setResult(Activity.RESULT_OK, resultIntent)
    finish()
  }

  override fun getTitleStr(): String {
    return when (transactionType) {
      1 -> getString(R.string.title_provider)
      2 -> getString(R.string.title_customers)
      3 -> getString(R.string.title_investors)
      else -> ""
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_customers)
    // A missing extra defaults to -1, which matches no branch below, so no fragment is added.
    val openFor = intent.getIntExtra("openFor", -1)
    transactionType = openFor
    // 1 = vendors, 2 = customers, 3 = investors
    when (openFor) {
      1 -> supportFragmentManager.beginTransaction()
        .replace(
          R.id.flFragmentHolder,
          PersonsFragmentRevisionOne.newInstanceVendorFragment(false),
          "PersonsFragmentRevisionOne"
        )
        .addToBackStack(null)
        .commit()
      2 -> supportFragmentManager.beginTransaction()
        .replace(
          R.id.flFragmentHolder,
          PersonsFragmentRevisionOne.newInstanceCustomerFragment(false),
          "PersonsFragmentRevisionOne"
        )
        .addToBackStack(null)
        .commit()
      3 -> supportFragmentManager.beginTransaction()
        .replace(
          R.id.flFragmentHolder,
          PersonsFragmentRevisionOne.newInstanceInvestorFragment(false),
          "PersonsFragmentRevisionOne"
        )
        .addToBackStack(null)
        .commit()
    }
  }

  /**
   * super first pops the fragment added with addToBackStack, and finish then closes the activity
   * anyway. A single back press therefore leaves the picker without returning a result.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  override fun getLayoutRes(): Int {
    return R.layout.activity_customers
  }

  override fun getViewModelClass(): Class<PersonViewModel> {
    return PersonViewModel::class.java
  }

  /**
   * No local-database view model class is supplied for this screen.
   */
  override fun getLocalDbViewModelClass(): Class<LocalDbViewModel>? {
    return null
  }

  companion object {
    const val EXTRA_SELECTED_PERSON = "extra_selected_customer"

    /**
     * Uses the fragment overload of startActivityForResult, so the result is delivered to that
     * fragment rather than its host activity.
     */
    fun selectCustomer(fragment: Fragment, requestCode: Int) {
      val customers = Intent(fragment.context, SelectCustomersActivity::class.java)
      customers.putExtra("openFor", 2)
      fragment.startActivityForResult(customers, requestCode)
    }

    fun selectVendor(fragment: Fragment, requestCode: Int) {
      val customers = Intent(fragment.context, SelectCustomersActivity::class.java)
      customers.putExtra("openFor", 1)
      fragment.startActivityForResult(customers, requestCode)
    }

    fun selectCustomer(activity: Activity, requestCode: Int) {
      val customers = Intent(activity, SelectCustomersActivity::class.java)
      customers.putExtra("openFor", 2)
      activity.startActivityForResult(customers, requestCode)
    }

    fun selectVendor(activity: Activity, requestCode: Int) {
      val customers = Intent(activity, SelectCustomersActivity::class.java)
      customers.putExtra("openFor", 1)
      activity.startActivityForResult(customers, requestCode)
    }

    /**
     * There is no fragment overload for investors; investor picking can only be started from an
     * activity.
     */
    fun selectInvestor(activity: Activity, requestCode: Int) {
      val customers = Intent(activity, SelectCustomersActivity::class.java)
      customers.putExtra("openFor", 3)
      activity.startActivityForResult(customers, requestCode)
    }
  }
}
