// Stands in for the applet host (a browser's plug-in or appletviewer), which JDK 17 no longer has:
// it gives ThreadEA10_10 a code base and an AppletContext that loads images, calls init() and
// start() and shows the applet in a Frame. Run after the build from the project's root:
//   java -cp target/classes examples/AppletHost.java

import DE.fenterix.length.threadEA10_10.ThreadEA10_10;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URL;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) {
    // target/classes/, the folder that holds externalLib/pictures/
    final URL codeBase = ThreadEA10_10.class.getResource("/");
    final AppletContext context = (AppletContext) proxy(AppletContext.class, (p, m, a) ->
        m.getName().equals("getImage") ? Toolkit.getDefaultToolkit().getImage((URL) a[0])
                                       : nothing(m));
    AppletStub stub = (AppletStub) proxy(AppletStub.class, (p, m, a) ->
        m.getName().equals("getCodeBase") ? codeBase
      : m.getName().equals("getAppletContext") ? context
      : nothing(m));

    ThreadEA10_10 applet = new ThreadEA10_10();
    applet.setStub(stub);
    applet.init();
    applet.start();

    Frame frame = new Frame("ThreadEA10_10");
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.add(applet);
    frame.setSize(1010, 610);
    frame.setVisible(true);
  }

  // every other member does nothing and answers null or false
  static Object nothing(java.lang.reflect.Method m) {
    return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
  }

  static Object proxy(Class<?> type, InvocationHandler handler) {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
  }
}
