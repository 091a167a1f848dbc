package com.example.myimagelogapp

import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.viewModel.ImageRepositoryContract
import com.example.myimagelogapp.viewModel.PostCreateViewModel
import com.example.myimagelogapp.worker.UploadWorker
import com.example.myimagelogapp.worker.UploadWorkerDeps
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadRulesTest {
    private val dao get() = AppDatabase.get(context).uploadTaskDao()
    private val realRepo = UploadWorkerDeps.repoProvider

    @After
    fun restoreRepo() {
        UploadWorkerDeps.repoProvider = realRepo
    }

    @Test
    fun photosAreCappedAtTheLimitAcrossPicks() {
        val vm = PostCreateViewModel()
        vm.addPhotos((1..8).map { "a$it" }, 10)
        vm.addPhotos((1..5).map { "b$it" }, 10)
        assertEquals((1..8).map { "a$it" } + listOf("b1", "b2"), vm.photos.value)
        vm.removePhoto("a1")
        assertEquals(9, vm.photos.value!!.size)
    }

    private fun runWorker(attempt: Int, failUntilAttempt: Int = 0): Result = runBlocking {
        dao.clearAll()
        TestListenableWorkerBuilder<UploadWorker>(context)
            .setInputData(workDataOf("userId" to 1L, "title" to "t", "content" to "c", "uris" to arrayOf<String>(),
                "photoCount" to 0, "failUntilAttempt" to failUntilAttempt))
            .setRunAttemptCount(attempt)
            .build().doWork()
    }

    private fun task() = runBlocking { dao.observeAll().first().single() }

    @Test
    fun workerRetriesUntilTheAttemptReachesFailUntilAttempt() {
        UploadWorkerDeps.repoProvider = { object : ImageRepositoryContract {
            override suspend fun uploadPost(userId: Long, title: String, content: String, photos: List<ByteArray>) = "{\"ok\":1}"
        } }
        assertEquals(Result.retry(), runWorker(attempt = 1, failUntilAttempt = 2))
        assertEquals("RETRY", task().status)
        assertEquals(Result.success(workDataOf("resultJson" to "{\"ok\":1}")), runWorker(attempt = 2, failUntilAttempt = 2))
        assertEquals("SUCCEEDED", task().status)
    }

    @Test
    fun failedUploadIsRetriedThenFailsOnTheLastAttempt() {
        UploadWorkerDeps.repoProvider = { object : ImageRepositoryContract {
            override suspend fun uploadPost(userId: Long, title: String, content: String, photos: List<ByteArray>): String =
                throw IOException("server down")
        } }
        assertEquals(Result.retry(), runWorker(attempt = 0))
        assertEquals(listOf("RETRY", "server down"), listOf(task().status, task().errorMessage))
        assertEquals(Result.failure(workDataOf("error" to "server down")), runWorker(attempt = UploadWorker.MAX_ATTEMPTS - 1))
        assertEquals(listOf("FAILED", "server down"), listOf(task().status, task().errorMessage))
    }
}
