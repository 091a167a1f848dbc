/*
 * Gives typed access to the fragment_login layout, whose ScrollView root holds two image buttons.
 * An inflate overload inflates the layout and hands it to bind, or bind works on an existing tree.
 * bind finds both buttons before the private constructor runs, so each returned binding has both
 * set.
 */
package com.example.myimagelogapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myimagelogapp.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnGoogleLogin;

  @NonNull
  public final ImageButton btnKakaoLogin;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnGoogleLogin,
      @NonNull ImageButton btnKakaoLogin) {
    this.rootView = rootView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnKakaoLogin = btnKakaoLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id being searched, so a break reports the first button not found; if
    // btn_google_login is missing, btn_kakao_login is never looked up.
    missingId: {
      id = R.id.btn_google_login;
      ImageButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_kakao_login;
      ImageButton btnKakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentLoginBinding((ScrollView) rootView, btnGoogleLogin, btnKakaoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
