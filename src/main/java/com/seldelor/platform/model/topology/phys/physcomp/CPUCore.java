/*
 * Describes a CPU core as a PhysicalComponent whose attributes each have a getter declaring
 * AttributeNotSetException, a setter and a has method. The Javadoc keys identify a core either by
 * its master CPU or by its chip, each combined with its index order, so those setters change key
 * values.
 */
package com.seldelor.platform.model.topology.phys.physcomp;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.CPU;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent
 * @collation.key 0="masterCPU,indexOrder" 1="chip,indexOrder"
 */
public interface CPUCore extends PhysicalComponent {

  Chip getChip() throws AttributeNotSetException;
  void setChip(Chip chip);
  boolean hasChip();

  String getIndexOrder() throws AttributeNotSetException;
  void setIndexOrder(String indexOrder);
  boolean hasIndexOrder();

  CPU getMasterCPU() throws AttributeNotSetException;
  void setMasterCPU(CPU masterCPU);
  boolean hasMasterCPU();

  int getState() throws AttributeNotSetException;
  void setState(int state);
  boolean hasState();
}
