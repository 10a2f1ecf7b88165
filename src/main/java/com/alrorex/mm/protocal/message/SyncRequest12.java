/*
 * Encodes, sizes and decodes a message with nine numbered fields: a nested ContactItem in
 * userInfo, sceneType, a repeated list of GeoLocationInfo in entries, accuracy, flags, a nested
 * BufferMessage in locationData, and the optional strings userName, sessionId and extraInfo.
 * dispatch selects the step by operation code. The write and size branches walk fields 1 to 9 in
 * the same order. Decoding reads tags and hands each to parseField with this object as target,
 * while operation 3 fills the member for one field number. userInfo and locationData are both
 * required: encoding throws b_2 before writing anything if either is null, and decoding throws
 * after the buffer is read.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest12 extends ProtoBase {
   public int accuracy;
   public int flags;
   public String extraInfo;
   /**
    * Repeated field 3, holding GeoLocationInfo objects. It is cleared at the start of every
    * decode.
    */
   public LinkedList entries = new LinkedList();
   /**
    * Required together with userInfo, in both the write and the decode branches.
    */
   public BufferMessage locationData;
   public String sessionId;
   public int sceneType;
   public String userName;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // Both required members are checked up front, so a failed write emits nothing for this
         // message.
         if(this.userInfo != null && this.locationData != null) {
            if(this.userInfo != null) {
               writer.bM(1, this.userInfo.computeSize());
               this.userInfo.writeTo(writer);
            }

            writer.bP(2, this.sceneType);
            // The list is written between scalar fields 2 and 4, matching where the size branch
            // adds it.
            writer.d(3, 8, this.entries);
            writer.bP(4, this.accuracy);
            writer.bP(5, this.flags);
            if(this.locationData != null) {
               writer.bM(6, this.locationData.computeSize());
               this.locationData.writeTo(writer);
            }

            // Each of the three strings is optional and is left out entirely when null. An empty
            // string is still passed to L.
            if(this.userName != null) {
               writer.L(7, this.userName);
            }

            if(this.sessionId != null) {
               writer.L(8, this.sessionId);
            }

            if(this.extraInfo != null) {
               writer.L(9, this.extraInfo);
            }
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(operation == 1) {
         int size = 0;
         if(this.userInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         // Like the other size branches, this one does not check the required members. A null
         // userInfo or locationData just leaves their bytes out, so a size can be computed for a
         // message the write branch would reject.
         size = size + b.a.a.a_2.bI(2, this.sceneType) + b.a.a.a_2.c(3, 8, this.entries) + b.a.a.a_2.bI(4, this.accuracy);
         size += b.a.a.a_2.bI(5, this.flags);
         if(this.locationData != null) {
            size += b.a.a.a_2.bJ(6, this.locationData.computeSize());
         }

         if(this.userName != null) {
            size += b.a.a.b.b.a_2.M(7, this.userName);
         }

         if(this.sessionId != null) {
            size += b.a.a.b.b.a_2.M(8, this.sessionId);
         }

         if(this.extraInfo != null) {
            size += b.a.a.b.b.a_2.M(9, this.extraInfo);
         }

         result = size;
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         // Only entries is reset. Every other member keeps its earlier value unless the data
         // contains it.
         this.entries.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            // A tag that parseField does not take goes to blp, and the loop runs until blo returns
            // zero or less.
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         // For example, if data holds field 1 but not field 6, userInfo is filled and then this
         // check throws.
         if(this.userInfo == null || this.locationData == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         SyncRequest12 target = (SyncRequest12)args[1];
         int fieldNumber = (Integer)args[2];
         LinkedList chunks;
         int chunkCount;
         switch(fieldNumber) {
         case 1:
            // Each chunk builds a fresh ContactItem that overwrites userInfo, so the last chunk
            // wins.
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               ContactItem user = new ContactItem();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = user.parseField(itemReader, user, itemReader.blo())) {
                  ;
               }

               target.userInfo = user;
            }
            break;
         case 2:
            target.sceneType = reader.blg();
            break;
         case 3:
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               GeoLocationInfo entry = new GeoLocationInfo();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               // The nested decode stops at the first tag that parseField rejects.
               for(boolean more = true; more; more = entry.parseField(itemReader, entry, itemReader.blo())) {
                  ;
               }

               // Each chunk appends one GeoLocationInfo, so three chunks grow entries by three.
               target.entries.add(entry);
            }
            break;
         case 4:
            target.accuracy = reader.blg();
            break;
         case 5:
            target.flags = reader.blg();
            break;
         case 6:
            // locationData, like userInfo, keeps only the last chunk's decoded value.
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               BufferMessage location = new BufferMessage();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = location.parseField(itemReader, location, itemReader.blo())) {
                  ;
               }

               target.locationData = location;
            }
            break;
         case 7:
            // Fields 7 to 9 are all strings read with bli. A later occurrence replaces an earlier
            // one.
            target.userName = reader.bli();
            break;
         case 8:
            target.sessionId = reader.bli();
            break;
         case 9:
            target.extraInfo = reader.bli();
            break;
         default:
            // Field numbers outside 1 to 9 return -1.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
