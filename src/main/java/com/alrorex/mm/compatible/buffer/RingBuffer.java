/*
 * Fixed-size circular byte queue: allocate sizes the backing array, write appends at writePos and
 * read removes from readPos, both wrapping at capacity. Equal positions mean empty, so write never
 * lets writePos land on readPos, and at most capacity minus one bytes are held. Methods return 0
 * on success and -1 on refusal, never moving part of a request.
 */
package com.alrorex.mm.compatible.buffer;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class RingBuffer
{
  private int capacity = 0;
  private int available = 0;
  private byte[] buffer = null;
  private int readPos = 0;
  private int writePos = 0;
  private boolean threadSafe = false;
  private Lock lock = null;

  /**
   * Returns -1 for a non-positive size, leaving the buffer unchanged; the lock is created only
   * when threadSafe is already set.
   */
  public final int allocate(int size)
  {
    int result = -1;
    if (size > 0)
    {
      this.buffer = new byte[size];
      if (this.buffer != null)
      {
        result = 0;
        this.capacity = size;
        if (this.threadSafe)
          this.lock = new ReentrantLock();
      }
    }
    return result;
  }

  /**
   * Drops the array and zeroes all positions; the threadSafe flag and lock are kept.
   */
  public final int reset()
  {
    this.capacity = 0;
    this.available = 0;
    this.readPos = 0;
    this.writePos = 0;
    this.buffer = null;
    return 0;
  }

  public final int getCapacity()
  {
    return this.capacity;
  }

  public final int getAvailable()
  {
    if (this.threadSafe)
      this.lock.lock();
    int result;
    if (this.readPos == this.writePos)
    {
      if (this.threadSafe)
        this.lock.unlock();
      result = 0;
    }
    else
    {
      // Adds capacity when the write position has wrapped: capacity 8, readPos 6, writePos 1 gives
      // 1 + 8 - 6 = 3 bytes.
      if (this.readPos < this.writePos)
        this.available = (this.writePos - this.readPos);
      else if (this.readPos > this.writePos)
        this.available = (this.writePos + this.capacity - this.readPos);
      if (this.threadSafe)
        this.lock.unlock();
      result = this.available;
    }
    return result;
  }

  public final int write(byte[] data, int length)
  {
    int result = -1;
    if (length > 0)
    {
      if (this.threadSafe)
        this.lock.lock();
      // free space left in the buffer
      int free;
      if (this.readPos == this.writePos)
      {
        free = this.capacity;
      }
      else if ((this.writePos + 1) % this.capacity == this.readPos)
      {
        free = 0;
      }
      else
      {
        if (this.readPos < this.writePos)
          this.available = (this.writePos - this.readPos);
        else if (this.readPos > this.writePos)
          this.available = (this.writePos + this.capacity - this.readPos);
        free = this.capacity - this.available;
      }
      if (this.threadSafe)
        this.lock.unlock();
      // The second test reserves one slot: with capacity 8 and both positions 0, free is 8, but an
      // 8-byte write would end on readPos and is refused, so 7 is the largest.
      if ((length <= free) && ((this.writePos + length) % this.capacity != this.readPos))
      {
        if (this.threadSafe)
          this.lock.lock();
        // Splits the copy at the array end, e.g. capacity 8, readPos 2, writePos 6, length 3: 2
        // bytes go to 6..7, 1 byte to 0, and writePos becomes 1.
        if ((this.readPos <= this.writePos) && (length > this.capacity - this.writePos))
        {
          System.arraycopy(data, 0, this.buffer, this.writePos, this.capacity - this.writePos);
          System.arraycopy(data, this.capacity - this.writePos, this.buffer, 0, length - (this.capacity - this.writePos));
          this.writePos = (length - (this.capacity - this.writePos));
          this.writePos %= this.capacity;
        }
        else
        {
          System.arraycopy(data, 0, this.buffer, this.writePos, length);
          this.writePos = ((this.writePos + length) % this.capacity);
        }
        if (this.threadSafe)
          this.lock.unlock();
        result = 0;
      }
    }
    return result;
  }

  public final int read(byte[] out, int length)
  {
    int result = -1;
    // Only whole requests are served; asking for more than getAvailable reports returns -1 without
    // consuming anything.
    if ((length > 0) && (length <= getAvailable()) && (out != null) && (this.readPos != this.writePos))
    {
      if (this.threadSafe)
        this.lock.lock();
      if (this.readPos < this.writePos)
      {
        System.arraycopy(this.buffer, this.readPos, out, 0, length);
        this.readPos += length;
      }
      else if (length <= this.capacity - this.readPos)
      {
        System.arraycopy(this.buffer, this.readPos, out, 0, length);
        this.readPos = ((this.readPos + length) % this.capacity);
      }
      else
      {
        // Stored data wraps past the array end, so the tail from readPos is copied first, then the
        // rest from index 0, leaving readPos just after it.
        System.arraycopy(this.buffer, this.readPos, out, 0, this.capacity - this.readPos);
        System.arraycopy(this.buffer, 0, out, this.capacity - this.readPos, length - (this.capacity - this.readPos));
        this.readPos = (length - (this.capacity - this.readPos));
      }
      if (this.threadSafe)
        this.lock.unlock();
      result = 0;
    }
    return result;
  }
}
