/*
 * Runs a subclass's three-step job: onPreExecute on the calling thread, doInBackground on a worker
 * thread, then onPostExecute with that result posted to the main looper.
 */
package com.lordanex.mobileapp.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class AsyncTasks<T> {
    /**
     * A single worker thread per instance, so repeated execute calls queue their background work
     * in order.
     */
    private val executors: ExecutorService = Executors.newSingleThreadExecutor()

    private fun startBackground() {
        onPreExecute()
        executors.execute {
            val result = doInBackground()
            // Deliver the result on the main thread
            Handler(Looper.getMainLooper())
                .post { onPostExecute(result) }
        }
    }

    fun execute() {
        startBackground()
    }

    fun shutdown() {
        executors.shutdown()
    }

    fun isShutdown(): Boolean {
        return executors.isShutdown
    }

    abstract fun onPreExecute()
    abstract fun doInBackground(): T
    abstract fun onPostExecute(result: T)

    class Result<T> {
        var success = false
        var message: String? = null
        var data: T? = null
    }
}
