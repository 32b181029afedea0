package com.ht.money;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as its users do, on its host Robolectric: `mvn -B -q test -Dtest=StartApp`. The
 * replacement backend runs on this machine (AppTestBase); the launcher's EntryActivity opens, the
 * privacy consent is accepted and the splash ad left to close, then MainActivity shows its first tab.
 * Prints what each screen shows and saves the main screen to target/main-screen.png. Not a test:
 * surefire's default includes leave it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Backend: " + server.baseUrl());
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        idleFor(Duration.ZERO);
        View entryRoot = entry.getWindow().getDecorView();
        System.out.println("EntryActivity: " + texts(entryRoot));
        withText(entryRoot, "同意并继续").performClick();
        waitUntil(() -> withText(entryRoot, "跳过") != null);
        System.out.println("Splash ad: " + texts(entryRoot));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(entry).getNextStartedActivity()) != null);

        MainActivity main = start(MainActivity.class, next[0]);
        View root = main.getWindow().getDecorView();
        waitUntil(() -> texts(root).size() > 20);
        System.out.println("MainActivity tabs: " + texts(main.findViewById(R.id.main_bottom_layout)));
        System.out.println("MainActivity: " + texts(root));

        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/main-screen.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen picture: " + file.getAbsolutePath());
    }
}
