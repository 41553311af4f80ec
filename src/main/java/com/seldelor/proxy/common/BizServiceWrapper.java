package com.seldelor.proxy.common;

import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;

/**
 * A component of a business service (an application, a software module, an application server,
 * a host or a cluster) with what the dependency views need beside it: the application server of
 * a module and, for an application, the application itself.
 */
public class BizServiceWrapper implements Serializable
{
  private static final long serialVersionUID = 1L;

  private ModelObject modelObject;
  private ModelObject parentAppServer;
  private ModelObject application;
  private boolean module = false;

  /**
   * @param modelObject the component
   * @param parentAppServer the application server of a software module, or null
   */
  public BizServiceWrapper(ModelObject modelObject, ModelObject parentAppServer)
  {
    this.modelObject = modelObject;
    this.parentAppServer = parentAppServer;
  }

  public ModelObject getModelObject()
  {
    return modelObject;
  }

  public ModelObject getParentAppServer()
  {
    return parentAppServer;
  }

  public void setParentAppServer(ModelObject parentAppServer)
  {
    this.parentAppServer = parentAppServer;
  }

  /**
   * The application, when the component is one; null for the other components.
   */
  public ModelObject getApplication()
  {
    return application;
  }

  public void setApplication(ModelObject application)
  {
    this.application = application;
  }

  public boolean isModule()
  {
    return module;
  }

  public void setModule(boolean module)
  {
    this.module = module;
  }
}
