package com.example.myimagelogapp.auth

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.example.myimagelogapp.R

object AuthNavigator {
    fun redirectToLoginIfNeeded(fragment: Fragment): Boolean {
        if (AuthSession.userId(fragment.requireContext()) != -1L) return false
        fragment.findNavController().navigate(R.id.loginFragment, null, navOptions {
            popUpTo(R.id.nav_graph) { inclusive = true }
        })
        return true
    }
}
