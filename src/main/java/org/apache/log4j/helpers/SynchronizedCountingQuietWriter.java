package org.apache.log4j.helpers;

import java.io.IOException;
import java.io.Writer;

import org.apache.log4j.spi.ErrorCode;
import org.apache.log4j.spi.ErrorHandler;

/**
* Extends QuietWriter by counting the number of characters written.
* Synchronizes using super.lock.
*
*/
public class SynchronizedCountingQuietWriter extends QuietWriter {

  /**
   * Guarded by super.lock; read and set only while holding it.
   */
  private long charCount;

  /**
   * Constructor.
   */
  public SynchronizedCountingQuietWriter(Writer writer, ErrorHandler eh) {
    super(writer, eh);
  }

  /**
   * Writes the string and adds its length to the character count.
   * Write failures are reported to the error handler.
   */
  public void write(String string) {
    try {
      // The write and the count share one lock, so getCount never sees text that was written but
      // not yet counted.
      synchronized(super.lock) {
        out.write(string);
        // Added only after the write returns, so a failed write leaves the count unchanged.
        charCount += string.length();
      }
    } catch(IOException e) {
      errorHandler.error("Failed to write ["+string+"].", e, ErrorCode.WRITE_FAILURE);
    }
  }

  /**
     Returns the number of characters written so far.
  */
  public long getCount() {
    synchronized(super.lock) {
      return charCount;
    }
  }

  /**
     Sets the character count to the given value.
  */
  public void setCount(long count) {
    synchronized(super.lock) {
      charCount = count;
    }
  }
}
