/*
 * Decides whether the device is within a configured distance of the selected hotel.
 * isDeviceNearHotel takes the hotel's coordinates and the public static currentLocation.
 * calculationByDistance then measures the great-circle distance between them in kilometres, using
 * the haversine formula on a sphere of radius 6371 km.
 */
package done.webee.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import done.webee.app.WeBeeApp;
import done.webee.data.local.LocalDataManager;

import java.text.DecimalFormat;

public class LocationUtil {

    /**
     * Device position read by isDeviceNearHotel; while it is null the answer is always false.
     */
    public static Location currentLocation;
    public static boolean isGpsEnabled;

    /**
     * Returns whether the coarse location permission is granted.
     */
    public static boolean checkLocationPermission() {
        int permissionLocation = ContextCompat.checkSelfPermission(WeBeeApp.get(),
                Manifest.permission.ACCESS_COARSE_LOCATION);

        return permissionLocation == PackageManager.PERMISSION_GRANTED;
    }

    static boolean isDeviceNearHotel() {
        // Hotel coordinates are stored as strings and parsed here; a non-numeric value throws
        // NumberFormatException.
        LatLng hotelLatLng = new LatLng(Double.parseDouble(LocalDataManager.getSelectedHotel().latitude), Double.parseDouble(LocalDataManager.getSelectedHotel().longitude));
        boolean isNear = false;
        if (currentLocation != null) {
            LatLng latLng2 = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            // The range is in kilometres, like the distance, and a configured 0 falls back to 1
            // km.
            int locationRange = LocalDataManager.getConfig().locationRange != 0 ? LocalDataManager.getConfig().locationRange : 1;
            // Example: two points 0.01° of latitude apart are about 1.11 km apart, so they are not
            // near under the default 1 km range.
            if (calculationByDistance(hotelLatLng, latLng2) <= locationRange) {
                isNear = true;
            }
        }
        return isNear;
    }

    private static double calculationByDistance(LatLng StartP, LatLng EndP) {
        int Radius = 6371;// radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec
                + " Meter   " + meterInDec);

        return Radius * c;
    }
}
