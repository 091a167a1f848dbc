/*
 * Covers the home screen's this-week photo grid, the post detail screen and the detail screen's
 * navigation arguments. JUnit creates a new instance for each test, so each test gets its own
 * TestBackend, which tearDown closes. Every test therefore starts with no posts. post() uploads as
 * user 7 with one single-byte photo per count.
 */
package com.example.myimagelogapp

import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.data.repository.ImageRepository
import com.example.myimagelogapp.databinding.FragmentPostDetailBinding
import com.example.myimagelogapp.fragment.PostDetailFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeekLogAndDetailTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    private fun post(title: String, photos: Int) = runBlocking {
        ImageRepository(RetrofitProvider.createImageApi(context)).uploadPost(7, title, "$title 내용", List(photos) { byteArrayOf(1) })
    }

    private val MainActivity.photos get() = findViewById<RecyclerView>(R.id.rv_home_photos)

    @Test
    fun homeListsThisWeeksPhotosNewestFirstOrTheEmptyText() {
        AuthSession.signIn(context, 7)
        val empty = launchApp()
        waitUntil { empty.findViewById<View>(R.id.tv_empty_this_week).isShown }
        assertEquals(0, empty.photos.adapter!!.itemCount)

        post("첫 글", 1)
        post("둘째 글", 2)
        val app = launchApp()
        waitUntil { app.photos.adapter!!.itemCount == 3 }
        assertFalse(app.findViewById<View>(R.id.tv_empty_this_week).isShown)
        // One post with one photo plus one with two gives three images. The pattern counts the
        // quoted "id" key once per image, and "postId" does not match it.
        assertEquals(3, Regex("\"id\"").findAll(backend.get("/images/week?userId=7")).count())
    }

    @Test
    fun detailShowsThePostAndUpdateSavesIt() {
        AuthSession.signIn(context, 7)
        post("첫 글", 1)
        post("둘째 글", 2)
        val app = launchApp()
        waitUntil { app.photos.adapter?.itemCount == 3 && app.photos.childCount > 0 }
        // The first row is the newest image, which belongs to 둘째 글. So the detail screen opened
        // from it should show that post with the same date.
        val date = app.photos.getChildAt(0).findViewById<TextView>(R.id.tvDate).text.toString()
        app.photos.getChildAt(0).performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.postDetailFragment }
        val detail = FragmentPostDetailBinding.bind(app.screen.requireView())
        waitUntil { detail.etTitle.text.toString() == "둘째 글" }
        assertEquals(listOf("둘째 글 내용", date), listOf(detail.etContent.text.toString(), detail.tvDetailDate.text.toString()))

        val before = detail.tvUpdatedAt.text.toString()
        // The backend only guarantees that updatedAt moves at least 1 ms past its old value. The
        // pause makes the new time a full second later.
        Thread.sleep(1000)
        detail.etTitle.setText("고친 제목")
        detail.btnUpdate.performClick()
        waitUntil { detail.tvUpdatedAt.text.toString() != before }
        // The id is taken from the fragment's own arguments, so the record read back is the one
        // for the post actually shown.
        val id = PostDetailFragmentArgs.fromBundle(app.screen.requireArguments()).imageId
        val saved = backend.get("/images/$id")
        assertTrue(saved.contains("\"title\":\"고친 제목\""))
        // The image JSON lists createdAt before updatedAt, so times[0] is the creation time and
        // times[1] is the update time.
        val times = Regex("\"(createdAt|updatedAt)\":(\\d+)").findAll(saved).map { it.groupValues[2].toLong() }.toList()
        assertTrue(times[1] > times[0])

        detail.btnBack.performClick()
        waitUntil { app.nav.currentDestination?.id == R.id.homeFragment && app.photos.adapter?.itemCount == 3 }
    }

    @Test
    fun detailArgsRoundTripAndRejectNull() {
        val args = PostDetailFragmentArgs(5, "http://x/files/5", "2026.12.12")
        assertEquals(args, PostDetailFragmentArgs.fromBundle(args.toBundle()))
        assertEquals(args, PostDetailFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
        // A handle with no keys must equal the no-argument constructor. An explicit null for
        // imageUrl or imageId must be rejected with IllegalArgumentException.
        assertEquals(PostDetailFragmentArgs(), PostDetailFragmentArgs.fromSavedStateHandle(SavedStateHandle()))
        val nullUrl = args.toBundle().apply { putString("imageUrl", null) }
        assertThrows(IllegalArgumentException::class.java) { PostDetailFragmentArgs.fromBundle(nullUrl) }
        val nullId = SavedStateHandle(mapOf("imageId" to null))
        assertThrows(IllegalArgumentException::class.java) { PostDetailFragmentArgs.fromSavedStateHandle(nullId) }
    }
}
