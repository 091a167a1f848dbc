/*
 * A logged-in user picks up to ten images, previews and removes them, and types a title and
 * content here, then the post is handed to a background UploadWorker. The chosen photos live in
 * PostCreateViewModel's LiveData, which feeds both the preview adapter and the counter. On submit,
 * that list, the text and the user id are packed into WorkManager input data. The request is then
 * watched by its id to show toasts and close the screen on success. Only the submit button's
 * enabled flag follows imageVm's state flow.
 */
package com.example.myimagelogapp.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.example.myimagelogapp.R
import com.example.myimagelogapp.adapter.PhotoPreviewAdapter
import com.example.myimagelogapp.auth.AuthNavigator
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.data.repository.ImageRepository
import com.example.myimagelogapp.databinding.FragmentPostCreateBinding
import com.example.myimagelogapp.viewModel.ImageUiState
import com.example.myimagelogapp.viewModel.ImageViewModel
import com.example.myimagelogapp.viewModel.PostCreateViewModel
import com.example.myimagelogapp.worker.UploadWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class PostCreateFragment : Fragment(R.layout.fragment_post_create) {

    private var _binding: FragmentPostCreateBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val vm: PostCreateViewModel by viewModels()
    /**
     * Built lazily on first use, because requireContext needs an attached fragment. It is a plain
     * object rather than a viewModels() instance, so it is rebuilt whenever the fragment is.
     */
    private val imageVm: ImageViewModel by lazy {
        val api = RetrofitProvider.createImageApi(requireContext())
        ImageViewModel(ImageRepository(api))
    }

    /**
     * Stays -1 until the session is read in onViewCreated.
     */
    private var userId: Long = -1L

    private lateinit var adapter: PhotoPreviewAdapter

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. If the user cancels, the callback receives an empty list.
     */
    private val pickPhotos = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(10)
    ) { uris: List<Uri> ->
        val uriStrings = uris.map { it.toString() }
        vm.addPhotos(uriStrings, 10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPostCreateBinding.bind(view)

        // Returning here skips every listener and observer below, so nothing on the screen is
        // wired up while redirecting.
        if (AuthNavigator.redirectToLoginIfNeeded(this)) return

        userId = AuthSession.userId(requireContext())

        adapter = PhotoPreviewAdapter { uriString -> vm.removePhoto(uriString) }
        binding.rvPhotos.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvPhotos.adapter = adapter

        binding.btnPickPhotos.setOnClickListener {
            pickPhotos.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        vm.photos.observe(viewLifecycleOwner) { list ->
            adapter.submit(list)
            // For example, three selected photos show "3/10".
            binding.tvPhotoCount.text = "${list.size}/10"
        }

        // Collection is tied to the view's lifecycle and stops when the view is destroyed. States
        // other than the three listed leave the button unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            imageVm.state.collect { state ->
                when (state) {
                    ImageUiState.Loading -> binding.btnSubmit.isEnabled = false
                    is ImageUiState.UploadSuccess -> binding.btnSubmit.isEnabled = true
                    is ImageUiState.Error -> binding.btnSubmit.isEnabled = true
                    else -> {}
                }
            }
        }

        binding.btnSubmit.setOnClickListener {
            val title = binding.etTitle.text?.toString().orEmpty()
            val content = binding.etContent.text?.toString().orEmpty()
            // A null LiveData value becomes an empty list, so a post with no photos is still
            // enqueued, with an empty array and photoCount 0.
            val photos = vm.photos.value.orEmpty()

            // workDataOf accepts String arrays but not Lists, hence the conversion.
            val uris: Array<String> = photos.toTypedArray()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // inputData를 한 번에 만들기
            val input: Data = workDataOf(
                "userId" to userId,
                "title" to title,
                "content" to content,
                "uris" to uris,
                "photoCount" to photos.size,
                "failUntilAttempt" to 0
            )

            // The backoff only applies when the worker asks for a retry, with delays growing from
            // 15s (roughly 15, 30, 60...). The tag lets all upload requests be queried or
            // cancelled together.
            val request: OneTimeWorkRequest = OneTimeWorkRequestBuilder<UploadWorker>()
                .setConstraints(constraints)
                .setInputData(input)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                .addTag("tag_upload")
                .build()

            // Each tap enqueues a new, independent request, since this is not unique work.
            WorkManager.getInstance(requireContext()).enqueue(request)

            // 진행 상태를 화면에 반영 (간단 토스트)
            val liveData = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdLiveData(request.id)

            // The observer is bound to the view lifecycle, so work that finishes after the user
            // leaves runs without a toast. Each tap adds another observer for its own request.
            liveData.observe(viewLifecycleOwner) { wi ->
                if (wi == null) return@observe
                when (wi.state) {
                    WorkInfo.State.ENQUEUED -> { /* 대기중 */ }
                    WorkInfo.State.RUNNING -> { /* 실행중 */ }
                    WorkInfo.State.SUCCEEDED -> {
                        Toast.makeText(requireContext(), "업로드 성공!", Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack() // 닫기
                    }
                    WorkInfo.State.FAILED ->
                        Toast.makeText(requireContext(), "업로드 실패", Toast.LENGTH_SHORT).show()
                    WorkInfo.State.CANCELLED ->
                        Toast.makeText(requireContext(), "업로드 취소됨", Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }

        }
    }

    override fun onDestroyView() {
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }
}
