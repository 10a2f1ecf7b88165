/*
 * Encodes, sizes and parses a message of seven numbered fields through the one dispatch method,
 * picked by the operation code. Field 1 is the inherited userInfo, fields 2 and 3 are lists of
 * nested ScoreEntry and TimestampedUser messages, field 4 is a string list, and fields 5 to 7 are
 * strings. Writing and sizing visit the fields in the same order under the same null tests, so the
 * count from operation 1 matches what operation 0 writes. Operation 3 takes the same reader,
 * target object and field number that operation 2 passes to readField. userInfo, appName,
 * appVersion and title are required when writing and when parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest4 extends ProtoBase {
    /**
     * Filled from field 2; each occurrence appends one parsed ScoreEntry, and operation 2 clears
     * it before parsing.
     */
    public LinkedList<ScoreEntry> firstList = new LinkedList<>();
    public LinkedList<TimestampedUser> secondList = new LinkedList<>();
    public String appName;
    public String title;
    /**
     * Field 4; operation 3 appends one string per call, so repeated field-4 values build up in
     * arrival order.
     */
    public LinkedList<String> tagList = new LinkedList<>();
    public String appVersion;

    // operation: 0 = write fields, 1 = compute serialized size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Checked before anything is written, so a missing required field throws before any of
            // this message's fields reach the stream.
            if (this.userInfo == null || this.appName == null || this.appVersion == null || this.title == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if (this.userInfo != null) {
                // The nested message's computeSize result goes to bM ahead of writeTo, so that
                // type's computeSize and writeTo must agree.
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }

            // Lists are written even when empty; the 8 here and the 1 for tagList must stay equal
            // to the values in the matching size calls of operation 1.
            output.d(2, 8, this.firstList);
            output.d(3, 8, this.secondList);
            output.d(4, 1, this.tagList);
            if (this.appName != null) {
                output.L(5, this.appName);
            }

            if (this.appVersion != null) {
                output.L(6, this.appVersion);
            }

            if (this.title != null) {
                output.L(7, this.title);
            }
            return 0;
        } else if (operation == 1) {
            // Mirrors operation 0 term by term; a field added to one branch but not the other
            // makes the computed size disagree with the bytes written.
            int size = 0;

            if (this.userInfo != null) {
                size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }

            size += b.a.a.a_2.c(2, 8, this.firstList);
            size += b.a.a.a_2.c(3, 8, this.secondList);
            size += b.a.a.a_2.c(4, 1, this.tagList);
            if (this.appName != null) {
                size += b.a.a.b.b.a_2.M(5, this.appName);
            }

            if (this.appVersion != null) {
                size += b.a.a.b.b.a_2.M(6, this.appVersion);
            }

            if (this.title != null) {
                size += b.a.a.b.b.a_2.M(7, this.title);
            }
            return size;
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];
            // Cleared because the field handlers in operation 3 append rather than replace, so a
            // second parse on the same object would otherwise keep the first parse's entries.
            this.firstList.clear();
            this.secondList.clear();
            this.tagList.clear();

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            int flag = reader.blo();
            // Reads until blo returns zero or less; when readField returns false for a value,
            // reader.blp is called before the next value is read.
            while (flag > 0) {
                if (!readField(reader, this, flag))
                    reader.blp();
                flag = reader.blo();
            }

            // Required fields are checked only after all input is consumed, so fields may arrive
            // in any order.
            if (this.userInfo == null || this.appName == null || this.appVersion == null || this.title == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // Values are stored into args[1], not this; from operation 2 they are the same object,
            // but every sub-reader takes readerConfig from this.
            BatchRequest4 self = (BatchRequest4) args[1];
            int fieldId = (Integer) args[2];

            switch (fieldId) {
                case 1:
                    // Each raw element becomes its own ContactItem and overwrites userInfo, so
                    // with several elements the last one wins.
                    LinkedList<byte[]> items = reader.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] raw = items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        // The nested parse runs until readField returns false for the next value
                        // from the sub-reader.
                        while (running) {
                            running = contact.readField(sub, contact, sub.blo());
                        }
                        self.userInfo = contact;
                    }
                    break;
                case 2:
                    LinkedList<byte[]> dataList = reader.sW(fieldId);
                    int dataCount = dataList.size();
                    for (int i = 0; i < dataCount; i++) {
                        byte[] raw = dataList.get(i);
                        ScoreEntry entry = new ScoreEntry();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = entry.readField(sub, entry, sub.blo());
                        }
                        self.firstList.add(entry);
                    }
                    break;
                case 3:
                    LinkedList<byte[]> datas = reader.sW(fieldId);
                    int datasCount = datas.size();
                    for (int i = 0; i < datasCount; i++) {
                        byte[] raw = datas.get(i);
                        TimestampedUser user = new TimestampedUser();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = user.readField(sub, user, sub.blo());
                        }
                        self.secondList.add(user);
                    }
                    break;
                case 4:
                    String tag = reader.bli();
                    self.tagList.add(tag);
                    break;
                case 5:
                    self.appName = reader.bli();
                    break;
                case 6:
                    self.appVersion = reader.bli();
                    break;
                case 7:
                    self.title = reader.bli();
                    break;
                default:
                    // An unknown field number returns -1 without reading anything here.
                    return -1;
            }
            return 0;
        }
        // Any operation code other than 0 to 3 also returns -1.
        return -1;
    }
}
