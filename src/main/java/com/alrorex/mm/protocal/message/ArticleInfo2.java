/*
 * Holds five optional string fields numbered 1 to 5. One dispatch method writes them to an output
 * object, reports their combined size, and parses them back from a byte array. The write and size
 * branches skip each null field under the same tests, so the size from method 1 covers exactly the
 * fields method 0 hands to output. Parsing passes each tag to parseField and hands any tag it does
 * not accept to input.blp(), while method 3 stores one decoded string by field number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ArticleInfo2 extends ProtoMessage {
	public String sourceUrl;
	public String title;
	public String digest;
	public String thumbUrl;
	public String extra;

	// 0: write, 1: compute size, 2: parse, 3: read a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		// Holds the size term for extra; it stays 0 when extra is null, so the final sum is
		// unaffected.
		int i = 0;
		int size;
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (this.sourceUrl != null) {
				output.L(1, this.sourceUrl);
			}
			if (this.title != null) {
				output.L(2, this.title);
			}
			if (this.digest != null) {
				output.L(3, this.digest);
			}
			if (this.thumbUrl != null) {
				output.L(4, this.thumbUrl);
			}
			if (this.extra != null) {
				output.L(5, this.extra);
			}
			return 0;
		} else if (method == 1) {
			// Example: with only title and digest set, size starts at 0 here and ends as M(2,
			// title) + M(3, digest).
			size = this.sourceUrl != null ? b.a.a.b.b.a_2.M(1, this.sourceUrl)
					+ 0 : 0;
			if (this.title != null) {
				size += b.a.a.b.b.a_2.M(2, this.title);
			}
			if (this.digest != null) {
				size += b.a.a.b.b.a_2.M(3, this.digest);
			}
			if (this.thumbUrl != null) {
				size += b.a.a.b.b.a_2.M(4, this.thumbUrl);
			}
			if (this.extra != null) {
				i = b.a.a.b.b.a_2.M(5, this.extra);
			}
			return size + i;
		} else if (method == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 input = new b.a.a.a.a_2(data, tagHandler);
			while (true) {
				int tag = input.blo();
				// A tag of zero or less ends parsing; fields absent from the data keep whatever
				// value the object already had.
				if (tag <= 0) {
					return 0;
				}
				if (!parseField(input, this, tag)) {
					input.blp();
				}
			}
		} else if (method != 3) {
			return -1;
		} else {
			b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
			ArticleInfo2 articleInfo2 = (ArticleInfo2) args[1];
			switch (((Integer) args[2]).intValue()) {
				case 1:
					articleInfo2.sourceUrl = input.bli();
					return 0;
				case 2:
					articleInfo2.title = input.bli();
					return 0;
				case 3:
					articleInfo2.digest = input.bli();
					return 0;
				case 4:
					articleInfo2.thumbUrl = input.bli();
					return 0;
				case 5:
					articleInfo2.extra = input.bli();
					return 0;
				// An unrecognised field number yields -1 and leaves the object unchanged.
				default:
					return -1;
			}
		}
	}
}
