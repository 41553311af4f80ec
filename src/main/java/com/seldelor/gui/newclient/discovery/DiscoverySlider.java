/*
 * Builds the Discovery slider: one view per label, kept in viewMap under the internal label
 * strings. It also routes property events from the shared handler, and drops on the Scope node, to
 * those views. getViews must run before getView, postCreate, getTableModel or handleDrop, because
 * only getViews fills viewMap. A "showDiscoveryView" event for this slider's version passes its
 * label to beforeShown. Items dropped on Scope are sent to the server as ids, come back as an IP
 * set, become a scope, and are saved through the Scope view's table model.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.gui.newclient.BaseDiscoveryViewController;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.framework.PegasusDragData;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.gui.newclient.navigation.BasicSlider;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.ip.IpSetToScope;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

@SuppressWarnings ("serial")
public class DiscoverySlider extends BasicSlider
  implements DiscoveryViewController, PropertyChangeListener
{

    // Internal labels serve both as keys into viewMap and as navigation labels; the user-facing
    // titles are in discoveryDisplayLabels.
    public static final String DISCOVERY_OVERVIEW = "Overview";
    public static final String DISCOVERY_SCOPE = "Scope";
    public static final String DISCOVERY_ACCESS_LIST = "Access List";
    public static final String DISCOVERY_CUSTOM_SERVERS = "Custom Servers";
    public static final String DISCOVERY_COMPSYS = "Computer Systems";
    public static final String DISCOVERY_ANCHORS = "Anchors and Gateways";
    public static final String DISCOVERY_SCHEDULE = "Schedule";
    public static final String DISCOVERY_HISTORY = "History";
    public static final String DISCOVERY_VERSIONS = "Versions";
    public static final String DISCOVERY_PROFILES = "Discovery Profiles";

    /**
     * An array of internal discovery labels used to define the various views shown
     * on the slider.
     */
    public static String discoveryLabels[] =
            { DISCOVERY_OVERVIEW, DISCOVERY_SCOPE, DISCOVERY_ACCESS_LIST,
                    DISCOVERY_CUSTOM_SERVERS, DISCOVERY_COMPSYS,
                    DISCOVERY_ANCHORS, DISCOVERY_SCHEDULE, DISCOVERY_HISTORY,
                    DISCOVERY_VERSIONS, DISCOVERY_PROFILES };

    // Localized titles in the same order as discoveryLabels, so index i in each array names the
    // same view; they are looked up once, when the class loads.
    public static String discoveryDisplayLabels[] = {
            GuiNewclientLocalizedMessages.getUIString("discovery_title_overview"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_scope"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_access_list"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_custom_servers"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_computer_systems"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_anchors_and_gateways"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_schedule"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_history"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_versions"),
            GuiNewclientLocalizedMessages.getUIString("discovery_title_discovery_profiles") };

    // Set once this slider is registered as a listener on the shared PropertyChangeHandler; both
    // the constructor and getViews check it so the listener is added only once.
    private boolean propsRegistered;

    /**
     * Constructor for DiscoverySlider.
     * @param version
     */
    public DiscoverySlider(long version)
    {
        super("Discovery", version);
        if (!propsRegistered)
        {
            PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(
                                                                                this);
            propsRegistered = true;
        }
    }

    /**
     * @see com.seldelor.gui.newclient.navigation.BasicSlider#getNavigationLabels()
     */
    public String[] getNavigationLabels()
    {
        // Nine labels: Versions is in discoveryLabels but not here, and getViews builds no view
        // for it.
        String navLabels[] =
                { DISCOVERY_OVERVIEW, DISCOVERY_SCOPE,
                DISCOVERY_ACCESS_LIST, DISCOVERY_CUSTOM_SERVERS,
                        DISCOVERY_COMPSYS, DISCOVERY_ANCHORS, DISCOVERY_SCHEDULE,
                        DISCOVERY_HISTORY,
                        DISCOVERY_PROFILES };
        return navLabels;
    }

    public BaseDiscoveryViewController getView(int view)
    {
        // The index selects from discoveryLabels, not from getNavigationLabels, so index 8 gives
        // "Versions", which has no entry and yields null; viewMap is null until getViews has run.
        Object obj = viewMap.get(discoveryLabels[view]);
        return (BaseDiscoveryViewController) obj;
    }

    /**
     * @see com.seldelor.gui.newclient.navigation.BasicSlider#getViews()
     */
    public HashMap getViews()
    {
        if (!propsRegistered)
        {
            PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(
                                                                                this);
            propsRegistered = true;
        }

        // Each call replaces the map with newly built views, so getView, getTableModel, postCreate
        // and handleDrop afterwards see only the views built by the latest call.
        viewMap = new HashMap();
        viewMap.put(DISCOVERY_OVERVIEW, new DiscoveryMainView(version, this));
        viewMap.put(DISCOVERY_SCOPE, new DiscoveryScopeView(version, this));
        viewMap.put(DISCOVERY_SCHEDULE, new DiscoveryScheduleView(version,
                                                                  this));
        viewMap.put(DISCOVERY_CUSTOM_SERVERS, new DiscoveryCustomServerView(
                                                                            version));
        viewMap.put(DISCOVERY_COMPSYS,
                    new DiscoveryComputerSystemsView(version));
        viewMap.put(DISCOVERY_ANCHORS, new DiscoveryAnchorHostsView(version,
                                                                    this));
        viewMap.put(DISCOVERY_ACCESS_LIST, new DiscoveryAccessListView(
                                                                       version,
                                                                       this));
        viewMap.put(DISCOVERY_HISTORY, new DiscoveryHistoryView(version));
        viewMap.put(DISCOVERY_PROFILES, new DiscoveryProfileView(version, this));

        return viewMap;
    }

    /**
     * Perform desired action(s) immediately following creation of the object.
     */
    public void postCreate()
    {
        // Only the Overview view gets a postCreate call; the cast assumes getViews stored a
        // DiscoveryMainView under that key.
        DiscoveryMainView mainView = (DiscoveryMainView) viewMap.get(DISCOVERY_OVERVIEW);
        mainView.postCreate();
    }

    /**
     * @see com.seldelor.gui.newclient.discovery.DiscoveryViewController#getTableModel()
     */
    public ScopeSetTableModel getTableModel()
    {
        // Delegates to the Scope view, so the model returned is the one held by the view currently
        // stored under Scope.
        DiscoveryScopeView scopeView = (DiscoveryScopeView) viewMap.get(DISCOVERY_SCOPE);
        return scopeView.getTableModel();
    }

    /**
     * After the top level tree administration view is created, user can double click
     * any of the top level nodes to open the Discovery view showing the default view
     * of Overview page.  If  other sub-nodes under discovery are double clicked, additional
     * detail is displayed in the view's navigation tab.
     * @see java.beans.PropertyChangeListener#propertyChange(PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        // An event whose old value is a Long carries a version, and any version other than this
        // slider's is ignored; an event with a non-Long old value skips this filter and goes on to
        // the name check.
        if (evt.getOldValue() instanceof Long)
        {
            if (((Long) evt.getOldValue()).longValue() != version)
            {
                return;
            }
        }

        String prop = evt.getPropertyName();
        if (prop.equals("showDiscoveryView"))
        {
            // The new value is the label of the view to show, e.g. "Scope", and must be a String
            // or the cast fails.
            beforeShown((String) evt.getNewValue());
        }
    }

    /**
     * @see com.seldelor.gui.newclient.framework.PegasusDropNavigator#allowsDrop(java.lang.Object)
     */
    public boolean allowsDrop(Object userObj)
    {
        String label = (String) userObj;
        // Only the Scope node accepts drops; userObj must be a String for the cast.
        return label.equals(DISCOVERY_SCOPE);
    }

    /**
     * @see com.seldelor.gui.newclient.framework.PegasusDropNavigator#handleDrop(java.lang.Object, com.seldelor.gui.newclient.framework.PegasusDragData[])
     */
    public void handleDrop(Object userObj, PegasusDragData[] data)
    {
        String label = (String) userObj;

        if (label.equals(DISCOVERY_SCOPE))
        {
            // An id that fails to parse as a Guid leaves null in its slot; the other ids are still
            // sent.
            Guid[] ids = new Guid[data.length];
            for (int i = 0; i < data.length; i++)
            {
                try
                {
                    ids[i] = new Guid(data[i].id);
                } catch (GuidFormatException ex)
                {
                }
            }

            IpSet ipset = getSelected(ids);

            Scope scope = null;
            try
            {
                // The set's string form becomes the scope name, and the cast requires the server
                // to have returned an IpCompositeSet; if conversion throws, the trace is printed
                // and scope stays null.
                scope = IpSetToScope.convert(ipset.toString(), (IpCompositeSet) ipset);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            DiscoveryScopeView scopeView = (DiscoveryScopeView) viewMap.get(DISCOVERY_SCOPE);
            // Save, reload, then fire a structure change, in that order, so the table is rebuilt
            // from the model's state after the save.
            scopeView.getTableModel().save(scope);
            scopeView.getTableModel().load();
            scopeView.getTableModel().fireTableStructureChanged();
        }
    }

    // Sends a "convertToIpSet" DiscoveryRequest carrying the component ids to the server for this
    // slider's version and casts the reply to IpSet. Any exception, including a failed cast, is
    // swallowed and null is returned.
    private IpSet getSelected(Guid[] ids)
    {
        IpSet ipset = null;
        try
        {
            DiscoveryRequest action = new DiscoveryRequest(
                                                           "convertToIpSet");
            action.setComponentGuids(ids);
            Object obj = ServerFacade.getInstance().performAction(action,
                                                                  version);
            ipset = (IpSet) obj;

        } catch (Exception e)
        {
        }
        return ipset;
    }

}
