package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Message with field numbers 1 to 9: 1 is the inherited deviceInfo, 2 to 6 are strings, 7 is
 * flags, 8 is the repeated items list of SessionEntry and 9 is detail. Every op returns 0 when
 * handled and -1 for an unknown op or field number.
 */
public final class SessionInfo3 extends ProtoBaseInfo {
    public LinkedList items = new LinkedList();
    public String userName;
    public String nickName;
    public String avatarUrl;
    public String region;
    public String token;
    public int flags;
    public BufferMessage detail;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // Null fields are skipped on write. flags and items have no null check, so they go
            // through their write calls every time.
            if(deviceInfo != null) {  
                out.bM(1, deviceInfo.computeSize());
                deviceInfo.writeFields(out);
            }


            if (this.userName != null) {
                out.L(2, this.userName);
            }
            if (this.nickName != null) {
                out.L(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                out.L(4, this.avatarUrl);
            }
            if (this.region != null) {
                out.L(5, this.region);
            }
            if (this.token != null) {
                out.L(6, this.token);
            }
            out.bP(7, this.flags);
            // The 8 after the field number is also passed to c in op 1; keep the two equal.
            out.d(8, 8, this.items);
            if (this.detail != null) {
                out.bM(9, this.detail.computeSize());
                this.detail.writeFields(out);
            }
            return 0;
        } else if (op == 1) {
            // Op 1 must count exactly what op 0 writes, under the same null checks. A field added
            // to one branch needs the matching term in the other.
            if(deviceInfo != null) {    
                i = (0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize()));
            } else {
                i = 0;
            }


            if (this.userName != null) {
                i += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.nickName != null) {
                i += b.a.a.b.b.a_2.M(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                i += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
            if (this.region != null) {
                i += b.a.a.b.b.a_2.M(5, this.region);
            }
            if (this.token != null) {
                i += b.a.a.b.b.a_2.M(6, this.token);
            }
            i = (i + b.a.a.a_2.bI(7, this.flags)) + b.a.a.a_2.c(8, 8, this.items);
            if (this.detail != null) {
                return i + b.a.a.a_2.bJ(9, this.detail.computeSize());
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Only items is reset before parsing. The strings, flags, deviceInfo and detail keep
            // earlier values when the data lacks their field.
            this.items.clear();
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2(data, unknownTagHandler);

            // When populateField does not accept a field, blp() is called and the loop moves on.
            // It ends only when blo() gives 0 or less.
            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            SessionInfo3 sessionInfo = (SessionInfo3) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    // This local shadows the inherited deviceInfo field, which is reached only as
                    // sessionInfo.deviceInfo.
                    LinkedList deviceInfo = parser.sW(header);
                    int size = deviceInfo.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) deviceInfo.get(i);
                        ChatMessageItem devicet = new ChatMessageItem();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        // Unlike op 2, this nested loop stops at the first field populateField
                        // rejects, with no blp() call.
                        for (boolean ret = true; ret; ret = devicet.populateField(parser_tmp, devicet, parser_tmp.blo())) {
                        }
                        // This is a singular field, so when several entries arrive the last one
                        // parsed wins.
                        sessionInfo.deviceInfo = (devicet);
                        i++;
                    }
                    return 0;
                case 2:
                    sessionInfo.userName = (parser.bli());
                    return 0;
                case 3:
                    sessionInfo.nickName = (parser.bli());
                    return 0;
                case 4:
                    sessionInfo.avatarUrl = (parser.bli());
                    return 0;
                case 5:
                    sessionInfo.region = (parser.bli());
                    return 0;
                case 6:
                    sessionInfo.token = (parser.bli());
                    return 0;
                case 7:
                    sessionInfo.flags = (parser.blg());
                    return 0;
                case 8:
                    deviceInfo = parser.sW(header);
                    size = deviceInfo.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) deviceInfo.get(i);
                        SessionEntry devicet0 = new SessionEntry();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        for (boolean ret2 = true; ret2; ret2 = devicet0.populateField(parser_tmp, devicet0, parser_tmp.blo())) {
                        }
                        // This is a repeated field, so entries are appended in the order they
                        // arrive.
                        sessionInfo.items.add(devicet0);
                        i++;
                    }
                    return 0;
                case 9:
                    deviceInfo = parser.sW(header);
                    size = deviceInfo.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) deviceInfo.get(i);
                        BufferMessage deviceInfo2 = new BufferMessage();
                        b.a.a.a.a_2 parser_tmp2 = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        for (boolean ret3 = true; ret3; ret3 = deviceInfo2.populateField(parser_tmp2, deviceInfo2, parser_tmp2.blo())) {
                        }
                        sessionInfo.detail = (deviceInfo2);
                        i++;
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
