/*
 * Lists database backup records as clickable rows of the item_cloud_backup layout. Each bind fills
 * the row's binding with the backup time as the title, the context, and metadata derived from the
 * record. It then routes both a row tap and a Restore tap to the same backup-selected callback.
 */
package com.lordanex.mobileapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemCloudBackupBinding
import com.lordanex.mobileapp.interfaces.DbBackupSelectedListener
import com.lordanex.mobileapp.model.BackupDbMataData
import com.lordanex.mobileapp.model.BackupMetadata
import com.lordanex.mobileapp.utils.DateTimeUtils

class CloudBackupAdapter(
    private val mValues: List<BackupDbMataData?>?,
    private val backupSelectedListener: DbBackupSelectedListener
) :
    RecyclerView.Adapter<CloudBackupAdapter.ViewHolder>() {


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
        // The title is the record's backupTime run through DateTimeUtils; a null item or a null
        // time leaves the title null.
        holder.binding?.backupTitle = item?.backupTime?.let { DateTimeUtils.convertToDatabaseDateTimeFormat(it) }
        holder.binding?.context = holder.itemView.context
        // Metadata is built from the record only when the record exists, so a null entry binds
        // null metadata.
        holder.binding?.backupMetadata = if (item != null) BackupMetadata.from(item) else null
        holder.itemView.setOnClickListener {
            backupSelectedListener.onBackupSelected(item)
        }
        // The Restore button and the row share one action: both report the same item, which may be
        // null.
        holder.binding?.btnRestore?.setOnClickListener {
            backupSelectedListener.onBackupSelected(item)
        }
    }

    override fun getItemCount(): Int = mValues!!.size


    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding = DataBindingUtil.bind<ItemCloudBackupBinding>(mView)
    }
}
