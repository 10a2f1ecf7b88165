/*
 * Encodes, measures and decodes a paged result through dispatch codes 0 to 3 on a ProtoBaseInfo
 * base. It holds an optional nested deviceInfo (field 1), a required nested ItemDetail (field 3)
 * and seven ints. Write throws before any output if detail is null, and parse throws if no detail
 * was set; size just omits the detail term. Each nested message goes out as bM with its
 * computeSize, followed by its own writeTo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageQueryResponse2 extends ProtoBaseInfo {

	/**
	 * Wire numbers differ from declaration order: category is 2, flags 4, pageSize 5, pageIndex 6,
	 * offset 7, total 8 and limit 9.
	 */
	public int pageSize;
	public ItemDetail detail;
	public int pageIndex;
	public int total;
	public int flags;
	public int offset;
	public int limit;
	public int category;

	// method 0: write, 1: compute size, 2: parse bytes, 3: read one field
	@Override
	protected final int dispatch(int method, Object... args) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
			if (detail == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			if (deviceInfo != null) {
				output.bM(1, deviceInfo.computeSize());
				deviceInfo.writeTo(output);
			}
			output.bP(2, category);
			if (detail != null) {
				// detail.computeSize() feeds bM here and bJ in code 1, so both branches count the
				// nested message from the same value.
				output.bM(3, detail.computeSize());
				detail.writeTo(output);
			}
			output.bP(4, flags);
			output.bP(5, pageSize);
			output.bP(6, pageIndex);
			output.bP(7, offset);
			output.bP(8, total);
			output.bP(9, limit);
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (deviceInfo != null)
				size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
			size += b.a.a.a_2.bI(2, category);
			if (detail != null)
				size += b.a.a.a_2.bJ(3, detail.computeSize());
			size += b.a.a.a_2.bI(4, flags);
			size += b.a.a.a_2.bI(5, pageSize);
			size += b.a.a.a_2.bI(6, pageIndex);
			size += b.a.a.a_2.bI(7, offset);
			size += b.a.a.a_2.bI(8, total);
			size += b.a.a.a_2.bI(9, limit);
			return size;
		} else if (method == 2) {
			byte[] buffer = (byte[]) args[0];
			b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, readerConfig);
			for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
				if (!readField(reader, this, fieldNumber))
					reader.blp();
			// A buffer without field 3 fails here unless this instance already held a detail,
			// since fields are not reset before parsing.
			if (detail == null)
				throw new b.a.a.b_2(
						"Not all required fields were included");
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
			PageQueryResponse2 object = (PageQueryResponse2) args[1];
			int getFieldNumber = ((Integer) args[2]).intValue();
			switch (getFieldNumber) {
			case 1:
				LinkedList itemList = reader.sW(getFieldNumber);
				int itemCount = itemList.size();
				for (int index = 0; index < itemCount; index++) {
					byte[] itemData = (byte[]) itemList.get(index);
					ChatMessageItem item = new ChatMessageItem();
					b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(
							itemData, readerConfig);
					for (boolean isfieldopti = true; isfieldopti; isfieldopti = item
							.readField(itemReader, item,
									itemReader.blo()))
						;
					object.deviceInfo = item;
				}
				return 0;
			case 2:
				object.category = reader.blg();
				return 0;
			case 3:
				// Same pattern as field 1: each entry becomes a new ItemDetail, filled by
				// readField until it returns false, and the last entry is the one kept.
				LinkedList detailList = reader.sW(getFieldNumber);
				int i = detailList.size();
				for (int j = 0; j < i; j++) {
					byte[] detailData = (byte[]) detailList.get(j);
					ItemDetail itemDetail = new ItemDetail();
					b.a.a.a.a_2 detailReader = new b.a.a.a.a_2(
							detailData, readerConfig);
					for (boolean hasMore = true; hasMore; hasMore = itemDetail
							.readField(detailReader, itemDetail,
									detailReader.blo()))
						;
					object.detail = itemDetail;
				}
				return 0;
			case 4:
				object.flags = reader.blg();
				return 0;
			case 5:
				object.pageSize = reader.blg();
				return 0;
			case 6:
				object.pageIndex = reader.blg();
				return 0;
			case 7:
				object.offset = reader.blg();
				return 0;
			case 8:
				object.total = reader.blg();
				return 0;
			case 9:
				object.limit = reader.blg();
				return 0;
			default:
				return -1;
			}
		}
		return -1;
	}
}
