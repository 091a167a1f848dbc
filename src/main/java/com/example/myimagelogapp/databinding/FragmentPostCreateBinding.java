/*
 * Gives typed access to the fragment_post_create layout, whose ScrollView root holds a back image
 * button, pick and submit buttons, title and content input fields, a RecyclerView and a count
 * TextView. Callers use an inflate overload, which inflates and then calls bind, or call bind on a
 * tree they hold. bind checks all seven children first and only then calls the private
 * constructor, so no binding exists with a missing view, and the final fields fix each reference
 * once set.
 */
package com.example.myimagelogapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myimagelogapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentPostCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnPickPhotos;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The content and title fields are TextInputEditText here, while the post detail layout binds
   * plain EditText under the same id names.
   */
  @NonNull
  public final TextInputEditText etContent;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvPhotoCount;

  private FragmentPostCreateBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnPickPhotos, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etContent, @NonNull TextInputEditText etTitle,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvPhotoCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPickPhotos = btnPickPhotos;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rvPhotos = rvPhotos;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attaching happens only in the block below; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id and then breaks on null, leaving id on the first missing view; for
    // example, a missing rv_photos leaves the last two lookups unrun and ends the message with
    // rv_photos' resource name.
    missingId: {
      // btn_back is also looked up by FragmentPostDetailBinding, but each bind searches only under
      // the rootView it is given, so the two never mix.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pick_photos;
      MaterialButton btnPickPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhotos == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The generic lookup casts to the variable's type, so a plain EditText under et_content in
      // this layout would throw ClassCastException instead of reaching the break.
      TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast needs the layout root to be a ScrollView.
      return new FragmentPostCreateBinding((ScrollView) rootView, btnBack, btnPickPhotos, btnSubmit,
          etContent, etTitle, rvPhotos, tvPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
