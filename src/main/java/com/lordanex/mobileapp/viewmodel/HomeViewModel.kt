/*
 * Plugs this module's screens, Firebase login check and stored subscription into the hooks of
 * HomeViewModelBase. The navigation hooks each open one activity from the caller's Activity, and
 * the two subscription hooks use the inherited activeBusiness. The login hook hands the caller's
 * listener to FirebaseAuthHandler, so the answer comes back through that listener and not as a
 * return value. The subscription check reads only the locally stored preferences.
 */
package com.lordanex.mobileapp.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lordanex.mobileapp.activity.TransactionsSecurityActivity
import com.lordanex.mobileapp.dialog.SubscriptionDialog
import com.lordanex.mobileapp.extensions.isValidSubscription
import com.lordanex.mobileapp.home_v4.ui.HomeViewModelBase
import com.lordanex.mobileapp.interfaces.CallbackListenerFirebaseUser
import com.lordanex.mobileapp.my_business.MyBusinessActivity
import com.lordanex.mobileapp.my_business.MyBusinessSubscriptionActivity
import com.lordanex.mobileapp.network.FirebaseAuthHandler
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.repository.WareHouseRepository
import com.lordanex.mobileapp.utils.GoogleSDKManager
import javax.inject.Inject

/**
 * Every constructor argument goes straight to HomeViewModelBase. The base takes the person
 * repository before the payment method repository, which is the reverse of this constructor's
 * order.
 */
class HomeViewModel @Inject constructor(
    application: Application,
    productsRepository: ProductsRepository,
    wareHouseRepository: WareHouseRepository,
    paymentMethodRepository: PaymentMethodRepository,
    personRepository: PersonRepository,
    googleSDKManager: GoogleSDKManager
) : HomeViewModelBase(
    application,
    productsRepository,
    wareHouseRepository,
    personRepository,
    paymentMethodRepository,
    googleSDKManager
) {

    override fun openTransactionSecurityActivity(activity: Activity) {
        TransactionsSecurityActivity.open(activity)
    }

    override fun getLoggedInFirebaseUser(callbackListenerFirebaseUser: CallbackListenerFirebaseUser) {
        // check firebase user auth status; the result goes to the caller's listener
        FirebaseAuthHandler.isUserLoggedIn(callbackListenerFirebaseUser)
    }

    /**
     * Returns true only when the inherited preference helper holds a custom subscription and
     * isValidSubscription accepts it. A null subscription returns false before the validity check
     * runs.
     */
    override fun hasAnySubscriptionPlan(): Boolean {
        val customSubscription = userPreferenceHelper.customSubscription
        return customSubscription != null && customSubscription.isValidSubscription()
    }

    /**
     * The dialog's callback reads activeBusiness when it runs, not when the dialog is built, so it
     * opens the subscription screen for whichever business is active at that moment.
     */
    override fun openSubscriptionDialog(activity: Activity) {
        val subscriptionDialog: SubscriptionDialog =
            SubscriptionDialog(activity, {
                MyBusinessSubscriptionActivity.open(
                    activity,
                    activeBusiness
                )
            })
        subscriptionDialog.show()
    }

    /**
     * Opens the same screen as the dialog callback, but directly, without asking the user first.
     */
    override fun openSubscriptionActivity(activity: Activity) {
        MyBusinessSubscriptionActivity.open(activity, activeBusiness)
    }

    override fun openMyBusiness(activity: Activity) {
        MyBusinessActivity.open(activity)
    }

    fun checkActiveBusinessPermissions(): LiveData<Boolean> {
        return MutableLiveData()
    }

    fun hasViewBalancePermission(): Boolean {
        return true
    }

    fun isCloudBackEnabled(): Boolean {
        return true
    }

    override fun startSynchronizing(): Boolean {
        return false
    }
}
