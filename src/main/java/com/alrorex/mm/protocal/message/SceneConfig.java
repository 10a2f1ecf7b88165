/*
 * Carries eleven int fields numbered 1 to 11 and writes, sizes and reads them through the shared
 * dispatch scheme. Operation 0 writes each field, 1 sums their sizes, 2 walks the tags of a byte
 * array, and 3 stores one field. SyncResponse3 requires one of these as its field 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * Every field is an int, so every field is written with bP, sized with bI and read with blg. No
 * member is null-guarded, so a fresh instance writes all eleven with value 0.
 */
public final class SceneConfig extends ProtoMessage {
    public int sceneType;      // field 1
    public int sceneSubType;   // field 2
    public int paramA;         // field 3
    public int paramB;         // field 4
    public int paramC;         // field 5
    public int paramD;         // field 6
    public int paramE;         // field 7
    public int paramF;         // field 8
    public int paramG;         // field 9
    public int paramH;         // field 10
    public int paramI;         // field 11

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            // writeTo
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            // Fields are written unconditionally in ascending number order. The size branch must
            // list the same eleven numbers for its total to match.
            w.bP(1, sceneType);
            w.bP(2, sceneSubType);
            w.bP(3, paramA);
            w.bP(4, paramB);
            w.bP(5, paramC);
            w.bP(6, paramD);
            w.bP(7, paramE);
            w.bP(8, paramF);
            w.bP(9, paramG);
            w.bP(10, paramH);
            w.bP(11, paramI);
            return 0;
        }
        if (op == 1) {
            // getSerializedSize
            int size = 0;
            // Each term corresponds one-for-one to a write call above. Adding a field means adding
            // it to both branches and to a new case in parseField.
            size += b.a.a.a_2.bI(1, sceneType);
            size += b.a.a.a_2.bI(2, sceneSubType);
            size += b.a.a.a_2.bI(3, paramA);
            size += b.a.a.a_2.bI(4, paramB);
            size += b.a.a.a_2.bI(5, paramC);
            size += b.a.a.a_2.bI(6, paramD);
            size += b.a.a.a_2.bI(7, paramE);
            size += b.a.a.a_2.bI(8, paramF);
            size += b.a.a.a_2.bI(9, paramG);
            size += b.a.a.a_2.bI(10, paramH);
            size += b.a.a.a_2.bI(11, paramI);
            return size;
        }
        // Fields are not reset before reading, so any value missing from data keeps what the
        // object already held.
        if (op == 2) {
            // parseFrom
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            int tag = reader.blo();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    // Numbers the switch does not know, 12 and above for instance, are followed by
                    // a blp call, and the loop then reads the next tag rather than stopping.
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            // parseField
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SceneConfig target = (SceneConfig) args[1];
            int fieldNumber = (Integer) args[2];

            // Each case replaces the target's value, so a field that appears twice in the data
            // ends with its last value.
            switch (fieldNumber) {
                case 1:
                    target.sceneType = reader.blg();
                    return 0;
                case 2:
                    target.sceneSubType = reader.blg();
                    return 0;
                case 3:
                    target.paramA = reader.blg();
                    return 0;
                case 4:
                    target.paramB = reader.blg();
                    return 0;
                case 5:
                    target.paramC = reader.blg();
                    return 0;
                case 6:
                    target.paramD = reader.blg();
                    return 0;
                case 7:
                    target.paramE = reader.blg();
                    return 0;
                case 8:
                    target.paramF = reader.blg();
                    return 0;
                case 9:
                    target.paramG = reader.blg();
                    return 0;
                case 10:
                    target.paramH = reader.blg();
                    return 0;
                case 11:
                    target.paramI = reader.blg();
                    return 0;
            }
            // Numbers outside 1 to 11 give -1 with nothing read from the reader and target
            // unchanged.
            return -1;
        }
        return -1;
    }
}
