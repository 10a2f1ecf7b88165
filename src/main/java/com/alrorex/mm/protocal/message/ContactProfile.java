/*
 * Encodes, sizes and decodes a flat contact record of seven strings and one int under field
 * numbers 1 to 8, all through one dispatch method chosen by an action code. The write and size
 * branches walk the fields in the same order under the same null tests, so the total from action 1
 * covers what action 0 emits. Parsing reads field numbers from a reader built on the given bytes
 * and passes each one to readField. Action 3 is the per-field step: it maps one field number to a
 * member of the object passed in.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ContactProfile extends ProtoMessage {
    public String userName;
    public String nickName;
    public String avatarUrl;
    public String signature;
    public int sex;
    public String province;
    public String city;
    public String country;

    // action 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int action, Object... args) throws IOException {
        // The writer arrives as args[0]. A null string is left out entirely, so null is how a
        // string field is marked absent.
        if (action == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            if (this.userName != null) {
                writer.writeString(1, this.userName);
            }
            if (this.nickName != null) {
                writer.writeString(2, this.nickName);
            }
            if (this.avatarUrl != null) {
                writer.writeString(3, this.avatarUrl);
            }
            if (this.signature != null) {
                writer.writeString(4, this.signature);
            }

            // sex has no presence test, so it is passed to the writer on every call, zero
            // included, unlike the strings around it.
            writer.writeInt(5, this.sex);

            if (this.province != null) {
                writer.writeString(6, this.province);
            }
            if (this.city != null) {
                writer.writeString(7, this.city);
            }
            if (this.country != null) {
                writer.writeString(8, this.country);
            }

            return 0;
        } else if (action == 1) {
            //Calc Size
            int ret = 0;
            // Each term matches one write in action 0 under the same condition. A field added to
            // one branch and not the other makes the returned size disagree with the bytes
            // written.
            if (this.userName != null) {
                ret += b.a.a.b.b.a_2.M(1, this.userName);
            }
            if (this.nickName != null) {
                ret += b.a.a.b.b.a_2.M(2, this.nickName);
            }
            if (this.avatarUrl != null) {
                ret += b.a.a.b.b.a_2.M(3, this.avatarUrl);
            }
            if (this.signature != null) {
                ret += b.a.a.b.b.a_2.M(4, this.signature);
            }
            ret += b.a.a.a_2.bI(5, this.sex);

            if (this.province != null) {
                ret += b.a.a.b.b.a_2.M(6, this.province);
            }
            if (this.city != null) {
                ret += b.a.a.b.b.a_2.M(7, this.city);
            }
            if (this.country != null) {
                ret += b.a.a.b.b.a_2.M(8, this.country);
            }

            return 0 + ret;
        } else if (action == 2) {
            //Parse Data
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            // Reading goes on until nextFieldNumber gives zero or less. A false result from
            // readField sends the reader to skipField before the next number is read. Nothing is
            // reset first, so fields missing from the input keep whatever the object already held.
            for (int i = reader.nextFieldNumber(); i > 0; i = reader.nextFieldNumber()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }

            return 0;
        } else if (action == 3) {
            // args holds the reader, the object to fill (which need not be this) and the field
            // number boxed as an Integer. A wrong type in any slot fails with a
            // ClassCastException.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactProfile contactProfile = (ContactProfile) args[1];
            int tag = ((Integer) args[2]).intValue();

            switch (tag) {
                case 1:
                    contactProfile.userName = reader.readString();
                    break;
                case 2:
                    contactProfile.nickName = reader.readString();
                    break;
                case 3:
                    contactProfile.avatarUrl = reader.readString();
                    break;
                case 4:
                    contactProfile.signature = reader.readString();
                    break;
                case 5:
                    contactProfile.sex = reader.readInt();
                    break;
                case 6:
                    contactProfile.province = reader.readString();
                    break;
                case 7:
                    contactProfile.city = reader.readString();
                    break;
                case 8:
                    contactProfile.country = reader.readString();
                    break;
                // An unhandled field number, such as 9, returns -1 without reading anything from
                // the reader.
                default:
                    return -1;
            }

            return 0;
        } else {
            // Any action outside 0 to 3 yields -1.
            return -1;
        }
    }
}
