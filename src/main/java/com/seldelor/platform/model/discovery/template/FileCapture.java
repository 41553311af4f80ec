/*
 * Capture entry owned by a Template, holding a path prefix and a path name that together form its
 * key, an int maxSize with no unit fixed here, and flags for recursing into directories and for
 * stat-only capture. ConfigCapture, ModuleCapture and AppDescriptorCapture subclass it without
 * adding members, and Template.getFileCaptureList holds the other side of the parent link.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * @collation.persist true
 * @collation.key 0="pathName,pathPrefix"
 */
public interface FileCapture extends ModelObject {

  int getMaxSize() throws AttributeNotSetException;
  void setMaxSize(int maxSize);
  boolean hasMaxSize();

  Template getParent() throws AttributeNotSetException;
  void setParent(Template parent);
  boolean hasParent();

  String getPathName() throws AttributeNotSetException;
  void setPathName(String pathName);
  boolean hasPathName();

  String getPathPrefix() throws AttributeNotSetException;
  void setPathPrefix(String pathPrefix);
  boolean hasPathPrefix();

  boolean getRecurseDirectory() throws AttributeNotSetException;
  void setRecurseDirectory(boolean recurseDirectory);
  boolean hasRecurseDirectory();

  boolean getStatOnly() throws AttributeNotSetException;
  void setStatOnly(boolean statOnly);
  boolean hasStatOnly();
}
