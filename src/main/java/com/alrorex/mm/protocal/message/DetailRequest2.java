package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Field 1 is the inherited deviceInfo, parsed as ChatMessageItem, and is optional. Field 2 is
 * request, a GeoPointInfo, and is required.
 */
public final class DetailRequest2 extends ProtoBaseInfo {
    public GeoPointInfo request;

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // The check runs before any output, so a missing request throws b.a.a.b_2 with nothing
            // written.
            if (this.request == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if(deviceInfo != null) {    
                out.bM(1, deviceInfo.computeSize());
                deviceInfo.writeFields(out);
            }
            if (this.request != null) {
                out.bM(2, this.request.computeSize());
                this.request.writeFields(out);
            }
            return 0;
        } else if (op == 1) {
            // Op 1 does not throw for a missing request; it counts only the fields that are
            // present.
            if(deviceInfo != null) {    
                i = (0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize()));
            }

            if (this.request != null) {
                return i + b.a.a.a_2.bJ(2, this.request.computeSize());
            }
            return i;
        } else if (op == 2) {
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }
            // This is checked after the loop, so field 2 may come anywhere. Because nothing is
            // reset, a request left from an earlier parse also passes.
            if (this.request == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            DetailRequest2 detailRequest = (DetailRequest2) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    // This local shadows the inherited deviceInfo field and is reused for field 2.
                    LinkedList deviceInfo = parser.sW(header);
                    int size = deviceInfo.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) deviceInfo.get(i);
                        ChatMessageItem devicet = new ChatMessageItem();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        for (boolean ret = true; ret; ret = devicet.populateField(parser_tmp, devicet, parser_tmp.blo())) {
                        }
                        detailRequest.deviceInfo = (devicet);
                        i++;
                    }
                    return 0;
                case 2:
                    deviceInfo = parser.sW(header);
                    size = deviceInfo.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) deviceInfo.get(i);
                        GeoPointInfo request0 = new GeoPointInfo();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        for (boolean ret = true; ret; ret = request0.populateField(parser_tmp, request0, parser_tmp.blo())) {
                        }
                        // If field 2 repeats, the last parsed GeoPointInfo replaces the earlier
                        // ones.
                        detailRequest.request = (request0);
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
