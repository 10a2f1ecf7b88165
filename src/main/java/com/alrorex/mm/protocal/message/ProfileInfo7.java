/*
 * Holds nine string fields under tags 1 to 9, of which only userId is required. Through dispatch,
 * type 0 checks userId and writes each non-null field with its tag, type 1 sums the sizes of the
 * same fields, type 2 parses a byte array and checks userId afterwards, and type 3 sets one field
 * for a given tag. No nested messages are involved; every field is read with reader.bli.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class ProfileInfo7 extends ProtoMessage {

    public String userId;
    public String name;
    public String gender;
    public String region;
    public String province;
    public String country;
    public String signature;
    public String alias;
    public String avatarUrl;

    @Override
    protected final int dispatch(int type, Object... args) throws IOException {
        if (type == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Writing throws before any output when userId is null; other null fields are simply
            // skipped.
            if (this.userId == null) throw new b.a.a.b_2("Not all required fields were included");
            // After the check above this test always passes.
            if (this.userId != null) output.L(1, this.userId);
            if (this.name != null) output.L(2, this.name);
            if (this.gender != null) output.L(3, this.gender);
            if (this.region != null) output.L(4, this.region);
            if (this.province != null) output.L(5, this.province);
            if (this.country != null) output.L(6, this.country);
            if (this.signature != null) output.L(7, this.signature);
            if (this.alias != null) output.L(8, this.alias);
            if (this.avatarUrl != null) output.L(9, this.avatarUrl);
            return 0;
        }
        if (type == 1) {
            int size = 0;
            // Sizing does not enforce userId: an object with only name set returns M(2, name)
            // alone, though writing it would throw.
            if (this.userId != null) size += b.a.a.b.b.a_2.M(1, this.userId);
            if (this.name != null) size += b.a.a.b.b.a_2.M(2, this.name);
            if (this.gender != null) size += b.a.a.b.b.a_2.M(3, this.gender);
            if (this.region != null) size += b.a.a.b.b.a_2.M(4, this.region);
            if (this.province != null) size += b.a.a.b.b.a_2.M(5, this.province);
            if (this.country != null) size += b.a.a.b.b.a_2.M(6, this.country);
            if (this.signature != null) size += b.a.a.b.b.a_2.M(7, this.signature);
            if (this.alias != null) size += b.a.a.b.b.a_2.M(8, this.alias);
            if (this.avatarUrl != null) size += b.a.a.b.b.a_2.M(9, this.avatarUrl);
            return size;
        }
        if (type == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buf, readerConfig);
            int tag = input.blo();
            while(tag > 0) {
                // Tags readField does not accept lead to input.blp(); type 3 answers -1 for any
                // tag outside 1 to 9.
                if (!readField(input, this, tag)) {
                    input.blp();
                }
                tag = input.blo();
            }
            // Input without tag 1 still fills the other fields before this throws, so the object
            // is left partly set.
            if (this.userId == null) throw new b.a.a.b_2("Not all required fields were included");
            return 0;
        }
        if (type == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ProfileInfo7 obj = (ProfileInfo7) args[1];
            int tag = (Integer) args[2];
            // Each tag overwrites its field, so a tag repeated in the input keeps the last string
            // read.
            switch (tag) {
                case 1: obj.userId = reader.bli(); return 0;
                case 2: obj.name = reader.bli(); return 0;
                case 3: obj.gender = reader.bli(); return 0;
                case 4: obj.region = reader.bli(); return 0;
                case 5: obj.province = reader.bli(); return 0;
                case 6: obj.country = reader.bli(); return 0;
                case 7: obj.signature = reader.bli(); return 0;
                case 8: obj.alias = reader.bli(); return 0;
                case 9: obj.avatarUrl = reader.bli(); return 0;
                default: return -1;
            }
        }
        return -1;
    }
}
