/*
 * Composite subtype that declares no members of its own.
 */
package com.seldelor.platform.model.topology.process.composite;

import com.seldelor.platform.model.topology.process.Composite;

public interface BusinessServiceComposite extends Composite {
}
