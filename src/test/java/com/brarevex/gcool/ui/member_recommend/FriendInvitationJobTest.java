/*
 * Tests the friend invitation page that is opened from the Other tab. inviterSignedIn registers
 * two members, signs in the inviter and opens the page. enterCode then switches to the invitee and
 * sends the inviter's code in lower case. One test checks the accepted code and then sharing on
 * LINE. The other checks that a member's own code is refused and that an accepted friend's code
 * raises the inviter's count. Each opening of the page goes through openInvitation, which starts
 * the launcher's MainTab for whoever is signed in at that moment.
 */
package com.brarevex.gcool.ui.member_recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.brarevex.gcool.JobSteps;
import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Invite friends from the Other tab: my code and count, a friend's code, sharing on LINE. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class FriendInvitationJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /** The signed-in member's invitation page, opened from the Other tab of the launcher's MainTab. */
    static FriendInvitationActivity openInvitation() throws Exception {
        // The launcher hands a signed-in member straight to MainTab, hence the cast.
        MainTab main = (MainTab) StartApp.startFromLauncher();
        JobSteps.tap(main, R.id.other);
        // The intent that the tap started is built into an activity by hand, since Robolectric
        // only records it.
        Intent invitation = JobSteps.tap(main, R.id.other_shareSetting);
        FriendInvitationActivity page = Robolectric.buildActivity(FriendInvitationActivity.class, invitation).setup().get();
        StartApp.settle(page);
        return page;
    }

    static String text(FriendInvitationActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Inviter and invitee, both registered; the inviter is signed in from the launcher. */
    static FriendInvitationActivity inviterSignedIn(String inviter, String invitee) throws Exception {
        // EventBus's default bus is one static instance, so sticky events from an earlier test
        // would reach this one's screens.
        EventBus.getDefault().removeAllStickyEvents();
        StartApp.startServer();
        StartApp.server.addAccount(inviter, "1234", "0000", 99);
        StartApp.server.addAccount(invitee, "1234", "0000", 99);
        JobSteps.passIntroAndLogIn(inviter, "1234");
        return openInvitation();
    }

    /** The invitee types the inviter's code (in lower case) and sends it. */
    static FriendInvitationActivity enterCode(String invitee, String code) throws Exception {
        // Signing in as the invitee switches the member that the next launch opens the page for.
        JobSteps.logIn(invitee, "1234");
        FriendInvitationActivity page = openInvitation();
        // The code is sent in lower case, so the success that the caller asserts shows that the
        // code is accepted regardless of case.
        JobSteps.type(page, R.id.friendInvitation_enterInvitationCode, code.toLowerCase());
        JobSteps.tap(page, R.id.friendInvitation_sendInvitationCodeBtn);
        return page;
    }

    @Test
    public void friendEntersMyCodeThenSharesOnLine() throws Exception {
        String code = text(inviterSignedIn("0988700031", "0988700032"), R.id.friendInvitation_invitationCode);
        FriendInvitationActivity page = enterCode("0988700032", code);
        assertEquals(page.getString(R.string.friendInvitation_success_message), JobSteps.lastDialogMessage());
        // After a successful entry, the field for entering a code is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.friendInvitation_enterInvitationCode_layout).getVisibility());

        // Registering LINE's package with the shadow package manager makes the app see LINE as
        // installed, so the button fires a view intent rather than another path.
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(line);
        Intent share = JobSteps.tap(page, R.id.friendInvitation_lineBtn);
        assertEquals(Intent.ACTION_VIEW, share.getAction());
        String myCode = text(page, R.id.friendInvitation_invitationCode);
        // The assertion's message is the data string, so a failure shows the link that was built.
        assertTrue(share.getDataString(), share.getDataString().startsWith("line://msg/text/?")
                && share.getDataString().contains(myCode));
    }

    /** My own code is refused; a friend's accepted code counts for me once I look again. */
    @Test
    public void ownCodeRefusedFriendsCodeCounted() throws Exception {
        FriendInvitationActivity mine = inviterSignedIn("0988700033", "0988700034");
        String code = text(mine, R.id.friendInvitation_invitationCode);
        // A new member starts with no accepted invitations.
        assertEquals("0", text(mine, R.id.friendInvitation_invitedCount));
        JobSteps.type(mine, R.id.friendInvitation_enterInvitationCode, code);
        JobSteps.tap(mine, R.id.friendInvitation_sendInvitationCodeBtn);
        // Entering one's own code is answered with the same message as an unknown inviter.
        assertEquals(mine.getString(R.string.friendInvitation_inviter_not_exist_message), JobSteps.lastDialogMessage());
        enterCode("0988700034", code);
        // Signing back in as the inviter and reopening the page reads the count again from the
        // server.
        JobSteps.logIn("0988700033", "1234");
        assertEquals("1", text(openInvitation(), R.id.friendInvitation_invitedCount));
    }
}
