package com.seldelor.gui.client;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * What the window tests share: they start a screen the way its main does, wait for its window on
 * the X display, find its components in the window tree and act on them on the event thread.
 * Abstract and without tests of its own: the tests use its static methods.
 */
public abstract class WindowTest {

  private static final long WAIT_MS = 20000;

  private WindowTest() {
  }

  /**
   * Runs a class's main in a thread of its own, as the java command would: a main that shows a
   * modal dialog only returns when the dialog closes.
   */
  public static void startMain(final Class<?> mainClass) {
    Thread thread = new Thread(new Runnable() {
      public void run() {
        try {
          Method main = mainClass.getMethod("main", String[].class);
          main.invoke(null, (Object) new String[0]);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, mainClass.getSimpleName() + ".main");
    thread.setDaemon(true);
    thread.start();
  }

  /** Runs the task on the event thread and returns its result. */
  public static <T> T onEdt(Callable<T> task) throws Exception {
    FutureTask<T> future = new FutureTask<T>(task);
    SwingUtilities.invokeLater(future);
    return future.get();
  }

  /** Clicks a button later on the event thread: a button that opens a modal dialog blocks it. */
  public static void click(final AbstractButton button) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        button.doClick();
      }
    });
  }

  /** Waits for a showing window of the given class (or a subclass) and returns it. */
  public static <W extends Window> W waitForWindow(final Class<W> type) throws Exception {
    long end = System.currentTimeMillis() + WAIT_MS;
    while (System.currentTimeMillis() < end) {
      W window = onEdt(new Callable<W>() {
        public W call() {
          for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
              return type.cast(w);
            }
          }
          return null;
        }
      });
      if (window != null) {
        return window;
      }
      Thread.sleep(100);
    }
    fail("no " + type.getName() + " showing");
    return null;
  }

  /** Waits for a showing window that holds a component of the given class and returns that. */
  public static <C extends Component> C waitForComponent(final Class<C> type) throws Exception {
    long end = System.currentTimeMillis() + WAIT_MS;
    while (System.currentTimeMillis() < end) {
      C found = onEdt(new Callable<C>() {
        public C call() {
          for (Window w : Window.getWindows()) {
            if (w.isShowing()) {
              List<C> list = findAll(w, type);
              if (!list.isEmpty()) {
                return list.get(0);
              }
            }
          }
          return null;
        }
      });
      if (found != null) {
        return found;
      }
      Thread.sleep(100);
    }
    fail("no " + type.getName() + " showing");
    return null;
  }

  /** The components of the given class under a container, in the order of the tree. */
  public static <C extends Component> List<C> findAll(Component root, Class<C> type) {
    List<C> list = new ArrayList<C>();
    collect(root, type, list);
    return list;
  }

  private static <C extends Component> void collect(Component c, Class<C> type, List<C> list) {
    if (type.isInstance(c)) {
      list.add(type.cast(c));
    }
    if (c instanceof Container) {
      for (Component child : ((Container) c).getComponents()) {
        collect(child, type, list);
      }
    }
  }

  /** The button with the given text under a container. */
  public static AbstractButton findButton(Component root, String text) {
    for (AbstractButton b : findAll(root, AbstractButton.class)) {
      if (text.equals(b.getText())) {
        return b;
      }
    }
    fail("no button " + text);
    return null;
  }

  /** Disposes every window, so that the next test starts from none. */
  public static void disposeAll() throws Exception {
    onEdt(new Callable<Void>() {
      public Void call() {
        for (Window w : Window.getWindows()) {
          // A window the client is still building (its builder pumps events, this task among
          // them) has no graphics configuration yet, and disposing it throws.
          if (w.getGraphicsConfiguration() != null) {
            w.dispose();
          }
        }
        return null;
      }
    });
  }
}
