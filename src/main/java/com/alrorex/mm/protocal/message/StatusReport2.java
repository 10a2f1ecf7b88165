package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Fields: 1 is the inherited userInfo (parsed as ContactItem), 2 is startIndex, 3 is endIndex and
 * 4 is timestamp. userInfo is required: op 0 throws b.a.a.b_2 before writing anything when it is
 * null, and op 2 throws when it is still null after parsing.
 */
public final class StatusReport2 extends ProtoBase {
    public long timestamp;
    public int startIndex;
    public int endIndex;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {   
                out.bM(1, userInfo.computeSize());
                userInfo.writeFields(out);
            }

            out.bP(2, this.startIndex);
            out.bP(3, this.endIndex);
            // Field 4 is the only long. Its write, size and read use j, h and blm instead of the
            // int calls, and the three must change together.
            out.j(4, this.timestamp);
            return 0;
        } else if (op == 1) {
            int length;
            // Op 1 does not throw on a null userInfo; it counts nothing for field 1.
            if(userInfo != null) {        
                length = (0 + b.a.a.a_2.bJ(1, userInfo.computeSize()));
            } else {
                length = 0;
            }

            return (length + b.a.a.a_2.bI(2, this.startIndex)) + b.a.a.a_2.bI(3, this.endIndex) + b.a.a.a_2.h(4, this.timestamp);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2(data, unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }

            // The check runs after the loop, so field 1 may appear anywhere in the data.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            StatusReport2 reportInfo = (StatusReport2) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    LinkedList contactInfo = parser.sW(header);
                    int size = contactInfo.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) contactInfo.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);

                        for (boolean ret = true; ret; ret = contact.populateField(parser_tmp, contact, parser_tmp.blo())) {
                        }

                        // When field 1 repeats, the last entry wins.
                        reportInfo.userInfo = contact;
                        i++;
                    }
                    return 0;
                case 2:
                    reportInfo.startIndex = (parser.blg());
                    return 0;
                case 3:
                    reportInfo.endIndex = (parser.blg());
                    return 0;
                case 4:
                    reportInfo.timestamp = (parser.blm());
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
