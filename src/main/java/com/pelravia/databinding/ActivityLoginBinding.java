/*
 * Gives the login screen's layout ten typed, non-null view fields, so callers reach those views
 * without looking them up by ID. Both inflate overloads build the tree from
 * R.layout.activity_login and hand it to bind. bind finds each view, stops at the first one
 * absent, and only then calls the private constructor. getRoot returns the ConstraintLayout at the
 * top of that tree.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelravia.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as plain View, so any widget class under login_bottom_gradient satisfies bind;
   * topSection works the same way.
   */
  @NonNull
  public final View loginBottomGradient;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView loginPasswordToggle;

  @NonNull
  public final NestedScrollView loginScroll;

  @NonNull
  public final View topSection;

  @NonNull
  public final ImageView topWatermark;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footer,
      @NonNull LinearLayout header, @NonNull View loginBottomGradient,
      @NonNull MaterialButton loginButton, @NonNull EditText loginEmail,
      @NonNull EditText loginPassword, @NonNull ImageView loginPasswordToggle,
      @NonNull NestedScrollView loginScroll, @NonNull View topSection,
      @NonNull ImageView topWatermark) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.loginBottomGradient = loginBottomGradient;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.loginPasswordToggle = loginPasswordToggle;
    this.loginScroll = loginScroll;
    this.topSection = topSection;
    this.topWatermark = topWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which then only supplies layout parameters.
    // With true, inflate would return parent instead of the inflated view, and bind would search
    // and cast the wrong object.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id holding the first
    // absent view in this order. For example, with both login_button and top_watermark missing,
    // the break at login_button fires and only that name is reported.
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_bottom_gradient;
      View loginBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomGradient == null) {
        break missingId;
      }

      id = R.id.login_button;
      // The assignment casts the generic result to MaterialButton, so a view of another class
      // under login_button throws ClassCastException instead of the missing-view error.
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_email;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_password_toggle;
      ImageView loginPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordToggle == null) {
        break missingId;
      }

      id = R.id.login_scroll;
      NestedScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.top_section;
      View topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.top_watermark;
      ImageView topWatermark = ViewBindings.findChildViewById(rootView, id);
      if (topWatermark == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, footer, header,
          loginBottomGradient, loginButton, loginEmail, loginPassword, loginPasswordToggle,
          loginScroll, topSection, topWatermark);
    }
    // The name is package-qualified, e.g. "com.pelravia:id/footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
