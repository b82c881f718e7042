/*
 * Thin wrappers that pass tag and message straight to android.util.Log at debug or info level.
 */
package com.cocos.game.util;

import android.util.Log;

/**
 * 日志工具。
 */
public class DebugUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
