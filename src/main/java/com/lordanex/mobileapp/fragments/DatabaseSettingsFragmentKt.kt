package com.lordanex.mobileapp.fragments

/**
 * Must differ from the other request codes handled in onActivityResult.
 */
const val REQUEST_CODE_PICK_DB_FILE = 10

const val REQUEST_CODE_SUBSCRIBE = 11
