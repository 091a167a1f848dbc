package com.example.myimagelogapp.fragment

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.example.myimagelogapp.R
import com.example.myimagelogapp.adapter.ItemAdapter
import com.example.myimagelogapp.auth.AuthNavigator
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.data.remote.ImageDto
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.data.repository.ImageRepository
import com.example.myimagelogapp.databinding.DialogStockReportSubscriptionBinding
import com.example.myimagelogapp.databinding.FragmentHomeBinding
import com.example.myimagelogapp.viewModel.ImageUiState
import com.example.myimagelogapp.viewModel.ImageViewModel
import kotlinx.coroutines.launch

class HomeFragment : Fragment(R.layout.fragment_home) {

    private val api by lazy { RetrofitProvider.createImageApi(requireContext()) }
    private val imageVm by lazy { ImageViewModel(ImageRepository(api)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AuthNavigator.redirectToLoginIfNeeded(this)) return
        val binding = FragmentHomeBinding.bind(view)
        val userId = AuthSession.userId(requireContext())

        binding.btnCreate.setOnClickListener { findNavController().navigate(R.id.action_home_to_create) }
        binding.btnCreate.setOnLongClickListener {
            findNavController().navigate(R.id.action_home_to_uploadQueue)
            true
        }
        binding.btnPraise.setOnClickListener { findNavController().navigate(R.id.action_home_to_praise) }
        binding.btnLogout.setOnClickListener {
            AuthSession.signOut(requireContext())
            viewLifecycleOwner.lifecycleScope.launch {
                AppDatabase.get(requireContext()).uploadTaskDao().clearAll()
                AuthNavigator.redirectToLoginIfNeeded(this@HomeFragment)
            }
        }

        val photos = ItemAdapter<ImageDto>(R.layout.item_home_image) { item, image ->
            val dateText = image.createdAt.toDateText()
            item.findViewById<ImageView>(R.id.ivPhoto).load(image.url)
            item.findViewById<TextView>(R.id.tvDate).text = dateText
            item.setOnClickListener {
                findNavController().navigate(
                    R.id.action_home_to_post_detail,
                    PostDetailFragmentArgs(image.id, image.url, dateText).toBundle()
                )
            }
        }
        binding.rvHomePhotos.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvHomePhotos.adapter = photos
        viewLifecycleOwner.lifecycleScope.launch {
            imageVm.state.collect { state ->
                when (state) {
                    is ImageUiState.WeekImages -> {
                        photos.submit(state.images)
                        binding.tvEmptyThisWeek.isVisible = state.images.isEmpty()
                    }
                    is ImageUiState.Error -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                    else -> {}
                }
            }
        }
        imageVm.loadWeekImages(userId)

        viewLifecycleOwner.lifecycleScope.launch {
            val news = try {
                api.todayNews()
            } catch (e: Exception) {
                emptyList()
            }
            binding.tvNewsLoading.isVisible = false
            binding.tvNewsEmpty.isVisible = news.isEmpty()
            news.forEach { article ->
                val row = layoutInflater.inflate(R.layout.item_news, binding.llNewsContainer, false)
                row.findViewById<TextView>(R.id.tv_news_title).text = article.title
                row.findViewById<TextView>(R.id.tv_news_source).text = article.source
                binding.llNewsContainer.addView(row)
            }
        }
        binding.btnStockReportSubscribe.setOnClickListener { showStockReportDialog() }
        binding.btnWeekSummary.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    binding.tvAiSummary.text = api.weekSummary(userId).summary
                    binding.llAiSummaryContainer.isVisible = true
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showStockReportDialog() {
        val dialogBinding = DialogStockReportSubscriptionBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.stock_report_dialog_title)
            .setView(dialogBinding.root)
            .show()
        dialogBinding.btnDialogCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnDialogPublish.setOnClickListener {
            val email = dialogBinding.etStockEmail.text.toString().trim()
            val symbol = dialogBinding.etStockSymbol.text.toString().trim()
            val userId = AuthSession.userId(requireContext())
            val invalid = when {
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.stock_report_invalid_email
                symbol.isEmpty() -> R.string.stock_report_invalid_symbol
                userId == -1L -> R.string.stock_report_login_required
                else -> null
            }
            if (invalid != null) {
                Toast.makeText(requireContext(), invalid, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    api.subscribeStockReport(userId, email, symbol)
                    Toast.makeText(requireContext(), R.string.stock_report_success, Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), R.string.stock_report_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
