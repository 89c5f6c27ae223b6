package com.lordanex.mobileapp.db_scripts

/**
 * Stateless holder for database scripts, used as one shared object.
 */
object DataBaseScripts {
    fun deleteAllData(activeBusinessSlug: String?, application: Any) {

    }
}
