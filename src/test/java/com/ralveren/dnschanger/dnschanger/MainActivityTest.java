package com.ralveren.dnschanger.dnschanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.ralveren.dnschanger.DNSChangerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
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
        activity.chooseButton.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Cloudflare", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        assertEquals("1.1.1.1", activity.firstDnsEdit.getText().toString());
        assertEquals("1.0.0.1", activity.secondDnsEdit.getText().toString());
    }
}
