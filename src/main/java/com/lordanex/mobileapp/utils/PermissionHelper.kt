/*
 * Gates an app action behind two checks and reports the outcome through
 * GeneralCallbackListener.onOperationResponse. The first check, isPermissionGranted, looks at the
 * action, the stored user's role and permission list, and a single-user resource flag. If that
 * passes and the ask-password setting is on, the stored TransactionSecurity config decides whether
 * the action is password-protected. In that case a modal prompt is shown and the answer arrives
 * later from its buttons. Callers therefore cannot assume the callback runs before
 * checkForPermission returns, and with a null context it never runs at all.
 */
package com.lordanex.mobileapp.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText

import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.TransactionsSecurityActivity
import com.lordanex.mobileapp.enums.PermissionEnum
import com.lordanex.mobileapp.enums.UserRoleEnum
import com.lordanex.mobileapp.interfaces.GeneralCallbackListener
import com.lordanex.mobileapp.model.Settings
import com.lordanex.mobileapp.model.TransactionSecurity

object PermissionHelper {

    fun checkForPermission(
        mContext: Context?,
        permissionEnum: PermissionEnum,
        showErrorOnPermissionDenied: Boolean,
        generalCallbackListener: GeneralCallbackListener?
    ) {
        if (mContext != null) {
            if (!isPermissionGranted(permissionEnum, mContext)) {
                // The denial goes to the listener before the optional message is shown.
                generalCallbackListener?.onOperationResponse(false)
                if (showErrorOnPermissionDenied) {
                    CommonMethods.showMessage(
                        mContext,
                        mContext.getString(R.string.you_dont_have_permission_for_this_action)
                    )
                }
            } else {
                // With this setting off, a granted permission succeeds at once and the security
                // config is never read.
                if (!Settings.getInstance(mContext).isAskPasswordOnNewActivity) {
                    generalCallbackListener?.onOperationResponse(true)
                } else {
                    val appAccessConfig: TransactionSecurity? =
                        UserPreferenceHelper(mContext).appAccessConfig
                    // With no stored security config, or one whose password is empty, granted
                    // actions are allowed. The enable-security action also opens the setup screen.
                    if (appAccessConfig == null || TextUtils.isEmpty(appAccessConfig.password)) {
                        if (permissionEnum == PermissionEnum.PERMISSION_ENABBLE_SECURITY) {
                            TransactionsSecurityActivity.open(mContext)
                        }
                        generalCallbackListener?.onOperationResponse(true)
                    } else {
                        // A config reaching this point has a non-empty password.
                        if (!TextUtils.isEmpty(appAccessConfig.password)) {
                            // Whether this action is protected by the password prompt
                            var askPassword = true
                            // Each listed action is protected only when its own flag in the config
                            // is set. Actions not listed here, such as
                            // PERMISSION_ENABBLE_SECURITY, keep the default of true and are always
                            // prompted. For example, PERMISSION_REPORTS with isViewStats false
                            // reports true at once without showing a dialog.
                            when (permissionEnum) {
                                PermissionEnum.PERMISSION_CUSTOMER_ADD_NEW -> askPassword =
                                    appAccessConfig.isAddNewCustomer
                                PermissionEnum.PERMISSION_PRODUCTS_ADD_NEW -> askPassword =
                                    appAccessConfig.isAddNewProduct
                                PermissionEnum.PERMISSION_ALL_TRANSACTION -> askPassword =
                                    appAccessConfig.isAddNewTransaction
                                PermissionEnum.PERMISSION_PAYMENT_METHOD -> askPassword =
                                    appAccessConfig.isBalanceInfo
                                PermissionEnum.PERMISSION_DATABASE_SETTINGS -> askPassword =
                                    appAccessConfig.isDatabaseSettings
                                PermissionEnum.PERMISSION_TRANSACTION_DELETE -> askPassword =
                                    appAccessConfig.isDeleteTransaction
                                PermissionEnum.PERMISSION_TRANSACTION_EDIT -> askPassword =
                                    appAccessConfig.isEditTransaction
                                PermissionEnum.PERMISSION_REPORTS -> askPassword =
                                    appAccessConfig.isViewStats
                                PermissionEnum.PERMISSION_TRANSACTION_VIEW_ALL -> askPassword =
                                    appAccessConfig.isViewTransaction
                                PermissionEnum.VIEW_SETTINGS -> askPassword =
                                    appAccessConfig.isOpenSettings
                                else -> {}
                            }
                            if (!askPassword) {
                                generalCallbackListener?.onOperationResponse(true)
                                // Returning here means no dialog is built for an unprotected
                                // action.
                                return
                            }
                            val dialog = Dialog(mContext)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            // The prompt is non-cancelable, so back presses and outside taps
                            // cannot close it. It ends only through Cancel, which reports false,
                            // or through a matching password, which reports true.
                            dialog.setCancelable(false)
                            dialog.setContentView(R.layout.lyt_dialog_password_prompt)
                            val etPassword = dialog.findViewById<View>(R.id.etPassword) as EditText
                            val btnOk = dialog.findViewById<View>(R.id.btnOk) as Button
                            val cancel = dialog.findViewById<View>(R.id.btnCancel) as Button
                            cancel.setOnClickListener {
                                generalCallbackListener?.onOperationResponse(false)
                                dialog.dismiss()
                            }
                            btnOk.setOnClickListener {
                                // The typed text must equal the stored password exactly. A
                                // mismatch shows an error and leaves the dialog open without
                                // calling the listener, so the user can retry.
                                if (appAccessConfig.password == etPassword.text.toString()) {
                                    generalCallbackListener?.onOperationResponse(true)
                                    dialog.dismiss()
                                } else {
                                    CommonMethods.showMessage(
                                        mContext,
                                        mContext.getString(R.string.invalid_password)
                                    )
                                }
                            }
                            // show() returns immediately, and the result is delivered later from
                            // one of the button handlers.
                            dialog.show()
                        } else {
                            if (permissionEnum == PermissionEnum.PERMISSION_ENABBLE_SECURITY) {
                                TransactionsSecurityActivity.open(mContext)
                            }
                            generalCallbackListener?.onOperationResponse(false)
                            if (showErrorOnPermissionDenied) {
                                CommonMethods.showMessage(
                                    mContext,
                                    mContext.getString(R.string.you_dont_have_permission_for_this_action)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Six actions are granted to everyone without reading the user. Any other action passes for
     * the admin role or when the is_single_user_app resource is true. Otherwise it passes only
     * when the stored user's permission list contains the action's value.
     */
    fun isPermissionGranted(
        permissionEnum: PermissionEnum,
        context: Context
    ): Boolean {
        if (permissionEnum == PermissionEnum.VIEW_SETTINGS) {
            return true
        }
        if (permissionEnum == PermissionEnum.PERMISSION_DATABASE_SETTINGS) {
            return true
        }
        if (permissionEnum == PermissionEnum.PERMISSION_ENABBLE_SECURITY) {
            return true
        }
        if (permissionEnum == PermissionEnum.PERMISSION_PAYMENT_METHOD) {
            return true
        }
        if (permissionEnum == PermissionEnum.PERMISSION_REPORTS) {
            return true
        }
        if (permissionEnum == PermissionEnum.PERMISSION_ALL_TRANSACTION) {
            return true
        }

        val userFromPreference = UserPreferenceHelper(context).userFromPreference

        // roleId is a string, so the admin role's value is converted with toString before
        // comparing. A missing user gives null here, which never matches.
        if (userFromPreference?.roleId == UserRoleEnum.USER_ROLE_ADMIN.value.toString()
            || context.resources.getBoolean(R.bool.is_single_user_app)
        ) {
            return true
        }
        // A missing user or a null permission list yields false.
        return userFromPreference?.permissionsList?.contains(permissionEnum.value) ?: false
    }
}
