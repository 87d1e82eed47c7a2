package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solvovo.yuanyoutang.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (see the README): a fresh install launched from the launcher under Robolectric,
 * against the API server replacement, through the first-run screens to the login screen, with a
 * PNG screenshot of each screen written to app/target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends JobTestBase {

    @Test
    public void start() throws IOException {
        Activity splash = follow(start(LoginActivity.class));
        shot(splash, "1-splash");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity agreement = follow(splash);
        shot(agreement, "2-agreement");
        click(agreement, R.id.agreementOk);
        shot(follow(agreement), "3-login");
    }

    private static void shot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
