/*
 * Encodes and decodes optional content and description strings together with int version and
 * priority, as fields 1 to 4 in that order. dispatch returns 0 for write, parse and field reads,
 * and the byte count for opType 1. It returns -1 for any other opType or field number. There are
 * no required fields and no nested messages.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class SettingsMessage extends ProtoMessage {
    public int priority;
    public String description;
    public int version;
    public String content;

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = -1;
        b.a.a.c.a_2 writer;
        if (opType == 0) {
            writer = (b.a.a.c.a_2) args[0];
            if (this.content != null) {
                writer.L(1, this.content);
            }
            writer.bP(2, this.version);
            if (this.description != null) {
                writer.L(3, this.description);
            }
            writer.bP(4, this.priority);
            return 0;
        } else if (opType == 1) {
            // The total starts from content's size or from 0. The ints are always counted and the
            // strings only when non-null, which matches the write branch. Example: with content
            // null and description set, the result is bI(2, version) + M(3, description) + bI(4,
            // priority).
            if (this.content != null) {
                result = 0 + b.a.a.b.b.a_2.M(1, this.content);
            } else {
                result = 0;
            }
            result += b.a.a.a_2.bI(2, this.version);
            if (this.description != null) {
                result += b.a.a.b.b.a_2.M(3, this.description);
            }
            return result + b.a.a.a_2.bI(4, this.priority);
        } else if (opType == 2) {
            // No field is reset before the loop, so values not present in the bytes stay as they
            // were. A false result from readField leads to a call to blp().
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            while (true) {
                int tag = reader.blo();
                if (tag <= 0) {
                    return 0;
                }
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opType != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SettingsMessage settingsMessage = (SettingsMessage) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    settingsMessage.content = reader.bli();
                    return 0;
                case 2:
                    settingsMessage.version = reader.blg();
                    return 0;
                case 3:
                    settingsMessage.description = reader.bli();
                    return 0;
                case 4:
                    settingsMessage.priority = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
