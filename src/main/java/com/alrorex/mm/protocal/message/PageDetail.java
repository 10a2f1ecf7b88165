/*
 * Writes and reads a page record of 24 tags built on ProtoBaseInfo, whose inherited deviceInfo
 * sits at tag 1 and is parsed as a ChatMessageItem. bodyInfo at tag 7 and headerInfo at tag 12 are
 * nested ItemDetail values, and both are required: writing throws b.a.a.b_2 if either is null, and
 * parsing throws once all tags are read if either is still missing. dispatch picks the job by its
 * first argument: 0 writes, 1 sizes, 2 parses bytes and 3 sets one field. The write and size
 * branches go through tags 1 to 24 in ascending order.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageDetail extends ProtoBaseInfo {
	/**
	 * The trailing numbers are the tags. Declaration order differs from tag order, so the tag, not
	 * the position, decides where a field is written.
	 */
	public int sessionType;// 17
	public String title;// 2
	public String subtitle;// 3
	public String summary;// 4
	public int itemCount;// 6
	public int width;// 8
	public int height;// 9
	public int offsetX;// 10
	public int offsetY;// 11
	public ItemDetail headerInfo;// 12
	public int pageIndex;// 5
	public ItemDetail bodyInfo;// 7
	public String url;// 20
	public int flagOne;// 13
	public int flagTwo;// 14
	public int flagThree;// 15
	public int flagFour;// 16
	public int flagFive;// 18
	public String extraOne;// 19
	public int totalCount;// 21
	public int pageSize;// 22
	public String extraTwo;// 23
	public String extraThree;// 24

	@Override
	protected final int dispatch(int i, Object... args)
			throws IOException {
		if (i == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
			// The check runs before any writer call, so a missing body or header fails before this
			// method emits anything.
			if ((this.bodyInfo == null) || (this.headerInfo == null))
				throw new b.a.a.b_2("Not all required fields were included");
			// deviceInfo is inherited and optional; it comes first because it holds tag 1.
			if (this.deviceInfo != null) {
				writer.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (this.title != null)
				writer.L(2, this.title);
			if (this.subtitle != null)
				writer.L(3, this.subtitle);
			if (this.summary != null)
				writer.L(4, this.summary);
			// From here on, every int is written unconditionally, so a zero pageIndex or itemCount
			// still adds bytes; only null strings and null nested values are left out.
			writer.bP(5, this.pageIndex);
			writer.bP(6, this.itemCount);
			if (this.bodyInfo != null) {
				writer.bM(7, this.bodyInfo.computeSize());
				this.bodyInfo.writeTo(writer);
			}
			writer.bP(8, this.width);
			writer.bP(9, this.height);
			writer.bP(10, this.offsetX);
			writer.bP(11, this.offsetY);
			if (this.headerInfo != null) {
				writer.bM(12, this.headerInfo.computeSize());
				this.headerInfo.writeTo(writer);
			}
			writer.bP(13, this.flagOne);
			writer.bP(14, this.flagTwo);
			writer.bP(15, this.flagThree);
			writer.bP(16, this.flagFour);
			writer.bP(17, this.sessionType);
			writer.bP(18, this.flagFive);
			if (this.extraOne != null)
				writer.L(19, this.extraOne);
			if (this.url != null)
				writer.L(20, this.url);
			writer.bP(21, this.totalCount);
			writer.bP(22, this.pageSize);
			if (this.extraTwo != null)
				writer.L(23, this.extraTwo);
			if (this.extraThree != null)
				writer.L(24, this.extraThree);
			return 0;
		}
		// Sums in the same tag order and under the same null checks as branch 0; a field added to
		// one branch must be added to the other, or the size no longer matches what is written.
		if (i == 1) {
			int j = 0;
			if (this.deviceInfo != null)
				j = j + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			if (this.title != null)
				j += b.a.a.b.b.a_2.M(2, this.title);
			if (this.subtitle != null)
				j += b.a.a.b.b.a_2.M(3, this.subtitle);
			if (this.summary != null)
				j += b.a.a.b.b.a_2.M(4, this.summary);
			int k = j + b.a.a.a_2.bI(5, this.pageIndex) + b.a.a.a_2.bI(6,
					this.itemCount);
			if (this.bodyInfo != null)
				k += b.a.a.a_2.bJ(7, this.bodyInfo.computeSize());
			int m = k + b.a.a.a_2.bI(8, this.width) + b.a.a.a_2.bI(9, this.height)
					+ b.a.a.a_2.bI(10, this.offsetX)
					+ b.a.a.a_2.bI(11, this.offsetY);
			if (this.headerInfo != null)
				m += b.a.a.a_2.bJ(12, this.headerInfo.computeSize());
			int n = m + b.a.a.a_2.bI(13, this.flagOne)
					+ b.a.a.a_2.bI(14, this.flagTwo)
					+ b.a.a.a_2.bI(15, this.flagThree)
					+ b.a.a.a_2.bI(16, this.flagFour)
					+ b.a.a.a_2.bI(17, this.sessionType)
					+ b.a.a.a_2.bI(18, this.flagFive);
			if (this.extraOne != null)
				n += b.a.a.b.b.a_2.M(19, this.extraOne);
			if (this.url != null)
				n += b.a.a.b.b.a_2.M(20, this.url);
			int total = n + b.a.a.a_2.bI(21, this.totalCount) + b.a.a.a_2.bI(22,
					this.pageSize);
			if (this.extraTwo != null)
				total += b.a.a.b.b.a_2.M(23, this.extraTwo);
			if (this.extraThree != null)
				total += b.a.a.b.b.a_2.M(24, this.extraThree);
			return total;
		}
		if (i == 2) {
			byte[] data = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
			for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
				if (!readField(reader, this, tag))
					reader.blp();
			}
			// Runs only after every tag is consumed, because body and header may arrive anywhere
			// in the input; a message lacking either one throws even though its other fields were
			// already assigned.
			if ((this.bodyInfo == null) || (this.headerInfo == null))
				throw new b.a.a.b_2("Not all required fields were included");
			return 0;
		}
		if (i == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			PageDetail target = (PageDetail) args[1];
			int tag = ((Integer) args[2]).intValue();
			// The cases are not in numeric order; a tag with no case leaves the switch and reaches
			// the final return -1.
			switch (tag) {
			case 1:
				// Each byte array from sW becomes a new ChatMessageItem assigned to deviceInfo, so
				// the last entry wins, and an empty list leaves deviceInfo unchanged.
				LinkedList deviceList = reader.sW(tag);
				int deviceCount = deviceList.size();
				for (int deviceIndex = 0;; deviceIndex++) {
					if (deviceIndex >= deviceCount)
						return 0;
					byte[] deviceData = (byte[]) deviceList.get(deviceIndex);
					ChatMessageItem deviceItem = new ChatMessageItem();
					b.a.a.a.a_2 deviceReader = new b.a.a.a.a_2(deviceData,
							unknownTagHandler);
					for (boolean more = true;; more = deviceItem.readField(
							deviceReader, deviceItem, deviceReader.blo())) {
						if (!more)
							break;
					}
					target.deviceInfo = deviceItem;
				}
			case 7:
				// bodyInfo is filled the same way, using ItemDetail; with three entries only the
				// third one remains.
				LinkedList bodyList = reader.sW(tag);
				int bodyCount = bodyList.size();
				for (int bodyIndex = 0;; bodyIndex++) {
					if (bodyIndex >= bodyCount)
						return 0;
					byte[] bodyData = (byte[]) bodyList.get(bodyIndex);
					ItemDetail bodyItem = new ItemDetail();
					b.a.a.a.a_2 bodyReader = new b.a.a.a.a_2(bodyData,
							unknownTagHandler);
					for (boolean more = true;; more = bodyItem.readField(
							bodyReader, bodyItem, bodyReader.blo())) {
						if (!more)
							break;
					}
					target.bodyInfo = bodyItem;
				}
			// Each nested case above can leave its loop only through return, so control never
			// falls through into this case.
			case 2:
				target.title = reader.bli();
				return 0;
			case 3:
				target.subtitle = reader.bli();
				return 0;
			case 4:
				target.summary = reader.bli();
				return 0;
			case 5:
				target.pageIndex = reader.blg();
				return 0;
			case 6:
				target.itemCount = reader.blg();
				return 0;
			case 20:
				target.url = reader.bli();
				return 0;
			case 8:
				target.width = reader.blg();
				return 0;
			case 9:
				target.height = reader.blg();
				return 0;
			case 10:
				target.offsetX = reader.blg();
				return 0;
			case 11:
				target.offsetY = reader.blg();
				return 0;
			case 12:
				// headerInfo is parsed like bodyInfo, and the last list entry overwrites the
				// earlier ones.
				LinkedList headerList = reader.sW(tag);
				int headerCount = headerList.size();
				for (int headerIndex = 0;; headerIndex++) {
					if (headerIndex >= headerCount)
						return 0;
					byte[] headerData = (byte[]) headerList.get(headerIndex);
					ItemDetail headerItem = new ItemDetail();
					b.a.a.a.a_2 headerReader = new b.a.a.a.a_2(headerData,
							unknownTagHandler);
					for (boolean more = true;; more = headerItem.readField(
							headerReader, headerItem, headerReader.blo())) {
						if (!more)
							break;
					}
					target.headerInfo = headerItem;
				}
			case 13:
				target.flagOne = reader.blg();
				return 0;
			case 14:
				target.flagTwo = reader.blg();
				return 0;
			case 15:
				target.flagThree = reader.blg();
				return 0;
			case 16:
				target.flagFour = reader.blg();
				return 0;
			case 17:
				target.sessionType = reader.blg();
				return 0;
			case 18:
				target.flagFive = reader.blg();
				return 0;
			case 19:
				target.extraOne = reader.bli();
				return 0;
			case 21:
				target.totalCount = reader.blg();
				return 0;
			case 22:
				target.pageSize = reader.blg();
				return 0;
			case 23:
				target.extraTwo = reader.bli();
				return 0;
			case 24:
				target.extraThree = reader.bli();
				return 0;
			}
		}
		return -1;
	}
}
