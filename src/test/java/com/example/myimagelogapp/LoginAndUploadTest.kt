package com.example.myimagelogapp

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.databinding.FragmentPostCreateBinding
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAndUploadTest {
    private val backend = TestBackend()
    private val dao get() = AppDatabase.get(context).uploadTaskDao()

    @Before
    fun setUp() {
        initTestWorkManager()
        runBlocking { dao.clearAll() }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun newUserOpensOnLoginAndKakaoLoginLeadsHome() {
        val app = launchApp()
        assertEquals(R.id.loginFragment, app.nav.currentDestination?.id)

        app.findViewById<View>(R.id.btn_kakao_login).performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        assertTrue(AuthSession.userId(context) > 0)

        assertEquals(R.id.homeFragment, launchApp().nav.currentDestination?.id)
    }

    @Test
    fun postWithPhotosUploadsThroughTheWorkerAndReturnsHome() {
        AuthSession.signIn(context, 7)
        val app = launchApp()
        app.findViewById<View>(R.id.btn_create).performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.postCreateFragment }
        val create = FragmentPostCreateBinding.bind(app.screen.requireView())

        create.btnPickPhotos.performClick()
        val picker = shadowOf(app).nextStartedActivityForResult
        val uris = (1..3).map { i -> Uri.fromFile(File(context.cacheDir, "p$i.jpg").apply { writeBytes(byteArrayOf(i.toByte(), 9)) }) }
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(app).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        waitUntil { create.rvPhotos.childCount == 3 }
        create.rvPhotos.getChildAt(0).findViewById<View>(R.id.btn_remove).performClick()
        waitUntil { create.tvPhotoCount.text.toString() == "2/10" }

        create.etTitle.setText("첫 글")
        create.etContent.setText("사진 두 장")
        create.btnSubmit.performClick()
        val work = WorkManager.getInstance(context).getWorkInfosByTag("tag_upload").get().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)

        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment }
        assertEquals("업로드 성공!", ShadowToast.getTextOfLatestToast())
        waitUntil { app.findViewById<RecyclerView>(R.id.rv_home_photos).adapter?.itemCount == 2 }
        val task = runBlocking { dao.observeAll().first() }.single()
        assertEquals(listOf("SUCCEEDED", 2, 100), listOf(task.status, task.photoCount, task.progress))
        val week = backend.get("/images/week?userId=7")
        assertEquals(2, Regex("\"id\"").findAll(week).count())
        val id = Regex("\"id\":(\\d+)").find(week)!!.groupValues[1]
        assertTrue(backend.get("/images/$id").contains("\"title\":\"첫 글\""))
    }

    @Test
    fun logoutEndsTheSessionClearsUploadsAndShowsLogin() {
        AuthSession.signIn(context, 7)
        runBlocking {
            dao.upsert(com.example.myimagelogapp.entity.UploadTaskEntity("w", "t", "c", 1, "SUCCEEDED", 100, 1, null, "{}"))
        }
        val app = launchApp()
        app.findViewById<View>(R.id.btn_logout).performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.loginFragment }
        assertEquals(-1L, AuthSession.userId(context))
        assertTrue(runBlocking { dao.observeAll().first() }.isEmpty())
    }
}
