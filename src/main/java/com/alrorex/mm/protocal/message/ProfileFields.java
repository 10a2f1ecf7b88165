/*
 * Serializes and parses five optional profile strings, each under its own field number: avatarUrl
 * 1, province 2, city 3, country 4, signature 5. This numbering lives only inside dispatch and
 * differs from the order the fields are declared in; the write, size and per-field branches each
 * repeat it. No field is required, and null fields are neither written nor counted.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class ProfileFields extends ProtoMessage {
    public String avatarUrl;
    public String city;
    public String country;
    public String province;
    public String signature;

    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int i = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (avatarUrl != null) {
                writer.writeString(1, avatarUrl);
            }
            if (province != null) {
                writer.writeString(2, province);
            }
            if (city != null) {
                writer.writeString(3, city);
            }
            if (country != null) {
                writer.writeString(4, country);
            }
            if (signature != null) {
                writer.writeString(5, signature);
            }
            return 0;
        } else if (opCode == 1) {
            if (avatarUrl != null) {
                // The first present field sets i; if avatarUrl is null the sum starts from the
                // later terms, so with only city set the result is the field 3 term alone.
                i = 0 + b.a.a.b.b.a_2.M(1, avatarUrl);
            }
            if (province != null) {
                i += b.a.a.b.b.a_2.M(2, province);
            }
            if (city != null) {
                i += b.a.a.b.b.a_2.M(3, city);
            }
            if (country != null) {
                i += b.a.a.b.b.a_2.M(4, country);
            }
            if (signature != null) {
                i += b.a.a.b.b.a_2.M(5, signature);
            }
            return i;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            ProfileFields profileFields = this;
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
            // Field numbers arrive in whatever order the data has; each goes to readField, and
            // reader.blp() runs for any it rejects.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!profileFields.readField(reader, profileFields, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ProfileFields target = (ProfileFields) args[1];
            // Each case reads one string from the reader into the target and returns 0; unknown
            // field numbers return -1 without reading.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.avatarUrl = reader.readString();
                    return 0;
                case 2:
                    target.province = reader.readString();
                    return 0;
                case 3:
                    target.city = reader.readString();
                    return 0;
                case 4:
                    target.country = reader.readString();
                    return 0;
                case 5:
                    target.signature = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
