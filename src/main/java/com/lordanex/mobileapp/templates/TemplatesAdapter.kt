/*
 * Shows a list of message templates in a RecyclerView, inflating one item layout per row and
 * binding the template to it through data binding. Each row has five buttons, and each button
 * passes the row's template to one of the callbacks given at construction. The list is fixed at
 * construction and read by position.
 */
package com.lordanex.mobileapp.templates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.databinding.ItemMessageTemplateBinding

class TemplatesAdapter(
    private val messageTemplates: List<MessageTemplates>,
    private val onEditSelected: (MessageTemplates) -> Unit,
    private val onPreviewSelected: (MessageTemplates) -> Unit,
    private val onWhatsAppClicked: (MessageTemplates) -> Unit,
    private val onSmsClicked: (MessageTemplates) -> Unit,
    private val onEmailClicked: (MessageTemplates) -> Unit
) :
    RecyclerView.Adapter<TemplatesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_template, parent, false)
        return ViewHolder(view)
    }

    /**
     * The binding is taken from the inflated view; when it is null, onBindViewHolder sets no data
     * and attaches no listeners for that row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMessageTemplateBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * Listeners read holder.absoluteAdapterPosition at click time instead of capturing position,
     * so a recycled or moved holder reports its current row. They are reassigned on every bind,
     * replacing the listeners of whatever row the holder showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.messageTemplate = messageTemplates[position]
        holder.binding?.fabEdit?.setOnClickListener {
            onEditSelected(messageTemplates[holder.absoluteAdapterPosition])
        }
        holder.binding?.fabPreview?.setOnClickListener {
            onPreviewSelected(messageTemplates[holder.absoluteAdapterPosition])
        }
        holder.binding?.fabEmail?.setOnClickListener {
            onEmailClicked(messageTemplates[holder.absoluteAdapterPosition])
        }
        holder.binding?.fabSms?.setOnClickListener {
            onSmsClicked(messageTemplates[holder.absoluteAdapterPosition])
        }
        holder.binding?.fabWhatsApp?.setOnClickListener {
            onWhatsAppClicked(messageTemplates[holder.absoluteAdapterPosition])
        }
    }

    override fun getItemCount(): Int {
        return messageTemplates.size
    }
}
