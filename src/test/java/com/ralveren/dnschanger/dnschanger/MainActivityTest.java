package com.ralveren.dnschanger.dnschanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.ralveren.dnschanger.DNSChangerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
