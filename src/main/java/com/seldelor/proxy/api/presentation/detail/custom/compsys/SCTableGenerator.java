/*
 * Lists the system controllers found under the computer system whose guid is held in id, one row
 * per distinct parent ComputerSystem. getSCs and getSCwithRoles each run a topology query for
 * SystemController objects linked to that guid and collapse controllers that share a parent into
 * one entry. getModel uses the role-aware list and shows a Name column plus a Role column.
 * getModelForSC uses the plain list and shows the Name column only. Both models use a clickable
 * popup as the name cell and take their title from the localized "tbl.SC" label.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SystemController;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.PopupGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.Util;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * This is the class responsible for generating the table model, which renders the SC(s) on a detail page containing SunFirex45xx.
 */
public class SCTableGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger(SCTableGenerator.class);

    /**
     * This is held per instance and set only by the constructor. If the factory lookup fails it
     * stays null; each find call then throws, and the catch returns an empty list.
     */
    private TopologyManager topologyManager = null;

    /**
     * The constructor fills the fields inherited from the base generator that the table models and
     * popups read later: session, id, version and tableContent.
     */
    public SCTableGenerator(Guid guid, long version, TableContent content, SessionContext session) {
        try {
            topologyManager = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version, session);
        } catch (Exception e) {
        }

        this.session = session;
        this.id = guid;
        this.version = version;
        this.tableContent = content;
    }

    /**
     * Decides what content will be displayed within the table. The SC(s) are always rooted under a SunFirex45xx, thus, if the table is configured on a SunFirex45xx
     * entity, then the SC(s) will be obtained and rendered.
     * 
     * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
     */
    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        List<ArrayList<Serializable>> allSCs = new ArrayList<ArrayList<Serializable>>();

        // Each entry is a two-element list that holds the parent ComputerSystem at index 0 and its
        // role text at index 1.
        List<ArrayList<Serializable>> scs = getSCwithRoles();
        allSCs.addAll(scs);

        if (allSCs != null) {
            DetailTableData tData;
            String value = null;
            String role= null;
            Iterator<ArrayList<Serializable>> iSCs = allSCs.iterator(); 
            while (iSCs.hasNext()) {
                // This is a raw list, so the two casts below depend on the layout that
                // getSCwithRoles builds.
                ArrayList item = iSCs.next(); 
                ComputerSystem cs = (ComputerSystem)item.get(0);
                role = (String)item.get(1);  // role of the SC object
                try {
                    tData = new DetailTableDataImpl();

                    // The converted object backs the row and the popup listener, while the name
                    // itself is read from the original cs.
                    ModelObject converted = ModelFactory.newInstance(cs, 1);

                    tData.addActualValue(0, converted);
                    tData.setModelObject(converted);
                    
                    // The name comes from getName, then from getLabel, and is an empty string if
                    // both are unset.
                    try {
                        value = cs.getName();
                    } catch (AttributeNotSetException e) {
                        try {
                            value = cs.getLabel();
                        } catch (AttributeNotSetException e1) {
                            value = "";
                        }
                    }

                    // An entry with neither a name nor a label produces no row, so the table can
                    // have fewer rows than the list has entries.
                    if (value.length() > 0) {
                        tData.addColumn(Util.convertAttributeNameToUserFriendly("Name", null));

                        // The name cell is a popup bound through a DetailListener to the converted
                        // object and the current version, with display type 3.
                        PopupGenerator popupGenerator = new PopupGenerator(version);

                        popupGenerator.setValue(null, value);

                        DetailListener listener = new DetailListener();

                        listener.setDisplayType(3);
                        listener.setModelObject(converted);
                        listener.setVersion(version);

                        popupGenerator.addListener(listener);

                        tData.addValue(popupGenerator);
                        
                        // display the Role
                        tData.addColumn(Util.convertAttributeNameToUserFriendly("Role", null));
                        // The role is the text decided in getSCwithRoles, such as "main", or the
                        // decimal number for codes outside 0 to 3.
                        tData.addValue(role);

                        data.add(tData);
                    }
                } catch (Exception e) {
                    // Any failure while building a row is logged, and only that entry is skipped.
                    logger.error(e);
                }
            }
        }
        return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.SC"));
    }
        
    /**
    * Builds the table of SC(s) with the name column only, without the role column.
    */
   public DetailTableModel getModelForSC(){
       List<DetailTableData> data = new ArrayList<DetailTableData>();
       List<ComputerSystem> allSCs = new ArrayList<ComputerSystem>();

       // getSCs fetches only each controller's parent, so this table has no role column.
       List<ComputerSystem> scs = getSCs();

       allSCs.addAll(scs);

       if (allSCs != null) {
           DetailTableData tData;
           String value = null;
           Iterator<ComputerSystem> iSCs = allSCs.iterator(); 
           while (iSCs.hasNext()) {
               ComputerSystem cs =iSCs.next(); 
               try {
                   tData = new DetailTableDataImpl();

                   ModelObject converted = ModelFactory.newInstance(cs, 1);

                   tData.addActualValue(0, converted);
                   tData.setModelObject(converted);
                   
                   try {
                       value = cs.getName();
                   } catch (AttributeNotSetException e) {
                       try {
                           value = cs.getLabel();
                       } catch (AttributeNotSetException e1) {
                           value = "";
                       }
                   }

                   if (value.length() > 0) {
                       tData.addColumn(Util.convertAttributeNameToUserFriendly("Name", null));

                       PopupGenerator popupGenerator = new PopupGenerator(version);

                       popupGenerator.setValue(null, value);

                       DetailListener listener = new DetailListener();

                       listener.setDisplayType(3);
                       listener.setModelObject(converted);
                       listener.setVersion(version);

                       popupGenerator.addListener(listener);

                       tData.addValue(popupGenerator);

                       data.add(tData);
                   }
               } catch (Exception e) {
                   logger.error(e);
               }
           }
       }

       return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.SC"));
   }
 
    /**
     * This is the start of the filter on the parent computer system's guid. find receives it
     * together with id and a closing quote character as the parts of the expression.
     */
    private final String IFTy_SUNFIRECOMPUTERSYSTEM="sunfirecomputersystem_.guid_==\"";
    
    /**
     * Obtains all the SC(s) rooted under a SunFirex45xx by querying the topology manager.
     * 
     * @return List of all the SC(s).
     */
    List<ComputerSystem> getSCs() {
        // The result holds distinct parent ComputerSystems in the order their first controller was
        // returned. On a null result or a query failure it is an empty list.
        List<ComputerSystem> scComputerSystems = new ArrayList<ComputerSystem>();
        Collection<SystemController> scs;
        
        try {
            // FetchGroup_SystemController requests the parent attribute so that getParent below
            // can read it.
            scs = topologyManager.find(SystemController.class, null, true,
                    FetchGroup_SystemController, IFTy_SUNFIRECOMPUTERSYSTEM, id, '\"');

            if (scs == null) {
                logger.debug("SCTableGenerator queried for SCs but a null was returned.");

                return scComputerSystems;
            }

            // The size message is built only when FINE logging is enabled.
            if (logger.isLoggable(Level.FINE))
                logger.debug("SCTableGenerator found " + scs.size() + " SCs.");
        } catch (Exception e) {
            logger.error(e);

            return scComputerSystems;
        }

        if (scs != null) {
            for (SystemController sc : scs) {
                ComputerSystem scComputerSystem;

                try {
                    // A controller whose parent cannot be read is skipped without being logged.
                    scComputerSystem = sc.getParent();
                } catch (Exception e) {
                    continue;
                }

                if (scComputerSystem != null) {
                    // The label is used only in the debug message. It keeps the text "not found"
                    // when there is no display name or label, or when reading one throws.
                    String label = "not found";
                    try {
                        if (scComputerSystem.hasDisplayName())
                            label = scComputerSystem.getDisplayName();
                        else if (scComputerSystem.hasLabel())
                            label = scComputerSystem.getLabel();
                    } catch (Exception e) {
                    }

                    if (logger.isLoggable(Level.FINE))
                        logger.debug("SCTableGenerator found " + label + " as an SC for " + id);
                    // contains compares with equals, so several controllers under the same parent
                    // add that parent only once.
                    if (!scComputerSystems.contains(scComputerSystem)) {
                        scComputerSystems.add(scComputerSystem);
                    }
                }
            }
        }

        return scComputerSystems;
    }

    /**
     * This fetch group requests only the parent of each SystemController.
     */
    private final static Iterable<Map.Entry<Class <? extends ModelObject>, Iterable<String>>> FetchGroup_SystemController    = FetchGroups.create(SystemController.class, "parent");
    
    
    /**
     * Obtains all the SC(s) rooted under a SunFirex45xx by querying the topology manager.
     * 
     * @return List of all the SC(s) and Its roles.
     */
    @SuppressWarnings("unchecked")
    List<ArrayList<Serializable>> getSCwithRoles() {
        // This follows the same query and deduplication as getSCs, but each entry also carries the
        // role text of the first controller seen for that parent.
        List<ArrayList<Serializable>> scComputerSystems = new ArrayList<ArrayList<Serializable>>();
        ArrayList<Serializable> item = null;
        Collection<SystemController> scs;
        
        try {
            scs = topologyManager.find(SystemController.class, null, true,
                        FetchGroupROLEd, IFTy_SUNFIRECOMPUTERSYSTEM, id, '\"');

        

            if (scs == null) {
                logger.debug("SCTableGenerator queried for SCs but a null was returned.");

                return scComputerSystems;
            }

            if (logger.isLoggable(Level.FINE))
                logger.debug("SCTableGenerator found " + scs.size() + " SCs.");
        } catch (Exception e) {
            logger.error(e);

            return scComputerSystems;
        }

        if (scs != null) {
            for (SystemController sc : scs) {
                ComputerSystem scComputerSystem;

                try {
                    scComputerSystem = sc.getParent();
                } catch (Exception e) {
                    continue;
                }

                if (scComputerSystem != null) {
                    String label = "not found";
                    try {
                        if (scComputerSystem.hasDisplayName())
                            label = scComputerSystem.getDisplayName();
                        else if (scComputerSystem.hasLabel())
                            label = scComputerSystem.getLabel();
                    } catch (Exception e) {
                    }

                    if (logger.isLoggable(Level.FINE))
                        logger.debug("SCTableGenerator found " + label + " as an SC for " + id);
                    // each entry holds the computer system at index 0
                    boolean alreadyListed = false;
                    // The linear scan compares index 0 of each existing entry with equals, which
                    // matches the duplicate check in getSCs.
                    for (ArrayList<Serializable> listed : scComputerSystems) {
                        if (scComputerSystem.equals(listed.get(0))) {
                            alreadyListed = true;
                            break;
                        }
                    }
                    if (!alreadyListed) {
                        item = new ArrayList<Serializable>(2);
                        
                        // If getControllerRole throws, roleInt stays 0, so the switch below still
                        // sets the role to "unknown".
                        int roleInt = 0;
                        String controllerRole = null;
                        try {
                            roleInt = sc.getControllerRole();
 	                   controllerRole = Integer.valueOf(roleInt).toString();
                        } catch (Exception e) {
                            controllerRole = null;
                        }
                        // Codes 0 to 3 map to the words "unknown", "other", "main" and "spare".
                        // Any other code keeps its decimal text, so a code of 7 shows as "7".
                        switch(roleInt) {
                        case 0: controllerRole = "unknown"; break;
                        case 1: controllerRole = "other"; break;
                        case 2: controllerRole = "main"; break;
                        case 3: controllerRole = "spare"; break;
                        }
                        
                        // getModel relies on this order: the ComputerSystem at index 0 and the
                        // role string at index 1.
                        item.add(0, scComputerSystem);
                        item.add(1, controllerRole);
                        scComputerSystems.add(item);
                    }
                }
            }
        }

        return scComputerSystems;
    }
    /**
     * This fetch group adds controllerRole to parent so the role can be read without a further
     * load.
     */
    private final static Iterable<Map.Entry<Class <? extends ModelObject>, Iterable<String>>> FetchGroupROLEd    = FetchGroups.create(SystemController.class, new String[]{"parent", "controllerRole" });

}
