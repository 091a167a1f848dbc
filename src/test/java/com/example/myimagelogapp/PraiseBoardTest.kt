/*
 * Exercises the praise board and its write sheet as user 7. The board is opened from the home
 * button, and praises are submitted through the bottom sheet's form. Outcomes are read from
 * toasts, from whether the sheet is showing, and from the nickname column of the list. The stub
 * backend keeps praises in memory, so each TestBackend starts with an empty board.
 */
package com.example.myimagelogapp

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.databinding.BottomSheetWritePraiseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PraiseBoardTest {
    @Before
    fun signIn() = AuthSession.signIn(context, 7)

    private fun openBoard(): MainActivity = launchApp().apply {
        findViewById<View>(R.id.btn_praise).performClick()
        waitUntil { nav.currentDestination?.id == R.id.praiseFragment }
    }

    private fun MainActivity.openSheet(): Pair<Dialog, BottomSheetWritePraiseBinding> {
        findViewById<View>(R.id.fab_write_praise).performClick()
        waitUntil { true }
        val sheet = ShadowDialog.getLatestDialog()
        // Binding from the nickname field's parent assumes that the field sits directly in the
        // sheet layout's root view.
        return sheet to BottomSheetWritePraiseBinding.bind(sheet.findViewById<View>(R.id.et_praise_nickname).parent as View)
    }

    private fun BottomSheetWritePraiseBinding.submit(nickname: String, content: String) {
        etPraiseNickname.setText(nickname)
        etPraiseContent.setText(content)
        btnSubmitPraise.performClick()
    }

    private fun MainActivity.board(): List<String> {
        val rv = findViewById<RecyclerView>(R.id.rv_praises)
        // Reads only the rows attached to the RecyclerView, not the adapter's item count.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_praise_nickname).text.toString() }
    }

    @Test
    fun boardStartsEmptyAndListsWrittenPraisesNewestFirst() = TestBackend().use {
        val app = openBoard()
        waitUntil { app.findViewById<View>(R.id.tv_praise_empty).isShown }
        for ((nickname, content) in listOf("민지" to "사진이 멋져요", "준호" to "늘 고마워요")) {
            val (sheet, form) = app.openSheet()
            form.submit(nickname, content)
            waitUntil { !sheet.isShowing }
            assertEquals(context.getString(R.string.praise_submit_success), ShadowToast.getTextOfLatestToast())
        }
        // The backend sorts praises by createdAt and then id, reversed. So 준호, written second,
        // comes first even if both praises share a millisecond.
        waitUntil { app.board() == listOf("준호", "민지") }
        assertTrue(!app.findViewById<View>(R.id.tv_praise_empty).isShown)
    }

    @Test
    fun submitChecksNicknameAndContentAndKeepsTheTextWhenTheRequestFails() {
        val (sheet, form) = TestBackend().use { backend ->
            openBoard().openSheet().also { (_, form) ->
                form.submit(" ", "내용")
                assertEquals(context.getString(R.string.praise_invalid_nickname), ShadowToast.getTextOfLatestToast())
                form.submit("민지", "")
                assertEquals(context.getString(R.string.praise_invalid_content), ShadowToast.getTextOfLatestToast())
                // Blank input is rejected by the app before any request is sent, which is shown by
                // the backend's list still being empty.
                assertEquals("[]", backend.get("/praises"))
            }
        }
        ShadowToast.reset()
        // The backend is closed at this point, so this valid submit fails, and the sheet must stay
        // open with the typed content kept. Resetting toasts first means the count only sees the
        // new failure toast.
        form.submit("민지", "고마워요")
        waitUntil { ShadowToast.shownToastCount() > 0 }
        assertTrue(sheet.isShowing)
        assertEquals("고마워요", form.etPraiseContent.text.toString())
    }
}
