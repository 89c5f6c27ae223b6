package com.lordanex.mobileapp.encryption

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Deterministic AES (CBC with a fixed IV), so the same text always gives the same key; used to key
 * user records by email. The output is URL-safe Base64 without '/', '.', '#', '$', '[' or ']'.
 */
object EasyAES {

    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest("com.lordanex.mobileapp.encryption.EasyAES".toByteArray()).copyOf(16), "AES"
    )

    fun encryptString(text: String?): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(16)))
        return Base64.encodeToString(
            cipher.doFinal((text ?: "").toByteArray(Charsets.UTF_8)),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }
}
