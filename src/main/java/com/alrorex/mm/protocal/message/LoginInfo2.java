package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

/**
 * Login payload with a required ContactItem in field 1, optional token and nonce strings in fields
 * 2 and 4, and an int expireTime in field 3.
 */
public final class LoginInfo2 extends UserBase {
    public int expireTime;
    public String nonce;
    public String token;

    public LoginInfo2() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            proto.core.codec.output.OutputWriter writer = (proto.core.codec.output.OutputWriter)args[0];
            if (this.userInfo == null) {
                throw new proto.core.codec.MissingFieldException("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // A null string is left out entirely. An empty but non-null string is still written.
            if (this.token != null) {
                writer.writeString(2, this.token);
            }
            // expireTime is always written, including zero.
            writer.writeInt(3, this.expireTime);
            if (this.nonce != null) {
                writer.writeString(4, this.nonce);
            }
            return 0;
        } else if (i == 1) {
            // Each size term mirrors a write in the branch above. A field added to one branch must
            // be added to the other.
            value = this.userInfo != null ? proto.core.codec.FieldSize.messageSize(1, this.userInfo.computeSize()) + 0 : 0;
            if (this.token != null) {
                value += proto.core.codec.text.size.StringSize.stringSize(2, this.token);
            }
            value += proto.core.codec.FieldSize.intSize(3, this.expireTime);
            return this.nonce != null ? value + proto.core.codec.text.size.StringSize.stringSize(4, this.nonce) : value;
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // No field is reset before reading, so a reused instance keeps any values the data
            // does not overwrite.
            proto.core.codec.input.InputReader reader = new proto.core.codec.input.InputReader(data, this.extensionRegistry);
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // userInfo must have come from the data or been set beforehand. Otherwise parsing
            // throws after everything has been read.
            if (this.userInfo != null) {
                return 0;
            }
            throw new proto.core.codec.MissingFieldException("Not all required fields were included");
        } else if (i == 3) {
            proto.core.codec.input.InputReader reader = (proto.core.codec.input.InputReader)args[0];
            LoginInfo2 loginInfo2 = (LoginInfo2)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    it = reader.readByteArrays(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        ContactItem contactItem = new ContactItem();
                        proto.core.codec.input.InputReader nestedReader = new proto.core.codec.input.InputReader(bytes, this.extensionRegistry);
                        boolean hasMore = true;
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = contactItem.parseField(nestedReader, contactItem, field);
                        }
                        // The last occurrence of field 1 wins.
                        loginInfo2.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    loginInfo2.token = reader.readString();
                    return 0;
                case 3:
                    loginInfo2.expireTime = reader.readInt();
                    return 0;
                case 4:
                    loginInfo2.nonce = reader.readString();
                    return 0;
            }
            return -1;
        } else {
            return -1;
        }
    }
}
