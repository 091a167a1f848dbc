/*
 * Runs the stub server as a child process for the span of a `use` block and stops it in close.
 */
package com.example.myimagelogapp

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Runs stubs/BackendServer.java on the port that R.string.base_url names. */
class TestBackend(newsFile: File? = null) : AutoCloseable {
    private val process = ProcessBuilder(listOfNotNull("java", "stubs/BackendServer.java", "8080", newsFile?.path))
        .redirectErrorStream(true).start()

    init {
        // Stderr is merged into this stream, so a startup error line, or an early exit that yields
        // null, fails the check. A successful check means the server is already accepting
        // requests.
        check(process.inputStream.bufferedReader().readLine()?.startsWith("listening") == true)
    }

    fun get(path: String): String =
        (URL("http://127.0.0.1:8080$path").openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()

    override fun close() {
        process.destroy()
        process.waitFor()
    }
}
