// Local replacement for Cloud Firestore (com.google.firebase.firestore), not the real library,
// which is not served and whose server can't be reached. Each document is a JSON file at
// filesDir/firebase-firestore/<collection>/<document>.json; set replaces it or, with
// SetOptions.merge(), merges into it field by field; get reads back the stored fields. Only the
// members the app calls are here; listeners run on the main thread.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.database.plainValue
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** Leaves a field out of what is written. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

class SetOptions private constructor() {
    companion object {
        private val MERGE = SetOptions()

        @JvmStatic
        fun merge(): SetOptions = MERGE
    }
}

class DocumentSnapshot internal constructor(val data: Map<String, Any>?) {
    fun exists() = data != null
}

class DocumentReference internal constructor(private val file: File) {

    fun set(data: Any): Task<Void> = set(data, null)

    fun set(data: Any, options: SetOptions?): Task<Void> = call {
        val tree = gson.toJsonTree(data).asJsonObject
        if (options != null && file.exists()) merge(read()!!, tree).also { file.writeText(it.toString()) }
        else file.apply { parentFile?.mkdirs() }.writeText(tree.toString())
        null
    }

    @Suppress("UNCHECKED_CAST")
    fun get(): Task<DocumentSnapshot> = call { DocumentSnapshot(plainValue(read()) as Map<String, Any>?) }

    private fun read() = if (file.exists()) JsonParser.parseString(file.readText()).asJsonObject else null

    private fun merge(into: JsonObject, from: JsonObject): JsonObject {
        for ((key, value) in from.entrySet()) {
            val old = into.get(key)
            into.add(key, if (old is JsonObject && value is JsonObject) merge(old, value) else value)
        }
        return into
    }

    private companion object {
        val gson = GsonBuilder().serializeNulls().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Exclude::class.java) != null
            override fun shouldSkipClass(clazz: Class<*>) = false
        }).create()

        @Suppress("UNCHECKED_CAST")
        fun <T> call(work: () -> Any?): Task<T> = try {
            Tasks.forResult(synchronized(FirebaseFirestore) { work() } as T)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }
}

class CollectionReference internal constructor(private val dir: File) {
    fun document(documentPath: String) = DocumentReference(File(dir, "$documentPath.json"))
}

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String) =
        CollectionReference(File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-firestore/$collectionPath"))

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
