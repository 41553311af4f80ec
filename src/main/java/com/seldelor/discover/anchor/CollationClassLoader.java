package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;

/**
 * This class implements a ClassLoader to be used with
 * CollationObjectInputStreams
 *
 */
public class CollationClassLoader extends ClassLoader {

    private static String ignoredClassREPattern = "^(com.ibm.wsdl|com.ibm.wsdl.extensions|com.ibm.wsdl.extensions.http|com.ibm.wsdl.extensions.mime|com.ibm.wsdl.extensions.schema|com.ibm.wsdl.extensions.soap|com.ibm.wsdl.factory|com.ibm.wsdl.util|com.ibm.wsdl.util.xml|com.ibm.wsdl.xml|com.vmware.vim|com.vmware.vim25|javax.activation|javax.ejb|javax.ejb.deployment|javax.ejb.spi|javax.enterprise.deploy.model|javax.enterprise.deploy.model.exceptions|javax.enterprise.deploy.shared|javax.enterprise.deploy.shared.factories|javax.enterprise.deploy.spi|javax.enterprise.deploy.spi.exceptions|javax.enterprise.deploy.spi.factories|javax.enterprise.deploy.spi.status|javax.jms|javax.mail|javax.mail.event|javax.mail.internet|javax.mail.search|javax.resource|javax.resource.cci|javax.resource.spi|javax.resource.spi.endpoint|javax.resource.spi.security|javax.resource.spi.work|javax.security.jacc|javax.servlet|javax.servlet.http|javax.servlet.jsp|javax.servlet.jsp.el|javax.servlet.jsp.tagext|javax.transaction|javax.transaction.xa|javax.wsdl|javax.wsdl.extensions|javax.wsdl.extensions.http|javax.wsdl.extensions.mime|javax.wsdl.extensions.schema|javax.wsdl.extensions.soap|javax.wsdl.factory|javax.wsdl.xml|javax.xml.namespace|javax.xml.registry|javax.xml.registry.infomodel|javax.xml.registry.samples|javax.xml.rpc|javax.xml.rpc.encoding|javax.xml.rpc.handler|javax.xml.rpc.handler.soap|javax.xml.rpc.holders|javax.xml.rpc.server|javax.xml.rpc.soap|javax.xml.soap|org.apache.axis|org.apache.axis.attachments|org.apache.axis.client|org.apache.axis.client.async|org.apache.axis.collections|org.apache.axis.components.compiler|org.apache.axis.components.encoding|org.apache.axis.components.image|org.apache.axis.components.jms|org.apache.axis.components.logger|org.apache.axis.components.net|org.apache.axis.components.script|org.apache.axis.components.threadpool|org.apache.axis.components.uuid|org.apache.axis.configuration|org.apache.axis.constants|org.apache.axis.deployment.wsdd|org.apache.axis.deployment.wsdd.providers|org.apache.axis.description|org.apache.axis.encoding|org.apache.axis.encoding.ser|org.apache.axis.encoding.ser.castor|org.apache.axis.enum|org.apache.axis.handlers|org.apache.axis.handlers.http|org.apache.axis.handlers.soap|org.apache.axis.holders|org.apache.axis.i18n|org.apache.axis.management|org.apache.axis.management.jmx|org.apache.axis.message|org.apache.axis.monitor|org.apache.axis.providers|org.apache.axis.providers.java|org.apache.axis.schema|org.apache.axis.security|org.apache.axis.security.servlet|org.apache.axis.security.simple|org.apache.axis.server|org.apache.axis.session|org.apache.axis.soap|org.apache.axis.strategies|org.apache.axis.transport.http|org.apache.axis.transport.java|org.apache.axis.transport.jms|org.apache.axis.transport.local|org.apache.axis.transport.mail|org.apache.axis.types|org.apache.axis.utils|org.apache.axis.utils.bytecode|org.apache.axis.utils.cache|org.apache.axis.wsdl|org.apache.axis.wsdl.fromJava|org.apache.axis.wsdl.gen|org.apache.axis.wsdl.symbolTable|org.apache.axis.wsdl.toJava|org.apache.commons.discovery|org.apache.commons.discovery.ant|org.apache.commons.discovery.jdk|org.apache.commons.discovery.log|org.apache.commons.discovery.resource|org.apache.commons.discovery.resource.classes|org.apache.commons.discovery.resource.names|org.apache.commons.discovery.tools|org.apache.commons.logging|org.apache.commons.logging.impl|org.apache.xmlcommons|org.apache.wink.common.internal.providers|org.eclipse.lyo.oslc4j.provider)[.].*(BeanInfo$|Customizer$)";

    private String currentName;
    private byte[] currentData = null;
    private AnchorServer svr;
    private int indent;
    private CollationURLClassLoader jarLoader;
    private boolean askEnabled;
    private HashMap<String, ClassDef> classCache;

   public CollationClassLoader(AnchorServer myServer) {
      currentName=null;
      indent=0;
      svr = myServer;
      this.askEnabled=true;
      classCache = new HashMap<String, ClassDef>();
   }

   /**
    * This method sets a class name and the corresponding byte data
    * for the class definition.
    * It will be used when a later call to findClass is made
    * while a current name is set.
    */
   public synchronized void setData(String name, byte[] b) {
      this.currentName=name;
      this.currentData=b;
   }

   /**
    * Enables the classloader to ask the client for a Class definition
    * when @findClass() is called for a class that hasn't yet been defined
    */
   public synchronized void enableAsk() {
      this.askEnabled=true;
   }
   /**
    * Disables the classloader from asking the client for a Class definition
    * when @findClass() is called for a class that hasn't yet been defined
    */
   public synchronized void disableAsk() {
      this.askEnabled=false;
   }

   /**
    * Causes the CollationClassLoader to maintain a reference to a
    * CollationURLClassLoader.  If a subsequent call to @loadClass()
    * doesn't find a class among the classes already defined by this loader,
    * this loader is asked to load the class.
    * Once it has been set, it remains set until called again.
    *
    * @param loader the ClassLoader used to look in jar files.  Must be a CollationURLClassLoader
    *
    * @throws AnchorException if the loader was not
    *                         a CollationURLClassLoader
    */
   public synchronized void setJarLoader(ClassLoader loader)
      throws AnchorException{
      try {
         this.jarLoader = (CollationURLClassLoader)loader;
      } catch (Exception ex) {
         throw new AnchorException(DiscoverAnchorLocalizedMessages.class,"CollationClassLoader.E.0",ex, this.svr.getLog());
      }
   }
   private void Debug( String text) {
      String hdr="";
      for (int i = 0; i < indent; i++){
            hdr += ">";
      }
      svr.getLog().debug(3,hdr + text);

   }
   public synchronized Class loadClass(String name, boolean resolve)
      throws ClassNotFoundException {
      Class result=null;

      if (name.matches(Props.getStringProperty("com.seldelor.classLoader.ignoredClassREPattern", CollationClassLoader.ignoredClassREPattern))){
            Debug("loadClass: ignoring loading of class:" + name + ", resolve:" + resolve);
            throw new ClassNotFoundException(name);
      }
      Debug("loadClass: trying to load:" + name + ", resolve:" + resolve);

      try {
         // the classCacheGet will throw an exception
         // if the class was looked for before but there was
         // no definition for it.  If that
         // occurs, skip it.

         try {
            result = this.classCacheGet(name);
         } catch (AnchorException ex2) {
            Debug("loadClass: skipping:" + name);
            throw new ClassNotFoundException(name);

         }

         // now, look at the classes already defined by this class loader
         result = findLoadedClass(name);
         if (result == null && this.jarLoader!=null) {
            // if the user registered a jar loader
            // then ask that loader for the class

            Debug("loadClass: can't find it at the root, looking at jarLoader loader");
            // the jar loader may not be able to find it,
            // so its failures are ignored here
            try {
               result = this.jarLoader.loadClass(name, resolve);
            } catch ( ClassNotFoundException e) {
               Debug("loadClass: jarLoader threw a ClassNotFoundException");

            } catch (NoClassDefFoundError err) {
                Debug("loadClass: jarLoader threw a NoClassDefFoundError");
            }
            if (result!=null) {
               Debug("loadClass: jarLoader found it:" + result.getName());
            }
         }


         if (result == null){

            // at this point we'll try the super's
            // loadClass which will call findClass()
            indent++;

            try {
                result = super.loadClass(name,resolve);
            } catch (NoClassDefFoundError err) {
                Debug("loadClass: super threw NoClassDefFoundError, trying a findClass");
                result = this.findClass(name);
            }

            if (result == null) {
               Debug("loadClass: super returned: NULL");
            } else {
               Debug("loadClass: found: " + result.getName() );
               if (result.getPackage() != null) {
                  Debug("loadClass: package: " + result.getPackage().getName());
               }

            }
            indent--;
         }
      } catch (ClassNotFoundException ex1) {
         Debug("loadClass: ClassNotFoundException");
         throw ex1;
      }


      if ((result == null)) {
         Debug("loadClass: about to throw a ClassNotFoundException");
         throw new ClassNotFoundException(name);
      }


      return(result);
   }

   // this is called when no definition for a class
   // has been found
   protected synchronized Class<?> findClass(String name) {
      Class<?> result = null;

      if (this.currentName==null) {
         Debug("findClass: null currentName, looking for: " + name);
      } else {
         Debug("findClass: currentName:" + this.currentName + ", looking for: " + name +", currentData length: " + this.currentData.length);
      }
      indent++;
      if (this.currentName != null){
         // see if we have a class name and byte array, if we
         // do, use them as the definition of the named class.
         try {
            result = defineClass(name, this.currentData,0,this.currentData.length);
            this.classCacheAdd(name,result,this.currentData);
            this.currentName = null;

         } catch (NoClassDefFoundError er) {
            Debug("findClass: defineClass failed:"+er);

         }
      }
      if (result == null && this.askEnabled ) {
         // no current data was available in this
         // class loader for the requested name,
         // so ask the client to send
         // the class data for this name
         try {
            byte[] data = this.svr.callHome().askClientForMore(name);
            if (data.length > 0){
               result = defineClass(name, data,0,data.length);
               this.classCacheAdd(name,result,data);
            }
         } catch (AnchorException e) {
            // ignore a failure to reach the client
         } catch (NoClassDefFoundError ex) {
            this.svr.getLog().error(DiscoverAnchorLocalizedMessages.getFormattedString("CollationClassLoader.E.1", new Object[]{name}), ex);
         }
         if (result == null){
            // if no data was sent back, then
            // we need to add the name to the map
            // with a null entry so we won't ask again
            // in the future.
            this.classCacheAdd(name,result,null);
         }
      }

      if (result != null) {
         try {
            svr.stats.classLoaded(name);
         } catch (AnchorException ex) {
            // don't worry if this fails
         }
      }

      indent--;
      if (result!=null) {
         Debug("findClass: class " + name + " loaded.");
      } else {
         Debug("findClass: class " + name + " NOT LOADED.");
      }

      return result;
   }
   public Class myFindLoadedClass(String name) {
      Debug("myFindLoadedClass: " + name);
      Class c = (Class)this.findLoadedClass(name);
      return c;
   }

    protected Enumeration findResources(String name)
    throws IOException {
      Debug("findResources: " + name);

      return super.findResources(name);
    }
    protected URL findResource(String name) {
      Debug("findResource: " + name);
      return super.findResource(name);
    }

   protected Class<?> classCacheGet(String name)
      throws AnchorException{
      Class<?> result=null;
      try {
         ClassDef def = this.classCache.get(name);
         if (def==null) {
            // this is the case where this class has previously
            // been looked for and not found
            // so it was cached with a null entry.
            // if the map contains the key with a null value
            // then throw an exception in this case

            if (this.classCache.containsKey(name)) {
               throw new AnchorException(DiscoverAnchorLocalizedMessages.class,"CollationClassLoader.E.2", null);
            }
         }
         result = def.getClassDef();
      } catch (AnchorException ex) {
         throw ex;
      } catch (java.lang.Exception e){
         result=null;
      }
      return result;
   }

   protected byte[] classCacheGetData(String name)
      throws AnchorException
      {
      byte[] result=null;
      try {
         ClassDef def = this.classCache.get(name);
         if (def==null) {
            // this is the case where this class has previously
            // been looked for and not found
            // so it was cached with a null entry.
            // if the map contains the key with a null value
            // then throw an exception in this case

            if (this.classCache.containsKey(name)) {
               throw new AnchorException(DiscoverAnchorLocalizedMessages.class,"CollationClassLoader.E.2", null);
            }
         }
         result = def.getData();
      } catch (AnchorException ex) {
         throw ex;
      }
      return result;
   }

   protected void classCacheAdd(String name, Class<?> cl, byte[] data){
      if (this.classCache.get(name) == null) {
         if (cl == null) {
            this.classCache.put(name,null);
         } else {
            this.classCache.put(name,new ClassDef(cl,data));
         }
      }
   }


}
