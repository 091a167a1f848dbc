package com.example.myimagelogapp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.myimagelogapp.R
import com.example.myimagelogapp.auth.AuthNavigator
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.data.AppDatabase
import com.example.myimagelogapp.databinding.FragmentHomeBinding
import kotlinx.coroutines.launch

class HomeFragment : Fragment(R.layout.fragment_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AuthNavigator.redirectToLoginIfNeeded(this)) return
        val binding = FragmentHomeBinding.bind(view)

        binding.btnCreate.setOnClickListener { findNavController().navigate(R.id.action_home_to_create) }
        binding.btnLogout.setOnClickListener {
            AuthSession.signOut(requireContext())
            viewLifecycleOwner.lifecycleScope.launch {
                AppDatabase.get(requireContext()).uploadTaskDao().clearAll()
                AuthNavigator.redirectToLoginIfNeeded(this@HomeFragment)
            }
        }
    }
}
