/*
 * Builds a credit-cost breakdown for a business subscription and runs three repository calls:
 * loading the active subscription, loading the user's credits, and saving or renewing a
 * subscription. Each call launches a coroutine in viewModelScope and returns a new LiveData that
 * receives at most one NetworkResponse. The slug-based calls need selectedBusiness set first.
 * Thrown exceptions are logged and posted as NetworkResponse.build(e), so observers see failures
 * as responses rather than crashes.
 */
package com.lordanex.mobileapp.my_business

import android.app.Application
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.model.Business
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.utils.RemoteConfigHelper
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyBusinessSubscriptionViewModel @Inject constructor(
    application: Application,
    private val inAppPurchaseRepository: InAppPurchaseRepository
) : BaseModuleViewModel(application) {
    var selectedBusiness: Business? = null
    var activeBusinessSubscription: BusinessSubscription? = null
    /**
     * Overwritten with response.data on each loadAvailableCredits call, so it can become null when
     * the response carries no data.
     */
    private var userAvailableCredits: Double? = 0.0

    fun getCreditsCalculationStr(
        context: Context,
        totalMembersInBusiness: Int,
        subscriptionDuration: String,
        showDetail: Boolean
    ): SpannableStringBuilder {

        // The human-readable duration title is mapped back to its enum to get a month count, which
        // multiplies both charge components.
        val durationins =
            BusinessSubscription.DurationEnum.findByTitle(
                subscriptionDuration,
                context
            ).months

        // Example: 5 members, a member charge of 2 and 3 months give 5 * 2 * 3 = 30; an initial
        // charge of 10 gives 10 * 3 = 30, so the total line shows 60.
        val memberCharges =
            totalMembersInBusiness * RemoteConfigHelper.getMemberCharges() * durationins
        val initialCharges =
            RemoteConfigHelper.getInitialCharges() * durationins

        val stringBuilder = SpannableStringBuilder()

        // With showDetail, the initial and member charge lines come before the total; without it,
        // only the total line is built.
        if (showDetail) {
            stringBuilder.append(context.getString(R.string.initial_charges))
                .append(": ")
                .append(initialCharges.toString())
                .append("\n")
            stringBuilder.append(context.getString(R.string.members_charges))
                .append(": ")
                .append(totalMembersInBusiness.toString())
                .append(" * ")
                .append(RemoteConfigHelper.getMemberCharges().toString())
                .append(" * ")
                .append(durationins.toString())
                .append(" = ")
                .append(memberCharges.toString())
                .append("\n")
        }

        stringBuilder.append(context.getString(R.string.total_payable_after_every))
            .append(" ")
            .append(subscriptionDuration)
            .append(" = ")
            .append((initialCharges + memberCharges).toString())
            .append(" ")
            .append(context.getString(R.string.credits))

        return stringBuilder
    }

    fun saveAndRenewSubscription(
        totalMembersInBusiness: Int,
        subscriptionDurationEnum: BusinessSubscription.DurationEnum
    ): LiveData<NetworkResponse<BusinessSubscription>> {
        val liveData = MutableLiveData<NetworkResponse<BusinessSubscription>>()
        // When an active subscription is already loaded, it is sent as-is and the member count and
        // duration passed here are ignored.
        val subscription =
            activeBusinessSubscription ?: getDefaultBusinessSubscription(
                totalMembersInBusiness,
                subscriptionDurationEnum.durationCode
            )

        viewModelScope.launch {
            try {
                val slug = selectedBusiness?.slug
                val email = getLoggedInUser()?.email
                // A missing or empty email or slug posts an empty NetworkResponse and makes no
                // repository call.
                if (email == null || email.isNullOrEmpty() || slug == null || slug.isNullOrEmpty()) {
                    return@launch liveData.postValue(
                        NetworkResponse()
                    )
                }

                // The repository is addressed by a key built from both the user's email and the
                // business slug, not by the slug alone.
                val businessSlug =
                    BusinessSlugBuilder.buildBusinessSlug(email, slug)
                // This email is read from preferences separately from getLoggedInUser; if it is
                // null the coroutine ends and the LiveData never receives a value.
                val email1 =
                    userPreferenceHelper.userFromPreference?.email ?: return@launch
                val response =
                    inAppPurchaseRepository.renewSubscription(businessSlug, email1, subscription)
                liveData.postValue(response)
            } catch (e: Exception) {
                MyLogger.logException(e)
                liveData.postValue(NetworkResponse.build(e))
            }
        }
        return liveData
    }

    fun loadActiveBusinessSubscription(): LiveData<NetworkResponse<BusinessSubscription>> {
        val liveData = MutableLiveData<NetworkResponse<BusinessSubscription>>()

        viewModelScope.launch {
            try {
                val email = getLoggedInUser()?.email
                val slug = selectedBusiness?.slug
                // Same guard as in saveAndRenewSubscription: observers get an empty response
                // instead of a request with a partial key.
                if (email == null || email.isNullOrEmpty() || slug == null || slug.isNullOrEmpty()) {
                    liveData.postValue(
                        NetworkResponse()
                    )
                    return@launch
                }
                val businessSlug =
                    BusinessSlugBuilder.buildBusinessSlug(email, slug)
                val response = inAppPurchaseRepository.getActiveBusinessSubscription(businessSlug)
                liveData.postValue(response)
            } catch (e: Exception) {
                MyLogger.logException(e)
                liveData.postValue(NetworkResponse.build(e))
            }
        }
        return liveData
    }

    fun loadAvailableCredits(): LiveData<NetworkResponse<Double>> {
        val liveData = MutableLiveData<NetworkResponse<Double>>()

        viewModelScope.launch {
            try {
                // With no stored user email nothing is posted, so observers of this LiveData stay
                // without a value.
                val email = userPreferenceHelper.userFromPreference?.email ?: return@launch
                val response =
                    inAppPurchaseRepository.getAvailableCredits(email)
                // The credit balance is cached before posting so later reads of
                // userAvailableCredits match what observers received.
                userAvailableCredits = response.data
                liveData.postValue(response)
            } catch (e: Exception) {
                MyLogger.logException(e)
                liveData.postValue(NetworkResponse.build(e))
            }
        }
        return liveData
    }

    /**
     * Used as the fallback in saveAndRenewSubscription; only the duration code and member count
     * vary, while the remaining numeric fields and the trailing 0L are fixed.
     */
    fun getDefaultBusinessSubscription(
        membersInBusiness: Int,
        durationCode: String
    ): BusinessSubscription = BusinessSubscription(
        durationCode,
        membersInBusiness,
        1000,
        500,
        500,
        100,
        0L
    )
}
