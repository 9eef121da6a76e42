/*
 * Instead of delivering the message to a Unity game object's method, as the real player does, this
 * stub only logs it as object.method(message).
 */
package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player, which is not here: it only logs the messages that the
 * app sends to Unity's game objects.
 */
public class UnityPlayer {
	private static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d(TAG, gameObject + "." + method + "(" + message + ")");
	}
}
