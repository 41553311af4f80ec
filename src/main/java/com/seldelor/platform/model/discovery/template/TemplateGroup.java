/*
 * Named wrapper, keyed by name, around a single Template; ApplicationTemplate lists these as its
 * member set.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface TemplateGroup extends ModelObject {

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();

  Template getTemplate() throws AttributeNotSetException;
  void setTemplate(Template template);
  boolean hasTemplate();
}
