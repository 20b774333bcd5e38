/*
 * Registers a new phone from the login screen against the server, which is started before each
 * test. The steps are the phone number with the policy box ticked, the OTP the server issued, a
 * gKey typed twice, and then the profile. The server's registration state is checked after the
 * gKey step (2) and after the profile step (3). The intent from the profile step leads through the
 * guide slides to MainTab. Where a button starts a new screen, the tap returns its intent, and the
 * next step builds its activity from that intent.
 */
package com.brarevex.gcool.ui.register;

import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.CheckBox;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.intro_page.GuideIntroPageActivity;
import com.brarevex.gcool.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register from the login screen (phone, code, gKey, profile), the guide, MainTab. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Before
    public void startServer() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void registerThenGuideThenMainTab() throws Exception {
        // passIntro goes past the intro and returns the login screen.
        LoginActivity login = JobSteps.passIntro();
        Intent toRegister = tap(login, R.id.login_registerLayout);
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();

        type(register, R.id.phoneNumber, "0933555777");
        ((CheckBox) register.findViewById(R.id.register_phone_policy_check)).setChecked(true);
        tap(register, R.id.register);

        // The code comes from the server's last OTP for this phone, so no message has to be read.
        String code = StartApp.server.lastOtp("0933555777");
        assertNotNull(code);
        type(register, R.id.otp, code);
        tap(register, R.id.otpConfirm);

        type(register, R.id.register_gkey_firstGkey, "2468");
        type(register, R.id.register_gkey_secondGkey, "2468");
        tap(register, R.id.register_gkeyConfirm);
        // State 2 once both gKey entries match and are confirmed.
        assertEquals(2, StartApp.server.getRegState("0933555777"));

        type(register, R.id.memberName, "林小明");
        type(register, R.id.nickName, "小明");
        type(register, R.id.sex, "男性");
        type(register, R.id.birthday, "1990/01/01");
        type(register, R.id.email, "lin@mail.example");
        Intent guide = tap(register, R.id.meNext);
        assertEquals(3, StartApp.server.getRegState("0933555777"));
        assertNotNull(guide);
        assertEquals(GuideIntroPageActivity.class.getName(), guide.getComponent().getClassName());

        GuideIntroPageActivity guidePage = Robolectric.buildActivity(GuideIntroPageActivity.class, guide).setup().get();
        // passSlides goes through the guide and returns the intent started after the last slide.
        Intent main = JobSteps.passSlides(guidePage);
        assertNotNull(main);
        assertEquals(MainTab.class.getName(), main.getComponent().getClassName());
    }
}
