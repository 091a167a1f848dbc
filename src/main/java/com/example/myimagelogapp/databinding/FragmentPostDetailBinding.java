/*
 * Gives typed access to the fragment_post_detail layout, whose ScrollView root holds a back image
 * button, an update button, title and content edit fields, an ImageView and three TextViews. An
 * inflate overload inflates the layout and passes it to bind, and bind can also wrap an existing
 * tree. bind looks up all eight children before the private constructor runs, so a returned
 * binding has every field set, and the final fields keep those same views afterwards.
 */
package com.example.myimagelogapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myimagelogapp.R;

public final class FragmentPostDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same btn_back id name as in the post create layout, resolved here only under this
   * binding's root.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnUpdate;

  /**
   * Plain EditText, unlike the TextInputEditText fields bound under et_content and et_title in the
   * post create layout.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDetailPhoto;

  /**
   * Three separate TextViews that callers fill with text; nothing here links them to one another.
   */
  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDetailDate;

  @NonNull
  public final TextView tvUpdatedAt;

  private FragmentPostDetailBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnUpdate, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ImageView ivDetailPhoto, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvDetailDate, @NonNull TextView tvUpdatedAt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnUpdate = btnUpdate;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivDetailPhoto = ivDetailPhoto;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDetailDate = tvDetailDate;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to apply to until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout params; attaching is left to the block below,
    // which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.fragment_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null, with id still on that view; a missing
    // tv_detail_date skips the tv_updated_at lookup and names tv_detail_date in the exception.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_update;
      // The lookup's generic type is Button here, so any Button subclass under btn_update is
      // accepted, and a view of an unrelated class throws ClassCastException.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_detail_photo;
      ImageView ivDetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPhoto == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_detail_date;
      TextView tvDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_updated_at;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentPostDetailBinding((ScrollView) rootView, btnBack, btnUpdate, etContent,
          etTitle, ivDetailPhoto, tvCreatedAt, tvDetailDate, tvUpdatedAt);
    }
    // The numeric id becomes a package:type/entry name so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
