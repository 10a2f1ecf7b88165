/*
 * Encodes, sizes and decodes a five-field record of kind, ticketId, fileKey, chunkIndex and
 * chunkCount (tags 1 to 5) through one dispatch method chosen by op code. The three ints are
 * always written, zeros included, and the two strings only when non-null. Neither writing nor
 * parsing checks for a required field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class UploadTicket extends ProtoMessage {
    public int kind;
    public String ticketId;
    public String fileKey;
    public int chunkIndex;
    public int chunkCount;
    
    // op 0 writes the fields, 1 returns the encoded size, 2 parses a byte array, 3 reads one field into args[1]
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 arguments = (b.a.a.c.a_2) args[0];
            arguments.bP(1, this.kind);
            if (this.ticketId != null) {
                arguments.L(2, this.ticketId);
            }
            if (this.fileKey != null) {
                arguments.L(3, this.fileKey);
            }
            arguments.bP(4, this.chunkIndex);
            arguments.bP(5, this.chunkCount);
            return 0;
        } else if (op == 1) {
            // Matches op 0: kind, chunkIndex and chunkCount are always counted, and the strings
            // only when set. Any change to the guards in one branch must be made in the other too.
            int size = b.a.a.a_2.bI(1, this.kind) + 0;
            if (this.ticketId != null) {
                size += b.a.a.b.b.a_2.M(2, this.ticketId);
            }
            if (this.fileKey != null) {
                size += b.a.a.b.b.a_2.M(3, this.fileKey);
            }
            return (size + b.a.a.a_2.bI(4, this.chunkIndex)) + b.a.a.a_2.bI(5, this.chunkCount);
        } else if (op == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            // Fields are not reset before parsing, so a reused object keeps its values for tags
            // missing from the buffer. A tag that readField does not accept goes to reader.blp().
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UploadTicket message = (UploadTicket) args[1];
            // args[2] holds the tag as an Integer and args[1] the message being filled. This
            // branch reads into args[1], not into this.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    message.kind = reader.blg();
                    break;
                case 2:
                    message.ticketId = reader.bli();
                    break;
                case 3:
                    message.fileKey = reader.bli();
                    break;
                case 4:
                    message.chunkIndex = reader.blg();
                    break;
                case 5:
                    message.chunkCount = reader.blg();
                    break;
                // Tags outside 1 to 5 return -1 and leave the message as it was.
                default:
                    return -1;
            }
            return 0;
        }
        // Any op other than 0 to 3 returns -1.
        return -1;
    }
}
