package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.CPU;

/**
 * Common CPU subtype for ICF, IFL, ZAAP and ZIIP; it declares no members itself.
 */
public interface ZCP extends CPU {
}
