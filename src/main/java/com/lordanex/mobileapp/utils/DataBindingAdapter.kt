/*
 * Data-binding adapters for image loading and for a two-way numeric amount on text views. Image
 * attributes are handed straight to PhotoLoadingUtils. The amount binding forms a loop: setAmount
 * writes the value as text, the text watcher calls the binding's listener on every change, and the
 * binding then reads the value back through getAmount.
 */
package com.lordanex.mobileapp.utils

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.bumptech.glide.request.RequestListener

import kotlin.jvm.JvmStatic

object DataBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["image_url", "image_loading", "image_error", "radius", "listener"],
        requireAll = false
    )
    /**
     * With requireAll false, any subset of these attributes triggers the adapter; unset ones
     * arrive as 0 for the resource ids and radius, and as null for url and listener.
     */
    fun loadImage(
        imageView: ImageView?, url: String?,
        @DrawableRes loadingResId: Int,
        @DrawableRes errorResId: Int, radius: Int,
        listener: RequestListener<Drawable>?
    ) {
        PhotoLoadingUtils.loadImage(imageView!!, url, loadingResId, errorResId, radius, listener)
    }

    @JvmStatic
    @BindingAdapter(
        value = ["image_url", "updated_at"],
        requireAll = false
    )
    fun loadImage(imageView: ImageView?, url: String?, updatedAt: String?) {
        PhotoLoadingUtils.loadImage(imageView, url, updatedAt)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("amount")
    fun setAmount(textView: TextView, amount: Double) {
        // Compares with the parsed current text so a value already shown is not written again;
        // rewriting it would fire the watcher again and move the cursor while the user types.
        if (getAmount(textView) != amount) {
            textView.text = amount.toString()
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "amount")
    fun getAmount(textView: TextView): Double {
        val amount = textView.text.toString()
        return NumberParser.toDouble(amount)
    }

    @JvmStatic
    @BindingAdapter(value = ["amountAttrChanged"])
    fun setOnTextChangedListener(
        textView: TextView,
        listener: InverseBindingListener
    ) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Fires on each keystroke, so the bound field is updated as the user types rather
                // than only when editing ends.
                listener.onChange()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }
}
