package com.example.myimagelogapp.data.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

data class LoginResponse(val userId: Long)

interface ImageApi {
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun login(@Field("provider") provider: String, @Field("providerId") providerId: String): LoginResponse

    @Multipart
    @POST("posts")
    suspend fun uploadPost(
        @Part("userId") userId: RequestBody,
        @Part("title") title: RequestBody,
        @Part("content") content: RequestBody,
        @Part photos: List<MultipartBody.Part>
    ): ResponseBody
}
