/*
 * Bundles an int id, a long timestamp and three optional nested messages (InitRequest,
 * AuthRequest, AuthInfo) as fields 1 to 5, and converts them through the opcode dispatch. Writing
 * emits each nested message by giving its computeSize result with the tag and then calling its
 * writeTo. Sizing mirrors that with bJ terms. Parsing hands tags to readField, whose branches for
 * fields 2, 3 and 5 decode every entry that sW returns into a fresh object.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest6 extends ProtoMessage {

    /**
     * Field 1 is always written, even at 0.
     */
    public int requestId;
    public InitRequest header;
    public AuthRequest body;
    /**
     * Field 4 is a long: it is written with j, sized with h and read back through blm.
     */
    public long timestamp;
    public AuthInfo detail;

    @Override
    protected final int dispatch(int opcode, Object... args) throws IOException {
        switch (opcode) {
            case 0: {
                b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
                out.bP(1, requestId);
                if (header != null) {
                    out.bM(2, header.computeSize());
                    header.writeTo(out);
                }
                if (body != null) {
                    out.bM(3, body.computeSize());
                    body.writeTo(out);
                }
                out.j(4, timestamp);
                if (detail != null) {
                    out.bM(5, detail.computeSize());
                    detail.writeTo(out);
                }
                return 0;
            }
            // The int and the long always count, and each non-null nested message adds a bJ term
            // over its own computeSize, matching case 0. Example: with all three nested fields
            // null, the result is bI(1, requestId) + h(4, timestamp).
            case 1: {
                int size = b.a.a.a_2.bI(1, requestId);
                if (header != null) {
                    size += b.a.a.a_2.bJ(2, header.computeSize());
                }
                if (body != null) {
                    size += b.a.a.a_2.bJ(3, body.computeSize());
                }
                size += b.a.a.a_2.h(4, timestamp);
                if (detail != null) {
                    return size + b.a.a.a_2.bJ(5, detail.computeSize());
                }
                return size;
            }
            case 2: {
                b.a.a.a.a_2 parser = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
                // No field is cleared before reading, so absent fields keep their previous values.
                for (int tag = parser.blo(); tag > 0; tag = parser.blo()) {
                    if (!readField(parser, this, tag)) {
                        parser.blp();
                    }
                }
                return 0;
            }
            case 3: {
                b.a.a.a.a_2 in = (b.a.a.a.a_2) args[0];
                SyncRequest6 self = (SyncRequest6) args[1];
                int fieldNumber = ((Integer) args[2]).intValue();
                switch (fieldNumber) {
                    case 1:
                        self.requestId = in.blg();
                        return 0;
                    case 2:
                        // Every entry for field 2 is decoded into a new InitRequest and assigned
                        // to header, so with two entries the second is kept.
                        LinkedList<byte[]> headerList = in.sW(fieldNumber);
                        for (int i = 0; i < headerList.size(); i++) {
                            InitRequest headerObj = new InitRequest();
                            b.a.a.a.a_2 headerParser = new b.a.a.a.a_2(headerList.get(i), tagHandler);
                            boolean isHeaderParsed = true;
                            // Reading an entry continues while readField returns true. The first
                            // false ends it, with no blp call for an unhandled tag.
                            while (isHeaderParsed) {
                                isHeaderParsed = headerObj.readField(headerParser, headerObj, headerParser.blo());
                            }
                            self.header = headerObj;
                        }
                        return 0;
                    case 3:
                        LinkedList<byte[]> bodyList = in.sW(fieldNumber);
                        for (int i = 0; i < bodyList.size(); i++) {
                            AuthRequest bodyObj = new AuthRequest();
                            b.a.a.a.a_2 bodyParser = new b.a.a.a.a_2(bodyList.get(i), tagHandler);
                            boolean isBodyParsed = true;
                            while (isBodyParsed) {
                                isBodyParsed = bodyObj.readField(bodyParser, bodyObj, bodyParser.blo());
                            }
                            self.body = bodyObj;
                        }
                        return 0;
                    case 4:
                        self.timestamp = in.blm();
                        return 0;
                    case 5:
                        // This follows the same pattern as fields 2 and 3: one AuthInfo is built
                        // per entry, and the last one assigned is kept.
                        LinkedList<byte[]> detailList = in.sW(fieldNumber);
                        for (int i = 0; i < detailList.size(); i++) {
                            AuthInfo detailObj = new AuthInfo();
                            b.a.a.a.a_2 detailParser = new b.a.a.a.a_2(detailList.get(i), tagHandler);
                            boolean isDetailParsed = true;
                            while (isDetailParsed) {
                                isDetailParsed = detailObj.readField(detailParser, detailObj, detailParser.blo());
                            }
                            self.detail = detailObj;
                        }
                        return 0;
                    default:
                        return -1;
                }
            }
            default:
                return -1;
        }
    }
}
