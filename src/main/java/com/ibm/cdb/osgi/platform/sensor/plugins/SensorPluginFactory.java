package com.ibm.cdb.osgi.platform.sensor.plugins;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.osgi.platform.Bundle;
import com.ibm.cdb.osgi.platform.bundle.TaddmBundle;
import com.ibm.cdb.osgi.platform.sensor.SensorPlugin;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginBase;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginException;
import com.ibm.cdb.osgi.platform.sensor.SensorPluginPlatformException;
import com.ibm.cdb.osgi.platform.sensor.messages.SensorPluginPlatformLocalizedMessages;
import com.ibm.cdb.osgi.sensor.configuration.Array;
import com.ibm.cdb.osgi.sensor.configuration.Bean;
import com.ibm.cdb.osgi.sensor.configuration.IllegalValueTypeException;
import com.ibm.cdb.osgi.sensor.configuration.SensorConfigurationElement;
import com.ibm.cdb.osgi.sensor.configuration.Value;
import com.ibm.cdb.osgi.sensor.configuration.impl.ArrayImpl;
import com.ibm.cdb.osgi.sensor.configuration.impl.BeanImpl;
import com.ibm.cdb.osgi.sensor.configuration.impl.ValueImpl;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A factory for creating {@link SensorPlugin} and {@link SensorPluginBase} objects from OSGi bundles.
 * <p>
 * A sensor plugin is described by the plugin.xml descriptor found in its bundle; this factory parses
 * that descriptor into a {@link SensorPluginMeta} and wraps the bundle into a plugin instance.
 */
@SuppressWarnings("all")
public class SensorPluginFactory {

  private final static String COPYRIGHT = "\n" + //$NON-NLS-1$
      "\n" + //$NON-NLS-1$
      "Licensed Materials - Property of IBM\n" + //$NON-NLS-1$
      "5724-N55\n" + //$NON-NLS-1$
      "(C)Copyright IBM Corporation 2006, 2007, 2012, 2013.\n" + //$NON-NLS-1$
      "All Rights Reserved.\n" + //$NON-NLS-1$
      "US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
      "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" + //$NON-NLS-1$
      "\n"; //$NON-NLS-1$

  private static final Logger LOG = LogFactory.getLogger(SensorPluginFactory.class);

  private static final String CONFIGURATION_FILE = "plugin.xml"; //$NON-NLS-1$

  private SensorPluginFactory() {
  }

  /**
   * Creates a new instance of SensorPlugin which points to the provided OSGi bundle.
   * 
   * @param bundle - {@link Bundle} object that should be used for sensor (resources, classes) location
   * @return instance of {@link SensorPlugin}
   * @exception SensorPluginException
   *                if the descriptor is missing or cannot be parsed
   * @throws SensorPluginPlatformException
   */
  public static SensorPlugin createSensorPlugin(final Bundle bundle) throws SensorPluginException, SensorPluginPlatformException {
    // The descriptor is looked up by this fixed name through the bundle. A missing descriptor is
    // an error, not an empty plugin.
    URL pluginXML = bundle.loadSystemResource(CONFIGURATION_FILE);

    if (pluginXML == null) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.1", new Object[] { bundle.toString() })); //$NON-NLS-1$
      throw new SensorPluginException();
    }

    SensorPluginMeta meta = parseXml(bundle, pluginXML);

    return SensorPluginImpl.newSensorPlugin(meta, bundle);
  }

  public static SensorPluginMeta parseXml(Bundle bundle, URL pluginXML) throws SensorPluginException, SensorPluginPlatformException {
    // Bundles of the TaddmBundle type are checked against a different schema than all other
    // bundles. Either way, validation must pass before any parsing starts.
    if (bundle instanceof TaddmBundle) {
      // Embedded fixed sensors are validated against the fixed sensor schema
      if (!SchemaValidator.isValidFixedSensor(pluginXML)) {
        LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.2", new Object[] { pluginXML })); //$NON-NLS-1$
        throw new SensorPluginException();
      }
    } else if (!SchemaValidator.isValidSensorPlugin(pluginXML)) {
      // For standard plugins verify if the document is valid
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.2", new Object[] { pluginXML })); //$NON-NLS-1$
      throw new SensorPluginException();
    } // No else

    SensorPluginMeta meta = new SensorPluginMeta();
    InputStream stream = null;

    try {
      stream = pluginXML.openStream();
      DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
      builderFactory.setIgnoringComments(true);
      // Do not resolve external entities while parsing the descriptor
      builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
      DocumentBuilder builder = builderFactory.newDocumentBuilder();
      Document doc = builder.parse(stream);

      if (doc == null) {
        LOG.debug("Parsed document is null");
        throw new SensorPluginException();
      } // No else

      // This runs before the XPath lookups so adjacent text nodes are merged and getTextContent
      // sees a single value.
      doc.normalizeDocument();
      Node node = null;

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/name"); //$NON-NLS-1$
      if (node != null) {
        meta.setName(node.getTextContent());
      } // No else

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/osgiId"); //$NON-NLS-1$
      if (node != null) {
        meta.setOSGiId(node.getTextContent());
      } // No else

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/sensorClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setSensorClassName(node.getTextContent());
      } // No else

      // Only seedClassName and resultClassName are mandatory. The other class-name elements are
      // just left unset when absent. If an element appears more than once, selectSingleNode takes
      // the first one and no error is raised.
      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/seedClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setSeedClassName(node.getTextContent());
      } else {
        LOG.debug("There should be exactly one SensorPlugin/seedClassName element");
        throw new SensorPluginException();
      }

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/resultClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setResultClassName(node.getTextContent());
      } else {
        LOG.debug("There should be exactly one SensorPlugin/resultClassName element");
        throw new SensorPluginException();
      }

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/convertorClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setConvertorClassName(node.getTextContent());
      } // No else

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/injectorClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setInjectorClassName(node.getTextContent());
      } // No else

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/scriptSensorClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setScriptSensorClassName(node.getTextContent());
      } // No else

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/deltaSensorClassName"); //$NON-NLS-1$
      if (node != null) {
        meta.setDeltaSensorClassName(node.getTextContent());
      } // No else

      // When both elements are present, profileDependency is used and noProfileDependency is never
      // looked at.
      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/profileDependency"); //$NON-NLS-1$
      if (node != null) {
        meta.setProfileDependency(node.getTextContent());
      } else {
        // The sensor has to state explicitly that it doesn't depend on any profile
        node = XPathAPI.selectSingleNode(doc, "SensorPlugin/noProfileDependency"); //$NON-NLS-1$
        if (node == null) {
          LOG.debug("Sensor is required to define profileDependency or explicitly define noProfileDependency");
          throw new SensorPluginException();
        } // No else
      }

      // This must come after name and osgiId are read. If those elements were absent, the bundle
      // is given null values.
      if (bundle instanceof TaddmBundle) {
        ((TaddmBundle) bundle).setName(meta.getName());
        ((TaddmBundle) bundle).setId(meta.getOSGiId());
      } // No else

      node = XPathAPI.selectSingleNode(doc, "SensorPlugin/configuration"); //$NON-NLS-1$
      if (node != null) {
        // The className attribute is required here. If it is missing, getNamedItem returns null
        // and the call fails with a NullPointerException, which none of the catch blocks handle.
        // The class is loaded through the bundle, not through this class's loader.
        String className = node.getAttributes().getNamedItem("className").getNodeValue(); //$NON-NLS-1$
        Class<?> clazz = null;
        clazz = bundle.loadClass(className);
        Bean bean = createConfigBean(node, clazz);
        meta.setSensorConfigurationBean(bean);
        LOG.debug("Sensor configuration: " + bean); //$NON-NLS-1$
      } // No else

      NodeList nodeList = null;

      nodeList = XPathAPI.selectNodeList(doc, "SensorPlugin/templateList/template"); //$NON-NLS-1$

      for (int i = 0; i < nodeList.getLength(); i++) {
        node = nodeList.item(i);

        // The "template", "profile" and "scriptset" paths only select elements, so these type
        // checks guard rather than filter.
        if (node.getNodeType() == Node.ELEMENT_NODE) {
          TemplateBean templateBean = createTemplate(node);
          meta.addTemplate(templateBean);
        } // No else
      }

      nodeList = XPathAPI.selectNodeList(doc, "SensorPlugin/defaultProfiles/profile");
      for (int i = 0; i < nodeList.getLength(); i++) {
        node = nodeList.item(i);
        if (node.getNodeType() == Node.ELEMENT_NODE) {
          // Profile names are added in document order, with their raw text and no trimming or
          // removal of duplicates.
          meta.addDefaultProfileName(node.getTextContent());
        } // No else
      }

      nodeList = XPathAPI.selectNodeList(doc, "SensorPlugin/scripts/scriptset"); //$NON-NLS-1$
      for (int i = 0; i < nodeList.getLength(); i++) {
        node = nodeList.item(i);
        if (node.getNodeType() == Node.ELEMENT_NODE) {
          ScriptSetBean ssbean = createScriptSet(node);
          meta.addScript(ssbean);
        } // No else
      }
    } catch (ParserConfigurationException pce) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.0", new Object[] { String.valueOf(bundle) })); //$NON-NLS-1$
      LOG.debug(pce);
      throw new SensorPluginException();
    } catch (IOException ioe) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.0", new Object[] { String.valueOf(bundle) })); //$NON-NLS-1$
      LOG.debug(ioe);
      throw new SensorPluginException();
    } catch (SAXException saxe) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.0", new Object[] { String.valueOf(bundle) })); //$NON-NLS-1$
      LOG.debug(saxe);
      throw new SensorPluginException();
    } catch (TransformerException te) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.0", new Object[] { String.valueOf(bundle) })); //$NON-NLS-1$
      LOG.debug(te);
      throw new SensorPluginException();
    } catch (ClassNotFoundException cnfe) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getFormattedString("SensorPluginFactory.E.0", new Object[] { String.valueOf(bundle) })); //$NON-NLS-1$
      LOG.debug(cnfe);
      throw new SensorPluginException();
    } finally {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException e) {
          LOG.debug(e);
        } // No else
      } // No else
    }

    return meta;
  }

  /**
   * Creates a new instance of a {@link SensorPluginBase} plugin.
   * 
   * <p>
   * To get an OSGi bundle of this sensor plugin, refer to {@link #getUnderlyngBundle(SensorPluginBase)}.
   * 
   * @param bundle - {@link Bundle} object that should be used for sensor (resources, classes) location
   * @return instance of {@link SensorPluginBase} wrapping the provided OSGi bundle
   */
  public static SensorPluginBase createBaseSensorPlugin(final Bundle bundle) {
    return SensorPluginImpl.newSensorPluginBase(bundle);
  }

  /**
   * Gets an OSGi bundle of the provided plugin variant {@link SensorPluginBase}.
   * 
   * @param plugin - a plugin variant {@link SensorPluginBase}, that wraps an OSGi bundle
   * @return {@link Bundle} that is a source for the provided plugin
   * @exception SensorPluginException
   *                if the plugin is null or was not created by this factory
   */
  public static Bundle getUnderlyngBundle(final SensorPluginBase plugin) throws SensorPluginException {
    LOG.debug("Getting underlying bundle from plugin: " + plugin);
    if (plugin == null) {
      throw new SensorPluginException();
    } // No else

    // Only plugins built by SensorPluginImpl carry a bundle. Any other SensorPluginBase
    // implementation is rejected instead of being cast.
    if (!(SensorPluginImpl.class.isAssignableFrom(plugin.getClass()))) {
      LOG.error(SensorPluginPlatformLocalizedMessages.getString("SensorPluginFactory.E.3")); //$NON-NLS-1$
      throw new SensorPluginException();
    } // No else

    Bundle bundle = ((SensorPluginImpl) plugin).getUnderlyingBundle();

    return bundle;
  }

  /**
   * Internal use only.
   * <p>
   * Creates the script set bean.
   */
  private static ScriptSetBean createScriptSet(Node node) throws SensorPluginException {
    try {
      ScriptSetBean ssbean;
      Node childNode = null;
      childNode = XPathAPI.selectSingleNode(node, "ostype"); //$NON-NLS-1$
      if (childNode != null) {
        String ostype = childNode.getTextContent();
        // ostype is required, and so is a mainScript that has a name. authClassName, authMode and
        // hostAuthFallback are optional and stay null when absent.
        ssbean = new ScriptSetBean(ostype);
      }
      else {
        LOG.debug("scriptset does not define ostype");
        throw new SensorPluginException();
      } // No else

      childNode = XPathAPI.selectSingleNode(node, "mainScript"); //$NON-NLS-1$
      if (childNode != null) {
        NamedNodeMap mainScriptAttrs = childNode.getAttributes();
        Node mainScriptNameNode = mainScriptAttrs.getNamedItem("name");
        String mainScriptName;
        if (mainScriptNameNode != null) {
          mainScriptName = mainScriptNameNode.getTextContent();
        } else {
          LOG.debug("main script does not have name");
          throw new SensorPluginException();
        } // No else      
        String mainScripAuthClassName = null;
        Node mainScriptAcnNode = mainScriptAttrs.getNamedItem("authClassName");
        if (mainScriptAcnNode != null) {
          mainScripAuthClassName = mainScriptAcnNode.getTextContent();
        } // No else
        String mainScriptAuthMode = null;
        Node mainScriptAuthModeNode = mainScriptAttrs.getNamedItem("authMode");
        if (mainScriptAuthModeNode != null) {
          mainScriptAuthMode = mainScriptAuthModeNode.getTextContent();
        } // No else
        String mainScriptHostAuthFallback = null;
        Node mainScriptmainScripHostAuthFallbackNode = mainScriptAttrs.getNamedItem("hostAuthFallback");
        if (mainScriptmainScripHostAuthFallbackNode != null) {
          mainScriptHostAuthFallback = mainScriptmainScripHostAuthFallbackNode.getTextContent();
        } // No else
        ssbean.setMainScript(new ScriptBean(mainScriptName, mainScripAuthClassName, mainScriptAuthMode, mainScriptHostAuthFallback));
      } else {
        LOG.debug("scriptset does not define mainScript");
        throw new SensorPluginException();
      } // No else

      // Additional scripts are optional, and zero of them is allowed. Each one needs a name
      // attribute, otherwise the whole scriptset is rejected.
      NodeList nodeList = XPathAPI.selectNodeList(node, "script");
      for (int i = 0; i < nodeList.getLength(); i++) {
        Node scriptNode = nodeList.item(i);
        NamedNodeMap attrs = scriptNode.getAttributes();
        Node nameNode = attrs.getNamedItem("name");
        String name;
        if (nameNode != null) {
          name = nameNode.getTextContent();
        } else {
          LOG.debug("script does not have name");
          throw new SensorPluginException();
        } // No else     
        String authClassName = null;
        Node acnNode = attrs.getNamedItem("authClassName");
        if (acnNode != null) {
          authClassName = acnNode.getTextContent();
        } // No else
        String scriptAuthMode = null;
        Node scriptAuthModeNode = attrs.getNamedItem("authMode");
        if (scriptAuthModeNode != null) {
          scriptAuthMode = scriptAuthModeNode.getTextContent();
        } // No else
        String scriptHostAuthFallback = null;
        Node scriptmainScripHostAuthFallbackNode = attrs.getNamedItem("hostAuthFallback");
        if (scriptmainScripHostAuthFallbackNode != null) {
          scriptHostAuthFallback = scriptmainScripHostAuthFallbackNode.getTextContent();
        } // No else
        ssbean.addScript(new ScriptBean(name, authClassName, scriptAuthMode, scriptHostAuthFallback));
      }

      return ssbean;
    } catch (TransformerException e) {
      LOG.debug(e);
      throw new SensorPluginException();
    }

  }

  /**
   * Creates the template.
   */
  private static TemplateBean createTemplate(Node node) throws SensorPluginException {
    // Every template field is optional. A template element with no children still produces a bean,
    // with all its fields unset.
    TemplateBean templateBean = new TemplateBean();
    try {
      Node childNode = null;

      childNode = XPathAPI.selectSingleNode(node, "name"); //$NON-NLS-1$

      if (childNode != null) {
        templateBean.setName(childNode.getTextContent());
      } // No else

      childNode = XPathAPI.selectSingleNode(node, "type"); //$NON-NLS-1$

      if (childNode != null) {
        templateBean.setType(childNode.getTextContent());
      } // No else

      childNode = XPathAPI.selectSingleNode(node, "action"); //$NON-NLS-1$

      if (childNode != null) {
        templateBean.setAction(childNode.getTextContent());
      } // No else

      childNode = XPathAPI.selectSingleNode(node, "filterSet"); //$NON-NLS-1$

      // When filterSet is absent, the template's filter set is never set. That differs from a
      // present but empty filterSet, which gives an empty FilterSetBean.
      if (childNode != null) {
        FilterSetBean filterSetBean = new FilterSetBean();

        Node boolExpNode = XPathAPI.selectSingleNode(childNode, "boolExp");

        if (boolExpNode != null) {
          filterSetBean.setBoolExp(boolExpNode.getTextContent());
        } // No else

        NodeList nodeList = XPathAPI.selectNodeList(childNode, "filterList");

        // Each filterList child becomes one filter in document order, even when none of its four
        // parts are present.
        for (int i = 0; i < nodeList.getLength(); i++) {
          FilterBean filterBean = new FilterBean();
          Node filterListNode = nodeList.item(i);

          Node filterListChildNode = XPathAPI.selectSingleNode(filterListNode, "operand1");

          if (filterListChildNode != null) {
            filterBean.setOperand1(filterListChildNode.getTextContent());
          } // No else

          filterListChildNode = XPathAPI.selectSingleNode(filterListNode, "operand2");

          if (filterListChildNode != null) {
            filterBean.setOperand2(filterListChildNode.getTextContent());
          } // No else

          filterListChildNode = XPathAPI.selectSingleNode(filterListNode, "operator");

          if (filterListChildNode != null) {
            filterBean.setOperator(filterListChildNode.getTextContent());
          } // No else

          filterListChildNode = XPathAPI.selectSingleNode(filterListNode, "part");

          if (filterListChildNode != null) {
            filterBean.setPart(filterListChildNode.getTextContent());
          } // No else

          filterSetBean.addFilter(filterBean);
        }

        templateBean.setFilterSetBean(filterSetBean);
      } // No else

      return templateBean;
    } catch (TransformerException e) {
      LOG.debug(e);
      throw new SensorPluginException();
    }
  }

  /**
   * Internal use only.
   * <p>
   * Creates a value from the text content of a configuration node.
   * 
   * @param node - configuration node holding the value, may be null
   * @param clazz - type of the value
   * @return new value
   * @throws DOMException
   * @throws SensorPluginException
   */
  static Value createValue(Node node, Class<?> clazz) throws DOMException, SensorPluginException {
    Value value = new ValueImpl(clazz);
    if (node != null) {
      try {
        String nodeText = node.getTextContent();
        // The raw text is passed on unchanged. Leading and trailing whitespace, and the text of
        // any nested elements, become part of the value. A text that does not fit the type is
        // reported as a plugin failure.
        value.setValue(nodeText);
      } catch (IllegalValueTypeException e) {
        LOG.debug(e);
        throw new SensorPluginException();
      }
    } // No else

    return value;
  }

  
  /**
   * Internal use only.
   * <p>
   * Creates a Bean Configuration.
   * 
   * @param node - configuration node describing the bean, may be null
   * @param clazz - class of the bean
   * @return new Bean instance
   * @throws SensorPluginException
   */
  public static Bean createConfigBean(Node node, Class<?> clazz) throws SensorPluginException {
    // These checks run before the node is looked at, so an interface or abstract type is rejected
    // even when the node is null.
    if (clazz.isInterface()) {
      LOG.debug("The following class is an interface: " + clazz.getName());
      throw new SensorPluginException();
    }
    if (Modifier.isAbstract(clazz.getModifiers())) {
      LOG.debug("The following class is an abstract class: " + clazz.getName());
      throw new SensorPluginException();
    }

    Bean bean = new BeanImpl(clazz.getName());
    Map<String, Node> propertyToNodeMap = new HashMap<String, Node>();

    // Properties are collected only if the node exists
    if (node != null) {
      // Get all child nodes for the provided node
      NodeList nodeList = node.getChildNodes();

      for (int i = 0; i < nodeList.getLength(); i++) {
        Node childNode = nodeList.item(i);

        String nodeName = childNode.getNodeName();
        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          // If the same element name appears more than once, the last one wins and the earlier
          // ones are dropped.
          propertyToNodeMap.put(nodeName, childNode);
        } // No else
      }

      try {
        BeanInfo beanInfo = Introspector.getBeanInfo(clazz);
        PropertyDescriptor[] propertyDescriptorArray = beanInfo.getPropertyDescriptors();

        for (int i = 0; i < propertyDescriptorArray.length; i++) {
          PropertyDescriptor propertyDescriptor = propertyDescriptorArray[i];
          // Read-only properties, including the getClass-derived "class" property, have no write
          // method. They are skipped and never appear in the bean.
          Method method = propertyDescriptor.getWriteMethod();

          if (method != null) {
            String propertyName = propertyDescriptor.getName();
            // Property names are matched to child element names exactly, with case kept. A child
            // element with no matching writable property is ignored without any message.
            Node propertyNode = propertyToNodeMap.get(propertyName);
            Class<?> propertyClazz = propertyDescriptor.getPropertyType();
            SensorConfigurationElement propertyBean;
            if (isPrimitiveLike(propertyClazz)) {
              propertyBean = createValue(propertyNode, propertyClazz);
            } else if (propertyClazz.isArray()) {
              propertyBean = createArray(propertyNode, propertyClazz);
            } else {
              // This recurses, so the nested type must also be concrete. A setter whose type is an
              // interface or an abstract class makes the whole descriptor fail, even when the XML
              // leaves that property out.
              propertyBean = createConfigBean(propertyNode, propertyClazz);
            }
            bean.addProperty(propertyName, propertyBean);
          }
        }

      } catch (IntrospectionException ie) {
        LOG.debug("Error occured during introspeciton", ie); //$NON-NLS-1$
        throw new SensorPluginException();
      }
    } // No else

    return bean;
  }

  /**
   * Internal use only.
   * <p>
   * Creates an array from the node and the class provided.
   * 
   * @param node - configuration node holding the array items, may be null
   * @param clazz - array class
   * @return new array instance
   * @throws SensorPluginException
   */
  static Array createArray(Node node, Class<?> clazz) throws SensorPluginException {

    Class<?> componentType = clazz.getComponentType();
    List<SensorConfigurationElement> beanList = new ArrayList<SensorConfigurationElement>();

    // Without a node the array stays empty
    if (node != null) {
      // All items share the component type's handler. For a multi-dimensional array such as
      // String[][], each item is itself parsed as an array whose children must be "item" elements.
      SensorConfiguratonElementFactory sceFactory = createHelperFactory(componentType);
      NodeList arrayNodes = node.getChildNodes();
      for (int j = 0; j < arrayNodes.getLength(); j++) {
        Node arrayNode = arrayNodes.item(j);
        if (arrayNode.getNodeType() == Node.ELEMENT_NODE) {
          String arrayNodeName = arrayNode.getNodeName();
          // Only elements named "item" are accepted as entries. Text and comment children are
          // skipped, but any other element name makes the whole parse fail.
          if ("item".equals(arrayNodeName)) { //$NON-NLS-1$
            beanList.add(sceFactory.create(arrayNode, componentType));
          } else {
            LOG.debug("Unknown array element: " + arrayNodeName); //$NON-NLS-1$
            throw new SensorPluginException();
          }
        } // No else
      }
    } // No else

    Array array = new ArrayImpl();
    // Items keep the order they have in the document. An absent node and a node with no items both
    // give a zero-length array.
    array.setValues(beanList.toArray(new SensorConfigurationElement[0]));
    return array;
  }

  // Creates a configuration element of a given type from a node
  interface SensorConfiguratonElementFactory {
    SensorConfigurationElement create(Node sceNode, Class<?> sceClazz) throws DOMException, SensorPluginException;
  }

  private static SensorConfiguratonElementFactory createHelperFactory(Class<?> clazz) {
    SensorConfiguratonElementFactory sceFactory = null;
    if (isPrimitiveLike(clazz)) {
      sceFactory = new SensorConfiguratonElementFactory() {
        public SensorConfigurationElement create(Node sceNode, Class<?> sceClazz) throws DOMException, SensorPluginException {
          return createValue(sceNode, sceClazz);
        }
      };
    } else if (clazz.isArray()) {
      sceFactory = new SensorConfiguratonElementFactory() {
        public SensorConfigurationElement create(Node sceNode, Class<?> sceClazz) throws DOMException, SensorPluginException {
          return createArray(sceNode, sceClazz);
        }
      };
    } else {
      sceFactory = new SensorConfiguratonElementFactory() {
        public SensorConfigurationElement create(Node sceNode, Class<?> sceClazz) throws DOMException, SensorPluginException {
          return createConfigBean(sceNode, sceClazz);
        }
      };
    }

    return sceFactory;
  }

  /**
   * Internal use only.
   * 
   * <p>
   * Returns whether the provided class is primitive, a primitive wrapper or String.
   * 
   * @param parameterClazz - class to check
   * @return true if the provided class is primitive, its wrapper or String
   */
  private static boolean isPrimitiveLike(Class<?> parameterClazz) {
    if (parameterClazz.isPrimitive()) {
      return true;
    } // No else

    // Only these exact classes count, so other types such as BigDecimal, enums or Object are
    // treated as nested beans and must be concrete.
    if (parameterClazz == String.class || parameterClazz == Byte.class || parameterClazz == Character.class || parameterClazz == Short.class
        || parameterClazz == Integer.class || parameterClazz == Long.class || parameterClazz == Float.class || parameterClazz == Double.class
        || parameterClazz == Boolean.class) {
      return true;
    } // No else

    return false;
  }
}
