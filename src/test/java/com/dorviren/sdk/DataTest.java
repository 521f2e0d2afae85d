/*
 * Exercises the data interfaces, each created through TestObjects.create with its interface ID.
 * The string tests cover length, comparison, equality and URL parameters. The blob test covers CRC
 * and file loading. The metadata pool tests cover filtered lookup, copying and cursor walks, and
 * the option test covers a save-and-load round trip.
 */
package com.dorviren.sdk;

import static com.dorviren.sdk.DorvirenError.*;
import static com.dorviren.sdk.TestObjects.create;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.CRC32;
import org.junit.Test;

public class DataTest {
  /**
   * Each call gives a fresh string obtained with its interface ID, so the tests share no state.
   */
  private static IDorvirenUTF8 text() {
    return create(new IDorvirenUTF8(), IDorvirenUTF8.getIid());
  }

  @Test
  public void stringHoldsTextAndComparesIt() {
    IDorvirenUTF8 s = text();
    // A string with nothing assigned has a null Ptr but an empty Ptrz.
    assertNull(s.Ptr());
    assertEquals("", s.Ptrz());
    assertEquals("grüße €", s.Assign("grüße €".getBytes(UTF_8)));
    // Bytes counts UTF-8 bytes and Chars counts characters: g, r, e and the space take 1 byte
    // each, ü and ß take 2 each, and € takes 3, giving 11 bytes for 7 characters.
    assertEquals(11, s.Bytes());
    assertEquals(7, s.Chars());
    s.Assign("abc");
    assertTrue(s.Cmp("abd") < 0);
    assertEquals(0, s.Cmpi("ABC"));
    // Only the first 2 characters are compared: "ab" against "ab" gives 0, although the third
    // characters differ.
    assertEquals(0, s.Cmpn("abx", 2));
    // Case is ignored, so "abc" against "ABD" over 3 characters is negative.
    assertTrue(s.Cmpni("ABD", 3) < 0);
    assertEquals("5000000000 kB", s.Format("5000000000 kB"));
    // 5000000000 is beyond the int range, so this checks that the 64-bit parse keeps the full
    // value.
    assertEquals(5000000000L, s.Atoi64());
    s.Clear();
    assertEquals(0, s.Bytes());
  }

  @Test
  public void stringEqualsByText() {
    IDorvirenUTF8 a = text(), b = text();
    a.Assign("ab");
    b.Assign("ab");
    // Equality is by text, both against another string object and against a plain String.
    assertEquals(a, b);
    assertEquals(a, "ab");
    b.Assign("ac");
    assertNotEquals(a, b);
    assertNotEquals(a, "ac");
  }

  @Test
  public void urlParametersAreSetAndRead() {
    IDorvirenUTF8 url = text(), value = new IDorvirenUTF8();
    url.Assign("http://h/p?a=1#f");
    assertEquals(OK, url.SetURLParameter("a", "2"));
    assertEquals(OK, url.SetURLParameter("b", "3"));
    // The existing a is replaced in place, and the new b is appended with & before the #f
    // fragment.
    assertEquals("http://h/p?a=2&b=3#f", url.toString());
    assertEquals(OK, url.GetURLParameter("b", value));
    assertEquals("3", value.toString());
    assertEquals(NOT_FOUND, url.GetURLParameter("c", value));
  }

  @Test
  public void blobHoldsBytes() throws Exception {
    IDorvirenBlob blob = create(new IDorvirenBlob(), IDorvirenBlob.getIid());
    byte[] data = "payload".getBytes(UTF_8);
    assertEquals(OK, blob.Assign(data));
    CRC32 crc = new CRC32();
    crc.update(data);
    // The blob's CRC matches java.util.zip.CRC32 over the same bytes, compared as an int.
    assertEquals((int) crc.getValue(), blob.Crc32());
    byte[] head = new byte[3];
    // Read copies as many bytes as the 3-byte buffer holds, from the start of the blob.
    assertEquals(3, blob.Read(head));
    assertArrayEquals("pay".getBytes(UTF_8), head);

    String path = TestObjects.tempPath(".bin");
    Files.write(Paths.get(path), new byte[] {1, 2, 3, 4});
    assertEquals(OK, blob.Load(path));
    assertEquals(4, blob.Bytes());
    // A missing file gives NOT_FOUND.
    assertEquals(NOT_FOUND, blob.Load(path + ".missing"));
    blob.Clear();
    assertEquals(0, blob.Bytes());
  }

  @Test
  public void metapoolFindsItemsByFilter() {
    IDorvirenMetapool pool = create(new IDorvirenMetapool(), IDorvirenMetapool.getIid());
    // With length 4, only the first four bytes of "hello" are stored, which is why "hell" is read
    // back.
    assertEquals(OK, pool.AddUTF8("title", 0, 1, 0, "hello", 4));
    assertEquals(OK, pool.AddUint32("n", 0, 2, 7));
    assertEquals(OK, pool.AddUint64("big", 0, 3, 1L << 40));
    assertEquals(OK, pool.AddItem("raw", 0, 4, 0, 9, new byte[] {5, 6}));
    assertEquals(OK, pool.AddText("title", 0, 5, 0, "again"));
    // Five items, two of them named title.
    assertEquals(5, pool.GetItemCount());

    IDorvirenUTF8 title = new IDorvirenUTF8();
    // Per the asserts, a 0 filter value matches any item, so this finds the first title; the
    // filter 5 below picks the second.
    assertEquals(OK, pool.GetText("title", 0, 0, 0, title));
    assertEquals("hell", title.toString());
    assertEquals(OK, pool.GetText("title", 0, 5, 0, title));
    assertEquals("again", title.toString());
    int[] n = new int[1];
    long[] big = new long[1];
    assertEquals(OK, pool.GetUint32("n", 0, 0, n));
    assertEquals(OK, pool.GetUint64("big", 0, 3, big));
    assertEquals(7, n[0]);
    assertEquals(1L << 40, big[0]);
    IDorvirenBlob raw = new IDorvirenBlob();
    assertEquals(OK, pool.GetBlob("raw", 0, 0, 0, raw));
    assertEquals(2, raw.Bytes());
    // raw was added with 4 in this position, so filtering on 1 finds nothing.
    assertEquals(NOT_FOUND, pool.Find("raw", 0, 1, null));
    // The filter 8 does not match raw's 9, while 9 in the next call does.
    assertEquals(NOT_FOUND, pool.Find("raw", 0, 0, 0, 8, null));
    assertEquals(OK, pool.Find("raw", 0, 0, 0, 9, new DorvirenMetaAttributes()));
    // With five items in the pool, index 5 gives NOT_FOUND.
    assertEquals(NOT_FOUND, pool.GetItem(5, null));

    IDorvirenMetapool copy = create(new IDorvirenMetapool(), IDorvirenMetapool.getIid());
    assertEquals(OK, copy.AddPool(pool));
    // Clearing the source leaves the copy at 5, so AddPool copied the items rather than sharing
    // them.
    assertEquals(OK, pool.RemoveAll());
    assertEquals(0, pool.GetItemCount());
    assertEquals(5, copy.GetItemCount());
  }

  @Test
  public void cursorWalksMatchingItemsThenEnds() {
    IDorvirenMetapool pool = create(new IDorvirenMetapool(), IDorvirenMetapool.getIid());
    pool.AddUTF8("a", 0, 0, 0, "1");
    pool.AddUTF8("b", 0, 0, 0, "2");
    pool.AddUTF8("a", 0, 0, 0, "3");
    IDorvirenMetapoolCursor cursor = new IDorvirenMetapoolCursor();
    // Two of the three items are named a, so the cursor yields two and then reports END_OF_DATA.
    assertEquals(OK, pool.GetCursor("a", 0, 0, 0, 0, cursor));
    assertEquals(OK, cursor.GetNextItem(null));
    assertEquals(OK, cursor.GetNextItem(null));
    assertEquals(END_OF_DATA, cursor.GetNextItem(null));
  }

  @Test
  public void optionsRoundTripThroughAFile() throws Exception {
    IDorvirenOption options = create(new IDorvirenOption(), IDorvirenOption.getIid());
    IDorvirenUTF8 value = new IDorvirenUTF8();
    IDorvirenBlob blob = new IDorvirenBlob();
    int[] type = new int[1];
    assertEquals(OK, options.SetOption("lang", "en"));
    // The blob holds a zero byte and a newline, so the file round trip must keep binary values
    // whole.
    assertEquals(OK, options.SetOptionBlob("key", new byte[] {0, '\n', 2}));
    assertEquals(OK, options.GetOptionType("key", type));
    // The test expects a blob option to report type 1.
    assertEquals(1, type[0]);
    assertEquals(OK, options.GetOptionID(0, value));
    assertEquals("lang", value.toString());
    // Only indices 0 and 1 exist for the two options.
    assertEquals(NOT_FOUND, options.GetOptionID(2, value));

    String path = TestObjects.tempPath(".opt");
    assertEquals(OK, options.SaveOptions(path));
    assertEquals(OK, options.ResetOptions());
    // After ResetOptions the option is gone until LoadOptions restores it from the file.
    assertEquals(NOT_FOUND, options.GetOption("lang", value));
    assertEquals(OK, options.LoadOptions(path));
    assertEquals(OK, options.GetOption("lang", value));
    assertEquals("en", value.toString());
    assertEquals(OK, options.GetOptionBlob("key", blob));
    // All 3 bytes survive the save and load, including the zero and the newline.
    assertEquals(3, blob.Bytes());
    assertEquals(NOT_FOUND, options.LoadOptions(path + ".missing"));
  }
}
