// Local replacement for the product's own cloud-function server (billing/credits and updates),
// which can't be had: a small HTTP server on 127.0.0.1 that answers InAppPurchaseApiInterface's
// and UpdateApiService's endpoints as an unpaid account, computed from each request: no
// subscription, zero credits, empty credit logs and bundles, the agent not eligible to add
// credits, renewal refused, and no update. It is not the real server and holds no data.
package com.lordanex.mobileapp.localserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.DataInputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import kotlin.concurrent.thread

object LocalCloudFunctionServer {

    /** Setting that names the cloud-function base URL; when it is unset this server is used. */
    const val URL_PROPERTY = "cloudFunctionUrl"

    private var url: String? = null

    /** The base URL the app calls: the [URL_PROPERTY] system property, else this server, started on first use. */
    @JvmStatic
    @Synchronized
    fun baseUrl(): String = System.getProperty(URL_PROPERTY) ?: url ?: start(0).also { url = it }

    /** Starts a server on [port] of 127.0.0.1 (0: any free port) and gives its base URL. */
    @JvmStatic
    fun start(port: Int): String {
        val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true, name = "local-cloud-functions") {
            while (true) server.accept().let { client -> thread(isDaemon = true) { serve(client) } }
        }
        return "http://127.0.0.1:${server.localPort}/"
    }

    /** Runs the server on its own, on the port given (default 8787), for a device or emulator to use. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 8787))
        Thread.currentThread().join()
    }

    private fun serve(client: Socket) {
        client.use {
            val input = DataInputStream(it.getInputStream().buffered())
            val requestLine = readLine(input)?.split(' ') ?: return
            var length = 0
            while (true) {
                val header = readLine(input)
                if (header.isNullOrEmpty()) break
                if (header.startsWith("content-length:", true)) length = header.substringAfter(':').trim().toInt()
            }
            val body = ByteArray(length).also { bytes -> input.readFully(bytes) }.toString(Charsets.UTF_8)
            val uri = URI(requestLine.getOrElse(1) { "/" })
            val query = uri.rawQuery.orEmpty().split('&').filter { p -> p.isNotEmpty() }.associate { p ->
                URLDecoder.decode(p.substringBefore('='), "UTF-8") to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8")
            }
            val (status, type, content) = answer(uri.path.substringAfterLast('/'), query, body)
            val bytes = content.toByteArray()
            it.getOutputStream().apply {
                write("HTTP/1.1 $status\r\nContent-Type: $type; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
                write(bytes)
                flush()
            }
        }
    }

    private fun readLine(input: InputStream): String? {
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c == -1) return if (line.isEmpty()) null else line.toString()
            if (c == '\n'.code) return line.toString().trimEnd('\r')
            line.append(c.toChar())
        }
    }

    private fun result(value: JsonElement) = JsonObject().apply { add("result", value) }.toString()

    private fun field(body: String, name: String) =
        runCatching { JsonParser.parseString(body).asJsonObject.get(name)?.asString }.getOrNull().orEmpty()

    private const val JSON = "application/json"

    /** The status line, content type and body for one request to [endpoint]. */
    private fun answer(endpoint: String, query: Map<String, String>, body: String): Triple<String, String, String> = when (endpoint) {
        "getBusinessSubscription" -> Triple("200 OK", JSON, result(JsonNull.INSTANCE))
        "getAvailableCredits" -> Triple("200 OK", JSON, result(JsonPrimitive(0.0)))
        "getClientCreditsLogs" -> Triple("200 OK", JSON, result(JsonObject()))
        "getAgentCreditsLogs" -> Triple("200 OK", JSON, result(JsonArray()))
        "getAvailableBundles" -> Triple("200 OK", JSON, result(JsonObject().apply { add("bundles", JsonArray()) }))
        "illigibleToAddUpCredits", "topUpCredits" ->
            Triple("403 Forbidden", "text/plain", "${field(body, "agent_email")} is not eligible to add up credits.")
        "renewBusinessSubscription" -> Triple(
            "402 Payment Required", JSON,
            result(JsonPrimitive("Renewal of ${query["businessSlug"]} refused: ${query["userEmail"]} has 0 credits."))
        )
        "checkForUpdates" -> Triple("200 OK", JSON, JsonObject().apply {
            addProperty("hasUpdate", false)
            addProperty("forceUpdate", false)
            addProperty("recommended", false)
            add("updateInfo", JsonObject().apply {
                addProperty("version", query["currentVersion"].orEmpty())
                addProperty("versionCode", query["currentVersionCode"]?.toIntOrNull() ?: 0)
                addProperty("downloadUrl", "")
                addProperty("releaseNotes", "")
            })
        }.toString())
        else -> Triple("404 Not Found", "text/plain", "No endpoint $endpoint")
    }
}
