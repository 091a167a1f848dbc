package com.example.myimagelogapp.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import com.example.myimagelogapp.R
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.data.repository.ImageRepository
import com.example.myimagelogapp.databinding.FragmentPostDetailBinding
import com.example.myimagelogapp.viewModel.ImageUiState
import com.example.myimagelogapp.viewModel.ImageViewModel
import kotlinx.coroutines.launch

class PostDetailFragment : Fragment(R.layout.fragment_post_detail) {

    private val imageVm: ImageViewModel by lazy {
        ImageViewModel(ImageRepository(RetrofitProvider.createImageApi(requireContext())))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPostDetailBinding.bind(view)
        val args = PostDetailFragmentArgs.fromBundle(requireArguments())

        binding.ivDetailPhoto.load(args.imageUrl)
        binding.tvDetailDate.text = args.dateText
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnUpdate.setOnClickListener {
            imageVm.updateImage(args.imageId, binding.etTitle.text.toString(), binding.etContent.text.toString())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            imageVm.state.collect { state ->
                when (state) {
                    is ImageUiState.Detail -> {
                        binding.etTitle.setText(state.image.title)
                        binding.etContent.setText(state.image.content)
                        binding.tvCreatedAt.text = "작성 ${state.image.createdAt.toDateText(TIME)}"
                        binding.tvUpdatedAt.text = "수정 ${state.image.updatedAt.toDateText(TIME)}"
                    }
                    is ImageUiState.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }
        }
        imageVm.loadImage(args.imageId)
    }

    private companion object {
        const val TIME = "yyyy.MM.dd HH:mm:ss"
    }
}
