package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Only profile (field 1) is required. It is checked before writing and again after parsing.
 */
public final class ProfileUpdateRequest2 extends ProtoMessage {

    public DeviceInfo profile;
    public String displayName;
    public int category;
    public int channel;
    public int level;
    public String locale;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int handle(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            codec.proto.base.output.OutputWriter output = (codec.proto.base.output.OutputWriter) args[0];
            // The check precedes every write, so a missing profile leaves the output untouched.
            if (this.profile == null) {
                throw new codec.proto.base.MissingFieldsException("Not all required fields were included");
            }
            if (this.profile != null) {
                output.writeLengthPrefix(1, this.profile.computeSize());
                this.profile.writeTo(output);
            }
            if (this.displayName != null) {
                output.writeString(2, this.displayName);
            }
            // category, channel and level are written even when zero, and the size branch counts
            // all three unconditionally. After parsing, zero cannot be told apart from an absent
            // field.
            output.writeInt(3, this.category);
            output.writeInt(4, this.channel);
            output.writeInt(5, this.level);
            if (this.locale != null) {
                output.writeString(6, this.locale);
            }
            return 0;
        } else if (method == 1) {
            if (this.profile != null) {
                size = codec.proto.base.SizeUtil.computeMessageSize(1, this.profile.computeSize()) + 0;
            }
            if (this.displayName != null) {
                size += codec.proto.base.encoding.size.StringSize.computeStringSize(2, this.displayName);
            }
            size = (((size + codec.proto.base.SizeUtil.computeIntSize(3, this.category)) + codec.proto.base.SizeUtil.computeIntSize(4, this.channel)) + codec.proto.base.SizeUtil.computeIntSize(5, this.level));
            if (this.locale != null) {
                // locale is the last optional field, so its size is added on return.
                return size + codec.proto.base.encoding.size.StringSize.computeStringSize(6, this.locale);
            }
            return size;
        } else if (method == 2) {
            codec.proto.base.input.InputReader localInput = new codec.proto.base.input.InputReader((byte[]) args[0], unknownTagHandler);
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.skipUnknownField();
                }
            }
            // This runs after the whole buffer is read. A missing profile throws, while other
            // fields already read stay set.
            if (this.profile != null) {
                return 0;
            }
            throw new codec.proto.base.MissingFieldsException("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            LinkedList list;
            codec.proto.base.input.InputReader localInput2 = (codec.proto.base.input.InputReader) args[0];
            ProfileUpdateRequest2 localHeader = (ProfileUpdateRequest2) args[1];
            int size2;
            int i;
            byte[] tmp;
            DeviceInfo deviceInfo;
            codec.proto.base.input.InputReader reader;
            boolean more;
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // Each occurrence of field 1 parses into a new DeviceInfo, and only the last
                    // one is kept in profile.
                    list = localInput2.readMessages(1);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        deviceInfo = new DeviceInfo();
                        reader = new codec.proto.base.input.InputReader(tmp, unknownTagHandler);
                        more = true;
                        while (more) {
                            more = deviceInfo.parseField(reader, deviceInfo, reader.nextFieldNumber());
                        }
                        localHeader.profile = deviceInfo;
                    }
                    return 0;
                case 2:
                    localHeader.displayName = localInput2.readString();
                    return 0;
                case 3:
                    localHeader.category = localInput2.readInt();
                    return 0;
                case 4:
                    localHeader.channel = localInput2.readInt();
                    return 0;
                case 5:
                    localHeader.level = localInput2.readInt();
                    return 0;
                case 6:
                    localHeader.locale = localInput2.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
