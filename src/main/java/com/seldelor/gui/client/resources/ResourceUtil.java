package com.seldelor.gui.client.resources;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Labels of the Swing clients, kept in several bundles of this package chosen by index: 0 the
 * general labels (dialog buttons, titles), 1 the main window labels (GuiMain.getString),
 * 2 discovery, 3 analytics, 4 the topology component editors.
 */
public class ResourceUtil {

  public static final int GENERAL = 0;

  public static final int MAIN = 1;

  public static final int DISCOVERY = 2;

  public static final int ANALYTICS = 3;

  public static final int TOPOLOGY = 4;

  private static final String[] BUNDLE_NAMES = {
      "com.seldelor.gui.client.resources.GeneralResources",
      "com.seldelor.gui.client.resources.MainResources",
      "com.seldelor.gui.client.resources.DiscoveryResources",
      "com.seldelor.gui.client.resources.AnalyticsResources",
      "com.seldelor.gui.client.resources.TopologyResources" };

  private static Logger logger = LogFactory.getSimpleLogger("ResourceUtil");

  private static ResourceUtil instance = null;

  private ResourceBundle[] bundles = new ResourceBundle[BUNDLE_NAMES.length];

  private ResourceUtil() {
    Locale locale = Locale.getDefault();
    for (int i = 0; i < BUNDLE_NAMES.length; i++) {
      try {
        bundles[i] = ResourceBundle.getBundle(BUNDLE_NAMES[i], locale);
      } catch (MissingResourceException e) {
        // A bundle without any key in use is not shipped; its lookups return the key.
        logger.debug("No resource bundle " + BUNDLE_NAMES[i]);
      }
    }
  }

  public static synchronized ResourceUtil getSharedInstance() {
    if (instance == null) {
      instance = new ResourceUtil();
    }
    return instance;
  }

  /**
   * The label of the key in the bundle of the index; the key itself when the bundle or the key
   * is missing.
   */
  public String getString(String key, int bundle) {
    if (bundle < 0 || bundle >= bundles.length || bundles[bundle] == null) {
      return key;
    }
    try {
      return bundles[bundle].getString(key);
    } catch (MissingResourceException e) {
      logger.debug("Missing resource " + key + " in " + BUNDLE_NAMES[bundle]);
      return key;
    }
  }
}
