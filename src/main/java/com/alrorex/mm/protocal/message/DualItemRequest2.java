/*
 * Serializes, sizes and parses a message that carries two DeviceInfo records, field 1 in itemA and
 * field 2 in itemB, and treats both as required. Writing and full parsing throw a b.a.a.b_2
 * exception when either record is null, while the size branch just leaves a null record out.
 * Parsing walks the tags of a byte array and hands each one to readField with this object as the
 * target, and the method 3 branch assigns one field by number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class DualItemRequest2 extends ProtoMessage {
    public DeviceInfo itemA;
    public DeviceInfo itemB;

    // method 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 outputStream = (b.a.a.c.a_2) args[0];
            // Both records are checked before anything is written, so a half-filled message throws
            // without any bytes reaching the stream.
            if (this.itemA != null && this.itemB != null) {
                if (this.itemA != null) {
                    // Each record is written as a call carrying its field number and its own
                    // computed size, followed by the record writing its own fields to the same
                    // stream.
                    outputStream.bM(1, this.itemA.computeSize());
                    this.itemA.writeTo(outputStream);
                }
                if (this.itemB == null) {
                    return 0;
                }
                outputStream.bM(2, this.itemB.computeSize());
                this.itemB.writeTo(outputStream);
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method == 1) {
            int size;
            if (this.itemA != null) {
                // This branch does no required check, so a null record adds nothing; for example,
                // with itemA set and itemB null, the result is just the field-1 term.
                size = b.a.a.a_2.bJ(1, this.itemA.computeSize()) + 0;
            } else {
                size = 0;
            }
            if (this.itemB != null) {
                return size + b.a.a.a_2.bJ(2, this.itemB.computeSize());
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 inputStream = new b.a.a.a.a_2(data, readerConfig);
            // Tags are read until blo() returns zero or less, and any tag that readField does not
            // accept leads to a blp() call before the next tag is read.
            for (int tag = inputStream.blo(); tag > 0; tag = inputStream.blo()) {
                if (!readField(inputStream, this, tag)) {
                    inputStream.blp();
                }
            }
            // The required check runs after every tag is consumed, so fields may arrive in any
            // order, but a message missing either record still throws.
            if (this.itemA != null && this.itemB != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            DualItemRequest2 target = (DualItemRequest2) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // sW(1) yields a list of byte arrays, and each is parsed into a fresh
                    // DeviceInfo by its own reader, which shares readerConfig. Every pass assigns
                    // target.itemA, so the last entry wins, and an empty list leaves itemA
                    // unchanged.
                    LinkedList items = parser.sW(1);
                    for (int i = 0; i < items.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2((byte[]) items.get(i), readerConfig);
                        boolean status;
                        // The nested reader is drained by calling readField on the new record
                        // until it returns false.
                        do {
                            status = item.readField(subReader, item, subReader.blo());
                        } while (status);
                        target.itemA = item;
                    }
                    return 0;
                case 2:
                    LinkedList items2 = parser.sW(2);
                    for (int i = 0; i < items2.size(); i++) {
                        DeviceInfo item2 = new DeviceInfo();
                        b.a.a.a.a_2 subReader2 = new b.a.a.a.a_2((byte[]) items2.get(i), readerConfig);
                        boolean status;
                        do {
                            status = item2.readField(subReader2, item2, subReader2.blo());
                        } while (status);
                        target.itemB = item2;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
