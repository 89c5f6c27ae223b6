/*
 * Describes one file transfer in a backup: whether the file is added or deleted, whether it is an
 * image or a database, its input and destination paths and the resulting cloud URL. Status starts
 * as queued, and each enum pairs its constants with fixed integer codes.
 */
package com.lordanex.mobileapp.model

import java.io.File

class BackupJob(jobTypeEnum: BackupJobTypeEnum?) {
    var inputPath: String? = null
    var destPath: String? = null
    var newCloudUrl: String? = null

    var jobType: BackupJobTypeEnum? = jobTypeEnum
    var jobStatus: BackupJobStatusEnum? = BackupJobStatusEnum.BACKUP_JOB_STATUS_QUEUE
    var fileType: BackupFileTypeEnum? = null

    enum class BackupJobStatusEnum(val jobStatus: Int) {
        BACKUP_JOB_STATUS_QUEUE(1),
        BACKUP_JOB_STATUS_SUCCESS(2),
        BACKUP_JOB_STATUS_FAILED(3)
    }

    enum class BackupJobTypeEnum(val type: Int) {
        JOB_TYPE_ADD_NEW(1),
        JOB_TYPE_DELETE_EXISTING(2)
    }

    enum class BackupFileTypeEnum(val type: Int) {
        BACKUP_FILE_TYPE_IMAGE(1),
        BACKUP_FILE_TYPE_DATABASE(2)
    }

    override fun toString(): String {
        return "Input $inputPath  dest  $destPath"
    }

    /**
     * Both helpers read the file at inputPath, so it must be set first, because File rejects a
     * null path.
     */
    fun getFileName(): String {
        return File(inputPath).name
    }

    /**
     * A file that does not exist reports length 0, so this returns "0".
     */
    fun getFileSize(): String {
        return File(inputPath).length().toString() + ""
    }
}
