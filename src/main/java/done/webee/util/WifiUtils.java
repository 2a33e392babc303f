/*
 * Reads addresses from WifiManager: the device's own Wi-Fi IPv4 address and the DHCP gateway, both
 * returned as dotted strings.
 */
package done.webee.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteOrder;

public class WifiUtils {

    public static String getIpAddress(Context context){
        String iP = "";
        // A null context gives "".
        if(context != null){
            WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            iP = Formatter.formatIpAddress(ipAddress);
        }
        return iP;
    }

    public static String getHotspotAdress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ip ="";
        int id = wm.getDhcpInfo().gateway;
        // The code assumes the gateway int keeps the first octet in its lowest byte. On
        // little-endian devices it reverses the bytes, and toByteArray emits the most significant
        // byte first, so the array reads in dotted order.
        byte[] bytes = BigInteger.valueOf(ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN) ?
                Integer.reverseBytes(id) : id).toByteArray();

        try {
            ip = InetAddress.getByAddress(bytes).getHostAddress();
        } catch (UnknownHostException e) {
            // On failure the literal string "null" is returned, not a null reference.
            ip = "null";
            Log.e("Wifi Class", "Error getting Hotspot IP address ", e);
        }

        return ip;
    }
}
