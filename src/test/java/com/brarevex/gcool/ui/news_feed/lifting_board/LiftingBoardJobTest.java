/*
 * Drives the lifting board screen, opened from the feed's nearby-lot card, against the server's
 * slots and boards. boardFromFeed signs in with a parked car, raises the board on A07, grants the
 * camera, scrolls the nearby-lot list to its second card and opens the board activity from that
 * card's icon. scan taps confirm and then passes a code straight to the scan fragment's detector
 * callback. One test checks a slot's status, lowers its board, and lowers a second board from a
 * new activity built on the same intent. The other checks the failure dialogs for a wrong code, an
 * unknown slot and a slot held by another member's car.
 */
package com.brarevex.gcool.ui.news_feed.lifting_board;

import static com.brarevex.gcool.JobSteps.findText;
import static com.brarevex.gcool.JobSteps.lastDialogMessage;
import static com.brarevex.gcool.JobSteps.tap;
import static com.brarevex.gcool.JobSteps.type;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.page;
import static com.brarevex.gcool.ui.news_feed.charge.ChargeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.StartApp;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.MainTabJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The lifting board of a slot, from the feed's nearby-lot card: check, scan, slot status, open, lowered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h2000dp")
public class LiftingBoardJobTest {

    /** The next method starts without this one's refreshes running. */
    @After
    public void stopAppWork() {
        StartApp.stopAppWork();
    }

    /**
     * Frame that holds the board's current page fragment; page(activity, BOARD_PAGE) tells which
     * page is shown.
     */
    static final int BOARD_PAGE = R.id.liftboardFrameLayout;

    /** The icon of a nearby-lot card that is not the charging station's. */
    static View parkingLotIcon(View root) {
        // Children are searched before the view itself, so a match comes from the innermost view
        // holding both a title and an icon, and list children are tried in order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = parkingLotIcon(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        TextView title = root.findViewById(R.id.tv_nearby_title);
        View icon = root.findViewById(R.id.me_nearby_icon);
        // Null when either view is missing or the title is the charging station card's fixed text,
        // so that card is skipped and the search goes on to the next sibling.
        return title == null || icon == null || "離您最近的充電站".contentEquals(title.getText()) ? null : icon;
    }

    /** Signed in with the car parked on slot A07 of SL0002, its board raised; the board's page from the feed's nearby-lot card. */
    static LiftingBoardActivity boardFromFeed(String phone, String plate) throws Exception {
        MainTab main = MainTabJobTest.signedInWithParkedCar(phone, "SL0002", plate);
        // Raises A07's board for this plate; boardLowered stays false until the app lowers it.
        StartApp.server.boardRises("A07", plate);
        // Granted up front for the scan page's camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the nearby-lot cards fill the width: swipe on to the second, the nearest parking lot's
        View card = main.findViewById(R.id.me_nearby_lot);
        // Climbs from the lot view up to the direct child of the RecyclerView; that child's parent
        // is the list of nearby-lot cards.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        RecyclerView nearby = (RecyclerView) card.getParent();
        // Brings the card at position 1 into view; the settle after it lets the list bind that
        // card before its icon is searched for.
        nearby.scrollToPosition(1);
        StartApp.settle(main);
        parkingLotIcon(nearby).performClick();
        // Clicking the icon starts the board activity, and settle returns that intent.
        Intent board = StartApp.settle(main);
        LiftingBoardActivity activity = Robolectric.buildActivity(LiftingBoardActivity.class, board).setup().get();
        StartApp.settle(activity);
        return activity;
    }

    /** From the ready page to the scan page, where the camera's detector decodes the code. */
    static void scan(LiftingBoardActivity activity, String code) throws Exception {
        tap(activity, R.id.btnConfirm);
        ((LiftingBoardScanFragment) page(activity, BOARD_PAGE)).onDetected(new String[]{code});
        StartApp.settle(activity);
    }

    @Test
    public void scanTheSlotSeeItsStatusAndLowerTheBoard() throws Exception {
        LiftingBoardActivity activity = boardFromFeed("0988000023", "PB-0023");
        scan(activity, "BOARD:SL0002");
        assertEquals(LiftingBoardStatusFragment.class, page(activity, BOARD_PAGE).getClass());

        type(activity, R.id.editSlotCode, "A07");
        tap(activity, R.id.btnBoardStatus);
        // The status text must show zero hours and minutes for the board raised just now, and the
        // server must still have it up.
        assertNotNull(findText(activity.getWindow().getDecorView(), "0 時 0 分"));
        assertFalse(StartApp.server.boardLowered("A07"));

        tap(activity, R.id.btnBoardDown);
        waitFor(() -> page(activity, BOARD_PAGE) instanceof LiftingBoardDoneFragment);
        assertTrue(StartApp.server.boardLowered("A07"));

        // later in the same session, the car on slot A09: its board lowers too
        tap(activity, R.id.btnConfirm);
        StartApp.server.boardRises("A09", "PB-0023");
        LiftingBoardActivity again = Robolectric.buildActivity(LiftingBoardActivity.class, activity.getIntent()).setup().get();
        StartApp.settle(again);
        scan(again, "BOARD:SL0002");
        type(again, R.id.editSlotCode, "A09");
        tap(again, R.id.btnBoardStatus);
        tap(again, R.id.btnBoardDown);
        waitFor(() -> page(again, BOARD_PAGE) instanceof LiftingBoardDoneFragment);
        assertTrue(StartApp.server.boardLowered("A09"));
    }

    @Test
    public void wrongCodeUnknownSlotAndAnothersCar() throws Exception {
        LiftingBoardActivity activity = boardFromFeed("0988000230", "PB-0230");
        // A charger's gun code is not a board code: the scan-fail dialog shows and the scan page
        // stays.
        scan(activity, "SL0002-AC01");
        assertEquals(activity.getString(R.string.liftboard_scan_fail), lastDialogMessage());
        assertEquals(LiftingBoardScanFragment.class, page(activity, BOARD_PAGE).getClass());
        // back to the ready page, and the camera starts anew
        activity.onBackPressed();
        StartApp.settle(activity);
        scan(activity, "BOARD:SL0002");

        // Z99 is a slot the server does not know, which gives the status_fail2 message.
        type(activity, R.id.editSlotCode, "Z99");
        tap(activity, R.id.btnBoardStatus);
        assertEquals(activity.getString(R.string.liftboard_status_fail2), lastDialogMessage());
        // A second member parks plate PB-0231 and raises A08, so asking for A08's status gives
        // status_fail5 and the board stays up.
        StartApp.server.addAccount("0988000231", "1234", "0000", 99);
        StartApp.server.parkCar("0988000231", "SL0002", "PB-0231");
        StartApp.server.boardRises("A08", "PB-0231");
        type(activity, R.id.editSlotCode, "A08");
        tap(activity, R.id.btnBoardStatus);
        assertEquals(activity.getString(R.string.liftboard_status_fail5), lastDialogMessage());
        assertFalse(StartApp.server.boardLowered("A08"));
    }
}
