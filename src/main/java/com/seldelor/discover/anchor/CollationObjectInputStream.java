package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public class CollationObjectInputStream extends ObjectInputStream {
   ClassLoader loader;
   AnchorLog log;
   CollationObjectInputStream(InputStream in, ClassLoader cl, AnchorLog log)
      throws IOException {
      super(in);
      loader=cl;
      this.log = log;
   }

   protected Class resolveClass(ObjectStreamClass desc)
      throws IOException, ClassNotFoundException {
      String name = desc.getName();
      Class result = null;

      try {
         result = super.resolveClass(desc);
      } catch (ClassNotFoundException e) {
         // fall back to the collation loader below
      } catch (NoClassDefFoundError err) {
         // fall back to the collation loader below
      }

      if (result == null) {
         if (loader == null) {
            result = Class.forName(name);
         } else {
            result = Class.forName(name, false, loader);
         }
      }
      return(result);
   }

   /**
      * Create a proxy class that implements the specified interfaces,
      * resolving the interfaces with the collation class loader and
      * falling back to the default loader.
      *
      * @param interfaces the interfaces the proxy class will implement
      *
      * @return a proxy class implementing the interfaces
      *
      * @throws IllegalAccessError if non-public interfaces come from
      *   different class loaders
      * @throws ClassNotFoundException if the interfaces cannot be found
      *   or the proxy class cannot be defined
      */
   protected Class resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {

      ClassLoader nonPublicLoader = null;
      boolean hasNonPublicInterface = false;

      Class result = null;
      try {
         result = super.resolveProxyClass(interfaces);
      } catch (ClassNotFoundException e) {
         // resolved below
      } catch (NoClassDefFoundError err) {
         // resolved below
      }

      Class[] classObjs = new Class[interfaces.length];


      for (int i = 0; i < interfaces.length; i++) {
         Class cl = null;
         log.debug(3, "resolveProxyClass - looking at collation loader for:"+interfaces[i],null);
         try {
               cl = Class.forName(interfaces[i],false,this.loader);

         } catch (NoClassDefFoundError error) {
            log.debug(3, "resolveProxyClass - forName failed, trying system loader on:"+interfaces[i],null);
            cl = Class.forName(interfaces[i]);
         }catch (ClassNotFoundException ex) {
            log.debug(3, "resolveProxyClass - forName failed, trying system loader on:"+interfaces[i],null);
            cl = Class.forName(interfaces[i]);

         }

         if ((cl.getModifiers() & Modifier.PUBLIC) == 0) {
            if (hasNonPublicInterface) {
               if (nonPublicLoader != cl.getClassLoader()) {
                  throw new IllegalAccessError(DiscoverAnchorLocalizedMessages.getString("CollationObjectInputStream.E.0"));
               }
            } else {
               nonPublicLoader = cl.getClassLoader();
               hasNonPublicInterface = true;
            }
         }
         classObjs[i] = cl;
      }

      // if defining the proxy in the non-public interfaces' loader fails,
      // retry with the collation loader

      try{
         result = Proxy.getProxyClass(hasNonPublicInterface ? nonPublicLoader : loader,classObjs);
      } catch (IllegalArgumentException e) {

         try {
            String joined="";
            for (int i = 0; i < interfaces.length; i++) {
               if (i>0){ joined += ", ";}
               joined += interfaces[i];
            }
            log.debug(3, "resolveproxyclass - trying to look for:" + joined);

            result = Proxy.getProxyClass(loader,classObjs);

         } catch (IllegalArgumentException ex){
            throw new ClassNotFoundException(null, ex);
         }

      }
      return result;

   }
}
