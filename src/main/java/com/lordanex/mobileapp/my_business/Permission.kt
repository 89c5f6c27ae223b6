/*
 * Holds one permission node and its nested child permissions, plus the checked and expanded UI
 * flags that the adapter toggles; outside code can write only those two flags.
 */
package com.lordanex.mobileapp.my_business

class Permission {
    var id: Int? = null
        private set
    var title: String? = null
        private set
    var slug: String? = null
        private set
    var parentSlug: String? = null
        private set
    var permissions: List<Permission>? = null
        private set
    var checked = false
    var expanded = false
    /**
     * Looks at direct children only and does not recurse; returns an empty list when there are no
     * children, and skips checked children whose slug is null.
     */
    fun getCheckedSubPermissionsSlug(): List<String> {
        val checkedPermissions: MutableList<String> = ArrayList()
        permissions?.forEach { permission ->
            if (permission.checked) {
                permission.slug?.let {
                    checkedPermissions.add(it)
                }
            }
        }
        return checkedPermissions
    }
}
