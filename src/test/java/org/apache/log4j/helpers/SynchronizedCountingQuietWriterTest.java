/*
 * Checks that the writer's count tracks characters written: concurrent writes from two threads, a
 * set count that later writes add to, and a failed write that is reported as a write failure and
 * not counted.
 */
package org.apache.log4j.helpers;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.apache.log4j.spi.ErrorCode;
import org.junit.Test;

public class SynchronizedCountingQuietWriterTest {

  @Test
  public void countsWritesFromTwoThreads() throws Exception {
    StringWriter text = new StringWriter();
    SynchronizedCountingQuietWriter w = new SynchronizedCountingQuietWriter(text, null);
    Runnable job = () -> { for (int i = 0; i < 100000; i++) w.write("ab"); };
    Thread t = new Thread(job);
    t.start();
    job.run();
    t.join();
    // Two threads times 100000 writes of two characters gives 400000; a lost update between
    // threads would leave the count short.
    assertEquals(400000, w.getCount());
    assertEquals(400000, text.toString().length());
  }

  @Test
  public void laterWritesAddToSetCount() {
    SynchronizedCountingQuietWriter w = new SynchronizedCountingQuietWriter(new StringWriter(), null);
    w.setCount(5);
    w.write("de");
    assertEquals(7, w.getCount());
  }

  @Test
  public void failedWriteIsReportedAndNotCounted() {
    StringBuilder seen = new StringBuilder();
    // An unconnected PipedWriter fails on write, so only the handler records anything.
    SynchronizedCountingQuietWriter w = new SynchronizedCountingQuietWriter(new PipedWriter(),
        (message, e, code) -> seen.append(message).append(code == ErrorCode.WRITE_FAILURE && e != null));
    w.write("abc");
    assertEquals("Failed to write [abc].true", seen.toString());
    assertEquals(0, w.getCount());
  }
}
