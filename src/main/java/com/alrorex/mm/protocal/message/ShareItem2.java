package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Protobuf-style message whose handle method writes, sizes and parses it. Field numbers 16 to 18
 * are unused, and height is field 19.
 */
public final class ShareItem2 extends ProtoMessage {
	public String requestId;
	public String fromUser;
	public String username;
	public String password;
	public String title;
	public String url;
	public int type;
	public String description;
	public String thumbUrl;
	public String path;
	public String md5;
	public String sha1;
	public int width;
	public int height;
	public String label;
	public String extra;
	public String extension;
	public int count;
	public String mimeType;
	public int flag;
	public ErrorResult detail;
	public StatusRecord location;
	public String remark;

	// method 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		int result = 0;
		
		// Method 0 and method 1 must list the same fields with the same null checks. A parent
		// writes computeSize() as the length prefix before calling writeTo, so any mismatch
		// misaligns every field that follows.
		if (method == 0) {
			b.a.a.c.a_2 buf = (b.a.a.c.a_2) args[0];
			if (requestId != null) {
				buf.writeString(1, requestId);
			}
			if (fromUser != null) {
				buf.writeString(2, fromUser);
			}
			if (username != null) {
				buf.writeString(3, username);
			}
			if (password != null) {
				buf.writeString(4, password);
			}
			if (title != null) {
				buf.writeString(5, title);
			}
			if (url != null) {
				buf.writeString(6, url);
			}
			// Int fields are written even when zero, while strings and messages are left out when
			// null. Tags 7 to 9 carry type, flag and count in that order, which differs from the
			// declaration order.
			buf.writeInt(7, type);
			buf.writeInt(8, flag);
			buf.writeInt(9, count);
			
			if (description != null) {
				buf.writeString(10, description);
			}
			if (thumbUrl != null) {
				buf.writeString(11, thumbUrl);			
			}
			if (path != null) {
				buf.writeString(12, path);
			}
			if (md5 != null) {
				buf.writeString(13, md5);
			}
			if (sha1 != null) {
				buf.writeString(14, sha1);
			}
			buf.writeInt(15, width);
			buf.writeInt(19, height);
			if (location != null) {
				// The length prefix goes before the nested body, so the nested size has to be
				// computed first.
				buf.bM(20, location.computeSize());
				location.writeTo(buf);
			}
			if (label != null) {
				buf.writeString(21, label);
			}
			if (extra != null) {
				buf.writeString(22, extra);
			}
			if (extension != null) {
				buf.writeString(23, extension);
			}
			if (mimeType != null) {
				buf.writeString(24, mimeType);
			}
			if (detail != null) {
				buf.bM(25, detail.computeSize());
				detail.writeTo(buf);
			}
			if (remark != null) {
				buf.writeString(26, remark);
			}
		} else if (method == 1) {
			if (requestId != null) {
				result += b.a.a.b.b.a_2.M(1, requestId);
			}
			if (fromUser != null) {
				result += b.a.a.b.b.a_2.M(2, fromUser);
			}
			if (username != null) {
				result += b.a.a.b.b.a_2.M(3, username);
			}
			if (password != null) {
				result += b.a.a.b.b.a_2.M(4, password);
			}
			if (title != null) {
				result += b.a.a.b.b.a_2.M(5, title);
			}
			if (url != null) {
				result += b.a.a.b.b.a_2.M(6, url);
			}
			result += b.a.a.a_2.bI(7, type);
			result += b.a.a.a_2.bI(8, flag);
			result += b.a.a.a_2.bI(9, count);
			if (description != null) {
				result += b.a.a.b.b.a_2.M(10, description);
			}
			if (thumbUrl != null) {
				result += b.a.a.b.b.a_2.M(11, thumbUrl);			
			}
			if (path != null) {
				result += b.a.a.b.b.a_2.M(12, path);
			}
			if (md5 != null) {
				result += b.a.a.b.b.a_2.M(13, md5);
			}
			if (sha1 != null) {
				result += b.a.a.b.b.a_2.M(14, sha1);
			}
			result += b.a.a.a_2.bI(15, width);
			result += b.a.a.a_2.bI(19, height);
			if (location != null) {
				result += b.a.a.a_2.bJ(20, location.computeSize());
			}
			if (label != null) {
				result += b.a.a.b.b.a_2.M(21, label);
			}
			if (extra != null) {
				result += b.a.a.b.b.a_2.M(22, extra);
			}
			if (extension != null) {
				result += b.a.a.b.b.a_2.M(23, extension);
			}
			if (mimeType != null) {
				result += b.a.a.b.b.a_2.M(24, mimeType);
			}
			if (detail != null) {
				result += b.a.a.a_2.bJ(25, detail.computeSize());
			}
			if (remark != null) {
				result += b.a.a.b.b.a_2.M(26, remark);
			}
		} else if (method == 2) {
			byte[] buf = (byte[]) args[0];
			b.a.a.a.a_2 bas = new b.a.a.a.a_2(buf, unknownTagHandler);

			// Reading stops once nextFieldNumber returns zero or less. Fields not handled here are
			// skipped so the reader stays on the next tag. Nothing is reset first, so a field
			// absent from the buffer keeps the value the object already had.
			for (int fin = bas.nextFieldNumber(); fin > 0; fin = bas.nextFieldNumber()) {
				if (!parseField(bas, this, fin)) {
					bas.skipField();
				}
			}
		} else if (method == 3) {
			b.a.a.a.a_2 bas = (b.a.a.a.a_2) args[0];
			ShareItem2 si = (ShareItem2) args[1];

			// Returns 0 when the field was consumed and -1 for any other number, including 16 to
			// 18.
			switch ((Integer) args[2]) {

				case 1:
					si.requestId = bas.readString();
					return 0;
				case 2:
					si.fromUser = bas.readString();
					return 0;
				case 3:
					si.username = bas.readString();
					return 0;
				case 4:
					si.password = bas.readString();
					return 0;
				case 5:
					si.title = bas.readString();
					return 0;
				case 6:
					si.url = bas.readString();
					return 0;
				case 7:
					si.type = bas.readInt();
					return 0;
				case 8:
					si.flag = bas.readInt();
					return 0;
				case 9:
					si.count = bas.readInt();
					return 0;
				case 10:
					si.description = bas.readString();
					return 0;
				case 11:
					si.thumbUrl = bas.readString();
					return 0;
				case 12:
					si.path = bas.readString();
					return 0;
				case 13:
					si.md5 = bas.readString();
					return 0;
				case 14:
					si.sha1 = bas.readString();
					return 0;
				case 15:
					si.width = bas.readInt();
					return 0;
				case 19:
					si.height = bas.readInt();
					return 0;
				case 20:
					// Each occurrence is parsed into a fresh StatusRecord and the loop keeps only
					// the last one. Repeated occurrences therefore replace each other and are not
					// merged.
					LinkedList<byte[]> loc20 = bas.readMessages(20);
					for (byte[] temp : loc20) {
						StatusRecord location20Item = new StatusRecord();
						b.a.a.a.a_2 location20 = new b.a.a.a.a_2(temp, unknownTagHandler);
						
						boolean more = true;
						// Keeps dispatching until dispatch returns false, which ends the nested
						// message.
						while (more) {
							more = location20Item.parseField(location20, location20Item, location20.nextFieldNumber());
						}
						si.location = location20Item;
					}
					return 0;
				case 21:
					si.label = bas.readString();
					return 0;
				case 22:
					si.extra = bas.readString();
					return 0;
				case 23:
					si.extension = bas.readString();
					return 0;
				case 24:
					si.mimeType = bas.readString();
					return 0;
				case 25:
					LinkedList<byte[]> val25 = bas.readMessages(25);
					for (byte[] temp : val25) {
						ErrorResult detail25Item = new ErrorResult();
						b.a.a.a.a_2 bas25 = new b.a.a.a.a_2(temp, unknownTagHandler);
						boolean more = true;
						
						while (more) {
							more = detail25Item.parseField(bas25, detail25Item, bas25.nextFieldNumber());
						}
						si.detail = detail25Item;
					}
					return 0;
				case 26:
					si.remark = bas.readString();
					return 0;
				default:
					return -1;
			}
		} else {
			return -1;
		}
		
		// Only method 1 leaves a nonzero value here, so writing and parsing return 0.
		return result;
	}
}
