/*
 * Stand-in for Unity's Android player (com.unity3d.player.UnityPlayer from Unity's classes.jar),
 * which no registry serves. It holds only what the plug-in reads: the running activity, which
 * Unity sets and which the tests and the example set here. It is not packed into the plug-in jar.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
