/*
 * Turns each NetworkResponse delivered to this Observer into feedback on the owning BaseActivity.
 * While a call runs it shows a loading indicator. On success it passes the payload to an optional
 * listener. On failure it shows an error dialog or message. The activity both shows the UI and
 * resolves strings, so updates should only arrive while it is alive.
 */
package com.lordanex.mobileapp.utils

import androidx.lifecycle.Observer
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.response_model.NetworkResponse

class NetworkCallStateObserver<T> constructor(
    val baseActivity: BaseActivity<*, *>,
    private val onDataReceivedListener: OnDataReceivedListener<T>?
) :
    Observer<NetworkResponse<T>> {
    override fun onChanged(networkResponse: NetworkResponse<T>) {
        when (networkResponse.state) {
            NetworkResponse.StateEnum.STATE_LOADING -> {
                // Loading only shows the indicator; the success and failure branches hide it, so a
                // call that never finishes leaves it visible.
                baseActivity.showLoading()
            }
            NetworkResponse.StateEnum.STATE_SUCCESS -> {
                baseActivity.hideLoading()
                // Data is forwarded only when both the payload and the listener are non-null; a
                // success with null data just hides the loader.
                networkResponse.data?.let { data -> onDataReceivedListener?.onDataReceived(data) }
            }
            NetworkResponse.StateEnum.STATE_FAILURE -> {
                baseActivity.hideLoading()
                when (networkResponse.error) {
                    NetworkResponse.ErrorEnum.ERROR_INVALID_EMAIL -> {
                        CommonMethods.showMessageDialog(baseActivity,
                            baseActivity.getString(R.string.invalid_email_contact_support),
                            baseActivity.getString(R.string.whats_app),
                            baseActivity.getString(R.string.email),
                            object :
                                GeneralCallbackListener {
                                // The dialog reports which of its two buttons was pressed: true
                                // goes to the WhatsApp contact path and false to the email
                                // feedback path, both with the same prefilled message.
                                override fun onOperationResponse(successListener: Boolean) {
                                    val msg =
                                        baseActivity.getString(R.string.hi_i_am_using_invalid_email)
                                            .format(
                                                "null"
                                            )
                                    if (successListener) {
                                        CommonMethods.contactUsingWhatsApp(baseActivity, msg)
                                    } else {
                                        Utils.feedback(baseActivity, msg)
                                    }
                                }

                            })
                    }
                    NetworkResponse.ErrorEnum.ERROR_NO_INTERNET_CONNECTION -> {
                        CommonMethods.showMessageDialog(
                            baseActivity,
                            baseActivity.getString(R.string.msg_no_internet_connection_found)
                        )
                    }
                    else -> {
                        // Any other error shows the server's message when there is one, falling
                        // back to the generic error string.
                        CommonMethods.showMessage(
                            baseActivity,
                            networkResponse.message ?: baseActivity.getString(R.string.some_error_occor)
                        )
                    }
                }
            }
            else -> {}
        }
    }

    interface OnDataReceivedListener<T> {
        fun onDataReceived(data: T)
    }
}
