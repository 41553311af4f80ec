/*
 * Builds the subsystems detail table for a z/OS system. IMS, DB2, CICS and MQ subsystems and
 * WebSphere servers appear in one table with Name, Version and Type columns. getModel resolves the
 * inherited id to the OS object, whether the id names a ComputerSystem or the OS. It then runs one
 * TopologyManager query per subsystem class against the OS guid and adds rows in that order.
 * WebSphere rows come last: address spaces of the OS that have a parent are followed through
 * realizes relationships to WebSphereServer targets. Any exception outside the per-address-space
 * lookup makes getModel return null.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.model.topology.sys.zOS.MQSubsystem;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Generator for zOS subsystems
 *
 */
public class ZOSSubsystemGenerator extends CustomTableGenerator {
    
    private static final long serialVersionUID = 1L;

    // Setup logger
    private static final Logger logger = LogFactory.getLogger(ZOSSubsystemGenerator.class.getSimpleName());

    /**
     * @see com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator#getModel()
     */
    @Override
    public DetailTableModel getModel() {
        // Rows from every query below accumulate in this one list, so the table's row order is
        // IMS, DB2, CICS, MQ, then WebSphere.
        List<DetailTableData> data = new ArrayList<DetailTableData>(); 

        // find this object and then its running OS
        ModelObjectLite obj = detailData.get(id);
        String objClass = obj.getClassName();
        ModelObjectLite zos = null;
        // A ComputerSystem id is swapped for its OSRunning object so the queries below use the OS
        // guid, and any other class name is treated as the OS itself.
        if (objClass.endsWith(".ComputerSystem")) {
            logger.debug("found a ComputerSystem");
            zos = (ModelObjectLite)DataExtractor.getValue(obj, "OSRunning", detailData);
        } else {
            zos = detailData.get(id);
        }
        // Checked once, so debug strings are built only when FINE logging is on.
        boolean debug = logger.isLoggable(Level.FINE);
        if (debug) {
            logger.debug("zos = " + zos + " id = " + id);
        }
   	
        try {
	    	// Every query below keys on this guid.
	    	Guid zosGuid = zos.getGuid();
            TopologyManager manager = getTopologyManager();
            
            Collection<? extends ModelObject> coll;
            // This overload takes the filter as one prebuilt string in an Object array, comparing
            // zos_.guid_ with the guid in single quotes.
            coll = manager.find(IMSSubsystem.class, null, true, false, null, new Object[] {"zos_.guid_=='" + zosGuid + "'"});
            if (debug) {
                logger.debug("IMSSubsystem coll.size = " + coll.size());
            }
             // An empty or null result adds no IMS rows, and the code moves on to DB2.
             if (coll != null && coll.size() > 0) {
            	// Null elements are skipped, and each remaining IMS subsystem yields one row.
            	for (Iterator it = coll.iterator(); it.hasNext();) {
            		IMSSubsystem imsSubsystem = (IMSSubsystem) it.next();
            		if (imsSubsystem != null) {
            			String imsLabel = imsSubsystem.getLabel();
			            if (debug) {
			                logger.debug("adding imsLabel = " + imsLabel);
			            }
			            DetailTableData tData = new DetailTableDataImpl();
			
			            // addPopup gets the subsystem, the localized label caption and its label,
			            // and only the first value of the table it returns becomes the Name cell.
			            DetailTableData nameData = addPopup(imsSubsystem, 
					    		ProxyApiLocalizedMessages.getUIString("label.label"),
					    		imsLabel);
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name")); 
			            tData.addValue(nameData.getValue((0)));
			            
		    			// An unset version raises AttributeNotSetException, and a single space
		    			// then stands in, so the Version column still gets a value and the three
		    			// columns stay aligned.
		    			String versionString = null;
		            	try {
			    			versionString = imsSubsystem.getVersionString();
		            	} catch (AttributeNotSetException ae) {
		            		logger.debug("caught AttributeNotSetException for ims versionString");
		            		versionString = " ";
		            	}
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.version")); 
			            tData.addValue(TextGenerator.getComponent(versionString));
			            
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.type")); 
                        // The Type cell is a fixed localized name that tells the row kinds apart,
                        // since all kinds share one table.
                        tData.addValue(TextGenerator.getComponent(ProxyApiLocalizedMessages.getUIString("label.ims_subsystem")));
			            
			            data.add(tData);
            		}
            	}
            }
             
            // DB2 rows repeat the IMS pattern with the same zos_ filter; coll is reused for each
            // class.
            coll = manager.find(DB2Subsystem.class, null, true, false, null, new Object[] {"zos_.guid_=='" + zosGuid + "'"});
            if (debug) {
                logger.debug("DB2 Subsystem coll.size = " + coll.size());
            }
            if (coll != null && coll.size() > 0) {
            	for (Iterator it = coll.iterator(); it.hasNext();) {
                    DB2Subsystem db2Subsystem = (DB2Subsystem) it.next();
            		if (db2Subsystem != null) {
            			String db2Label = db2Subsystem.getLabel();
            			if (debug) {
            				logger.debug("adding db2Label = " + db2Label);
            			}
			            DetailTableData tData = new DetailTableDataImpl();
			
			            DetailTableData nameData = addPopup(db2Subsystem, 
					    		ProxyApiLocalizedMessages.getUIString("label.label"),
					    		db2Label);
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name")); 
			            tData.addValue(nameData.getValue((0)));
			            
		    			String versionString = null;
		            	try {
			    			versionString = db2Subsystem.getVersionString();
		            	} catch (AttributeNotSetException ae) {
		            		logger.debug("caught AttributeNotSetException for db2 versionString");
		            		versionString = " ";
		            	}
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.version")); 
			            tData.addValue(TextGenerator.getComponent(versionString));
			            
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.type")); 
                        tData.addValue(TextGenerator.getComponent(ProxyApiLocalizedMessages.getUIString("label.db2_subsystem")));
            			
			            data.add(tData);
            		}
                }
            }

            // CICS regions are selected on parentCICSRegion_.guid_ equal to the OS guid, rather
            // than on zos_.
            coll = manager.find(CICSRegion.class, null, true, false, null, new Object[] {"parentCICSRegion_.guid_=='" + zosGuid + "'"});
            if (debug) {
                logger.debug("CICSRegion Subsystem coll.size = " + coll.size());
            }
            if (coll != null && coll.size() > 0) {
            	for (Iterator it = coll.iterator(); it.hasNext();) {
                    CICSRegion cicsRegion = (CICSRegion) it.next();
            		if (cicsRegion != null) {
            			String cicsLabel = cicsRegion.getLabel();
            			if (debug) {
            				logger.debug("adding cicsLabel = " + cicsLabel);
            			}
			            DetailTableData tData = new DetailTableDataImpl();
			
			            DetailTableData nameData = addPopup(cicsRegion, 
					    		ProxyApiLocalizedMessages.getUIString("label.label"),
					    		cicsLabel);
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name")); 
			            tData.addValue(nameData.getValue((0)));

			            String versionString = null;
		            	try {
			    			versionString = cicsRegion.getVersionString();
		            	} catch (AttributeNotSetException ae) {
		            		// Unlike the other branches, no debug line is written here, though the
		            		// space fallback is the same.
		            		versionString = " ";
		            	}
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.version")); 
			            tData.addValue(TextGenerator.getComponent(versionString));
			            
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.type")); 
                        tData.addValue(TextGenerator.getComponent(ProxyApiLocalizedMessages.getUIString("label.cics_region")));
			            
			            data.add(tData);
            		}
                }
            }

            // MQ subsystems use the same zos_ filter as IMS and DB2.
            coll = manager.find(MQSubsystem.class, null, true, false, null, new Object[] {"zos_.guid_=='" + zosGuid + "'"});
            if (debug) {
                logger.debug("MQ Subsystem coll.size = " + coll.size());
            }
             if (coll != null && coll.size() > 0) {
            	for (Iterator it = coll.iterator(); it.hasNext();) {
            		MQSubsystem mqSubsystem = (MQSubsystem) it.next();
            		if (mqSubsystem != null) {
            			String mqLabel = mqSubsystem.getLabel();
            			if (debug) {
            				logger.debug("adding mqLabel = " + mqLabel);
            			}
			            DetailTableData tData = new DetailTableDataImpl();
			
			            DetailTableData nameData = addPopup(mqSubsystem, 
					    		ProxyApiLocalizedMessages.getUIString("label.label"),
					    		mqLabel);
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name")); 
			            tData.addValue(nameData.getValue((0)));
			            
		    			String versionString = null;
		            	try {
			    			versionString = mqSubsystem.getVersionString();
		            	} catch (AttributeNotSetException ae) {
		            		logger.debug("caught AttributeNotSetException for mq versionString");
		            		versionString = " ";
		            	}
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.version")); 
			            tData.addValue(TextGenerator.getComponent(versionString));
			            
			            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.type")); 
                        tData.addValue(TextGenerator.getComponent(ProxyApiLocalizedMessages.getUIString("label.mq_subsystem")));
			            
			            data.add(tData);
            		}
                }
            }
             
            // Address spaces are matched on ZOS_ against zosGuid. For a ComputerSystem id this
            // is the guid of its running OS.
            Collection<AddressSpace> spaces = manager.find(AddressSpace.class, null, true,
            		FetchGroup_AddressSpace, "ZOS_.guid_==\"", zosGuid, '"');
            // A null result skips the WebSphere rows but keeps every row added so far.
            if (null != spaces) {
            	if (debug) {
            	    logger.debug("AddressSpace collection size returned = " + spaces.size());
            	}
            	for (AddressSpace addressSpace : spaces) {
            		// The address space guid is the source used in the realizes query below.
            		Guid addressSpaceGuid = addressSpace.getGuid();
            		addressSpace.getDisplayName();
            		if (debug) {
            		    logger.debug("addressSpace = " + addressSpace);
            		}
            		// Address spaces without a parent are passed over.
            		if (addressSpace.hasParent()) {
                        new ArrayList<String>(4);  // TODO - appropriate default size
            			Collection<Relationship> relationships;
            			// This inner catch keeps a failed lookup for one address space from
            			// abandoning the whole table; that space simply yields no rows.
            			try {
                			// The filter pieces around addressSpaceGuid select realizes
                			// relationships with this address space as source, using
                			// FetchGroups.TARGET as the fetch group.
                			relationships = manager.find(Relationship.class, 
                				    null, true, FetchGroups.TARGET,
                					"type_==\"realizes\" && source_==\"",addressSpaceGuid,'"');
            			} catch (Exception e) {
            				logger.debug("caught exception", e);
            				relationships = null;
            			}
                    	// A null left by the catch above gives this address space no rows.
                    	if (relationships != null) {
            	    		if (debug) {
            	    		    logger.debug("found " + relationships.size() + " realizes relationships");
            	    		}
                    		for (Relationship relationship : relationships) {
                    			ModelObject target = relationship.getTarget();
                    			// Only WebSphereServer targets become rows, and other realized
                    			// objects are skipped.
                    			if (target instanceof WebSphereServer) {
                    				WebSphereServer wasasServer = (WebSphereServer) target;
                    				DetailTableData tData = new DetailTableDataImpl();
                    				tData.setModelObject(wasasServer);              
                    				
                    				// This extracted name is only logged; the Name cell is built
                    				// from getName() below.
                    				Object name = DataExtractor.getValue(wasasServer, "name", detailData);
                    				if (debug) {
                    				    logger.debug("WAS address space name = " + name);
                    				}
                    			    // The popup is built from the server object and its getName()
                    			    // value, just as the subsystem rows are built from their
                    			    // labels.
                    			    DetailTableData nameData = addPopup(wasasServer, 
                    			    		ProxyApiLocalizedMessages.getUIString("label.label"),
                    			    		wasasServer.getName());
                    			    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.name")); 
                    			    tData.addValue(nameData.getValue((0)));
                    			    
                                    // WebSphere rows have no version source here, so the cell is
                                    // always a single space, matching the placeholder used for
                                    // unset subsystem versions.
                                    String versionString = " ";
                    			    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.version")); 
                                    tData.addValue(TextGenerator.getComponent(versionString));
                                    
                                    tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.type")); 
                                    tData.addValue(TextGenerator.getComponent(ProxyApiLocalizedMessages.getUIString("label.was_application_server")));

                    			    data.add(tData);
                    			}
                    		}
                    	}
            		}
            	}
            }

            // This return sits inside the try; when an exception escapes, the null below is
            // returned and all collected rows are dropped.
            return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.subsystems"));    

        } catch (Exception e) {
            // The exception is logged at debug level, and the method then falls through to return
            // null.
            logger.debug("caught exception", e);
        }
        return null;
    }
    
    /**
     * These are the attributes loaded with each AddressSpace in the query above, and they back
     * getGuid, getDisplayName and hasParent in the address space loop.
     */
    protected static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroup_AddressSpace =
        FetchGroups.create(AddressSpace.class, new String[] {
                "guid", 
                "displayName",
                "parent"});
    
}
