package com.seldelor.proxy.common;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;

/**
 * A member of an application, found through one of its functional groups: the id of the member,
 * the name of the functional group it came from and, once looked up, its (lite) model object.
 * A software module also carries the application server it runs in.
 */
public class ApplicationComponent implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String functionalGroupName;
  private Guid objectId;
  private ModelObject modelObject;
  private boolean module = false;
  private ModelObject parentAppServer;

  public ApplicationComponent(String functionalGroupName, Guid objectId)
  {
    this.functionalGroupName = functionalGroupName;
    this.objectId = objectId;
  }

  public String getFunctionalGroup()
  {
    return functionalGroupName;
  }

  public Guid getObjectId()
  {
    return objectId;
  }

  public ModelObject getModelObject()
  {
    return modelObject;
  }

  public void setModelObject(ModelObject modelObject)
  {
    this.modelObject = modelObject;
  }

  public boolean isModule()
  {
    return module;
  }

  public void setModule(boolean module)
  {
    this.module = module;
  }

  public ModelObject getParentAppServer()
  {
    return parentAppServer;
  }

  public void setParentAppServer(ModelObject parentAppServer)
  {
    this.parentAppServer = parentAppServer;
  }

  public String toString()
  {
    return functionalGroupName + ": " + objectId;
  }
}
