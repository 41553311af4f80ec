package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.SoftwarePatch;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.SoftwarePatch
 */
public interface SolarisPatch extends SoftwarePatch {
}
