package com.solvovo.yuanyoutang;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import apistub.ApiServer;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;

import com.solvovo.yuanyoutang.activity.LoginActivity;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up for the job tests: one API server replacement on 127.0.0.1 for the whole run, its
 * state reseeded before each test, and small helpers to drive screens and wait for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = new ApiServer(0);
            server.start();
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    @Before
    public void reseed() throws ReflectiveOperationException {
        server.store().reset();
        // A test that failed between a ButterKnife click and its re-enabling post leaves clicks off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (replies arrive on io threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(toast()));
    }

    /** Waits until the form's compression thread has handed back n pictures (its picList), which is what it sends. */
    protected static void waitForCompressed(Activity form, int n) {
        waitUntil("compressed pictures", () -> {
            try {
                Field picList = form.getClass().getDeclaredField("picList");
                picList.setAccessible(true);
                return ((List<?>) picList.get(form)).size() == n;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A small image saved to the device's Pictures through MediaStore, where the image picker looks. */
    protected static void devicePicture(String name) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the picker the request starts, ticks its first n images (cell 0 is the 拍照 tile), taps 完成 and hands the result back. */
    protected static void pickImages(Activity from, Intent request, int n) {
        ImageGridActivity grid = start(ImageGridActivity.class, request);
        AdapterView<?> cells = findGrid(grid.getWindow().getDecorView());
        for (int i = 1; i <= n; i++) {
            cells.performItemClick(null, i, i);
        }
        click(findText(grid, "完成"));
        shadowOf(from).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** One row view bound to each item in turn, as a list reuses a row while it scrolls. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View reusedRow(RecyclerView rv, Object... items) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        ((BaseQuickAdapter) adapter).setNewData(new ArrayList<>(Arrays.asList(items)));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        for (int i = 0; i < items.length; i++) {
            adapter.bindViewHolder(holder, i);
        }
        return holder.itemView;
    }

    protected static AdapterView<?> findGrid(View root) {
        if (root instanceof AdapterView) {
            return (AdapterView<?>) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AdapterView<?> found = findGrid(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static <A extends Activity> A start(Class<A> type) {
        return start(type, null);
    }

    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts what the given activity started last, as the system would. */
    protected static Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        if (intent == null) {
            fail(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first shown view whose text is exactly the given one, searched below root. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** A returning install: the first-run screens were passed. */
    protected static void pastFirstRun() {
        new SharedPreferencesUtils(RuntimeEnvironment.getApplication());
        SharedPreferencesUtils.putData("is_first", false);
    }

    /** Logs out, then sends the login form with the agreement checked, as a user does. */
    protected static LoginActivity submitLogin(String phone, String password) {
        pastFirstRun();
        SharedPreferencesUtils.putData("is_login", false);
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.ed_account, phone);
        type(activity, R.id.ed_pwd, password);
        ((CheckBox) activity.findViewById(R.id.loginIsAgree)).setChecked(true);
        ShadowToast.reset();
        click(activity, R.id.btn_login);
        return activity;
    }

    /** Logs a user in through LoginActivity; returns the started main screen's Intent. */
    protected static Intent login(String phone, String password) {
        LoginActivity activity = submitLogin(phone, password);
        waitUntil("login", activity::isFinishing);
        return nextStarted(activity);
    }

    protected static Intent login(String phone) {
        return login(phone, "123456");
    }
}
