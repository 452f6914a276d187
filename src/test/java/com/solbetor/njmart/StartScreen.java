/*
 * Opens one screen of the app for a person to look at. It signs in first only when a user is
 * given, then opens the activity class named by a system property and lets it run for about three
 * seconds. It then prints the screen's texts and draws its root view into a PNG under target.
 */
package com.solbetor.njmart;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (tools/start.sh): opens the screen named by njmart.screen, signed in as
 * njmart.user when given, against the service stand-in; prints its texts and saves a PNG of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends JobTest {

    @Test
    public void start() throws Exception {
        String user = System.getProperty("njmart.user", "");
        if (!user.isEmpty()) {
            signIn(user);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(System.getProperty("njmart.screen"));
        Activity activity = open(screen);
        // The condition only turns true once three seconds from here have passed, so the screen is
        // read no sooner than that.
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("== " + screen.getSimpleName() + " (service " + service.baseUrl() + ")");
        System.out.println(screen(activity));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + screen.getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
