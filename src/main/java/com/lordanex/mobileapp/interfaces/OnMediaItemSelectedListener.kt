/*
 * Callbacks for choosing or deleting an EntityMedia item; both may receive null.
 */
package com.lordanex.mobileapp.interfaces

import com.lordanex.mobileapp.database.entities.EntityMedia

interface OnMediaItemSelectedListener {
    fun onItemSelected(entityMedia: EntityMedia?)
    fun onDelete(entityMedia: EntityMedia?)
}
