/*
 * The start command's entry (stubs/host/run.sh): starts the app through Host under Robolectric, then
 * reads a person's actions, one a line, from standard input (or the file named by -Dhost.input):
 *   tap <id>            tap a view, drawer item or menu item by its id name
 *   type <id> <text>    type text into a view
 *   back                press back
 *   allow | deny        answer the permission request in front
 *   wait                wait until the app is idle (requests answered, looper drained)
 *   show                print the screen: what is in front, its visible texts and ids, the last toast
 *   png <file>          save a PNG of the screen
 * Each action but show and png prints the screen after it.
 */
package stubs.host;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

  @Test public void run() throws Exception {
    Host host = new Host().launch();
    System.out.print(host.screen());
    String input = System.getProperty("host.input", "-");
    BufferedReader in = new BufferedReader(input.equals("-")
        ? new InputStreamReader(System.in) : new FileReader(input));
    for (String line; (line = in.readLine()) != null; ) {
      String[] w = line.trim().split("\\s+", 3);
      if (w[0].isEmpty() || w[0].startsWith("#")) {
        continue;
      }
      System.out.println("> " + line.trim());
      try {
        switch (w[0]) {
          case "tap": host.tap(w[1]); break;
          case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
          case "back": host.back(); break;
          case "allow": host.permissions(true); break;
          case "deny": host.permissions(false); break;
          case "wait": host.idle(); break;
          case "show": break;
          case "png": host.png(w[1]); System.out.println("saved " + w[1]); continue;
          default: System.out.println("unknown action"); continue;
        }
      } catch (RuntimeException e) {
        System.out.println("! " + e);
      }
      System.out.print(host.screen());
    }
    host.server.stop();
  }
}
