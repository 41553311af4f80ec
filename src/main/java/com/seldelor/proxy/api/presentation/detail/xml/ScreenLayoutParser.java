/*
 * Parses screen-layout XML into Layout objects, grouped by layout name and then sub-name, and
 * keeps one parsed instance per Locale in a size-limited static cache. The init, cache, eviction
 * and plugin-refresh flow matches the screen-content parser: init methods record a file or
 * resource source, init(InputStream, Locale) parses and caches, getInstance reloads on a miss, and
 * refreshPlugins clears everything after the configured interval. Lookups add a fallback chain:
 * getMapEntry tries the exact key, then the model-object interfaces of the class named by the key,
 * then the entry stored under a null key. getLayout applies that chain first to the layout name
 * and then to the sub-name.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Dependency;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.NoOpLog;

public class ScreenLayoutParser {
   private static final Logger logger = LogFactory.getLogger(ScreenLayoutParser.class);
   /**
    * Set only after a parse finishes without throwing, so construct fills an instance at most
    * once.
    */
   private boolean hasBeenInit = false;
   /**
    * Layout name to (sub-name to Layout); a null sub-name key holds the default layout that
    * getMapEntry falls back to.
    */
   private Map<String, Map<String, Layout>> layoutMap = new HashMap<String, Map<String, Layout>>(5);

   private static int maxCacheSize_ = Props.getDetailsCacheSize();
   /**
    * Access-ordered, so iteration runs from least to most recently used, which eviction and the
    * keyless fallback in getInstance(Locale) rely on.
    */
   private static Map<Locale, ScreenLayoutParser> instanceCache_ = Collections.synchronizedMap(new LinkedHashMap<Locale,ScreenLayoutParser>(maxCacheSize_,0.75f, true));
   /**
    * srcFile_ and srcResource_/srcClass_ are kept exclusive by the init variants, and
    * getInstance(Locale) reloads from whichever is set.
    */
   private static File srcFile_;
   /**
    * The file as passed to init(File); refreshPlugins copies it back into srcFile_.
    */
   private static File externalSrcFile_;
   private static String srcResource_;
   private static Class<?> srcClass_;
   private static boolean pluginsInit = false;
   private static long lastAccessMs = 0L;
   /**
    * Zero or negative disables refreshPlugins.
    */
   private static long intervalSeconds = Props.getPluginsRefreshIntervalSeconds();
   
   private ScreenLayoutParser(){
   }

   /**
    * Replaces the map rather than emptying it; instances already returned keep their layouts.
    */
   public static void clearCache() {
       instanceCache_    = Collections.synchronizedMap(new LinkedHashMap<Locale,ScreenLayoutParser>(maxCacheSize_,0.75f, true));
   }

   /**
   * Use the specified File as the src for parsing.
   */
  public static synchronized void init(File file) throws Exception {
         // Clears the cache and runs the plugin layout setup on the first call before this file is
         // recorded and parsed.
         doPlugins();
      externalSrcFile_ = file;
       // May switch to the "plugin" variant of the file; see Util.getBaseName.
       file = Util.getBaseName(file);
       init(file,LocaleCoordinator.getCurrentLocale());
  }

  /**
   * Use the specified File as the src for parsing.
   */
  public static synchronized void init(File file, boolean doingPlugins) throws Exception {
      // Skips doPlugins and leaves externalSrcFile_ unchanged; the flag is not read.
      file = Util.getBaseName(file);
      init(file,LocaleCoordinator.getCurrentLocale());
  }

  /**
   * Use the specified File as the src for parsing.
   */
  public static synchronized void init(File file, Locale locale) throws Exception {
      // Recorded before the cache check, so a cache hit still changes the reload source for later
      // misses.
      srcFile_ = file;
      srcResource_ = null;srcClass_ = null;

      logger.debug("ScreenLayoutParser:Initializing with File: "+file+","+locale);
      if (instanceCache_.get(locale)!=null) return;

      // LocaleUtils resolves the localized file for this locale from the base path.
      file = LocaleUtils.getLocalizedFile(file.getPath(),locale);
      logger.debug("ScreenLayoutParser:Loading File: "+file.getName());

      FileInputStream fis=null;
      try {
         fis = new FileInputStream(file);
         init(fis,locale);
      }
      finally {
         // Close errors are dropped so a parse exception is the one that propagates.
         try { if (fis!=null) fis.close(); } catch (Exception ignore) {}
      }
  }

  /**
   * Use the specified resource string as the src for parsing.
   * The specified class is used to load the resource.
   */
  public static synchronized void initWithResource(String resource,Class<?> cls) throws Exception {
      resource = Util.getBaseName(resource);
      initWithResource(resource,LocaleCoordinator.getCurrentLocale(),cls);
  }

  /**
   * Use the specified resource string as the src for parsing.
   * The specified class is used to load the resource.
   */
  public static synchronized void initWithResource(String resource,Locale locale,Class<?> cls) throws Exception {
      // Records the resource as source and drops any recorded file.
      srcResource_ = resource;srcClass_ = cls;srcFile_ = null;
      logger.debug("ScreenLayoutParser:Initializing with Resource: "+resource+","+locale);
      if (instanceCache_.get(locale)!=null) return;

      URL url = LocaleUtils.getLocalizedResource(resource,locale,srcClass_);
      logger.debug("ScreenLayoutParser:Loading Resource: "+url);

      InputStream is = url.openStream();
      init(is,locale);
      is.close();
  }

  /**
   * Use the specified inputstream as the src for parsing. Use the default Locale.
   */
  public static synchronized void init(InputStream is) throws Exception {
      init(is,LocaleCoordinator.getCurrentLocale());
  }

  /**
   * Use the specified inputstream as the src for parsing. Use the specified locale.
   */
  public static synchronized void init(InputStream is,Locale locale) throws Exception {
      ScreenLayoutParser sp = instanceCache_.get(locale);
      if (sp!=null) return;

      // create and add a new one
      Iterator<ScreenLayoutParser> i = instanceCache_.values().iterator();
      while (i.hasNext() && instanceCache_.size() >= maxCacheSize_) instanceCache_.values().remove(i.next());

      // The loop above has removed least recently used entries until there is room; with a limit
      // of 3 and 3 locales cached, the eldest is removed.
      sp = new ScreenLayoutParser();
      // A parse failure throws here before put, so nothing is cached for the locale.
      sp.construct(is);
      instanceCache_.put(locale,sp);
  }

    /**
     * Returns the instance using the current default Locale.
     */
    public static synchronized ScreenLayoutParser getInstance() {
        try {
            // Errors from the refresh are only logged at debug level, so a lookup still happens.
            refreshPlugins();
        }
        catch (Exception ex) {
            logger.debug("Failed to refresh plugins for screen layouts", ex);
        }
        return getInstance(LocaleCoordinator.getCurrentLocale());
    }
   
    /**
     * Returns the instance using the current default Locale.
     */
    public static synchronized ScreenLayoutParser getInstance(boolean doingPlugins) throws Exception {
        // Skips refreshPlugins; the flag is not read.
        return getInstance(LocaleCoordinator.getCurrentLocale());
    }


  /**
   * Returns the instance using the specified Locale.
   */
  public static synchronized ScreenLayoutParser getInstance(Locale locale) {
      logger.debug("ScreenLayoutParser:getInstance (Locale="+locale+")");
      ScreenLayoutParser sp = instanceCache_.get(locale);
      if (sp!=null) return sp;

    try {
      // For a file source this reloads via init(File), which uses the current locale, then loads
      // the requested one.
      if (srcFile_!=null) {
          // init(File) also runs doPlugins and overwrites externalSrcFile_ with the current source
          // before loading the current locale.
          init(srcFile_);
          init(srcFile_,locale);
      }
      else if (srcResource_!=null) {
          initWithResource(srcResource_,locale,srcClass_);
      }
      else {
         // Without a recorded source, returns the least recently used cached parser, which belongs
         // to another locale, or null when nothing is cached.
         Iterator<Locale> i = (Iterator<Locale>) instanceCache_.keySet().iterator();
         if (i.hasNext()) return (ScreenLayoutParser) instanceCache_.get(i.next());
      }
    }
    catch (Exception ex) {
       // Exceptions are printed, not rethrown, so the result below may be null.
       ex.printStackTrace();
    }

    return (ScreenLayoutParser) instanceCache_.get(locale);
  }

   
   /**
    * Does its setup once until refreshPlugins resets pluginsInit, clearing the cache before the
    * plugin layouts are initialized.
    */
   public synchronized static void doPlugins() throws Exception {
    if (pluginsInit == false) {
        pluginsInit = true;
        clearCache();
       com.seldelor.proxy.api.presentation.detail.xml.PluginLayout pluginLayout = new com.seldelor.proxy.api.presentation.detail.xml.PluginLayout();
       pluginLayout.init();
    }
   }
    
    /**
     * Interval 120 s: the first call stores the time, later calls within 120 s do nothing, and the
     * first call after that clears the cache, re-arms doPlugins and restarts the clock.
     */
    public synchronized static void refreshPlugins() throws Exception {
        if (intervalSeconds>0) {
            long nowAccessMs = System.currentTimeMillis();
            long intervalMs = intervalSeconds * 1000;
            long diffMs = nowAccessMs - lastAccessMs;
            if (lastAccessMs != 0 && (diffMs > intervalMs)) {
                logger.debug("Refreshing screen layouts");
                pluginsInit = false;
                // The unmapped file goes back into srcFile_, so the next reload redoes plugin name
                // mapping.
                srcFile_ = externalSrcFile_;
                clearCache();
            }
            // Counted from the first access or the last refresh, so steady traffic still triggers a
            // refresh once the interval has passed.
            if (lastAccessMs == 0 || diffMs > intervalMs) lastAccessMs = System.currentTimeMillis();
        }
    }


  /**
   * Each call uses its own SAX parser and Digester; parsing fills layoutMap through addLayout.
   */
  private void construct(InputStream is) throws Exception {
    if (hasBeenInit) return;

      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Turning both features off keeps the parser from fetching entities outside the document.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser parser = factory.newSAXParser();
      Digester digester = new Digester(parser);

      /* if we don't set the logger, the parser prints the log messages to the system out */
      digester.setLogger(new NoOpLog());

      // This instance sits at the bottom of the stack, so a layout element with no enclosing rule
      // object reaches addLayout here.
      digester.push(this);
      addRules(digester);

      digester.parse(is);

    hasBeenInit =true;
  }

  /**
   * Layouts sharing a name are grouped, and a repeated sub-name silently replaces the earlier
   * Layout instead of failing.
   */
  public void addLayout(Layout layout) {

    String layoutName    = layout.getName();
    Map<String, Layout> subLayoutMap = layoutMap.get(layoutName);
    if(null == subLayoutMap) {
        subLayoutMap = new HashMap<String, Layout>(1);
        layoutMap.put(layoutName, subLayoutMap);
    }
    subLayoutMap.put(layout.getSubName(), layout);
  }
  
  /**
   * Resolves key in three steps. First comes an exact match. Next, if key names a loadable class,
   * the map is checked under each of its model-object interfaces in order, stopping at the first
   * hit. Last comes the null-key default. For a key a.FooImpl with no entry, where the interfaces
   * are a.Foo and then a.Base, it tries a.Foo, then a.Base, then null. A key that names no class
   * skips straight to the default.
   */
  public Object getMapEntry(Map<String, Map<String, Layout>> map, String key) {
        
        Object entry = map.get(key); // usual case
        if (null == entry) {
            // keep trying for which MO this entry applies to
            logger.info(ProxyApiLocalizedMessages.getFormattedString("ScreenLayoutParser.I.0", new Object[] {key}));
            try {
                if (null != key) {
                    Class<?> cls = Class.forName(key);
                    if (null != cls) {
                        // get interface class
                        List interfaces = getOrderedModelObjectInterfaces(cls);

                        if (null != interfaces) {
                            Iterator it = interfaces.iterator();
                            while (it.hasNext()) {
                                Class inte = (Class) it.next();
                                String intename = inte.getName();
                                logger.info(ProxyApiLocalizedMessages.getFormattedString("ScreenLayoutParser.I.1", new Object[] {intename}));
                                entry = map.get(intename);
                                if (null != entry) {
                                    logger.info(ProxyApiLocalizedMessages.getString("ScreenLayoutParser.I.2"));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            catch (ClassNotFoundException cnfe) {
                // just ignore
            }
        }
        if (null == entry) {
            // Reached also for a null key, whose lookup above already missed.
            entry = map.get(null); // default entry
        }

        return entry;
    }


  /**
   * The first lookup yields the sub-layout map of the layout name or of an interface of the class
   * it names, and the second picks the sub-name within it with the same fallbacks; null if either
   * step finds nothing.
   */
  public Layout getLayout(String layoutName, String subLayoutName){
    Layout layout = null;
    Map<String, Map<String, Layout>> subLayoutMap = (Map<String, Map<String, Layout>>) getMapEntry(layoutMap, layoutName);

    if (null != subLayoutMap) {
        layout = (Layout) getMapEntry(subLayoutMap, subLayoutName);
    }

    return layout;
  }

  public Layout getLayout(String layoutName){
      // null sublayout name selects the default layout for the object
      return getLayout(layoutName, null);
  }

  public Set<String> getAllLayouts() {
    return layoutMap.keySet();
  }

  public Set<String> getAllSubLayouts(String layoutName) {
    // Exact match only; the interface and default fallbacks of getLayout are not applied here.
    Map<String, Layout> subLayoutMap = layoutMap.get(layoutName);
    if (null != subLayoutMap) {
        return subLayoutMap.keySet();
    }

    // Unknown names get a new empty set rather than null.
    return new HashSet<String>();
  }


  /**
   * Tabs, tab data and dependencies are passed to the add method of the object created for their
   * enclosing element, and layouts to addLayout.
   */
  private void addRules(Digester digester) {
      addRule(digester, LAYOUT, ADD_LAYOUT, LAYOUT_CLASS);
    addRule(digester, TAB, ADD_TAB, TAB_CLASS);
    addRule(digester, TAB_DATA, ADD_TAB_DATA, TAB_DATA_CLASS);
    addRule(digester, DEPENDENCY, ADD_DEPENDENCY, DEPENDENCY_CLASS);
  }

  /**
   * Creates the class instance at element start, copies the element's attributes onto bean
   * properties, then passes it to methodName on the object beneath it when the element ends.
   */
  private static void addRule(Digester digester, String xmlPath, String methodName, String className) {
      digester.addObjectCreate(xmlPath, className);
      digester.addSetProperties(xmlPath);
      digester.addSetNext(xmlPath, methodName, className);
  }
  
  /**
   * Returns null when InterfaceIntrospector finds no model-object interface; otherwise that
   * interface comes first, followed by its super-interfaces in depth-first order.
   */
  public static ArrayList getOrderedModelObjectInterfaces(Class cls) {
        ArrayList all = new ArrayList();

        Class implCls = InterfaceIntrospector.getModelObjectInterface(cls);
        if (implCls == null)
            return null;
        all.add(implCls);
        all.addAll(getOrderedBaseInterfaces(implCls));

        return all;
    }

  /**
   * Depth-first preorder: each direct interface is followed by its own ancestors before the next
   * sibling, and an interface reached along two paths is listed twice, which lookup tolerates
   * because it stops at the first match.
   */
  public static ArrayList getOrderedBaseInterfaces(Class cls) {
      ArrayList all = new ArrayList();
      Class[] interfaces = cls.getInterfaces();
      for (int i=0; i<interfaces.length; i++) {
          all.add(interfaces[i]);
          all.addAll(getOrderedBaseInterfaces(interfaces[i]));
      }
      return all;
  }
  private static final String LAYOUT = "*/layout";
  private static final String TAB = "*/tab";
  private static final String TAB_DATA = "*/tabdata";
  private static final String DEPENDENCY = "*/dependency";
  private static final String TAB_CLASS = Tab.class.getName();
  private static final String DEPENDENCY_CLASS = Dependency.class.getName();
  private static final String TAB_DATA_CLASS = TabData.class.getName();
  private static final String LAYOUT_CLASS = Layout.class.getName();

  private static final String ADD_TAB = "addTab";
  private static final String ADD_TAB_DATA = "addTabData";
  private static final String ADD_DEPENDENCY = "addDependency";
  private static final String ADD_LAYOUT = "addLayout";
}
