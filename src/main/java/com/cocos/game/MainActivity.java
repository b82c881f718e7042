package com.cocos.game;

import android.app.Activity;

/**
 * Stand-in for the Cocos engine's game screen, which is not part of this project: every splash
 * page ends here.
 */
public class MainActivity extends Activity {
}
