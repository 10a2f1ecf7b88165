/*
 * Location to publish: sourceType starts at zero, precision at 10, and both coordinates at -1
 * until they are set.
 */
package com.alrorex.mm.event;

public final class PublishLocationRequest {
    public int sourceType = 0;
    public int precision = 10; // 精度
    public String label;
    public String locationId;
    public double latitude = -1;
    public double longitude = -1;
}
