/*
 * Builds a detail table model of the virtual services under the VIP function object identified by
 * the inherited id. getModel reads that object from detailData, walks its vips array and then each
 * vip's virtualServices array, and creates one DetailTableData row per virtual service. Columns
 * are filled only when the function's name equals LOAD_BALANCER ignoring case; otherwise empty
 * rows are still added. Pool and last-hop pool cells become popups with action listeners when a
 * related object is available, and every other value is plain text. A failure inside one vip is
 * logged and skips the rest of that vip, while a failure before the loop yields a model holding
 * the rows collected so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class BigIPLoadBalancerGenerator extends CustomTableGenerator {

	/**
	 ** Don't DELETE, change or re-order anything in this class without reading and understanding Java docs for class java.io.Serializable
	 **/
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger("BigIPLoadBalancerGenerator");

	/**
	 * Compared case-insensitively with the function's "name" attribute to decide whether rows
	 * receive any columns.
	 */
	private static final String LOAD_BALANCER = "BigIPVipFunction";

	@Override
	public DetailTableModel getModel() {

		// The capacity of 4 only sizes the list at the start, and the list grows with the number
		// of virtual services.
		List<DetailTableData> data = new ArrayList<DetailTableData>(4);
		logger.debug("init():entered");

		try {
			// detailData and id are inherited fields; if the entry is missing or not a
			// ModelObjectLite, the outer catch logs it and an empty table is returned.
			ModelObjectLite vipFunction = (ModelObjectLite) detailData.get(id);

			String name = (String) vipFunction.get("name");

			logger.debug("init():vipFunction.getName()=" + name);

			boolean loadBalancer = false;

			if (name.equalsIgnoreCase(LOAD_BALANCER)) {
				loadBalancer = true;

			}

			// The value is read through DataExtractor with detailData and is handled through
			// java.lang.reflect.Array, so any array type can be walked.
			Object vips = DataExtractor.getValue(vipFunction, "vips", detailData);

			if (vips != null) {
				for (int j = 0; j < Array.getLength(vips); j++) {
					// This try is per vip, so an exception skips only this vip's remaining virtual
					// services, and rows already added stay in data.
					try{
					ModelObjectLite vip = (ModelObjectLite) Array.get(vips, j);

					ModelObjectLite vipAddress = (ModelObjectLite) DataExtractor.getValue(vip, "vipAddress", detailData);
					// A missing vipAddress throws a NullPointerException here, which the per-vip
					// catch logs before moving on to the next vip.
					String virtualIp = (String) vipAddress.get("stringNotation");

					logger.debug("init():got a virtualIP=" + virtualIp);

					Object virtualService = DataExtractor.getValue(vip, "virtualServices", detailData);

					logger.debug("init():for this vip no of virtualServices=" + Array.getLength(virtualService));

					if (virtualService != null) {
						for (int k = 0; k < Array.getLength(virtualService); k++) {
							logger.debug("init():got a virtual service no=" + k);
							ModelObjectLite vs = (ModelObjectLite) Array.get(virtualService, k);

							// Unboxing throws when virtualPort is unset, which ends processing of
							// this vip.
							int virtualPort = (Integer) vs.get("virtualPort");
							logger.debug("init():virtualPort" + virtualPort);

							// String.valueOf turns a missing value into the text "null", so these
							// strings are never null.
							String virtualPortType = String.valueOf(DataExtractor.getValue(vs, "virtualPortType", detailData));
							logger.debug("init():virtualPortType=" + virtualPortType);

							// The text "none" marks a service without a pool; a missing value
							// becomes "null" and still triggers the real server group lookup.
							String poolName = String.valueOf(DataExtractor.getValue(vs, "poolName", detailData));
							logger.debug("init():poolName=" + poolName);

							ModelObjectLite realServerGroup = null;
							// get the real server group data if the poolName is
							// not none
							if (!"none".equals(poolName)) {
								// The real server group is fetched only for a named pool; the
								// popup below is built only when it is found.
								realServerGroup = (ModelObjectLite) DataExtractor.getValue(vs, "realServerGroup", detailData);
								logger.debug("init():realServerGrp=" + realServerGroup);
							}

							ModelObjectLite lastHopPool = (ModelObjectLite) DataExtractor.getValue(vs, "lastHopPool", detailData);
							logger.debug("init():last hop pool=" + lastHopPool);

							String ruleName = String.valueOf(DataExtractor.getValue(vs, "rule", detailData));
							logger.debug("init():rule name=" + ruleName);

							// These three Boolean attributes are unboxed, so any unset one aborts
							// the remaining services of this vip.
							boolean fwdEnabled = ((Boolean) vs.get("forwardingEnabled")).booleanValue();
							logger.debug("init():   fwdEnabled=" + fwdEnabled);

							boolean arpEnabled = ((Boolean) vs.get("virtualServiceARPEnabled")).booleanValue();
							logger.debug("init():arpEnabled=" + arpEnabled);

							boolean mayUseProxy = ((Boolean) vs.get("mayUseProxy")).booleanValue();
							logger.debug("init():mayUseProxy=" + mayUseProxy);

							// A row is created and added for every virtual service, even when
							// loadBalancer is false and it gets no columns.
							DetailTableData tData = new DetailTableDataImpl();

							if (loadBalancer) {
								logger.debug("init():its a load balancer");

								// The row points back to the VIP function object, not to the vip
								// or the virtual service.
								tData.setModelObject(vipFunction);
								// Virtual IP
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_ip"));
								tData.addValue(TextGenerator.getComponent(virtualIp));

								// Virtual Port
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.virtual_port"));
								// convertPort turns -1 into "any", so a wildcard port shows as
								// "any" and port 80 as "80".
								tData.addValue(TextGenerator.getComponent(convertPort(virtualPort)));

								// When no real server group was found, the else branch shows the
								// pool name as text, for example "none".
								if (poolName != null && !"none".equals(poolName) && realServerGroup != null) {
									// Pool Name
									logger.debug("init():adding a popup for poolName=" + poolName);
									tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.pool_name"));

									PopupGenerator pGenerator = new PopupGenerator();
									// The popup is built only when a real server group was
									// found for the named pool.
									pGenerator.setValue(null, realServerGroup.getDisplayName());
									// The listener is built from the group and the inherited
									// version so that the popup can open that object.
									DetailListener listener = DataExtractor.getActionListener(realServerGroup, version);
									pGenerator.addListener(listener);
									tData.addValue(pGenerator);
								} else {
									// Pool Name
									tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.pool_name"));
									tData.addValue(TextGenerator.getComponent(poolName));
								}
								// The pool object counts as absent when it is null or when its
								// toString form equals "none".
								if (lastHopPool != null && !"none".equals(lastHopPool.toString())) {
									// LastHop Pool Name

									logger.debug("init():adding a popup for lasthop pool");
									tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.lasthop_pool"));

									PopupGenerator pGenerator = new PopupGenerator();
									pGenerator.setValue(null, lastHopPool.getDisplayName());
									DetailListener listener = DataExtractor.getActionListener(lastHopPool, version);
									pGenerator.addListener(listener);
									tData.addValue(pGenerator);

								} else {
									logger.debug("init():no lasthop pool");
									tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.lasthop_pool"));
									// With no pool object the cell shows the text "null";
									// otherwise it shows the object's toString form.
									tData.addValue(TextGenerator.getComponent(String.valueOf(lastHopPool)));
								}
								// Rule
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.rule"));
								tData.addValue(TextGenerator.getComponent(String.valueOf(ruleName)));

								// Forwarding enabled

								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.forwadingenabled"));
								tData.addValue(TextGenerator.getComponent(String.valueOf(fwdEnabled)));

								// ARP Enabled
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.arpenabled"));
								tData.addValue(TextGenerator.getComponent(String.valueOf(arpEnabled)));

								// May Use Proxy
								tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.mayuseproxy"));
								tData.addValue(TextGenerator.getComponent(String.valueOf(mayUseProxy)));
							}
							data.add(tData);
						}
					}
					}catch (Exception e) {
						logger.error(e.toString(), e);
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The table is titled with the localized "tbl.load_balancer" string and holds every row
		// collected, possibly none.
		return new DetailTableModelImpl(data, id, this.tableContent, ProxyApiLocalizedMessages.getUIString("tbl.load_balancer"));

	}

	/**
	 * Maps the port number to display text, for example -1 to "any" and 443 to "443".
	 */
	private String convertPort(int port) {
		if (port == -1) {
			return "any";
		} else {
			return String.valueOf(port);
		}

	}
}
