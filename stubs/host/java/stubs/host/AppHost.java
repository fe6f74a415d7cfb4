/*
 * The start command's entry (stubs/host/run.sh): starts the app through Host under Robolectric, then
 * reads a person's actions, one a line, from standard input (or the file named by -Dhost.input):
 *   tap <id>            tap a view, drawer item or menu item by its id name
 *   tap <x>,<y>         tap the point (a button without id or text shows as "Button @x,y")
 *   type <id> <text>    type text into a view
 *   choose <id> <text>  pick a suggestion of an auto-complete field (a state, a city), or the row
 *                       showing this text in a list (e.g. choose bottom_sheet_gridview Take a photo)
 *   camera | gallery    the camera / gallery app answers the photo request the app sent out
 *   back                press back
 *   offline | online    take the network away or give it back
 *   sms <from> <text>   an SMS arrives (e.g. the code the server's log shows as [sms])
 *   location <lat>,<lng>  the device's location providers get this fix
 *   push <k>=<v> ...    a push message with this data arrives (e.g. push notify_type=VideoAdded
 *                       topic_id=3 topic_name=Rivers message=New video)
 *   notification        tap the newest notification the app posted
 *   notification <id>   press a button the newest notification shows (e.g. notification btnPause)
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi") // a phone's screen density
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
          case "choose": host.choose(w[1], w.length > 2 ? w[2] : ""); break;
          case "back": host.back(); break;
          case "offline": case "online": host.network(w[0].equals("online")); break;
          case "sms": host.sms(w[1], w.length > 2 ? w[2] : ""); break;
          case "location": host.location(Double.parseDouble(w[1].split(",")[0]), Double.parseDouble(w[1].split(",")[1])); break;
          case "push": host.push(line.trim().substring(4).trim().split("\\s*=\\s*|\\s+(?=[\\w.]+\\s*=)")); break;
          case "notification": if (w.length > 1) host.openNotification(w[1]); else host.openNotification(); break;
          case "camera": host.camera(); break;
          case "gallery": host.gallery(); break;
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
