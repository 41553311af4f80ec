/*
 * Builds a table pairing each layer-2 interface of the selected computer system with every system
 * on the same segment that has a function named Bridge. getModel walks the object graph from the
 * system through its interfaces, their segment, the segment's interfaces, their parent and that
 * parent's functions, reading each link via DataExtractor. convertObjToList makes each link
 * iterable whether DataExtractor returns null, one object or an array. Any exception ends the walk
 * and is logged, and the rows gathered so far are returned.
 */
package com.seldelor.proxy.api.presentation.detail.custom.l2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class L2InterfaceSwitchesGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;

    private static final Logger LOG = LogFactory.getLogger(L2InterfaceSwitchesGenerator.class);

    /**
     * Returns an empty list for null, a one-element list for a single ModelObject, and otherwise
     * treats the value as an array; a value that is neither makes Array.getLength throw
     * IllegalArgumentException, which getModel's catch logs.
     */
    private List<ModelObjectLite> convertObjToList(Object modelObject) {
        List<ModelObjectLite> modelObjList = new ArrayList<ModelObjectLite>();
        if(modelObject != null) {
            if(modelObject instanceof ModelObject) {
                modelObjList.add((ModelObjectLite) modelObject);
            } else {
                for(int i = 0; i < Array.getLength(modelObject); i++) {
                    modelObjList.add((ModelObjectLite) Array.get(modelObject, i));
                }

            }
        }
        return modelObjList;
    }

    @Override
    public DetailTableModel getModel() {
        List<DetailTableData> l2InterfaceData = new ArrayList<DetailTableData>();
        try {
            ModelObjectLite computerSystem = this.detailData.get(this.id);
            if (computerSystem != null) {
                DetailTableData tData = null;
                Object ifObject = DataExtractor.getValue(computerSystem, "l2Interfaces", this.detailData);
                // Every level of this five-deep nesting may hold many objects, so rows multiply: a
                // parent reached through two interfaces, or one with two Bridge functions, gives
                // repeated rows.
                for (ModelObjectLite l2Interface : convertObjToList(ifObject)) {
                    Object ifSegmentObject = DataExtractor.getValue(l2Interface, "segment", this.detailData);
                    for (ModelObjectLite segment : convertObjToList(ifSegmentObject)) {
                        Object segmentIfObject = DataExtractor.getValue(segment, "l2Interfaces", this.detailData);
                        // The segment's interfaces include the starting interface itself, so the
                        // computer system can appear as its own switch when it has a Bridge
                        // function.
                        for (ModelObjectLite segmentIf : convertObjToList(segmentIfObject)) {
                            Object segmentIfCSObject = DataExtractor.getValue(segmentIf, "parent", this.detailData);
                            for (ModelObjectLite segmentIfCS : convertObjToList(segmentIfCSObject)) {
                                Object segmentIfCSFnObject = DataExtractor.getValue(segmentIfCS, "functions", this.detailData);
                                for (ModelObjectLite segmentIfCSFn : convertObjToList(segmentIfCSFnObject)) {
                                    // The comparison is exact and case-sensitive; String.valueOf
                                    // makes a missing name the text "null", which never matches.
                                    if ("Bridge".equals(String.valueOf(segmentIfCSFn.get("name")))) {
                                        // A fresh row for each match; the tData variable declared
                                        // outside the loops only holds the latest one.
                                        tData = new DetailTableDataImpl();
                                        String l2interfaceDisplayName = TextGenerator.getComponent(String.valueOf(l2Interface.get("displayName")));
                                        // addPopup wraps the interface in a popup row and only its
                                        // first value is kept as this cell; the switch column
                                        // below does the same for the parent system.
                                        DetailTableData l2interfaceData = addPopup(l2Interface, l2interfaceDisplayName);

                                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.l2_interface"));
                                        tData.addValue(l2interfaceData.getValue(0));

                                        String segmentIfCSName = TextGenerator.getComponent(String.valueOf(segmentIfCS.get("name")));
                                        DetailTableData segmentIfCSData = addPopup(segmentIfCS, segmentIfCSName);

                                        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.switch"));
                                        tData.addValue(segmentIfCSData.getValue(0));

                                        l2InterfaceData.add(tData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
        // Returned even after an exception, titled from the label.switches message key.
        return new DetailTableModelImpl(l2InterfaceData, this.id, this.tableContent, ProxyApiLocalizedMessages.getUIString("label.switches")); //$NON-NLS-1$
    }
}
