/*
 * Exercises logging, file, data-port and event-queue interfaces through their return codes. The
 * log tests check level filtering, read order, draining and cancellation, plus zone and context
 * values. The file test writes and reads at offsets, truncates, cancels and closes. The data-port
 * and queue tests check that data written or posted comes back, and that reads end, time out or
 * cancel as expected.
 */
package com.dorviren.sdk;

import static com.dorviren.sdk.DorvirenError.*;
import static com.dorviren.sdk.TestObjects.create;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class IoTest {
  @Test
  public void logLinesAreReadInOrderAboveTheLevel() {
    IDorvirenLog log = create(new IDorvirenLog(), IDorvirenLog.getIid());
    IDorvirenLogger logger = create(new IDorvirenLogger(), IDorvirenLogger.getIid());
    IDorvirenLogConfig logConfig = create(new IDorvirenLogConfig(), IDorvirenLogConfig.getIid());
    IDorvirenUTF8 line = new IDorvirenUTF8();
    // Drains lines that earlier tests left, so the reads below see only this test's messages.
    while (log.Read(line) == OK) {
      // Lines that other tests logged.
    }
    // With level 4, the message at 3 is dropped and the messages at 4, 5 and 6 are read back in
    // the order they were logged.
    assertEquals(OK, log.SetLogLevel(4));
    assertEquals(OK, logger.Message(3, "below"));
    assertEquals(OK, logger.Message(4, "hello"));
    assertEquals(OK, logConfig.LogMessage(5, "net", "up"));
    assertEquals(OK, logger.Message(6, 9, "decoder", "video.c", "open"));
    assertEquals(OK, log.Read(line));
    assertEquals("hello", line.toString());
    assertEquals(OK, log.Read(line));
    // A message logged with a name comes back as "name: text".
    assertEquals("net: up", line.toString());
    assertEquals(OK, log.Read(line));
    assertTrue(line.toString().matches("decoder.*video\\.c.*open"));
    // Once drained, Read reports END_OF_DATA; after ReadCancel it reports CANCELLED instead.
    assertEquals(END_OF_DATA, log.Read(line));
    assertEquals(OK, log.ReadCancel());
    assertEquals(CANCELLED, log.Read(line));
  }

  @Test
  public void logConfigKeepsZoneAndContext() {
    IDorvirenLogConfig logConfig = create(new IDorvirenLogConfig(), IDorvirenLogConfig.getIid());
    IDorvirenUTF8 value = new IDorvirenUTF8();
    int[] zone = new int[1];
    assertEquals(OK, logConfig.SetZoneID(3));
    assertEquals(OK, logConfig.GetZoneID(zone));
    assertEquals(3, zone[0]);
    assertEquals(OK, logConfig.SetMDC("user", "ann"));
    assertEquals(OK, logConfig.GetMDC("user", value));
    assertEquals("ann", value.toString());
    // A key that was never set gives NOT_FOUND.
    assertEquals(NOT_FOUND, logConfig.GetMDC("session", value));
  }

  @Test
  public void appenderWritesLinesOfItsLevelWhileOpen() throws Exception {
    IDorvirenConfig config = create(new IDorvirenConfig(), IDorvirenConfig.getIid());
    IDorvirenLogAppender appender = create(new IDorvirenLogAppender(), IDorvirenLogAppender.getIid());
    IDorvirenLogger logger = create(new IDorvirenLogger(), IDorvirenLogger.getIid());
    String path = TestObjects.tempPath(".log");
    // The global level is 0, so the appender's own level 5 does the filtering: the message at 4 is
    // not written, the one at 6 is, and nothing is written after Close.
    assertEquals(OK, config.SetLogLevel(0));
    assertEquals(OK, appender.Open(0, path));
    assertEquals(OK, appender.SetLevel(5));
    logger.Message(4, "quiet");
    logger.Message(6, "loud");
    assertEquals(OK, appender.Close());
    logger.Message(6, "closed");
    // Only "loud" reaches the file, one line each.
    assertEquals("loud\n", new String(Files.readAllBytes(Paths.get(path)), UTF_8));
  }

  @Test
  public void fileMovesBytesAtOffsets() throws Exception {
    IDorvirenFile file = create(new IDorvirenFile(), IDorvirenFile.getIid());
    String path = TestObjects.tempPath(".txt");
    assertEquals(OK, file.Reconnect("file://" + path));
    assertEquals("text/plain", file.GetContentType());
    // bytes is an in-out count: it gives the number of bytes to move and receives the number
    // moved.
    int[] bytes = {3};
    // Writing before Open fails.
    assertEquals(FAIL, file.Write("abc".getBytes(UTF_8), 3, bytes));
    assertEquals(OK, file.Open());
    // Writes "abc", the first 3 bytes, at offset 3, so the size becomes 6 with bytes 0 to 2 left
    // zero.
    assertEquals(OK, file.Write("abcdef".getBytes(UTF_8), 3, bytes));
    assertEquals(3, bytes[0]);
    assertEquals(6, file.GetSize());
    byte[] read = new byte[4];
    bytes[0] = 4;
    assertEquals(OK, file.Read(read, 2, bytes));
    // Reading 4 bytes from offset 2 gives byte 2, which is still 0, then the a, b and c written at
    // 3 to 5.
    assertArrayEquals(new byte[] {0, 'a', 'b', 'c'}, read);
    assertEquals(OK, file.SetSize(4));
    assertEquals(4, file.GetSize());

    assertEquals(OK, file.Cancel());
    // After Cancel, reads give CANCELLED until Enable.
    assertEquals(CANCELLED, file.Read(read, 0, bytes));
    assertEquals(OK, file.Enable());
    assertEquals(OK, file.Flush());
    assertEquals(OK, file.Close());
    // After Close, reads fail, but the URL is still reported.
    assertEquals(FAIL, file.Read(read, 0, bytes));
    assertEquals("file://" + path, file.GetURL());
  }

  @Test
  public void dataPortReadsWhatWasWritten() throws Exception {
    IDorvirenDataPort port = create(new IDorvirenDataPort(), IDorvirenDataPort.getIid());
    assertEquals(OK, port.Open(TestObjects.tempPath(".dat"), "application/octet-stream"));
    int[] bytes = {5};
    // The count 5 limits the write to "hello", not the whole "hello world".
    assertEquals(OK, port.Write("hello world".getBytes(UTF_8), bytes));
    byte[] read = new byte[8];
    bytes[0] = 8;
    assertEquals(OK, port.Read(read, bytes));
    // Asking for 8 bytes returns the 5 that were written, and bytes[0] is set to 5.
    assertEquals("hello", new String(read, 0, bytes[0], UTF_8));
    assertEquals(OK, port.Read(read, bytes));
    // A further read returns 0 bytes with OK rather than an error code.
    assertEquals(0, bytes[0]);
    assertEquals(OK, port.Close());
    // Writing after Close fails.
    assertEquals(FAIL, port.Write(read, bytes));
  }

  @Test
  public void eventQueueHandsBackPostedEvents() {
    IDorvirenEventQueue queue = create(new IDorvirenEventQueue(), IDorvirenEventQueue.getIid());
    DorvirenEvent event = new DorvirenEvent();
    // An empty queue gives TIMEOUT after the 10 wait.
    assertEquals(TIMEOUT, queue.Read(event, 10));
    assertEquals(OK, queue.Post(event));
    assertEquals(OK, queue.Post(event));
    // Of the two posted events, one is read here; the other stays queued.
    assertEquals(OK, queue.Read(event, 10));
    assertEquals(OK, queue.ReadCancel());
    // After ReadCancel the read gives CANCELLED even though an event is waiting, until ReadEnable.
    assertEquals(CANCELLED, queue.Read(event, 10));
    assertEquals(OK, queue.ReadEnable());
    assertEquals(OK, queue.RemoveAll());
    // RemoveAll dropped the second posted event, so the queue is empty and the read times out.
    assertEquals(TIMEOUT, queue.Read(event, 10));
  }
}
