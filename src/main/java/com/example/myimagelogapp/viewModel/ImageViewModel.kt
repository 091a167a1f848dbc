package com.example.myimagelogapp.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ImageViewModel(private val repo: ImageRepositoryContract) : ViewModel() {
    private val _state = MutableStateFlow<ImageUiState>(ImageUiState.Idle)
    val state: StateFlow<ImageUiState> = _state
}
