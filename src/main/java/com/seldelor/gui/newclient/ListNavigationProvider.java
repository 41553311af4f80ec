/*
 * Shows navigation entries as a list of NavItem objects, each built by addAction from an action
 * label and mapped to a property string. addAction derives an icon key and a title from known
 * label prefixes and from any loaded topology plugin graphs. When the user picks an entry,
 * valueChanged looks up that entry's property and fires a shared "changeView" property change,
 * with this provider's version as the old value. The two most recently recorded selections are
 * kept for getPreviousSelection. Drops onto a row are passed, by that row's title, to an optional
 * DropTargetHandler.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.util.TranslatedStringGetter;
import com.seldelor.gui.newclient.framework.PegasusDragData;
import com.seldelor.gui.newclient.navigation.DropTargetHandler;
import com.seldelor.gui.newclient.topology.PluginLoader;
import com.seldelor.gui.newclient.topology.PluginTopologyGraph;
import com.seldelor.gui.pegasus.framework.NavItem;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;

import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListNavigationProvider extends JList implements
        NavigationProvider, ListSelectionListener, AppConstants {

    private static Logger logger = LogFactory.getSimpleLogger("ListNavigationProvider");
    private final static String COPYRIGHT =
            "\n\nLicensed Materials - Property of Acme\n"
            + "5724-N55\n"
            + "(C)Copyright Acme Corporation 2006, 2007, 2012, 2013.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    /**
     * Every element added here is a NavItem; the casts in the selection, history and drop methods
     * rely on that.
     */
    DefaultListModel model = new DefaultListModel();
    /**
     * Maps a NavItem title to the property string passed to addAction; a second action with the
     * same title replaces the earlier property.
     */
    HashMap actions = new HashMap();
    /**
     * Sent as the old value of each "changeView" event so listeners can tell which provider fired
     * it.
     */
    private long version;
    private ConfigniaDropTargetListener dropListener;
    DropTargetHandler handler;
    /**
     * Newest item first, at most two entries, as kept by updatePrevList.
     */
    private ArrayList previousSelections = new ArrayList();

    /**
     * The drop target is installed by this(version) before the handler is set, so allowsDrop and
     * handleDrop must cope with a null handler.
     */
    public ListNavigationProvider(long version, DropTargetHandler handler) {
        this(version);
        this.handler = handler;
    }

    public ListNavigationProvider(long version) {
        this.version = version;
        setModel(model);
        addListSelectionListener(this);

        setBackground(Constants.DRAWER_BACKGROUND_COLOR);
        setBorder(null);

        // This overridable method is called from the constructor, so an override runs before the
        // subclass's own fields are initialized.
        if (wantsDropTarget()) {
            installDropTarget();
        }

        setCellRenderer(new NavCellRenderer());
    }

    public boolean wantsDropTarget() {
        return true;
    }

    /**
     * Returns the title of the selected NavItem, or an empty string when nothing is selected.
     */
    public String getCurrentSelection() {
        if (this.getSelectedValue() != null) {
            return ((NavItem) getSelectedValue()).title;
        } else {
            return "";
        }
    }

    public JComponent getNavigator() {
        return this;
    }

    public String getCurrentSelectionSubType() {
        return ((NavItem) getSelectedValue()).getSubType();
    }

    /**
     * The argument is compared with each item's title; the first matching item is selected and
     * recorded in the history. With no match, the object itself is passed on, so a NavItem works
     * too. Scrolling is requested whatever shouldScroll says.
     */
    @Override
    public void setSelectedValue(Object title, boolean shouldScroll) {
        for (int i = 0; i < model.getSize(); i++) {
            if (((NavItem) model.getElementAt(i)).title.equals(title)) {
                super.setSelectedValue(model.getElementAt(i), true);
                updatePrevList(model.getElementAt(i));
                return;
            }
        }

        super.setSelectedValue(title, true);
    }

    /**
     * Index 0 is the most recently recorded item, which right after a selection is the item just
     * selected.
     */
    public String getPreviousSelection() {
        if (previousSelections.size() > 0) {
            return ((NavItem) previousSelections.get(0)).title;
        } else {
            return null;
        }
    }

    /**
     * Inserts at the front and trims the oldest entry. Example: recording A, then B, then C leaves
     * [C, B].
     */
    public void updatePrevList(Object item) {
        previousSelections.add(0, item);
        if (previousSelections.size() > 2) {
            previousSelections.remove(previousSelections.size() - 1);
        }
    }

    /**
     * labels and properties are parallel arrays, and properties must be at least as long as
     * labels.
     */
    public void setActions(String[] labels, String[] properties, String type) {
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.length; i++) {
            addAction(labels[i], properties[i], type);
        }
        // Element 0 may come from an earlier call, because the model is not cleared here; the
        // "Topology" type skips this initial selection.
        if (labels.length > 0 && !type.equals("Topology")) {
            setSelectedValue(model.getElementAt((0)), true);
        }
    }

    /**
     * Looks up the icon for the action label, falling back to a generic icon.
     * 
     * @param label
     * @return the icon
     */
    public ImageIcon getIcon(String label) {
        // Spaces become underscores, and the lookup tries "<title>.icon", then "<title>", then
        // "generic.icon". Example: "My App" tries "My_App.icon" first.
        String title = label.replaceAll(" ", "_");
        ImageIcon icon;

        icon = Icons.getInstance().getIcon(title + ".icon");
        if (icon == null) {
            icon = Icons.getInstance().getIcon(title);
        }

        if (icon == null) {
            icon = Icons.getInstance().getIcon("generic.icon");
        }

        return icon;
    }

    public void addAction(String label, String property, String type) {

        int index;
        String iconLabel = label;
        String newLabel = null;
        String displayTitle = null;

        // Set when "BusinessApplications_" matches; that label also contains "Applications_", and
        // this flag stops the later check from overriding it.
        boolean ignore = false;


        //discover business applications
        index = label.indexOf("BusinessApplications_");
        // Each prefix check looks for the prefix anywhere in the label, but slices the label from
        // its start. The icon key is the first prefix-length-minus-one characters, and the title
        // is everything after prefix-length characters. Example: "Subnets_LAN" gives icon
        // "Subnets" and title "LAN". Later matches overwrite earlier ones.
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("BusinessApplications_".length() - 1)));
            newLabel = label.substring(("BusinessApplications_").length());
            ignore = true;
        }

        //discover business services
        index = label.indexOf("BusinessServices_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("BusinessServices_".length() - 1)));
            newLabel = label.substring(("BusinessServices_").length());
        }
        
        //Discover subnets
        index = label.indexOf("Subnets_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("Subnets_".length() - 1)));
            newLabel = label.substring(("Subnets_").length());
        }
        
        //Discover switches
        index = label.indexOf("Switches_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("Switches_".length() - 1)));
            newLabel = label.substring(("Switches_").length());
        }

        //Discover collections
        index = label.indexOf("Collections_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("Collections_".length() - 1)));
            newLabel = label.substring(("Collections_").length());
        }

        //Discover citrix farms
        index = label.indexOf("CitrixFarms_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("CitrixFarms_".length() - 1)));
            newLabel = label.substring(("CitrixFarms_").length());
        }

        //discover z/os sysplex elements
        index = label.indexOf("zos_");
        if (index != -1) {
            // z/OS labels use the fixed icon key "sysplex" rather than a slice of the label.
            iconLabel = new String(("sysplex"));
            newLabel = label.substring(("zos_").length());
        }

        //discover zseries elements
        index = label.indexOf("zseries_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("zseries_").length() - 1));
            newLabel = label.substring(("zseries_").length());
        }

        //discover MQ Clusters
        index = label.indexOf("MQCluster_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("MQCluster_".length() - 1)));
            newLabel = label.substring(("MQCluster_").length());
        }

        //Discover Veritas Clusters
        index = label.indexOf("VeritasCluster_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("VeritasCluster_".length() - 1)));
            newLabel = label.substring(("VeritasCluster_").length());
        }

        //discover Modules
        index = label.indexOf("Modules_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("Modules_".length() - 1)));
            newLabel = label.substring(("Modules_").length());
        }

        //discover applications, unless already matched as business applications
        index = label.indexOf("Applications_");
        // Skipped after a business-application match, as explained for the ignore flag.
        if (index != -1 && !ignore) {
            iconLabel = new String(label.substring(0, ("Applications_".length() - 1)));
            newLabel = label.substring(("Applications_").length());
        }

        //discover packages
        index = label.indexOf("Packages_");
        if (index != -1) {
            iconLabel = new String(label.substring(0, ("Packages_".length() - 1)));
            newLabel = label.substring(("Packages_").length());
        }

        //get topology plugins
        PluginTopologyGraph[] ptgs = PluginLoader.getPluginTopologyGraphs();

        // Checked after the built-in prefixes, so a plugin match overrides them, and a later
        // plugin overrides an earlier one.
        for (int i = 0; i < ptgs.length; i++) {
            PluginTopologyGraph ptg = ptgs[i];

            String pluginLabelName = ptg.getLabelName();

            //discover plug-in elements
            if (pluginLabelName != null) {
                logger.debug("addAction(), pluginLabelName = " + pluginLabelName);
                index = label.indexOf(pluginLabelName);
                // A dynamic match takes its title from the first of the plugin's navigation
                // labels; the static label name is tried only when the dynamic one is absent from
                // the label.
                if (index != -1) {

                    iconLabel = ptg.getIconLabel();
                    ArrayList titles = (ArrayList) ptg.getNavigationLabels();
                    newLabel = (String) titles.get(0);

                    logger.debug("addAction(), iconLabel = " + iconLabel + ", newLabel = " + newLabel);
                } else {
                    //discover plug-in static elements
                    pluginLabelName = ptg.getStaticLabelName();

                    logger.debug("addAction(), checking for static pluginLabelName = " + pluginLabelName);

                    index = label.indexOf(pluginLabelName);
                    if (index != -1) {
                        iconLabel = ptg.getStaticIconLabel();
                        newLabel = ptg.getStaticDisplayTitle();

                        logger.debug("addAction(), iconLabel = " + iconLabel + ", newLabel = " + newLabel);
                    }
                }
            }
        }

        ImageIcon icon = getIcon(iconLabel);

        // With no prefix or plugin match, the raw label becomes the title and its translated text
        // is shown; otherwise the derived title is shown as it is.
        if (newLabel == null) {
            newLabel = label;

            //find the translated
            displayTitle = TranslatedStringGetter.getTranslatedStringOfListElement(newLabel);
        } else {
            displayTitle = newLabel;
        }

        NavItem item = new NavItem(icon, newLabel, type);
        // subType keeps the full original label, while title holds the derived name.
        item.subType = label;
        item.displayTitle = displayTitle;
        model.addElement(item);
        // Keyed by the same string as item.title, which valueChanged uses for the lookup.
        actions.put(newLabel, property);
    }

    public void clearActions() {
        // Only the list entries are removed; the actions map and the selection history keep their
        // contents.
        model.removeAllElements();
    }

    public void valueChanged(ListSelectionEvent e) {
        // Only events flagged as adjusting are handled; the non-adjusting event of the same change
        // is ignored.
        if (e.getValueIsAdjusting()) {
            JList list = (JList) e.getSource();
            if (list.getSelectedValue() != null && actions != null) {
                // The new value is the property string mapped to the selected item's title, or
                // null if that title has no mapping.
                PropertyChangeHandler.getSharedInstance().firePropertyChange(
                        "changeView",
                        new Long(version),
                        actions.get(((NavItem) list.getSelectedValue()).title));
            }
            updatePrevList(list.getSelectedValue());
        }
    }

    protected void installDropTarget() {
        // This is necessary as a major
        // part of drag-n-drop is the drop target - the area
        // to which the data is dragged
        dropListener = new ConfigniaDropTargetListener(this);
        // Accepts move and copy drops; the listener is given the DropTarget it serves.
        DropTarget realDrop = new DropTarget(this, DnDConstants.ACTION_MOVE
                | DnDConstants.ACTION_COPY, dropListener);
        dropListener.setTarget(realDrop);
        this.setDropTarget(realDrop);
    }

    /**
     * Reverses installDropTarget: detaches the target from this list, removes the listener, then
     * clears the target's component.
     */
    protected void uninstallDropTarget() {
        DropTarget dt = getDropTarget();
        setDropTarget(null);
        dt.removeDropTargetListener(dropListener);
        dt.setComponent(null);
    }

    public boolean allowsDrop(Point pt) {
        // locationToIndex picks the row nearest the point, so a point below the last row maps to
        // the last item.
        int index = locationToIndex(pt);
        NavItem item = (NavItem) model.getElementAt(index);

        // Without a handler, drops are allowed on every row.
        if (handler != null) {
            return handler.allowsDrop(item.title);
        }

        return true;
    }

    public void handleDrop(PegasusDragData[] data, Point pt) {
        int index = locationToIndex(pt);
        NavItem item = (NavItem) model.getElementAt(index);
        // Without a handler, the drop is accepted by the target but the data is not used.
        if (handler != null) {
            handler.handleDrop(item.title, data);
        }
    }
}
