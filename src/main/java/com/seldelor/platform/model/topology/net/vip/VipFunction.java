/*
 * A Function that owns an array of Vip objects, each of which can point back to it through its
 * parent attribute; the array is read and written through get, set and has.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.Function;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="name" 1="scopedId,provider"
 */
public interface VipFunction extends Function {

  Vip[] getVips() throws AttributeNotSetException;
  void setVips(Vip[] vips);
  boolean hasVips();
}
