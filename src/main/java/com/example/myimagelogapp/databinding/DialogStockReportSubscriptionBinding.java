/*
 * Gives typed access to the dialog_stock_report_subscription layout: its root LinearLayout, cancel
 * and publish buttons, and email and symbol input fields. Callers get an instance from an inflate
 * overload, which inflates the layout and then calls bind, or from bind on an existing tree. bind
 * checks all four children before calling the private constructor, so every field of a returned
 * binding refers to a view that was found, and none can be reassigned later.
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

public final class DialogStockReportSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogPublish;

  @NonNull
  public final TextInputEditText etStockEmail;

  @NonNull
  public final TextInputEditText etStockSymbol;

  private DialogStockReportSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogPublish,
      @NonNull TextInputEditText etStockEmail, @NonNull TextInputEditText etStockSymbol) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogPublish = btnDialogPublish;
    this.etStockEmail = etStockEmail;
    this.etStockSymbol = etStockSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockReportSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockReportSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it never attaches; parent only shapes the root's layout
    // params, and the block below adds root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stock_report_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockReportSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each failure breaks out with id unchanged, so the exception
    // names the first missing view. If only et_stock_symbol is absent, the first three lookups
    // succeed and the message ends with its resource name.
    missingId: {
      id = R.id.btn_dialog_cancel;
      MaterialButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_publish;
      MaterialButton btnDialogPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPublish == null) {
        break missingId;
      }

      id = R.id.et_stock_email;
      TextInputEditText etStockEmail = ViewBindings.findChildViewById(rootView, id);
      if (etStockEmail == null) {
        break missingId;
      }

      id = R.id.et_stock_symbol;
      TextInputEditText etStockSymbol = ViewBindings.findChildViewById(rootView, id);
      if (etStockSymbol == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogStockReportSubscriptionBinding((LinearLayout) rootView, btnDialogCancel,
          btnDialogPublish, etStockEmail, etStockSymbol);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
