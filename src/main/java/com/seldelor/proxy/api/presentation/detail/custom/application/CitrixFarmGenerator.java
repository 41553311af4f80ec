/*
 * Builds the general property table for one farm as a list of two-column rows, each pairing a
 * localized property label ending in a colon with a rendered value. getModel loads the farm by the
 * inherited guid id through the topology manager, then reads its settings in a fixed order, one
 * getter per row, and appends each row as soon as it is filled. Values are rendered as text,
 * except the last modified time, which goes through DateGenerator. The SNMP trap rows and the
 * threshold value row depend on the SNMP agent flag read earlier, so that row must stay ahead of
 * them.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.DateGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.TopologyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This class builds the general property table for a citrix farm
 * 
 * 
 */
public class CitrixFarmGenerator extends CustomTableGenerator {

  /**
   * Default for serialVersionUID
   */
  private static final long serialVersionUID = 1L;

  /**
   * Logger for CitrixFarmGenerator
   */
  private static final Logger logger = LogFactory
      .getLogger("CitrixAppFolderGenerator");

  /**
   * Implementation of getModel for CitrixfarmGenerator which display the
   * citrix farm properties.
   * 
   * @returns DetailTableModel whose data consists of property/value rows.
   */
  @Override
  public DetailTableModel getModel() {
    
    // Row order in this list is the order in which the add calls below run.
    List<DetailTableData> data = new ArrayList<DetailTableData>();
    try {
      // The topology manager is obtained inside the try, so a failure to get it is caught below
      // and yields an empty table.
      TopologyManager manager = getTopologyManager();

      //get citrix farm
      CitrixFarm farm = (CitrixFarm) manager.getObjectByGuid(id, null);
      // No farm for this id leaves the list empty, giving a table with a title and no rows.
      if (farm != null) {
        logger.debug("got the citrix farm");
        // This first instance is replaced before use by the assignment that follows.
        DetailTableData tData = new DetailTableDataImpl();

        //display citrix farm name 
        tData = new DetailTableDataImpl();
        String farmName = farm.getFarmName();
        // Each row gets the same two column titles, property and value, with addColumn and
        // addValue called in pairs so each value lines up with the column added just before it.
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.citrix_farm_name")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(farmName));
        data.add(tData);

        //display object type
        TypeGenerator tg = new TypeGenerator(farm);
        tData = new DetailTableDataImpl();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.object_type")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(tg.toString()));
        data.add(tData);

        //display the last modified time
        tData = new DetailTableDataImpl();
        // A value of zero or below is formatted the same way as any other, since nothing here
        // tests it.
        long lastModifiedTime = farm.getLastModifiedTime();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.last_modified_time")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        // The long is handed over as its decimal string, for example 1700 becomes "1700", and
        // DateGenerator turns that string into the displayed date.
        tData.addValue(DateGenerator.getDate(String
            .valueOf(lastModifiedTime)));
        data.add(tData);

        //discard redundant graphics
        tData = new DetailTableDataImpl();
        boolean discardRedundantGraphics = farm.getDiscardRedundantGraphics();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.discard_redundant_graphics")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        // Boolean.toString yields the text true or false, so boolean settings show as those words
        // rather than as a localized yes or no.
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(discardRedundantGraphics)));
        data.add(tData);

        //alternate caching method
        tData = new DetailTableDataImpl();
        boolean alternateCachingMethod = farm.getAlternateCachingMethod();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.alternate_caching_method")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(alternateCachingMethod)));
        data.add(tData);

        //legacy ICA display compatible mode
        tData = new DetailTableDataImpl();
        boolean legacyICADisplayCompatibleMode =
            farm.getLegacyICADisplayCompatibleMode();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.legacy_ICA_display_compatible_mode")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(legacyICADisplayCompatibleMode)));
        data.add(tData);

        //video buffer size ICA
        tData = new DetailTableDataImpl();
        // The int is read as is; negative or zero values pass straight through to the displayed
        // text.
        int videoBufferSizeICA = farm.getVideoBufferSizeICA();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.video_buffer_size_ICA")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        // Numeric settings are shown as their plain decimal text, for example a buffer size of 512
        // shows as 512, with no unit added.
        tData.addValue(TextGenerator.getComponent(Integer
            .toString(videoBufferSizeICA)));
        data.add(tData);

        //degradation bias
        tData = new DetailTableDataImpl();
        // String settings are passed to TextGenerator as returned by the farm, with no conversion.
        String degradationBias = farm.getDegradationBias();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.degradation_bias")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(degradationBias));
        data.add(tData);

        //notify degradation
        tData = new DetailTableDataImpl();
        boolean notifyDegradation = farm.getNotifyDegradation();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.notify_degradation")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(notifyDegradation)));
        data.add(tData);

        //legacy MFserver compatible mode
        tData = new DetailTableDataImpl();
        boolean legacyMFServerCompatibleMode =
            farm.getLegacyMFServerCompatibleMode();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.legacy_MFserver_compatible_mode")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(legacyMFServerCompatibleMode)));
        data.add(tData);

        //use client local time
        tData = new DetailTableDataImpl();
        // The client local time flag and the estimation flag that follows are shown independently;
        // neither blanks the other.
        boolean useClientLocalTime = farm.getUseClientLocalTime();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.use_client_local_time")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(useClientLocalTime)));
        data.add(tData);

        //disable client local time estimation
        tData = new DetailTableDataImpl();
        boolean disableClientLocalTimeEstimation =
            farm.getDisableClientLocalTimeEstimation();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData
            .addValue(ProxyApiLocalizedMessages.getUIString("label.disable_client_local_time_estimation")
                + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(disableClientLocalTimeEstimation)));
        data.add(tData);

        //enabled auto client reconnect
        tData = new DetailTableDataImpl();
        // The auto reconnect flag and the logging flag after it are shown independently of each
        // other; the logging row is not blanked when reconnect is off.
        boolean enableAutoClientReconnect =
            farm.getEnableAutoClientReconnect();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData
            .addValue(ProxyApiLocalizedMessages.getUIString("label.enable_auto_client_reconnect")
                + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(enableAutoClientReconnect)));
        data.add(tData);

        //log auto reconnect attempts
        tData = new DetailTableDataImpl();
        boolean logAutoReconnectAttempts =
            farm.getLogAutoReconnectAttempts();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.log_auto_reconnect_attempts")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(logAutoReconnectAttempts)));
        data.add(tData);

        //enable DNS address resolution
        tData = new DetailTableDataImpl();
        boolean enableDNSAddressResolution =
            farm.getEnableDNSAddressResolution();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.enable_DNS_address_resolution")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(enableDNSAddressResolution)));
        data.add(tData);

        //max connections per user
        tData = new DetailTableDataImpl();
        int maxConnectionsPerUser = farm.getMaxConnectionsPerUser();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.max_connections_per_user")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Integer
            .toString(maxConnectionsPerUser)));
        data.add(tData);

        //log over limit denials
        tData = new DetailTableDataImpl();
        boolean logOverLimitDenials = farm.getLogOverLimitDenials();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.log_over_limit_denials")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(logOverLimitDenials)));
        data.add(tData);

        //DC respond to client broadcast
        tData = new DetailTableDataImpl();
        // The DC and RAS broadcast rows follow the same boolean-to-text pattern, with no
        // dependency on other settings.
        boolean DCRespondToClientBroadcast =
            farm.getDCRespondToClientBroadcast();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.DC_respond_to_client_broadcast")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(DCRespondToClientBroadcast)));
        data.add(tData);

        //RAS respond to client broadcast
        tData = new DetailTableDataImpl();
        boolean RASRespondToClientBroadcast =
            farm.getRASRespondToClientBroadcast();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.RAS_respond_to_client_broadcast")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(RASRespondToClientBroadcast)));
        data.add(tData);

        //enable SNMP agent
        tData = new DetailTableDataImpl();
        // Read once here and reused by the four trap rows and the threshold value row below, which
        // blank their values when it is false.
        boolean enableSNMPAgent = farm.getEnableSNMPAgent();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.enable_SNMP_agent")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(Boolean
            .toString(enableSNMPAgent)));
        data.add(tData);

        //SNMP logon trap
        tData = new DetailTableDataImpl();
        // Declared as a Boolean wrapper, unlike the other flags; Boolean.toString unboxes it in
        // the enabled branch.
        Boolean SNMPLogonTrap = farm.getSNMPLogonTrap();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.SNMP_logon_trap")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        // With the agent off, the property row is still added but with an empty value, so the
        // table keeps the same number of rows either way.
        if (!enableSNMPAgent) {
          logger.debug("snmp sgent is false");
          tData.addValue(TextGenerator.getComponent(""));
        } else {
          logger.debug("snmp sgent is true");
          tData.addValue(TextGenerator.getComponent(Boolean
              .toString(SNMPLogonTrap)));
        }
        data.add(tData);

        //SNMP logoff trap
        tData = new DetailTableDataImpl();
        // The trap getter is called even when the agent is off; its result is just not shown then.
        boolean SNMPLogoffTrap = farm.getSNMPLogoffTrap();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.SNMP_logoff_trap")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        if (!enableSNMPAgent) {
          logger.debug("snmp sgent is false");
          tData.addValue(TextGenerator.getComponent(""));
        } else {
          logger.debug("snmp sgent is true");
          tData.addValue(TextGenerator.getComponent(Boolean
              .toString(SNMPLogoffTrap)));
        }
        data.add(tData);

        //SNMP disconnect trap
        tData = new DetailTableDataImpl();
        // Same rule as the logon and logoff rows: an empty value when the agent flag is false, the
        // text true or false otherwise.
        boolean SNMPDisconnectTrap = farm.getSNMPDisconnectTrap();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.SNMP_disconnect_trap")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        if (!enableSNMPAgent) {
          logger.debug("snmp sgent is false");
          tData.addValue(TextGenerator.getComponent(""));
        } else {
          logger.debug("snmp sgent is true");
          tData.addValue(TextGenerator.getComponent(Boolean
              .toString(SNMPDisconnectTrap)));
        }
        data.add(tData);

        //SNMP threshold exceeded trap
        tData = new DetailTableDataImpl();
        // Also drives whether the threshold value row below shows a number.
        boolean SNMPThresholdExceededTrap =
            farm.getSNMPThresholdExceededTrap();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.SNMP_threshold_exceeded_trap")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        if (!enableSNMPAgent) {
          logger.debug("snmp sgent is false");
          tData.addValue(TextGenerator.getComponent(""));
        } else {
          logger.debug("snmp sgent is true");
          tData.addValue(TextGenerator.getComponent(Boolean
              .toString(SNMPThresholdExceededTrap)));
        }
        data.add(tData);

        //SNMP threshold value
        tData = new DetailTableDataImpl();
        // Read unconditionally, but shown only when the check below passes.
        int SNMPThresholdValue = farm.getSNMPThresholdValue();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.SNMP_threshold_value")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        // The condition reduces to agent enabled and threshold trap enabled: with agent true and
        // trap false the inner test is false, giving an empty value; with both true, a threshold
        // of 80 shows as 80.
        if (enableSNMPAgent && (!enableSNMPAgent || SNMPThresholdExceededTrap)) {
          tData.addValue(TextGenerator.getComponent(Integer
              .toString(SNMPThresholdValue)));
        } else {
          // Covers both the agent-off case and the agent-on, trap-off case.
          tData.addValue(TextGenerator.getComponent(""));
        }
        data.add(tData);

        //DS driver
        tData = new DetailTableDataImpl();
        // The two DS rows come last and show their strings unconditionally.
        String DSDriver = farm.getDSDriver();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.DS_driver")
            + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(DSDriver));
        data.add(tData);

        //DS ODBC
        tData = new DetailTableDataImpl();
        // Like the driver row, whatever text the farm returns is handed to TextGenerator
        // unchanged.
        String DSODBC = farm.getDSODBC();
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.property"));
        tData.addValue(ProxyApiLocalizedMessages.getUIString("label.DS_ODBC") + ":");
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("label.value"));
        tData.addValue(TextGenerator.getComponent(DSODBC));
        data.add(tData);

        // Reached only when every row above was added without an exception.
        logger.debug("generated table for citrix farm");
      }
    } catch (Exception e) {
      // Any exception is logged and the rows added before it are kept, so a failure part way
      // through gives a shorter table rather than none.
      logger.error(e.toString(), e);
    }
    // The model is built from the collected rows, the id and the inherited tableContent, and
    // titled with the localized general label.
    return new DetailTableModelImpl(data, id, tableContent,
                                    ProxyApiLocalizedMessages.getUIString("label.general"));
  }

}
