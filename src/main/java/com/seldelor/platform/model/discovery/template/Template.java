/*
 * Discovery template stored in table TEMPLATE under two key tags, one over type, name and plugin
 * id and one over plugin id and name. It owns a FilterSet and a FileCapture list, both of which
 * point back to it, and it carries ordering ints, flags, an icon name, a seed class name and an
 * action class name. AppServerTemplate and ComputerSystemTemplate extend it, and TemplateGroup
 * references one template.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.table TEMPLATE
 * @collation.key 0="type,name,-OSGiPluginId" 1="OSGiPluginId,name"
 */
public interface Template extends ModelObject {

  /** The template types that discover a software server. */
  String[] TYPE_LIST_SOFTWARE = {"AppServer", "J2EEServer", "WebServer", "DatabaseServer"};

  /**
   * action, index, order and source are plain ints whose codes are not defined in this interface.
   */
  int getAction() throws AttributeNotSetException;
  void setAction(int action);
  boolean hasAction();

  boolean getEnabled() throws AttributeNotSetException;
  void setEnabled(boolean enabled);
  boolean hasEnabled();

  FileCapture[] getFileCaptureList() throws AttributeNotSetException;
  void setFileCaptureList(FileCapture[] fileCaptureList);
  boolean hasFileCaptureList();

  FilterSet getFilterSet() throws AttributeNotSetException;
  void setFilterSet(FilterSet filterSet);
  boolean hasFilterSet();

  String getIconName() throws AttributeNotSetException;
  void setIconName(String iconName);
  boolean hasIconName();

  int getIndex() throws AttributeNotSetException;
  void setIndex(int index);
  boolean hasIndex();

  boolean getInternal() throws AttributeNotSetException;
  void setInternal(boolean internal);
  boolean hasInternal();

  /**
   * isCst and templateActionClass have getters but no setters here, so they are read-only through
   * this interface.
   */
  boolean getIsCst() throws AttributeNotSetException;
  boolean hasIsCst();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  int getOrder() throws AttributeNotSetException;
  void setOrder(int order);
  boolean hasOrder();

  String getOSGiPluginId() throws AttributeNotSetException;
  void setOSGiPluginId(String osGiPluginId);
  boolean hasOSGiPluginId();

  String getSeedClass() throws AttributeNotSetException;
  void setSeedClass(String seedClass);
  boolean hasSeedClass();

  int getSource() throws AttributeNotSetException;
  void setSource(int source);
  boolean hasSource();

  String getTemplateActionClass() throws AttributeNotSetException;
  boolean hasTemplateActionClass();

  String getType() throws AttributeNotSetException;
  void setType(String type);
  boolean hasType();
}
