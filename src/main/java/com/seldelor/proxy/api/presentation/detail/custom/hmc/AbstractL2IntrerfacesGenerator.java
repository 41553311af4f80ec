/*
 * Shared base for tables that list the layer-2 interfaces of the parent of a detail object.
 * getModel follows the object for id to its parent, reads the parent's l2Interfaces array and
 * hands each interface to the subclass's processSingleObject, which may append rows. getName
 * supplies the table title. handleSingle and handleList fill one cell of a row with a popup link,
 * a list popup or an empty string.
 */
package com.seldelor.proxy.api.presentation.detail.custom.hmc;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.ListPopupGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractL2IntrerfacesGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(AbstractL2IntrerfacesGenerator.class);

    /**
     * Supplies the localized table title passed to the model.
     */
    protected abstract String getName();

    /**
     * Called once per interface, in array order; it may append any number of rows, or none to
     * filter the interface out.
     */
    protected abstract void processSingleObject(List<DetailTableData> data, ModelObjectLite object);

    /**
     * Final, so subclasses shape the table only through the two hooks; a missing object, parent or
     * interface array yields an empty table.
     */
    @Override
    public final DetailTableModel getModel() {
        List<DetailTableData> data = new ArrayList<DetailTableData>();
        try {
            ModelObjectLite function = detailData.get(id);
            ModelObjectLite parent = null; 
            if (function != null) {
                logger.debug("ControlSoftwareTableGenerator Function className = " + function.getClassName() + " collationType = " + function.getCollationType() + " type = " + function.getType());
                parent = (ModelObjectLite) DataExtractor.getValue(function, "parent", detailData);
                if (parent != null) {
                    Object[] interfaces = (Object[]) DataExtractor.getValue(parent, "l2Interfaces", detailData);
                    if (interfaces != null) {
                        for (int i = 0; i < interfaces.length; i++) {
                            ModelObjectLite l2 = (ModelObjectLite) interfaces[i];
                            
                            processSingleObject(data, l2);                            
                        }
                    }
                }

            }
        } catch (Exception e) {
            // Any exception, including one thrown from a subclass, ends the loop; the rows already
            // added still go into the returned model.
            logger.error(e);
        }
        return new DetailTableModelImpl(data, id, tableContent, getName());
    }

    /**
     * Appends one value to tData: an empty string for null, otherwise a popup labelled with the
     * interface's alternativeName, taken from the first value of the addPopup result.
     */
    protected DetailTableData handleSingle(Object parentNetworkInterface, DetailTableData tData) {

        if (parentNetworkInterface == null) {
            tData.addValue("");
            return tData;
        }
        String value = (String) DataExtractor.getValue((ModelObject) parentNetworkInterface, "alternativeName", detailData);
        DetailTableData data2 = addPopup((ModelObject) parentNetworkInterface, ProxyApiLocalizedMessages.getUIString("tbl.name"), value);
        tData.addValue(data2.getValue(0));
        return tData;
    }

    protected DetailTableData handleList(Object[] childNetworkInterfaces, DetailTableData tData) {
        if (childNetworkInterfaces == null) {
            tData.addValue("");
            return tData;
        }
        // More than one interface becomes a list popup, exactly one goes through handleSingle, and
        // an empty array gives an empty string; for example, three interfaces make a list of three
        // entries.
        if (childNetworkInterfaces.length > 1) {

            java.util.List<ModelObjectLite> list = new ArrayList<ModelObjectLite>();
            for (int i = 0; i < childNetworkInterfaces.length; i++) {
                ModelObjectLite l2 = (ModelObjectLite) childNetworkInterfaces[i];
                try {
                    // Each entry is a new lightweight object named by alternativeName that keeps
                    // the original's class name, guid, type, collation type and subtype; an
                    // interface whose attribute is not set is left out, so three inputs with one
                    // failure give two entries.
                    list.add(new ModelObjectLite((String) DataExtractor.getValue(l2, "alternativeName", detailData), l2.getClassName(), null, l2.getGuid(), l2.getType(), l2.getCollationType(), l2.getSubType(), -1L));
                } catch (final AttributeNotSetException e) {
                    // ignore attribute not set exceptions
                    logger.debug("AttributeNotSetException " + l2, e);
                }
            }
            ListPopupGenerator obj = new ListPopupGenerator(list, version);
            tData.addValue(obj);
        } else if (childNetworkInterfaces.length > 0) {
            handleSingle(childNetworkInterfaces[0], tData);
        } else {
            tData.addValue("");
        }

        return tData;
    }

}
