/*
 * Maps a location record of ten optional strings and two doubles to and from tagged fields 1 to
 * 12. Mode 0 writes each string only when it is non-null, but always writes latitude (tag 3) and
 * longitude (tag 4), even when they are 0.0. Mode 1 adds up sizes by the same rules, so the two
 * modes stay in step. Mode 2 reads tags from a byte array and hands each one to parseField, and
 * mode 3 stores one tag's value into the target object passed in. No field is required, so parsing
 * never throws for missing data.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public class GeoLocationInfo extends ProtoMessage {
	public String address;
	public String city;
	public String country;
	public String district;
	/**
	 * Unlike the string fields, the two doubles have no absent state: an unset value is 0.0 and is
	 * still written.
	 */
	public double latitude;
	public double longitude;
	public String postalCode;
	public String poiName;
	public String remark;
	public String sourceId;
	public String street;
	public String targetId;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		// Shared by two modes: in the size mode it accumulates bytes, and in the parse mode it
		// holds the current tag.
		int value;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            // Tags are emitted in ascending order, 1 through 12.
            if (this.sourceId != null) {
                writer.L(1, this.sourceId);
            }
            if (this.targetId != null) {
                writer.L(2, this.targetId);
            }
            // Written unconditionally, which matches the unconditional size terms for tags 3 and 4
            // in mode 1.
            writer.a(3, this.latitude);
            writer.a(4, this.longitude);
            if (this.address != null) {
                writer.L(5, this.address);
            }
            if (this.city != null) {
                writer.L(6, this.city);
            }
            if (this.country != null) {
                writer.L(7, this.country);
            }
            if (this.district != null) {
                writer.L(8, this.district);
            }
            if (this.street != null) {
                writer.L(9, this.street);
            }
            if (this.postalCode != null) {
                writer.L(10, this.postalCode);
            }
            if (this.poiName != null) {
                writer.L(11, this.poiName);
            }
            if (this.remark != null) {
                writer.L(12, this.remark);
            }
        } else if (methodId == 1) {
            int i = 0;
            if (this.sourceId != null) {
                // Example: with only sourceId and city set, the result is M(1, sourceId) + te(3) +
                // 8 + te(4) + 8 + M(6, city); a null string adds nothing.
                i = 0 + (b.a.a.b.b.a_2.M(1, this.sourceId) + 0);
            }
            if (this.targetId != null) {
                i += b.a.a.b.b.a_2.M(2, this.targetId);
            }
            // doubles take the tag plus 8 fixed bytes
            value = i + (b.a.a.b.b.a_2.te(3) + 8);
            value += b.a.a.b.b.a_2.te(4) + 8;
            if (this.address != null) {
                value += b.a.a.b.b.a_2.M(5, this.address);
            }
            if (this.city != null) {
                value += b.a.a.b.b.a_2.M(6, this.city);
            }
            if (this.country != null) {
                value += b.a.a.b.b.a_2.M(7, this.country);
            }
            if (this.district != null) {
                value += b.a.a.b.b.a_2.M(8, this.district);
            }
            if (this.street != null) {
                value += b.a.a.b.b.a_2.M(9, this.street);
            }
            if (this.postalCode != null) {
                value += b.a.a.b.b.a_2.M(10, this.postalCode);
            }
            if (this.poiName != null) {
                value += b.a.a.b.b.a_2.M(11, this.poiName);
            }
            if (this.remark != null) {
                value += b.a.a.b.b.a_2.M(12, this.remark);
            }
            return value;
        } else if (methodId == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
            // The loop stops when the next tag read is zero or negative; any tag that parseField
            // rejects leads to a blp call on the reader.
            for (value = reader.blo(); value > 0; value = reader.blo()) {
                if (!parseField(reader, this, value)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            GeoLocationInfo geoLocationInfo = (GeoLocationInfo) objArgs[1];
            // The target is objArgs[1], not this, so the same code can fill any GeoLocationInfo
            // passed in; a later occurrence of a tag overwrites the earlier value.
            switch (((Integer) objArgs[2]).intValue()) {
                case 1:
                    geoLocationInfo.sourceId = fieldReader.bli();
                    return 0;
                case 2:
                    geoLocationInfo.targetId = fieldReader.bli();
                    return 0;
                case 3:
                    // Tags 3 and 4 are read with blk while every string tag uses bli, so the read
                    // call for each tag must match the type written in mode 0.
                    geoLocationInfo.latitude = fieldReader.blk();
                    return 0;
                case 4:
                    geoLocationInfo.longitude = fieldReader.blk();
                    return 0;
                case 5:
                    geoLocationInfo.address = fieldReader.bli();
                    return 0;
                case 6:
                    geoLocationInfo.city = fieldReader.bli();
                    return 0;
                case 7:
                    geoLocationInfo.country = fieldReader.bli();
                    return 0;
                case 8:
                    geoLocationInfo.district = fieldReader.bli();
                    return 0;
                case 9:
                    geoLocationInfo.street = fieldReader.bli();
                    return 0;
                case 10:
                    geoLocationInfo.postalCode = fieldReader.bli();
                    return 0;
                case 11:
                    geoLocationInfo.poiName = fieldReader.bli();
                    return 0;
                case 12:
                    geoLocationInfo.remark = fieldReader.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            // Any mode other than 0 to 3 returns -1 without touching the object.
            return -1;
        }
        return 0;
	}
}
