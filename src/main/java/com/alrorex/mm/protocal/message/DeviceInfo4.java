/*
 * Holds eleven flat fields, strings and ints numbered 1 to 11, with a dispatch method that writes
 * them, computes their encoded size, parses them from bytes, or reads one field by number. Strings
 * are optional and are written and counted only when non-null, while ints are always written and
 * counted, even at zero. The size branch mirrors the write branch field for field, and the
 * single-field branch maps each number back to the field that the write branch used for it. No
 * field is checked as required, so a parse that sees none of them leaves every field at its Java
 * default.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class DeviceInfo4 extends ProtoMessage {

    /**
     * For every string field, null means absent and is skipped by both writing and sizing; an
     * empty string is non-null and so is still written.
     */
    public String deviceId;
    /**
     * Int fields have no absent state: 0 is written and counted like any other value.
     */
    public int category;
    public int type;
    public String avatarUrl;
    public String nickname;
    public String signature;
    public int width;
    public int height;
    public String extraInfo;
    public String model;
    public String osVersion;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceId != null) {
                // Each string is guarded by a null check, and the matching size term in method 1
                // uses the same guard, so a field is counted exactly when it is written.
                output.writeString(1, this.deviceId);
            }
            // category and type are written unconditionally as fields 2 and 3, between the
            // optional strings, so the bytes follow field number order from 1 through 11.
            output.writeInt(2, this.category);
            output.writeInt(3, this.type);
            if (this.avatarUrl != null) {
                output.writeString(4, this.avatarUrl);
            }
            if (this.nickname != null) {
                output.writeString(5, this.nickname);
            }
            if (this.signature != null) {
                output.writeString(6, this.signature);
            }
            output.writeInt(7, this.width);
            output.writeInt(8, this.height);
            if (this.extraInfo != null) {
                output.writeString(9, this.extraInfo);
            }
            if (this.model != null) {
                output.writeString(10, this.model);
            }
            if (this.osVersion != null) {
                output.writeString(11, this.osVersion);
            }
            return 0;
        } else if (method == 1) {
            if (this.deviceId != null) {
                size = b.a.a.b.b.a_2.M(1, this.deviceId) + 0;
            }
            // Both int terms are added in one step; because they are unconditional, even an object
            // left at its defaults still gets size terms for fields 2, 3, 7 and 8.
            size = (size + (b.a.a.a_2.bI(2, this.category) + b.a.a.a_2.bI(3, this.type)));
            if (this.avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
            if (this.nickname != null) {
                size += b.a.a.b.b.a_2.M(5, this.nickname);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(6, this.signature);
            }
            size = (size + (b.a.a.a_2.bI(7, this.width) + b.a.a.a_2.bI(8, this.height)));
            if (this.extraInfo != null) {
                size += b.a.a.b.b.a_2.M(9, this.extraInfo);
            }
            if (this.model != null) {
                size += b.a.a.b.b.a_2.M(10, this.model);
            }
            if (this.osVersion != null) {
                // Field 11 is the last field, so adding its term and returning here gives the same
                // total as adding it and falling through.
                return size + b.a.a.b.b.a_2.M(11, this.osVersion);
            }
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Field numbers are read until one is 0 or less; any number that parseField does not
            // accept is passed to blp on the reader, and parsing continues.
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            DeviceInfo4 localHeader = (DeviceInfo4) args[1];
            // args[2] is the field number, boxed as an Integer; args[1] is the object to fill,
            // which need not be this.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    localHeader.deviceId = localInput2.readString();
                    return 0;
                case 2:
                    localHeader.category = localInput2.readInt();
                    return 0;
                case 3:
                    localHeader.type = localInput2.readInt();
                    return 0;
                case 4:
                    localHeader.avatarUrl = localInput2.readString();
                    return 0;
                case 5:
                    localHeader.nickname = localInput2.readString();
                    return 0;
                case 6:
                    localHeader.signature = localInput2.readString();
                    return 0;
                case 7:
                    localHeader.width = localInput2.readInt();
                    return 0;
                case 8:
                    localHeader.height = localInput2.readInt();
                    return 0;
                case 9:
                    localHeader.extraInfo = localInput2.readString();
                    return 0;
                case 10:
                    localHeader.model = localInput2.readString();
                    return 0;
                case 11:
                    localHeader.osVersion = localInput2.readString();
                    return 0;
                // Returning -1 tells the caller that the number is outside 1 to 11; a repeated
                // number simply overwrites the value stored earlier.
                default:
                    return -1;
            }
        }
    }
}
