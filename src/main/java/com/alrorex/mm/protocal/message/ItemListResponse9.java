/*
 * Holds a total count, a list of ItemInfo3 entries and the inherited deviceInfo message, and
 * writes, sizes and parses them as fields 1 to 3 through the shared dispatch entry point. Write
 * and size follow identical field order and null checks, so the length written for deviceInfo
 * matches its bytes. Parsing empties items first, then hands each tag to parseField. Each nested
 * entry is built by parsing one raw occurrence with its own reader.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse9 extends ProtoBaseInfo {
   public int total;
   public LinkedList items = new LinkedList();

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int result;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         // deviceInfo is optional; when it is null it adds nothing to either the write or the size
         // branch.
         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         writer.bP(2, this.total);
         writer.d(3, 8, this.items);
         result = 0;
      } else if(action == 1) {
         result = 0;
         if(this.deviceInfo != null) {
            result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         result += b.a.a.a_2.bI(2, this.total) + b.a.a.a_2.c(3, 8, this.items);
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         // Only the list is cleared; total keeps its old value if field 2 is absent from the data.
         this.items.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         result = 0;
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         ItemListResponse9 response = (ItemListResponse9)params[1];
         int tag = ((Integer)params[2]).intValue();
         switch(tag) {
         case 1:
            // Field 1 is decoded as a ChatMessageItem and stored in deviceInfo; because each pass
            // overwrites it, only the last occurrence is kept.
            LinkedList chatItems = reader.sW(tag);

            for(int i = 0; i < chatItems.size(); ++i) {
               byte[] itemData = (byte[])chatItems.get(i);
               ChatMessageItem chatItem = new ChatMessageItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean itemRet = true; itemRet; itemRet = chatItem.parseField(itemReader, chatItem, itemReader.blo())) {
                  ;
               }

               response.deviceInfo = chatItem;
            }

            return 0;
         case 2:
            response.total = reader.blg();
            return 0;
         case 3:
            LinkedList subItems = reader.sW(tag);

            // Each occurrence of field 3 becomes one ItemInfo3, appended in wire order.
            for(int i = 0; i < subItems.size(); ++i) {
               byte[] subItemData = (byte[])subItems.get(i);
               ItemInfo3 subInfo = new ItemInfo3();
               b.a.a.a.a_2 subReader = new b.a.a.a.a_2(subItemData, this.unknownTagHandler);

               for(boolean subRet = true; subRet; subRet = subInfo.parseField(subReader, subInfo, subReader.blo())) {
                  ;
               }

               response.items.add(subInfo);
            }

            return 0;
         default:
            return -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
