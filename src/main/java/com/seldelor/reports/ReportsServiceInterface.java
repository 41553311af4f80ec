package com.seldelor.reports;

import com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics;

/**
 * Service Interface for Reports bean.
 */
public interface ReportsServiceInterface extends ExportableWithRuntimeStatistics, ReportsInterface
{
}
