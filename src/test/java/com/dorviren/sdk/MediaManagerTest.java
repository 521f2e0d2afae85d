/*
 * Exercises an IDorvirenMM object against a small library rebuilt before each test, browsing it by
 * display-name paths and editing or removing nodes by numeric id. Results arrive in one shared
 * metapool, out, which each browse or search call refills. text() reads a named string from out
 * into one shared buffer. Callback lambdas append to calls, so a test can assert both the order of
 * events and that stopped or released callbacks stay silent.
 */
package com.dorviren.sdk;

import static com.dorviren.sdk.DorvirenError.*;
import static com.dorviren.sdk.TestObjects.create;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class MediaManagerTest {
  /**
   * Built from the display names given in addLibrary, not from the /media file-system paths passed
   * alongside them.
   */
  private static final String FILE = "/Media/Music/Jazz/Blue.mp3";
  private final IDorvirenMM mm = create(new IDorvirenMM(), IDorvirenMM.getIid());
  private final IDorvirenMetapool out = new IDorvirenMetapool();
  private final IDorvirenUTF8 text = new IDorvirenUTF8();
  private final List<String> calls = new ArrayList<>();

  /** Nodes 1 to 4: a group, a volume in it, a folder and a virtual file. */
  @Before
  public void addLibrary() {
    IDorvirenMetapool tags = create(new IDorvirenMetapool(), IDorvirenMetapool.getIid());
    tags.AddUTF8("artist", 0, 0, 0, "Miles");
    // Each Add call takes its parent's id first (0, then 1, 2 and 3), so the group, volume, folder
    // and file get ids 1 to 4 in that order.
    assertEquals(OK, mm.AddVolumeGroup(0, "/media", "Media", null, null));
    assertEquals(OK, mm.AddIndexedVolume(1, "/media/music", "Music", "music.db", null, null));
    assertEquals(OK, mm.AddVirtualFolder(2, "Jazz", null));
    assertEquals(OK, mm.AddVirtualFile(3, "Blue.mp3", tags, null));
  }

  /**
   * Fails the test unless out holds text under this name; the value passes through the shared text
   * buffer, which the next call into text overwrites.
   */
  private String text(String name) {
    assertEquals(OK, out.GetText(name, 0, 0, 0, text));
    return text.toString();
  }

  @Test
  public void libraryIsServedBrowsedAndSearched() throws Exception {
    String server = TestObjects.tempPath(".db");
    assertEquals(OK, mm.CreateServer(server));
    assertEquals(OK, mm.GetServerURL(text));
    assertEquals("file://" + server, text.toString());
    assertEquals(NOT_FOUND, mm.ConnectToServer(server + ".missing"));
    assertEquals(OK, mm.SetOption(2, "scan", "daily"));
    assertEquals(OK, mm.GetOption(2, "scan", text));
    assertEquals("daily", text.toString());
    // Options are kept per node: scan was set only on node 2, so node 1 reports NOT_FOUND.
    assertEquals(NOT_FOUND, mm.GetOption(1, "scan", text));

    assertEquals(OK, mm.BrowseDirectChildren("/Media", out));
    assertEquals("Music", text("name"));
    assertEquals(OK, mm.BrowseMetadata(FILE, out));
    assertEquals("Miles", text("artist"));
    assertEquals(OK, mm.GetHierarchyNodes("/Media/Music/Jazz", out));
    assertEquals(3, out.GetItemCount());
    assertEquals("Media", text("name"));
    assertEquals(OK, mm.GetParentNodes("/Media/Music/Jazz", out));
    assertEquals(2, out.GetItemCount());
    // Of the node names Media, Music, Jazz and Blue.mp3, only Music and Blue.mp3 contain a u,
    // matching the two expected hits.
    assertEquals(OK, mm.Search("/Media", "u", null, out));
    assertEquals(2, out.GetItemCount());

    assertEquals(OK, mm.SetCachedRevision("cover", 2, "/tmp/cover.jpg"));
    assertEquals(OK, mm.GetCachedRevision("cover", 2, text));
    assertEquals("/tmp/cover.jpg", text.toString());
    assertEquals(NOT_FOUND, mm.GetCachedRevision("cover", 1, text));
  }

  @Test
  public void nodesAreEditedMountedAndRemovedById() {
    IDorvirenMetapool rename = create(new IDorvirenMetapool(), IDorvirenMetapool.getIid());
    rename.AddUTF8("name", 0, 0, 0, "Green.mp3");
    // Node 4 is the file, so renaming it changes its browse path, as the next line checks.
    assertEquals(OK, mm.EditNode(4, rename));
    assertEquals(OK, mm.BrowseMetadata("/Media/Music/Jazz/Green.mp3", out));
    assertEquals(OK, mm.MountVolume(2));
    assertEquals(OK, mm.PauseVolumeIndexer(2, 1));
    assertEquals(NOT_FOUND, mm.MountVolume(3));
    assertEquals(NOT_FOUND, mm.EditNode(9, null));
    // Removing the folder takes its path out of browsing, so Jazz can no longer be listed.
    assertEquals(OK, mm.RemoveNode(3));
    assertEquals(NOT_FOUND, mm.BrowseDirectChildren("/Media/Music/Jazz", out));
    // After Cancel, ReindexVolume reports CANCELLED until Enable is called, which is why the final
    // ReindexVolumes comes after Enable.
    assertEquals(OK, mm.Cancel());
    assertEquals(CANCELLED, mm.ReindexVolume(2));
    assertEquals(OK, mm.Enable());
    assertEquals(OK, mm.ReindexVolumes("/Media", "/media/*", "Mu*"));
  }

  @Test
  public void callbacksAnswerEventsAndHandlers() {
    assertEquals(OK, mm.StartVolumeEvents((flags, volumes, status) -> {
      calls.add("volume " + flags + " " + volumes.length);
      return OK;
    }));
    assertEquals(OK, mm.StartNodeEvents(null, 2, null, (volume, events, name, status) -> {
      calls.add("node " + volume + " " + name);
      return OK;
    }));
    assertEquals(OK, mm.StartIndexingEvents(2, (volume, results, status) -> {
      calls.add("indexing " + volume);
      return OK;
    }));
    assertEquals(OK, mm.MountVolumes(null, "/media/*", null));
    assertEquals(OK, mm.AddVirtualFolder(2, "Bop", null));
    assertEquals(OK, mm.ReindexVolume(2));
    // The expected order is one volume event from MountVolumes and one node event from adding Bop
    // under node 2. ReindexVolume then gives a volume event followed by an indexing event.
    assertEquals(List.of("volume 1 1", "node 2 Bop", "volume 3 1", "indexing 2"), calls);

    // Search returns the handler's own code, so this NOT_FOUND reaches the caller on the next
    // line.
    assertEquals(OK, mm.RegisterQueryHandler("/q", (id, constraint, query, results) -> {
      results.Assign(new byte[(int) query + 1]);
      return NOT_FOUND;
    }));
    assertEquals(NOT_FOUND, mm.Search("/q", "abc", null, out));
    assertEquals(OK, mm.RegisterMetadataHandler("/m", (id, constraint, results) -> {
      return results.AddUTF8("source", 0, 0, 0, id);
    }));
    assertEquals(OK, mm.BrowseMetadata("/m", out));
    assertEquals("/m", text("source"));
    assertEquals(OK, mm.CreateVirtualFileServer((name, url, file) -> {
      url.Assign("http://host/" + name);
      return OK;
    }));
    assertEquals(OK, mm.BrowseMetadata(FILE, out));
    assertEquals("http://host/Blue.mp3", text("url"));
  }

  @Test
  public void stoppedCallbacksAndReleasedOnesAreNotCalled() throws Exception {
    // ArrayList.add always returns true, so any call would both return OK and leave a mark in
    // calls.
    assertEquals(OK, mm.StartVolumeEvents((flags, volumes, status) -> calls.add("volume") ? OK : FAIL));
    assertEquals(OK, mm.RegisterQueryHandler("/q", (id, c, q, results) -> calls.add("query") ? OK : FAIL));
    assertEquals(OK, mm.StopVolumeEvents());
    assertEquals(OK, mm.UnregisterQueryHandler("/q"));
    assertEquals(NOT_FOUND, mm.StopNodeEvents(2));
    assertEquals(OK, mm.MountVolume(2));
    assertEquals(NOT_FOUND, mm.Search("/q", "x", null, out));
    assertTrue(calls.isEmpty());

    assertEquals(OK, mm.StartVolumeEvents((flags, volumes, status) -> calls.add("volume") ? OK : FAIL));
    IDorvirenMM other = new IDorvirenMM();
    // other is a second binding of the same native object, so it keeps working after mm is
    // released.
    assertEquals(OK, mm.QueryInterface(other, IDorvirenMM.getIid()));
    java.lang.reflect.Field helper = IDorvirenMM.class.getDeclaredField("volumeEventCallbackHelperCPtr");
    helper.setAccessible(true);
    assertNotEquals(0L, helper.get(mm));
    mm.Release();
    assertEquals(0L, helper.get(mm));
    // Mounting through other does not reach the callback started through mm, so releasing mm
    // detached it.
    assertEquals(OK, other.MountVolume(2));
    assertTrue(calls.isEmpty());
  }
}
