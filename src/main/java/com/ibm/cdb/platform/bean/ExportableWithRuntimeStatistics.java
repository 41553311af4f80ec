package com.ibm.cdb.platform.bean;

import com.seldelor.platform.service.RuntimeStatistics;

/**
 * An interface for bean that is used for exporting services via RMI.
 * <p>
 * It also has provisions to provide service runtime statistics.
 *
 */
public interface ExportableWithRuntimeStatistics extends Exportable, RuntimeStatistics {
  // Combines both interfaces, declares nothing of its own
}
