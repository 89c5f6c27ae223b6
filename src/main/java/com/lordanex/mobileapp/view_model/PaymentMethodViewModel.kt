/*
 * Saves and removes PaymentMethod records, reporting each outcome through a new LiveData that a
 * viewModelScope coroutine fills once. Saving first marks a record that already has a slug as
 * updated, then hands it to addOrUpdate. When the repository reports a removal, the slug is also
 * logged in deletedRecordsRepository as a soft deletion and a database-activity event is raised.
 */
package com.lordanex.mobileapp.view_model

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lordanex.mobileapp.database.entities.PaymentMethod
import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.network.repository.DeletedRecordsRepository
import com.lordanex.mobileapp.repository.PaymentMethodRepository
import com.lordanex.mobileapp.utils.DbActivityListener
import com.lordanex.mobileapp.viewmodel.BaseModuleViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentMethodViewModel @Inject constructor(
    application: Application,
    private val deletedRecordsRepository: DeletedRecordsRepository,
    val paymentMethodRepository: PaymentMethodRepository,
) : BaseModuleViewModel(application) {
    fun savePaymentMethod(mPaymentMethod: PaymentMethod): MutableLiveData<Boolean> {
        val retVal = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // A null slug means the method has not been stored yet, so only existing records go
            // through setUpdatedStatus first.
            if (mPaymentMethod.slug != null) {
                paymentMethodRepository.setUpdatedStatus(mPaymentMethod)
            }

            retVal.postValue(
                paymentMethodRepository.addOrUpdate(mPaymentMethod)
            )
        }
        return retVal
    }

    fun removePaymentMethod(paymentMethod: PaymentMethod): LiveData<Boolean> {
        val retVal = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Removal uses the default deletion type, while the entry kept in
            // deletedRecordsRepository is marked DELETE_TYPE_SOFT.
            val removed = paymentMethodRepository.removeMethod(paymentMethod, getDefaultDeletionType())
            if (removed) {
                // A method without a slug is still reported as removed, but it leaves no deleted
                // record and raises no activity event.
                paymentMethod.slug?.run {
                    deletedRecordsRepository.addNewRecord(
                        this, EntityTypeEnum.ENTITY_TYPE_PAYMENT_METHOD, DeletionTypeEnum.DELETE_TYPE_SOFT
                    )
                    DbActivityListener.newDbActivity(
                        getApplication<Application>(),
                        18
                    )
                }
            }
            retVal.postValue(removed)
        }
        return retVal
    }
}
