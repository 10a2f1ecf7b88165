/*
 * Holds a profile of strings, four ints, a nested ContactRecord and a repeated list of
 * DeviceInfo10 entries, numbered 1 to 25, and converts it with one dispatch method. opt 0 writes
 * the fields in number order, and opt 1 adds their encoded sizes in that same order across three
 * running totals. opt 2 clears the list and reads a byte array field by field, and opt 3 stores
 * one field into the instance passed in. No field is required: null strings and a null profile are
 * left out, while platform, status, flags and level are always written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo10 extends ProtoMessage {
    public String appId;
    public String brand;
    public String city;
    public String country;
    public String deviceModel;
    public String deviceType;
    public String fingerprint;
    public int flags;
    public String imageUrl;
    public String imei;
    public String kernelVersion;
    public int level;
    public String macAddress;
    public int platform;
    public ContactRecord profile;
    public String province;
    public String remark;
    public String serialNumber;
    public String sessionKey;
    public int status;
    public String token;
    public String packageName;
    public String osVersion;
    /**
     * extraList starts empty rather than null, and opt 0 and opt 1 pass it on with no null check.
     * It is also the only field that opt 2 resets.
     */
    public LinkedList<DeviceInfo10> extraList = new LinkedList<>();
    public String language;

    // opt: 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override // com.alrorex.mm.proto.ProtoMessage
    protected final int dispatch(int opt, Object... _argv) throws IOException {
        if (opt == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) _argv[0];
            // Each string is written only when non-null. The matching branch in opt 1 must test
            // the same field with the same number, or the reported size will differ from the
            // output.
            if (this.sessionKey != null) {
                writer.L(1, this.sessionKey);
            }
            if (this.appId != null) {
                writer.L(2, this.appId);
            }
            if (this.packageName != null) {
                writer.L(3, this.packageName);
            }
            if (this.country != null) {
                writer.L(4, this.country);
            }
            if (this.deviceType != null) {
                writer.L(5, this.deviceType);
            }
            if (this.osVersion != null) {
                writer.L(6, this.osVersion);
            }
            if (this.deviceModel != null) {
                writer.L(7, this.deviceModel);
            }
            // platform is written even when it is 0.
            writer.bP(8, this.platform);
            // The list goes out as field 9 with the constant 8 alongside, the same pair that opt 1
            // passes to c, so changing one call means changing the other.
            writer.d(9, 8, this.extraList);
            if (this.language != null) {
                writer.L(10, this.language);
            }
            if (this.province != null) {
                writer.L(11, this.province);
            }
            if (this.city != null) {
                writer.L(12, this.city);
            }
            writer.bP(13, this.status);
            if (this.imageUrl != null) {
                writer.L(14, this.imageUrl);
            }
            if (this.token != null) {
                writer.L(15, this.token);
            }
            if (this.brand != null) {
                writer.L(16, this.brand);
            }
            if (this.serialNumber != null) {
                writer.L(17, this.serialNumber);
            }
            if (this.imei != null) {
                writer.L(18, this.imei);
            }
            if (this.macAddress != null) {
                writer.L(19, this.macAddress);
            }
            if (this.fingerprint != null) {
                writer.L(20, this.fingerprint);
            }
            if (this.kernelVersion != null) {
                writer.L(21, this.kernelVersion);
            }
            // profile is the only nested message here: its computeSize goes to bM with field 22
            // before writeTo emits its body.
            if (this.profile != null) {
                writer.bM(22, this.profile.computeSize());
                this.profile.writeTo(writer);
            }
            if (this.remark != null) {
                writer.L(23, this.remark);
            }
            // flags and level close the output and are always written.
            writer.bP(24, this.flags);
            writer.bP(25, this.level);
            return 0;
        } else if (opt == 1) {
            // The size grows through ret, ret2 and ret3, each continuing the one before, so a new
            // field must be added to whichever total is live at its position.
            int ret = 0;
            if (this.sessionKey != null) {
                ret = 0 + b.a.a.b.b.a_2.M(1, this.sessionKey);
            }
            if (this.appId != null) {
                ret += b.a.a.b.b.a_2.M(2, this.appId);
            }
            if (this.packageName != null) {
                ret += b.a.a.b.b.a_2.M(3, this.packageName);
            }
            if (this.country != null) {
                ret += b.a.a.b.b.a_2.M(4, this.country);
            }
            if (this.deviceType != null) {
                ret += b.a.a.b.b.a_2.M(5, this.deviceType);
            }
            if (this.osVersion != null) {
                ret += b.a.a.b.b.a_2.M(6, this.osVersion);
            }
            if (this.deviceModel != null) {
                ret += b.a.a.b.b.a_2.M(7, this.deviceModel);
            }
            // platform and the list are added unconditionally, mirroring the writes for fields 8
            // and 9, and an empty list still goes to c.
            int ret2 = ret + b.a.a.a_2.bI(8, this.platform) + b.a.a.a_2.c(9, 8, this.extraList);
            if (this.language != null) {
                ret2 += b.a.a.b.b.a_2.M(10, this.language);
            }
            if (this.province != null) {
                ret2 += b.a.a.b.b.a_2.M(11, this.province);
            }
            if (this.city != null) {
                ret2 += b.a.a.b.b.a_2.M(12, this.city);
            }
            int ret3 = ret2 + b.a.a.a_2.bI(13, this.status);
            if (this.imageUrl != null) {
                ret3 += b.a.a.b.b.a_2.M(14, this.imageUrl);
            }
            if (this.token != null) {
                ret3 += b.a.a.b.b.a_2.M(15, this.token);
            }
            if (this.brand != null) {
                ret3 += b.a.a.b.b.a_2.M(16, this.brand);
            }
            if (this.serialNumber != null) {
                ret3 += b.a.a.b.b.a_2.M(17, this.serialNumber);
            }
            if (this.imei != null) {
                ret3 += b.a.a.b.b.a_2.M(18, this.imei);
            }
            if (this.macAddress != null) {
                ret3 += b.a.a.b.b.a_2.M(19, this.macAddress);
            }
            if (this.fingerprint != null) {
                ret3 += b.a.a.b.b.a_2.M(20, this.fingerprint);
            }
            if (this.kernelVersion != null) {
                ret3 += b.a.a.b.b.a_2.M(21, this.kernelVersion);
            }
            if (this.profile != null) {
                // The nested profile is counted through bJ with its own computeSize, the same
                // value that opt 0 hands to bM.
                ret3 += b.a.a.a_2.bJ(22, this.profile.computeSize());
            }
            if (this.remark != null) {
                ret3 += b.a.a.b.b.a_2.M(23, this.remark);
            }
            // flags and level, which opt 0 writes last, complete the total.
            return ret3 + b.a.a.a_2.bI(24, this.flags) + b.a.a.a_2.bI(25, this.level);
        } else if (opt == 2) {
            byte[] buf = (byte[]) _argv[0];
            // Clearing first means a second parse replaces the list. An instance holding three
            // entries, parsed from a buffer with two field 9 arrays, ends with two entries, not
            // five. Strings, ints and profile are not reset and keep their earlier values when
            // absent.
            this.extraList.clear();
            b.a.a.a.a_2 localAutoParser = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            for (int _fieldNumber = localAutoParser.blo(); _fieldNumber > 0; _fieldNumber = localAutoParser.blo()) {
                // A field number that parseField does not accept goes to blp() before the next
                // blo() call.
                if (!parseField(localAutoParser, this, _fieldNumber)) {
                    localAutoParser.blp();
                }
            }
            // No required-field check follows, so the parse returns 0 whatever fields were
            // present.
            return 0;
        } else if (opt != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localAutoParser2 = (b.a.a.a.a_2) _argv[0];
            // Values are stored into the instance in _argv[1], which need not be this.
            ProfileInfo10 localProfileInfo10_41 = (ProfileInfo10) _argv[1];
            int fieldNumber = ((Integer) _argv[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    localProfileInfo10_41.sessionKey = localAutoParser2.bli();
                    return 0;
                case 2:
                    localProfileInfo10_41.appId = localAutoParser2.bli();
                    return 0;
                case 3:
                    localProfileInfo10_41.packageName = localAutoParser2.bli();
                    return 0;
                case 4:
                    localProfileInfo10_41.country = localAutoParser2.bli();
                    return 0;
                case 5:
                    localProfileInfo10_41.deviceType = localAutoParser2.bli();
                    return 0;
                case 6:
                    localProfileInfo10_41.osVersion = localAutoParser2.bli();
                    return 0;
                case 7:
                    localProfileInfo10_41.deviceModel = localAutoParser2.bli();
                    return 0;
                case 8:
                    // The int fields 8, 13, 24 and 25 are read through blg(), and every string
                    // field through bli().
                    localProfileInfo10_41.platform = localAutoParser2.blg();
                    return 0;
                case 9:
                    LinkedList<byte[]> items = localAutoParser2.sW(fieldNumber);
                    int itemsLen = items.size();
                    // Each byte array for field 9 is decoded through its own parser into a new
                    // DeviceInfo10 and appended, so n arrays add n entries.
                    for (int i = 0; i < itemsLen; i++) {
                        DeviceInfo10 localDeviceInfo10 = new DeviceInfo10();
                        b.a.a.a.a_2 localAutoParser3 = new b.a.a.a.a_2(items.get(i), this.unknownTagHandler);
                        // nested fields are read until one is not accepted
                        for (boolean isUpdated2 = true; isUpdated2; isUpdated2 = localDeviceInfo10.parseField(localAutoParser3, localDeviceInfo10, localAutoParser3.blo())) {
                        }
                        localProfileInfo10_41.extraList.add(localDeviceInfo10);
                    }
                    return 0;
                case 10:
                    localProfileInfo10_41.language = localAutoParser2.bli();
                    return 0;
                case 11:
                    localProfileInfo10_41.province = localAutoParser2.bli();
                    return 0;
                case 12:
                    localProfileInfo10_41.city = localAutoParser2.bli();
                    return 0;
                case 13:
                    localProfileInfo10_41.status = localAutoParser2.blg();
                    return 0;
                case 14:
                    localProfileInfo10_41.imageUrl = localAutoParser2.bli();
                    return 0;
                case 15:
                    localProfileInfo10_41.token = localAutoParser2.bli();
                    return 0;
                case 16:
                    localProfileInfo10_41.brand = localAutoParser2.bli();
                    return 0;
                case 17:
                    localProfileInfo10_41.serialNumber = localAutoParser2.bli();
                    return 0;
                case 18:
                    localProfileInfo10_41.imei = localAutoParser2.bli();
                    return 0;
                case 19:
                    localProfileInfo10_41.macAddress = localAutoParser2.bli();
                    return 0;
                case 20:
                    localProfileInfo10_41.fingerprint = localAutoParser2.bli();
                    return 0;
                case 21:
                    localProfileInfo10_41.kernelVersion = localAutoParser2.bli();
                    return 0;
                case 22:
                    LinkedList<byte[]> items2 = localAutoParser2.sW(fieldNumber);
                    int items2Len = items2.size();
                    for (int i2 = 0; i2 < items2Len; i2++) {
                        // Field 22 is decoded like field 9 but assigned rather than appended: with
                        // two arrays, profile ends up holding the second.
                        ContactRecord localContactRecord4 = new ContactRecord();
                        b.a.a.a.a_2 localAutoParser4 = new b.a.a.a.a_2(items2.get(i2), this.unknownTagHandler);
                        for (boolean isUpdated3 = true; isUpdated3; isUpdated3 = localContactRecord4.parseField(localAutoParser4, localContactRecord4, localAutoParser4.blo())) {
                        }
                        localProfileInfo10_41.profile = localContactRecord4;
                    }
                    return 0;
                case 23:
                    localProfileInfo10_41.remark = localAutoParser2.bli();
                    return 0;
                case 24:
                    localProfileInfo10_41.flags = localAutoParser2.blg();
                    return 0;
                case 25:
                    localProfileInfo10_41.level = localAutoParser2.blg();
                    return 0;
                // Field numbers outside 1 to 25 return -1 without touching the instance.
                default:
                    return -1;
            }
        }
    }
}
