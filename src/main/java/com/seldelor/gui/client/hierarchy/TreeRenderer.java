/*
 * Renders topology and functional-group tree cells with icons chosen from their ViewComponent.
 * Unselected topology cells also get a background colour taken from the node's severity state.
 * getTreeCellRendererComponent first lets the default renderer set the text and base icon. It then
 * swaps in a component icon from getIcon, or a folder icon for non-leaf nodes. The chosen colour
 * is stored in a field that painting reads back through getBackgroundNonSelectionColor. Server
 * icons are cached by collation type, and the cache is emptied whenever the shared
 * PropertyChangeHandler reports a "reload" property change.
 */
package com.seldelor.gui.client.hierarchy;

import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.definition.FunctionalGroupTreeNode;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.sys.zOS.ZOS;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.util.GraphUtil;
import com.seldelor.visual.graph.util.NodeInfo;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TreeRenderer extends DefaultTreeCellRenderer implements PropertyChangeListener {
	
	private static final String COPYRIGHT =
	"\n\n"+
	"Licensed Materials - Property of Example Vendor\n"+
	"5724-N55\n"+
	"(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\n"+
	"All Rights Reserved.\n"+
	"US Government Users Restricted Rights - Use, duplication \n"+
	"or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
	
    static private final Logger logger = LogFactory.getSimpleLogger(TreeRenderer.class.getSimpleName());
    
    /**
     * Rewritten on each unselected topology cell render and read during the paint that follows,
     * because one renderer instance paints every cell.
     */
    Color backgroundNonSelection = Constants.DRAWER_BACKGROUND_COLOR;
    /**
     * Maps a collation type to the tree icon resolved for server-class components.
     */
    private HashMap map = new HashMap();

	public TreeRenderer() {
		super();
		// Registers for the shared "reload" event that clears the icon cache.
		PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this);
	}
		
	public Component getTreeCellRendererComponent(JTree jTree, Object value,
			boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		super.getTreeCellRendererComponent(jTree, value, sel, expanded, leaf, row, hasFocus);
		Icon icon = null;
		
		if ((value instanceof TopologyTreeNode) || (value instanceof OnDemandTreeNode)) {
			TopologyTreeNode tnc = null;
			if(value instanceof OnDemandTreeNode) {
				// Wrappers are unwrapped so that both node kinds share the status, severity and
				// icon logic below.
				tnc = ((OnDemandTreeNode)value).getNode();
			}
			else {
				tnc = (TopologyTreeNode)value;
			}
			Object userObject = tnc.getUserObject();
			// Only status 0 gets a component icon; other statuses keep the default icon, or a
			// folder icon when the node is not a leaf.
			if (tnc.getStatus() == 0) {
				if (userObject instanceof ViewComponent) {
					icon = getIcon((ViewComponent) userObject, leaf);
				}
			}
			
			// Selected cells skip this step because the default renderer paints them with the
			// selection colour instead.
			if (!sel) {
				int state = tnc.getSeverityState();
				Color fgColor = null;
				// Background reflects the node's severity state
				switch(state) {
					// Unlisted states fall back to the default drawer colour.
					case 1:
						this.backgroundNonSelection = Constants.DRAWER_BACKGROUND_COLOR;
						break;
					case 3:
						this.backgroundNonSelection = Constants.NODE_MINOR_END_COLOR;
						break;
					case 4:
						this.backgroundNonSelection = Constants.NODE_MAJOR_END_COLOR;
						break;
					case 5:
						this.backgroundNonSelection = Constants.NODE_CRITICAL_END_COLOR;
						break;
					default:
						this.backgroundNonSelection = Constants.DRAWER_BACKGROUND_COLOR;
						break;
				}
				if(fgColor != null) {
					setForeground(fgColor);
				}
			}		
		}
		else if (value instanceof FunctionalGroupTreeNode) {
			ViewComponent vc = ((FunctionalGroupTreeNode)value).getViewComponent();				
			icon = getIcon(vc, leaf);
		}	
		
				
		// A component icon takes priority over the folder icons below; leaves with no component
		// icon keep whatever the default renderer set.
		if (icon != null) {
			setIcon(icon);
			return this;
		}
		
		if (!leaf) {
			if (expanded) {
				setIcon(Icons.getInstance().getIcon("folder.open"));
			} else {
				setIcon(Icons.getInstance().getIcon("folder.closed"));
			}
		}
		
		return this;
	}

    public Color getBackgroundNonSelectionColor() {
        return backgroundNonSelection;
    }

	private Icon getIcon(ViewComponent node, boolean leaf) {
			
		Icon icon = null;
		
		try {
			if (node != null) {
					
				// Category 1 components get a closed folder only when they are leaves. Otherwise
				// null is returned, and the caller picks an open or closed folder from the
				// expanded state.
				if (node.getComponentCategory() != 1) {
					
					if (node.getClassName() != null){
						// The checks run in order, so a software module gets the module icon even
						// if its class name matches one of the classes below.
						if (node.isSoftwareModule()){
							icon = Icons.getInstance().getIcon("module_tree_icon");
						}
						else if (node.getClassName().equals(ZSeriesComputerSystem.class.getName())) {
							icon = Icons.getInstance().getIcon("zseries");
						} else if (node.getClassName().equals(ZOS.class.getName())) {
							icon = Icons.getInstance().getIcon("zos");
						} else if(node.getClassName().equals(Collection.class.getName())) {
							icon = Icons.getInstance().getIcon("collection");	
						} else if(node.isComposite()) {
							icon = Icons.getInstance().getIcon("composite");	
						} else if (node.getClassName().equals(AppServer.class.getName()) || node.getClassName().equals(Constants.CUSTOM_WEB_SERVER_CLASS) || node.getClassName().equals(Constants.CUSTOM_J2EE_SERVER_CLASS) || node.getClassName().equals(Constants.CUSTOM_DATABASE_SERVER_CLASS)) {
							// Server icons are cached per collation type
							Icon anIcon = (Icon) map.get(node.getCollationType());
							// On a cache miss the icon name is resolved through GraphUtil and the
							// result is stored, so later servers with the same collation type
							// reuse it until the next reload.
							if (anIcon == null) {
								NodeInfo iconName = GraphUtil.motherOfAllIfStatements(node.getClassName(), node.getCollationSubType(), node.getCollationType(), node.getDisplayName(), 4, 0l);
								icon = Icons.getInstance().getIcon(iconName.getTreeIcon());
								map.put(node.getCollationType(), icon);
							} else {
								icon = anIcon;
							}
					    } else {
							icon =
								Icons.getInstance().getSmallIcon(
									node.getClassName(), 
									node.getCollationSubType(),
									node.getCollationType(),
									node.getVirtualType()
								);						
						}
					}									
					
				} else {
					if (leaf) {
						icon = Icons.getInstance().getIcon("folder.closed");
					}
				}		
			}
		} catch (Exception e) {			
			logger.error(e.toString());
        }	
		return icon;
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("reload")) {
			this.map.clear(); // Refresh happened.
		}
	}
}
