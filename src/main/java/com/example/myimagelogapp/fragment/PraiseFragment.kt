package com.example.myimagelogapp.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myimagelogapp.R
import com.example.myimagelogapp.adapter.ItemAdapter
import com.example.myimagelogapp.data.remote.PraiseDto
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.databinding.BottomSheetWritePraiseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class PraiseFragment : Fragment(R.layout.fragment_praise) {

    private val api by lazy { RetrofitProvider.createImageApi(requireContext()) }

    private val praises = ItemAdapter<PraiseDto>(R.layout.item_praise) { item, praise ->
        item.findViewById<TextView>(R.id.tv_praise_nickname).text = praise.nickname
        item.findViewById<TextView>(R.id.tv_praise_content).text = praise.content
        item.findViewById<TextView>(R.id.tv_praise_date).text = praise.createdAt.toDateText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_praises).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = praises
        }
        view.findViewById<View>(R.id.fab_write_praise).setOnClickListener { showWriteSheet() }
        load()
    }

    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        try {
            val list = api.praises()
            praises.submit(list)
            requireView().findViewById<View>(R.id.tv_praise_empty).isVisible = list.isEmpty()
        } catch (e: Exception) {
            toast(e.message)
        }
    }

    private fun showWriteSheet() {
        val sheet = BottomSheetDialog(requireContext())
        val form = BottomSheetWritePraiseBinding.inflate(layoutInflater)
        sheet.setContentView(form.root)
        form.btnSubmitPraise.setOnClickListener {
            val nickname = form.etPraiseNickname.text.toString().trim()
            val content = form.etPraiseContent.text.toString().trim()
            when {
                nickname.isEmpty() -> toast(getString(R.string.praise_invalid_nickname))
                content.isEmpty() -> toast(getString(R.string.praise_invalid_content))
                else -> viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        api.writePraise(nickname, content)
                        toast(getString(R.string.praise_submit_success))
                        sheet.dismiss()
                        load()
                    } catch (e: Exception) {
                        toast(e.message)
                    }
                }
            }
        }
        sheet.show()
    }

    private fun toast(message: String?) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
