/*
 * Carries one account record of seven fields and moves it between object form and a tag-numbered
 * binary form through a single dispatch method. The opType picks the job: 0 writes to the stream
 * in args[0], 1 returns the encoded byte count, 2 parses the byte array in args[0], and 3 stores
 * one field given a reader, a target object and a field number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AccountInfo3 extends ProtoMessage {
    public String avatarUrl;       // field 3: byte[] (string)
    public String signature;       // field 6: byte[] (string)
    public String userName;        // field 1: byte[] (string)
    public String nickName;        // field 2: byte[] (string)
    public int status;             // field 7: int32
    public int gender;             // field 4: int32
    public int region;             // field 5: int32

    /**
     * Returns 0 on success in modes 0, 2 and 3, the byte count in mode 1, and -1 for an unknown
     * mode or field number.
     */
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int result = 0;

        if (opType == 0) {
            // Serialize
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];

            // Null strings are skipped here and in mode 1 alike, so the size total matches the
            // bytes written; an empty string is still written.
            if (this.userName != null) out.L(1, this.userName);
            if (this.nickName != null) out.L(2, this.nickName);
            if (this.avatarUrl != null) out.L(3, this.avatarUrl);
            // gender, region and status go to bP on every call, 0 included, since an int field has
            // no null state to test.
            out.bP(4, this.gender);
            out.bP(5, this.region);
            if (this.signature != null) out.L(6, this.signature);
            out.bP(7, this.status);
            return 0;

        } else if (opType == 1) {
            // Compute serialized size
            if (this.userName != null) result += b.a.a.b.b.a_2.M(1, this.userName);
            if (this.nickName != null) result += b.a.a.b.b.a_2.M(2, this.nickName);
            if (this.avatarUrl != null) result += b.a.a.b.b.a_2.M(3, this.avatarUrl);
            result += b.a.a.a_2.bI(4, this.gender);
            result += b.a.a.a_2.bI(5, this.region);
            if (this.signature != null) result += b.a.a.b.b.a_2.M(6, this.signature);
            result += b.a.a.a_2.bI(7, this.status);
            return result;

        } else if (opType == 2) {
            // Deserialize
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 in = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Reads tags until blo() gives 0 or less, calling blp() for each tag that readField
            // refuses; fields absent from the bytes keep their current values.
            for (int tag = in.blo(); tag > 0; tag = in.blo()) {
                if (!readField(in, this, tag)) {
                    in.blp();
                }
            }
            return 0;

        } else if (opType == 3) {
            // Field reader
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AccountInfo3 info = (AccountInfo3) args[1];
            int fieldNum = (Integer) args[2];

            // A field number seen twice overwrites the earlier value, so two field-2 entries leave
            // nickName holding the second.
            switch (fieldNum) {
                case 1: {
                    info.userName = reader.bli();
                    break;
                }
                case 2: {
                    info.nickName = reader.bli();
                    break;
                }
                case 3: {
                    info.avatarUrl = reader.bli();
                    break;
                }
                case 4: {
                    info.gender = reader.blg();
                    break;
                }
                case 5: {
                    info.region = reader.blg();
                    break;
                }
                case 6: {
                    info.signature = reader.bli();
                    break;
                }
                case 7: {
                    info.status = reader.blg();
                    break;
                }
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
