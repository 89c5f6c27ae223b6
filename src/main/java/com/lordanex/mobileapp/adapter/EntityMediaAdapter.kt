/*
 * Shows media attached to an entity as item_entity_media rows, each bound to its EntityMedia
 * record and the allowEditDelete flag. When a record has a thumbnail URL, PhotoLoadingUtils loads
 * it into the main photo view along with the record's update time. Taps on a row or its delete
 * icon go to the listener with the record at the holder's current position. resetAll empties the
 * list and redraws.
 */
package com.lordanex.mobileapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.databinding.ItemEntityMediaBinding
import com.lordanex.mobileapp.interfaces.OnMediaItemSelectedListener
import com.lordanex.mobileapp.utils.PhotoLoadingUtils

class EntityMediaAdapter(
    val context: Context,
    val mValues: ArrayList<EntityMedia>?,
    private val allowEditDelete: Boolean,
    private val onItemSelectedListener: OnMediaItemSelectedListener

) :
    RecyclerView.Adapter<EntityMediaAdapter.EntityMediaViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntityMediaViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_entity_media, parent, false
        ) as ItemEntityMediaBinding
        return EntityMediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EntityMediaViewHolder, position: Int) {
        holder.binding.entityMedia = mValues?.get(position)
        holder.binding.allowEditDelete = allowEditDelete
        if (mValues?.get(position)?.thumbnailUrl != null)
            PhotoLoadingUtils.loadImage(
                holder.itemView.context,
                holder.binding.ivMainPhoto,
                mValues!![position].thumbnailUrl,
                mValues!![position].updatedAt
            )
        // The position is read when the row is tapped, not when it is bound, so a row that moved
        // after binding reports the record now at its place.
        holder.binding.root.setOnClickListener {
            onItemSelectedListener.onItemSelected(mValues?.get(holder.absoluteAdapterPosition))
        }
        holder.binding.ivDelete.setOnClickListener {
            onItemSelectedListener.onDelete(mValues?.get(holder.absoluteAdapterPosition))
        }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = if (mValues != null) mValues.size else 0

    /**
     * Clears the very list passed to the constructor, since the adapter holds that same reference,
     * then redraws every row.
     */
    fun resetAll() {
        mValues?.clear()
        notifyDataSetChanged()
    }

    class EntityMediaViewHolder : RecyclerView.ViewHolder {
        lateinit var binding: ItemEntityMediaBinding

        constructor(itemView: View) : super(itemView)
        /**
         * The binding constructor hands its root view to the view constructor and keeps the
         * binding for onBindViewHolder.
         */
        constructor(itemView: ItemEntityMediaBinding) : this(itemView.root) {
            binding = itemView
        }
    }
}
