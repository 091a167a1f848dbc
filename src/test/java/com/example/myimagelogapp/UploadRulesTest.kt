/*
 * Covers the photo limit in post creation and how the upload worker's attempt number maps to its
 * Result and the stored task's status.
 */
package com.example.myimagelogapp

import androidx.work.ListenableWorker.Result
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.viewModel.PostCreateViewModel
import com.example.myimagelogapp.worker.UploadWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadRulesTest {
    private val dao get() = AppDatabase.get(context).uploadTaskDao()

    private fun runAlone(attempt: Int, failUntilAttempt: Int = 0): Result {
        runBlocking { dao.clearAll() }
        return runUploadWorker(attempt = attempt, failUntilAttempt = failUntilAttempt)
    }

    @Test
    fun photosAreCappedAtTheLimitAcrossPicks() {
        val vm = PostCreateViewModel()
        vm.addPhotos((1..8).map { "a$it" }, 10)
        vm.addPhotos((1..5).map { "b$it" }, 10)
        // With a limit of 10, all eight first picks stay and only b1 and b2 of the second pick
        // fit. Removing one photo leaves 9.
        assertEquals((1..8).map { "a$it" } + listOf("b1", "b2"), vm.photos.value)
        vm.removePhoto("a1")
        assertEquals(9, vm.photos.value!!.size)
    }

    /**
     * single() throws unless exactly one task is stored. runAlone ensures that by clearing the
     * table before each run.
     */
    private fun task() = runBlocking { dao.observeAll().first().single() }

    @Test
    fun workerRetriesUntilTheAttemptReachesFailUntilAttempt() = TestBackend().use {
        // With failUntilAttempt = 2, attempt 1 must return retry even though the backend is up.
        // Attempt 2 must succeed, and its output must match the stored resultJson.
        assertEquals(Result.retry(), runAlone(attempt = 1, failUntilAttempt = 2))
        assertEquals("RETRY", task().status)
        val result = runAlone(attempt = 2, failUntilAttempt = 2)
        assertEquals("SUCCEEDED", task().status)
        assertEquals(task().resultJson, result.outputData.getString("resultJson"))
    }

    @Test
    fun failedUploadIsRetriedThenFailsOnTheLastAttempt() {
        // No backend runs in this test, so every attempt fails. Attempt 0 retries, and the last
        // attempt (MAX_ATTEMPTS - 1) fails and stores its error.
        assertEquals(Result.retry(), runAlone(attempt = 0))
        assertEquals("RETRY", task().status)
        val failed = runAlone(attempt = UploadWorker.MAX_ATTEMPTS - 1)
        assertTrue(failed is Result.Failure)
        assertEquals("FAILED", task().status)
        assertEquals(failed.outputData.getString("error"), task().errorMessage)
    }
}
