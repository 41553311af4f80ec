package com.seldelor.comparison;

import java.io.Serializable;

/**
 * Names a nested result: the attribute name and the model class that declares it, so that clients
 * can show the attribute's translated label. The class name may be null.
 */
public class CompareAttribute implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name_;
  private String className_;

  public CompareAttribute(String name, String className) {
    name_ = name;
    className_ = className;
  }

  public String getName() {
    return name_;
  }

  public String getClassName() {
    return className_;
  }
}
