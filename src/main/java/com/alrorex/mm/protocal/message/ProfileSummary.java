/*
 * Carries a required userInfo entry and three optional strings, and serializes, sizes and parses
 * them through one op-coded dispatch method. Writing and sizing visit fields 1 to 4 in the same
 * order and under the same null checks. Parsing routes each field number to parseField and
 * requires field 1 once the buffer has been consumed; op 3 decodes one field into the instance
 * passed as args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class ProfileSummary extends ProtoBase {
    public String alias;
    public String extra;
    public String username;

    public ProfileSummary() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Enforced before any output, so a summary lacking field 1 never gets its later string
            // fields written.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // Each string is emitted only when non-null; an empty string is not null, so it is
            // still written.
            if (this.alias != null) {
                writer.writeString(2, this.alias);
            }
            if (this.username != null) {
                writer.writeString(3, this.username);
            }
            if (this.extra != null) {
                writer.writeString(4, this.extra);
            }
            return 0;
        } else if (i == 1) {
            // Size is still computed when userInfo is null; only writing and parsing enforce the
            // requirement.
            if (this.userInfo != null) {
                value = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                value = 0;
            }
            if (this.alias != null) {
                value += b.a.a.b.b.a_2.M(2, this.alias);
            }
            if (this.username != null) {
                value += b.a.a.b.b.a_2.M(3, this.username);
            }
            // The extra term is added last and only when present, matching the write path.
            return this.extra != null ? value + b.a.a.b.b.a_2.M(4, this.extra) : value;
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // No list exists to clear, so parsing into a reused instance keeps old alias, username
            // or extra values when the new data omits them.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Terminates when nextField returns zero or less; unrecognised fields are skipped so
            // later ones are still read.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // Because this runs after the loop, an earlier userInfo on a reused instance also
            // satisfies the check.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ProfileSummary profileSummary = (ProfileSummary)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // A new ContactItem is built per occurrence and assigned in turn, so two
                    // field-1 entries leave the second.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Halts at the first false from parseField, with no skipField call.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = contactItem.parseField(nestedReader, contactItem, field);
                        }
                        profileSummary.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    profileSummary.alias = reader.readString();
                    return 0;
                case 3:
                    profileSummary.username = reader.readString();
                    return 0;
                case 4:
                    profileSummary.extra = reader.readString();
                    return 0;
            }
            // -1 for field numbers this message does not define.
            return -1;
        } else {
            return -1;
        }
    }
}
