package com.lordanex.mobileapp.home_v4.ui.more

/**
 * Request code used when opening the transaction security screen.
 */
const val REQUEST_CODE_SET_TRANSACTION_PERMISSIONS = 10

const val REQUEST_CODE_TRANSACTION_SETTINGS = 123
