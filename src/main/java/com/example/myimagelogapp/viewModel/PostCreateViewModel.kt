package com.example.myimagelogapp.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PostCreateViewModel : ViewModel() {
    private val _photos = MutableLiveData<List<String>>(emptyList())
    val photos: LiveData<List<String>> = _photos

    fun addPhotos(uris: List<String>, limit: Int) {
        _photos.value = (_photos.value.orEmpty() + uris).take(limit)
    }

    fun removePhoto(uri: String) {
        _photos.value = _photos.value.orEmpty() - uri
    }
}
