package com.dorviren.sdk;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

/** Creates native objects as an application does, through QueryInterface on a detached object. */
final class TestObjects {
  static <T extends IDorvirenUnknown> T create(T wrapper, long iid) {
    assertEquals(DorvirenError.OK, new IDorvirenUnknown().QueryInterface(wrapper, iid));
    return wrapper;
  }

  static String tempPath(String suffix) throws IOException {
    File f = File.createTempFile("dorviren", suffix);
    f.deleteOnExit();
    return f.getPath();
  }
}
