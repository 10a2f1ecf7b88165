/*
 * Holds four optional strings, two ints and an optional nested ItemDetail as fields 1 to 7, and
 * converts them through the opcode dispatch. No field is required: null strings and a null
 * location are skipped on both write and size, while gender and age are always written. Parsing
 * resets no field first, so a reused instance keeps any value that the new input leaves out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo4 extends ProtoBaseInfo {

    public String nickname;
    public String avatarUrl;
    public String signature;
    public int gender;
    public int age;
    public String remark;
    public ItemDetail location;

    @Override
    protected final int dispatch(int varId, Object... args) throws IOException {
        switch (varId) {
            case 0: {
                // Serialize (writing mode)
                b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
                if (nickname != null) {
                    out.L(1, nickname);
                }
                if (avatarUrl != null) {
                    out.L(2, avatarUrl);
                }
                if (signature != null) {
                    out.L(3, signature);
                }
                // Both ints are written even at 0, so each one also adds a bI term in case 1 on
                // every call.
                out.bP(4, gender);
                out.bP(5, age);
                if (remark != null) {
                    out.L(6, remark);
                }
                // The nested message's computeSize result goes out with tag 7 before writeTo emits
                // it. Case 1 mirrors this with bJ, so the two must change together.
                if (location != null) {
                    out.bM(7, location.computeSize());
                    location.writeTo(out);
                }
                return 0;
            }

            case 1: {
                // Compute size
                int size = 0;
                if (nickname != null) {
                    size += b.a.a.b.b.a_2.M(1, nickname);
                }
                if (avatarUrl != null) {
                    size += b.a.a.b.b.a_2.M(2, avatarUrl);
                }
                if (signature != null) {
                    size += b.a.a.b.b.a_2.M(3, signature);
                }
                size += b.a.a.a_2.bI(4, gender);
                size += b.a.a.a_2.bI(5, age);
                if (remark != null) {
                    size += b.a.a.b.b.a_2.M(6, remark);
                }
                if (location != null) {
                    size += b.a.a.a_2.bJ(7, location.computeSize());
                }
                return size;
            }

            case 2: {
                // Deserialize from byte array (args[0])
                byte[] buffer = (byte[]) args[0];
                // No field is reset before reading. A tag that readField accepts overwrites its
                // field, and any other tag goes to blp.
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, tagHandler);
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!readField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            }

            case 3: {
                // Read one field (args[0]=reader, args[1]=target, args[2]=fieldNum)
                b.a.a.a.a_2 in = (b.a.a.a.a_2) args[0];
                ProfileInfo4 self = (ProfileInfo4) args[1];
                int fieldNum = (Integer) args[2];

                switch (fieldNum) {
                    case 1: {
                        self.nickname = in.bli();
                        return 0;
                    }

                    case 2: {
                        self.avatarUrl = in.bli();
                        return 0;
                    }

                    case 3: {
                        self.signature = in.bli();
                        return 0;
                    }

                    case 4: {
                        self.gender = in.blg();
                        return 0;
                    }

                    case 5: {
                        self.age = in.blg();
                        return 0;
                    }

                    case 6: {
                        self.remark = in.bli();
                        return 0;
                    }

                    case 7: {
                        // The list from sW has entries cast to byte[]. Each entry becomes a new
                        // ItemDetail assigned to location, so when there are several entries only
                        // the last survives.
                        LinkedList localobj = in.sW(fieldNum);
                        int len = localobj.size();
                        for (int i = 0; i < len; i++) {
                            ItemDetail locItem = new ItemDetail();
                            b.a.a.a.a_2 iter = new b.a.a.a.a_2((byte[]) localobj.get(i), tagHandler);
                            boolean isErr = true;
                            // Each entry is read while readField returns true. The first false
                            // ends it without a blp call, which differs from the top-level loop.
                            while (isErr) {
                                int curTag = iter.blo();
                                isErr = locItem.readField(iter, locItem, curTag);
                            }
                            self.location = locItem;
                        }
                        return 0;
                    }

                    default: {
                        return -1;
                    }
                }
            }

            default: {
                return -1;
            }
        }
    }
}
