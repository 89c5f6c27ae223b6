/*
 * Converts businesses between the database entity and the app model by copying slug, id, address,
 * logo, email, phone and title; other fields keep the new object's initial values.
 */
package com.lordanex.mobileapp.my_business

import com.lordanex.mobileapp.model.Business

fun com.lordanex.mobileapp.database.entities.Business.toBusiness(): Business =
    Business().apply {
        slug = this@toBusiness.slug
        id = this@toBusiness.id
        address = this@toBusiness.address
        // The entity stores the logo as logoUrl, so both mappers translate between the two names.
        logo = this@toBusiness.logoUrl
        email = this@toBusiness.email
        phone = this@toBusiness.phone
        title = this@toBusiness.title
    }

fun Business.toDbEntity() = com.lordanex.mobileapp.database.entities.Business().apply {
    slug = this@toDbEntity.slug
    id = this@toDbEntity.id
    address = this@toDbEntity.address
    logoUrl = this@toDbEntity.logo
    email = this@toDbEntity.email
    phone = this@toDbEntity.phone
    title = this@toDbEntity.title
}
