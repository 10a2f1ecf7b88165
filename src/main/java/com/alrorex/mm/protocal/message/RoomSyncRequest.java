/*
 * Holds an optional inherited deviceInfo object, a room name, a flag, a version and two repeated
 * DeviceInfo lists under fields 4 and 6, all driven by the four-operation dispatch. Unlike the
 * response types there is no required-field check: a null deviceInfo or roomName is skipped when
 * writing and sizing, while the int fields are always written. Operation 2 empties both lists,
 * then sends each tag to readField, falling back to blp when that returns false. Field 1 is parsed
 * into a ChatMessageItem and the list fields into DeviceInfo objects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class RoomSyncRequest extends ProtoBaseInfo
{
  public LinkedList<DeviceInfo> contactList;
  public LinkedList<DeviceInfo> deletedList;
  public String roomName;
  public int version;
  public int roomFlag;
  
  public RoomSyncRequest()
  {
    // Both lists start empty and non-null so operations 0, 1 and 2 can use them without null
    // checks.
    this.contactList = new LinkedList();
    this.deletedList = new LinkedList();
  }
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    int i = 0;
    int j;
    int i1;
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      if (this.roomName != null) {
        writer.L(2, this.roomName);
      }
      // Writes go in ascending field number, roomFlag (3) before contactList (4) and version (5),
      // which is not the order the fields are declared in.
      writer.bP(3, this.roomFlag);
      writer.d(4, 8, this.contactList);
      writer.bP(5, this.version);
      writer.d(6, 8, this.deletedList);
      return 0;
    }
    if (operation == 1)
    {
      // Trace: with deviceInfo and roomName null, j stays 0 and the result is bI(3,roomFlag) +
      // c(4,8,contactList) + bI(5,version) + c(6,8,deletedList). i and i1 are reused as scratch
      // for each term.
      j = 0;
      i = j;
      if (this.deviceInfo != null) {
        i = j + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      j = i;
      if (this.roomName != null) {
        j = i + b.a.a.b.b.a_2.M(2, this.roomName);
      }
      i1 = b.a.a.a_2.bI(3, this.roomFlag);
      i = b.a.a.a_2.c(4, 8, this.contactList);
      j = j + i + i1;
      i = b.a.a.a_2.bI(5, this.version);
      i1 = b.a.a.a_2.c(6, 8, this.deletedList);
      return j + i + i1;
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      // Both lists are cleared because cases 4 and 6 append; without this, a second parse into the
      // same object would keep the earlier entries.
      this.contactList.clear();
      this.deletedList.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      // The loop ends when blo returns zero or less. Each tag goes to readField, and to blp when
      // readField returns false.
      int tag = reader.blo();
      while (tag > 0)
      {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
        tag = reader.blo();
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      RoomSyncRequest target = (RoomSyncRequest)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
        return -1;
      case 1: 
      {
        Iterator iterator = reader.sW(tag).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          ChatMessageItem localChatMessageItem = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localChatMessageItem.readField(itemReader, localChatMessageItem, itemReader.blo())) {}
          // If sW yields several chunks, the last one parsed is the one kept.
          target.deviceInfo = localChatMessageItem;
        }
        return 0;
      }
      case 2: 
        target.roomName = reader.bli();
        return 0;
      case 3: 
        target.roomFlag = reader.blg();
        return 0;
      case 4: 
      {
        Iterator iterator = reader.sW(tag).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          DeviceInfo localDeviceInfo = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localDeviceInfo.readField(itemReader, localDeviceInfo, itemReader.blo())) {}
          // Cases 4 and 6 build the same DeviceInfo type, so only the field number decides which
          // list an entry lands in.
          target.contactList.add(localDeviceInfo);
        }
        return 0;
      }
      case 5: 
        target.version = reader.blg();
        return 0;
      case 6: 
      {
        Iterator localIterator = reader.sW(tag).iterator();
        while (localIterator.hasNext())
        {
          byte[] data = (byte[])localIterator.next();
          DeviceInfo localDeviceInfo = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localDeviceInfo.readField(itemReader, localDeviceInfo, itemReader.blo())) {}
          // Entries are appended in the order sW yields them.
          target.deletedList.add(localDeviceInfo);
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
