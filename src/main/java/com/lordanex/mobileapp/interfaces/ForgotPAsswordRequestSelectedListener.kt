/*
 * Three callbacks for one non-null ForgotPasswordRequest, handling it as valid, as invalid, or for
 * deletion.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.model.ForgotPasswordRequest

interface ForgotPAsswordRequestSelectedListener {
    fun onValidRequest(item: ForgotPasswordRequest)
    fun onInvalidRequest(item: ForgotPasswordRequest)
    fun deleteRequest(item: ForgotPasswordRequest)
}
