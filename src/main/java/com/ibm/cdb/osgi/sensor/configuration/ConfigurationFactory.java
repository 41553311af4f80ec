/*
 * Turns the serialized configuration carried by a SensorConfiguration into a live configuration
 * object. createConfigurationBean reads the bytes back into a Bean tree with Java serialization,
 * and serialize writes such a tree. createConfiguration finds the bundle for the plugin id and
 * passes the tree to createFromBean. createFromBean loads the bean's type class through that
 * bundle and fills it by reflection, calling createFromArray for array elements and itself for
 * nested beans. The two create methods log their failures and return null, while createFromBean
 * and createFromArray throw.
 */
package com.ibm.cdb.osgi.sensor.configuration;

import com.seldelor.discover.agent.AgentFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.SensorConfiguration;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.BundlePlatform;
import com.ibm.cdb.osgi.platform.MissingOSGiBundleException;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.platform.sensor.plugins.SensorPluginFactory;
import com.ibm.cdb.osgi.sensor.configuration.messages.SensorConfigurationLocalizedMessages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ConfigurationFactory {
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
	"All Rights Reserved.\n" + 
	"US Government Users Restricted Rights - Use, duplication \n" + 
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	
	private static final Logger LOG = LogFactory.getLogger(ConfigurationFactory.class);
	
	/**
	 * Deserializes the configuration Bean carried by a SensorConfiguration.
	 *
	 * @param config SensorConfiguration
	 * @return the deserialized Bean, or NULL if there is no configuration
	 *         or it could not be read
	 */
  public static Bean createConfigurationBean(SensorConfiguration config) {
    // The bean stays null on any read failure, and that null is what the method returns.
    Bean bean = null;
    LOG.debug("Creating Bean");
    
    if (!config.hasConfiguration()) {
      LOG.debug("No configuration carried by SensorConfiguration");
      return null;
    }
    
    LOG.debug("Deserializing Bean from SensorConfiguration.");
    // The outer try also covers the inner catch blocks, because getOSGiPluginId there can throw
    // AttributeNotSetException just as getConfiguration can.
    try {
      try {
        ByteArrayInputStream bais = new ByteArrayInputStream(config.getConfiguration());
        ObjectInputStream in;
        in = new ObjectInputStream(bais);
        bean = (Bean) in.readObject();
      }
      catch (ClassNotFoundException cnfe) {
        LOG.error(SensorConfigurationLocalizedMessages.getFormattedString("ConfigurationFactory.E.0", new Object[]{config.getOSGiPluginId()}));
        LOG.debug(cnfe);
      }
      catch (IOException ioe) {
        LOG.error(SensorConfigurationLocalizedMessages.getFormattedString("ConfigurationFactory.E.0", new Object[]{config.getOSGiPluginId()}));
        LOG.debug(ioe);
      }
    }
    catch (AttributeNotSetException e) { LOG.debug(e); }
    
    LOG.debug("Returning Bean: " + bean);
    
    return bean;
  }
  
  public static byte[] serialize(Bean bean) throws IOException {
    // The bytes produced here are in the format that createConfigurationBean reads back with
    // ObjectInputStream.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream(baos);
    oos.writeObject(bean);
    return baos.toByteArray();
  }
  
  /**
   * Constructs Objects of sensor's configuration class from SensorConfiguration.
   * The returned Object is an instance of the configuration Bean's type class,
   * loaded from the sensor plugin's bundle.
   *
   * @param config SensorConfiguration 
   * @return Object containing value of type passed to Configurable.setConfiguration();
   *         or NULL if there is no configuration for the sensor
   */
	public static Object createConfiguration(SensorConfiguration config) {
    Bean bean = createConfigurationBean(config);
    
    if (bean == null) {
      LOG.debug("No proper ConfigrationBean defined.");
      return null;
    }
  
    // look up the bundle that provides the configuration class
    String pluginId = null;
    try {
      pluginId = config.getOSGiPluginId();
    } catch (AttributeNotSetException e1) {LOG.debug(e1);}
    
    LOG.debug("Trying to get SensorPlugin for id: " + pluginId);
    // A registered sensor plugin takes precedence, and its bundle is used; when none is found for
    // the id, the bundle is looked up directly, and a failure on either path returns null.
    SensorPlugin plugin = AgentFactory.getSensorPluginForOSGiId(pluginId);
    
    Bundle bundle = null;
    if (plugin != null) {
      try {
        bundle = SensorPluginFactory.getUnderlyngBundle(plugin);
      } catch (SensorPluginException e) {
        LOG.debug(e);
        return null;
      }
    }
    else {
      try {
        bundle = BundlePlatform.getBundleById(pluginId);
      } catch (MissingOSGiBundleException e) {
        LOG.debug(e);
        return null;
      }
    }
    LOG.debug("Got bundle: " + bundle);
    
    // Any exception from loading the class, creating the instance or calling a setter is logged
    // and turned into a null result.
    try {
      return createFromBean(bean, bundle);
    }
    catch (Exception e) {
      LOG.error(SensorConfigurationLocalizedMessages.getFormattedString("ConfigurationFactory.E.0", new Object[]{pluginId}));
      LOG.debug(e);
    }  
    return null;
	}

	/**
	 * Instantiates the Bean's type class from the bundle and sets each
	 * property through its public setter, skipping null values and
	 * properties without a matching setter.
	 */
	public static Object createFromBean(Bean bean, Bundle bundle) throws
                                                                ClassNotFoundException,
                                                                InstantiationException,
                                                                IllegalAccessException,
                                                                SecurityException,
                                                                NoSuchMethodException,
                                                                IllegalArgumentException,
                                                                InvocationTargetException {
		LOG.trace("Inside createFromBean() method ");
		
		// The class is loaded through the bundle, so it only needs to be visible there;
		// newInstance needs an accessible no-argument constructor, and its failures propagate to
		// the caller.
		Class<?> typeClass = bundle.loadClass(bean.getTypeClassName());
		Object object = typeClass.newInstance();

		Set<String> names = bean.getNames();
		for (String name : names) {
		  SensorConfigurationElement elem = bean.getProperty(name);
		  if (elem == null) { 
		    LOG.trace("Element is null.. ");
		    continue; 
		  }
		  
		  LOG.debug("Creating property: " + name);

		  Class<?> parameterType = null;
		  Object value = null;
		  
		  /*
		   * The order of if stmts below should be maintained, since the 
		   * elements Value, Array & Bean, all implements SensorConfigurationElement
		   */
	    if (elem instanceof Value) {
	        LOG.trace("Element is of Value type.. ");
	        value = ((Value)elem).getValue();
	        // Only primitive type classes become the parameter type. For example, a Value of type
	        // int holding Integer 5 looks up setPort(int), and invoke unboxes the value; in all
	        // other cases the runtime class of the value is used.
	        if (((Value)elem).getTypeClass().isPrimitive()) {
	          parameterType = ((Value)elem).getTypeClass();
	        }
	    } else if (elem instanceof Array) {
	        LOG.trace("Element is of Array type.. ");
	        value = createFromArray((Array)elem, bundle);
	        // An empty array is treated as unset, so the setter is skipped; createFromArray
	        // returns Object[0] when there are no elements.
	        if(value != null && ((Object[])value).length==0){
	          value = null;
	        }
	      } else {
	        // Any element that is neither a Value nor an Array is cast to Bean, so some other
	        // element type fails with ClassCastException.
	        value = createFromBean((Bean)elem, bundle);
		  }

		  // The property value is masked in the log whenever the name contains "password" in any
		  // letter case.
		  if (name.toLowerCase().contains("password")) {
		    LOG.debug("Got value: *******");
		  }
		  else {
		    LOG.debug("Got value: " + value);		  
		  }

		  // Null values skip the setter, so the field keeps whatever the no-argument constructor
		  // gave it.
		  if(value == null){
          LOG.trace("Property is NULL..");
		    continue;
		  }
		  LOG.trace("Property Not NULL..");
		  if(parameterType == null){
		    // getMethod matches parameter types exactly, so a setter declared with a supertype,
		    // such as setX(Object) for a String value, is not found and the property is skipped.
		    parameterType = value.getClass();
		  }

		  // The first letter is upper-cased, so "port" becomes "setPort"; an empty property name
		  // throws StringIndexOutOfBoundsException.
		  String setMethodName = "set" + name.substring(0, 1).toUpperCase() + name.substring(1);
		  Method setMethod = null;
		  try {
		    // A missing setter is only logged, so a property name with no matching setter is
		    // silently ignored.
		    setMethod = typeClass.getMethod(setMethodName, parameterType);
		  } catch (NoSuchMethodException e) {
		      LOG.debug(e);
		      continue;
		  }

		  // Any exception thrown inside the setter arrives wrapped in InvocationTargetException
		  // and propagates to the caller.
		  setMethod.invoke(object, value);
		}

		return object;
	}
	
	/**
	 * Builds a typed array whose component type is the class of the first element;
	 * an empty Object array is returned when there are no elements.
	 */
	private static Object createFromArray(Array array, Bundle bundle) throws ClassNotFoundException,
                                                                           InstantiationException,
                                                                           IllegalAccessException,
                                                                           SecurityException,
                                                                           NoSuchMethodException,
                                                                           IllegalArgumentException,
                                                                           InvocationTargetException {
		List<Object> list = new ArrayList<Object>();
		SensorConfigurationElement values[] = array.getValues();
		for (SensorConfigurationElement value : values) {
			Object object = null;
			if (value instanceof Value) {
				object = ((Value)value).getValue();
			} else if (value instanceof Array) {
			    object = createFromArray((Array)value, bundle);
			} else {
				object = createFromBean((Bean)value, bundle);
			}
			list.add(object);
		}
		if (list.isEmpty()) {
			return new Object[0];
		}
    // The component type comes from the runtime class of the first element, so two Strings give a
    // String[2] and boxed Integers give Integer[], not int[]. A later element of another type
    // makes Array.set throw IllegalArgumentException, and a null first element throws
    // NullPointerException.
    Class<?> arrayType = list.get(0).getClass();
    Object retArray = java.lang.reflect.Array.newInstance(arrayType, list.size());
    for(int index = 0; index < list.size(); index++){
	    java.lang.reflect.Array.set(retArray, index, list.get(index));
	  }
	  return retArray;
	}
}
