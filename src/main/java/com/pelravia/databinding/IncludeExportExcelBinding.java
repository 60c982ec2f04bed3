/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root; no child lookups happen.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelravia.R;

public final class IncludeExportExcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeExportExcelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExportExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExportExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only shapes layout parameters; adding to it happens next
    // and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_export_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExportExcelBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this explicit check fails early with rootView
    // in the message; a root of any type other than LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeExportExcelBinding((LinearLayout) rootView);
  }
}
