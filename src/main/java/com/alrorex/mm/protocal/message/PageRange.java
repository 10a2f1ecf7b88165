/*
 * Encodes, sizes and decodes three int fields: offset at tag 1, limit at tag 2 and total at tag 3.
 * It has no nested messages and no required-field check. PageAckRequest and PageUploadRequest use
 * it as a nested message.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class PageRange extends ProtoMessage {
   public int limit;
   public int offset;
   public int total;

   // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field by tag
   @Override
   protected final int dispatch(int op, Object... args) throws IOException {
      // result starts at -1 and becomes 0 only for a handled op or known tag. An op outside 0 to
      // 3, or a tag outside 1 to 3 in op 3, returns -1 because the switch has no default.
      int result = -1;
      if(op == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // All three ints are written every time, whatever their value, in tag order.
         writer.bP(1, this.offset);
         writer.bP(2, this.limit);
         writer.bP(3, this.total);
         result = 0;
      } else {
         if(op == 1) {
            // The size is the sum of one bI term per write above.
            int size = b.a.a.a_2.bI(1, this.offset);
            size += b.a.a.a_2.bI(2, this.limit);
            int totalSize = b.a.a.a_2.bI(3, this.total);
            result = 0 + size + totalSize;
         } else if(op == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

            // Tags are read until blo returns zero or less, and tags that parseField does not
            // handle go to blp.
            for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
               if(!this.parseField(reader, this, tag)) {
                  reader.blp();
               }
            }

            // Nothing is checked after parsing, so a missing tag leaves its field unchanged, which
            // is zero on a new instance.
            result = 0;
         } else if(op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            PageRange target = (PageRange)args[1];
            int tag = ((Integer)args[2]).intValue();
            switch(tag) {
            case 1:
               target.offset = reader.blg();
               result = 0;
               break;
            case 2:
               target.limit = reader.blg();
               result = 0;
               break;
            case 3:
               target.total = reader.blg();
               result = 0;
            }
         }
      }

      return result;
   }
}
