/*
 * Writes and reads a four-tag status record on top of ProtoBase. The inherited userInfo sits at
 * tag 1, is parsed as a ContactItem and is required; three ints, count, limit and offset, follow
 * at tags 2 to 4. dispatch's first argument selects writing (0), sizing (1), parsing bytes (2) or
 * setting one field (3).
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageStatus extends ProtoBase {
	public int count;// 2
	public int limit;// 3
	public int offset;// 4

	@Override
	protected final int dispatch(int i, Object... args)
			throws IOException {
		if (i == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// A missing userInfo throws before anything is written, and branch 2 repeats the check
			// after parsing, so input without tag 1 is rejected.
			if (this.userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			if (this.userInfo != null) {
				writer.bM(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			}
			writer.bP(2, this.count);
			writer.bP(3, this.limit);
			writer.bP(4, this.offset);
			return 0;
		}
		if (i == 1) {
			int j = 0;
			if (this.userInfo != null)
				j = j + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			return j + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.bI(3, this.limit)
					+ b.a.a.a_2.bI(4, this.offset);
		}
		if (i == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
				if (!readField(reader, this, tag))
					reader.blp();
			}
			if (this.userInfo == null)
				throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		}
		if (i == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			PageStatus target = (PageStatus) args[1];
			int tag = ((Integer) args[2]).intValue();
			switch (tag) {
			case 1:
				// Each nested entry is parsed into a fresh ContactItem and the last one wins; an
				// empty list leaves userInfo unchanged. Tags with no case drop out of the switch
				// to the final return -1.
				LinkedList userList = reader.sW(tag);
				int userCount = userList.size();
				for (int userIndex = 0;; userIndex++) {
					if (userIndex >= userCount)
						return 0;
					byte[] userData = (byte[]) userList.get(userIndex);
					ContactItem userItem = new ContactItem();
					b.a.a.a.a_2 userReader = new b.a.a.a.a_2(userData,
							unknownTagHandler);
					for (boolean more = true;; more = userItem.readField(userReader,
							userItem, userReader.blo())) {
						if (!more)
							break;
					}
					target.userInfo = userItem;
				}
			case 2:
				target.count = reader.blg();
				return 0;
			case 3:
				target.limit = reader.blg();
				return 0;
			case 4:
				target.offset = reader.blg();
				return 0;
			}
		}
		return -1;
	}
}
