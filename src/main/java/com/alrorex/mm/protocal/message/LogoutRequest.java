/*
 * Encodes and decodes a logout request of three fields: the inherited userInfo as field 1, which
 * is required, a reason string as field 2, and flags as field 3. Code 0 throws before writing if
 * userInfo is null, and code 2 throws after parsing if it never arrived. The flags field is always
 * written and counted, even when it is 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LogoutRequest extends ProtoBase {

	public int flags;
	public String reason;

	@Override
	protected final int dispatch(int method, Object... values) throws IOException {
		int value = 0;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) values[0];
			if (userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}

			if (userInfo != null) {
				output.bM(1, userInfo.computeSize());
				userInfo.writeTo(output);
			}

			if (reason != null) {
				output.L(2, reason);
			}

			output.bP(3, flags);
			return 0;
		} else if (method == 1) {

			int intValue = 0;

			if (userInfo != null) {
				intValue += b.a.a.a_2.bJ(1, userInfo.computeSize());
			}
			if (reason != null) {
				intValue += b.a.a.b.b.a_2.M(2, reason);
			}
			intValue += b.a.a.a_2.bI(3, flags);
			return intValue;
		} else if (method == 2) {
			byte[] bs = (byte[]) values[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(bs, unknownTagHandler);
			// Tags that readField rejects go to blp instead of ending the loop.
			for (int i = reader.blo(); i > 0; i = reader.blo()) {
				if (!readField(reader, this, i)) {
					reader.blp();
				}
			}
			if (userInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}

		} else if (method == 3) { // 读取数据流的时候
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) values[0];
			LogoutRequest target = (LogoutRequest) values[1];
			switch (((Integer) values[2]).intValue()) {
			case 1:
				LinkedList items = reader.sW(1);
				// userInfo is parsed as a ContactItem, and the last entry for field 1 wins.
				for (int i = 0, length = items.size(); i < length; i++) {
					byte[] temp = (byte[]) items.get(i);
					ContactItem ci = new ContactItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(temp, unknownTagHandler);
					boolean result = true;
					while (result) {
						int intValue = itemReader.blo();
						result = ci.readField(itemReader, ci, intValue);
					}
					target.userInfo = ci;
				}
				return 0;

			case 2:
				target.reason  = reader.bli();
				return 0;
			case 3:
				target.flags  = reader.blg();
				return 0;

			default:
				return -1;
			}
		} else {
			// Operation codes outside 0 to 3 yield -1.
			value = -1;
		}
		return value;
	}
}
