/*
 * Describes an invitation of a member to a business identified by slug, with a numeric role id and
 * permission names.
 */
package com.lordanex.mobileapp.model

class BusinessMemberInvite(
    val businessSlug: String,
    val user: InvitedMember,
    val roleId: Int,
    val permissions: List<String>,
    val createNew: Boolean
) {
    class InvitedMember(
        val email: String,
        val password: String,
        val roleId: String
    ) {
        companion object {
            /**
             * Throws NullPointerException if the user's email, password or roleId is null.
             */
            fun fromUser(user: User): InvitedMember {
                return with(user) {
                    InvitedMember(
                        email = email!!,
                        password = password!!,
                        roleId = roleId!!
                    )
                }
            }
        }
    }
}
