package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.topology.core.ManagedSystemElement;

public interface NetworkService extends ManagedSystemElement {
}
