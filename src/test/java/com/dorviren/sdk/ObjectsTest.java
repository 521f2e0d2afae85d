/*
 * Covers the base wrapper contract: bindings made through QueryInterface, what Release returns,
 * and calls made after detaching. It also checks the generated video structs' field accessors and
 * how unknown integers map to DorvirenError.
 */
package com.dorviren.sdk;

import static com.dorviren.sdk.DorvirenError.*;
import static com.dorviren.sdk.TestObjects.create;
import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectsTest {
  @Test
  public void objectIsCreatedBoundTwiceAndReleased() {
    IDorvirenBlob blob = create(new IDorvirenBlob(), IDorvirenBlob.getIid());
    IDorvirenUnknown second = new IDorvirenUnknown();
    assertEquals(OK, blob.QueryInterface(second, IDorvirenUnknown.getIid()));
    // Release returns 1 while second still holds the object; the blob wrapper is then detached.
    assertEquals(1, blob.Release());
    assertFalse(blob.IsAttachedToNative());
    assertEquals(NOT_ATTACHED, blob.Assign(new byte[1]));
    // Releasing an already detached wrapper returns 0; second's own Release then also returns 0.
    assertEquals(0, blob.Release());
    assertEquals(0, second.Release());
  }

  @Test
  public void queryInterfaceFollowsDerivation() {
    IDorvirenConfig config = create(new IDorvirenConfig(), IDorvirenConfig.getIid());
    IDorvirenOption option = new IDorvirenOption();
    // A config can be queried as an option, but a plain option cannot be queried as a config, and
    // a config cannot be queried as a UTF8 string.
    assertEquals(OK, config.QueryInterface(option, IDorvirenOption.getIid()));
    IDorvirenOption plain = create(new IDorvirenOption(), IDorvirenOption.getIid());
    assertEquals(NO_INTERFACE, plain.QueryInterface(new IDorvirenConfig(), IDorvirenConfig.getIid()));
    assertEquals(NO_INTERFACE, config.QueryInterface(new IDorvirenUTF8(), IDorvirenUTF8.getIid()));
    assertEquals(OK, option.SetOption("k", "v"));
    // The key set through the option binding is deleted through the config, because both wrap one
    // native object.
    assertEquals(OK, config.DeletePrsEntry("k"));
  }

  @Test
  public void callsAfterReleasePassZero() {
    IDorvirenConfig config = create(new IDorvirenConfig(), IDorvirenConfig.getIid());
    config.Release();
    assertEquals(NOT_ATTACHED, config.SetPluginDirectory("/"));
    assertEquals(NOT_ATTACHED, config.SetOption("k", "v"));
    IDorvirenUTF8 text = create(new IDorvirenUTF8(), IDorvirenUTF8.getIid());
    text.Assign("x");
    text.Release();
    // A released string wrapper yields null from Ptrz and does not equal a freshly attached one.
    assertNull(text.Ptrz());
    assertFalse(text.equals(create(new IDorvirenUTF8(), IDorvirenUTF8.getIid())));
  }

  @Test
  public void videoStructsHoldTheirFields() {
    DorvirenVideoPropertiesFlags flags = new DorvirenVideoPropertiesFlags();
    flags.setStats_layer((byte) 1);
    flags.setRelative_source((byte) 2);
    flags.setDisable_cropping((byte) 3);
    flags.setDisable_overscan((byte) 4);
    flags.setAuto_target((byte) 5);
    flags.setDisable_upscaling((byte) 6);
    flags.setReserved(new byte[] {7, 8, 9});
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, new byte[] {flags.getStats_layer(),
        flags.getRelative_source(), flags.getDisable_cropping(), flags.getDisable_overscan(),
        flags.getAuto_target(), flags.getDisable_upscaling()});
    // Reserved is ten bytes: the three given fill its start and the rest stay zero.
    assertArrayEquals(new byte[] {7, 8, 9, 0, 0, 0, 0, 0, 0, 0}, flags.getReserved());
    flags.delete();
    // After delete the getter reads 0.
    assertEquals(0, flags.getStats_layer());

    DorvirenVideoQualityInfo quality = new DorvirenVideoQualityInfo();
    assertEquals(0, quality.getDecoded_samples() + quality.getDropped_samples() + quality.getLate_samples());
    assertEquals(0, quality.getCrc32_payload() | quality.getCrc32_attributes());
  }

  @Test
  public void unknownCodeIsFail() {
    assertEquals(CANCELLED, DorvirenError.fromInt(-8));
    // -8 maps to CANCELLED, while a code with no match, such as 42, falls back to FAIL.
    assertEquals(FAIL, DorvirenError.fromInt(42));
  }
}
