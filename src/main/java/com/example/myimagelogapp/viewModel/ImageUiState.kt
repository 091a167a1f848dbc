package com.example.myimagelogapp.viewModel

import com.example.myimagelogapp.data.remote.ImageDto

sealed class ImageUiState {
    data object Idle : ImageUiState()
    data object Loading : ImageUiState()
    data class UploadSuccess(val resultJson: String) : ImageUiState()
    data class WeekImages(val images: List<ImageDto>) : ImageUiState()
    data class Detail(val image: ImageDto) : ImageUiState()
    data class Error(val message: String) : ImageUiState()
}
