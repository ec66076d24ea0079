/*
 * Tests the static dialog builders in `MyCommonDialog`, each shown over a freshly built
 * `MainActivity`. A test opens a dialog, takes it from `ShadowDialog.getLatestDialog()`, clicks
 * inside it, and checks that it closed and which closure, stored value, host flag or started
 * intent resulted. Because "latest" means the newest dialog shown, the order of opening matters
 * when one dialog leads to another.
 */
package com.zenmevel.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.beltavex.MainActivity;
import com.config.SafeConfigurations;
import com.selbenor.MyCommonDialog;
import com.session.utils.LngUtils;
import com.utils.StorageUtils;
import com.view.MaterialRippleLayout;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    static MainActivity host() {
        // Builds a new host each call, taken through its lifecycle by `setup()`, so no dialog or
        // flag carries over between tests.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void navigationChoiceClosesTheDialogAndRunsItsClosure() {
        MainActivity host = host();
        List<String> chosen = new ArrayList<>();
        // The two closures record which choice ran. The first is for Google and the second for
        // Waze.
        MyCommonDialog.navigationDialog(host, host.generalFunc, () -> chosen.add("google"), () -> chosen.add("waze"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(LngUtils.getLblVal("LBL_NAVIGATION_WAZE"), ((TextView) dialog.findViewById(R.id.wazeMapTxt)).getText().toString());

        // Choosing Waze dismisses the dialog and runs only the Waze closure.
        dialog.findViewById(R.id.wazeMapArea).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("waze"), chosen);

        // Without a closure the choice only closes the dialog.
        MyCommonDialog.navigationDialog(host, host.generalFunc, null, null);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.googleMapArea).performClick();
        assertFalse(dialog.isShowing());
        // The list still holds only "waze": a choice with a null closure adds nothing and does not
        // throw.
        assertEquals(List.of("waze"), chosen);
    }

    @Test
    public void authSheetStoresTheChoiceAndConfirmsOrCancelsTheRequest() {
        MainActivity host = host();
        MyCommonDialog.showAuthDialog(host, host.generalFunc, "$ 12.50", "acct-1", "tok-1", true);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("$ 12.50", ((TextView) sheet.findViewById(R.id.amountTxt)).getText().toString());

        CheckBox doNotAsk = sheet.findViewById(R.id.doNotAskBox);
        // The checkbox writes storage as soon as it changes: "Yes" when checked and an empty
        // string when unchecked.
        doNotAsk.setChecked(true);
        assertEquals("Yes", StorageUtils.get("AskForAuth"));
        doNotAsk.setChecked(false);
        assertEquals("", StorageUtils.get("AskForAuth"));

        ((MaterialRippleLayout) sheet.findViewById(R.id.confirmBtn)).getChildView().performClick();
        assertFalse(sheet.isShowing());
        // Confirming sets both capture flags on the host.
        assertTrue(host.authCaptureConfirmed && host.authCaptureConfirmed_retry);

        // Close on a later sheet also drops the pending nearest-cab request.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        MyCommonDialog.showAuthDialog(host, host.generalFunc, "$ 12.50", "acct-1", "tok-1", true);
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.closeBtn).performClick();
        assertFalse(second.isShowing());
        // Closing the second sheet also dismisses that waiting dialog.
        assertFalse(waiting.isShowing());
    }

    @Test
    public void videoDialogPlaysTheUrlAndReleasesThePlayerOnClose() {
        MainActivity host = host();
        MyCommonDialog.showVideoDialog(host, "http://127.0.0.1:9/thumb.jpg", "http://127.0.0.1:9/intro.mp4");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Reads the media player from the dialog's `PlayerView` to check what it was given.
        Player player = ((PlayerView) dialog.findViewById(R.id.playerView)).getPlayer();
        assertEquals("http://127.0.0.1:9/intro.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // Right after showing, the player is set to play the video URL and is still buffering.
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());

        dialog.findViewById(R.id.closeVideoView).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog returns the player to idle.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void socialPickerShowsEnabledRowsAndGoogleRowStartsSignIn() throws Exception {
        // Facebook login is off, Google login is on, and smart login is enabled in the
        // configuration.
        SafeConfigurations.store(new JSONObject().put("FACEBOOK_LOGIN", "No").put("GOOGLE_LOGIN", "Yes").put("isSmartLoginEnable", "Yes"));
        // The member has not turned smart login on, so the picker shows the row for enabling it
        // rather than the one for using it.
        StorageUtils.store("isUserSmartLogin", "No");
        MainActivity host = host();
        MyCommonDialog.socialPickerDialog(host, host.generalFunc, true);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, picker.findViewById(R.id.facebookArea).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.googleArea).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.smartLoginArea).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.smartLoginDisableArea).getVisibility());

        picker.findViewById(R.id.googleArea).performClick();
        assertFalse(picker.isShowing());
        // The Google row starts Google's sign-in activity for a result, which a shadow records
        // instead of launching.
        Intent signIn = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
    }
}
