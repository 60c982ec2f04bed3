/*
 * Covers the sign-in screen against the test server. Correct credentials store the session and
 * open the main screen, and a stored session skips the form. The form refuses an empty field and a
 * wrong password and toggles the password's visibility.
 */
package com.pelravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;

import com.pelravia.databinding.ActivityLoginBinding;
import com.pelravia.network.WebsiteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {
    private LoginActivity login;
    private ActivityLoginBinding binding;

    /**
     * With a stored session LoginActivity finishes during setup, so the binding is only taken when
     * the screen stays open; otherwise binding still points at the previous screen's views.
     */
    private void launch() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (!login.isFinishing()) {
            binding = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        }
    }

    @Test
    public void rightCredentialsStoreTheSessionAndOpenMain() {
        // Each row holds email, password, expected name and whether access_reports_module should
        // be granted.
        String[][] users = {{AMARA, AMARA_PASSWORD, "Amara Okafor", "true"}, {TOMAS, TOMAS_PASSWORD, "Tomas Reyes", "false"}};
        for (String[] user : users) {
            launch();
            binding.loginEmail.setText(user[0]);
            binding.loginPassword.setText(user[1]);
            binding.loginButton.performClick();
            // Login is asynchronous, and finishing marks that the response has been handled.
            waitFor(login::isFinishing);
            Intent started = shadowOf(login).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // A new repository reads the shared preferences, so this checks that the session was
            // written there.
            WebsiteRepository repository = new WebsiteRepository(context);
            assertEquals(user[2], WebsiteRepository.text(repository.getUser(), "name"));
            assertEquals(Boolean.parseBoolean(user[3]), repository.hasPermission("access_reports_module"));
            // A relaunch with the session stored goes straight on.
            launch();
            assertTrue(login.isFinishing());
            // Logout clears the session so the next user's launch shows the form again.
            repository.logout();
        }
    }

    @Test
    public void formRefusesEmptyFieldsAndWrongPasswordAndTogglesThePassword() {
        launch();
        binding.loginEmail.setText(AMARA);
        // The password is still empty, and the button click is refused before any request goes
        // out.
        binding.loginButton.performClick();
        assertEquals("Enter your email and password.", ShadowToast.getTextOfLatestToast());
        // The button is disabled only while a request is out.
        assertTrue(binding.loginButton.isEnabled());

        binding.loginPassword.setText("wrong");
        binding.loginButton.performClick();
        // The wrong-password toast comes only after the server answers, so it is awaited.
        waitFor(() -> "Incorrect email or password.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new WebsiteRepository(context).hasActiveSession());
        assertFalse(login.isFinishing());

        binding.loginPasswordToggle.performClick();
        // A null transformation shows the text as typed, and a second tap restores the password
        // masking.
        assertNull(binding.loginPassword.getTransformationMethod());
        binding.loginPasswordToggle.performClick();
        assertTrue(binding.loginPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
