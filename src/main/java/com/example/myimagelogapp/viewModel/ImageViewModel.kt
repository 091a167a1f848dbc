package com.example.myimagelogapp.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ImageViewModel(private val repo: ImageRepositoryContract) : ViewModel() {
    private val _state = MutableStateFlow<ImageUiState>(ImageUiState.Idle)
    val state: StateFlow<ImageUiState> = _state

    fun loadWeekImages(userId: Long) = load { ImageUiState.WeekImages(repo.weekImages(userId)) }

    fun loadImage(id: Long) = load { ImageUiState.Detail(repo.image(id)) }

    fun updateImage(id: Long, title: String, content: String) =
        load { ImageUiState.Detail(repo.updateImage(id, title, content)) }

    private fun load(block: suspend () -> ImageUiState) {
        _state.value = ImageUiState.Loading
        viewModelScope.launch {
            _state.value = try {
                block()
            } catch (e: Exception) {
                ImageUiState.Error(e.message ?: e.javaClass.simpleName)
            }
        }
    }
}
