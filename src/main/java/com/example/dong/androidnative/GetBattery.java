/*
 * Reads battery data for Unity callers: each static method fetches the last sticky battery-changed
 * broadcast through the current Unity activity's application context and reads one extra from it,
 * sharing no state.
 */
package com.example.dong.androidnative;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.unity3d.player.UnityPlayer;

public class GetBattery {
    // 当前电量
    public static int BatteryLevel() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver registers nothing and just returns the last sticky broadcast, so every
        // call gets a fresh snapshot.
        Intent batteryInfoIntent = UnityPlayer.currentActivity.getApplicationContext().registerReceiver(null, intentFilter);
        // Yields -1 when the extra is absent.
        return batteryInfoIntent.getIntExtra("level", -1);
    }
    // 充电状态0 当前没有在充电 1 正在充电 2 已经充满
    public static int BatteryState()
    {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent intent = UnityPlayer.currentActivity.getApplicationContext().registerReceiver(null, intentFilter);
        int iState = intent.getIntExtra("status", -1);
        // NOT_CHARGING and DISCHARGING both map to 0; UNKNOWN, a missing extra (-1) or any
        // unlisted code gives -1.
        switch(iState)
        {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return 1;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return 0;
            case BatteryManager.BATTERY_STATUS_FULL:
                return 2;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
            default:
                return -1; //代表未知
        }
    }

}
