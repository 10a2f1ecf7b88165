/*
 * Holds a record of three int fields, two optional strings, two lists of nested messages and an
 * inherited userInfo message, and converts it to and from a tagged wire format through the single
 * dispatch entry point. Writing and sizing visit the fields in the same order with the same null
 * checks, because the length written ahead of userInfo's body comes from computeSize. Parsing
 * reads tags until the reader gives one of zero or less, and passes each tag to parseField with
 * the same reader, target and tag arguments that the action 3 branch reads. For nested fields,
 * that branch builds a fresh child from each raw occurrence.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ComplexRecord extends ProtoBase {
   /**
    * When filled by parsing, each element is a SimpleRequest; action 2 empties this list before
    * reading.
    */
   public LinkedList attachments = new LinkedList();
   public int count;
   public String description;
   public int flags;
   /**
    * When filled by parsing, each element is a SettingsMessage; action 2 empties this list before
    * reading.
    */
   public LinkedList photos = new LinkedList();
   public int sequence;
   public String summary;

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int result;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         // userInfo is optional here: when it is null, neither its key nor its length is written,
         // and the size branch skips it too.
         if(this.userInfo != null) {
            // The child's size goes out before its bytes, so computeSize must match exactly what
            // writeTo emits.
            writer.bM(1, this.userInfo.computeSize());
            this.userInfo.writeTo(writer);
         }

         // Unlike the strings, the int fields have no null guard and are passed to the writer on
         // every call.
         writer.bP(2, this.sequence);
         writer.d(3, 8, this.photos);
         if(this.description != null) {
            writer.L(4, this.description);
         }

         writer.bP(5, this.count);
         if(this.summary != null) {
            writer.L(6, this.summary);
         }

         writer.d(7, 8, this.attachments);
         writer.bP(8, this.flags);
         result = 0;
      } else if(action == 1) {
         // Mirrors the write branch field for field, so any field added there needs the same term
         // here, or callers using this total as a length will disagree with the bytes written.
         result = 0;
         if(this.userInfo != null) {
            result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         result += b.a.a.a_2.bI(2, this.sequence) + b.a.a.a_2.c(3, 8, this.photos);
         if(this.description != null) {
            result += b.a.a.b.b.a_2.M(4, this.description);
         }

         result += b.a.a.a_2.bI(5, this.count);
         if(this.summary != null) {
            result += b.a.a.b.b.a_2.M(6, this.summary);
         }

         result += b.a.a.a_2.c(7, 8, this.attachments) + b.a.a.a_2.bI(8, this.flags);
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         // Lists are cleared so that re-parsing into the same object does not append to old
         // elements; scalars and strings are not reset and keep prior values when absent from the
         // data.
         this.photos.clear();
         this.attachments.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         // A tag of zero or less ends the loop; any tag that parseField rejects goes to blp, and
         // parsing continues with the next tag.
         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         result = 0;
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         ComplexRecord record = (ComplexRecord)params[1];
         int field = ((Integer)params[2]).intValue();
         switch(field) {
         case 1:
            // sW gives each occurrence of the field as its own byte array. userInfo holds one
            // value, so with several occurrences the last one parsed replaces the earlier ones.
            LinkedList userListItems = reader.sW(field);

            for(int i = 0; i < userListItems.size(); ++i) {
               byte[] userData = (byte[])userListItems.get(i);
               ContactItem userItem = new ContactItem();
               b.a.a.a.a_2 userReader = new b.a.a.a.a_2(userData, this.unknownTagHandler);

               // The empty body is intended: the child is filled by calling parseField with each
               // next tag from its own reader until it returns false.
               for(boolean userFlag = true; userFlag; userFlag = userItem.parseField(userReader, userItem, userReader.blo())) {
                  ;
               }

               record.userInfo = userItem;
            }

            return 0;
         case 2:
            record.sequence = reader.blg();
            return 0;
         case 3:
            LinkedList photoListItems = reader.sW(field);

            for(int i = 0; i < photoListItems.size(); ++i) {
               byte[] photoData = (byte[])photoListItems.get(i);
               SettingsMessage photoMsg = new SettingsMessage();
               b.a.a.a.a_2 photoReader = new b.a.a.a.a_2(photoData, this.unknownTagHandler);

               for(boolean photoFlag = true; photoFlag; photoFlag = photoMsg.parseField(photoReader, photoMsg, photoReader.blo())) {
                  ;
               }

               // Unlike userInfo, each photo occurrence is appended, so the list keeps wire order.
               record.photos.add(photoMsg);
            }

            return 0;
         case 4:
            record.description = reader.bli();
            return 0;
         case 5:
            record.count = reader.blg();
            return 0;
         case 6:
            record.summary = reader.bli();
            return 0;
         case 7:
            LinkedList attachListItems = reader.sW(field);

            for(int i = 0; i < attachListItems.size(); ++i) {
               byte[] attachData = (byte[])attachListItems.get(i);
               SimpleRequest attachMsg = new SimpleRequest();
               b.a.a.a.a_2 attachReader = new b.a.a.a.a_2(attachData, this.unknownTagHandler);

               for(boolean attachFlag = true; attachFlag; attachFlag = attachMsg.parseField(attachReader, attachMsg, attachReader.blo())) {
                  ;
               }

               record.attachments.add(attachMsg);
            }

            return 0;
         case 8:
            record.flags = reader.blg();
            return 0;
         // Unlisted field numbers return -1, unlike the 0 returned for each handled field.
         default:
            return -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
