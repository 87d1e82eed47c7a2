/*
 * Robolectric tests that drive the account, profile and settings screens by typing into fields and
 * clicking buttons, then check the toast, the next activity started, the saved preferences and the
 * server's stored JSON state. Each test begins with login or pastFirstRun from JobTestBase, and
 * the tests rely on the server already holding the accounts they use. Asynchronous replies are
 * awaited with waitUntil or waitForToast, while checks the screen makes on its own input are
 * asserted right after the click. Server state is re-read with state() after each action, so
 * writes made by earlier steps are visible to later checks in the same test.
 */
package com.solvovo.yuanyoutang;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.JPushInterface;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solvovo.yuanyoutang.activity.AboutActivity;
import com.solvovo.yuanyoutang.activity.ChangeNameOrDWActivity;
import com.solvovo.yuanyoutang.activity.ChangePhoneActivity;
import com.solvovo.yuanyoutang.activity.CodeLoginActivity;
import com.solvovo.yuanyoutang.activity.EditMyInfoActivity;
import com.solvovo.yuanyoutang.activity.ForgetPwdActivity;
import com.solvovo.yuanyoutang.activity.HelpActivity;
import com.solvovo.yuanyoutang.activity.LoginActivity;
import com.solvovo.yuanyoutang.activity.MainActivity;
import com.solvovo.yuanyoutang.activity.RegisterActivity;
import com.solvovo.yuanyoutang.activity.SettingActivity;
import com.solvovo.yuanyoutang.activity.UpdatePwdActivity;
import com.solvovo.yuanyoutang.activity.WebActivity;
import com.solvovo.yuanyoutang.activity.XcActivity;
import com.solvovo.yuanyoutang.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account and settings jobs: J02 to J08 and J49 to J56. */
public class AccountJobsTest extends JobTestBase {

    // ---- helpers ----

    private static Object pref(String key, Object def) {
        // The default's type decides how the value is compared: assertEquals(3, pref("loginid",
        // 0)) boxes 3 as an Integer, so it passes only if the stored value is an Integer, and a
        // stored Long 3 would not be equal.
        return SharedPreferencesUtils.getData(key, def);
    }

    private static JsonObject newestUser() {
        JsonArray users = state().getAsJsonArray("users");
        // Takes the last user, which depends on registration adding new users at the end of the
        // array. With no users the index is -1 and get throws.
        return users.get(users.size() - 1).getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void check(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    /** The server's state, as the next request sees it. */
    private static JsonObject state() {
        // Parses a fresh dump on every call, so polling through serverUser inside waitUntil sees
        // each new write, while a JsonObject read earlier stays as it was.
        return JsonParser.parseString(server.store().dump()).getAsJsonObject();
    }

    /** Asks for an SMS code with the given button and returns the code the server issued. */
    private static String requestCode(Activity activity, int phoneId, String phone, int buttonId) {
        type(activity, phoneId, phone);
        click(activity, buttonId);
        // Waiting for the countdown label before reading the code means the server reply has come
        // back and the code has been issued; reading right after the click could see no code or an
        // old one.
        waitUntil("countdown", () -> text(activity, buttonId).endsWith("秒后可点击"));
        return server.lastSmsCode(phone);
    }

    /** Logs out, logs in through the login screen and returns the server's answer. */
    private static String tryLogin(String phone, String password) {
        submitLogin(phone, password);
        // Returns the first toast that appears after submitting, which callers compare with the
        // success text or with an error text.
        waitUntil("login reply", () -> toast() != null);
        return toast();
    }

    /** Follows the picker the activity started, ticks its first image, taps 完成 and hands the result back. */
    private static void pickFirstImage(Activity from) {
        Intent pickIntent = nextStarted(from);
        // Fails early if the activity started something other than the image grid, before any
        // result is handed back.
        assertEquals(ImageGridActivity.class.getName(), pickIntent.getComponent().getClassName());
        pickImages(from, pickIntent, 1);
        // Lets the activity process the picker result before the caller asserts on it.
        idle();
    }

    private static View popup() {
        // Only the most recently shown popup is visible here, so callers must open the popup they
        // want just before calling.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /** Confirms the area picker dialog on its default place. */
    private static void confirmArea() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepts the picker's default district; callers then expect that district in the area
        // text and in the server's county field.
        idle();
    }

    // ---- start and account ----

    /** J02 */
    @Test
    public void returningUserGoesStraightToMain() {
        login("13800000001");
        LoginActivity again = start(LoginActivity.class);
        // A stored session makes the login screen finish at once and open the main screen, without
        // asking for the phone-state permission.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    /** J03 */
    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        // Without a session, the first thing the login screen does is ask for READ_PHONE_STATE.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);
        // The user grants it: push starts and this login sets the push alias.
        login.onRequestPermissionsResult(1001, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        type(login, R.id.ed_account, "13800000003");
        type(login, R.id.ed_pwd, "123456");
        check(login, R.id.loginIsAgree);
        click(login, R.id.btn_login);
        waitUntil("login", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("登录成功", toast());
        // Each of these values comes from the server's login reply for this account and is read
        // back from SharedPreferences.
        assertEquals(true, pref("is_login", false));
        assertEquals(3, pref("loginid", 0));
        assertEquals(1003, pref("login_uid", 0));
        assertEquals("王调理师", pref("username", ""));
        assertEquals("康养艾灸馆", pref("company", ""));
        assertEquals("广东省 广州市 天河区", pref("dizhi", ""));
        assertEquals("yyt3", login.getApplicationContext().getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
    }

    /** J03 */
    @Test
    public void loginRefusesEmptyFieldsUncheckedAgreementAndWrongPassword() {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        // The checks run in this order: account, then password, then agreement. The screen does
        // each one itself, so its toast can be asserted right away with no waiting.
        click(login, R.id.btn_login);
        assertEquals("请输入账号", toast());
        type(login, R.id.ed_account, "13800000001");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.ed_pwd, "654321");
        click(login, R.id.btn_login);
        assertEquals("请先同意协议", toast());
        check(login, R.id.loginIsAgree);
        click(login, R.id.btn_login);
        // Only the wrong password goes to the server, so the test waits for its toast, and
        // afterwards the session flag is still false.
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertEquals(false, pref("is_login", false));
    }

    /** J04 */
    @Test
    public void eyeButtonShowsAndHidesThePassword() {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        EditText pwd = login.findViewById(R.id.ed_pwd);
        ImageView eye = login.findViewById(R.id.btn_see_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(eye);
        // The first tap shows the password as plain text and switches the icon to login_jiami; the
        // second tap masks it again and switches back to login_xianshi.
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.login_jiami, shadowOf(eye.getDrawable()).getCreatedFromResId());
        click(eye);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.login_xianshi, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    /** J05 */
    @Test
    public void smsLoginWithTheIssuedCodeOpensMain() {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_code_login);
        // The code-login screen is opened from the login screen and followed to its new activity.
        Activity codeLogin = follow(login);
        assertEquals(CodeLoginActivity.class, codeLogin.getClass());
        String code = requestCode(codeLogin, R.id.ed_account, "13800000003", R.id.btnCode);
        type(codeLogin, R.id.ed_code, code);
        check(codeLogin, R.id.loginIsAgree);
        click(codeLogin, R.id.btnLogin);
        waitUntil("code login", codeLogin::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(codeLogin).getComponent().getClassName());
        // After a code login the user type and the company are stored, just as they are for a
        // password login.
        assertEquals(3, pref("utype", 0));
        assertEquals("康养艾灸馆", pref("company", ""));
    }

    /** J05 */
    @Test
    public void smsLoginRefusesBadInputWrongCodeAndAnEarlyResend() {
        pastFirstRun();
        Activity codeLogin = start(CodeLoginActivity.class);
        click(codeLogin, R.id.btnCode);
        assertEquals("账号不能为空", toast());
        // Ten digits starting with 2 fails the phone check before any request is sent.
        type(codeLogin, R.id.ed_account, "2380000000");
        click(codeLogin, R.id.btnCode);
        assertEquals("请输入正确的手机号", toast());
        click(codeLogin, R.id.btnLogin);
        // Login without a code checks both fields together and reports them in one toast.
        assertEquals("账号和验证码不能为空", toast());
        String code = requestCode(codeLogin, R.id.ed_account, "13800000001", R.id.btnCode);
        // Always sends a code that differs from the issued one: if the server issued "000000" the
        // test types "111111", otherwise it types "000000".
        type(codeLogin, R.id.ed_code, code.equals("000000") ? "111111" : "000000");
        click(codeLogin, R.id.btnLogin);
        assertEquals("请先同意协议", toast());
        check(codeLogin, R.id.loginIsAgree);
        click(codeLogin, R.id.btnLogin);
        waitForToast("验证码错误");
        assertFalse(codeLogin.isFinishing());

        // After 59 simulated seconds the button label is back to its idle text, so the screen
        // allows a new request, yet the server's own rate limit refuses it, and the stored code is
        // still the first one.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(codeLogin, R.id.btnCode));
        click(codeLogin, R.id.btnCode);
        waitForToast("操作过于频繁");
        assertEquals(code, server.lastSmsCode("13800000001"));
    }

    /** J06 */
    @Test
    public void doctorRegistersWithAreaAndLicencePhotoThenLogsIn() throws IOException {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_zhuce);
        Activity register = follow(login);
        assertEquals(RegisterActivity.class, register.getClass());
        // The doctor form is the default and hides the level field.
        assertEquals(View.GONE, register.findViewById(R.id.et_jibie).getVisibility());
        type(register, R.id.et_name, "孙医生");
        type(register, R.id.et_danwei, "东城诊所");
        click(register, R.id.etDq);
        confirmArea();
        assertEquals("北京市 北京市 丰台区", text(register, R.id.etDq));
        type(register, R.id.et_des_dizhi, "丰台路3号");
        // Puts a picture on the device so the album picker has an image to tick.
        devicePicture("door.png");
        click(register, R.id.btn_paizhao);
        click(popup().findViewById(R.id.btn_xiangce));
        pickFirstImage(register);
        // Choosing a licence photo shows the "image selected" text in the field instead of a path.
        assertEquals("已选择图片", text(register, R.id.et_zhizhao));
        String code = requestCode(register, R.id.et_phone, "13900000011", R.id.btn_hq_code);
        type(register, R.id.et_code, code);
        check(register, R.id.cb_protocol);
        click(register, R.id.btn_tijiao);
        waitUntil("register", register::isFinishing);
        // The initial password is the last six digits of the phone: 13900000011 gives 000011,
        // which the login at the end uses.
        assertEquals("注册成功,初始密码为手机号后6位", toast());

        JsonObject user = newestUser();
        assertEquals("13900000011", user.get("phone").getAsString());
        // Going by these tests, doctor registration stores utype 1, service staff 2 and therapist
        // 3.
        assertEquals(1, user.get("utype").getAsInt());
        assertEquals("丰台区", user.get("county").getAsString());
        // A non-empty zhizhaopic field shows the licence photo was uploaded along with the form.
        assertNotEquals("", user.get("zhizhaopic").getAsString());
        assertEquals("登录成功", tryLogin("13900000011", "000011"));
    }

    /** J06 */
    @Test
    public void serviceStaffPicksALevelAndTherapistRegistersWithoutPhoto() {
        pastFirstRun();
        Activity register = start(RegisterActivity.class);
        // The staff form shows the level field and hides both the company field and the photo
        // button.
        click(register, R.id.btn_kefu);
        assertEquals(View.VISIBLE, register.findViewById(R.id.et_jibie).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.et_danwei).getVisibility());
        assertEquals(View.GONE, register.findViewById(R.id.btn_paizhao).getVisibility());
        click(register, R.id.et_jibie);
        // The level list arrives in a popup shown after loading, so the test waits for a popup
        // window and then idles so its items are laid out.
        waitUntil("levels", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        idle();
        click(findText(popup(), "中级客服"));
        assertEquals("中级客服", text(register, R.id.et_jibie));
        type(register, R.id.et_name, "周客服");
        click(register, R.id.etDq);
        confirmArea();
        type(register, R.id.et_code, requestCode(register, R.id.et_phone, "13900000012", R.id.btn_hq_code));
        check(register, R.id.cb_protocol);
        click(register, R.id.btn_tijiao);
        waitUntil("register", register::isFinishing);
        JsonObject staff = newestUser();
        assertEquals(2, staff.get("utype").getAsInt());
        // Choosing the middle-level staff option stores level 2.
        assertEquals(2, staff.get("level").getAsInt());

        register = start(RegisterActivity.class);
        click(register, R.id.btn_tiaolishi);
        // The therapist form hides the photo button but keeps the company field.
        assertEquals(View.GONE, register.findViewById(R.id.btn_paizhao).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.et_danwei).getVisibility());
        type(register, R.id.et_name, "吴调理师");
        type(register, R.id.et_danwei, "吴氏艾灸");
        click(register, R.id.etDq);
        confirmArea();
        type(register, R.id.et_des_dizhi, "丰台路5号");
        type(register, R.id.et_code, requestCode(register, R.id.et_phone, "13900000013", R.id.btn_hq_code));
        check(register, R.id.cb_protocol);
        click(register, R.id.btn_tijiao);
        waitUntil("register", register::isFinishing);
        assertEquals(3, newestUser().get("utype").getAsInt());
        // 13900000013 gets the initial password 000013.
        assertEquals("登录成功", tryLogin("13900000013", "000013"));
    }

    /** J06 */
    @Test
    public void registerRefusesEachMissingFieldAndAWrongCode() {
        pastFirstRun();
        Activity register = start(RegisterActivity.class);
        // Each row holds the expected toast, the id name of the field that fixes it and the value
        // to type. A null id means the area picker or the agreement box. The rows follow the
        // screen's check order, so moving a row makes the next toast differ from the one expected.
        String[][] steps = {
                {"名字不能为空", "et_name", "孙医生"}, {"单位不能为空", "et_danwei", "东城诊所"},
                {"请选择地区", null, null}, {"请填写详细地址", "et_des_dizhi", "丰台路3号"},
                {"手机不能为空", "et_phone", "13900000011"}, {"验证码不能为空", "et_code", "000000"},
                {"请上传门头或填写邀请码", "et_yaocode", "YQ2024"}, {"请同意用户协议", null, null}};
        for (String[] step : steps) {
            click(register, R.id.btn_tijiao);
            assertEquals(step[0], toast());
            if (step[1] != null) {
                // getIdentifier turns the id name into the R.id value; an unknown name gives 0,
                // and then no view is found.
                type(register, register.getResources().getIdentifier(step[1], "id", register.getPackageName()), step[2]);
            } else if (step[0].equals("请选择地区")) {
                click(register, R.id.etDq);
                confirmArea();
            } else {
                check(register, R.id.cb_protocol);
            }
        }
        click(register, R.id.btn_tijiao);
        // With every local check passed, the server refuses because no code was ever requested for
        // this phone.
        waitForToast("请先获取验证码");
        assertFalse(register.isFinishing());
        // Ten digits fails the phone check on the code button.
        type(register, R.id.et_phone, "1390000001");
        click(register, R.id.btn_hq_code);
        assertEquals("请输入正确的手机号", toast());
        // Switching to staff adds the level as a required field, so the filled form now stops at
        // the level check.
        click(register, R.id.btn_kefu);
        type(register, R.id.et_phone, "13900000011");
        click(register, R.id.btn_tijiao);
        assertEquals("请选择级别", toast());
    }

    /** J07 */
    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_wangji);
        Activity forget = follow(login);
        assertEquals(ForgetPwdActivity.class, forget.getClass());
        // On this screen the SMS code goes into the field whose id is ed_pwd, and the new password
        // goes into ed_pwd_one and ed_pwd_two.
        type(forget, R.id.ed_pwd, requestCode(forget, R.id.ed_account, "13800000004", R.id.btnCode));
        type(forget, R.id.ed_pwd_one, "abc789");
        type(forget, R.id.ed_pwd_two, "abc789");
        click(forget, R.id.btn_ok);
        waitUntil("reset", forget::isFinishing);
        assertEquals("密码已重置", toast());
        // After a reset the old password is refused and the new one works.
        assertEquals("密码错误", tryLogin("13800000004", "123456"));
        assertEquals("登录成功", tryLogin("13800000004", "abc789"));
    }

    /** J08 */
    @Test
    public void agreementLinksOpenTheirPages() {
        pastFirstRun();
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvLoginPri);
        // Each agreement link opens the web screen on its own page, checked by assertAgreement.
        assertAgreement(follow(login), "隐私协议", "article/agreement_p.html");
        click(login, R.id.tvLoginLanTo);
        assertAgreement(follow(login), "服务协议", "article/agreement.html");
        Activity register = start(RegisterActivity.class);
        click(register, R.id.btn_protocol);
        assertAgreement(follow(register), "用户注册协议", "agreementtxt.html");
    }

    private static void assertAgreement(Activity web, String title, String url) {
        assertEquals(WebActivity.class, web.getClass());
        // Agreement pages open with web_type 2 and have the favourite button hidden.
        assertEquals(2, web.getIntent().getIntExtra("web_type", 0));
        assertTrue(web.getIntent().getStringExtra("web_url").endsWith(url));
        assertEquals(title, text(web, R.id.web_title));
        assertEquals(View.GONE, web.findViewById(R.id.web_shoucang).getVisibility());
    }

    // ---- profile and settings ----

    private static JsonObject serverUser(String phone) {
        // A linear search by phone over a fresh snapshot. It returns null when no user matches,
        // and callers that chain .get would then throw.
        for (JsonElement user : state().getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("phone").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** J49, under the start command's native graphics */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileShowsTheUserAndChangesAvatarSexAndArea() throws IOException {
        login("13800000001");
        String oldHead = (String) pref("head", "");
        EditMyInfoActivity info = start(EditMyInfoActivity.class);
        waitUntil("profile", () -> "男".equals(text(info, R.id.tv_xingbie)));
        assertEquals("张医生", text(info, R.id.tv_name));
        assertEquals("仁和中医诊所", text(info, R.id.tv_danwei));
        assertEquals("北京市 北京市 朝阳区", text(info, R.id.tv_dizhi));
        assertEquals("13800000001", text(info, R.id.tv_phone));

        // With the camera permission granted, the camera tile starts the capture intent instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(info, R.id.btn_head);
        Intent pick = nextStarted(info);
        ImageGridActivity grid = start(ImageGridActivity.class, pick);
        // The first grid tile is the camera tile.
        findGrid(grid.getWindow().getDecorView()).performItemClick(null, 0, 0); // the 拍照 tile
        Intent camera = nextStarted(grid);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = info.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // Writes a real 40x40 photo to the capture URI so the crop and the later width check
            // have a file to read.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(grid).receiveResult(camera, Activity.RESULT_OK, null);
        // The result is handed on in two steps: the camera result goes to the grid, and the grid's
        // own result goes to the profile screen, which then starts the crop.
        shadowOf(info).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Intent crop = nextStarted(info);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(600, crop.getIntExtra("outputX", 0));
        // the crop writes its own file, and the photo taken stays as it was
        try (OutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            // The crop output is a separate 20x20 file, so the upload uses the cropped image.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        waitForToast("修改成功");
        try (InputStream in = info.getContentResolver().openInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // The captured photo is still 40 wide, which shows the crop wrote its own file and did
            // not overwrite the original.
            assertEquals(40, BitmapFactory.decodeStream(in).getWidth());
        }
        String head = (String) pref("head", "");
        // A stored avatar URL that has changed shows the upload reply was saved.
        assertNotEquals(oldHead, head);

        click(info, R.id.btn_xingbie);
        click(popup().findViewById(R.id.rb_nv));
        assertEquals("女", text(info, R.id.tv_xingbie));
        // The sex is saved to the server on its own, so the test polls the server instead of
        // waiting for a toast.
        waitUntil("sex saved", () -> "女".equals(serverUser("13800000001").get("sex").getAsString()));
        click(info, R.id.btn_weizhi);
        confirmArea();
        // The area change updates the local address and the server's county.
        waitUntil("area saved", () -> "北京市 北京市 丰台区".equals(pref("dizhi", "")));
        assertEquals("丰台区", serverUser("13800000001").get("county").getAsString());
        click(info, R.id.btnTijiao);
        assertEquals("信息保存成功", toast());
        assertTrue(info.isFinishing());

        // Logging in again reloads the profile from the server, so the avatar and area that come
        // back are the ones saved on the server.
        assertEquals("登录成功", tryLogin("13800000001", "123456"));
        assertEquals(head, pref("head", ""));
        assertEquals("北京市 北京市 丰台区", pref("dizhi", ""));
    }

    /** J49, J50, J51 */
    @Test
    public void profileRefusesCancelledCropMissingSexEmptyTextAndBadPhone() throws IOException {
        login("13800000003");
        // The avatar is read from the server first, so the test can show a cancelled crop leaves
        // it unchanged.
        String head = serverUser("13800000003").get("headpic").getAsString();
        EditMyInfoActivity info = start(EditMyInfoActivity.class);
        // Waits for the loading dialog shown while the profile is fetched to close.
        waitUntil("profile", () -> !ShadowDialog.getLatestDialog().isShowing());
        devicePicture("me.png");
        click(info, R.id.btn_head);
        pickFirstImage(info);
        // Cancelling the crop sends no upload and leaves no progress dialog open.
        shadowOf(info).receiveResult(nextStarted(info), Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(head, serverUser("13800000003").get("headpic").getAsString());
        click(info, R.id.btnTijiao);
        // This account has no sex on record, and saving requires one.
        assertEquals("请选择性别", toast());

        click(info, R.id.btn_name);
        Activity name = follow(info);
        // A name made only of spaces counts as empty.
        type(name, R.id.et_name, " ");
        click(name, R.id.base_tv_you);
        assertEquals("内容不能为空", toast());

        click(info, R.id.btn_phone);
        Activity phone = follow(info);
        type(phone, R.id.et_phone, "1380000000");
        click(phone, R.id.btn_code);
        // The ten-digit number is refused both by the code button and by saving.
        assertEquals("请填写正确的手机号码", toast());
        click(phone, R.id.base_tv_you);
        assertEquals("请填写正确的手机号码", toast());
        type(phone, R.id.et_phone, "13800000001");
        click(phone, R.id.base_tv_you);
        assertEquals("验证码不能为空", toast());
        type(phone, R.id.et_code, "123456");
        click(phone, R.id.base_tv_you);
        // With a valid number the form goes to the server, which refuses because another account
        // already has this number.
        waitForToast("该手机号已被使用");
        assertFalse(phone.isFinishing());

        // Logs in as a service staff account, which may not change its company.
        tryLogin("13800000002", "123456");
        info = start(EditMyInfoActivity.class);
        click(info, R.id.btn_danwei);
        assertEquals("客服不能修改单位", toast());
        Intent next = nextStarted(info);
        // Either nothing was started or the started activity is not the editor, so the company
        // field never opens for staff.
        assertTrue(next == null || !next.getComponent().getClassName().equals(ChangeNameOrDWActivity.class.getName()));
    }

    /** J50 */
    @Test
    public void nameAndCompanyAreChangedAndShownOnReturn() {
        login("13800000001");
        // Built through a controller so the test can pause and resume the profile screen and make
        // it show the edited values again.
        ActivityController<EditMyInfoActivity> controller = Robolectric.buildActivity(EditMyInfoActivity.class).setup();
        EditMyInfoActivity info = controller.get();
        click(info, R.id.btn_name);
        Activity name = follow(info);
        assertEquals(ChangeNameOrDWActivity.class, name.getClass());
        assertEquals("更改昵称", text(name, R.id.base_tv_title));
        assertEquals("张医生", text(name, R.id.et_name));
        type(name, R.id.et_name, "张大夫");
        click(name, R.id.base_tv_you);
        waitUntil("name saved", name::isFinishing);
        assertEquals("修改成功", toast());

        click(info, R.id.btn_danwei);
        Activity company = follow(info);
        assertEquals("更改单位", text(company, R.id.base_tv_title));
        type(company, R.id.et_name, "仁和国医馆");
        click(company, R.id.base_tv_you);
        waitUntil("company saved", company::isFinishing);
        // Returning to the screen refreshes the name and company that the editor saved.
        controller.pause().resume();
        assertEquals("张大夫", text(info, R.id.tv_name));
        assertEquals("仁和国医馆", text(info, R.id.tv_danwei));
        assertEquals("仁和国医馆", serverUser("13800000001").get("company").getAsString());
    }

    /** J51 */
    @Test
    public void phoneIsChangedWithAnSmsCodeAndLogsInAnew() {
        login("13800000001");
        EditMyInfoActivity info = start(EditMyInfoActivity.class);
        click(info, R.id.btn_phone);
        Activity phone = follow(info);
        assertEquals(ChangePhoneActivity.class, phone.getClass());
        assertEquals("修改绑定手机", text(phone, R.id.base_tv_title));
        type(phone, R.id.et_code, requestCode(phone, R.id.et_phone, "13900000021", R.id.btn_code));
        // The code button stays disabled while its countdown runs.
        assertFalse(phone.findViewById(R.id.btn_code).isEnabled());
        click(phone, R.id.base_tv_you);
        waitUntil("phone saved", phone::isFinishing);
        // Changing the phone ends the session and opens the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(phone).getComponent().getClassName());
        assertEquals(false, pref("is_login", true));
        // The old number no longer exists as an account, and the new number works with the
        // unchanged password.
        assertEquals("账号不存在", tryLogin("13800000001", "123456"));
        assertEquals("登录成功", tryLogin("13900000021", "123456"));
    }

    /** J52 */
    @Test
    public void settingsShowPhoneTogglePushClearCacheAndLogOut() throws IOException {
        login("13800000001");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 2048-byte file in the cache directory makes the cache size shown differ from 0B.
            out.write(new byte[2048]);
        }
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("设置", text(settings, R.id.base_tv_title));
        assertEquals("13800000001", text(settings, R.id.tv_phone));
        assertEquals("开启", text(settings, R.id.tv_push));
        click(settings, R.id.btn_push);
        assertEquals("关闭", text(settings, R.id.tv_push));
        // Turning push off stops JPush and saves open_push as false.
        assertTrue(JPushInterface.isPushStopped(settings));
        assertEquals(false, pref("open_push", true));

        assertNotEquals("0B", text(settings, R.id.tv_huancun));
        click(settings, R.id.btn_huancun);
        // The cache is cleared only after the confirm button in the popup is tapped.
        click(popup().findViewById(R.id.btn_ok));
        assertEquals("0B", text(settings, R.id.tv_huancun));
        assertFalse(cached.exists());

        click(settings, R.id.btn_back_login);
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertEquals(false, pref("is_login", true));
        // Once logged out, the login screen stays open instead of going straight to the main
        // screen.
        assertFalse(start(LoginActivity.class).isFinishing());
    }

    /** J52 */
    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        login("13800000004");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.btn_cancellation);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("注销账户", shadowOf(dialog).getTitle().toString());
        // Confirming the dialog cancels the account on the server; the session is cleared, and
        // later logins get the cancelled-account message.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("cancelled", settings::isFinishing);
        assertEquals("注销成功", toast());
        assertEquals(false, pref("is_login", true));
        assertEquals("该账号已注销", tryLogin("13800000004", "123456"));
    }

    /** J53 */
    @Test
    public void changedPasswordReplacesTheOldOne() {
        login("13800000002");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.btn_pwd);
        Activity update = follow(settings);
        assertEquals(UpdatePwdActivity.class, update.getClass());
        type(update, R.id.ed_old_pwd, "123456");
        type(update, R.id.ed_news_pwd, "n3wpass");
        click(update, R.id.btn_ok);
        waitUntil("changed", update::isFinishing);
        assertEquals("密码修改成功,请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted(update).getComponent().getClassName());
        // After the change the old password is refused and the new one works.
        assertEquals("密码错误", tryLogin("13800000002", "123456"));
        assertEquals("登录成功", tryLogin("13800000002", "n3wpass"));
    }

    /** J07, J53 */
    @Test
    public void passwordFormsRefuseEmptyMismatchedAndWrongOldPasswords() {
        pastFirstRun();
        Activity forget = start(ForgetPwdActivity.class);
        click(forget, R.id.btnCode);
        assertEquals("账号不能为空", toast());
        type(forget, R.id.ed_account, "13800000004");
        type(forget, R.id.ed_pwd, "123456");
        type(forget, R.id.ed_pwd_one, "abc789");
        click(forget, R.id.btn_ok);
        // The second new-password field is empty, so the form reports missing input before
        // comparing the two passwords.
        assertEquals("请检查是否都填写", toast());
        type(forget, R.id.ed_pwd_two, "abc780");
        click(forget, R.id.btn_ok);
        // The two new passwords differ by their last character.
        assertEquals("两次密码不一样", toast());

        tryLogin("13800000002", "123456");
        Activity update = start(UpdatePwdActivity.class);
        type(update, R.id.ed_old_pwd, "123456");
        click(update, R.id.btn_ok);
        assertEquals("旧密码或新密码不能为空", toast());
        type(update, R.id.ed_old_pwd, "000000");
        type(update, R.id.ed_news_pwd, "n3wpass");
        click(update, R.id.btn_ok);
        // A wrong old password goes to the server, so the test waits for the progress dialog to
        // close before checking that the screen stayed open.
        waitUntil("reply", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(update.isFinishing());
        assertEquals("原密码错误", toast());
        // The refused change left the password as it was.
        assertEquals("登录成功", tryLogin("13800000002", "123456"));
    }

    /** J54 */
    @Test
    public void feedbackIsSentWithAPicture() throws Exception {
        login("13800000001");
        HelpActivity help = start(HelpActivity.class);
        assertEquals("意见反馈", text(help, R.id.base_tv_title));
        click(help, R.id.btn_tijiao);
        assertEquals("意见不能为空", toast());
        type(help, R.id.et_Opinion, "视频有时加载很慢");
        type(help, R.id.et_phone, "13800000001");
        devicePicture("bug.png");
        RecyclerView grid = help.findViewById(R.id.help_rv);
        // Tapping the grid's first item opens the popup for adding a picture.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        click(popup().findViewById(R.id.img_tk));
        pickImages(help, nextStarted(help), 1);
        click(help, R.id.btn_tijiao);
        // Sending while the picture is still being compressed is refused with a please-wait toast.
        assertEquals("图片压缩中，请稍后", toast());
        // After one picture is picked the grid holds two items.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Waits until one picture has been compressed, so the second send goes through.
        waitForCompressed(help, 1);
        click(help, R.id.btn_tijiao);
        waitUntil("sent", help::isFinishing);
        assertEquals("提交成功,感谢您的反馈", toast());
        JsonArray feedback = state().getAsJsonArray("feedback");
        JsonObject sent = feedback.get(feedback.size() - 1).getAsJsonObject();
        assertEquals("视频有时加载很慢", sent.get("content").getAsString());
        // The feedback is stored under the logged-in account's uid, with the one picture attached.
        assertEquals(1001, sent.get("uid").getAsInt());
        assertEquals(1, sent.getAsJsonArray("pic").size());
    }

    /** J55 */
    @Test
    public void supportScreenDialsAndOpensTheSupportPage() {
        login("13800000001");
        Activity support = start(XcActivity.class);
        assertEquals("技术支持", text(support, R.id.base_tv_title));
        click(support, R.id.btnPhone);
        Intent dial = nextStarted(support);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The button starts a dial intent with a tel: URI, which opens the dialer without placing
        // the call.
        assertEquals("tel:13800000000", dial.getDataString());
        click(support, R.id.btnNet);
        Activity web = follow(support);
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("技术支持", text(web, R.id.web_title));
    }

    /** J56 */
    @Test
    public void aboutShowsNameAndVersion() {
        login("13800000001");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.btn_about);
        Activity about = follow(settings);
        assertEquals(AboutActivity.class, about.getClass());
        // The version text is checked in full, label included.
        assertEquals("版本号：1.0", text(about, R.id.about_version));
        // The app name from resources must appear somewhere on the about screen.
        assertTrue(findText(about, about.getString(R.string.app_name)) != null);
    }
}
