/*
 * Computes the distance between two latitude/longitude points given in degrees.
 */
package com.alrorex.mm.pluginsdk;

public final class GeoUtil {
    // Great-circle distance in meters (haversine), rounded to four decimals
    public static double haversineDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = (3.141592653589793d * lat1) / 180.0d;
        double radLat2 = (3.141592653589793d * lat2) / 180.0d;
        // This term is the squared sine of half the latitude difference. Because it is squared,
        // the order of the two points does not change the result.
        double latTerm = Math.pow(Math.sin((radLat1 - radLat2) / 2.0d), 2.0d);
        // The Earth radius is 6378137 m. For example, points (0, 0) and (0, 1) give about
        // 111319.49 m.
        return Math.round(Math.asin(Math.sqrt(Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin((lng1 - lng2) * 3.141592653589793d / 180.0d / 2.0d), 2.0d) + latTerm)) * 2.0d * 6378137.0d
                * 10000.0d) / 10000.0d;
    }
}
