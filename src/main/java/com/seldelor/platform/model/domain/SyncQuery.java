/*
 * ManagedElement subtype that declares no attributes of its own.
 */
package com.seldelor.platform.model.domain;

import com.seldelor.platform.model.topology.core.ManagedElement;

public interface SyncQuery extends ManagedElement {
}
