package com.example.myimagelogapp.viewModel

import com.example.myimagelogapp.data.remote.ImageDto

interface ImageRepositoryContract {
    /** Uploads one post with its photos and answers the server's JSON. */
    suspend fun uploadPost(userId: Long, title: String, content: String, photos: List<ByteArray>): String

    suspend fun weekImages(userId: Long): List<ImageDto>

    suspend fun image(id: Long): ImageDto

    suspend fun updateImage(id: Long, title: String, content: String): ImageDto
}
