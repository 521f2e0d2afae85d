/*
 * Checks the media-side wrappers one at a time, each created through TestObjects.create. Most
 * tests compare only the returned DorvirenError codes and the values handed back through
 * out-parameters. Several confirm that a call which works before Release reports NOT_ATTACHED
 * after it. The muxer and bitmap tests also check what ends up in a file or blob.
 */
package com.dorviren.sdk;

import static com.dorviren.sdk.DorvirenError.*;
import static com.dorviren.sdk.TestObjects.create;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class MediaTest {
  @Test
  public void mediaSourceOpensExistingFiles() throws Exception {
    IDorvirenVFS vfs = create(new IDorvirenVFS(), IDorvirenVFS.getIid());
    String path = TestObjects.tempPath(".mp4");
    IDorvirenMetapool watch = new IDorvirenMetapool();
    IDorvirenUTF8 url = new IDorvirenUTF8();
    // Asking for a stream before anything is opened fails.
    assertEquals(FAIL, vfs.GetAudioStream(0, null));
    // A path that does not exist is NOT_FOUND; the existing temp file then opens.
    assertEquals(NOT_FOUND, vfs.Open(path + ".missing", 0, null, watch));
    assertEquals(OK, vfs.Open(path, 0, null, watch));
    // Open records the opened path in the watch pool under url, so it reads back as the same
    // string.
    assertEquals(OK, watch.GetText("url", 0, 0, 0, url));
    assertEquals(path, url.toString());
    assertEquals(OK, vfs.GetMediaInfo(new DorvirenMediaInfo()));
    assertEquals(OK, vfs.Close());
    // After Close, title info is no longer available, so the call fails.
    assertEquals(FAIL, vfs.GetTitleInfo(0, null));
    assertEquals(INVALID_ARGUMENT, vfs.OpenSource(null, 0, null, null));
  }

  @Test
  public void muxerAppendsSamplesToItsFile() throws Exception {
    IDorvirenMuxer muxer = create(new IDorvirenMuxer(), IDorvirenMuxer.getIid());
    IDorvirenFile out = create(new IDorvirenFile(), IDorvirenFile.getIid());
    String path = TestObjects.tempPath(".mkv");
    // Points the file wrapper at the temp path that the muxer's output is later read from; its
    // return code is not checked.
    out.Reconnect(path);
    // The two-argument Initialize with a null output is rejected; the four-argument form with the
    // file succeeds.
    assertEquals(INVALID_ARGUMENT, muxer.Initialize(0, null));
    assertEquals(OK, muxer.Initialize(0, out, null, "out"));
    int[] track = new int[1];
    assertEquals(OK, muxer.AddTrack(null, track));
    assertEquals(OK, muxer.AddTrack(null, track));
    // Track ids are written into track[0]: the second AddTrack yields 2, so ids start at 1 and a
    // third track does not exist.
    assertEquals(2, track[0]);
    assertEquals(OK, muxer.DeliverSample(new byte[] {1, 2}, 1, null));
    assertEquals(OK, muxer.DeliverSample(new byte[] {3}, 2, null));
    // Track 3 was never added, so delivering to it is NOT_FOUND and its byte stays out of the
    // file.
    assertEquals(NOT_FOUND, muxer.DeliverSample(new byte[] {4}, 3, null));
    assertEquals(OK, muxer.Finalize());
    // The file holds just the delivered payloads back to back in delivery order: {1, 2} from track
    // 1, then {3} from track 2.
    assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(path)));
  }

  @Test
  public void copierNeedsATarget() {
    IDorvirenTrackCopier copier = create(new IDorvirenTrackCopier(), IDorvirenTrackCopier.getIid());
    // Enabling fails until a target is set; a null track target is rejected.
    assertEquals(FAIL, copier.EnableCopier());
    assertEquals(INVALID_ARGUMENT, copier.SetCopierTrackTarget(1, null));
    assertEquals(OK, copier.SetCopierTarget("backup", 1, 0));
    assertEquals(OK, copier.EnableCopier());
  }

  @Test
  public void selectorReachesNativeUntilRelease() {
    IDorvirenTrackSelector selector = create(new IDorvirenTrackSelector(), IDorvirenTrackSelector.getIid());
    assertEquals(OK, selector.Select(new DorvirenSelectParams()));
    selector.Release();
    // After Release the wrapper no longer reaches native code, so the call reports NOT_ATTACHED.
    assertEquals(NOT_ATTACHED, selector.SelectChild(0, null));
  }

  @Test
  public void painterReachesNativeUntilRelease() {
    IDorvirenPainter painter = create(new IDorvirenPainter(), IDorvirenPainter.getIid());
    assertEquals(OK, painter.Paint(0, new DorvirenRect()));
    painter.Release();
    assertEquals(NOT_ATTACHED, painter.Paint(0, null));
  }

  @Test
  public void liveStreamNeedsMetadataAndReachesNativeUntilRelease() {
    IDorvirenLiveStream stream = create(new IDorvirenLiveStream(), IDorvirenLiveStream.getIid());
    assertEquals(OK, stream.Write(new byte[4]));
    // Metadata is required: a null write is rejected while the stream is still attached.
    assertEquals(INVALID_ARGUMENT, stream.WriteMetadata(null));
    stream.Release();
    assertEquals(NOT_ATTACHED, stream.Flush());
  }

  @Test
  public void windowPostsEventsToItsQueue() {
    IDorvirenWindow window = create(new IDorvirenWindow(), IDorvirenWindow.getIid());
    IDorvirenEventQueue queue = create(new IDorvirenEventQueue(), IDorvirenEventQueue.getIid());
    DorvirenEvent event = new DorvirenEvent();
    IDorvirenUTF8 name = new IDorvirenUTF8();
    assertEquals(OK, window.SetEventQueue(queue));
    assertEquals(OK, window.SetEventSourceID(7));
    assertEquals(OK, window.SetFullscreen(1));
    assertEquals(OK, window.SetWindowPos(new DorvirenRect()));
    // From the four window calls, exactly two events are queued. A third read with a zero timeout
    // finds the queue empty and returns TIMEOUT.
    assertEquals(OK, queue.Read(event, 0));
    assertEquals(OK, queue.Read(event, 0));
    assertEquals(TIMEOUT, queue.Read(event, 0));
    assertEquals(3, window.GetCaps());
    assertEquals(OK, window.GetWindowDeviceName(name));
    // The device name includes the event source id 7 set above.
    assertTrue(name.toString().contains("7"));
  }

  @Test
  public void bitmapSavesItsImage() {
    IDorvirenWindow window = create(new IDorvirenWindow(), IDorvirenWindow.getIid());
    IDorvirenWindowBitmap bitmap = new IDorvirenWindowBitmap();
    IDorvirenBlob image = new IDorvirenBlob();
    // The bitmap wrapper is made by the window, not by create, and saving copies its three
    // assigned bytes into image.
    assertEquals(OK, window.InitBitmap(bitmap));
    assertEquals(OK, bitmap.AssignImage(new byte[] {9, 8, 7}));
    assertEquals(OK, bitmap.SaveImage(image, null));
    assertEquals(3, image.Bytes());
  }

  @Test
  public void overlayIsABitmap() {
    IDorvirenWindow window = create(new IDorvirenWindow(), IDorvirenWindow.getIid());
    IDorvirenWindowOverlay overlay = new IDorvirenWindowOverlay();
    assertEquals(OK, window.InitOverlay(16, 8, overlay));
    assertEquals(OK, overlay.SetVisible(1));
    assertEquals(OK, overlay.AssignImage(new byte[2]));
    IDorvirenWindowBitmap bitmap = new IDorvirenWindowBitmap();
    // A second binding as a bitmap; it keeps working after the overlay wrapper is released.
    assertEquals(OK, overlay.QueryInterface(bitmap, IDorvirenWindowBitmap.getIid()));
    overlay.Release();
    assertEquals(NOT_ATTACHED, overlay.Sync());
    assertEquals(OK, bitmap.Premultiply());
  }

  @Test
  public void codecChecksTheSize() {
    IDorvirenAudioCodec codec = create(new IDorvirenAudioCodec(), IDorvirenAudioCodec.getIid());
    // The stated size 5 exceeds the 4-byte buffer and is rejected; a matching size 4 is accepted.
    assertEquals(INVALID_ARGUMENT, codec.Write(new byte[4], 5, 1));
    assertEquals(OK, codec.Write(new byte[4], 4, 1));
  }

  @Test
  public void audiobookKeepsItsSpeed() {
    IDorvirenAudiobookPlayer player = create(new IDorvirenAudiobookPlayer(), IDorvirenAudiobookPlayer.getIid());
    int[] speed = new int[1];
    assertEquals(OK, player.SetAudiobookSpeed(150));
    assertEquals(OK, player.GetAudiobookSpeed(speed));
    assertEquals(150, speed[0]);
  }

  @Test
  public void controlPointConnectsAndCancels() {
    IDorvirenControlPoint point = create(new IDorvirenControlPoint(), IDorvirenControlPoint.getIid());
    // The renderer type is 0 before connecting and 3, the value passed to ConnectTo, after it.
    assertEquals(0, point.GetRendererType());
    assertEquals(INVALID_ARGUMENT, point.ConnectTo(null, 0));
    assertEquals(OK, point.ConnectTo("renderer", 3));
    assertEquals(3, point.GetRendererType());
    assertEquals(1, point.GetRendererCaps());
    IDorvirenPlaylist playlist = new IDorvirenPlaylist();
    assertEquals(OK, point.GetPlaylist(playlist));
    assertTrue(playlist.IsAttachedToNative());
    assertEquals(OK, point.QueryInterface(new IDorvirenPlayer(), IDorvirenPlayer.getIid()));
    // After Cancel, ConnectTo reports CANCELLED until Enable is called.
    assertEquals(OK, point.Cancel());
    assertEquals(CANCELLED, point.ConnectTo("renderer", 3));
    assertEquals(OK, point.Enable());
    assertEquals(OK, point.IsPlayable(1));
  }
}
