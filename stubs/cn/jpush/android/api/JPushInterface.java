// Stand-in for the JPush client's JPushInterface (not served here): there is no push service on this host,
// so the lifecycle calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
