/*
 * Holds one required nested DeviceInfo named profile, plus two optional strings and three ints, as
 * fields 1 to 6, and dispatches writing, sizing, parsing and single-field reads on an integer
 * code. Writing throws b.a.a.b_2 before emitting anything if profile is null, and parsing throws
 * after consuming the input if no profile was read; sizing checks nothing. The profile is written
 * as its computed size followed by its own fields, and is read back through readMessages into a
 * new DeviceInfo.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileUpdateRequest2 extends ProtoMessage {

    /**
     * Required; it is the only field whose absence makes write or parse fail.
     */
    public DeviceInfo profile;
    public String displayName;
    public int category;
    public int channel;
    public int level;
    public String locale;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.profile == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.profile != null) {
                // The profile's computeSize result goes to bM with field 1 before the profile
                // writes itself; method 1 counts it through bJ with the same size, so a change to
                // one branch needs the same change in the other.
                output.bM(1, this.profile.computeSize());
                this.profile.writeTo(output);
            }
            if (this.displayName != null) {
                output.writeString(2, this.displayName);
            }
            // category, channel and level are always written, 0 included, while the strings around
            // them are written only when non-null.
            output.writeInt(3, this.category);
            output.writeInt(4, this.channel);
            output.writeInt(5, this.level);
            if (this.locale != null) {
                output.writeString(6, this.locale);
            }
            return 0;
        } else if (method == 1) {
            if (this.profile != null) {
                size = b.a.a.a_2.bJ(1, this.profile.computeSize()) + 0;
            }
            if (this.displayName != null) {
                size += b.a.a.b.b.a_2.M(2, this.displayName);
            }
            // The three int terms are added in field order 3, 4, 5, matching their unconditional
            // writes.
            size = (((size + b.a.a.a_2.bI(3, this.category)) + b.a.a.a_2.bI(4, this.channel)) + b.a.a.a_2.bI(5, this.level));
            if (this.locale != null) {
                return size + b.a.a.b.b.a_2.M(6, this.locale);
            }
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            // Reached only after all fields are read, so profile may arrive anywhere in the input;
            // when it is missing, the exception comes after the other fields have already been
            // stored.
            if (this.profile != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            LinkedList list;
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            ProfileUpdateRequest2 localHeader = (ProfileUpdateRequest2) args[1];
            int size2;
            int i;
            byte[] tmp;
            DeviceInfo deviceInfo;
            b.a.a.a.a_2 reader;
            boolean more;
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // Each byte array for field 1 is parsed into a fresh DeviceInfo until
                    // parseField returns false, and profile takes the last one; an empty list
                    // leaves profile as it was.
                    list = localInput2.readMessages(1);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.profile = deviceInfo;
                    }
                    return 0;
                case 2:
                    localHeader.displayName = localInput2.readString();
                    return 0;
                case 3:
                    localHeader.category = localInput2.readInt();
                    return 0;
                case 4:
                    localHeader.channel = localInput2.readInt();
                    return 0;
                case 5:
                    localHeader.level = localInput2.readInt();
                    return 0;
                case 6:
                    localHeader.locale = localInput2.readString();
                    return 0;
                default:
                    // Any number outside 1 to 6 returns -1.
                    return -1;
            }
        }
    }
}
