/*
 * Named collection, keyed by name, whose members are TemplateGroup entries, each naming one
 * Template; both attributes can be set.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="name"
 */
public interface ApplicationTemplate extends ModelObject {

  TemplateGroup[] getMemberSet() throws AttributeNotSetException;
  void setMemberSet(TemplateGroup[] memberSet);
  boolean hasMemberSet();

  String getName() throws AttributeNotSetException;
  void setName(String name);
  boolean hasName();
}
