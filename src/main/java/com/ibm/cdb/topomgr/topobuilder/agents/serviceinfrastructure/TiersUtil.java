package com.ibm.cdb.topomgr.topobuilder.agents.serviceinfrastructure;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.customCollection.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the tiers a node of a custom collection was placed in by its grouping pattern.
 */
public class TiersUtil {

	private static final Logger log_ = LogFactory.getLogger(TiersUtil.class);

	/** Separates the names in the tierName attribute of a node that belongs to several tiers. */
	public static final String TIER_NAME_SEPARATOR = ",";

	private TiersUtil() {
	}

	/**
	 * The names of the tiers of the node, in the order they are stored, without blanks or
	 * repeats. The node's tierName attribute holds them, separated by commas when the node
	 * belongs to several tiers.
	 *
	 * @param node the node
	 * @return the tier names; empty when the node has none
	 */
	public static List<String> getTierNames(Node node) {
		List<String> names = new ArrayList<String>(1);
		if (node == null) {
			return names;
		}
		try {
			if (!node.hasTierName() || node.getTierName() == null) {
				return names;
			}
			for (String name : node.getTierName().split(TIER_NAME_SEPARATOR)) {
				name = name.trim();
				if (name.length() > 0 && !names.contains(name)) {
					names.add(name);
				}
			}
		} catch (Exception e) {
			log_.debug("cannot read the tier names of node " + node, e);
		}
		return names;
	}
}
