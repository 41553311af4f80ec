package com.seldelor.discover.template;

public interface TemplateServiceInterface extends com.ibm.cdb.platform.bean.ExportableWithRuntimeStatistics {
}
