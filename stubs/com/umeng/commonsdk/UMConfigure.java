/*
 * Stand-in for Umeng's common SDK, which no registry here serves: the OAID service is not rebuilt, so
 * getOaid answers with the device's ANDROID_ID.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
