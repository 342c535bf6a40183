/*
 * Covers MainActivity's startup privacy dialog, bottom-tab switching with fragment reuse,
 * recreation, the home "my" entry, EventBus jump events and double-back exit. setUp points the
 * proxy at the backend and builds the activity. tearDown calls close, which HomeTabsTest also
 * uses, and so are the static helpers started and shown.
 */
package com.garrodex.melon.qifour;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garrodex.melon.qifour.View.PrivacyDialog;
import com.garrodex.melon.qifour.activity.LoginActivity;
import com.garrodex.melon.qifour.activity.MainActivity;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.fragment.FirstFragment;
import com.garrodex.melon.qifour.fragment.FiveFragment;
import com.garrodex.melon.qifour.fragment.FourFragment;
import com.garrodex.melon.qifour.fragment.SecondFragment;
import com.garrodex.melon.qifour.fragment.ThirdFragment;
import com.garrodex.melon.qifour.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

import static com.garrodex.melon.qifour.Backend.click;
import static com.garrodex.melon.qifour.Backend.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tab ids in bar order. Index i pairs with types[i] in the tab test.
     */
    static final int[] TABS = {R.id.re_one, R.id.re_two, R.id.re_three, R.id.re_four, R.id.re_five};
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        close(controller);
    }

    /** Lets the app's requests answer, then ends the activity (it leaves EventBus) and clears static state. */
    static void close(ActivityController<MainActivity> controller) throws Exception {
        // A thread counts as busy while the text of its stack contains "RequestManager". The wait
        // ends once no thread matches.
        Backend.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> Arrays.toString(t.getStackTrace()).contains("RequestManager")));
        idle();
        controller.pause().stop().destroy();
        Backend.restore();
        // isExit is static, so an armed back press would carry over into the next test unless it
        // is reset here.
        Field exit = MainActivity.class.getDeclaredField("isExit");
        exit.setAccessible(true);
        exit.set(null, false);
    }

    static Intent started(Activity activity, Class<?> type) {
        // Takes the next intent from the started queue and fails if it names a different activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static long shown(Class<?> type) {
        // Counts every dialog of the type shown so far, including ones already dismissed.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
    }

    private void assertTab(int tab, Class<?> type) {
        for (int t : TABS) {
            assertEquals(t == tab, main.findViewById(t).isSelected());
        }
        assertTrue(type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
    }

    private static Dialog privacy() {
        // The privacy dialog is shown during setup, so every test can find it.
        return ShadowDialog.getShownDialogs().stream().filter(PrivacyDialog.class::isInstance).findFirst().get();
    }

    private void assertPrivacy(Dialog dialog, String title) {
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.privacy_title)).getText().toString());
    }

    @Test
    public void privacyGuideAgreeCloses() {
        Dialog privacy = privacy();
        assertPrivacy(privacy, "个人信息保护指引");
        click(privacy.findViewById(R.id.privacy_positive));
        assertFalse(privacy.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void privacyDisagreeTwiceFinishes() {
        // The first disagree switches to the second-chance title. Agree returns to the guide. Two
        // disagrees in a row then finish the activity.
        Dialog privacy = privacy();
        View negative = privacy.findViewById(R.id.privacy_negative);
        click(negative);
        assertPrivacy(privacy, "您同意后我们才能为您提供服务");
        click(privacy.findViewById(R.id.privacy_positive));
        assertPrivacy(privacy, "个人信息保护指引");
        click(negative);
        assertFalse(main.isFinishing());
        click(negative);
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsShowTheirFragmentOnceCreatedAndEventsSwitch() {
        Class<?>[] types = {FirstFragment.class, SecondFragment.class, ThirdFragment.class, FourFragment.class,
                FiveFragment.class};
        assertTab(R.id.re_one, FirstFragment.class);
        // The order 1, 2, 3, 4, 0 visits each tab and then returns home. Each time, the previous
        // fragment must be detached rather than removed.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            android.support.v4.app.Fragment previous = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Loading dialogs are counted before the tap so the return to home can be compared
            // against this count.
            long loadings = shown(ProgressDialog.class);
            click(main.findViewById(TABS[i]));
            assertTab(TABS[i], types[i]);
            assertTrue(previous.isDetached());
            if (i == 0) {
                // the home tab shown again makes no second home request
                assertEquals(loadings, shown(ProgressDialog.class));
            }
        }
        View home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        click(main.findViewById(R.id.re_one));
        // Getting the same view instance back proves the home fragment keeps its view when it is
        // reattached.
        assertSame(home, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView());
        // "jump_wd" switches to the fifth tab and "jump_xw" switches to home.
        EventBus.getDefault().post(new RefreshBean("jump_wd"));
        idle();
        assertTab(R.id.re_five, FiveFragment.class);
        EventBus.getDefault().post(new RefreshBean("jump_xw"));
        idle();
        assertTab(R.id.re_one, FirstFragment.class);
    }

    @Test
    public void recreatedActivityKeepsTheShownTabAndOneHomePage() {
        click(main.findViewById(R.id.re_three));
        // After recreation the third tab is still shown, and returning home must leave exactly one
        // FirstFragment.
        controller.recreate();
        main = controller.get();
        idle();
        assertTab(R.id.re_three, ThirdFragment.class);
        click(main.findViewById(R.id.re_one));
        assertTab(R.id.re_one, FirstFragment.class);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(FirstFragment.class::isInstance).count());
    }

    @Test
    public void homeMyEntryLogsInOrOpensFiveTab() {
        // Without a login state the "my" entry opens LoginActivity. With LOGINSTATE "true" it
        // shows the fifth tab instead.
        click(main.findViewById(R.id.first_wd));
        started(main, LoginActivity.class);
        PrefUtils.getInstance().put(PrefUtils.PrefKey.LOGINSTATE, "true");
        click(main.findViewById(R.id.first_wd));
        assertTab(R.id.re_five, FiveFragment.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // System.exit becomes a SecurityException for the whole test, so an early exit fails it too
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            // After two seconds on the fake clock, a press is treated as a first press again: the
            // toast shows a second time and nothing finishes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals(2, ShadowToast.shownToastCount());
            assertFalse(main.isFinishing());
            // A third press inside the window calls System.exit(0). The activity is already
            // finishing by then.
            SecurityException exit = assertThrows(SecurityException.class,
                    () -> main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
    }
}
