/*
 * Holds nineteen string fields and three int fields describing a device and app, and converts them
 * to and from a tagged binary form through one dispatch method chosen by an op code. The write
 * branch and the size branch walk the fields in the same order with the same numbers 1 to 22. Both
 * skip null strings and always include screenWidth, screenHeight and dpi. Parsing builds a reader
 * over a byte array and hands each value it yields to parseField, while the op 3 branch stores one
 * field, chosen by number, onto a given target.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class DeviceInfo2 extends ProtoMessage {

    /**
     * Each field's wire number equals its position in this list, deviceId as 1 through userAgent
     * as 22, but dispatch spells every number out literally rather than deriving it from the
     * declaration order.
     */
    public String deviceId;
    public String deviceName;
    public String osVersion;
    public String model;
    public String brand;
    public String manufacturer;
    public String language;
    public String region;
    public String timezone;
    public String appVersion;
    public String buildNumber;
    public String packageName;
    public String channel;
    public String imei;
    public String androidId;
    /**
     * These three ints have no null state, so every write and every size computation includes them
     * even while they still hold Java's default 0.
     */
    public int screenWidth;
    public int screenHeight;
    public int dpi;
    public String carrier;
    public String networkType;
    public String locale;
    public String userAgent;

    // op 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // i is the return value: it stays 0 after writing, parsing or storing a recognised field,
        // becomes the byte total in op 1, and is set to -1 for an unknown field number or op code.
        int i = 0;
        if(op == 0) {
            // args[0] must be the writer object; any other type fails the cast with
            // ClassCastException before anything is written.
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // A null string is skipped entirely, so an unset field is simply absent from the
            // output rather than written empty.
            if(this.deviceId != null) {
                writer.L(1, this.deviceId);
            }

            if(this.deviceName != null) {
                writer.L(2, this.deviceName);
            }

            if(this.osVersion != null) {
                writer.L(3, this.osVersion);
            }

            if(this.model != null) {
                writer.L(4, this.model);
            }

            if(this.brand != null) {
                writer.L(5, this.brand);
            }

            if(this.manufacturer != null) {
                writer.L(6, this.manufacturer);
            }

            if(this.language != null) {
                writer.L(7, this.language);
            }

            if(this.region != null) {
                writer.L(8, this.region);
            }

            if(this.timezone != null) {
                writer.L(9, this.timezone);
            }

            if(this.appVersion != null) {
                writer.L(10, this.appVersion);
            }

            if(this.buildNumber != null) {
                writer.L(11, this.buildNumber);
            }

            if(this.packageName != null) {
                writer.L(12, this.packageName);
            }

            if(this.channel != null) {
                writer.L(13, this.channel);
            }

            if(this.imei != null) {
                writer.L(14, this.imei);
            }

            if(this.androidId != null) {
                writer.L(15, this.androidId);
            }

            // The ints sit between androidId and carrier so that fields still go out in ascending
            // number order, and unlike the strings they are written with no null test.
            writer.bP(16, this.screenWidth);
            writer.bP(17, this.screenHeight);
            writer.bP(18, this.dpi);
            if(this.carrier != null) {
                writer.L(19, this.carrier);
            }

            if(this.networkType != null) {
                writer.L(20, this.networkType);
            }

            if(this.locale != null) {
                writer.L(21, this.locale);
            }

            if(this.userAgent != null) {
                writer.L(22, this.userAgent);
            }
        }
        else if(op == 1) {
            // The size branch adds a term for exactly the fields the write branch emits, under the
            // same null tests, so any change to one branch must be repeated in the other. op is
            // reused as the running total because the op code is no longer needed here, and the
            // first term is assigned, not added, so the sum starts from 0 or the deviceId term.
            if(this.deviceId == null) {
                op = 0;
            }
            else {
                op = b.a.a.b.b.a_2.M(1, this.deviceId) + 0;
            }

            if(this.deviceName != null) {
                op += b.a.a.b.b.a_2.M(2, this.deviceName);
            }

            if(this.osVersion != null) {
                op += b.a.a.b.b.a_2.M(3, this.osVersion);
            }

            if(this.model != null) {
                op += b.a.a.b.b.a_2.M(4, this.model);
            }

            if(this.brand != null) {
                op += b.a.a.b.b.a_2.M(5, this.brand);
            }

            if(this.manufacturer != null) {
                op += b.a.a.b.b.a_2.M(6, this.manufacturer);
            }

            if(this.language != null) {
                op += b.a.a.b.b.a_2.M(7, this.language);
            }

            if(this.region != null) {
                op += b.a.a.b.b.a_2.M(8, this.region);
            }

            if(this.timezone != null) {
                op += b.a.a.b.b.a_2.M(9, this.timezone);
            }

            if(this.appVersion != null) {
                op += b.a.a.b.b.a_2.M(10, this.appVersion);
            }

            if(this.buildNumber != null) {
                op += b.a.a.b.b.a_2.M(11, this.buildNumber);
            }

            if(this.packageName != null) {
                op += b.a.a.b.b.a_2.M(12, this.packageName);
            }

            if(this.channel != null) {
                op += b.a.a.b.b.a_2.M(13, this.channel);
            }

            if(this.imei != null) {
                op += b.a.a.b.b.a_2.M(14, this.imei);
            }

            if(this.androidId != null) {
                op += b.a.a.b.b.a_2.M(15, this.androidId);
            }

            // The three int terms are added unconditionally, mirroring the writer; for an instance
            // whose strings are all null the result is just these three terms.
            op = op + b.a.a.a_2.bI(16, this.screenWidth) + b.a.a.a_2.bI(17, this.screenHeight) + b.a.a.a_2.bI(18, this.dpi);
            if(this.carrier != null) {
                op += b.a.a.b.b.a_2.M(19, this.carrier);
            }

            if(this.networkType != null) {
                op += b.a.a.b.b.a_2.M(20, this.networkType);
            }

            if(this.locale != null) {
                op += b.a.a.b.b.a_2.M(21, this.locale);
            }

            // The last term lands in i directly, so when userAgent is null the total accumulated
            // in op is returned unchanged.
            if(this.userAgent != null) {
                i = op + b.a.a.b.b.a_2.M(22, this.userAgent);
            }
            else {
                i = op;
            }
        }
        else if(op == 2) {
            // args[0] must be a byte array; the reader is built over it together with the
            // inherited unknownTagHandler.
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // The loop runs while reader.blo() returns a positive value and passes each value to
            // parseField as the field number, with this as the target; a zero or negative value
            // ends parsing. When parseField returns false, reader.blp() is called before the next
            // value is read.
            for(op = reader.blo(); op > 0; op = reader.blo()) {
                if(!this.parseField(reader, this, op)) {
                    reader.blp();
                }
            }
        }
        else if(op == 3) {
            // args[1] is the instance to fill, which need not be this, and args[2] is the field
            // number as an Integer; a null args[2] throws NullPointerException when it is unboxed.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            DeviceInfo2 target = (DeviceInfo2)args[1];
            switch(((Integer)args[2]).intValue()) {
                case 1: {
                    // Each case reads one value and overwrites the target's field, so a field
                    // number that arrives twice keeps only the later value.
                    target.deviceId = reader.bli();
                    break;
                }
                case 2: {
                    target.deviceName = reader.bli();
                    break;
                }
                case 3: {
                    target.osVersion = reader.bli();
                    break;
                }
                case 4: {
                    target.model = reader.bli();
                    break;
                }
                case 5: {
                    target.brand = reader.bli();
                    break;
                }
                case 6: {
                    target.manufacturer = reader.bli();
                    break;
                }
                case 7: {
                    target.language = reader.bli();
                    break;
                }
                case 8: {
                    target.region = reader.bli();
                    break;
                }
                case 9: {
                    target.timezone = reader.bli();
                    break;
                }
                case 10: {
                    target.appVersion = reader.bli();
                    break;
                }
                case 11: {
                    target.buildNumber = reader.bli();
                    break;
                }
                case 12: {
                    target.packageName = reader.bli();
                    break;
                }
                case 13: {
                    target.channel = reader.bli();
                    break;
                }
                case 14: {
                    target.imei = reader.bli();
                    break;
                }
                case 15: {
                    target.androidId = reader.bli();
                    break;
                }
                case 16: {
                    // Fields 16 to 18 are read with blg, whose result goes into an int field,
                    // while every string field is read with bli.
                    target.screenWidth = reader.blg();
                    break;
                }
                case 17: {
                    target.screenHeight = reader.blg();
                    break;
                }
                case 18: {
                    target.dpi = reader.blg();
                    break;
                }
                case 19: {
                    target.carrier = reader.bli();
                    break;
                }
                case 20: {
                    target.networkType = reader.bli();
                    break;
                }
                case 21: {
                    target.locale = reader.bli();
                    break;
                }
                case 22: {
                    target.userAgent = reader.bli();
                    break;
                }
                default: {
                    // An unrecognised field number returns -1 and leaves the target untouched.
                    i = -1;
                    break;
                }
            }
        }
        else {
            // Any op code outside 0 to 3 also returns -1 without touching args.
            i = -1;
        }

        return i;
    }
}
