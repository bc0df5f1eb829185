/*
 * Drives MainActivity through its buttons and dialog, checks the intents it sends, and runs
 * DNSService in the same test process so both share one bus. Because the two talk only over that
 * bus, running the service flips the activity's button to Stop, and a StopEvent posted by a click
 * makes the service stop itself.
 */
package com.ralveren.dnschanger.dnschanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ralveren.dnschanger.DNSChangerApp;
import com.ralveren.dnschanger.R;
import com.ralveren.dnschanger.model.DNSModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The first test checks this is the app's own Application subclass, which both the activity
     * and the service cast to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup takes the activity through onCreate, so the presenter subscription and its
     * GetServiceInfo request have happened before this returns.
     */
    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static DNSService runService(Intent intent) {
        // onCreate runs first, so the service is injected and subscribed before onStartCommand
        // runs with flags 0 and startId 1.
        return Robolectric.buildService(DNSService.class, intent).create().startCommand(0, 1).get();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables the debounced buttons, whose flag is static
    }

    @Test
    public void startsToMainScreen() {
        MainActivity activity = launch();
        assertTrue(app instanceof DNSChangerApp);
        assertEquals("Choose", activity.chooseButton.getText().toString());
        assertEquals("Start", activity.startButton.getText().toString());
        assertNotNull(activity.presenter);
    }

    @Test
    public void choosingFromTheListFillsBothFields() {
        MainActivity activity = launch();
        click(activity, R.id.chooseButton);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second entry of the raw DNS list, so this test depends on that file's
        // order.
        assertEquals("Cloudflare", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        assertEquals("1.1.1.1", activity.firstDnsEdit.getText().toString());
        assertEquals("1.0.0.1", activity.secondDnsEdit.getText().toString());
    }

    @Test
    public void startRunsTheServiceOnBothAddressesAndStopStopsIt() {
        MainActivity activity = launch();
        activity.firstDnsEdit.setText("1.1.1.1");
        activity.secondDnsEdit.setText("1.0.0.1");
        // No consent is recorded yet, so prepare returns an intent and the activity opens the
        // consent screen instead of the service.
        click(activity, R.id.startButton);
        ShadowActivity shadow = shadowOf(activity);
        // Returning RESULT_OK for that request is what makes onActivityResult call startService.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Intent intent = shadowOf(app).getNextStartedService();
        DNSModel model = new Gson().fromJson(intent.getStringExtra(DNSService.DNS_MODEL), DNSModel.class);
        assertEquals("1.1.1.1", model.getFirstDns());
        assertEquals("1.0.0.1", model.getSecondDns());
        // Only running the service produces the StartEvent that switches the label to Stop.
        DNSService service = runService(intent);
        assertEquals("Stop", activity.startButton.getText().toString());

        // The status is now running, so this click posts a StopEvent that stops the service and,
        // through the presenter, resets the label.
        click(activity, R.id.startButton);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("Start", activity.startButton.getText().toString());
    }

    @Test
    public void anEmptyFieldStartsNothing() {
        MainActivity activity = launch();
        activity.firstDnsEdit.setText("1.1.1.1");
        click(activity, R.id.startButton);
        // The empty second field fails and carries an error; the valid first one stays clear.
        assertNotNull(activity.secondDnsEdit.getError());
        assertNull(activity.firstDnsEdit.getError());
        // With validation failing, neither the consent screen nor the service is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aNewScreenShowsTheRunningService() {
        // The service runs before any screen exists, so the activity learns of it only from the
        // GetServiceInfo reply during onCreate.
        runService(new Intent(app, DNSService.class).putExtra(DNSService.DNS_MODEL,
                new Gson().toJson(new DNSModel("Quad9", "9.9.9.9", "149.112.112.112"))));
        MainActivity activity = launch();
        assertEquals("9.9.9.9", activity.firstDnsEdit.getText().toString());
        assertEquals("149.112.112.112", activity.secondDnsEdit.getText().toString());
        assertEquals("Stop", activity.startButton.getText().toString());
    }
}
