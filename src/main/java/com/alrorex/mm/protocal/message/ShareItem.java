/*
 * Encodes and decodes a message with an optional nested ChatMessageItem at field 1, a string
 * content at field 2, ints at fields 3 to 5, a required nested BufferMessage config at field 6,
 * and a string tag at field 7. The dispatch method chooses by op among writing, sizing, parsing a
 * whole buffer and reading one field into a given instance. Writing and sizing apply the same null
 * checks per field. Both writing and parsing refuse a message without config.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * priority, scene and delay have no presence check, so they are emitted and counted on every call.
 */
public final class ShareItem extends ProtoBaseInfo {  public BufferMessage config;  public int delay;  public int priority;  public String tag;  public int scene;  public String content;  /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */  @Override  protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The check precedes all output, so a missing field 6 throws before field 1 is
            // written.
            if (this.config == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                // The nested size is written before the body and must agree with what writeTo
                // produces.
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.content != null) {
                output.L(2, this.content);
            }
            output.bP(3, this.priority);
            output.bP(4, this.scene);
            output.bP(5, this.delay);
            if (this.config != null) {
                // config is known to be non-null at this point, so field 6 is emitted on every
                // successful write.
                output.bM(6, this.config.computeSize());
                this.config.writeTo(output);
            }
            if (this.tag != null) {
                output.L(7, this.tag);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // Sizes are summed under the same conditions op 0 uses. For example, with only
                // config set, the result is the sizes of fields 3, 4, 5 and 6.
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.content != null) {
                i += b.a.a.b.b.a_2.M(2, this.content);
            }
            i = ((i + b.a.a.a_2.bI(3, this.priority)) + b.a.a.a_2.bI(4, this.scene)) + b.a.a.a_2.bI(5, this.delay);
            if (this.config != null) {
                i += b.a.a.a_2.bJ(6, this.config.computeSize());
            }
            if (this.tag != null) {
                // tag is the last field, so its size is added directly to the returned value.
                return i + b.a.a.b.b.a_2.M(7, this.tag);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            // Tags are read until the decoder yields 0 or below. Unaccepted tags are passed to
            // blp() without ending the loop.
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // config must have been set by some field 6 tag in the buffer, or the parse throws
            // after storing everything else.
            if (this.config != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ShareItem msg = (ShareItem) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Field 1 arrives as a list of encoded ChatMessageItem byte arrays. Each one
                    // is decoded into a new item, and the last one is kept in deviceInfo.
                    LinkedList itemList = reader.sW(field);
                    i = itemList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) itemList.get(field);
                        ChatMessageItem localItem = new ChatMessageItem();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        // This loop feeds tags to the item's parseField until the first false
                        // result.
                        for (boolean done = true; done; done = localItem.parseField(localReader, localItem, localReader.blo())) {
                        }
                        msg.deviceInfo = localItem;
                    }
                    return 0;
                case 2:
                    msg.content = reader.bli();
                    return 0;
                case 3:
                    msg.priority = reader.blg();
                    return 0;
                case 4:
                    msg.scene = reader.blg();
                    return 0;
                case 5:
                    msg.delay = reader.blg();
                    return 0;
                case 6:
                    // Field 6 uses the same pattern with BufferMessage. An empty list leaves
                    // config as it was, which matters for op 2's required check.
                    LinkedList configList = reader.sW(field);
                    i = configList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) configList.get(field);
                        BufferMessage localBufferMessage = new BufferMessage();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        for (boolean done = true; done; done = localBufferMessage.parseField(localReader, localBufferMessage, localReader.blo())) {
                        }
                        msg.config = localBufferMessage;
                    }
                    return 0;
                case 7:
                    msg.tag = reader.bli();
                    return 0;
                default:
                    // -1 marks a field number this message does not define.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
