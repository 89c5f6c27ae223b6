package com.lordanex.mobileapp.network.repository

import android.app.Application

import com.lordanex.mobileapp.enums.DeletionTypeEnum
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.repository.BaseRepository

import javax.inject.Inject

class DeletedRecordsRepository @Inject constructor(context: Application) : BaseRepository(context) {

    fun addNewRecord(slug: String, entityType: EntityTypeEnum, deleteTypeHard: DeletionTypeEnum) {
    }

}
