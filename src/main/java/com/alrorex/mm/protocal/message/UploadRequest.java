/*
 * Request with the inherited deviceInfo, a session key, a long sequence, content and an int type.
 * No field is required: null strings and a null deviceInfo are skipped, while sequence and msgType
 * are written and counted even when 0. Parsing walks field numbers through parseField, and opcode
 * 3 stores one field per call.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UploadRequest extends ProtoBaseInfo {
	public String sessionKey;
	public long sequence;
	public String content;
	public int msgType;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		// Only opcode 1 accumulates into size; other successful paths return 0, and -1 marks an
		// unknown opcode or field number.
		int size = 0;
		// Declared once for the method and reused by both the parse branch and the nested reads in
		// case 1.
		b.a.a.a.a_2 buf;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (this.deviceInfo != null) {
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (sessionKey != null)
				writer.L(2, sessionKey);
			writer.j(3, sequence);
			if (content != null)
				writer.L(4, content);
			writer.bP(5, msgType);
			return size;
		} else if (opcode == 1) {
			if (this.deviceInfo != null)
				size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			if (sessionKey != null)
				size += b.a.a.b.b.a_2.M(2, sessionKey);
			size += b.a.a.a_2.h(3, sequence);
			if (content != null)
				size += b.a.a.b.b.a_2.M(4, content);
			size += b.a.a.a_2.bI(5, msgType);
			return size;
		} else if (opcode == 2) {
			buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			// Reading stops when blo yields 0 or less; when parseField returns false, blp is
			// called before the next number.
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			UploadRequest get = (UploadRequest) args[1];
			int key = ((Integer) args[2]).intValue();
			switch (key) {
			case 1:
				// Each byte array becomes a fresh ChatMessageItem assigned to deviceInfo, so
				// several entries leave the last one.
				LinkedList subdata = reader.sW(key);
				int counts = subdata.size();
				for (int i = 0; i < counts; i++) {
					ChatMessageItem info = new ChatMessageItem();
					buf = new b.a.a.a.a_2((byte[]) subdata.get(i), this.unknownTagHandler);
					for (boolean z = true; z; z = info.parseField(buf, info, buf.blo())) {
					}
					get.deviceInfo = info;
				}
				return size;
			case 2:
				get.sessionKey = reader.bli();
				return size;
			case 3:
				get.sequence = reader.blm();
				return size;
			case 4:
				get.content = reader.bli();
				return size;
			case 5:
				get.msgType = reader.blg();
				return size;
			default:
				// Numbers other than 1 to 5 return -1 and leave the request unchanged.
				return -1;
			}
		} else {
			return -1;
		}
	}

}
