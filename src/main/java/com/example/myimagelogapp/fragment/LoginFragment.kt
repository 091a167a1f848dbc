package com.example.myimagelogapp.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.myimagelogapp.R
import com.example.myimagelogapp.auth.AuthSession
import com.example.myimagelogapp.auth.SocialLogin
import com.example.myimagelogapp.data.remote.RetrofitProvider
import com.example.myimagelogapp.databinding.FragmentLoginBinding
import kotlinx.coroutines.launch

class LoginFragment : Fragment(R.layout.fragment_login) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLoginBinding.bind(view)
        binding.btnGoogleLogin.setOnClickListener { signIn("google") }
        binding.btnKakaoLogin.setOnClickListener { signIn("kakao") }
    }

    private fun signIn(provider: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val accountId = SocialLogin.accountId(requireContext(), provider)
                val response = RetrofitProvider.createImageApi(requireContext()).login(provider, accountId)
                AuthSession.signIn(requireContext(), response.userId)
                findNavController().navigate(R.id.action_login_to_home)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "로그인 실패: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
