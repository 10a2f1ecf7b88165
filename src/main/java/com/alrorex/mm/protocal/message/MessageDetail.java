/*
 * Flat record of strings, ints and longs numbered 1 through 13, with no nested messages and no
 * check for missing fields after parsing. On both the write and size paths, strings are skipped
 * when null, while every int and long is emitted and counted whatever its value. Opcodes 0 and 1
 * list the same fields with the same numbers, which keeps the computed size in step with the
 * output.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class MessageDetail extends ProtoMessage {
	public String id;
	public String url;
	public int level;
	public int flag;
	public String label;
	public int priority;
	public int score;
	public int rank;
	public String remark;
	public int total;
	public long startTime;
	public long endTime;
	public int version;

	// opcode 0 writes the fields, 1 computes the encoded size,
	// 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int opcode, Object... args)
			throws IOException {
		// Only opcode 1 adds to size; the other successful branches return 0, and unknown opcodes
		// or field numbers return -1.
		int size = 0;
		if (opcode == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			if (id != null)
				writer.L(1, id);
			if (url != null)
				writer.L(2, url);
			// Ints 3, 4, 6, 7, 8, 10 and 13 use bP here and bI in the size branch; longs 11 and 12
			// use j and h, the same pairing other messages use for long fields.
			writer.bP(3, level);
			writer.bP(4, flag);
			if (label != null)
				writer.L(5, label);
			writer.bP(6, priority);
			writer.bP(7, score);
			writer.bP(8, rank);
			if (remark != null)
				writer.L(9, remark);
			writer.bP(10, total);
			writer.j(11, startTime);
			writer.j(12, endTime);
			writer.bP(13, version);
			return size;
		} else if (opcode == 1) {
			if (id != null)
				size += b.a.a.b.b.a_2.M(1, id);
			if (url != null)
				size += b.a.a.b.b.a_2.M(2, url);
			size += b.a.a.a_2.bI(3, level);
			size += b.a.a.a_2.bI(4, flag);
			if (label != null)
				size += b.a.a.b.b.a_2.M(5, label);
			size += b.a.a.a_2.bI(6, priority);
			size += b.a.a.a_2.bI(7, score);
			size += b.a.a.a_2.bI(8, rank);
			if (remark != null)
				size += b.a.a.b.b.a_2.M(9, remark);
			size += b.a.a.a_2.bI(10, total);
			size += b.a.a.a_2.h(11, startTime);
			size += b.a.a.a_2.h(12, endTime);
			size += b.a.a.a_2.bI(13, version);
			return size;
		} else if (opcode == 2) {
			b.a.a.a.a_2 buf = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
			// Field numbers are consumed until blo yields 0 or less; when parseField returns
			// false, blp is called before the next read.
			for (int len = buf.blo(); len > 0; len = buf.blo()) {
				if (!parseField(buf, this, len))
					buf.blp();
			}
			return size;
		} else if (opcode == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			MessageDetail get = (MessageDetail) args[1];
			// Each case sets one field and breaks to return 0, so a number seen twice leaves the
			// later value.
			switch (((Integer) args[2]).intValue()) {
			case 1:
				get.id = reader.bli();
				break;
			case 2:
				get.url = reader.bli();
				break;
			case 3:
				get.level = reader.blg();
				break;
			case 4:
				get.flag = reader.blg();
				break;
			case 5:
				get.label = reader.bli();
				break;
			case 6:
				get.priority = reader.blg();
				break;
			case 7:
				get.score = reader.blg();
				break;
			case 8:
				get.rank = reader.blg();
				break;
			case 9:
				get.remark = reader.bli();
				break;
			case 10:
				get.total = reader.blg();
				break;
			case 11:
				get.startTime = reader.blm();
				break;
			case 12:
				get.endTime = reader.blm();
				break;
			case 13:
				get.version = reader.blg();
				break;
			default:
				// Numbers outside 1 to 13 return -1 instead of setting anything.
				return -1;
			}
			return size;
		} else {
			return -1;
		}
	}

}
