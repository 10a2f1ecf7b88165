/*
 * Encodes, sizes and decodes a message holding three int fields and two lists of EndpointAddress.
 * Writing emits fields 1, 2 and 5 before the lists under 3 and 4, and sizing adds the same five
 * parts. Parsing clears both lists, then reads tags, where each chunk under field 3 or 4 becomes a
 * new EndpointAddress appended to its list.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class EndpointConfig extends com.alrorex.mm.proto.ProtoMessage {

    public int type;
    public int flags;
    /**
     * Both lists are set here and never reassigned in this class, so operations 0 and 1 pass them
     * on without a null check.
     */
    public LinkedList addresses = new LinkedList();
    public LinkedList extraAddresses = new LinkedList();
    public int interval;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            writer.bP(1, this.type);
            writer.bP(2, this.flags);
            writer.bP(5, this.interval);
            // The constant 8 passed with each list here also appears in the matching sizing call
            // below; keep the write and size calls paired with the same argument.
            writer.d(3, 8, this.addresses);
            writer.d(4, 8, this.extraAddresses);
            return 0;
        } else if (i == 1) {
            int size = ((b.a.a.a_2.bI(1, this.type) + 0) + b.a.a.a_2.bI(2, this.flags)) + b.a.a.a_2.bI(5, this.interval);
            return (size + 0 + b.a.a.a_2.c(3, 8, this.addresses)) + b.a.a.a_2.c(4, 8, this.extraAddresses);
        } else if (i == 2) {
            // Clearing first keeps a second parse of the same object from adding to the first
            // one's entries; without it, parsing a two-address buffer twice would leave four
            // addresses.
            this.addresses.clear();
            this.extraAddresses.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            EndpointConfig endpointConfig = (EndpointConfig) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    endpointConfig.type = reader.blg();
                    return 0;
                case 2:
                    endpointConfig.flags = reader.blg();
                    return 0;
                case 3: {
                    LinkedList chunks = reader.sW(3);
                    int count = chunks.size();
                    // Every chunk is kept: three chunks under field 3 add three addresses in
                    // arrival order.
                    for (int index = 0; index < count; index++) {
                        byte[] bytes = (byte[]) chunks.get(index);
                        EndpointAddress endpointAddress = new EndpointAddress();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            // Reading one address stops at the first tag that readField returns
                            // false for.
                            hasMore = endpointAddress.readField(itemReader, endpointAddress, itemReader.blo());
                        }
                        endpointConfig.addresses.add(endpointAddress);
                    }
                    return 0;
                }
                case 4: {
                    LinkedList chunks = reader.sW(4);
                    int count = chunks.size();
                    for (int index = 0; index < count; index++) {
                        byte[] bytes = (byte[]) chunks.get(index);
                        EndpointAddress endpointAddress = new EndpointAddress();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = endpointAddress.readField(itemReader, endpointAddress, itemReader.blo());
                        }
                        endpointConfig.extraAddresses.add(endpointAddress);
                    }
                    return 0;
                }
                case 5:
                    endpointConfig.interval = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
