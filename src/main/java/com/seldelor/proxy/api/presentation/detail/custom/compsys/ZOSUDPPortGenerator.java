/*
 * Builds the table of UDP ports reached from one z/OS address space for a detail page. getModel
 * resolves the page's object id to a guid, asks the topology manager for "accessedVia"
 * relationships whose source is that guid, and turns each relationship that ends at a UdpPort into
 * one row. A row holds the port number and, depending on the port's interface, an IP address
 * column that sorts by address rather than by display text.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.UdpPort;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.IpAddressComparator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.util.DependencyTool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ZOSUDPPortGenerator extends CustomTableGenerator {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory
			.getLogger("ZOSUDPPortGenerator");
	private static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Northwind Systems\n" + //$NON-NLS-1$
			"5724-N55\n" + //$NON-NLS-1$
			"(C)Copyright Northwind Systems 2006, 2007, 2012, 2013.\n" + //$NON-NLS-1$
			"All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication \n" + //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n\n"; //$NON-NLS-1$

	/**
	 * Creates a DetailTableModel that contains UDP Ports represented for a
	 * ZOSAddressSpace.
	 * 
	 * @return DetailTableModel containing information about the UDPPorts
	 *         tableData instance variables.
	 */
	@Override
	public DetailTableModel getModel() {
		List<DetailTableData> data = new ArrayList<DetailTableData>();
		TopologyManager manager = getTopologyManager();

		int udpPortCount = 0;

		// The address space and its guid are looked up outside the try, so an error here leaves
		// getModel instead of producing an empty table.
		ModelObjectLite addressSpace = detailData.get(id);
		logger.debug("addressSpace = " + addressSpace + " id = " + id);
		Guid asGuid = (Guid) DataExtractor.getValue(addressSpace, "guid",
				detailData);

		try {
			// The literal pieces and the guid form one filter: relationship type accessedVia whose
			// source equals this address space's guid, closed by the final quote character.
			Collection<Relationship> relationships = manager
					.find(Relationship.class, null, true,
							DependencyTool.FetchGroupRELATIONSHIP,
							"type_==\"accessedVia\" && source_==\"",
							asGuid, '\"');
			if (relationships != null) {
				logger.debug("# of relationships returned = "
						+ relationships.size());
				Iterator<Relationship> iter = relationships.iterator();
				while (iter.hasNext()) {
					Relationship relationship = iter.next();
					// Relationships missing either end are skipped, and any target that is not a
					// UdpPort adds no row.
					if (relationship.hasSource() && relationship.hasTarget()) {
						ModelObject target = relationship.getTarget();
						if (target instanceof UdpPort) {
							UdpPort udpPort = (UdpPort) target;
							int portNumber = udpPort.getPortNumber();
							logger.debug("portNumber = " + portNumber);

							DetailTableData tData = new DetailTableDataImpl();
							tData
									.addColumn(ProxyApiLocalizedMessages
											.getUIString("label.port_number")); //$NON-NLS-1$
							// The int port number is turned into text before rendering, so port 53
							// becomes the component for "53".
							String component = TextGenerator
									.getComponent(String.valueOf(portNumber));
							tData.addValue(component);

							IpInterface ipInterface = udpPort
									.getIpInterface();

							// Three outcomes: with no interface the row gets an IP column holding
							// a single blank; with an interface but no address the row keeps only
							// the port column; with an address it gets the address column.
							if (ipInterface != null) {
								IpAddress ipAddress = ipInterface.hasIpAddress() ? ipInterface
										.getIpAddress() : null;

								if (ipAddress != null) {
									String stringNotation = ipAddress
											.getStringNotation();

									logger.debug("stringNotation = "
											+ stringNotation);
									tData
											.addColumn(ProxyApiLocalizedMessages
													.getUIString("tbl.ip_address")); //$NON-NLS-1$
									component = TextGenerator
											.getComponent(String
													.valueOf(stringNotation));
									tData.addValue(component);
									// sort the column by the IP address value
									// instead of the display string
									// 1st param is column index
									tData.addComparator(1,
											new IpAddressComparator());
									// 1st param is column index
									tData.addActualValue(1, component);
								}
							} else {
								tData
										.addColumn(ProxyApiLocalizedMessages
												.getUIString("tbl.ip_address")); //$NON-NLS-1$
								tData.addValue(" "); //$NON-NLS-1$

							}
							data.add(tData);
						}
					}
				}

			}

		} catch (Exception e) {

			// Any failure during the lookup or row building is logged and swallowed; rows added
			// before it stay in the list.
			logger.error("catch exception" + e); //$NON-NLS-1$
			e.printStackTrace();
			logger.error(e.toString(), e);
		}

		// The model is built even after an error, so callers get a possibly partial or empty table
		// rather than null, titled with the localized UDP ports label.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("label.udp_ports")); //$NON-NLS-1$
	}

}
