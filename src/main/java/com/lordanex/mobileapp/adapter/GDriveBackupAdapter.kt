/*
 * Lists Google Drive backup files in the same item_cloud_backup row layout used for database
 * backups. Each bind derives the title from the Drive file name and parses the file description as
 * JSON into BackupMetadata. Both a row tap and a Restore tap send that file to the generic
 * callback.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.model.File
import com.google.gson.Gson
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemCloudBackupBinding
import com.lordanex.mobileapp.interfaces.GenericCallbackListener
import com.lordanex.mobileapp.model.BackupMetadata

class GDriveBackupAdapter(
    private val mValues: List<File?>?,
    private val backupSelectedListener: GenericCallbackListener<File?>
) :
    RecyclerView.Adapter<GDriveBackupAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemCloudBackupBinding>(
                LayoutInflater.from(
                    parent.context
                ),
                R.layout.item_cloud_backup, parent, false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mValues?.get(position)
        // Every occurrence of "-db.db" is removed from the name, so a file named weekly-db.db
        // shows as weekly.
        holder.binding?.backupTitle = item?.name?.replace("-db.db", "")
        holder.binding?.context = holder.itemView.context
        // Gson returns null for a null description, which gives null metadata; a new Gson instance
        // is created on every bind.
        holder.binding?.backupMetadata = Gson().fromJson(item?.description, BackupMetadata::class.java)
        holder.itemView.setOnClickListener {
            backupSelectedListener.onResponse(item)
        }
        holder.binding?.btnRestore?.setOnClickListener {
            backupSelectedListener.onResponse(item)
        }
    }

    override fun getItemCount(): Int = mValues?.size ?: 0


    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding = DataBindingUtil.bind<ItemCloudBackupBinding>(mView)
    }
}
