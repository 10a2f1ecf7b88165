/*
 * Encodes and decodes a request of five optional strings and four ints. userName, password, token
 * and sessionKey are fields 1 to 4, startTime, endTime, pageSize and pageIndex are fields 5 to 8,
 * and remark is field 9. Null strings are skipped on write and add nothing to the size, while the
 * four ints are always emitted. Nothing is required, so neither writing nor parsing throws for
 * absent fields.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class PayRequest2 extends ProtoMessage {

    public String userName;
    public String password;
    public String token;
    public String sessionKey;
    /**
     * These four ints go through bP unconditionally, so a zero value is still written.
     */
    public int startTime;
    public int endTime;
    public int pageSize;
    public int pageIndex;
    public String remark;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Written strictly in field-number order, with remark last even though it is a string
            // like fields 1 to 4.
            if (userName != null) writer.L(1, userName);
            if (password != null) writer.L(2, password);
            if (token != null) writer.L(3, token);
            if (sessionKey != null) writer.L(4, sessionKey);
            writer.bP(5, startTime);
            writer.bP(6, endTime);
            writer.bP(7, pageSize);
            writer.bP(8, pageIndex);
            if (remark != null) writer.L(9, remark);
        } else if (op == 1) {
            // Sizing follows the write branch term for term; for example, with only userName set
            // the result is its M term plus four bI terms.
            if (userName != null) temp += b.a.a.b.b.a_2.M(1, userName);
            if (password != null) temp += b.a.a.b.b.a_2.M(2, password);
            if (token != null) temp += b.a.a.b.b.a_2.M(3, token);
            if (sessionKey != null) temp += b.a.a.b.b.a_2.M(4, sessionKey);
            temp += b.a.a.a_2.bI(5, startTime);
            temp += b.a.a.a_2.bI(6, endTime);
            temp += b.a.a.a_2.bI(7, pageSize);
            temp += b.a.a.a_2.bI(8, pageIndex);
            if (remark != null) temp += b.a.a.b.b.a_2.M(9, remark);
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            // The object is not reset first, so fields missing from the input keep their earlier
            // values.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // Fields are stored on args[1], which may be a different PayRequest2 from this.
            PayRequest2 obj = (PayRequest2) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    obj.userName = reader.bli();
                    break;
                case 2:
                    obj.password = reader.bli();
                    break;
                case 3:
                    obj.token = reader.bli();
                    break;
                case 4:
                    obj.sessionKey = reader.bli();
                    break;
                case 5:
                    obj.startTime = reader.blg();
                    break;
                case 6:
                    obj.endTime = reader.blg();
                    break;
                case 7:
                    obj.pageSize = reader.blg();
                    break;
                case 8:
                    obj.pageIndex = reader.blg();
                    break;
                case 9:
                    obj.remark = reader.bli();
                    break;
                // Numbers outside 1 to 9 return -1 with no change to the message.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return temp;
    }
}
