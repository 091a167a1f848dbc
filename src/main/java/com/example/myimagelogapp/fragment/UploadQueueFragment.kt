package com.example.myimagelogapp.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myimagelogapp.R
import com.example.myimagelogapp.adapter.ItemAdapter
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.entity.UploadTaskEntity
import kotlinx.coroutines.launch

class UploadQueueFragment : Fragment(R.layout.fragment_upload_queue) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uploads = ItemAdapter<UploadTaskEntity>(R.layout.item_upload_task) { item, task ->
            item.findViewById<TextView>(R.id.tv_title).text = task.title
            item.findViewById<TextView>(R.id.tv_status).text = task.status
            item.findViewById<ProgressBar>(R.id.pb).progress = task.progress
            item.findViewById<TextView>(R.id.tv_meta).text =
                listOfNotNull("${task.progress}%", "사진 ${task.photoCount}장", task.errorMessage).joinToString(" · ")
        }
        view.findViewById<RecyclerView>(R.id.rv_uploads).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = uploads
        }
        viewLifecycleOwner.lifecycleScope.launch {
            AppDatabase.get(requireContext()).uploadTaskDao().observeAll().collect { uploads.submit(it) }
        }
    }
}
