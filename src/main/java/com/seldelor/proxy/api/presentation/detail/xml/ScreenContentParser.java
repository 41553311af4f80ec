/*
 * Parses screen-content XML into TableContent objects and keeps one parsed instance per Locale in
 * a size-limited static cache. An init method records the source, either a file or a classpath
 * resource. The file and resource variants resolve a localized copy through LocaleUtils and pass
 * it to init(InputStream, Locale). That method evicts least recently used entries, builds a new
 * instance and fills it with Digester rules. getInstance reads the cache and, on a miss, reloads
 * from the recorded source for the requested locale, while the no-argument getInstance first lets
 * refreshPlugins clear the cache and re-arm doPlugins once the configured interval has passed.
 */
package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Action;
import com.seldelor.proxy.api.presentation.detail.data.Field;
import com.seldelor.proxy.api.presentation.detail.data.Link;
import com.seldelor.proxy.api.presentation.detail.data.LinkElem;
import com.seldelor.proxy.api.presentation.detail.data.Nested;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;

public class ScreenContentParser {
   /**
    * Set only after a parse finishes without throwing, so construct fills an instance at most
    * once.
    */
   private boolean hasBeenInit = false;
   /**
    * Keyed by TableContent name and filled by addTableContent while the XML is parsed.
    */
   private Map<String, TableContent> contentList = new HashMap<String,TableContent>(5);
   private static final Logger logger = LogFactory.getLogger("ScreenContentParser");

   /**
    * Read once when the class loads and used as the eviction limit for the per-locale cache.
    */
   private static int maxCacheSize_ = Props.getDetailsCacheSize();
   /**
    * Access order (the true flag) makes iteration run from least to most recently used, which both
    * the eviction loop in init(InputStream, Locale) and the fallback in getInstance(Locale) rely
    * on.
    */
   private static Map<Locale,ScreenContentParser> instanceCache_      = 
                         Collections.synchronizedMap(new LinkedHashMap<Locale,ScreenContentParser>(maxCacheSize_,0.75f, true));

   /**
    * srcFile_ and srcResource_/srcClass_ are kept exclusive: each init variant sets one and nulls
    * the other, and getInstance(Locale) reloads from whichever is set.
    */
   private static File srcFile_;
   /**
    * The file exactly as passed to init(File), before plugin name mapping; refreshPlugins copies
    * it back into srcFile_.
    */
   private static File externalSrcFile_;
   private static String srcResource_;
   private static Class<?> srcClass_;
   /**
    * doPlugins does its setup only while this is false; refreshPlugins resets it.
    */
   private static boolean pluginsInit = false;
   /**
    * Zero means refreshPlugins has not run yet, so its first call only starts the clock.
    */
   private static long lastAccessMs = 0L;
   /**
    * Zero or a negative value turns refreshPlugins into a no-op.
    */
   private static long intervalSeconds = Props.getPluginsRefreshIntervalSeconds();
   
   /**
    * Instances are created only by init(InputStream, Locale).
    */
   private ScreenContentParser(){
   }

   /**
    * Swaps in a new empty map, so every locale is parsed again on its next request; instances
    * already returned keep their parsed content.
    */
   public static void clearCache() {
       instanceCache_ = Collections.synchronizedMap(new LinkedHashMap<Locale,ScreenContentParser>(maxCacheSize_,0.75f, true));
   }
   
   /**
    * Use the specified File as the src for parsing.
    */
   public static synchronized void init(File file) throws Exception {
       // Runs first so that, on the first call, the cache is cleared and plugin setup has run
       // before this file is parsed.
       doPlugins();
       externalSrcFile_ = file;
       // May replace the file name with its "plugin" variant; see Util.getBaseName.
       file = Util.getBaseName(file);
       init(file,LocaleCoordinator.getCurrentLocale());
   }

   /**
    * Use the specified File as the src for parsing.
    */
   public static synchronized void init(File file, boolean doingPlugins) throws Exception {
       // Unlike init(File), skips doPlugins and leaves externalSrcFile_ as it is; the flag is not
       // read.
       file = Util.getBaseName(file);
       init(file,LocaleCoordinator.getCurrentLocale());
   }

   /**
    * Use the specified File as the src for parsing.
    */
   public static synchronized void init(File file, Locale locale) throws Exception {
       // The source is recorded before the cache check, so even a cache hit changes where later
       // misses reload from.
       srcFile_ = file;
       srcResource_ = null;srcClass_ = null;

       logger.debug("ScreenContentParser:Initializing with File: "+file+","+locale);
       if (instanceCache_.get(locale)!=null) return;

       // LocaleUtils turns the base path into the file for this locale.
       file = LocaleUtils.getLocalizedFile(file.getPath(),locale);
       logger.debug("ScreenContentParser:Loading File: "+file.getName());

       FileInputStream fis=null;
       try {
          fis = new FileInputStream(file);
          init(fis,locale);
       }
       finally {
          // Close errors are swallowed so an exception from parsing is the one that reaches the
          // caller.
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
       // Records the resource as the source and drops any recorded file.
       srcResource_ = resource;srcClass_ = cls; srcFile_ =null;
       logger.debug("ScreenContentParser:Initializing with Resource: "+resource+","+locale);
       if (instanceCache_.get(locale)!=null) return;

       // srcClass_ is what LocaleUtils uses to look up the localized resource.
       URL url = LocaleUtils.getLocalizedResource(resource,locale,srcClass_);
       logger.debug("ScreenContentParser:Loading Resource: "+url);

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
       ScreenContentParser sp = instanceCache_.get(locale);
       if (sp!=null) return;

       // create and add a new one
       Iterator<ScreenContentParser> i = instanceCache_.values().iterator();
       while (i.hasNext() && instanceCache_.size() >= maxCacheSize_) instanceCache_.values().remove(i.next());

       // The loop above has removed least recently used entries until the size is below
       // maxCacheSize_; with a limit of 5 and 5 locales cached, one entry is removed and this one
       // takes its place.
       sp = new ScreenContentParser();
       // construct throws on malformed XML or a duplicate table name, and since put comes after
       // it, a failed parse leaves nothing cached.
       sp.construct(is);
       instanceCache_.put(locale,sp);
   }

   /**
    * Runs the plugin setup at most once until refreshPlugins resets pluginsInit, and clears the
    * cache before it so no locale keeps content parsed earlier.
    */
   public synchronized static void doPlugins() throws Exception {
       if (pluginsInit == false) {
           pluginsInit = true;
           clearCache();
           PluginContent pluginContent = new PluginContent();
           pluginContent.init();
       }
   }

   /**
    * With an interval of 60 s: the first call at time T only stores T, a call at T+30 s does
    * nothing, and a call at T+61 s clears the cache, re-arms doPlugins and restarts the clock.
    */
   public synchronized static void refreshPlugins() throws Exception {
       if (intervalSeconds>0) {
           long nowAccessMs = System.currentTimeMillis();
           long intervalMs = intervalSeconds * 1000;
           long diffMs = nowAccessMs - lastAccessMs;
           if (lastAccessMs != 0 && (diffMs > intervalMs)) {
               logger.debug("Refreshing screen contents");
               pluginsInit = false;
               // Restores the unmapped file, so the next reload goes through Util.getBaseName and
               // doPlugins again.
               srcFile_ = externalSrcFile_;
               clearCache();
           }
           // Counted from the first access or the last refresh, so steady traffic still triggers a
           // refresh once the interval has passed.
           if (lastAccessMs == 0 || diffMs > intervalMs) lastAccessMs = System.currentTimeMillis();
       }
   }
   /**
    * Each call builds its own parser and Digester, so nothing is shared between instances.
    */
   private void construct(java.io.InputStream is) throws Exception {
      if (hasBeenInit) return;

         SAXParserFactory factory = SAXParserFactory.newInstance();
         // With both features off, entity references are not fetched from outside the document.
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         SAXParser parser = factory.newSAXParser();
         Digester digester = new Digester(parser);

         digester.getLogger();

         // This instance sits at the bottom of the Digester stack, so a tableContent element with
         // no enclosing rule object is handed to addTableContent here.
         digester.push(this);
         addRules(digester);

         digester.parse(is);

      hasBeenInit =true;
   }

   /**
    * Returns the instance using the current default Locale.
    */
   public static synchronized ScreenContentParser getInstance() {
      try {
          // A refresh failure is logged at debug level and the lookup still goes ahead.
          refreshPlugins();
      }
      catch (Exception ex) {
          logger.debug("Failed to refresh plugins for screen contents", ex);
      }
      return getInstance(LocaleCoordinator.getCurrentLocale());
   }
   
   /**
    * The flag is not read; unlike getInstance(), this never calls refreshPlugins.
    */
   public static synchronized ScreenContentParser getInstance(boolean doingPlugins) {
       return getInstance(LocaleCoordinator.getCurrentLocale());
   }


   /**
    * Returns the instance using the specified Locale.
    */
   public static synchronized ScreenContentParser getInstance(Locale locale) {
       logger.debug("ScreenContentParser:getInstance (Locale="+locale+")");
       ScreenContentParser sp = instanceCache_.get(locale);
       if (sp!=null) return sp;

       try {
           // On a cache miss, loads from the last recorded source for the locale requested.
           if (srcFile_!=null) {
               // The file is read into a local before doPlugins, which clears the cache, runs.
               File file = srcFile_;
               doPlugins();
               init(Util.getBaseName(file),locale);
           }
           else if (srcResource_!=null) {
               initWithResource(srcResource_,locale,srcClass_);
           }
           else {
               // With no source recorded, returns the least recently used cached parser, which
               // belongs to another locale, or falls through to null when the cache is empty.
               Iterator<Locale> i = (Iterator<Locale>) instanceCache_.keySet().iterator();
               if (i.hasNext()) return (ScreenContentParser) instanceCache_.get(i.next());
           }
       }
       catch (Exception ex) {
           // Load errors are printed, not rethrown, so callers must be ready for a null result.
           ex.printStackTrace();
       }

      return (ScreenContentParser) instanceCache_.get(locale);
   }

   /**
    * Called through Digester's set-next rule when a tableContent element ends. A repeated name
    * throws IllegalStateException, which aborts the parse and leaves the instance uncached.
    */
   public void addTableContent(TableContent tableContent) {
       String name = tableContent.getName();
       if (contentList.containsKey(name)) {
           throw new IllegalStateException("TableContent with name "+name+" already exist");
       }
       contentList.put(name, tableContent);
   }

   public TableContent getTableContent(String name) {
       // Returns null for an unknown name.
       return (TableContent) contentList.get(name);
   }

   public Set<String> getAllTableContents() {
       // This is the map's live key-set view, not a copy.
       return contentList.keySet();
   }

   /**
    * Each element type gets the same three rules; nested elements are passed to the add method of
    * the object created for their enclosing element.
    */
   private void addRules(Digester digester) {
       addRule(digester, TABLE_CONTENT, ADD_TABLE_CONTENT, TABLE_CONTENT_CLASS);
       addRule(digester, FIELD, ADD_FIELD, FIELD_CLASS);
       addRule(digester, LINK, ADD_LINK, LINK_CLASS);
       addRule(digester, NESTED, ADD_NESTED, NESTED_CLASS);
       addRule(digester, PLAIN, ADD_PLAIN, PLAIN_CLASS);
       addRule(digester, LINKELEM, ADD_LINKELEM, LINKELEM_CLASS);
       addRule(digester, ACTION, ADD_ACTION, ACTION_CLASS);
    }
   /**
    * Creates the class instance when the element starts, copies its XML attributes onto matching
    * bean properties, then passes it to methodName on the object beneath it on the stack when the
    * element ends.
    */
   private static void addRule(Digester digester, String xmlPath, String methodName, String className) {
       digester.addObjectCreate(xmlPath, className);
       digester.addSetProperties(xmlPath);
       digester.addSetNext(xmlPath, methodName, className);
   }

   private static final String TABLE_CONTENT = "*/tableContent";
   private static final String FIELD = "*/field";
   private static final String LINK = "*/link";
   private static final String NESTED = "*/nested";
   private static final String PLAIN = "*/plain";
   private static final String ACTION = "*/action";
   private static final String LINKELEM = "*/linkelem";
   
   private static final String TABLE_CONTENT_CLASS = TableContent.class.getName();
   private static final String FIELD_CLASS = Field.class.getName();
   private static final String ACTION_CLASS = Action.class.getName();
   private static final String LINK_CLASS = Link.class.getName();
   private static final String NESTED_CLASS = Nested.class.getName();
   private static final String PLAIN_CLASS = Plain.class.getName();
   private static final String LINKELEM_CLASS = LinkElem.class.getName();

   private static final String ADD_TABLE_CONTENT = "addTableContent";
   private static final String ADD_FIELD = "addField";
   private static final String ADD_LINK = "addLink";
   private static final String ADD_NESTED = "addNested";
   private static final String ADD_PLAIN = "addPlain";
   private static final String ADD_LINKELEM = "addLinkElem";
   private static final String ADD_ACTION = "addAction";
}
