package com.example.myimagelogapp.data.repository

import com.example.myimagelogapp.data.remote.ImageApi
import com.example.myimagelogapp.viewModel.ImageRepositoryContract
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageRepository(private val api: ImageApi) : ImageRepositoryContract {
    override suspend fun uploadPost(userId: Long, title: String, content: String, photos: List<ByteArray>): String {
        val parts = photos.mapIndexed { i, bytes ->
            MultipartBody.Part.createFormData("photos", "photo$i.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        }
        return api.uploadPost(userId.toString().toRequestBody(), title.toRequestBody(), content.toRequestBody(), parts)
            .string()
    }

    override suspend fun weekImages(userId: Long) = api.weekImages(userId)

    override suspend fun image(id: Long) = api.image(id)

    override suspend fun updateImage(id: Long, title: String, content: String) = api.updateImage(id, title, content)
}
