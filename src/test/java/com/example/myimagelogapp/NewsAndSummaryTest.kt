/*
 * Checks the home screen's news list and weekly-summary button against the stub backend, signed in
 * as user 7 before each test. Each test starts its own TestBackend, whose data is held in memory,
 * so the server begins with no posts.
 */
package com.example.myimagelogapp

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.data.repository.ImageRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAndSummaryTest {
    @Before
    fun signIn() = AuthSession.signIn(context, 7)

    /**
     * Returns null while the loading view is visible. Otherwise it returns one "title/source"
     * entry per row, so callers can wait for a non-null result before asserting.
     */
    private fun MainActivity.newsShown(): List<String>? {
        if (findViewById<View>(R.id.tv_news_loading).isShown) return null
        val rows = findViewById<LinearLayout>(R.id.ll_news_container)
        return (0 until rows.childCount).map { i ->
            listOf(R.id.tv_news_title, R.id.tv_news_source).joinToString("/") { rows.getChildAt(i).findViewById<TextView>(it).text }
        }
    }

    @Test
    fun homeShowsTodaysNewsWithTheirSources() {
        // The backend splits each line at its first tab and trims both halves, so these two lines
        // become two rows.
        val file = File.createTempFile("news", ".tsv").apply { writeText("금리 동결\t경제신문\n반도체 강세\t증권일보\n") }
        TestBackend(file).use {
            val app = launchApp()
            waitUntil { app.newsShown() != null }
            assertEquals(listOf("금리 동결/경제신문", "반도체 강세/증권일보"), app.newsShown())
            assertFalse(app.findViewById<View>(R.id.tv_news_empty).isShown)
        }
    }

    @Test
    fun noNewsOrAFailedRequestShowsTheNoNewsText() {
        val none = TestBackend().use { launchApp().also { app -> waitUntil { app.newsShown() != null } } }
        // This app is launched after the backend above is closed, so its news request cannot
        // connect. Both cases must end with an empty list and the no-news text showing.
        val failed = launchApp().also { app -> waitUntil { app.newsShown() != null } }
        for (app in listOf(none, failed)) {
            assertEquals(emptyList<String>(), app.newsShown())
            assertTrue(app.findViewById<View>(R.id.tv_news_empty).isShown)
        }
    }

    @Test
    fun weekSummaryIsWrittenFromThisWeeksPosts() = TestBackend().use {
        val app = launchApp()
        val summary = app.findViewById<TextView>(R.id.tv_ai_summary)
        assertFalse(summary.isShown)
        app.findViewById<View>(R.id.btn_week_summary).performClick()
        waitUntil { summary.isShown }
        // With no posts this week, the backend's summary is a sentence that contains the checked
        // word.
        assertTrue(summary.text.contains("없습니다"))

        runBlocking {
            val repo = ImageRepository(RetrofitProvider.createImageApi(context))
            repo.uploadPost(7, "산책", "공원 사진", listOf(byteArrayOf(1)))
            repo.uploadPost(7, "저녁", "파스타", listOf(byteArrayOf(2)))
        }
        app.findViewById<View>(R.id.btn_week_summary).performClick()
        // After two uploads, the summary starts with "이번 주 게시물 2개" and lists each post as "-
        // title: content". That is why the test checks for the count and for all four strings.
        waitUntil { summary.text.contains("2") }
        assertTrue(listOf("산책", "공원 사진", "저녁", "파스타").all { summary.text.contains(it) })
    }
}
