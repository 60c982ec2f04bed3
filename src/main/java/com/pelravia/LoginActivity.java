/*
 * Signs the user in and then opens the main screen. When the repository already holds an active
 * session, the main screen opens at once and the form is never inflated. Otherwise the form sends
 * the email and password through WebsiteRepository, stores the session it gets back, and opens
 * MainActivity. finish then takes this screen off the back stack.
 */
package com.pelravia;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelravia.databinding.ActivityLoginBinding;
import com.pelravia.network.WebsiteRepository;
import com.pelravia.network.model.ApiResponse;
import com.pelravia.network.model.ApiSessionData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    private ActivityLoginBinding binding;
    private WebsiteRepository websiteRepository;
    /**
     * Flipped on each toggle click and decides whether the password is masked.
     */
    private boolean isPasswordVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        websiteRepository = new WebsiteRepository(this);
        // A stored session goes straight to the main screen.
        if (websiteRepository.hasActiveSession()) {
            openMain();
            // Returns before inflating, so binding stays null while this activity finishes.
            return;
        }
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginPasswordToggle.setOnClickListener(v -> togglePassword());
        binding.loginButton.setOnClickListener(v -> signIn());
    }

    private void togglePassword() {
        isPasswordVisible = !isPasswordVisible;
        // A null transformation shows the password as plain text.
        binding.loginPassword.setTransformationMethod(
                isPasswordVisible ? null : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation changes.
        binding.loginPassword.setSelection(binding.loginPassword.length());
        // The selected state lets the toggle's look follow the visibility.
        binding.loginPasswordToggle.setSelected(isPasswordVisible);
    }

    private void signIn() {
        // The email is trimmed, but the password is not, so spaces in it are kept.
        String email = binding.loginEmail.getText().toString().trim();
        String password = binding.loginPassword.getText().toString();
        // Nothing is sent until both fields hold something.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Enter your email and password.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled while the call is pending so there is one sign-in at a time; both callbacks
        // turn it back on.
        binding.loginButton.setEnabled(false);
        websiteRepository.login(email, password).enqueue(new Callback<ApiResponse<ApiSessionData>>() {
            @Override
            public void onResponse(Call<ApiResponse<ApiSessionData>> call, Response<ApiResponse<ApiSessionData>> response) {
                binding.loginButton.setEnabled(true);
                ApiResponse<ApiSessionData> body = response.body();
                // Needs a 2xx status, a body, success set to true and session data all at once.
                if (response.isSuccessful() && body != null && body.isSuccess() && body.getData() != null) {
                    // The session is saved before leaving, so the repository holds it from then
                    // on.
                    websiteRepository.saveSession(body.getData());
                    openMain();
                    return;
                }
                // Rejected credentials show the server's own message.
                String message = body == null || body.getMessage() == null ? "Sign-in failed." : body.getMessage();
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ApiResponse<ApiSessionData>> call, Throwable t) {
                binding.loginButton.setEnabled(true);
                Toast.makeText(LoginActivity.this, "Cannot reach the server.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back from returning to the sign-in form.
        finish();
    }
}
