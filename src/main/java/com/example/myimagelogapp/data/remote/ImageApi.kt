package com.example.myimagelogapp.data.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

data class LoginResponse(val userId: Long)

data class ImageDto(
    val id: Long,
    val url: String,
    val createdAt: Long,
    val title: String?,
    val content: String?,
    val updatedAt: Long
)

data class NewsDto(val title: String, val source: String)

data class SummaryDto(val summary: String)

data class PraiseDto(val nickname: String, val content: String, val createdAt: Long)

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

    @GET("images/week")
    suspend fun weekImages(@Query("userId") userId: Long): List<ImageDto>

    @GET("images/{id}")
    suspend fun image(@Path("id") id: Long): ImageDto

    @FormUrlEncoded
    @PUT("images/{id}")
    suspend fun updateImage(@Path("id") id: Long, @Field("title") title: String, @Field("content") content: String): ImageDto

    @GET("news/today")
    suspend fun todayNews(): List<NewsDto>

    @GET("summary/week")
    suspend fun weekSummary(@Query("userId") userId: Long): SummaryDto

    @FormUrlEncoded
    @POST("stock-report/subscriptions")
    suspend fun subscribeStockReport(
        @Field("userId") userId: Long,
        @Field("email") email: String,
        @Field("symbol") symbol: String
    ): ResponseBody

    @GET("praises")
    suspend fun praises(): List<PraiseDto>

    @FormUrlEncoded
    @POST("praises")
    suspend fun writePraise(@Field("nickname") nickname: String, @Field("content") content: String): PraiseDto
}
