/*
 * Checks the battery plug-in's two readings under Robolectric: each test publishes a sticky
 * ACTION_BATTERY_CHANGED intent through the activity set as Unity's current one, then reads
 * GetBattery.BatteryLevel or GetBattery.BatteryState and compares the result with the expected
 * code. The activity must be in place before any broadcast, and the @Before method sets it up.
 */
package com.example.dong.androidnative;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetBatteryTest {
    /**
     * Runs before each test, so every test broadcasts from a newly built activity.
     */
    @Before
    public void startUnityPlayer() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A later sticky broadcast of the same action replaces the earlier one, so each call sets what
     * the next read sees.
     */
    private static void sendBattery(Intent battery) {
        UnityPlayer.currentActivity.sendStickyBroadcast(battery);
    }

    private static Intent battery() {
        return new Intent(Intent.ACTION_BATTERY_CHANGED);
    }

    @Test
    public void levelComesFromTheLevelExtraOrIsMinusOne() {
        sendBattery(battery().putExtra("level", 57).putExtra("status", BatteryManager.BATTERY_STATUS_FULL));
        assertEquals(57, GetBattery.BatteryLevel());

        // With no level extra, the expected level is -1.
        sendBattery(battery());
        assertEquals(-1, GetBattery.BatteryLevel());
    }

    @Test
    public void stateMapsEachStatusCode() {
        // Pairs of status code and expected state: charging gives 1, full gives 2, not charging
        // and discharging give 0, and unknown or an unlisted code such as 99 gives -1.
        int[][] statusToState = {
                {BatteryManager.BATTERY_STATUS_CHARGING, 1},
                {BatteryManager.BATTERY_STATUS_NOT_CHARGING, 0},
                {BatteryManager.BATTERY_STATUS_DISCHARGING, 0},
                {BatteryManager.BATTERY_STATUS_FULL, 2},
                {BatteryManager.BATTERY_STATUS_UNKNOWN, -1},
                {99, -1},
        };
        for (int[] pair : statusToState) {
            sendBattery(battery().putExtra("status", pair[0]).putExtra("level", 50));
            // The message carries the status code, so a failure shows which pair broke.
            assertEquals("status " + pair[0], pair[1], GetBattery.BatteryState());
        }
    }

    @Test
    public void stateIsMinusOneWithoutStatusExtra() {
        sendBattery(battery().putExtra("level", 50));
        assertEquals(-1, GetBattery.BatteryState());
    }
}
