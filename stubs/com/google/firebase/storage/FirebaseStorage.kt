// Local replacement for Cloud Storage for Firebase (com.google.firebase.storage), not the real
// library, which is not served and whose server can't be reached. Objects are files under
// filesDir/firebase-storage/<path>: putFile copies a file in, getFile copies it out, delete
// removes it, and the download URL is the stored file's file:// Uri. Only the members the app
// calls are here; copies run off the main thread and listeners run on the main thread.
package com.google.firebase.storage

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** An upload; progress listeners hear of the bytes sent before the success listeners run. */
class UploadTask internal constructor(private val task: Task<TaskSnapshot>) : Task<UploadTask.TaskSnapshot>() {

    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)

    private val progressListeners = ArrayList<(TaskSnapshot) -> Unit>()

    init {
        task.addOnSuccessListener { snapshot -> synchronized(progressListeners) { progressListeners.toList() }.forEach { it(snapshot) } }
    }

    fun addOnProgressListener(listener: (TaskSnapshot) -> Unit) = apply { synchronized(progressListeners) { progressListeners += listener } }

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnFailureListener(listener: OnFailureListener) = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener) = apply { task.addOnFailureListener(executor, listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener) = apply { task.addOnCanceledListener(executor, listener) }
    override fun <R> continueWithTask(continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> = task.continueWithTask(continuation)
    override fun getException() = task.exception
    override fun getResult(): TaskSnapshot = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot = task.getResult(exceptionType)
    override fun isCanceled() = task.isCanceled
    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
}

class StorageReference internal constructor(private val segments: List<String>) {

    private val file get() = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage/" + segments.joinToString("/"))

    val path: String
        get() = "/" + segments.joinToString("/")

    val downloadUrl: Task<Uri>
        get() = if (file.isFile) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(missing())

    fun child(pathString: String) = StorageReference(segments + pathString.split('/').filter { it.isNotEmpty() })

    fun putFile(uri: Uri): UploadTask = UploadTask(background {
        val target = file.apply { parentFile?.mkdirs() }
        val size = File(uri.path!!).copyTo(target, true).length()
        UploadTask.TaskSnapshot(size, size)
    })

    /** Copies the stored object into [destination]; the result is the number of bytes. */
    fun getFile(destination: File): Task<Long> = background {
        if (!file.isFile) throw missing()
        file.copyTo(destination, true).length()
    }

    fun delete(): Task<Void> = background {
        if (!file.delete()) throw missing()
        null
    }

    private fun missing() = FileNotFoundException("No object at $path")

    private companion object {
        val io: Executor = Executors.newSingleThreadExecutor { Thread(it, "storage").apply { isDaemon = true } }

        /** Runs [work] on the storage thread; the Task ends with its result or its exception. */
        fun <T> background(work: () -> T?): Task<T> = TaskCompletionSource<T>().also { source ->
            io.execute {
                try {
                    source.setResult(work())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }.task
    }
}

class FirebaseStorage private constructor() {

    val reference: StorageReference
        get() = StorageReference(emptyList())

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
