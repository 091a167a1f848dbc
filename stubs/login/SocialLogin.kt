// Stand-in for the Google and Kakao sign-in SDKs, which are not rebuilt here: it signs in the device's one
// account with the provider and answers that account's id, the same on every sign-in.
package com.example.myimagelogapp.auth

import android.content.Context
import java.util.UUID

object SocialLogin {
    fun accountId(context: Context, provider: String): String {
        val prefs = context.getSharedPreferences("social_login", Context.MODE_PRIVATE)
        // Id is a random UUID kept on the device; the real SDKs get it from the provider.
        return prefs.getString(provider, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(provider, it).apply() }
    }
}
