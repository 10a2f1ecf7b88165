/*
 * Carries a required ExtraRequest under tag 1 and an optional StringValue under tag 2, each as a
 * nested message. Writing throws b.a.a.b_2 when settings is null, before anything is written for
 * tag 2. Parsing throws the same exception after reading all tags if no tag 1 arrived. The size
 * mode accepts a null settings and just leaves its term out. Mode 3 rebuilds each nested message
 * from its raw bytes, and every mode returns directly from the switch.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class PairedPayload2 extends ProtoMessage {
	public ExtraRequest settings;
	public StringValue contact;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		switch (methodId) {
			case 0:
				b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
				if (this.settings != null) {
					// The nested size is written before the nested body, so the prefix and the
					// bytes from writeTo must come from the same unchanged object.
					writer.bM(1, this.settings.computeSize());
					this.settings.writeTo(writer);
				} else {
					throw new b.a.a.b_2("Not all required fields were included");
				}
				if (this.contact != null) {
					writer.bM(2, this.contact.computeSize());
					this.contact.writeTo(writer);
				}
				return 0;
			case 1:
                int total = 0;
                if (this.settings != null) {
                    // Example: settings present and contact null give bJ(1,
                    // settings.computeSize()) alone; both null give 0 rather than an exception.
                    total = 0 + b.a.a.a_2.bJ(1, this.settings.computeSize());
                }
                if (this.contact != null) {
                    total += b.a.a.a_2.bJ(2, this.contact.computeSize());
                }
                return total;
			case 2:
                b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
                // Reading continues while tags are positive; a false from parseField leads to a
                // blp call on the reader.
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                // The required check runs after all tags are read, so the order of tags 1 and 2 in
                // the input does not affect it.
                if (this.settings != null) {
                    return 0;
                }
                throw new b.a.a.b_2("Not all required fields were included");
			case 3:
                int i;
                b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
                PairedPayload2 pairedPayload2 = (PairedPayload2) objArgs[1];
                int intValue = ((Integer) objArgs[2]).intValue();
                switch (intValue) {
                    case 1:
                        // Each byte array returned for tag 1 becomes a new ExtraRequest; when
                        // several come back, the last one parsed ends up in settings.
                        LinkedList list = fieldReader.sW(intValue);
                        int size = list.size();
                        for (i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ExtraRequest extraRequest = new ExtraRequest();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                            boolean more = true;
                            // The nested message consumes tags until its parseField returns false.
                            while (more) {
                                more = extraRequest.parseField(itemReader, extraRequest, itemReader.blo());
                            }
                            pairedPayload2.settings = extraRequest;
                        }
                        return 0;
                    case 2:
                        // Follows the same pattern as tag 1, filling contact with the last
                        // StringValue parsed.
                        LinkedList list2 = fieldReader.sW(intValue);
                        int size2 = list2.size();
                        for (i = 0; i < size2; i++) {
                            byte[] bytes2 = (byte[]) list2.get(i);
                            StringValue stringValue = new StringValue();
                            b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(bytes2, unknownTagHandler);
                            boolean more = true;
                            while (more) {
                                more = stringValue.parseField(itemReader2, stringValue, itemReader2.blo());
                            }
                            pairedPayload2.contact = stringValue;
                        }
                        return 0;
                    default:
                        return -1;
                }
			default:
				return -1;
		}
	}
}
