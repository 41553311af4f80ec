package com.seldelor.platform.model.topology.sys.unix;

import com.seldelor.platform.model.topology.sys.RuntimeProcess;

/**
 * @collation.persist true
 * @collation.base com.seldelor.platform.model.topology.sys.RuntimeProcess
 */
public interface UnixProcess extends RuntimeProcess {
}
