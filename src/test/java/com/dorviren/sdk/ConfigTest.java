/*
 * Checks the config interface under Robolectric, which supplies an application asset manager. It
 * covers default folder names, the plugin directory and option entries.
 */
package com.dorviren.sdk;

import static com.dorviren.sdk.DorvirenError.*;
import static com.dorviren.sdk.TestObjects.create;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
  @Test
  public void configKeepsAssetsFoldersAndEntries() throws Exception {
    IDorvirenConfig config = create(new IDorvirenConfig(), IDorvirenConfig.getIid());
    assertEquals(OK, config.SetAssetManager(RuntimeEnvironment.getApplication().getAssets()));
    // A null asset manager given to the native setter is rejected with INVALID_ARGUMENT.
    assertEquals(INVALID_ARGUMENT, config.native_SetAssetManager(null));

    IDorvirenUTF8 local = new IDorvirenUTF8(), shared = new IDorvirenUTF8();
    assertEquals(OK, config.GetDefaultFolders("player", local, shared));
    assertTrue(local.toString().endsWith("/.player"));
    assertTrue(shared.toString().endsWith("/player"));

    String file = TestObjects.tempPath(".tmp");
    assertEquals(OK, config.SetPluginDirectory(new java.io.File(file).getParent()));
    // The temp file's parent directory is accepted, but the file path itself gives NOT_FOUND.
    assertEquals(NOT_FOUND, config.SetPluginDirectory(file));

    assertEquals(OK, config.SetOption("entry", "1"));
    assertEquals(OK, config.DeletePrsEntry("entry"));
    // A second delete of the same entry finds nothing to remove.
    assertEquals(NOT_FOUND, config.DeletePrsEntry("entry"));
  }
}
