/*
 * Holds a validated template made of a name, a type from a fixed set of four, an action stored as
 * an integer and a filter set. Each getter throws IllegalStateException until its setter has
 * succeeded, so every field must be set before it is read. toString reads the fields directly,
 * which lets it print beans that are only partly filled.
 */
package com.ibm.cdb.osgi.platform.sensor.plugins;

import java.util.HashSet;
import java.util.Set;

public class TemplateBean {
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\nAll Rights Reserved.\n" + 
                                          "US Government Users Restricted Rights - Use, duplication \n" + 
                                          "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
  
  private String name;
  private String type;
  private Integer action;
  private FilterSetBean filterSetBean;

  /**
   * Membership is checked with HashSet.contains, so type names must match exactly, including case.
   */
  private static final Set<String> typeSet = new HashSet<String>();
  
  private static final String ACTION_DISCOVER = "DISCOVER";
  private static final String ACTION_IGNORE = "IGNORE";
  
  static {
    typeSet.add("AppServer");
    typeSet.add("J2EEServer");
    typeSet.add("WebServer");
    typeSet.add("DatabaseServer");
  }
  
  public TemplateBean() {
  }
  
  public String getName() {
    if (name == null) {
      throw new IllegalStateException();
    }
    return name;
  }
  public void setName(String name) {
    // Rejects null and the empty string, but a name made only of whitespace is accepted.
    if(name == null || name.length() < 1) {
      throw new IllegalArgumentException(String.format("TemplateBean.setName(): Invalid name {name=%s}", name));
    }
    this.name = name;
  }

  public String getType() {
    if (type == null) {
      throw new IllegalStateException();
    }
    return type;
  }
  public void setType(String type) {
    if(type == null || !TemplateBean.typeSet.contains(type)) {
      throw new IllegalArgumentException(String.format("TemplateBean.setType(): Invalid type {type=%s}", type));
    }
    this.type = type;
  }
  
  public Integer getAction() {
    if (action == null) {
      throw new IllegalStateException();
    }
    return action;
  }
  /**
   * Maps "DISCOVER" to 1 and "IGNORE" to 0 with case-sensitive matching, so "discover" throws
   * IllegalArgumentException; a null argument fails with NullPointerException from equals.
   */
  public void setAction(String action) {
    if (action.equals(TemplateBean.ACTION_DISCOVER)) {
      this.action = 1;
    }
    else if (action.equals(TemplateBean.ACTION_IGNORE)) {
      this.action = 0;
    }
    else {
      throw new IllegalArgumentException(String.format("TemplateBean.setAction(): Invalid action {action=%s}", action));
    }
  }

  public FilterSetBean getFilterSetBean() {
    if(filterSetBean == null) {
      throw new IllegalStateException();
    }
    return filterSetBean;
  }
  /**
   * Null is accepted here, and getFilterSetBean then keeps throwing IllegalStateException.
   */
  public void setFilterSetBean(FilterSetBean filterSetBean) {
    this.filterSetBean = filterSetBean;
  }
  
  @Override
  public String toString() {
    return String.format("{name=%s;type=%s;action=%s;filterSet=%s}", name, type, action, filterSetBean);
  }

}
