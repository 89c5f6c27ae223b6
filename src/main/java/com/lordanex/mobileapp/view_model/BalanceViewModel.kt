/*
 * Gathers balance figures in one coroutine (total stock worth, the balances of customers, vendors
 * and investors, and cash in hand) and posts them together as a single
 * BalanceInfoCustomerVendorStock. Each call to getBalanceDetail returns a new LiveData that
 * receives one value after all the repository reads have finished.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordanex.mobileapp.enums.UserTypeEnum
import com.lordanex.mobileapp.model.report_models.BalanceInfoCustomerVendorStock
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.repository.PersonRepository
import com.lordanex.mobileapp.repository.ProductsRepository
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BalanceViewModel @Inject constructor(
    application: Application,
    private val personRepository: PersonRepository,
    private val productsRepository: ProductsRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
):BaseModuleViewModel(application) {
    var balanceInfoCustomerVendorStock: BalanceInfoCustomerVendorStock? = null
    fun getBalanceDetail(): LiveData<BalanceInfoCustomerVendorStock> {
        val liveData = MutableLiveData<BalanceInfoCustomerVendorStock>()
        viewModelScope.launch {
            val stockWorth = productsRepository.getTotalStockWorth()

            // Walk-in customers are totalled with regular customers, and the default vendor with
            // vendors, because each list joins two user types; investors form a one-type list.
            val customerUsers = UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_CUSTOMER, UserTypeEnum.WALK_IN_CUSTOMER)
            val totalCustomersBalance = personRepository.getTotalBalanceSync(customerUsers).toDouble()

            val vendorUsers = UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_VENDOR, UserTypeEnum.DEFAULT_VENDOR)
            val totalVendorsBalance = personRepository.getTotalBalanceSync(vendorUsers).toDouble()

            val investorUsers = UserTypeEnum.makeList(UserTypeEnum.USER_TYPE_INVESTOR)
            val totalInvestorsBalance = personRepository.getTotalBalanceSync(investorUsers).toDouble()

            // The repository totals are converted to Double so they fit the numeric fields of the
            // summary object.
            val cashInHand = paymentMethodRepository.getTotalCashInHandSync().toDouble()
            // The arguments are positional, so this order (customers, vendors, stock worth, cash,
            // investors) has to match the constructor's parameter order.
            val balanceInfo = BalanceInfoCustomerVendorStock(
                totalCustomersBalance,
                totalVendorsBalance,
                stockWorth,
                cashInHand,
                totalInvestorsBalance
            )
            liveData.postValue(balanceInfo)
        }
        return liveData
    }

}
