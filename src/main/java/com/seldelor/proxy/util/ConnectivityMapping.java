package com.seldelor.proxy.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;

/**
 * One layer 2 connection found by L2ConnectivityUtils: from a start device (or segment) to an end
 * device (or segment), with the port label shown for it and the interfaces at both ends.
 * Two mappings are equal when label, start and end are equal; the interfaces and the multiple
 * ports flag are not compared, since they are set after a mapping is collected.
 */
public class ConnectivityMapping implements Serializable
{
  private static final long serialVersionUID = 1L;

  private String label;
  private Guid startId;
  private Guid endId;
  private ModelObject startInterfaceModelObject;
  private ModelObject endInterfaceModelObject;
  private boolean multiplePortsConnected = false;

  /**
   * @param label the port label of the connection, for example "From port 1 to eth0"
   * @param startId the object id of the start device or segment
   * @param end the end device or segment
   */
  public ConnectivityMapping(String label, Guid startId, ModelObject end)
  {
    this.label = label;
    this.startId = startId;
    if (end != null)
    {
      try
      {
        this.endId = end.getGuid();
      }
      catch (AttributeNotSetException e)
      {
        // an end object without a guid has no end id
      }
    }
  }

  public String getLabel()
  {
    return label;
  }

  public Guid getStartId()
  {
    return startId;
  }

  public Guid getEndId()
  {
    return endId;
  }

  public ModelObject getStartInterfaceModelObject()
  {
    return startInterfaceModelObject;
  }

  public void setStartInterfaceModelObject(ModelObject startInterfaceModelObject)
  {
    this.startInterfaceModelObject = startInterfaceModelObject;
  }

  public ModelObject getEndInterfaceModelObject()
  {
    return endInterfaceModelObject;
  }

  public void setEndInterfaceModelObject(ModelObject endInterfaceModelObject)
  {
    this.endInterfaceModelObject = endInterfaceModelObject;
  }

  /**
   * True when more than one port takes part in the connection at either end.
   */
  public boolean getMultiplePortsConnected()
  {
    return multiplePortsConnected;
  }

  public void setMultiplePortsConnected(boolean multiplePortsConnected)
  {
    this.multiplePortsConnected = multiplePortsConnected;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof ConnectivityMapping))
      return false;
    ConnectivityMapping that = (ConnectivityMapping) obj;
    return same(label, that.label) && same(startId, that.startId) && same(endId, that.endId);
  }

  public int hashCode()
  {
    return (label == null ? 0 : label.hashCode()) * 31
        + (startId == null ? 0 : startId.hashCode()) * 17
        + (endId == null ? 0 : endId.hashCode());
  }

  public String toString()
  {
    return label + ": " + startId + " -> " + endId;
  }

  private static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
