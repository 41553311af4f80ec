package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

public interface VipFunction extends Function {

  Vip[] getVips() throws AttributeNotSetException;
  void setVips(Vip[] vips);
  boolean hasVips();
}
