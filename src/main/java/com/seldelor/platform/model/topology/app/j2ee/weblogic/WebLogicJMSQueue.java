package com.seldelor.platform.model.topology.app.j2ee.weblogic;

public interface WebLogicJMSQueue extends WebLogicJMSDestination {
}
