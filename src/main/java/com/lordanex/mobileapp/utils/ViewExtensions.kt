/*
 * Adds a View extension that plays the app's rotate animation; the class itself is empty.
 */
package com.lordanex.mobileapp.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lordanex.mobileapp.R

class ViewExtensions

fun View.rotateAnimation() {
    val rotation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
    startAnimation(rotation)
}
