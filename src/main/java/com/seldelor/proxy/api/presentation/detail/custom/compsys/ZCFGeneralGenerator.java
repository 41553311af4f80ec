/*
 * Builds the general detail table for a coupling facility as seven two-column property/value rows:
 * label, name, sysplex, zSeries computer system, LPAR, object type and last-modified date. Most
 * values are read from the inherited detailData map under the inherited id through DataExtractor.
 * The zSeries and LPAR rows come from getZSeries, which walks the topology manager's zSeries
 * systems down to the host whose running OS has this object's guid. Any exception while building
 * the rows is logged, and getModel then returns null rather than a partial model.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.LPAR;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZVMGuest;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Depends on detailData, id, tableContent, addPopup and getTopologyManager, which are not declared
 * here and so come from the superclass chain.
 */
public class ZCFGeneralGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ZCFGeneralGenerator.class.getSimpleName());

    @Override
    public DetailTableModel getModel() {

        // The capacity of 4 is only a starting size; seven rows are added before the model is
        // built.
        List<DetailTableData> data = new ArrayList<DetailTableData>(4);

        try {

            // If detailData has no entry for id, obj is null and the next call throws, so the
            // catch logs the error and getModel returns null.
            ModelObjectLite obj = detailData.get(id);
            obj.getClassName();

            // get the zcf obj
            ModelObjectLite zcf = detailData.get(id);
            logger.debug("zcf = " + zcf + " id = " + id);

            // The guid is later cast to Guid for getZSeries; a value of any other type throws
            // ClassCastException, which ends in the catch.
            Object zcfGuid = DataExtractor.getValue(zcf, "guid", detailData);

            ComponentGenerator gen = new ComponentGenerator(null, id);

            DetailTableData tData = new DetailTableDataImpl();

            //Label
            Object label = DataExtractor.getValue(zcf, "label", detailData);

            //add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            // Only this row's key cell goes through ComponentGenerator; the other rows use the
            // plain localized string as the key.
            tData.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString("label.label")));

            //add value column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            // String.valueOf turns a missing (null) label into the text "null" instead of
            // throwing.
            tData.addValue(TextGenerator.getComponent(String.valueOf(label)));

            data.add(tData);

            //Name
            tData = new DetailTableDataImpl();
            Object name = DataExtractor.getValue(zcf, "name", detailData);

            //add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            tData.addValue(ProxyApiLocalizedMessages.getUIString("label.name"));

            //add value column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            tData.addValue(TextGenerator.getComponent(String.valueOf(name)));

            data.add(tData);

            //sysplex
            tData = new DetailTableDataImpl();
            ModelObjectLite sysplex = (ModelObjectLite) DataExtractor.getValue(zcf, "sysplex", detailData);

            // add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            tData.addValue(ProxyApiLocalizedMessages.getUIString("label.sysplex"));

            // add value column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            // The single space is the value shown when the object has no sysplex reference.
            String sysplexLabelString = " ";
            logger.debug("sysplex = " + sysplex);
            if (sysplex != null) {
                Object sysplexLabel = DataExtractor.getValue(sysplex, "label", detailData);
                logger.debug("sysplex label = " + sysplexLabel);
                sysplexLabelString = TextGenerator.getComponent(String.valueOf(sysplexLabel));
            }

            tData.addValue(TextGenerator.getComponent(String.valueOf(sysplexLabelString)));
            data.add(tData);

            //zSeries
            tData = new DetailTableDataImpl();

            // getZSeries always returns a two-element array: slot 0 is the zSeries system and slot
            // 1 is its LPAR or z/VM guest. Both slots stay null when no host matches.
            ModelObject[] comps = getZSeries((Guid) zcfGuid);

            String zLabel = " ";
            // A label is preferred over a display name; if the system has neither, or no system
            // matched, the cell shows the single space.
            if (comps != null && comps[0] != null) {
                if (comps[0].hasLabel()) {
                    zLabel = comps[0].getLabel();
                } else if (comps[0].hasDisplayName()) {
                    zLabel = comps[0].getDisplayName();
                }
            }

            // add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            tData.addValue(ProxyApiLocalizedMessages.getUIString("label.zseries_computer_system"));

            // add value column
            if (comps != null && comps[0] != null) {
                // addPopup wraps the object and its text in a one-column table; only its first
                // value is copied into this row, and the wrapper table is discarded.
                DetailTableData nData = addPopup((ModelObject) comps[0], ProxyApiLocalizedMessages.getUIString("label.value"), zLabel);
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                tData.addValue(nData.getValue(0));

            } else {
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                tData.addValue(zLabel);

            }

            data.add(tData);

            //lpar
            tData = new DetailTableDataImpl();

            // Unlike the zSeries row, the fallback here is an empty string, so an unmatched host
            // leaves the value blank.
            String lparLabel = "";
            if (comps != null && comps[1] != null) {
                if (comps[1].hasLabel()) {
                    lparLabel = comps[1].getLabel();
                } else if (comps[1].hasDisplayName()) {
                    lparLabel = comps[1].getDisplayName();
                }
            }

            // add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            tData.addValue(ProxyApiLocalizedMessages.getUIString("label.lpar"));

            // add value column
            if (comps != null && comps[1] != null) {
                DetailTableData nData = addPopup((ModelObject) comps[1], ProxyApiLocalizedMessages.getUIString("label.value"), lparLabel);
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                tData.addValue(nData.getValue(0));

            } else {
                tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
                tData.addValue(lparLabel);

            }

            data.add(tData);

            //object type
            tData = new DetailTableDataImpl();
            // The type text is whatever TypeGenerator's toString yields for the same detailData
            // entry.
            TypeGenerator tg = new TypeGenerator(detailData, id);
            String type = tg.toString();

            //add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            tData.addValue(ProxyApiLocalizedMessages.getUIString("label.object_type"));

            //add value column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            tData.addValue(TextGenerator.getComponent(type));

            data.add(tData);

            //last modified time
            tData = new DetailTableDataImpl();
            Object lastModifiedTime = DataExtractor.getValue(zcf, "lastModifiedTime", detailData);

            //add key column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
            tData.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_date"));

            //add value column
            tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
            // A missing lastModifiedTime reaches DateGenerator as the string "null" because of
            // String.valueOf.
            tData.addValue(DateGenerator.getDate(String.valueOf(lastModifiedTime)));

            data.add(tData);

            // The rows keep their insertion order, and the table is titled with the
            // "label.general" UI string.
            return new DetailTableModelImpl(data, id, tableContent,
                    ProxyApiLocalizedMessages.getUIString("label.general"));

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached only when an exception was caught above.
        return null;
    }

    /**
     * Checks two host shapes under every zSeries child LPAR. If the LPAR has child systems, a z/VM
     * guest child whose running OS is a coupling facility with the selected guid matches. If it
     * has none, the LPAR's own running coupling facility is checked. The loops never break, so
     * when several hosts match, the last one found fills the array.
     */
    private ModelObject[] getZSeries(Guid selectedZCFGuid) {

        // Both slots are always written together, so they are either both null or both set.
        ModelObject[] objs = new ModelObject[2];
        try {
            TopologyManager manager = super.getTopologyManager();

            Collection coll = manager.getAllObjects(ZSeriesComputerSystem.class, true, true, null);

            logger.debug("coll.size = " + coll.size());

            if (coll != null && coll.size() > 0) {
                for (Iterator it = coll.iterator(); it.hasNext();) {
                    ZSeriesComputerSystem zSeries = (ZSeriesComputerSystem) it.next();

                    if (zSeries != null && zSeries.hasChildSystem() && zSeries.getChildSystem() != null) {
                        ComputerSystem[] zSeriesChildren = zSeries.getChildSystem();
                        logger.debug("zSeriesChildren length = " + zSeriesChildren.length);
                        for (int i = 0; i < zSeriesChildren.length; i++) {
                            LPAR lpar = null;
                            if (zSeriesChildren[i] instanceof LPAR) {
                                lpar = (LPAR) zSeriesChildren[i];
                                if (lpar.hasChildSystem() && lpar.getChildSystem() != null && lpar.getChildSystem().length > 0) {
                                    ComputerSystem[] lparChildren = lpar.getChildSystem();
                                    logger.debug("lparChildren length = " + lparChildren.length);
                                    for (int j = 0; j < lparChildren.length; j++) {
                                        // The model interface of the runtime class is compared by
                                        // name, so implementation classes of ZVMGuest are
                                        // recognised as guests.
                                        Class childClass = InterfaceIntrospector.getModelObjectInterface(lparChildren[j].getClass());
                                        logger.debug("dana childClass = " + childClass.getName());

                                        if (childClass.getName().equals(ZVMGuest.class.getName())) {
                                            ZVMGuest zvmGuest = (ZVMGuest) lparChildren[j];

                                            Class zvmGuestClass = InterfaceIntrospector.getModelObjectInterface(zvmGuest.getClass());
                                            logger.debug("dana zvmGuestClass = " + zvmGuestClass.getName());

                                            if (zvmGuest.hasOSRunning()) {
                                                OperatingSystem os = zvmGuest.getOSRunning();

                                                Class osClass = InterfaceIntrospector.getModelObjectInterface(os.getClass());

                                                logger.debug("dana osClass = " + osClass.getName());

                                                // The same interface-name comparison decides whether
                                                // the guest's OS is a coupling facility.
                                                if (osClass.getName().equals(ZCouplingFacility.class.getName())) {
                                                    ZCouplingFacility zcf = (ZCouplingFacility) os;

                                                    logger.debug("dana found a ZCouplingFacility");
                                                    logger.debug("ZCF zcfObj= " + zcf);

                                                    if (zcf != null) {
                                                        Guid zcfGuid = zcf.getGuid();

                                                        logger.debug("zcfGuid= " + zcfGuid.toString());
                                                        logger.debug("selectedZCFGuid= " + selectedZCFGuid.toString());

                                                        // On a match slot 1 holds the z/VM guest, not the
                                                        // LPAR, so the caller's LPAR row shows the guest.
                                                        if (zcfGuid.equals(selectedZCFGuid)) {
                                                            objs[0] = zSeries;
                                                            objs[1] = zvmGuest;
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                } else if (lpar.hasOSRunning()) {
                                    // Reached only when the LPAR has no usable child systems; here
                                    // the LPAR itself runs the coupling facility, and the type is
                                    // checked with instanceof.
                                    OperatingSystem os = lpar.getOSRunning();
                                    if (os != null && os instanceof ZCouplingFacility) {
                                        ZCouplingFacility zcfObj = (ZCouplingFacility) os;
                                        Guid zcfGuid = zcfObj.getGuid();

                                        if (zcfGuid.equals(selectedZCFGuid)) {
                                            objs[0] = zSeries;
                                            objs[1] = lpar;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }

        } catch (Exception e) {
            // After an exception, any slots already filled are still returned.
            logger.error(e.toString(), e);
        }

        return objs;
    }
}
