/*
 * Record of thirteen numbered fields: four leading strings, three ints, a title string, three more
 * ints and two longs, used as the nested fields 3 and 4 of BatchSyncRequest. Opcode 0 writes and
 * opcode 1 sizes the same fields in the same order, skipping only null strings. Opcode 2 walks
 * field numbers through parseField, and opcode 3 stores one field per call. Nothing is required,
 * so an empty buffer yields an item with null strings and zero numbers.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class MessageItem extends ProtoMessage {
	public String userName;
	public String nickName;
	public String avatarUrl;
	public String signature;
	public int type;
	public int width;
	public int height;
	public String title;
	public int startTime;
	public int duration;
	public int count;
	public long createTime;
	public long updateTime;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		// Only opcode 1 accumulates into size; writes and parses return 0, and unknown opcodes or
		// field numbers return -1.
		int size = 0;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (userName != null)
				writer.L(1, userName);
			if (nickName != null)
				writer.L(2, nickName);
			if (avatarUrl != null)
				writer.L(3, avatarUrl);
			if (signature != null)
				writer.L(4, signature);
			// type, width and height are emitted even when 0, so every encoded item carries fields
			// 5 to 7.
			writer.bP(5, type);
			writer.bP(6, width);
			writer.bP(7, height);
			if (title != null)
				writer.L(8, title);
			// startTime is an int, unlike the long createTime and updateTime, so it goes through
			// bP and bI rather than j and h.
			writer.bP(9, startTime);
			writer.bP(10, duration);
			writer.bP(11, count);
			writer.j(12, createTime);
			writer.j(13, updateTime);
			return size;
		} else if (opcode == 1) {
			if (userName != null)
				size += b.a.a.b.b.a_2.M(1, userName);
			if (nickName != null)
				size += b.a.a.b.b.a_2.M(2, nickName);
			if (avatarUrl != null)
				size += b.a.a.b.b.a_2.M(3, avatarUrl);
			if (signature != null)
				size += b.a.a.b.b.a_2.M(4, signature);
			size += b.a.a.a_2.bI(5, type);
			size += b.a.a.a_2.bI(6, width);
			size += b.a.a.a_2.bI(7, height);
			if (title != null)
				size += b.a.a.b.b.a_2.M(8, title);
			size += b.a.a.a_2.bI(9, startTime);
			size += b.a.a.a_2.bI(10, duration);
			size += b.a.a.a_2.bI(11, count);
			size += b.a.a.a_2.h(12, createTime);
			size += b.a.a.a_2.h(13, updateTime);
			return size;
		} else if (opcode == 2) {
			b.a.a.a.a_2 buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			// Reading stops when blo yields 0 or less; when parseField returns false, blp is
			// called before the next number.
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			MessageItem get = (MessageItem) args[1];
			// A repeated field number overwrites the earlier value, because each case assigns and
			// breaks.
			switch (((Integer) args[2]).intValue()) {
			case 1:
				get.userName = reader.bli();
				break;
			case 2:
				get.nickName = reader.bli();
				break;
			case 3:
				get.avatarUrl = reader.bli();
				break;
			case 4:
				get.signature = reader.bli();
				break;
			case 5:
				get.type = reader.blg();
				break;
			case 6:
				get.width = reader.blg();
				break;
			case 7:
				get.height = reader.blg();
				break;
			case 8:
				get.title = reader.bli();
				break;
			case 9:
				// Read with blg like the other ints, matching how opcode 0 emits it.
				get.startTime = reader.blg();
				break;
			case 10:
				get.duration = reader.blg();
				break;
			case 11:
				get.count = reader.blg();
				break;
			case 12:
				get.createTime = reader.blm();
				break;
			case 13:
				get.updateTime = reader.blm();
				break;
			default:
				// Numbers outside 1 to 13 give -1 and leave the item unchanged.
				return -1;
			}
			return size;
		} else {
			return -1;
		}
	}

}
