package com.example.myimagelogapp.auth

import android.content.Context

object AuthSession {
    private const val KEY_USER_ID = "userId"

    private fun prefs(context: Context) = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    fun userId(context: Context): Long = prefs(context).getLong(KEY_USER_ID, -1L)

    fun signIn(context: Context, userId: Long) = prefs(context).edit().putLong(KEY_USER_ID, userId).apply()

    fun signOut(context: Context) = prefs(context).edit().remove(KEY_USER_ID).apply()
}
