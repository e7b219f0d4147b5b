/*
 * Small static helpers. They read the device's Wi-Fi address, pick random integers and background
 * images, and choose the record-number string resource from the ad configuration flag.
 */
package com.zenreria.zdzq.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zenreria.zdzq.ad.AdConfig;
import com.uhkydt.flqyada.izydgoa.R;

import java.util.Random;

public class NetUtils {
    /**
     * Needs a Context that can reach WIFI_SERVICE.
     */
    public static String getLocalIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        // WifiInfo stores the address with the first octet in the lowest byte, so bytes are read
        // low to high. For example, 0x0101A8C0 gives 192.168.1.1.
        return String.format("%d.%d.%d.%d", (ipAddress & 0xff),
                (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff),
                (ipAddress >> 24 & 0xff));
    }



    /**
     * Returns a value from min inclusive to max exclusive. For min=3 and max=7, nextInt(4)+3 gives
     * 3 to 6. When max is not greater than min, nextInt throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt(max - min) + min;
    }

    public static int getRecordNumberRes() {
        // Picks between two string resources based on the AdConfig flag at the moment of the call.
        return AdConfig.useMainRecordNumber() ? R.string.beianhao : R.string.beianhao1;
    }

    public static String randomBackgroundUrl() {
        String[] backgrounds = new String[]{"https://gd-hbimg.huaban.com/eaa598a219374c22a6a82e7d0c9431065cb6bac6d63a6-6sqIU8_fw658webp",
                "https://gd-hbimg.huaban.com/eb3bc5ebd56ec25365ba7b55668a4dba145002e686a6-yXGx6v_fw658webp",
                "https://gd-hbimg.huaban.com/e7c7bf4a4ff959cba0f141da012005ae86813f693fe41-7Mu3PJ_fw658webp",
                "https://gd-hbimg.huaban.com/840447d0a349dd05cb4a458d7ec8d22cce3f6adf1070c0-LV2RJY_fw658webp",
                "https://gd-hbimg.huaban.com/633227ff50869d84e58349464842c4cdccaa42471002bd-JpAZRt_fw658webp",
                "https://gd-hbimg.huaban.com/dd613bd53219438cf8b15827d6dc862c4f0dfa8df48c-aVQqK5_fw658webp",
                "https://gd-hbimg.huaban.com/000511f73bef632a88e690065715a27eeab96408d3d9a-RBLIKp_fw658webp",
                "https://gd-hbimg.huaban.com/19c8fbc5f4ff3453307a0c157d693221b9957bf8711a-ZwI4Pe_fw658webp"};
        // Uniform pick among the eight entries; the index comes from the array length, so adding
        // entries needs no other change.
        return backgrounds[new Random().nextInt(backgrounds.length)];
    }
}
