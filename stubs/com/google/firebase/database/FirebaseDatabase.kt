// Local replacement for Firebase Realtime Database (com.google.firebase.database), not the real
// library, which is not served and whose server can't be reached. One JSON tree is kept in
// filesDir/firebase-database.json: setValue writes (null deletes), get and single-value listeners
// read the stored values back as maps, lists, strings, numbers and booleans. Only the members the
// app calls are here; listeners run on the main thread.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** Leaves a field out of what is written. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

class DatabaseError internal constructor(val message: String?)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DataSnapshot internal constructor(val value: Any?)

class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: List<String>) {

    fun child(pathString: String) = DatabaseReference(db, path + pathString.split('/').filter { it.isNotEmpty() })

    fun get(): Task<DataSnapshot> = db.call { root ->
        var node: JsonElement? = root
        for (key in path) node = (node as? JsonObject)?.get(key)
        DataSnapshot(plainValue(node))
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        get().addOnSuccessListener { listener.onDataChange(it) }
            .addOnFailureListener { listener.onCancelled(DatabaseError(it.message)) }
    }

    fun setValue(value: Any?): Task<Void> = db.call { root ->
        var node: JsonObject = root
        for (key in path.dropLast(1)) node = node.get(key) as? JsonObject ?: JsonObject().also { node.add(key, it) }
        val tree = db.gson.toJsonTree(value)
        if (tree.isJsonNull) node.remove(path.last()) else node.add(path.last(), tree)
        db.file.apply { parentFile?.mkdirs() }.writeText(root.toString())
        null
    }

    override fun toString() = "/" + path.joinToString("/")
}

class FirebaseDatabase private constructor(internal val file: File) {

    internal val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Exclude::class.java) != null
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    private val root: JsonObject = if (file.exists()) JsonParser.parseString(file.readText()).asJsonObject else JsonObject()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    /** Runs [work] on the tree and gives a finished Task; a thrown exception fails it. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> call(work: (JsonObject) -> Any?): Task<T> = try {
        Tasks.forResult(synchronized(this) { work(root) } as T)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseDatabase {
            val file = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-database.json")
            return instance?.takeIf { it.file == file } ?: FirebaseDatabase(file).also { instance = it }
        }
    }
}

/** Stored JSON as the plain values Firebase gives back: whole numbers as Long, others as Double. */
internal fun plainValue(node: JsonElement?): Any? = when {
    node == null || node.isJsonNull -> null
    node.isJsonObject -> node.asJsonObject.entrySet().associateTo(LinkedHashMap<String, Any?>()) { it.key to plainValue(it.value) }
    node.isJsonArray -> node.asJsonArray.map { plainValue(it) }
    node.asJsonPrimitive.isNumber -> node.asString.let { it.toLongOrNull() ?: it.toDouble() }
    node.asJsonPrimitive.isBoolean -> node.asBoolean
    else -> node.asString
}
