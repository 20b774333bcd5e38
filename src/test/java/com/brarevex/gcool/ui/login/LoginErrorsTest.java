/*
 * Tests the error paths of login against the server that StartApp starts. Before each test, the
 * server is restarted and the intro is passed to reach a fresh LoginActivity. One test counts
 * failed gKey attempts down to a lock, and the other sends a one-time code that is sure to be
 * wrong.
 */
package com.brarevex.gcool.ui.login;

import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The error paths of login: a wrong gKey counts down to the limit, a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorsTest {

    /**
     * A new screen is set in openLogin before each test, so no test sees another's state.
     */
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        StartApp.startServer();
        login = JobSteps.passIntro();
    }

    @Test
    public void wrongGkeyCountsDownThenLocks() throws Exception {
        // The account's gKey is 1234, so the 9999 typed below is wrong on every tap.
        StartApp.server.addAccount("0966111222", "1234", "0000", 99);
        type(login, R.id.login_phoneNumber, "0966111222");
        type(login, R.id.login_gKey, "9999");
        int[] messages = {R.string.wrongGKey_3timesLeft_message, R.string.wrongGKey_2timesLeft_message,
                R.string.wrongGKey_1timeLeft_message2, R.string.gKeyLimited_message};
        // Four wrong taps in a row: three, two and one tries left, then the limit message; the
        // order of the array is the order in which the app answers.
        for (int message : messages) {
            tap(login, R.id.login_loginBtn);
            assertEquals(login.getString(message), lastDialogMessage());
        }
        // locked: even the right gKey is refused now
        type(login, R.id.login_gKey, "1234");
        tap(login, R.id.login_loginBtn);
        assertEquals(login.getString(R.string.gKeyLimited_message), lastDialogMessage());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        StartApp.server.addAccount("0966333444", "1234", "0000", 99);
        type(login, R.id.login_phoneNumber, "0966333444");
        type(login, R.id.login_gKey, "1234");
        tap(login, R.id.login_loginBtn);
        JobSteps.confirmDialog(login);
        String code = StartApp.server.lastOtp("0966333444");
        // The real code is read from the server, and a different one is picked, so the typed code
        // is always wrong even if the real one is 000000.
        type(login, R.id.login_otp, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.login_otpConfirm);
        assertEquals(login.getString(R.string.otp_wrong_message), lastDialogMessage());
    }
}
