package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.SoftwarePatch;

public interface SolarisPatch extends SoftwarePatch {
}
