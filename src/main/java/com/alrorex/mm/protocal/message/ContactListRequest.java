/*
 * Encodes and decodes a tagged message that holds an optional nested item, two optional strings,
 * three ints and two repeated nested lists, using one dispatch method keyed by op code. Op 0
 * writes, op 1 totals the size, op 2 parses a byte array and op 3 decodes one tag into a given
 * instance. None of its fields is required, so neither writing nor parsing throws on missing
 * values. The two lists are created once in the constructor and cleared at the start of each
 * parse, while op 3 appends to them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactListRequest extends ProtoBaseInfo {
   public String sessionId;
   public int version;
   public String nickname;
   public int scene;
   /**
    * Repeated field 6; op 3 fills it with TextMessage6 items.
    */
   public LinkedList contacts;
   public int type;
   /**
    * Repeated field 8; op 3 fills it with TextMessage5 items.
    */
   public LinkedList groups;

   /**
    * Both lists start empty, so ops 0, 1 and 3 can use them without null checks.
    */
   public ContactListRequest() {
      this.contacts = new LinkedList();
      this.groups = new LinkedList();
   }

	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
      if (op == 0) { //serialize
         b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
         if (this.deviceInfo != null) {
            output.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeFields(output);
         }

         // A null string produces no field at all, while ints are written even when zero.
         if (this.sessionId != null) {
            output.L(2, this.sessionId);
         }

         output.bP(3, this.version);
         if (this.nickname != null) {
            output.L(4, this.nickname);
         }

         output.bP(5, this.scene);
         // Lists are written with the element code 8, the same code op 1 passes to c when sizing
         // them, so both branches treat the lists alike.
         output.d(6, 8, this.contacts);
         output.bP(7, this.type);
         output.d(8, 8, this.groups);
         return 0;
      } else if (op == 1) { //sz
         int size = 0;
         if (this.deviceInfo != null) {
            size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         if (this.sessionId != null) {
            size += b.a.a.b.b.a_2.M(2, this.sessionId);
         }

         size += b.a.a.a_2.bI(3, this.version);
         if (this.nickname != null) {
            size += b.a.a.b.b.a_2.M(4, this.nickname);
         }

         size += b.a.a.a_2.bI(5, this.scene);
         size += b.a.a.a_2.c(6, 8, this.contacts);
         size += b.a.a.a_2.bI(7, this.type);
         size += b.a.a.a_2.c(8, 8, this.groups);
         return size;
      } else if (op == 2) { //parse
         byte[] data = (byte[])args[0];
         // Clearing first means that parsing into a reused object replaces the lists instead of
         // appending new items after the old ones.
         this.contacts.clear();
         this.groups.clear();

         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
         for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
            if (!readField(reader, this, fieldTag)) {
               reader.blp();
            }
         }

         return 0;
      } else if (op == 3) { //decode
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         ContactListRequest info = (ContactListRequest)args[1];
         int tag = Integer.valueOf(((Integer)args[2]).intValue());
         switch(tag) {
         case 1:
            // seq is declared here and reused by cases 6 and 8, because switch cases share one
            // scope; that is why those cases assign it without a type.
            LinkedList seq = reader.sW(tag);

            for(int i = 0; i < seq.size(); ++i) {
               byte[] bytes = (byte[])seq.get(i);
               ChatMessageItem item = new ChatMessageItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
               // keep reading fields of the nested message until none is left
               for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
               }
               // Several entries under tag 1 each overwrite deviceInfo, so only the last one
               // remains.
               info.deviceInfo = item;
            }

            return 0;
         case 2:
            info.sessionId = reader.bli();
            return 0;
         case 3:
            info.version = reader.blg();
            return 0;
         case 4:
            info.nickname = reader.bli();
            return 0;
         case 5:
            info.scene = reader.blg();
            return 0;
         case 6:
            seq = reader.sW(tag);

            for(int i = 0; i < seq.size(); ++i) {
               byte[] bytes = (byte[])seq.get(i);
               TextMessage6 item = new TextMessage6();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
               for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
               }
               // Each decoded entry is appended, so two entries under tag 6 add two items; this
               // branch never clears the list, since op 2 does that.
               info.contacts.add(item);
            }

            return 0;
         case 7:
            info.type = reader.blg();
            return 0;
         case 8:
            seq = reader.sW(tag);

            for(int i = 0; i < seq.size(); ++i) {
               byte[] bytes = (byte[])seq.get(i);
               TextMessage5 item = new TextMessage5();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
               for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
               }
               info.groups.add(item);
            }

            return 0;
         // Unrecognised tags give -1 and change nothing.
         default:
            return -1;
         }
      } else {
         return -1;
      }
   }
}
