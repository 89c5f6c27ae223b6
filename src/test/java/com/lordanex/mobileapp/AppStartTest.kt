/*
 * Starts the app from its manifest launcher intent and follows each screen as it hands over to the
 * next. Every screen is shown, given ten seconds of main-looper time, printed with its visible
 * texts and saved as a PNG. The single test checks that the run begins at the splash and, with no
 * stored user, ends at login.
 */
package com.lordanex.mobileapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lordanex.mobileapp.activity.LoginActivity
import com.lordanex.mobileapp.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a launcher does (README: "Start the app"): MyApplication, then the launcher activity of the
 * manifest, following every activity that gets started; prints each screen's texts and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun splashHandsOverToLoginWhenNoUserIsStored() {
        // Reaching this line shows that Robolectric built the application class and ran its
        // onCreate before the test body.
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertNotNull(app.appUpdateHelper) // set by MyApplication.onCreate
        val screens = StartRunner.run()
        // The first screen must be exactly the splash class; the last only needs to be a
        // LoginActivity or a subclass of it.
        assertEquals(SplashActivity::class.java, screens.first().javaClass)
        assertTrue(screens.last() is LoginActivity)
    }
}

object StartRunner {
    /**
     * The walk stops when a screen starts nothing or after maxScreens screens, which bounds runs
     * where screens keep opening one another. Returns an empty list when the package has no launch
     * intent.
     */
    fun run(maxScreens: Int = 6): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<Activity>()
        while (intent != null && screens.size < maxScreens) {
            val activity = screen<Activity>(intent)
            settle()
            screens += activity
            show(screens.size, activity)
            // Takes the next recorded start off this activity's list; only that one start is
            // followed, and null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        return screens
    }

    fun settle() {
        // Ten one-second steps advance the main looper's clock by ten seconds in all, so delayed
        // hand-overs such as a splash timer can run.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) }
    }

    fun show(n: Int, activity: Activity) {
        val root = activity.window.decorView.rootView
        println("screen $n: ${activity.javaClass.name}  texts: ${texts(root)}")
        // Before layout the root is 0 by 0, and a bitmap that size cannot be created, so no PNG is
        // written then.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val dir = File("target/screens").apply { mkdirs() }
            // Zero-padding keeps the files in screen order: the first screen, a SplashActivity,
            // becomes 01-SplashActivity.png.
            File(dir, "%02d-%s.png".format(n, activity.javaClass.simpleName)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
