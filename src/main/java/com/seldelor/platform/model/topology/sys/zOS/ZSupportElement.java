package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.Management;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.Function
 * @collation.key 0="name" 1="scopedId,provider"
 */
public interface ZSupportElement extends Management {
}
