/*
 * Gives typed access to a layout whose root is a LinearLayout, with no child views referenced.
 * Both inflate overloads lead to bind, which only checks for null and casts the root, so the
 * binding holds nothing but that root.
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

public final class IncludeExportPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeExportPdfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExportPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExportPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view. Adding happens in the next step only when asked, and then
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.include_export_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExportPdfBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeExportPdfBinding((LinearLayout) rootView);
  }
}
