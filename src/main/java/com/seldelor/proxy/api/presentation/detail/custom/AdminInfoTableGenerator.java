/*
 * Shows administrative details of one object as a two-column property/value table. getModel first
 * calls getDataFromServer, which loads the AdminInfo for the id through the topology manager,
 * limited to a fixed fetch plan, and stores it in the aInfo field. getModel then builds seven
 * rows: name, admin contact, escalation contact, tracking number, site, group name and note.
 * Contact and site names become popup generators whose listeners come from looking up the named
 * object. A name that no longer resolves shows as empty text. Failures while reading single
 * attributes are logged and leave that value empty, while a failure to load the AdminInfo yields a
 * table with no rows.
 */
package com.seldelor.proxy.api.presentation.detail.custom;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.TableContent;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ContactPopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.IGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.SitePopupGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * The constructor sets the inherited id, version and tableContent that getModel and the link
 * builders read.
 */
public class AdminInfoTableGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;
	/**
	 * Written by getDataFromServer and read by getModel; it holds the result of the most recent
	 * load.
	 */
	private AdminInfo aInfo = null;

	private static final Logger logger = LogFactory.getLogger(AdminInfoTableGenerator.class.getName());

    /**
     * These attribute names form the fetch plan passed to getAdminInfo, and they match the
     * attributes getModel reads back.
     */
    private static final Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FETCH_PLAN_ADMIN_INFO = FetchGroups.create(new String[]{
            "guid", "displayName", "label", "adminContact", "escalationContact", "trackingNumber", "site", "appGroupName", "note"});
    
    /**
     * Constructor
     */
    public AdminInfoTableGenerator(Guid id, long version, TableContent tableContentDataType) {
        this.id = id;
        this.tableContent = tableContentDataType;
        this.version = version;
    }


    /**
     * Retrieve the Site object for the provided name.
     *
     * @param siteName
     * @return SiteInfo
     * @throws Exception
     */
    protected SiteInfo getSite(final String siteName) throws Exception {
        logger.debug("getContact called...");
        // A new SiteInfo with only its name set serves as the lookup key for getObject.
        // getSiteLink treats an ObjectNotExistsException from this lookup as the site being gone.
        final SiteInfo contactInfo = ModelFactory.newInstance(SiteInfo.class);
        contactInfo.setName(siteName);
        final TopologyManager tm = getTopologyManager();

        return tm.getObject(contactInfo, null);
    }

    /**
     * Retrieve the Contact object for the provided name.
     *
     * @param contactName
     * @return ContactInfo
     * @throws Exception
     */
    protected ContactInfo getContact(String contactName) throws Exception {
        logger.debug("getContact called...");
        
        // Same lookup pattern as getSite, but for ContactInfo. getContactLink relies on
        // ObjectNotExistsException to detect a removed contact.
        ContactInfo contactInfo = ModelFactory.newInstance(ContactInfo.class);
        contactInfo.setName(contactName);
        TopologyManager tm = getTopologyManager();
        
        return tm.getObject(contactInfo, null);
    }

  
	
	/**
	 * Must run before any row is built. Its exceptions reach getModel's outer catch, which happens
	 * before any row is added, so a failed load returns an empty table.
	 */
	protected void getDataFromServer() throws Exception {
		TopologyManager topologyManager = this.getTopologyManager();
		aInfo = topologyManager.getAdminInfo(id, FETCH_PLAN_ADMIN_INFO);
	}

	@Override
	public DetailTableModel getModel() {
		logger.debug("getModel() called");
		// The capacity is only a hint; seven rows are added on success.
		ArrayList<DetailTableData> data = new ArrayList<DetailTableData>(1);
		DetailTableData tData = null;
		
		try{
			// Builds the localized property labels in the left column of every row.
			ComponentGenerator cGenerator = new ComponentGenerator(null, id);
			getDataFromServer();
			
			// add in displayName or label
			tData = new DetailTableDataImpl();
			// Only this first row carries aInfo as its model object; the later rows set none.
			tData.setModelObject(aInfo);			
			//add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			//property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.name")));

			String value = null;
			try {
				if (aInfo != null) {
					// A label wins only when it is set, non-null and non-empty. For example, a
					// label of "" falls back to displayName.
					if (aInfo.hasLabel() && aInfo.getLabel() != null && !aInfo.getLabel().equals("")) {
						value = aInfo.getLabel();
					} else {
						value = aInfo.getDisplayName();
					}
				}
			} catch (Exception e) {
				// A getter failure is logged at info level, and the value stays null for this row.
				logger.info(e.toString());
			}
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			tData.addValue(TextGenerator.getComponent(value));
			data.add(tData);

			// admin contact
			tData = new DetailTableDataImpl();
			// add columns
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			// property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.admin_contact")));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			
			value = null;
			if(aInfo != null){
				IGenerator generator = null;
				try {
					// getContactLink returns null when the contact no longer exists.
					// AttributeNotSetException means the contact attribute itself is unset. Both
					// cases end in the empty-text branch below.
					generator = getContactLink(aInfo.getAdminContact());
				} catch (AttributeNotSetException e) {
					logger.info(e.toString(), e);
				}
				if (generator != null) {
					tData.addValue(generator);
				} else {
                    // Each branch adds exactly one value, so the row always has a value for its
                    // value column, even without a contact.
                    tData.addValue(TextGenerator.getComponent(""));
                }
			}else {
                tData.addValue(TextGenerator.getComponent(""));
            }
			data.add(tData);
			
			
			
			// escalation contact
			tData = new DetailTableDataImpl();
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			// property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.escalation_contact")));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			if(aInfo != null){
				IGenerator generator = null;
				try {
					generator = getContactLink(aInfo.getEscalationContact());
				} catch (AttributeNotSetException e) {
					logger.info(e.toString(), e);
				}
				if(generator != null){
					tData.addValue(generator);
				}
				else {
                    tData.addValue(TextGenerator.getComponent(""));
                }
			}else {
                tData.addValue(TextGenerator.getComponent(""));
            }
			data.add(tData);

			// tracking number
			tData = new DetailTableDataImpl();
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			// property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.tracking_number")));

			try {
				if(aInfo != null){
					// value is still null here from the reset above, so a null aInfo or a failing
					// getter leaves the tracking number empty.
					value = aInfo.getTrackingNumber();
				}
			} catch (Exception e){
				logger.info(e.toString());
			}
			// add Column Names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

			// find the value of the tracking number
			tData.addValue(TextGenerator.getComponent(value));

			data.add(tData);

			// site
			tData = new DetailTableDataImpl();
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			// property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.site")));
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
			if(aInfo != null){
				IGenerator generator = null;
				try {
					// Same pattern as the contacts: a missing site or unset attribute yields an
					// empty text component.
					generator = getSiteLink(aInfo.getSite());
				} catch (AttributeNotSetException e) {
					logger.info(e.toString(), e);
				}
				if(generator != null){
					tData.addValue(generator);
				} else {
                    tData.addValue(TextGenerator.getComponent(""));
                }
			} else {
                tData.addValue(TextGenerator.getComponent(""));
            }
			data.add(tData);

			// group names
			tData = new DetailTableDataImpl();
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			// property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.group_name")));

			// Reset so the group row cannot show the tracking number when aInfo is null or the
			// getter throws.
			value = null;
			try {
				if(aInfo != null){
					value = aInfo.getAppGroupName();
				}
			}catch(Exception e){
				logger.info(e.toString());
			}
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

			//find the value of the group names
			tData.addValue(TextGenerator.getComponent(value));

			data.add(tData);
			
			
			// note for this object
			tData = new DetailTableDataImpl();
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
			// property
			tData.addValue(cGenerator.generateLabel(ProxyApiLocalizedMessages.getUIString("label.note")));

			value = null;
			try {
				if(aInfo != null){
					value = aInfo.getNote();
				}
			}catch(Exception e){
				logger.info(e.toString());
			}
			// add column names
			tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));

			//find the value of the note
			tData.addValue(value);

			data.add(tData);

			
		}
		
		catch(Exception e){
			// An exception not caught by the per-attribute handlers stops the remaining rows, but
			// the rows already added are kept.
			logger.error(e.toString(), e);
		}
		
		logger.debug("Returning a new table model");
		
		// Always returns a model, with the localized admin info title, even when data is empty.
		return new DetailTableModelImpl(data, id, tableContent,
				ProxyApiLocalizedMessages.getUIString("detailPanel.admin_info"));
	}
	
	/**
	 * The site name is both the displayed value and the popup's site name. The listener carries
	 * the looked-up site and the inherited version. A vanished site returns null so the caller
	 * shows empty text, while any other failure still returns the generator, just without a
	 * listener.
	 */
	private IGenerator getSiteLink(final String siteName) {
        SitePopupGenerator pGenerator = new SitePopupGenerator();
        pGenerator.setValue(null, siteName);
        pGenerator.setSiteName(siteName);
        try {
        	final DetailListener listener = DataExtractor.getActionListener(getSite(siteName), version);
            pGenerator.addListener(listener);
        } catch (ObjectNotExistsException e) {
            //object may not exist any more
            logger.info(e.toString(), e);
            pGenerator = null;
        } catch (Exception e) {
        	logger.info(e.toString(), e);
        }
        return pGenerator;
    }
    
	/**
	 * Works like getSiteLink but for contacts, with no extra name setter. A null result tells
	 * getModel to show empty text.
	 */
	private IGenerator getContactLink(final String contactName) {
        ContactPopupGenerator pGenerator = new ContactPopupGenerator();
        pGenerator.setValue(null, contactName);
        try {
        	final DetailListener listener = DataExtractor.getActionListener(getContact(contactName), version);
            pGenerator.addListener(listener);
        } catch (ObjectNotExistsException e) {
            //object may not exist any more
            logger.info(e.toString(), e);
            pGenerator = null;
        } catch (Exception e) {
        	logger.info(e.toString(), e);
        }
        return pGenerator;
    }
}
