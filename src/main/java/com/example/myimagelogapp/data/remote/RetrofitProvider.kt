package com.example.myimagelogapp.data.remote

import android.content.Context
import com.example.myimagelogapp.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {
    fun createImageApi(context: Context): ImageApi = Retrofit.Builder()
        .baseUrl(context.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ImageApi::class.java)
}
