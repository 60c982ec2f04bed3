/*
 * Renders the launcher screen with native graphics as a single Robolectric test and writes what it
 * shows to the console and to a PNG; nothing is asserted, so it fails only when a step throws.
 */
package com.pelravia;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelravia.network.WebsiteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: runs the app in its host, Robolectric. It resolves the launcher activity from the
 * manifest, points the app at the API stand-in (-Dpelravia.baseUrl), starts the activity, prints
 * the texts its screen shows and saves it as target/start.png. A plain mvn test skips it; the
 * README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously before the activity builds its repository. Without the
        // system property, putString with null removes the key and the build's default URL
        // applies.
        context.getSharedPreferences(WebsiteRepository.PREFERENCES, MODE_PRIVATE).edit()
                .putString(WebsiteRepository.KEY_BASE_URL, System.getProperty("pelravia.baseUrl")).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity returns null when no launcher activity matches the package, and reading
        // activityInfo then throws.
        ActivityInfo info = context.getPackageManager().resolveActivity(launcher, 0).activityInfo;
        System.out.println("Launcher activity: " + info.name);
        // setup drives create, start, postCreate, resume and visible, so the decor view is laid
        // out and has a real size for the bitmap.
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                launcher.setClassName(context, info.name)).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root);
        // A zero width or height would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so a target directory must already exist
        // there.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Walks depth-first in child order. An invisible or gone group skips its whole subtree, so
     * only text actually on screen is printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty fields print their hint in brackets so they can still be told apart.
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
