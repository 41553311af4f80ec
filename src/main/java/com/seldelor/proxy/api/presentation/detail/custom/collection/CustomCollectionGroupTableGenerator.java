/*
 * Narrows the custom collection components table to nodes whose source class is CustomCollection
 * or one of its supertypes, the opposite test to the parent's filter. Loading, row building and
 * sorting are inherited unchanged. Its own LOGGER hides the parent's, so filter messages are
 * logged under this class.
 */
package com.seldelor.proxy.api.presentation.detail.custom.collection;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.customCollection.CustomCollection;
import com.seldelor.platform.model.topology.customCollection.Node;
import com.seldelor.proxy.util.messages.ProxyUtilLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

public class CustomCollectionGroupTableGenerator extends CustomCollectionComponentGenerator {

	private static final Logger LOGGER = LogFactory.getLogger(CustomCollectionGroupTableGenerator.class);
	
	private static final long serialVersionUID = -2938781452238099147L;

	/**
	 * Filters nodes in main table.
	 * @param list
	 * @return filtered nodes
	 */
	@Override
	protected List<Node> filter(Node[] list) {
		List<Node> retVal = new ArrayList<Node>();
		
		for(Node node : list) {
			try {
				if(null != node && node.hasSourceClassName()) {
					try {
						Class<?> nodeClass = Class.forName(node.getSourceClassName());
						
						// Class loading and missing-attribute handling match the parent, so nodes
						// that cannot be loaded or have no class name are dropped here too.
						if(nodeClass.isAssignableFrom(CustomCollection.class)) {
							retVal.add(node);
						}
					} catch (ClassNotFoundException e) {
						LOGGER.debug("Could not load class", e);
						LOGGER.error(ProxyUtilLocalizedMessages.getFormattedString("DetailsPanelCustomCollection.E.1",
								new Object[] { node.getSourceClassName() }));
					}
				}
			} catch (AttributeNotSetException e) {
				LOGGER.debug("Node " + node + " does not have its source class name", e);
			}
		}
		
		return retVal;
	}
}
