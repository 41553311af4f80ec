package com.seldelor.proxy.common;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The VLANs of one bridge port, with whether the port is a trunk.
 */
public class VLanInterfaceWrapper implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Guid portId;
  private boolean trunk = false;
  private ArrayList vlans;

  public VLanInterfaceWrapper(Guid portId)
  {
    this.portId = portId;
  }

  public Guid getPortId()
  {
    return portId;
  }

  public boolean isTrunk()
  {
    return trunk;
  }

  public void setTrunk(boolean trunk)
  {
    this.trunk = trunk;
  }

  /**
   * The Vlan objects of the port, or null before any was set.
   */
  public ArrayList getVlans()
  {
    return vlans;
  }

  public void setVlans(ArrayList vlans)
  {
    this.vlans = vlans;
  }
}
