// Local stand-in for Firebase Authentication (com.google.firebase.auth), not the real library,
// which is not served. Accounts live on this device in filesDir/firebase-auth.json (passwords
// salted and hashed); sign-in checks them. Only the members the app calls are here. Tasks are
// the real play-services-tasks ones, so listeners run on the main thread. The instance of a second
// FirebaseApp keeps its own signed-in user (in memory only) over the same accounts.
package com.google.firebase.auth

import android.util.Base64
import android.util.Patterns
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.gson.Gson
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class AuthCredential internal constructor(internal val email: String?, internal val password: String?)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}

/** Google credentials name the account last signed in with Google Sign-In on this device. */
object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(null, null)
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseUser internal constructor(val uid: String, val email: String?, val isAnonymous: Boolean) {

    /**
     * This sends no email and succeeds at once, while real Firebase mails a verification link.
     */
    fun sendEmailVerification(): Task<Void> = FirebaseAuth.call { Unit }

    fun reauthenticate(credential: AuthCredential): Task<Void> = FirebaseAuth.call {
        val account = FirebaseAuth.getInstance().check(credential.email ?: "", credential.password ?: "")
        if (account.uid != uid) throw FirebaseAuthException("ERROR_USER_MISMATCH", "The credential is for another account.")
    }

    /**
     * Real Firebase can reject this with a recent-login error; this stub never asks for a recent
     * sign-in.
     */
    fun updatePassword(password: String): Task<Void> = FirebaseAuth.call {
        val auth = FirebaseAuth.getInstance()
        val account = auth.store.users[uid] ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "The account no longer exists.")
        FirebaseAuth.checkStrength(password)
        account.salt = FirebaseAuth.salt()
        account.hash = FirebaseAuth.hash(account.salt!!, password)
        auth.save()
    }

    /**
     * Real Firebase can require a recent sign-in before deleting; this stub deletes at once.
     */
    fun delete(): Task<Void> = FirebaseAuth.call {
        val auth = FirebaseAuth.getInstance()
        auth.store.users.remove(uid) ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "The account no longer exists.")
        if (auth.store.current == uid) auth.store.current = null
        auth.save()
    }
}

class FirebaseAuth private constructor(private val file: File, private val main: FirebaseAuth? = null) {

    internal class Account(val uid: String, val email: String?, var salt: String?, var hash: String?, val anonymous: Boolean)
    internal class Store(val users: MutableMap<String, Account> = LinkedHashMap(), var current: String? = null)

    internal val store: Store = main?.let { Store(it.store.users) }
        ?: if (file.exists()) Gson().fromJson(file.readText(), Store::class.java) else Store()

    val currentUser: FirebaseUser?
        get() = synchronized(this) { current()?.let { FirebaseUser(it.uid, it.email, it.anonymous) } }

    private fun current() = store.current?.let { store.users[it] }

    val uid: String?
        get() = currentUser?.uid

    internal fun save(): Unit = main?.save() ?: file.apply { parentFile?.mkdirs() }.writeText(Gson().toJson(store))

    internal fun check(email: String, password: String): Account {
        requireEmail(email)
        val account = find(email) ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "No account has this email.")
        if (account.hash == null || account.hash != hash(account.salt!!, password))
            throw FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is wrong.")
        return account
    }

    private fun requireEmail(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            throw FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
    }

    private fun find(email: String) = store.users.values.firstOrNull { !it.anonymous && it.email.equals(email, true) }

    private fun signIn(account: Account): AuthResult {
        store.current = account.uid
        save()
        return AuthResult(currentUser)
    }

    private fun newAccount(email: String?, password: String?): Account {
        val salt = password?.let { salt() }
        val account = Account(UUID.randomUUID().toString().replace("-", ""), email, salt, password?.let { hash(salt!!, it) }, email == null)
        store.users[account.uid] = account
        return account
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = call { signIn(check(email, password)) }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = call {
        requireEmail(email)
        checkStrength(password)
        if (find(email) != null)
            throw FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "Another account already has this email.")
        signIn(newAccount(email, password))
    }

    fun signInAnonymously(): Task<AuthResult> = call {
        signIn(current()?.takeIf { it.anonymous } ?: newAccount(null, null))
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = call {
        if (credential.password != null) signIn(check(credential.email ?: "", credential.password))
        else {
            val email = GoogleSignIn.getLastSignedInAccount(FirebaseApp.getInstance().applicationContext)?.email
                ?: throw FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "No Google account is signed in on this device.")
            signIn(find(email) ?: newAccount(email, null))
        }
    }

    /**
     * This checks only that the account exists and sends no reset email, unlike real Firebase.
     */
    fun sendPasswordResetEmail(email: String): Task<Void> = call {
        requireEmail(email)
        find(email) ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "No account has this email.")
        Unit
    }

    fun signOut() {
        synchronized(this) {
            store.current = null
            save()
        }
    }

    companion object {
        private var instance: FirebaseAuth? = null
        private val apps = HashMap<String, FirebaseAuth>()

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseAuth {
            val file = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-auth.json")
            return instance?.takeIf { it.file == file } ?: FirebaseAuth(file).also { instance = it }
        }

        /** The instance of [app]: a named app signs in and out apart from the default one. */
        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseAuth {
            val main = getInstance()
            if (app.name == FirebaseApp.DEFAULT_APP_NAME) return main
            return apps[app.name]?.takeIf { it.main === main } ?: FirebaseAuth(main.file, main).also { apps[app.name] = it }
        }

        /** Runs [work] on the store and gives a finished Task; a thrown exception fails it. */
        @Suppress("UNCHECKED_CAST")
        internal fun <T> call(work: () -> Any): Task<T> = try {
            // The work runs on the caller's thread and the Task is already finished when returned,
            // while real Firebase tasks complete later after a network call.
            val result = synchronized(getInstance()) { work() }
            Tasks.forResult(if (result is Unit) null else result as T)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

        internal fun checkStrength(password: String) {
            if (password.length < 6)
                throw FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must have at least 6 characters.")
        }

        internal fun salt(): String = Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)

        internal fun hash(salt: String, password: String): String = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()), Base64.NO_WRAP
        )
    }
}
