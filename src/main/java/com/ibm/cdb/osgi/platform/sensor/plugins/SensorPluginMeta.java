/*
 * Stores the metadata of a sensor plugin: class names for its sensor, script sensor, delta sensor,
 * seed, result, convertor and injector roles, plus its name, OSGi id and profile dependency. It
 * also holds a sensor configuration bean and lists of configuration metas, templates, default
 * profile names and script sets. Callers fill it through the setters and add methods, then read it
 * back through the getters. The template and script getters return null instead of an empty list,
 * so readers must check for null, while the default profile names come back as an array that may
 * be empty.
 */
package com.ibm.cdb.osgi.platform.sensor.plugins;

import java.util.ArrayList;
import java.util.List;

public class SensorPluginMeta {
  private static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
      "All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication \n" +
      "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
  private String sensorClassName = null;
  private String scriptSensorClassName = null;
  private String deltaSensorClassName = null;
  private String seedClassName = null;
  private String resultClassName = null;
  private String convertorClassName = null;
  private String injectorClassName = null;
  private com.ibm.cdb.osgi.sensor.configuration.Bean sensorConfigurationBean = null;
  /**
   * Each entry is non-null because addConfiguration rejects null, and getConfiguration reads only
   * the first one added.
   */
  private List<com.ibm.cdb.discover.profile.configuration.ConfigBeanMeta> configurations = new ArrayList<com.ibm.cdb.discover.profile.configuration.ConfigBeanMeta>();
  private List<TemplateBean> templates = new ArrayList<TemplateBean>();
  /**
   * No check is made on add, so null and duplicate names are kept in insertion order.
   */
  private List<String> defaultProfileNames = new ArrayList<String>();
  private List<ScriptSetBean> scripts = new ArrayList<ScriptSetBean>();
  private String name = null;
  private String OSGiId = null;
  private String profileDependency = null;

  public void setSensorClassName(String sensorClassNameString) {
    sensorClassName = sensorClassNameString;
  }
  public void setSeedClassName(String seedClassNameString) {
    seedClassName = seedClassNameString;
  }
  public void setResultClassName(String resultClassNameString) {
    resultClassName = resultClassNameString;
  }
  public void setInjectorClassName(String injectorClassNameString) {
    injectorClassName = injectorClassNameString;
  }
  public void setConvertorClassName(String convertorClassNameString) {
    convertorClassName = convertorClassNameString;
  }

  void setSensorConfigurationBean(com.ibm.cdb.osgi.sensor.configuration.Bean _sensorConfigurationBean) {
    sensorConfigurationBean = _sensorConfigurationBean;
  }

  /**
   * Throws IllegalArgumentException on null so that getConfiguration never hands out a null entry
   * it took from the list.
   */
  public void addConfiguration(com.ibm.cdb.discover.profile.configuration.ConfigBeanMeta configMeta) {
    if (configMeta == null) {
      throw new IllegalArgumentException();
    }
    configurations.add(configMeta);
  }

  public String getSensorClassName() {
    return sensorClassName;
  }

  public String getResultClassName() {
    return resultClassName;
  }
  public String getConvertorClassName() {
    return convertorClassName;
  }

  public String getInjectorClassName() {
    return injectorClassName;
  }

  public String getSeedClassName() {
    return seedClassName;
  }

  /**
   * Builds a new array on each call, so changing it does not touch the stored list; with no names
   * it returns a zero-length array, not null.
   */
  public String[] getDefaultProfilesNames() {
    return defaultProfileNames.toArray(new String[0]);
  }
  void addDefaultProfileName(String defaultProfileName) {
    defaultProfileNames.add(defaultProfileName);
  }

  public void setProfileDependency(String osgiId) {
    profileDependency = osgiId;
  }
  public String getProfileDependency() {
    return profileDependency;
  }

  public String getName() {
    return name;
  }
  public void setName(String _name) {
    name = _name;
  }

  public String getOSGiId() {
    return OSGiId;
  }

  public void setOSGiId(String giId) {
    OSGiId = giId;
  }

  /**
   * Returns the first configuration added, or null when none was added; later additions are stored
   * but never returned here.
   */
  com.ibm.cdb.discover.profile.configuration.ConfigBeanMeta getConfiguration() {
    if (configurations.size() > 0) {
      return configurations.get(0);
    }
    return null;
  }

  public com.ibm.cdb.osgi.sensor.configuration.Bean getSensorConfigurationBean() {
    return sensorConfigurationBean;
  }

  public void addTemplate(TemplateBean template) {
    templates.add(template);
  }
  /**
   * Hands out the live list rather than a copy, so later addTemplate calls show up in it; when
   * nothing was added it returns null.
   */
  List<TemplateBean> getTemplates() {
    if (templates.size() > 0) {
      return templates;
    }
    return null;
  }

  public String getScriptSensorClassName() {
    return scriptSensorClassName;
  }
  public void setScriptSensorClassName(String scriptSensorClassName) {
    this.scriptSensorClassName = scriptSensorClassName;
  }
  
  public String getDeltaSensorClassName() {
    return deltaSensorClassName;
  }
  public void setDeltaSensorClassName(String deltaSensorClassName) {
    this.deltaSensorClassName = deltaSensorClassName;
  }
  
  public void addScript(ScriptSetBean script) {
    scripts.add(script);
  }
  /**
   * Works like getTemplates: it returns the live list, or null when no script set was added.
   */
  public List<ScriptSetBean> getScripts() {
    if (scripts.size() > 0) {
      return scripts;
    }
    return null;
  }

  @Override
  public String toString() {
    // The output starts with the simple class name and lists each field as ":field=value", so
    // unset fields print as "null".
    StringBuilder builder = new StringBuilder(SensorPluginMeta.class.getSimpleName());

    builder.append(":sensorClassName=");
    builder.append(sensorClassName);

    builder.append(":scriptSensorClassName=");
    builder.append(scriptSensorClassName);
    
    builder.append(":deltaSensorClassName=");
    builder.append(deltaSensorClassName);

    builder.append(":seedClassName=");
    builder.append(seedClassName);

    builder.append(":resultClassName=");
    builder.append(resultClassName);

    builder.append(":convertorClassName=");
    builder.append(convertorClassName);

    builder.append(":injectorClassName=");
    builder.append(injectorClassName);

    builder.append(":sensorConfigurationBean=");
    builder.append(sensorConfigurationBean);

    builder.append(":templates=");
    builder.append(templates);
    
    builder.append(":scripts=");
    builder.append(scripts);

    builder.append(":defaultProfiles=");
    // The list's own toString already adds brackets, so the names a and b print as
    // ":defaultProfiles=[[a, b]]".
    builder.append('[');
    builder.append(defaultProfileNames);
    builder.append(']');

    // The name and osgiId pair is printed only when name is set; an OSGi id on its own is left out
    // of the text.
    if (name != null) {
      builder.append(":name=");
      builder.append(name);

      builder.append(":osgiId=");
      builder.append(OSGiId);
    }
    
    return builder.toString();
  }
}
