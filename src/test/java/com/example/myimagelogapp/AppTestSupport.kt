package com.example.myimagelogapp

import android.net.Uri
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.example.myimagelogapp.worker.UploadWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import java.time.Duration
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val context: android.app.Application get() = RuntimeEnvironment.getApplication()

fun initTestWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
    context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
)

fun launchApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

val MainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment!!

fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
        Thread.sleep(20)
    }
}

fun runUploadWorker(title: String = "t", attempt: Int = 0, failUntilAttempt: Int = 0): ListenableWorker.Result = runBlocking {
    val photo = File(context.cacheDir, "p.jpg").apply { writeBytes(byteArrayOf(1, 2)) }
    TestListenableWorkerBuilder<UploadWorker>(context)
        .setInputData(workDataOf("userId" to 1L, "title" to title, "content" to "c",
            "uris" to arrayOf(Uri.fromFile(photo).toString()), "photoCount" to 1, "failUntilAttempt" to failUntilAttempt))
        .setRunAttemptCount(attempt)
        .build().doWork()
}
