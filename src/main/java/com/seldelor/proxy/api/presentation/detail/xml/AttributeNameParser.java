package com.seldelor.proxy.api.presentation.detail.xml;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Attribute;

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

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.NoOpLog;

/**
 * Reads attributenames.xml, the names the detail panels show for model attributes:
 * <pre>
 * &lt;attributeNames&gt;
 *   &lt;attribute name="memorySize" displayName="Memory Size"/&gt;
 *   &lt;attribute name="name" displayName="Host Name" className="com...ComputerSystem"/&gt;
 * &lt;/attributeNames&gt;
 * </pre>
 * An attribute without className applies to every class (ALL_CLASSES). Like the screen content
 * parser, one parsed instance is kept per locale.
 */
public class AttributeNameParser {

   /** Class name key of the names that apply to every class */
   public static final String ALL_CLASSES = "ALL_CLASSES";

   private static final Logger logger = LogFactory.getLogger("AttributeNameParser");

   private boolean hasBeenInit = false;

   /** attribute name to (class name to display name) */
   private Map<String, Map<String, String>> attributeNameMap = new HashMap<String, Map<String, String>>(64);

   private static int maxCacheSize_ = Props.getDetailsCacheSize();

   private static Map<Locale,AttributeNameParser> instanceCache_ =
                         Collections.synchronizedMap(new LinkedHashMap<Locale,AttributeNameParser>(maxCacheSize_,0.75f, true));

   private static File srcFile_;

   private static String srcResource_;

   private static Class<?> srcClass_;

   private AttributeNameParser() {
   }

   /**
    * Drops every parsed instance; the next getInstance reads the source again.
    */
   public static void clearCache() {
       instanceCache_ = Collections.synchronizedMap(new LinkedHashMap<Locale,AttributeNameParser>(maxCacheSize_,0.75f, true));
   }

   /**
    * Use the specified File as the src for parsing.
    */
   public static synchronized void init(File file) throws Exception {
       file = Util.getBaseName(file);
       init(file, LocaleCoordinator.getCurrentLocale());
   }

   /**
    * Use the specified File as the src for parsing, for the given locale.
    */
   public static synchronized void init(File file, Locale locale) throws Exception {
       srcFile_ = file;
       srcResource_ = null; srcClass_ = null;
       logger.debug("AttributeNameParser:Initializing with File: " + file + "," + locale);
       if (instanceCache_.get(locale) != null) return;
       file = LocaleUtils.getLocalizedFile(file.getPath(), locale);
       logger.debug("AttributeNameParser:Loading File: " + file.getName());
       FileInputStream fis = null;
       try {
          fis = new FileInputStream(file);
          init(fis, locale);
       }
       finally {
          try { if (fis != null) fis.close(); } catch (Exception ignore) {}
       }
   }

   /**
    * Use the specified resource string as the src for parsing.
    * The specified class is used to load the resource.
    */
   public static synchronized void initWithResource(String resource, Class<?> cls) throws Exception {
       resource = Util.getBaseName(resource);
       initWithResource(resource, LocaleCoordinator.getCurrentLocale(), cls);
   }

   /**
    * Use the specified resource string as the src for parsing, for the given locale.
    */
   public static synchronized void initWithResource(String resource, Locale locale, Class<?> cls) throws Exception {
       srcResource_ = resource; srcClass_ = cls; srcFile_ = null;
       logger.debug("AttributeNameParser:Initializing with Resource: " + resource + "," + locale);
       if (instanceCache_.get(locale) != null) return;
       URL url = LocaleUtils.getLocalizedResource(resource, locale, srcClass_);
       logger.debug("AttributeNameParser:Loading Resource: " + url);
       InputStream is = url.openStream();
       try {
           init(is, locale);
       }
       finally {
           is.close();
       }
   }

   /**
    * Use the specified inputstream as the src for parsing, for the given locale.
    */
   public static synchronized void init(InputStream is, Locale locale) throws Exception {
       AttributeNameParser ap = instanceCache_.get(locale);
       if (ap != null) return;
       Iterator<AttributeNameParser> i = instanceCache_.values().iterator();
       while (i.hasNext() && instanceCache_.size() >= maxCacheSize_) instanceCache_.values().remove(i.next());
       ap = new AttributeNameParser();
       ap.construct(is);
       instanceCache_.put(locale, ap);
   }

   private void construct(InputStream is) throws Exception {
      if (hasBeenInit) return;
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser parser = factory.newSAXParser();
      Digester digester = new Digester(parser);
      /* if we don't set the logger, the parser prints the log messages to the system out */
      digester.setLogger(new NoOpLog());
      digester.push(this);
      digester.addObjectCreate(ATTRIBUTE, ATTRIBUTE_CLASS);
      digester.addSetProperties(ATTRIBUTE);
      digester.addSetNext(ATTRIBUTE, ADD_ATTRIBUTE, ATTRIBUTE_CLASS);
      digester.parse(is);
      hasBeenInit = true;
   }

   /**
    * Returns the instance for the current locale.
    */
   public static synchronized AttributeNameParser getInstance() {
      return getInstance(LocaleCoordinator.getCurrentLocale());
   }

   /**
    * Returns the instance for the current locale; used while plugin files are merged. The
    * boolean is not read.
    */
   public static synchronized AttributeNameParser getInstance(boolean doingPlugins) {
      return getInstance(LocaleCoordinator.getCurrentLocale());
   }

   /**
    * Returns the instance for the specified locale, reading the last source given when it is not
    * parsed yet. May return null when nothing could be read.
    */
   public static synchronized AttributeNameParser getInstance(Locale locale) {
       AttributeNameParser ap = instanceCache_.get(locale);
       if (ap != null) return ap;
       try {
           if (srcFile_ != null) {
               init(srcFile_, locale);
           }
           else if (srcResource_ != null) {
               initWithResource(srcResource_, locale, srcClass_);
           }
           else {
               Iterator<Locale> i = instanceCache_.keySet().iterator();
               if (i.hasNext()) return instanceCache_.get(i.next());
           }
       }
       catch (Exception ex) {
           logger.error(ex.toString(), ex);
       }
       return instanceCache_.get(locale);
   }

   /**
    * Called by the parser for each attribute element.
    */
   public void addAttribute(Attribute attribute) {
       String name = attribute.getName();
       if (name == null) {
           return;
       }
       String className = attribute.getClassName();
       if (className == null || className.trim().length() == 0) {
           className = ALL_CLASSES;
       }
       Map<String, String> displayNames = attributeNameMap.get(name);
       if (displayNames == null) {
           displayNames = new HashMap<String, String>(2);
           attributeNameMap.put(name, displayNames);
       }
       displayNames.put(className, attribute.getDisplayName());
   }

   /**
    * @return attribute name to (class name to display name); live map
    */
   public Map<String, Map<String, String>> getAttributeNameMap() {
       return attributeNameMap;
   }

   /**
    * @param attributeName attribute name
    * @return the name shown for the attribute in every class, or null
    */
   public String getDisplayName(String attributeName) {
       Map<String, String> displayNames = attributeNameMap.get(attributeName);
       if (displayNames == null) {
           return null;
       }
       return displayNames.get(ALL_CLASSES);
   }

   /**
    * @param attributeName attribute name
    * @param className model class name
    * @return the name shown for the attribute in that class, else the one for every class, or
    *         null
    */
   public String getDisplayName(String attributeName, String className) {
       Map<String, String> displayNames = attributeNameMap.get(attributeName);
       if (displayNames == null) {
           return null;
       }
       String displayName = (className == null) ? null : displayNames.get(className);
       if (displayName == null) {
           displayName = displayNames.get(ALL_CLASSES);
       }
       return displayName;
   }

   private static final String ATTRIBUTE = "*/attribute";
   private static final String ATTRIBUTE_CLASS = Attribute.class.getName();
   private static final String ADD_ATTRIBUTE = "addAttribute";
}
