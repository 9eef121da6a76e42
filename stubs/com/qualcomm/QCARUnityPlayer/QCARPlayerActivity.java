package com.qualcomm.QCARUnityPlayer;

import android.app.Activity;

/**
 * Stand-in for the Vuforia player activity that Unity runs in, which is not here: a plain
 * Activity, showing nothing.
 */
public class QCARPlayerActivity extends Activity {
}
