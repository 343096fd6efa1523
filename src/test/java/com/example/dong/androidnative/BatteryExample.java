/*
 * The start: does Unity's part (sets the player's current activity) and the device's (sends the
 * sticky battery broadcast, with the `level` and `status` extras taken from the system properties
 * of the same names; one not given is left out), then calls the plug-in as a Unity script does.
 * Run it with: mvn -q test -Dtest=BatteryExample -Dlevel=57 -Dstatus=2
 */
package com.example.dong.androidnative;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        for (String extra : new String[] {"level", "status"}) {
            String value = System.getProperty(extra);
            if (value != null) {
                battery.putExtra(extra, Integer.parseInt(value));
            }
        }
        UnityPlayer.currentActivity.sendStickyBroadcast(battery);

        System.out.println("BatteryLevel=" + GetBattery.BatteryLevel());
        System.out.println("BatteryState=" + GetBattery.BatteryState());
    }
}
