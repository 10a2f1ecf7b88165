/*
 * Encodes, sizes and parses a sync message with six numbered fields. The inherited userInfo is
 * field 1, the userName and sessionId strings are fields 2 and 3, a nested TitledScore is field 4,
 * and lists of TitledIdItem and RequiredTitledScore messages are fields 5 and 6. userInfo,
 * userName, sessionId and baseInfo are required: they are checked before any output and again
 * after the full parse. The size branch repeats the write branch field for field, and the parse
 * branch clears both lists before reading fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest14 extends ProtoBase {
    /**
     * Field 5, written after all the single-valued fields; each parsed TitledIdItem is appended.
     */
    public LinkedList<TitledIdItem> itemList = new LinkedList<>();
    public String sessionId;
    /**
     * Field 6, the last field written; holds the parsed RequiredTitledScore entries in input
     * order.
     */
    public LinkedList<RequiredTitledScore> extraList = new LinkedList<>();
    public String userName;
    /**
     * Field 4 and required, even though it is a nested message rather than a string.
     */
    public TitledScore baseInfo;

    // operation: 0 = write fields, 1 = compute serialized size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // All four required fields are tested before the first write, so a failure stops the
            // write before any of this message's fields reach the stream.
            if (this.userInfo == null || this.userName == null || this.sessionId == null || this.baseInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }

            if (this.userName != null) {
                output.L(2, this.userName);
            }

            if (this.sessionId != null) {
                output.L(3, this.sessionId);
            }

            // baseInfo is written like userInfo: its computeSize result goes to bM ahead of
            // writeTo, so the two must agree.
            if (this.baseInfo != null) {
                output.bM(4, this.baseInfo.computeSize());
                this.baseInfo.writeTo(output);
            }

            // The lists come last, after field 4, and are written even when empty.
            output.d(5, 8, this.itemList);
            output.d(6, 8, this.extraList);
            return 0;
        } else if (operation == 1) {
            // Each term mirrors one write above, with the same field number and null test; for a
            // null userName the M(2, ...) term is skipped just as the L(2, ...) write is.
            int size = 0;

            if (this.userInfo != null) {
                size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }

            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(2, this.userName);
            }

            if (this.sessionId != null) {
                size += b.a.a.b.b.a_2.M(3, this.sessionId);
            }

            if (this.baseInfo != null) {
                size += b.a.a.a_2.bJ(4, this.baseInfo.computeSize());
            }

            size += b.a.a.a_2.c(5, 8, this.itemList);
            size += b.a.a.a_2.c(6, 8, this.extraList);
            return size;
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];
            // Both lists are cleared because cases 5 and 6 append; the single-valued fields are
            // overwritten only when the data contains them.
            this.itemList.clear();
            this.extraList.clear();

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            int flag = reader.blo();
            while (flag > 0) {
                if (!readField(reader, this, flag))
                    reader.blp();
                flag = reader.blo();
            }

            // The required check runs after the loop, so fields may arrive in any order.
            if (this.userInfo == null || this.userName == null || this.sessionId == null || this.baseInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // Values are stored into self from args[1]; nested sub-readers still take readerConfig
            // from this.
            SyncRequest14 self = (SyncRequest14) args[1];
            int fieldId = (Integer) args[2];

            switch (fieldId) {
                case 1:
                    LinkedList<byte[]> items = reader.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] raw = items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = contact.readField(sub, contact, sub.blo());
                        }
                        self.userInfo = contact;
                    }
                    break;
                case 2:
                    self.userName = reader.bli();
                    break;
                case 3:
                    self.sessionId = reader.bli();
                    break;
                case 4:
                    LinkedList<byte[]> scores = reader.sW(fieldId);
                    int scoreCount = scores.size();
                    // Several elements for field 4 each replace baseInfo, leaving the last one.
                    for (int i = 0; i < scoreCount; i++) {
                        byte[] raw = scores.get(i);
                        TitledScore score = new TitledScore();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = score.readField(sub, score, sub.blo());
                        }
                        self.baseInfo = score;
                    }
                    break;
                case 5:
                    LinkedList<byte[]> idItems = reader.sW(fieldId);
                    int idCount = idItems.size();
                    // Unlike field 4, every element here is kept, appended in input order.
                    for (int i = 0; i < idCount; i++) {
                        byte[] raw = idItems.get(i);
                        TitledIdItem idItem = new TitledIdItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = idItem.readField(sub, idItem, sub.blo());
                        }
                        self.itemList.add(idItem);
                    }
                    break;
                case 6:
                    LinkedList<byte[]> reqScores = reader.sW(fieldId);
                    int reqCount = reqScores.size();
                    for (int i = 0; i < reqCount; i++) {
                        byte[] raw = reqScores.get(i);
                        RequiredTitledScore reqScore = new RequiredTitledScore();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = reqScore.readField(sub, reqScore, sub.blo());
                        }
                        self.extraList.add(reqScore);
                    }
                    break;
                default:
                    // Unknown field numbers return -1; operation codes outside 0 to 3 also return
                    // -1 below.
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
