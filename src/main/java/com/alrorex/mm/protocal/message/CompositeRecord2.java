/*
 * Holds a record of thirty-six numbered fields, plus the inherited deviceInfo at number 1, and
 * turns it into and back from a tagged byte form through one dispatch method chosen by an
 * operation code. Writing and size computation walk the fields in the same ascending order from 1
 * to 37 with the same null tests, so the count from operation 1 follows what operation 0 emits.
 * Parsing reads values from a buffer until one is not positive, passes each to parseField, and
 * stores single fields through operation 3. Five nested fields are required: writing and full
 * parsing both throw when any of them is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * deviceInfo and tagHandler are not declared here and are inherited from ProtoBaseInfo or its
 * ancestors. Every other field below is public and is set directly by callers or by the OP 3
 * branch.
 */
public final class CompositeRecord2
extends ProtoBaseInfo
{
	/**
	 * String fields are optional: each is written and counted only when non-null. On parsing, a
	 * string stays null if its field number never appears, for example fingerprint (28) or locale
	 * (32).
	 */
	public String fingerprint;
	public String sourceTag;
	public String locale;
	public String groupText;
	public String suffixText;
	/**
	 * Field 30. It has no null state, so it is written and counted on every call, even when zero.
	 */
	public int count;
	public String linkText;
	public String summary;
	public String valueText;
	public String codeText;
	public String hintText;
	public String tagText;
	public String altText;
	public String aliasText;
	/**
	 * Field 17, written unconditionally like the other int fields.
	 */
	public int flags;
	public String noteText;
	/**
	 * Field 13, written unconditionally.
	 */
	public int priority;
	public String labelText;
	public String subtitleText;
	public String titleText;
	public String nameText;
	public String typeText;
	/**
	 * Field 7, written unconditionally.
	 */
	public int mode;
	public String keyText;
	/**
	 * Required field 5: OP 0 throws before writing, and OP 2 throws after parsing, when this is
	 * null.
	 */
	public DeviceInfo rootRequest;
	/**
	 * Required field 4.
	 */
	public DeviceInfo tertiaryRequest;
	/**
	 * Required field 3.
	 */
	public DeviceInfo secondaryRequest;
	/**
	 * Required field 2.
	 */
	public DeviceInfo primaryRequest;
	/**
	 * Optional nested field 16.
	 */
	public ItemDetail extraList;
	/**
	 * Optional nested field 15, of the same type as the four required requests.
	 */
	public DeviceInfo extraRequest;
	/**
	 * Required nested field 26; it is the only required field that is not a DeviceInfo.
	 */
	public ItemDetail mainList;
	/**
	 * Optional nested fields 29, 34 and 35, in declaration order.
	 */
	public ItemDetail itemsA;
	public ItemDetail itemsB;
	public ItemDetail itemsC;
	public String footerText;
	public String footerDetail;
	
	// OP 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
	@Override
	protected final int dispatch(int OP, Object... objs) throws IOException
	{
		// objs[0] must be the output buffer. Any other type fails with ClassCastException before
		// anything is written.
		if (OP == 0)
		{
			b.a.a.c.a_2 outputbuf = (b.a.a.c.a_2)objs[0];
			// The required-field check comes before any output, so a record missing a required
			// nested message throws b.a.a.b_2 and nothing has been written to the buffer.
			if ((this.primaryRequest == null) || (this.secondaryRequest == null) || (this.tertiaryRequest == null) || (this.rootRequest == null) || (this.mainList == null)) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			// Each nested message follows the same two steps: bM receives the field number and the
			// child's computeSize(), and then the child's writeTo writes into the same buffer. The
			// order must stay fixed so the size passed first matches the body written after it.
			if (this.deviceInfo != null)
			{
				outputbuf.bM(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(outputbuf);
			}
			// The four required DeviceInfo fields already passed the check above, so these null
			// tests only keep the write pattern uniform.
			if (this.primaryRequest != null)
			{
				outputbuf.bM(2, this.primaryRequest.computeSize());
				this.primaryRequest.writeTo(outputbuf);
			}
			if (this.secondaryRequest != null)
			{
				outputbuf.bM(3, this.secondaryRequest.computeSize());
				this.secondaryRequest.writeTo(outputbuf);
			}
			if (this.tertiaryRequest != null)
			{
				outputbuf.bM(4, this.tertiaryRequest.computeSize());
				this.tertiaryRequest.writeTo(outputbuf);
			}
			if (this.rootRequest != null)
			{
				outputbuf.bM(5, this.rootRequest.computeSize());
				this.rootRequest.writeTo(outputbuf);
			}
			if (this.keyText != null) {
				outputbuf.L(6, this.keyText);
			}
			// The int fields mode (7), priority (13), flags (17) and count (30) have no condition,
			// so the default 0 is still passed to bP.
			outputbuf.bP(7, this.mode);
			if (this.typeText != null) {
				outputbuf.L(8, this.typeText);
			}
			if (this.nameText != null) {
				outputbuf.L(9, this.nameText);
			}
			if (this.titleText != null) {
				outputbuf.L(10, this.titleText);
			}
			if (this.subtitleText != null) {
				outputbuf.L(11, this.subtitleText);
			}
			if (this.labelText != null) {
				outputbuf.L(12, this.labelText);
			}
			outputbuf.bP(13, this.priority);
			if (this.noteText != null) {
				outputbuf.L(14, this.noteText);
			}
			if (this.extraRequest != null)
			{
				outputbuf.bM(15, this.extraRequest.computeSize());
				this.extraRequest.writeTo(outputbuf);
			}
			if (this.extraList != null)
			{
				outputbuf.bM(16, this.extraList.computeSize());
				this.extraList.writeTo(outputbuf);
			}
			outputbuf.bP(17, this.flags);
			if (this.aliasText != null) {
				outputbuf.L(18, this.aliasText);
			}
			if (this.altText != null) {
				outputbuf.L(19, this.altText);
			}
			if (this.tagText != null) {
				outputbuf.L(20, this.tagText);
			}
			if (this.hintText != null) {
				outputbuf.L(21, this.hintText);
			}
			if (this.codeText != null) {
				outputbuf.L(22, this.codeText);
			}
			if (this.valueText != null) {
				outputbuf.L(23, this.valueText);
			}
			if (this.sourceTag != null) {
				outputbuf.L(24, this.sourceTag);
			}
			if (this.summary != null) {
				outputbuf.L(25, this.summary);
			}
			// The required mainList is written at its number, 26, between summary (25) and
			// linkText (27), which keeps the ascending field order.
			if (this.mainList != null)
			{
				outputbuf.bM(26, this.mainList.computeSize());
				this.mainList.writeTo(outputbuf);
			}
			if (this.linkText != null) {
				outputbuf.L(27, this.linkText);
			}
			if (this.fingerprint != null) {
				outputbuf.L(28, this.fingerprint);
			}
			if (this.itemsA != null)
			{
				outputbuf.bM(29, this.itemsA.computeSize());
				this.itemsA.writeTo(outputbuf);
			}
			outputbuf.bP(30, this.count);
			if (this.suffixText != null) {
				outputbuf.L(31, this.suffixText);
			}
			if (this.locale != null) {
				outputbuf.L(32, this.locale);
			}
			if (this.groupText != null) {
				outputbuf.L(33, this.groupText);
			}
			if (this.itemsB != null)
			{
				outputbuf.bM(34, this.itemsB.computeSize());
				this.itemsB.writeTo(outputbuf);
			}
			if (this.itemsC != null)
			{
				outputbuf.bM(35, this.itemsC.computeSize());
				this.itemsC.writeTo(outputbuf);
			}
			if (this.footerText != null) {
				outputbuf.L(36, this.footerText);
			}
			if (this.footerDetail != null) {
				outputbuf.L(37, this.footerDetail);
			}
			// On success OP 0 returns 0. The result is what was written into the buffer, not the
			// return value.
			return 0;
		}
		// This branch mirrors OP 0 line for line. A field added to one branch must be added to the
		// other with the same number and null test, or the size returned here will not match the
		// bytes OP 0 writes.
		if (OP == 1)
		{
			// There is no required-field check here, so a size can be computed for a record that
			// OP 0 would refuse to write.
			int iRet = 0;
			if (this.deviceInfo != null) {
				// For nested fields, bJ gets the same child computeSize() value that OP 0 passes
				// to bM.
				iRet += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}
			if (this.primaryRequest != null) {
				iRet += b.a.a.a_2.bJ(2, this.primaryRequest.computeSize());
			}
			if (this.secondaryRequest != null) {
				iRet += b.a.a.a_2.bJ(3, this.secondaryRequest.computeSize());
			}
			if (this.tertiaryRequest != null) {
				iRet += b.a.a.a_2.bJ(4, this.tertiaryRequest.computeSize());
			}
			if (this.rootRequest != null) {
				iRet += b.a.a.a_2.bJ(5, this.rootRequest.computeSize());
			}
			if (this.keyText != null) {
				// String sizes come from b.a.a.b.b.a_2.M with the same field number and string
				// that OP 0 passes to L.
				iRet += b.a.a.b.b.a_2.M(6, this.keyText);
			}
			iRet += b.a.a.a_2.bI(7, this.mode);
			if (this.typeText != null) {
				iRet += b.a.a.b.b.a_2.M(8, this.typeText);
			}
			if (this.nameText != null) {
				iRet += b.a.a.b.b.a_2.M(9, this.nameText);
			}
			if (this.titleText != null) {
				iRet += b.a.a.b.b.a_2.M(10, this.titleText);
			}
			if (this.subtitleText != null) {
				iRet += b.a.a.b.b.a_2.M(11, this.subtitleText);
			}
			if (this.labelText != null) {
				iRet += b.a.a.b.b.a_2.M(12, this.labelText);
			}
			iRet += b.a.a.a_2.bI(13, this.priority);
			if (this.noteText != null) {
				iRet += b.a.a.b.b.a_2.M(14, this.noteText);
			}
			if (this.extraRequest != null) {
				iRet += b.a.a.a_2.bJ(15, this.extraRequest.computeSize());
			}
			if (this.extraList != null) {
				iRet += b.a.a.a_2.bJ(16, this.extraList.computeSize());
			}
			iRet += b.a.a.a_2.bI(17, this.flags);
			if (this.aliasText != null) {
				iRet += b.a.a.b.b.a_2.M(18, this.aliasText);
			}
			if (this.altText != null) {
				iRet += b.a.a.b.b.a_2.M(19, this.altText);
			}
			if (this.tagText != null) {
				iRet += b.a.a.b.b.a_2.M(20, this.tagText);
			}
			if (this.hintText != null) {
				iRet += b.a.a.b.b.a_2.M(21, this.hintText);
			}
			if (this.codeText != null) {
				iRet += b.a.a.b.b.a_2.M(22, this.codeText);
			}
			if (this.valueText != null) {
				iRet += b.a.a.b.b.a_2.M(23, this.valueText);
			}
			if (this.sourceTag != null) {
				iRet += b.a.a.b.b.a_2.M(24, this.sourceTag);
			}
			if (this.summary != null) {
				iRet += b.a.a.b.b.a_2.M(25, this.summary);
			}
			if (this.mainList != null) {
				iRet += b.a.a.a_2.bJ(26, this.mainList.computeSize());
			}
			if (this.linkText != null) {
				iRet += b.a.a.b.b.a_2.M(27, this.linkText);
			}
			if (this.fingerprint != null) {
				iRet += b.a.a.b.b.a_2.M(28, this.fingerprint);
			}
			if (this.itemsA != null) {
				iRet += b.a.a.a_2.bJ(29, this.itemsA.computeSize());
			}
			iRet += b.a.a.a_2.bI(30, this.count);
			if (this.suffixText != null) {
				iRet += b.a.a.b.b.a_2.M(31, this.suffixText);
			}
			if (this.locale != null) {
				iRet += b.a.a.b.b.a_2.M(32, this.locale);
			}
			if (this.groupText != null) {
				iRet += b.a.a.b.b.a_2.M(33, this.groupText);
			}
			if (this.itemsB != null) {
				iRet += b.a.a.a_2.bJ(34, this.itemsB.computeSize());
			}
			if (this.itemsC != null) {
				iRet += b.a.a.a_2.bJ(35, this.itemsC.computeSize());
			}
			if (this.footerText != null) {
				iRet += b.a.a.b.b.a_2.M(36, this.footerText);
			}
			if (this.footerDetail != null) {
				iRet += b.a.a.b.b.a_2.M(37, this.footerDetail);
			}
			return iRet;
		}
		if (OP == 2)
		{
			// objs[0] must be a byte array. A fresh reader is built over it with the inherited
			// tagHandler.
			byte[] data = (byte[])objs[0];
			b.a.a.a.a_2 inputbuf = new b.a.a.a.a_2(data, tagHandler);
			// The loop stops at the first value from blo that is zero or negative. Each positive
			// value is offered to parseField, and blp is called whenever parseField returns false,
			// before the next value is read.
			for (int lenght = inputbuf.blo(); lenght > 0; lenght = inputbuf.blo()) {
				if (!parseField(inputbuf, this, lenght)) {
					inputbuf.blp();
				}
			}
			// This runs only after the whole input is consumed. If the input lacks any of fields
			// 2, 3, 4, 5 or 26, the method throws, but any fields already parsed stay set on this
			// object.
			if ((this.primaryRequest == null) || (this.secondaryRequest == null) || (this.tertiaryRequest == null) || (this.rootRequest == null) || (this.mainList == null)) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			return 0;
		}
		if (OP == 3)
		{
			// objs[0] is the reader, objs[1] is the record to fill (which need not be this), and
			// objs[2] is the field number as a boxed Integer. If objs[2] is null, unboxing throws
			// NullPointerException.
			b.a.a.a.a_2 inputbuf = (b.a.a.a.a_2)objs[0];
			CompositeRecord2 localChatMessage = (CompositeRecord2)objs[1];
			
			LinkedList localLinkedList;
			int unk;
			byte[] data2;
			int lenght2;
			int csint = ((Integer)objs[2]).intValue();
			switch (csint)
			{
			// For a nested field, sW(csint) returns a list of byte arrays. Each array is parsed
			// into a new object, which is then assigned to the field. With two arrays both are
			// parsed and the second replaces the first, so only the last is kept. An empty list
			// leaves the field as it was.
			case 1: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						ChatMessageItem localLocalProtoBuf8 = new ChatMessageItem();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						// Unlike the OP 2 loop, the value from blo is never tested here. The loop
						// reads a value, passes it to parseField, and ends only when parseField
						// returns false.
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf8.parseField(inputbuf2, localLocalProtoBuf8, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						// A ChatMessageItem is stored in the inherited deviceInfo, so that field's
						// declared type must accept ChatMessageItem for this to compile.
						localChatMessage.deviceInfo = localLocalProtoBuf8;
					}
					return 0;
			// Fields 2 to 5 repeat the nested pattern, each into a fresh DeviceInfo.
			case 2: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						DeviceInfo localLocalProtoBuf = new DeviceInfo();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf.parseField(inputbuf2, localLocalProtoBuf, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.primaryRequest = localLocalProtoBuf;
					}
					return 0;
			case 3: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						DeviceInfo localLocalProtoBuf2 = new DeviceInfo();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf2.parseField(inputbuf2, localLocalProtoBuf2, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.secondaryRequest = localLocalProtoBuf2;
					}
					return 0;
			case 4: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						DeviceInfo localLocalProtoBuf3 = new DeviceInfo();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf3.parseField(inputbuf2, localLocalProtoBuf3, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.tertiaryRequest = localLocalProtoBuf3;
					}
					return 0;
			case 5: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						DeviceInfo localLocalProtoBuf4 = new DeviceInfo();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf4.parseField(inputbuf2, localLocalProtoBuf4, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.rootRequest = localLocalProtoBuf4;
					}
					return 0;
			case 6: 
					// Strings are read with bli and ints with blg. If a number occurs more than
					// once, the later value overwrites the earlier one.
					localChatMessage.keyText = inputbuf.bli();
					return 0;
			case 7: 
					localChatMessage.mode = inputbuf.blg();
					return 0;
			case 8: 
					localChatMessage.typeText = inputbuf.bli();
					return 0;
			case 9: 
					localChatMessage.nameText = inputbuf.bli();
					return 0;
			case 10: 
					localChatMessage.titleText = inputbuf.bli();
					return 0;
			case 11: 
					localChatMessage.subtitleText = inputbuf.bli();
					return 0;
			case 12: 
					localChatMessage.labelText = inputbuf.bli();
					return 0;
			case 13: 
					localChatMessage.priority = inputbuf.blg();
					return 0;
			case 14: 
					localChatMessage.noteText = inputbuf.bli();
					return 0;
			case 15: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						DeviceInfo localLocalProtoBuf5 = new DeviceInfo();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf5.parseField(inputbuf2, localLocalProtoBuf5, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.extraRequest = localLocalProtoBuf5;
					}
					return 0;
			// Field 16 uses the nested pattern with an ItemDetail, like fields 26, 29, 34 and 35.
			case 16: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						ItemDetail localLocalProtoBuf6 = new ItemDetail();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf6.parseField(inputbuf2, localLocalProtoBuf6, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.extraList = localLocalProtoBuf6;
					}
					return 0;
			case 17: 
					localChatMessage.flags = inputbuf.blg();
					return 0;
			case 18: 
					localChatMessage.aliasText = inputbuf.bli();
					return 0;
			case 19: 
					localChatMessage.altText = inputbuf.bli();
					return 0;
			case 20: 
					localChatMessage.tagText = inputbuf.bli();
					return 0;
			case 21: 
					localChatMessage.hintText = inputbuf.bli();
					return 0;
			case 22: 
					localChatMessage.codeText = inputbuf.bli();
					return 0;
			case 23: 
					localChatMessage.valueText = inputbuf.bli();
					return 0;
			case 24: 
					localChatMessage.sourceTag = inputbuf.bli();
					return 0;
			case 25: 
					localChatMessage.summary = inputbuf.bli();
					return 0;
			// Reading field 26 sets mainList, one of the five fields that OP 2 checks after its
			// loop.
			case 26: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						ItemDetail localLocalProtoBuf7 = new ItemDetail();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf7.parseField(inputbuf2, localLocalProtoBuf7, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.mainList = localLocalProtoBuf7;
					}
					return 0;
			case 27: 
					localChatMessage.linkText = inputbuf.bli();
					return 0;
			case 28: 
					localChatMessage.fingerprint = inputbuf.bli();
					return 0;
			case 29: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						ItemDetail localLocalProtoBuf9 = new ItemDetail();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf9.parseField(inputbuf2, localLocalProtoBuf9, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.itemsA = localLocalProtoBuf9;
					}
					return 0;
			case 30: 
					localChatMessage.count = inputbuf.blg();
					return 0;
			case 31: 
					localChatMessage.suffixText = inputbuf.bli();
					return 0;
			case 32: 
					localChatMessage.locale = inputbuf.bli();
					return 0;
			case 33: 
					localChatMessage.groupText = inputbuf.bli();
					return 0;
			case 34: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						ItemDetail localLocalProtoBuf10 = new ItemDetail();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf10.parseField(inputbuf2, localLocalProtoBuf10, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.itemsB = localLocalProtoBuf10;
					}
					return 0;
			case 35: 
					localLinkedList = inputbuf.sW(csint);
					unk = localLinkedList.size();
					
					for (int i = 0; i < unk; i++)
					{
						data2 = (byte[])localLinkedList.get(i);
						ItemDetail localLocalProtoBuf11 = new ItemDetail();
						
						b.a.a.a.a_2 inputbuf2 = new b.a.a.a.a_2(data2, tagHandler);
						for (boolean bool2 = true; bool2; bool2 = localLocalProtoBuf11.parseField(inputbuf2, localLocalProtoBuf11, lenght2)) {
							lenght2 = inputbuf2.blo();
						}
						localChatMessage.itemsC = localLocalProtoBuf11;
					}
					return 0;
			case 36: 
					localChatMessage.footerText = inputbuf.bli();
					return 0;
			case 37: 
					localChatMessage.footerDetail = inputbuf.bli();
					return 0;
			// Any field number outside 1 to 37 returns -1 and leaves the target unchanged.
			default:
				return -1;
			}
		}
		// Any operation code other than 0 to 3 returns -1 without reading objs.
		return -1;
	}
}
