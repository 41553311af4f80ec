/*
 * Keeps a static list of nineteen JDO topology classes covering Cisco UCS, Citrix, SMS, network,
 * system and application-server types. The list is filled once by the static initializer when the
 * class is first initialized. The field has package access, so other classes in this package read
 * the same list.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo;
import com.seldelor.topomgr.jdo.topology.app.citrix.CitrixServerJdo;
import com.seldelor.topomgr.jdo.topology.app.sms.SMSSiteServerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.IpRouteJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSBladeServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSChassisJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSFabricInterconnectJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSInterfaceCardJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSPoolJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSPortJdo;
import com.seldelor.topomgr.jdo.topology.sys.cisco.ucs.CiscoUCSServiceProfileJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.util.List;
import java.util.Vector;

public class JdoGcEngine {
	
	/**
	 * A raw-typed Vector of Class objects. It keeps insertion order, so iteration follows the
	 * order of the add calls below, and Vector synchronizes each individual call.
	 */
	static List jdoCls_ ;
	private static Logger log_ = LogFactory.getLogger(JdoGcEngine.class);

	static {
		// Marks in the debug log the moment the class is initialized.
		log_.debug("JdoGcEngine - static initializer");
		try {
			// The Vector is created inside the try, so an Exception raised while filling it is
			// logged rather than propagated. Any classes added before that point stay in the list,
			// leaving it partly filled rather than null.
			jdoCls_ = new Vector();
			jdoCls_.add(CiscoUCSPortJdo.class);
			jdoCls_.add(CiscoUCSServiceProfileJdo.class);
			jdoCls_.add(CiscoUCSPoolJdo.class);
			jdoCls_.add(CiscoUCSFabricInterconnectJdo.class);
			jdoCls_.add(SMSSiteServerJdo.class);
			jdoCls_.add(CiscoUCSInterfaceCardJdo.class);
			jdoCls_.add(IpInterfaceJdo.class);
			jdoCls_.add(L2InterfaceJdo.class);
			jdoCls_.add(ITSystemJdo.class);
			jdoCls_.add(CitrixFarmJdo.class);
			jdoCls_.add(LogicalConnectionJdo.class);
			jdoCls_.add(AppServerClusterJdo.class);
			jdoCls_.add(ComputerSystemJdo.class);
			jdoCls_.add(CitrixServerJdo.class);
			jdoCls_.add(AppServerJdo.class);
			jdoCls_.add(CiscoUCSBladeServerJdo.class);
			jdoCls_.add(IpRouteJdo.class);
			jdoCls_.add(CiscoUCSChassisJdo.class);
			jdoCls_.add(ServiceJdo.class);
			
			
		} catch (Exception ex) {
			// Nothing is rethrown, so class initialization completes even when filling the list
			// failed.
			log_.error(TopomgrLocalizedMessages.getString("JdoGcEngine.E.0"), ex);
		}
	}
}
