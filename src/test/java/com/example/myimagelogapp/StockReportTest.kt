/*
 * Checks the stock-report subscription dialog opened from the home screen. Fields are filled and
 * published through the dialog's binding. Outcomes are read from the latest toast, from whether
 * the dialog is showing, and from the subscriptions the backend has stored.
 */
package com.example.myimagelogapp

import android.app.Dialog
import android.view.View
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.databinding.DialogStockReportSubscriptionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StockReportTest {
    @Before
    fun signIn() = AuthSession.signIn(context, 7)

    private fun openDialog(): Pair<Dialog, DialogStockReportSubscriptionBinding> {
        val app = launchApp()
        app.findViewById<View>(R.id.btn_stock_report_subscribe).performClick()
        waitUntil { true }
        val dialog = ShadowDialog.getLatestDialog()
        // Binding through the email field's parent relies on that field being a direct child of
        // the dialog layout's root.
        return dialog to DialogStockReportSubscriptionBinding.bind(dialog.findViewById<View>(R.id.et_stock_email).parent as View)
    }

    private fun DialogStockReportSubscriptionBinding.publish(email: String, symbol: String) {
        etStockEmail.setText(email)
        etStockSymbol.setText(symbol)
        btnDialogPublish.performClick()
    }

    private fun toast(id: Int) = context.getString(id)

    @Test
    fun publishSubscribesAndClosesTheDialog() = TestBackend().use { backend ->
        val (dialog, form) = openDialog()
        form.publish("me@example.com", "AAPL")
        waitUntil { !dialog.isShowing }
        assertEquals(toast(R.string.stock_report_success), ShadowToast.getTextOfLatestToast())
        val stored = backend.get("/stock-report/subscriptions")
        // The stored userId comes from the signed-in session (7). The backend writes it as a bare
        // number only when the value sent is all digits.
        assertTrue(listOf("\"userId\":7", "\"email\":\"me@example.com\"", "\"symbol\":\"AAPL\"").all { stored.contains(it) })
    }

    @Test
    fun publishChecksTheFieldsAndSessionAndKeepsTheDialogWhenTheRequestFails() {
        val (dialog, form) = openDialog()
        TestBackend().use { backend ->
            for ((email, symbol, message) in listOf(
                Triple("me.example.com", "AAPL", R.string.stock_report_invalid_email),
                Triple("me@example.com", " ", R.string.stock_report_invalid_symbol)
            )) {
                form.publish(email, symbol)
                assertEquals(toast(message), ShadowToast.getTextOfLatestToast())
            }
            AuthSession.signOut(context)
            form.publish("me@example.com", "AAPL")
            assertEquals(toast(R.string.stock_report_login_required), ShadowToast.getTextOfLatestToast())
            // An empty list shows that neither the invalid inputs nor the signed-out publish sent
            // a request.
            assertEquals("[]", backend.get("/stock-report/subscriptions"))
        }
        AuthSession.signIn(context, 7)
        form.publish("me@example.com", "AAPL")
        // With the backend closed, a valid publish by a signed-in user fails. The dialog must stay
        // up with its symbol kept, and only Cancel dismisses it.
        waitUntil { ShadowToast.getTextOfLatestToast() == toast(R.string.stock_report_failed) }
        assertTrue(dialog.isShowing)
        assertEquals("AAPL", form.etStockSymbol.text.toString())
        form.btnDialogCancel.performClick()
        assertFalse(dialog.isShowing)
    }
}
