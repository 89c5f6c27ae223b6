/*
 * Lifecycle states of a transaction. Each state pairs an integer code, a display string resource
 * and a lowercase event name, and the companion resolves a stored code back to its state.
 */
package com.lordanex.mobileapp.enums

import androidx.annotation.StringRes
import com.lordanex.mobileapp.R

enum class TransactionStateEnum(val value: Int,@StringRes val titleRes: Int,val firebaseEventName:String) {
    PENDING(1,R.string.state_pending,"pending"),
    IN_PROGRESS(2,R.string.state_in_progress,"in_progress"),
    COMPLETED(3,R.string.state_completed,"completed"),
    CANCELED(4,R.string.state_canceled,"canceled");


    companion object{
        /**
         * Linear scan over all states; returns null when stateId is null or matches no code, e.g.
         * 5 gives null.
         */
        fun findById(stateId: Int?): TransactionStateEnum? {
            for (tse in values()) {
                if(stateId!=null && tse.value == stateId){
                    return tse
                }
            }
            return null
        }
    }

}
