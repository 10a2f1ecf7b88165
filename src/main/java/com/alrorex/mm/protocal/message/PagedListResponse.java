/*
 * Encodes and decodes a paged list response carrying an error code, page index, total count, page
 * size and a repeated DeviceInfo list, and exposes the error code through getRet. All four ints
 * are always written, and no missing-field check is made when parsing.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class PagedListResponse
  extends ProtoMessage
  implements HasRet
{
  public int errorCode;
  public int pageIndex;
  public int pageSize;
  public int totalCount;
  public LinkedList<DeviceInfo> itemList;
  
  public PagedListResponse()
  {
    this.itemList = new LinkedList();
  }
  
  @Override
  public final int getRet()
  {
    return this.errorCode;
  }
  
  // 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int method, Object... args)
    throws IOException
  {
    int result = 0;
    if (method == 0)
    {
      // Writing does not return early here; it falls through to return result, which is still 0.
      b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
      output.bP(1, this.errorCode);
      output.bP(2, this.pageIndex);
      // Tag 3 holds totalCount and tag 4 holds pageSize, the reverse of the declaration order;
      // write, size and read must keep that mapping.
      output.bP(3, this.totalCount);
      output.bP(4, this.pageSize);
      output.d(5, 8, this.itemList);
    }
    else if (method == 1)
    {
      // Sums the encoded sizes of the same five fields that method 0 writes, in the same tag
      // order.
      result = 0 + 0 + b.a.a.a_2.bI(1, this.errorCode) + b.a.a.a_2.bI(2, this.pageIndex) + b.a.a.a_2.bI(3, this.totalCount) + b.a.a.a_2.bI(4, this.pageSize) + b.a.a.a_2.c(5, 8, this.itemList);
    }
    else if (method == 2)
    {
      byte[] buffer = (byte[])args[0];
      // Emptied first because case 5 appends each decoded item; reparsing without this would keep
      // the old items.
      this.itemList.clear();
      b.a.a.a.a_2 input = new b.a.a.a.a_2(buffer, this.tagHandler);
      for (int tag = input.blo(); tag > 0; tag = input.blo()) {
        if (!parseField(input, this, tag)) {
          input.blp();
        }
      }
    }
    else
    {
      if (method == 3)
      {
        b.a.a.a.a_2 input = (b.a.a.a.a_2)args[0];
        PagedListResponse obj = (PagedListResponse)args[1];
        
        int populate_tag = ((Integer)args[2]).intValue();
        switch (populate_tag)
        {
        case 1: 
          obj.errorCode = input.blg();
          break;
        case 2: 
          obj.pageIndex = input.blg();
          break;
        case 3: 
          obj.totalCount = input.blg();
          break;
        case 4: 
          obj.pageSize = input.blg();
          break;
        case 5: 
          // populate_tag is 5 in this case, so the list is fetched for tag 5, and each buffer
          // yields one DeviceInfo added in order.
          LinkedList itemListList = input.sW(populate_tag);
          for (int i = 0; i < itemListList.size(); i++)
          {
            byte[] itemListBuffer = (byte[])itemListList.get(i);
            DeviceInfo itemList = new DeviceInfo();
            b.a.a.a.a_2 itemListBufferInput = new b.a.a.a.a_2(itemListBuffer, this.tagHandler);
            boolean itemListIsContinue = true;
            while (itemListIsContinue) {
              itemListIsContinue = itemList.parseField(itemListBufferInput, itemList, itemListBufferInput.blo());
            }
            obj.itemList.add(itemList);
          }
          break;
        default:
          result = -1;
          break;
        }
      }
      else
      {
        result = -1;
      }
    }
    return result;
  }
}
