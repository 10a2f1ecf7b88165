/*
 * Encodes and decodes a flat record of three optional byte-array fields (tags 1, 3 and 5)
 * interleaved with three int fields (tags 2, 4 and 6). Writing, sizing and parsing all follow the
 * same tag order. Parsing sets only the fields whose tags appear and resets nothing, so an
 * instance that is reused keeps values from earlier parses.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ChatMessageItem
    extends com.alrorex.mm.proto.ProtoMessage
{
    public com.alrorex.mm.proto.ByteArrayField content;
    public com.alrorex.mm.proto.ByteArrayField contentA;
    public com.alrorex.mm.proto.ByteArrayField contentB;
    public int msgType;
    public int sequence;
    public int typeA;
    
    // op 0 writes the fields, 1 computes the encoded size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException
    {
        int result = 0;
        if (op == 0)
        {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Byte arrays are skipped when null, but each int is handed to the writer every time,
            // even when it is 0.
            if (this.content != null) {
                writer.c(1, this.content);
            }
            writer.bP(2, this.msgType);
            if (this.contentA != null) {
                writer.c(3, this.contentA);
            }
            writer.bP(4, this.typeA);
            if (this.contentB != null) {
                writer.c(5, this.contentB);
            }
            writer.bP(6, this.sequence);
        }
        else if (op == 1)
        {
            // The size is built in three steps that follow the write order: tags 1–2, then 3–4,
            // then 5–6. A null byte array adds nothing. For example, with all three arrays null
            // the result is bI(2, msgType) + bI(4, typeA) + bI(6, sequence).
            int size = (this.content != null ? b.a.a.a_2.a(1, this.content) + 0 : 0) + b.a.a.a_2.bI(2, this.msgType);
            int sizeWithA = (this.contentA != null ? size + b.a.a.a_2.a(3, this.contentA) : size) + b.a.a.a_2.bI(4, this.typeA);
            result = (this.contentB != null ? sizeWithA + b.a.a.a_2.a(5, this.contentB) : sizeWithA) + b.a.a.a_2.bI(6, this.sequence);
        }
        else if (op == 2)
        {
            byte[] data = (byte[])args[0];
            // The record has no list fields, so nothing is cleared before parsing.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        }
        else if (op == 3)
        {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ChatMessageItem target = (ChatMessageItem)args[1];
            // The tag is switched on directly. If a tag repeats in the buffer, the later value
            // overwrites the earlier one.
            switch ((Integer)args[2])
            {
            case 1:
                target.content = reader.bln();
                break;
            case 2:
                target.msgType = reader.blg();
                break;
            case 3:
                target.contentA = reader.bln();
                break;
            case 4:
                target.typeA = reader.blg();
                break;
            case 5:
                target.contentB = reader.bln();
                break;
            case 6:
                target.sequence = reader.blg();
                break;
            default:
                // Tags outside 1 to 6 give -1.
                result = -1;
                break;
            }
        }
        else
        {
            result = -1;
        }
        return result;
    }
}
