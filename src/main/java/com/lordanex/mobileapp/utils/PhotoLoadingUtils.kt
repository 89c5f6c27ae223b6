/*
 * Builds one Glide request for each call and loads it into the view. The nullable overloads do
 * nothing when there is no context or view, and the view-only overload borrows the view's own
 * context.
 */
package com.lordanex.mobileapp.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads a url or local file path into an ImageView with Glide. The signature (e.g. updatedAt) makes
 * the cached image reload when it changes.
 */
object PhotoLoadingUtils {

    fun loadImage(context: Context?, imageView: ImageView?, url: String?, signature: String?) {
        if (context == null || imageView == null) return
        var request = Glide.with(context).load(url)
        // Without a signature, Glide keys the cached image on the url alone, so a changed image at
        // the same url is not reloaded.
        signature?.let { request = request.signature(ObjectKey(it)) }
        request.into(imageView)
    }

    fun loadImage(imageView: ImageView?, url: String?, updatedAt: String?) {
        imageView?.let { loadImage(it.context, it, url, updatedAt) }
    }

    fun loadImage(
        imageView: ImageView, url: String?, @DrawableRes loadingResId: Int,
        @DrawableRes errorResId: Int, radius: Int, listener: RequestListener<Drawable>?
    ) {
        var request = Glide.with(imageView.context).load(url).listener(listener)
        // A resource id of 0 adds no placeholder or error image, and a radius of 0 or less leaves
        // the corners square.
        if (loadingResId != 0) request = request.placeholder(loadingResId)
        if (errorResId != 0) request = request.error(errorResId)
        if (radius > 0) request = request.transform(RoundedCorners(radius))
        request.into(imageView)
    }
}
