/*
 * Builds a two-column property/value table of memory figures for a system. getModel stores the
 * system object and a ComponentGenerator in fields, then calls getAttributeTableData once per
 * attribute. Each call produces one row holding a localised label and a MemoryGenerator for the
 * value, and rows appear in call order. The finally block clears both fields, so
 * getAttributeTableData only works while getModel runs. The nested StorageGen turns the
 * attribute's text into a byte count, scaling megabyte attributes up first.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.ComponentGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.MemoryGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

public class SystemPMemoryGenerator extends CustomTableGenerator {

    private static final Logger logger = LogFactory.getLogger(SystemPMemoryGenerator.class);

    private static final long serialVersionUID = 3928755478149493846L;

    /**
     * Created at the start of getModel to build the label cells, and nulled in its finally block.
     */
    private transient ComponentGenerator gen;

    /**
     * Set from detailData at the start of getModel, read by getAttributeTableData, and cleared in
     * the finally block.
     */
    private ModelObjectLite systemPComputerSystem;

    private static final String HEADER_PROP = "label.compsys_memory_prop";

    private static final String HEADER_VAL = "label.compsys_memory_val";

    /**
     * A single value generator shared by all rows; each getAttributeTableData call resets its
     * megabyte flag before using it.
     */
    private transient StorageGen fieldGen = new StorageGen();
    @SuppressWarnings("nls")
	@Override
    public DetailTableModel getModel() {
    	
        logger.debug("SystemPMemoryGenerator - start");

        List<DetailTableData> data = new ArrayList<DetailTableData>();
        gen = new ComponentGenerator(null, id);

        try {
            // The boolean on each call below says whether the attribute holds megabytes: the first
            // four attributes are passed as bytes, and the last four are scaled.
            systemPComputerSystem = detailData.get(id);

            // memorySize
            data.add(getAttributeTableData("memorySize", "tbl.memory_size", false));
            // deconfiguredSystemMemory
            data.add(getAttributeTableData("deconfiguredSystemMemory", "tbl.deconfigured_system_memory", false));
            // memoryAvailableForPartitions
            data.add(getAttributeTableData("memoryAvailableForPartitions", "tbl.memory_available_for_partitions", false));
            // configurableSystemMemory
            data.add(getAttributeTableData("configurableSystemMemory", "tbl.configurable_system_memory", false));
            // memoryRegionSize
            data.add(getAttributeTableData("memoryRegionSize", "tbl.memory_region_size", true));
            // systemFirmwareMemory
            data.add(getAttributeTableData("systemFirmwareMemory", "tbl.system_firmware_memory", true));
            //hugePageSize
            data.add(getAttributeTableData("hugePageSize", "tbl.huge_page_size", true));
            // configurableNumSysHugePages
            data.add(getAttributeTableData("configurableNumSysHugePages", "tbl.configurable_num_sys_huge_pages", true));
            

        } catch (Exception e) {
            // A failure, such as an attribute value Long.valueOf cannot parse, ends the list at
            // the rows already added and is logged only at debug level.
            logger.debug(e);
        } finally {
            gen = null;
            systemPComputerSystem = null;
            logger.debug("SystemPMemoryGenerator - end");
        }

        return (new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("label.memory")));
    }

    private DetailTableData getAttributeTableData(final String attributeName, final String labelName, boolean isMegaBytes) {
        // The flag must be set before generate runs, because the same StorageGen serves every row.
        this.fieldGen.setMegaBytes(isMegaBytes);

        DetailTableData tdata = new DetailTableDataImpl();
        tdata.addColumn(ProxyApiLocalizedMessages.getUIString(HEADER_PROP));
        tdata.addValue(gen.generateLabel(ProxyApiLocalizedMessages.getUIString(labelName)));

        tdata.addColumn(ProxyApiLocalizedMessages.getUIString(HEADER_VAL));
        Object value = systemPComputerSystem.get(attributeName);
        // An absent attribute shows "-" instead of a memory cell.
        if (value == null) {
            tdata.addValue("-");

        } else {
            tdata.addValue(this.fieldGen.generate(String.valueOf(value)));
        }

        return tdata;
    }

    /**
     * memory value generator, converting megabyte values to bytes when requested
     */
    static class StorageGen {
        private boolean isMegaBytes;

        public boolean isMegaBytes() {
            return this.isMegaBytes;
        }

        public void setMegaBytes(boolean isMegaBytes) {
            this.isMegaBytes = isMegaBytes;
        }

        /**
         * Parses the decimal text and, for megabytes, multiplies by 1024 twice before handing the
         * long to a new MemoryGenerator; for example, "512" becomes 536870912 bytes.
         */
        public MemoryGenerator generate(String value) {
            Long valueBytes = Long.valueOf(value);
            if (isMegaBytes()) {
                valueBytes = valueBytes * 1024L * 1024L;
            }
            MemoryGenerator g = new MemoryGenerator();

            g.setValue(null, valueBytes);

            return g;
        }
    }
}
