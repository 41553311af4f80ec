package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.Management;

public interface ZSupportElement extends Management {
}
