package com.seldelor.gui.newclient;

/**
 * The resource bundle of the client's menu actions: (type, key, constructor) triples such as
 * {"s", "exit.name", "Exit"} read by BaseAppAction.initActionForKey. The actions take their
 * names from the localized messages, so the bundle holds no entries of its own.
 */
class AppBundle extends AppMainBundle {

  private static AppBundle instance = null;

  private static final String[][] CONTENTS = new String[0][];

  private AppBundle() {
  }

  public static synchronized AppBundle getInstance() {
    if (instance == null) {
      instance = new AppBundle();
    }
    return instance;
  }

  protected String[][] getContents() {
    return CONTENTS;
  }
}
