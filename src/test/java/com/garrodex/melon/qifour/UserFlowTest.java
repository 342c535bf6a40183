/*
 * Walks the account screens against the local backend: login, register, password reset and the
 * two-tab login or register screen. Most steps go through answer, which clicks a control and
 * returns the next toast, so each outcome is the text the screen shows. Stored results are then
 * read back from PrefUtils. Verification codes come from Backend.server.lastCode after a get-code
 * click. Each test uses a fresh random phone so accounts from earlier tests or runs do not
 * collide.
 */
package com.garrodex.melon.qifour;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garrodex.melon.qifour.activity.AdvOpenActivity;
import com.garrodex.melon.qifour.activity.LoginActivity;
import com.garrodex.melon.qifour.activity.LoginOrRegisterActivity;
import com.garrodex.melon.qifour.activity.RegisterActivity;
import com.garrodex.melon.qifour.base.AppConfig;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.fragment.LoginFragment;
import com.garrodex.melon.qifour.fragment.RegisterFragment;
import com.garrodex.melon.qifour.utils.PrefUtils;
import com.garrodex.melon.qifour.utils.PrefUtils.PrefKey;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Login, register, reset password and the two-tab login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserFlowTest {

    /**
     * Records the source of every RefreshBean posted on the default EventBus while an instance is
     * registered.
     */
    public static class Events {
        final List<String> sources = new ArrayList<>();

        @Subscribe
        public void on(RefreshBean bean) {
            sources.add(bean.getSource());
        }
    }

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Register screens to destroy after each test, as Android does after finish(): that ends the countdown's Timer. */
    private static final List<ActivityController<RegisterActivity>> registers = new ArrayList<>();

    @After
    public void tearDown() {
        Backend.restore();
        // Each controller still held is paused, stopped and destroyed in that order, then the list
        // is emptied for the next test.
        registers.forEach(c -> c.pause().stop().destroy());
        registers.clear();
    }

    @Test
    public void loginChecksThenStoresTheUser() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the name empty, the name check fires before any password check.
        assertEquals("请输入正确的用户名", answer(a, R.id.login_loginBtn));
        type(a, R.id.login_name, "13800000000");
        // Empty, 5-character and 17-character passwords are all rejected by the screen itself; the
        // null latest dialog confirms no progress dialog was shown for them.
        for (String bad : new String[]{"", "12345", "12345678901234567"}) {
            type(a, R.id.login_password, bad);
            assertEquals("请输入正确的密码", answer(a, R.id.login_loginBtn));
        }
        assertNull(ShadowDialog.getLatestDialog());
        Events events = new Events();
        // The subscriber is registered only around the successful login and unregistered in
        // finally, so a failed assert cannot leave it attached for later tests.
        EventBus.getDefault().register(events);
        try {
            type(a, R.id.login_password, "123456");
            assertEquals("登录成功", answer(a, R.id.login_loginBtn));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // A successful login must post exactly one refresh event, with source "RefreshClass".
        assertEquals(Collections.singletonList("RefreshClass"), events.sources);
        assertEquals("测试用户", pref(PrefKey.USERNAME));
        assertEquals("true", pref(PrefKey.LOGINSTATE));
        assertEquals("13800000000", pref(PrefKey.USERTEL));
        assertEquals("1", pref(PrefKey.USERID));
        assertEquals("男", pref(PrefKey.USERSEX));
        assertNotNull(pref(PrefKey.USERTOKEN));
        // LOGINTIME is stored as text in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(pref(PrefKey.LOGINTIME).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongPasswordStaysAndButtonsWork() {
        LoginActivity a = login("13800000000", "654321");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A dialog was shown during the request and must be dismissed once the failure arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(pref(PrefKey.LOGINSTATE));
        EditText password = a.findViewById(R.id.login_password);
        // dl_mm toggles the field between visible text (HideReturns) and masked text (Password),
        // and is selected while the password is visible.
        click(a, R.id.dl_mm);
        assertTrue(a.findViewById(R.id.dl_mm).isSelected());
        assertSame(HideReturnsTransformationMethod.getInstance(), password.getTransformationMethod());
        click(a, R.id.dl_mm);
        assertFalse(a.findViewById(R.id.dl_mm).isSelected());
        assertSame(PasswordTransformationMethod.getInstance(), password.getTransformationMethod());
        // Register and forgot-password both open RegisterActivity; only the "type" extra, 3 or 4,
        // tells the modes apart.
        click(a, R.id.register_btn);
        assertStarted(a, RegisterActivity.class, "type", "3");
        click(a, R.id.login_forgetBtn);
        assertStarted(a, RegisterActivity.class, "type", "4");
        click(a, R.id.login_back);
        assertTrue(a.isFinishing());
        // With the backend unreachable, even correct credentials get the network error toast, and
        // the dialog is dismissed again.
        Backend.unreachable();
        login("13800000000", "123456");
        assertEquals("网络好像有点问题，请检查！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerChecksCodeCountdownAndNewUserLogsIn() {
        RegisterActivity a = register("3");
        assertEquals("注册", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        String phone = newPhone();
        // A 7-digit phone fails at get-code. On submit the password is checked before the phone,
        // the phone before the code, and the code before the agreement box. Here "123" fails the
        // code check while "000000" passes it.
        type(a, R.id.register_name, "1390000");
        assertEquals("请输入正确的手机号码以供注册", answer(a, R.id.register_getCode));
        type(a, R.id.register_psd, "12345");
        assertEquals("请输入正确的密码", answer(a, R.id.register_btn));
        type(a, R.id.register_psd, "abcdef");
        assertEquals("请输入正确的手机号！", answer(a, R.id.register_btn));
        type(a, R.id.register_name, phone);
        type(a, R.id.register_codee, "123");
        assertEquals("请输入正确的验证码！", answer(a, R.id.register_btn));
        type(a, R.id.register_codee, "000000");
        assertEquals("请先阅读并同意协议！", answer(a, R.id.register_btn));
        assertNull(ShadowDialog.getLatestDialog());
        // Tapping the agreement text opens the user agreement page and does not tick the box.
        click(a, R.id.register_xt_tv);
        assertStarted(a, AdvOpenActivity.class, "adv_url", AppConfig.USER_AGREEMENT_URL);

        final TextView getCode = a.findViewById(R.id.register_getCode);
        assertEquals("发送成功", answer(a, R.id.register_getCode));
        // After a sent code the button is disabled; seeing its "59s" label shows the countdown has
        // started.
        assertFalse(getCode.isEnabled());
        Backend.waitFor(() -> "59s后发送".equals(getCode.getText().toString()));
        String code = Backend.server.lastCode(phone);
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        // Picks a six-digit code that always differs from the real one, so the server's wrong-code
        // answer is reached even if the real code were 000000.
        type(a, R.id.register_codee, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", answer(a, R.id.register_btn));
        type(a, R.id.register_codee, code);
        assertEquals("注册成功,去登录", answer(a, R.id.register_btn));
        // A new user's default name is 用户 plus the phone's last four digits: newPhone gives 11
        // digits, so substring(7) keeps four, e.g. 13912345678 gives 用户5678.
        assertEquals("用户" + phone.substring(7), pref(PrefKey.USERNAME));
        assertEquals(phone, pref(PrefKey.USERTEL));
        assertTrue(a.isFinishing());
        login(phone, "abcdef");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetPasswordWithCode() {
        // In reset mode, a phone with no account is refused at the get-code step.
        RegisterActivity unknown = register("4");
        assertEquals("找回密码", ((TextView) unknown.findViewById(R.id.title_name)).getText().toString());
        type(unknown, R.id.register_name, newPhone());
        assertEquals("该手机号未注册", answer(unknown, R.id.register_getCode));
        String phone = newPhone();
        assertEquals("注册成功,去登录", submit("3", phone, "first1"));
        assertEquals("重置成功,请重新登录", submit("4", phone, "second2"));
        // After the reset, the old password fails, while the new one logs in and finishes the
        // screen.
        login(phone, "first1");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login(phone, "second2").isFinishing());
    }

    @Test
    public void loginOrRegisterTabsAndForms() {
        LoginOrRegisterActivity a = Robolectric.buildActivity(LoginOrRegisterActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.dlzc_vp);
        TextView title = a.findViewById(R.id.dlzc_title);
        // The login tab starts selected with LoginFragment as the current page; clicking the
        // register tab must change the page, the selection and the title together.
        assertTrue(a.findViewById(R.id.dlzc_dl).isSelected());
        assertTrue(page(pager) instanceof LoginFragment);
        click(a, R.id.dlzc_zc);
        assertTrue(page(pager) instanceof RegisterFragment);
        assertTrue(a.findViewById(R.id.dlzc_zc).isSelected());
        assertFalse(a.findViewById(R.id.dlzc_dl).isSelected());
        assertEquals("您好\n请注册您的账户", title.getText().toString());

        String phone = newPhone();
        type(a, R.id.rf_tel, phone);
        type(a, R.id.rf_password, "abcdef");
        assertEquals("发送成功", answer(a, R.id.rf_get_code));
        type(a, R.id.rf_code, Backend.server.lastCode(phone));
        ((CheckBox) a.findViewById(R.id.rf_xy_cb)).setChecked(true);
        assertEquals("注册成功,去登录", answer(a, R.id.rf_register));
        assertEquals("用户" + phone.substring(7), pref(PrefKey.USERNAME));

        click(a, R.id.dlzc_dl);
        assertTrue(page(pager) instanceof LoginFragment);
        assertEquals("您好\n欢迎回来", title.getText().toString());
        type(a, R.id.lf_name, phone);
        type(a, R.id.lf_password, "abcdef");
        assertEquals("登录成功", answer(a, R.id.lf_login));
        assertEquals("用户" + phone.substring(7), pref(PrefKey.USERNAME));
        assertEquals(phone, pref(PrefKey.USERTEL));
        assertEquals("true", pref(PrefKey.LOGINSTATE));
        assertTrue(a.isFinishing());
    }

    /**
     * Reports what getItem returns for the current position, which is enough to tell which tab is
     * showing.
     */
    private static Object page(ViewPager pager) {
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /**
     * Fills one register-screen form in mode 3 (register) or 4 (reset) with the code just sent to
     * phone, and returns the toast from submitting it.
     */
    private static String submit(String type, String phone, String password) {
        RegisterActivity a = register(type);
        type(a, R.id.register_name, phone);
        type(a, R.id.register_psd, password);
        assertEquals("发送成功", answer(a, R.id.register_getCode));
        type(a, R.id.register_codee, Backend.server.lastCode(phone));
        ((CheckBox) a.findViewById(R.id.register_xy_cb)).setChecked(true);
        return answer(a, R.id.register_btn);
    }

    private static RegisterActivity register(String type) {
        Intent intent = new Intent().putExtra("type", type);
        // setup takes the activity through create, start and resume; the controller itself is kept
        // so tearDown can finish the lifecycle.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        registers.add(controller);
        return controller.get();
    }

    /**
     * Submits the login form and returns the screen once its toast has appeared; callers check the
     * toast or isFinishing.
     */
    private static LoginActivity login(String account, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.login_name, account);
        type(a, R.id.login_password, password);
        answer(a, R.id.login_loginBtn);
        return a;
    }

    /** Clicks and waits for the next toast, the screen's answer. */
    private static String answer(Activity a, int id) {
        // The count is read before the click so only a toast this click causes ends the wait; the
        // latest toast on its own could be an older one.
        int shown = ShadowToast.shownToastCount();
        click(a, id);
        Backend.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(Activity a, int id) {
        Backend.click(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void assertStarted(Activity a, Class<?> screen, String extra, String value) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(extra));
    }

    private static String pref(String key) {
        return PrefUtils.getInstance().getString(key);
    }

    private static String newPhone() {
        // Prefixes "1" to a number between 3000000000 and 9999999998, giving 11 digits with a
        // second digit of 3 to 9; a random value of 0 gives 13000000000.
        return "1" + (3000000000L + (long) (Math.random() * 6999999999L));
    }
}
