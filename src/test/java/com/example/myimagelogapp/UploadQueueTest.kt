/*
 * Checks the upload queue screen, which is reached by long-pressing the create button, while
 * upload worker runs are recorded. One run succeeds against the stub backend and one fails after
 * the backend is closed. Each row is read as its title, status and meta text.
 */
package com.example.myimagelogapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.worker.UploadWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadQueueTest {
    @Test
    fun queueFollowsEveryUploadNewestFirstWithItsStatusAndError() {
        AuthSession.signIn(context, 7)
        runBlocking { AppDatabase.get(context).uploadTaskDao().clearAll() }
        val app = launchApp()
        app.findViewById<View>(R.id.btn_create).performLongClick()
        waitUntil { app.nav.currentDestination?.id == R.id.uploadQueueFragment }
        val queue = app.findViewById<RecyclerView>(R.id.rv_uploads)
        fun rows() = (0 until queue.childCount).map { i ->
            listOf(R.id.tv_title, R.id.tv_status, R.id.tv_meta).map { queue.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }

        TestBackend().use { runUploadWorker("올린 글") }
        waitUntil { rows().map { it[1] } == listOf("SUCCEEDED") }
        // No server is listening now and this is the last allowed attempt, so the task should end
        // as FAILED. Its error names the host it could not reach.
        runUploadWorker("실패한 글", attempt = UploadWorker.MAX_ATTEMPTS - 1)
        waitUntil { rows().size == 2 }
        // Rows are newest first, so the failed run is the first row.
        val (failed, done) = rows()
        assertEquals(listOf("실패한 글", "FAILED"), failed.take(2))
        assertTrue(failed[2], failed[2].contains("127.0.0.1"))
        assertEquals(listOf("올린 글", "SUCCEEDED", "100% · 사진 1장"), done)
    }
}
