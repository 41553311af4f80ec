/*
 * Declares no members beyond those inherited from Storage.
 */
package com.seldelor.platform.model.topology.cloud;

import com.seldelor.platform.model.topology.sys.function.Storage;

public interface ObjectStorage extends Storage {
}
