/*
 * Warms the details panel and VLAN ports caches by pre-fetching data for every stored object of a
 * fixed list of computer-system and application-server types. initCache, reached through the
 * singleton from getInstance, does nothing unless the startup property is set; when it is, the
 * details pass runs before the VLAN pass. Both passes list objects through a new ServerMediator,
 * fetching only GUIDs. For each object they build the Request a client would send, at version 0,
 * and call DetailTableProxyCommand directly, discarding the returned data. The screen layout and
 * content parsers are loaded from classpath resources once per instance, before the first details
 * pass.
 */
package com.seldelor.proxy.clientproxy.server.control;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.data.Tab;
import com.seldelor.proxy.api.presentation.detail.data.TabData;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenContentParser;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;
import com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

public class DetailCacheBuilder {
    private static final Logger logger = LogFactory.getLogger("DetailCacheBuilder");

    /**
     * Set once the two XML parsers are initialized, so a later initDetailsPanelCache on this
     * instance skips loading them again.
     */
    private boolean init = false;

    private DetailCacheBuilder() {
    }

    private static DetailCacheBuilder self = null;

    /**
     * The method is synchronized, so concurrent first callers all receive the same lazily created
     * instance.
     */
    public static synchronized DetailCacheBuilder getInstance() {
        if (self == null) {
            self = new DetailCacheBuilder();
        }
        return self;
    }

    /**
     * The twelve types whose details panels are pre-fetched. Each class name is also the key used
     * to look up its screen layout and the layout name sent in each request.
     */
    private static Class[] classesToCache = new Class[] {UnitaryComputerSystem.class, SunSPARCUnitaryComputerSystem.class, HpUxUnitaryComputerSystem.class,
            AixUnitaryComputerSystem.class, LinuxUnitaryComputerSystem.class, VmwareUnitaryComputerSystem.class, SystemPComputerSystem.class,
            SunFireComputerSystem.class, WindowsComputerSystem.class, WebSphereServer.class, WebSphereCell.class, WebLogicServer.class};

    /**
     * Warms the details panel and vlan ports caches, if they are configured
     * to be built during startup.
     */
    public void initCache() {
        if (Props.getShouldDetailsCacheBeDoneDuringStartup()) {
            logger.debug("initCache called");
            initDetailsPanelCache();
            initVlanPortsTab();
        } else {
            logger.debug("Details panel cache need not be done during startup, ignoring");
        }
    }

    private void initVlanPortsTab() {
        try {
            // Get the mediator
            ServerMediator serverMediator = new ServerMediator(null);
            // Only GUIDs are fetched because each VLAN is then handled purely by id. Version 0
            // here matches the version set on every request below.
            Iterator vlanObjectItr = serverMediator.getTopologyManager(0L).getAllObjects(Vlan.class,
                    false, FetchGroups.GUID).iterator();

            while (vlanObjectItr.hasNext()) {
                ModelObject vlan = (ModelObject) vlanObjectItr.next();
                Guid vlanId = vlan.getGuid();
                boolean debug = logger.isLoggable(Level.FINE);

                // A new Request and command are built for each VLAN, so no request state carries
                // over from one VLAN to the next.
                Request request = new Request(DetailTableProxyCommand.class.getName(),
                        "getVlanPorts");
                request.setServerMediator(serverMediator);
                request.setVersion(0L);
                DetailTableProxyCommand detailTableProxyCommand = new DetailTableProxyCommand();
                if (debug)
                    logger.debug("Adding vlan ports for: " + vlanId);
                request.setGuid(vlanId);

                // Get the vlan port list
                detailTableProxyCommand.getVlanPorts(request);
            }

        } catch (Exception e) {
            // Only failures outside getVlanPorts end up here, such as listing the VLANs, and they
            // end the whole VLAN pass.
            logger.error(e);
        }
    }

    private void initDetailsPanelCache() {
        try {
            Class clazz = DetailCacheBuilder.class;
            if (!init) {
                // The resource paths are absolute and resolved through this class. Both parsers
                // must be ready before their getInstance is used below.
                ScreenLayoutParser.initWithResource("/screenlayout.xml", clazz);
                ScreenContentParser.initWithResource("/screencontent.xml", clazz);
                init = true;
            }
            boolean debug = logger.isLoggable(Level.FINE);
            for (Class classToCache : classesToCache) {
                String className = classToCache.getName();
                if (debug)
                    logger.debug("handling class " + className);
                // get the layout
                Layout layout = ScreenLayoutParser.getInstance().getLayout(className);
                // get all the tabs for this layout
                List tabList = layout.getTabList();
                Iterator it = tabList.iterator();
                // collect all fields of the layout's tabs
                List fieldList = new ArrayList(4);
                while (it.hasNext()) {
                    Object o = it.next();
                    // Only Tab entries in the layout's tab list are walked. Anything else in that
                    // list is skipped.
                    if (o instanceof Tab) {
                        Tab tab = (Tab) o;
                        fieldList.addAll(getFields(tab));
                    }
                }

                // Get the mediator
                ServerMediator serverMediator = new ServerMediator(null);
                // Unlike the VLAN pass, the topology manager is obtained here without a version
                // argument.
                Iterator deviceObjectItr = serverMediator.getTopologyManager().getAllObjects(classToCache, false, FetchGroups.GUID).iterator();

                // loop through all support device ids
                while (deviceObjectItr.hasNext()) {
                    ModelObject deviceObject = (ModelObject) deviceObjectItr.next();
                    Guid id = deviceObject.getGuid();
                    if (debug)
                        logger.debug("handling id " + id);

                    DetailRequest request = new DetailRequest(
                            "getDetailData");

                    request.setVersion(0L);
                    request.setServerMediator(serverMediator);
                    // call getDetailData on DetailTableProxyCommand
                    request.setLayoutName(classToCache.getName());
                    request.setGuid(id);
                    DetailTableProxyCommand detailTableProxyCommand = new DetailTableProxyCommand();
                    // getDetailData rethrows failures as UserException or RemoteException. A
                    // single failing object therefore jumps to the handler below and ends the pass
                    // for all remaining objects and types.
                    detailTableProxyCommand.getDetailData(request);
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * @param tab from which we want to get the fields
     */
    private List getFields(Tab tab) {
        // Collects fields depth-first: first the table-content fields of each TabData in list
        // order, then, recursively, those of each nested tab. For example, two TabData entries
        // with 3 and 2 fields plus one inner tab contributing 1 field give a list of 6.
        List fieldList = new ArrayList(5);
        List tabDataList = tab.getTabDataList();
        Iterator tabDataIterator = tabDataList.iterator();
        while (tabDataIterator.hasNext()) {
            // Elements here and in the inner tab list are cast without a check, unlike the
            // top-level loop in initDetailsPanelCache, so any other element type throws
            // ClassCastException.
            TabData tabData = (TabData) tabDataIterator.next();
            String name = tabData.getName();
            TableContent tableContent = ScreenContentParser.getInstance()
                    .getTableContent(name);
            fieldList.addAll(tableContent.getFields());
        }

        List innerTabs = tab.getTabList();
        Iterator innerTabIterator = innerTabs.iterator();
        while (innerTabIterator.hasNext()) {
            Tab innerTab = (Tab) innerTabIterator.next();
            // Recursion stops at tabs whose own tab list is empty.
            fieldList.addAll(getFields(innerTab));
        }
        return fieldList;
    }
}
