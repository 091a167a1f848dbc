package com.example.myimagelogapp.viewModel

sealed class ImageUiState {
    data object Idle : ImageUiState()
    data object Loading : ImageUiState()
    data class UploadSuccess(val resultJson: String) : ImageUiState()
    data class Error(val message: String) : ImageUiState()
}
