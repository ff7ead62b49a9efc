// Does a web page's part for GalileoSunspotsApplet, as a browser's Java plug-in would: a frame that
// holds the applet, the page's parameters from the arguments (name=value), init() and start(), and
// stop() and destroy() when the frame closes.
// Run: java -cp target/classes examples/AppletPage.java [locale=es] [MoodleURL=...]

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;

import users.Eg.ahmed.GalileoSunspots_pkg.GalileoSunspots;
import users.Eg.ahmed.GalileoSunspots_pkg.GalileoSunspotsApplet;

@SuppressWarnings("removal")
public class AppletPage {
  public static void main(String[] args) {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    URL codeBase = GalileoSunspotsApplet.class.getProtectionDomain().getCodeSource().getLocation();
    GalileoSunspotsApplet applet = new GalileoSunspotsApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Sunspots applet");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.setSize(GalileoSunspots._getEjsAppletDimension());
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
