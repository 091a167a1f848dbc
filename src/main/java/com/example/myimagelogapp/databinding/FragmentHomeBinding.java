/*
 * Gives typed access to the fragment_home layout, whose root is a ScrollView holding five buttons,
 * two LinearLayout containers, a RecyclerView and four TextViews. An inflate overload inflates the
 * layout and passes the tree to bind, or callers run bind on a tree they already have. bind
 * resolves all twelve children before the private constructor runs, so a returned binding holds
 * twelve non-null views plus the root, and the final fields keep those references for the
 * binding's lifetime.
 */
package com.example.myimagelogapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myimagelogapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ImageButton btnLogout;

  @NonNull
  public final MaterialButton btnPraise;

  @NonNull
  public final MaterialButton btnStockReportSubscribe;

  @NonNull
  public final MaterialButton btnWeekSummary;

  /**
   * Container views that callers can fill or show as a whole, unlike the single TextViews below
   * them.
   */
  @NonNull
  public final LinearLayout llAiSummaryContainer;

  @NonNull
  public final LinearLayout llNewsContainer;

  @NonNull
  public final RecyclerView rvHomePhotos;

  @NonNull
  public final TextView tvAiSummary;

  @NonNull
  public final TextView tvEmptyThisWeek;

  @NonNull
  public final TextView tvNewsEmpty;

  @NonNull
  public final TextView tvNewsLoading;

  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCreate,
      @NonNull ImageButton btnLogout, @NonNull MaterialButton btnPraise,
      @NonNull MaterialButton btnStockReportSubscribe, @NonNull MaterialButton btnWeekSummary,
      @NonNull LinearLayout llAiSummaryContainer, @NonNull LinearLayout llNewsContainer,
      @NonNull RecyclerView rvHomePhotos, @NonNull TextView tvAiSummary,
      @NonNull TextView tvEmptyThisWeek, @NonNull TextView tvNewsEmpty,
      @NonNull TextView tvNewsLoading) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnLogout = btnLogout;
    this.btnPraise = btnPraise;
    this.btnStockReportSubscribe = btnStockReportSubscribe;
    this.btnWeekSummary = btnWeekSummary;
    this.llAiSummaryContainer = llAiSummaryContainer;
    this.llNewsContainer = llNewsContainer;
    this.rvHomePhotos = rvHomePhotos;
    this.tvAiSummary = tvAiSummary;
    this.tvEmptyThisWeek = tvEmptyThisWeek;
    this.tvNewsEmpty = tvNewsEmpty;
    this.tvNewsLoading = tvNewsLoading;
  }

  /**
   * The ScrollView return type narrows the interface's View, so callers can scroll the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater is told not to attach, and the block
    // below does that when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of the block reports
    // exactly the first view that was not found. Later lookups are skipped, so only one missing
    // view is named even when several are absent.
    missingId: {
      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      // The view's class comes from the variable type through the generic lookup; if the layout
      // holds a different class under btn_logout, a ClassCastException is thrown here rather than
      // in a break.
      ImageButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_praise;
      MaterialButton btnPraise = ViewBindings.findChildViewById(rootView, id);
      if (btnPraise == null) {
        break missingId;
      }

      id = R.id.btn_stock_report_subscribe;
      MaterialButton btnStockReportSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnStockReportSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_week_summary;
      MaterialButton btnWeekSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekSummary == null) {
        break missingId;
      }

      id = R.id.ll_ai_summary_container;
      LinearLayout llAiSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAiSummaryContainer == null) {
        break missingId;
      }

      id = R.id.ll_news_container;
      LinearLayout llNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNewsContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_photos;
      // The RecyclerView is only located here; an adapter and layout manager still have to be set
      // on it by the caller.
      RecyclerView rvHomePhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePhotos == null) {
        break missingId;
      }

      id = R.id.tv_ai_summary;
      TextView tvAiSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSummary == null) {
        break missingId;
      }

      id = R.id.tv_empty_this_week;
      TextView tvEmptyThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_news_empty;
      TextView tvNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_news_loading;
      TextView tvNewsLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsLoading == null) {
        break missingId;
      }

      // All twelve views are non-null at this point; the cast requires the layout root to be a
      // ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, btnCreate, btnLogout, btnPraise,
          btnStockReportSubscribe, btnWeekSummary, llAiSummaryContainer, llNewsContainer,
          rvHomePhotos, tvAiSummary, tvEmptyThisWeek, tvNewsEmpty, tvNewsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
