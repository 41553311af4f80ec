/*
 * Lists the address spaces of a z/OS system as a table with one row per address space. It first
 * resolves the z/OS object, following OSRunning when the selected item is a plain ComputerSystem.
 * It then queries the topology manager for every AddressSpace whose ZOS guid matches. Each result
 * becomes a row with a popup label column followed by job, step, program and last-modified
 * columns. A result missing a required attribute is skipped, while any other failure makes
 * getModel return null.
 */
package com.seldelor.proxy.api.presentation.detail.custom.compsys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZOSAddressSpaceGenerator extends CustomTableGenerator {

    private static final long serialVersionUID = 1L;
    private static final Logger logger = LogFactory.getLogger(ZOSAddressSpaceGenerator.class.getSimpleName());

    @Override
    public DetailTableModel getModel() {

        // This lookup runs before the try block, so a missing entry for id throws to the caller
        // instead of producing null.
        ModelObjectLite obj = detailData.get(id);
        String objClass = obj.getClassName();

        ModelObjectLite zos = null;

        //get the zos obj
        if (objClass.endsWith(".ComputerSystem")) {
            // The match is on the exact simple name: "...sys.ComputerSystem" ends with
            // ".ComputerSystem", but "...ZSeriesComputerSystem" does not, because of the leading
            // dot.
            logger.debug("found a ComputerSystem");
            //get the OSRunning attribute 
            zos = (ModelObjectLite) DataExtractor.getValue(obj, "OSRunning",  detailData);
        } else {
            // Any other class is treated as the z/OS object itself.
            zos = detailData.get(id);
        }

        logger.debug("zos = " + zos + " id = " + id);

        List<DetailTableData> data = new ArrayList<DetailTableData>();
        try {
            // If the ComputerSystem had no OSRunning value, zos is null here and the exception
            // leads to a null return.
            Guid zosGuid = zos.getGuid();

            TopologyManager manager = super.getTopologyManager();

            // The guid's string form is placed inside quotes; a guid printing as G gives the query
            // ZOS_.guid_=="G".
            String query = "ZOS_.guid_==\"" + zosGuid + "\"";
            // The fetch plan names exactly the attributes read in the loop below.
            Iterable<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> fetchplan = FetchGroups.collect(new String[]{"displayName",
                    "label", "jobName", "jobUserid", "jobType", "jobFunction", "procStep", "stepName", "pgm", "pgmParm",
                    "lastModifiedTime"});

            Iterable<AddressSpace> coll = manager.find(AddressSpace.class, "", false, fetchplan, query);

            if (null != coll) {
                for (AddressSpace addressSpace : coll) {
                    // Local mode is switched on before any attribute of the address space is read.
                    if (addressSpace instanceof ILocal) {
                        ((ILocal) addressSpace).setLocalMode();
                    }
                    
                    // This per-record try means an AttributeNotSetException drops only the current
                    // row and keeps the rows already collected.
                    try {
                      DetailTableData tData = new DetailTableDataImpl();
                      tData.setModelObject(addressSpace);
  
                      //Label
                      Object label = "";
                      if (addressSpace.hasLabel()) {
                          label = addressSpace.getLabel();
                      }
                      logger.debug("address space label = " + label);
  
                      List list = new ArrayList();
                      list.add(addressSpace);
                      // The popup is built from the lite copy returned by BizHelper for a
                      // one-element list, so only index 0 exists.
                      List<ModelObjectLite> addressSpaceLight = BizHelper.getLiteObjects(list);
                      DetailTableData nData = addPopup((ModelObject) addressSpaceLight.get(0), ProxyApiLocalizedMessages.getUIString("label.label"),
                              addressSpace.hasLabel() ? addressSpace.getLabel() : "");
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.label"));
                      tData.addValue(nData.getValue(0));
  
                      //jobName
                      Object jobName = "";
                      // Each optional attribute from here on defaults to an empty string when it
                      // has no value, so its cell shows blank text.
                      if (addressSpace.hasJobName()) {
                          jobName = addressSpace.getJobName();
                      }
                      logger.debug("jobName = " + jobName);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_name"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(jobName)));
  
                      //jobUserid
                      Object jobUserid = "";
                      if (addressSpace.hasJobUserid()) {
                          jobUserid = addressSpace.getJobUserid();
                      }
                      logger.debug("jobUserid = " + jobUserid);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_userid"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(jobUserid)));
  
                      //jobType
                      Object jobType = "";
                      if (addressSpace.hasJobType()) {
                          jobType = addressSpace.getJobType();
                      }
                      logger.debug("jobType = " + jobType);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_type"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(jobType)));
  
                      //jobFunction
                      Object jobFunction = "";
                      if (addressSpace.hasJobFunction()) {
                          jobFunction = addressSpace.getJobFunction();
                      }
                      logger.debug("jobFunction = " + jobFunction);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.job_function"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(jobFunction)));
  
                      //procStep
                      Object procStep = "";
                      if (addressSpace.hasProcStep()) {
                          procStep = addressSpace.getProcStep();
                      }
                      logger.debug("procStep = " + procStep);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.proc_step"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(procStep)));
  
                      //stepName
                      Object stepName = "";
                      if (addressSpace.hasStepName()) {
                          stepName = addressSpace.getStepName();
                      }
                      logger.debug("stepName = " + stepName);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.step_name"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(stepName)));
  
                      //pgm
                      Object pgm = "";
                      if (addressSpace.hasPgm()) {
                          pgm = addressSpace.getPgm();
                      }
                      logger.debug("pgm = " + pgm);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.pgm"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(pgm)));
  
                      //pgmParm
                      Object pgmParm = "";
                      if (addressSpace.hasPgmParm()) {
                          pgmParm = addressSpace.getPgmParm();
                      }
                      logger.debug("pgmParm = " + pgmParm);
  
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.pgm_parm"));
                      tData.addValue(TextGenerator.getComponent(String.valueOf(pgmParm)));
  
                      //last modified time
                      tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.last_modified_time"));
                      // Unlike the fields above, the last-modified time is read without a
                      // has-check first.
                      String lastModifiedTime = String.valueOf(addressSpace.getLastModifiedTime());
                      logger.debug("lastModifiedTime = " + lastModifiedTime);
  
                      tData.addValue(getNonNullString(DateGenerator.getDate(lastModifiedTime)));
  
                      data.add(tData);
                    }
                    catch (AttributeNotSetException e) {
                      logger.debug("caught AttributeNotSetException. Skipping this record. ", e);
                    }
                }
            }
            // An empty or null query result still yields a model, with no rows, titled with the
            // "label.address_space" UI string.
            return new DetailTableModelImpl(data, id, tableContent,
                    ProxyApiLocalizedMessages.getUIString("label.address_space"));
        } catch (Exception ex) {
            // Failures are logged only at debug level here.
            logger.debug("caught exception ", ex);
            return null;
        }
    }

}
