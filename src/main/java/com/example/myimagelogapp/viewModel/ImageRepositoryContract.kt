package com.example.myimagelogapp.viewModel

interface ImageRepositoryContract {
    /** Uploads one post with its photos and answers the server's JSON. */
    suspend fun uploadPost(userId: Long, title: String, content: String, photos: List<ByteArray>): String
}
