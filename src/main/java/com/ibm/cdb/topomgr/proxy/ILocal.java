package com.ibm.cdb.topomgr.proxy;

import com.seldelor.platform.util.Changes;

import java.util.Map;

/**
 * Implemented by the model object proxies of the Topology Manager whose attributes are read
 * from storage when first asked for. It gives access to what has been read so far, and lets a
 * caller stop the proxy from reading any more.
 */
public interface ILocal extends Changes.Summary
{
  /**
   * The attributes read so far, by name (a new map), or null when there are none.
   */
  Map<Object, Object> getAllAttributesInCache();

  /**
   * From now on an attribute not read yet is answered as unset instead of being read from
   * storage.
   */
  void setLocalMode();
}
