/*
 * Encodes and decodes one tagged binary message with eight numbered fields, all through a single
 * dispatch method chosen by an op code. Op 0 writes the fields to an output, op 1 totals their
 * encoded size, op 2 parses a whole byte array, and op 3 decodes one already-read tag into the
 * instance passed in. Op 2 hands each tag to readField with this object as the target, and op 3
 * takes the same three values: a reader, a target and a tag. Fields 2, 3 and 7 are required, so
 * writing and parsing both throw when sourceInfo, targetInfo or baseInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest3 extends ProtoBaseInfo {
   /**
    * Required; written and read as field 7.
    */
   public ItemDetail baseInfo;
   /**
    * Required field 3. sourceInfo is required field 2, flags is field 5, extra is field 8, mode is
    * field 6 and code is field 4.
    */
   public DeviceInfo targetInfo;
   public int flags;
   public DeviceInfo sourceInfo;
   public int extra;
   public int mode;
   public int code;

	@Override
  	protected final int dispatch(int op, Object... args) throws IOException {
    	int result = 0;
		if (op == 0) { //serialize
			b.a.a.c.a_2 out = (b.a.a.c.a_2)args[0];
			// The required check runs before anything is written, so a missing field throws before
			// this call writes anything to out.
			if (sourceInfo == null  || targetInfo == null || baseInfo == null) {
				throw new b.a.a.b_2("Not all required fields were included");
			}
			// deviceInfo is inherited and optional; it goes out as field 1, with its computed size
			// written ahead of its own fields.
			if (deviceInfo != null) {
				out.bM(1, deviceInfo.computeSize());
				deviceInfo.writeFields(out);
			}

			if (sourceInfo != null) {
				out.bM(2, sourceInfo.computeSize());
				sourceInfo.writeFields(out);
			}

			if (targetInfo != null) {
				out.bM(3, targetInfo.computeSize());
				targetInfo.writeFields(out);
			}

			// These ints are written even when zero, in field-number order: code, then flags, then
			// mode, which is not their declaration order.
			out.bP(4, code);
			out.bP(5, flags);
			out.bP(6, mode);

			if (baseInfo != null) {
				out.bM(7, baseInfo.computeSize());
				baseInfo.writeFields(out);
			}

			out.bP(8, extra);
			return 0;
	    } else if (op == 1) { //sz
	    	// Each term mirrors a write in op 0 under the same field number, so adding a field to
	    	// one branch without the other puts them out of step; there is no required check here,
	    	// and a null nested field adds nothing.
	    	int size = 0;
            if (deviceInfo != null) {
               size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }

            if (sourceInfo != null) {
               size += b.a.a.a_2.bJ(2, sourceInfo.computeSize());
            }

            if (targetInfo != null) {
               size += b.a.a.a_2.bJ(3, targetInfo.computeSize());
            }

            size += b.a.a.a_2.bI(4, code);
            size += b.a.a.a_2.bI(5, flags);
            size += b.a.a.a_2.bI(6, mode);

            if (baseInfo != null) {
               size += b.a.a.a_2.bJ(7, baseInfo.computeSize());
            }

            size += b.a.a.a_2.bI(8, extra);
            return size;
    	} else if (op == 2) { //parse
    		byte[] data = (byte[])args[0];
    		b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);

    		// Tags are read until one of zero or less comes back; when readField does not take a
    		// tag, blp is called before the next tag is read.
    		for(int l = adapter.blo(); l > 0; l = adapter.blo()) {
               if (!readField(adapter, this, l)) {
                  adapter.blp();
               }
            }

    		// The required check runs only after every tag has been consumed, so the order of
    		// fields in the input does not matter.
    		if (this.sourceInfo == null || this.targetInfo == null || this.baseInfo == null) {
    			throw new b.a.a.b_2("Not all required fields were included");
            }

    		return 0;
    	} else if (op == 3) { //decode
 			b.a.a.a.a_2 adapter = (b.a.a.a.a_2)args[0];
            BatchRequest3 info = (BatchRequest3)args[1];
            // The boxed tag is unwrapped to a plain int for the switch.
            int fieldId = Integer.valueOf(((Integer)args[2]).intValue());
            switch(fieldId) {
            case 1:
               // A nested tag yields a list of byte arrays. Every entry is decoded, but each
               // assignment overwrites the previous one, so two entries under tag 1 leave
               // deviceInfo holding the second.
               LinkedList seq1 = adapter.sW(fieldId);
               for(int i = 0; i < seq1.size(); ++i) {
                  byte[] bytes = (byte[])seq1.get(i);
                  ChatMessageItem item = new ChatMessageItem();
                  b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                  // keep reading fields of the nested message until none is left
                  for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
                  }
                  info.deviceInfo = item;
               }
               return 0;
            case 2:
               LinkedList seq2 = adapter.sW(fieldId);
               for(int i = 0; i < seq2.size(); ++i) {
                  byte[] bytes = (byte[])seq2.get(i);
                  DeviceInfo item = new DeviceInfo();
                  b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                  // As for field 1, the inner loop stops at the first tag the item's readField
                  // refuses, with no blp call as in op 2.
                  for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
                  }
                  info.sourceInfo = item;
               }
               return 0;
            case 3:
               LinkedList seq3 = adapter.sW(fieldId);
               for(int i = 0; i < seq3.size(); ++i) {
                  byte[] bytes = (byte[])seq3.get(i);
                  DeviceInfo item = new DeviceInfo();
                  b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                  for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
                  }
                  info.targetInfo = item;
               }
               return 0;
            case 4:
            	info.code = adapter.blg();
               return 0;
            case 5:
            	info.flags = adapter.blg();
               return 0;
            case 6:
            	info.mode = adapter.blg();
               return 0;
            case 7:
               LinkedList seq4 = adapter.sW(fieldId);
               for(int i = 0; i < seq4.size(); ++i) {
                  byte[] bytes = (byte[])seq4.get(i);
                  ItemDetail item = new ItemDetail();
                  b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                  for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
                  }
                  info.baseInfo = item;
               }
               return 0;
            case 8:
            	info.extra = adapter.blg();
               return 0;
            // Unknown tags return -1 and leave info unchanged.
            default:
               return -1;
            }
		} else {
			// Any op outside 0 to 3 yields -1.
			result = -1;
		}

		return result;

	}
}
