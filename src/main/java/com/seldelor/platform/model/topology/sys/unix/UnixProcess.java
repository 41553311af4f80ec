package com.seldelor.platform.model.topology.sys.unix;

import com.seldelor.platform.model.topology.sys.RuntimeProcess;

public interface UnixProcess extends RuntimeProcess {
}
