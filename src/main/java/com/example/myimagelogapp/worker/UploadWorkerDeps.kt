/*
 * Gives upload workers a swappable factory for their image repository, which by default is a
 * Retrofit-backed ImageRepository.
 */
package com.example.myimagelogapp.worker

import android.content.Context
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.data.repository.ImageRepository
import com.example.myimagelogapp.viewModel.ImageRepositoryContract

// 실제 앱에서는 Retrofit 기반 ImageRepository를 사용한다.

object UploadWorkerDeps {
    /**
     * A var so another factory can be assigned; each call constructs a new ImageRepository.
     */
    var repoProvider: (Context) -> ImageRepositoryContract = { context ->
        ImageRepository(
            RetrofitProvider.createImageApi(context)
        )
    }
}
