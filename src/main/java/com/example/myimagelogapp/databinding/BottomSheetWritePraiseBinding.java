/*
 * Gives typed access to the bottom_sheet_write_praise layout: its root LinearLayout, a submit
 * button and two text input fields. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree the caller already holds. bind finds every child
 * before the private constructor runs, so an instance exists only when all three views were found,
 * and its final fields never change afterwards.
 */
package com.example.myimagelogapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myimagelogapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetWritePraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitPraise;

  @NonNull
  public final TextInputEditText etPraiseContent;

  @NonNull
  public final TextInputEditText etPraiseNickname;

  private BottomSheetWritePraiseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmitPraise, @NonNull TextInputEditText etPraiseContent,
      @NonNull TextInputEditText etPraiseNickname) {
    this.rootView = rootView;
    this.btnSubmitPraise = btnSubmitPraise;
    this.etPraiseContent = etPraiseContent;
    this.etPraiseNickname = etPraiseNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWritePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWritePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root layout params that suit parent without attaching it;
    // attaching happens below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_write_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWritePraiseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found; a
    // missing et_praise_content gives a message ending in a name like ...:id/et_praise_content.
    missingId: {
      id = R.id.btn_submit_praise;
      MaterialButton btnSubmitPraise = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPraise == null) {
        break missingId;
      }

      id = R.id.et_praise_content;
      TextInputEditText etPraiseContent = ViewBindings.findChildViewById(rootView, id);
      if (etPraiseContent == null) {
        break missingId;
      }

      id = R.id.et_praise_nickname;
      TextInputEditText etPraiseNickname = ViewBindings.findChildViewById(rootView, id);
      if (etPraiseNickname == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetWritePraiseBinding((LinearLayout) rootView, btnSubmitPraise,
          etPraiseContent, etPraiseNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
