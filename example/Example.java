/*
 * Runs the SDK through one round trip. It obtains a metadata pool, a text string and an option set
 * from one IDorvirenUnknown by QueryInterface. It then stores and reads back a title and a
 * duration, adds a URL parameter, sets and reads an option, and prints each result. Every SDK call
 * passes through check, so the first non-OK code ends the run.
 */
import com.dorviren.sdk.DorvirenError;
import com.dorviren.sdk.IDorvirenMetapool;
import com.dorviren.sdk.IDorvirenOption;
import com.dorviren.sdk.IDorvirenUTF8;
import com.dorviren.sdk.IDorvirenUnknown;

/** Creates a metadata pool, a string and an option set, fills them and reads them back. */
public class Example {
  public static void main(String[] args) {
    // These are empty wrappers; they can be used only after QueryInterface has filled them with
    // the matching interface.
    IDorvirenUnknown factory = new IDorvirenUnknown();
    IDorvirenMetapool pool = new IDorvirenMetapool();
    IDorvirenUTF8 text = new IDorvirenUTF8();
    IDorvirenOption options = new IDorvirenOption();
    check(factory.QueryInterface(pool, IDorvirenMetapool.getIid()));
    check(factory.QueryInterface(text, IDorvirenUTF8.getIid()));
    check(factory.QueryInterface(options, IDorvirenOption.getIid()));

    check(pool.AddUTF8("title", 0, 0, 0, "Blue in Green"));
    check(pool.AddUint64("duration", 0, 0, 337000L));
    IDorvirenUTF8 title = new IDorvirenUTF8();
    long[] duration = new long[1];
    check(pool.GetText("title", 0, 0, 0, title));
    check(pool.GetUint64("duration", 0, 0, duration));
    // duration is a one-slot array because GetUint64 writes its result into the caller's array.
    System.out.println("pool: " + pool.GetItemCount() + " items, title " + title + ", duration " + duration[0] + " ms");

    text.Assign("http://example.invalid/play?track=1");
    check(text.SetURLParameter("volume", "80"));
    System.out.println("string: " + text + " (" + text.Chars() + " characters)");

    check(options.SetOption("language", "en"));
    IDorvirenUTF8 language = new IDorvirenUTF8();
    check(options.GetOption("language", language));
    System.out.println("option language: " + language);

    // Every wrapper obtained in main is released here, once each.
    for (IDorvirenUnknown o : new IDorvirenUnknown[] {title, language, pool, text, options}) {
      o.Release();
    }
  }

  /**
   * Turns any code other than DorvirenError.OK into an IllegalStateException that carries the
   * code's name.
   */
  private static void check(DorvirenError result) {
    if (result != DorvirenError.OK) {
      throw new IllegalStateException(result.toString());
    }
  }
}
