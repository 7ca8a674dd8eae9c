package com.store.businessboomers.store_app_interface.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.store.businessboomers.store_app_interface.testing.StoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The start command (README "Start the app"): starts the store stand-in, starts the launcher
 * activity as the platform does, lets the start flow run against the stand-in until a dialog
 * shows (or 30 s pass), then prints the screen's visible texts and writes a PNG of it to
 * screenshots/start.png in the build folder. Run by {@code mvn -B test -Dtest=StartApp}; plain
 * {@code mvn test} leaves it out (no Test in its name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Before
    public void setUp() throws Exception {
        StoreHost.start();
    }

    @After
    public void tearDown() {
        StoreHost.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        try {
            StoreHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing(), 30000);
        } catch (AssertionError timedOut) {
            System.out.println("No dialog within 30 s.");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        visibleTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + activity.getClass().getSimpleName());
        System.out.println("Visible texts: " + texts);
        if (dialog != null && dialog.isShowing()) {
            texts.clear();
            visibleTexts(dialog.getWindow().getDecorView(), texts);
            System.out.println("Dialog texts: " + texts);
        }
        File png = new File(buildFolder(), "screenshots/start.png");
        screenshot(activity, dialog, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Starts the launcher activity with the intent the platform's launcher sends. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return StoreHost.open(cls, launch);
    }

    /** Adds the texts of the shown TextViews (buttons too) under the view, in drawing order. */
    static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window, then the shown dialog's window centred over it, dimmed behind. */
    private static void screenshot(Activity activity, Dialog dialog, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            Window window = dialog.getWindow();
            View dialogRoot = window.getDecorView();
            canvas.drawColor(Color.argb(Math.round(window.getAttributes().dimAmount * 255), 0, 0, 0));
            canvas.save();
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f,
                    (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The build folder, from the Robolectric config the build writes (its resources.ap_ is there). */
    private static File buildFolder() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }
}
