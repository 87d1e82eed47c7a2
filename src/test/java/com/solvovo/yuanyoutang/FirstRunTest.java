/*
 * Drives a fresh install through the first-run screens with the JobTestBase helpers. Starting
 * LoginActivity hands over to SplashActivity, which needs two seconds on the main looper before it
 * starts AgreementActivity. Agreeing opens the login screen and is stored, and refusing closes the
 * app.
 */
package com.solvovo.yuanyoutang;

import android.app.Activity;

import com.solvovo.yuanyoutang.activity.AgreementActivity;
import com.solvovo.yuanyoutang.activity.LoginActivity;
import com.solvovo.yuanyoutang.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J01: a fresh install passes the splash and the agreement before the login screen. */
public class FirstRunTest extends JobTestBase {

    @Test
    public void agreeingLeadsToLoginAndIsRemembered() {
        // On a fresh install the login screen finishes at once and starts the splash.
        LoginActivity first = start(LoginActivity.class);
        assertTrue(first.isFinishing());
        Activity splash = follow(first);
        assertEquals(SplashActivity.class, splash.getClass());
        // Advances the main looper's clock so the splash's timed start runs, without which
        // follow(splash) fails with "started nothing".
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity agreement = follow(splash);
        assertEquals(AgreementActivity.class, agreement.getClass());

        click(agreement, R.id.agreementOk);
        assertTrue(agreement.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(agreement).getComponent().getClassName());

        // A second start stays open, which shows the agreement was stored.
        LoginActivity again = start(LoginActivity.class);
        assertFalse(again.isFinishing());
    }

    @Test
    public void refusingClosesTheApp() {
        Activity splash = follow(start(LoginActivity.class));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity agreement = follow(splash);
        click(agreement, R.id.agreementNo);
        assertTrue(agreement.isFinishing());
        // Refusing finishes the splash under the agreement as well.
        assertTrue(splash.isFinishing());
    }
}
