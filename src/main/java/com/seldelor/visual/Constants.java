/*
 * Holds shared constants for the Swing clients and three date formats that can change at run time.
 * The model class names, colours and fonts are fixed strings and values that other code compares
 * or paints with. The three SimpleDateFormat fields start with fixed ISO-style patterns;
 * setSDFFormats replaces them with patterns built from the default locale, and the formatDateTime
 * methods read whichever instance is current. getOS sorts the os.name property into four families,
 * with "Unix" as the fallback.
 */
package com.seldelor.visual;

import java.awt.Color;
import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Constants of the Swing clients: the model class names the trees and graphs know, colours,
 * fonts and the date formats of the user's locale.
 */
public class Constants {

  public static final String PRODUCT_NAME = "Discovery Management Console";

  /** Name given to a node whose type the client does not know. */
  public static final String GENERIC_NAME = "Generic";

  /** Line separator between messages collected into one text. */
  public static final String SEPARATOR = System.getProperty("line.separator", "\n");

  /**
   * Falls back to the empty string when os.name is unset, so getOS can lowercase it without a null
   * check; an empty name then matches no prefix and getOS returns "Unix".
   */
  public static final String OS_NAME = System.getProperty("os.name", "");

  /** Pattern of date and time values typed in forms (Validate.DATE_TIME_FORMAT). */
  public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

  /** Separator between hours and minutes in SDF_DATE_TIME. */
  public static String TIME_SEPARATOR = ":";

  /**
   * Not final, because setSDFFormats swaps in a locale pattern. Until that runs, it formats and
   * parses as year-month-day with a four digit year.
   */
  public static SimpleDateFormat SDF_DATE = new SimpleDateFormat("yyyy-MM-dd");

  /**
   * Matches DATE_TIME_FORMAT until setSDFFormats replaces it; after that the two can differ, so
   * code that builds a pattern from DATE_TIME_FORMAT may not agree with this format.
   */
  public static SimpleDateFormat SDF_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");

  /**
   * The format behind both formatDateTime methods, so changing it changes every string they
   * produce.
   */
  public static SimpleDateFormat SDF_DATE_TIME_SECONDS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public static final Font LABEL_FONT = new Font("Dialog", Font.BOLD, 11);

  public static final Font VALUE_FONT = new Font("Dialog", Font.PLAIN, 11);

  // Model classes, by the interface names the server reports.
  public static final String ACTIVE_DIRECTORY_CLASS = "com.seldelor.platform.model.topology.sys.ActiveDirectory";

  public static final String APACHE_WEB_SERVER_CLASS = "com.seldelor.platform.model.topology.app.web.apache.ApacheServer";

  public static final String APP_SERVER_CLUSTER_CLASS = "com.seldelor.platform.model.topology.app.AppServerCluster";

  public static final String BIGIPVLAN_CLASS = "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan";

  public static final String CITRIX_SERVER_INSTANCE_CLASS = "com.seldelor.platform.model.topology.app.citrix.CitrixServer";

  public static final String COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.ComputerSystem";

  public static final String CUSTOM_APPLICATION_SERVER_CLASS = "com.seldelor.platform.model.topology.app.CustomAppServer";

  public static final String CUSTOM_COLLECTION_CLASS = "com.seldelor.platform.model.topology.customCollection.CustomCollection";

  public static final String CUSTOM_DATABASE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.db.CustomDatabaseServer";

  public static final String CUSTOM_J2EE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.CustomJ2EEServer";

  public static final String CUSTOM_WEB_SERVER_CLASS = "com.seldelor.platform.model.topology.app.web.CustomWebServer";

  public static final String DB2_INSTANCE_CLASS = "com.seldelor.platform.model.topology.app.db.db2.Db2Instance";

  public static final String DNSNIS_CLASS = "com.seldelor.platform.model.topology.sys.DNSService";

  public static final String DOMINO_CLUSTER_CLASS = "com.seldelor.platform.model.topology.app.lotus.DominoCluster";

  public static final String EXCHANGE_PROTOCOL_VIRTUAL_SERVER_CLASS = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer";

  public static final String EXCHANGE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer";

  public static final String FIREWALL_CLASS = "com.seldelor.platform.model.topology.net.Firewall";

  public static final String HMC_CLASS = "com.seldelor.platform.model.topology.sys.HMC";

  public static final String HP_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem";

  public static final String IBM_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem";

  public static final String IVM_CLASS = "com.seldelor.platform.model.topology.sys.IVM";

  public static final String JBOSS_J2EE_DOMAIN_CLASS = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain";

  public static final String JBOSS_J2EE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer";

  public static final String LDAP_CLASS = "com.seldelor.platform.model.topology.sys.LDAPService";

  public static final String LEGACY_SYSTEM_CLASS = "com.seldelor.platform.model.topology.app.LegacySystem";

  public static final String LINUX_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem";

  public static final String LOAD_BALANCER_CLASS = "com.seldelor.platform.model.topology.net.vip.LoadBalancer";

  public static final String MAN_APPLICATION_SERVER_CLASS = "com.seldelor.platform.model.topology.app.AppServer";

  /**
   * Holds the same string as APP_SERVER_CLUSTER_CLASS, so a comparison with either constant
   * matches the same class name; editing one does not change the other.
   */
  public static final String MAN_APP_SERVER_CLUSTER_CLASS = "com.seldelor.platform.model.topology.app.AppServerCluster";

  /**
   * Holds the same string as COMPUTER_SYSTEM_CLASS; the two constants can be used interchangeably
   * only while both stay unchanged.
   */
  public static final String MAN_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.ComputerSystem";

  public static final String MAN_DATABASE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.db.DatabaseServer";

  public static final String MAN_J2EE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.J2EEServer";

  public static final String MAN_SERVICE_CLASS = "com.seldelor.platform.model.topology.sys.Service";

  public static final String MAN_WEB_SERVER_CLASS = "com.seldelor.platform.model.topology.app.web.WebServer";

  public static final String MICROSOFT_SQL_SERVER_CLASS = "com.seldelor.platform.model.topology.app.db.mssql.SqlServer";

  public static final String MICROSOFT_WEB_SERVER_CLASS = "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer";

  public static final String MQQUEUE_MANAGER_INSTANCE_CLASS = "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager";

  public static final String NFS_CLASS = "com.seldelor.platform.model.topology.sys.NFSService";

  public static final String ORACLE_INSTANCE_CLASS = "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance";

  public static final String ROUTER_CLASS = "com.seldelor.platform.model.topology.net.Router";

  public static final String SMB_CLASS = "com.seldelor.platform.model.topology.sys.SMBService";

  public static final String SMS_SITE_INSTANCE_CLASS = "com.seldelor.platform.model.topology.app.sms.SMSSiteServer";

  public static final String STORAGE_FABRIC_CLASS = "com.seldelor.platform.model.topology.storage.Fabric";

  public static final String STORAGE_SUBSYSTEM_CLASS = "com.seldelor.platform.model.topology.storage.StorageSubSystem";

  public static final String STORAGE_SWITCH_CLASS = "com.seldelor.platform.model.topology.storage.FCSwitch";

  public static final String SUN_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem";

  public static final String SUN_ONE_WEB_SERVER_CLASS = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer";

  public static final String SWITCH_CLASS = "com.seldelor.platform.model.topology.sys.GenericSwitch";

  public static final String SYBASE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer";

  public static final String SYSTEMP_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.SystemPComputerSystem";

  public static final String TAPE_LIB_CLASS = "com.seldelor.platform.model.topology.storage.TapeLibrary";

  public static final String UNITARY_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem";

  public static final String VERITAS_CLUSTER_CLASS = "com.seldelor.platform.model.topology.app.veritas.cluster.VeritasCluster";

  public static final String VERITAS_STORAGE_CLASS = "com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService";

  public static final String VIOS_CLASS = "com.seldelor.platform.model.topology.sys.VIOS";

  public static final String VLAN_CLASS = "com.seldelor.platform.model.topology.net.Vlan";

  public static final String VMWAREESX_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem";

  public static final String WEBLOGIC_ADMIN_SERVER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer";

  public static final String WEBLOGIC_CLUSTER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster";

  public static final String WEBLOGIC_DOMAIN_CLASS = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain";

  /**
   * Holds the same class name as WEBLOGIC_ADMIN_SERVER_CLASS, so a test on either constant cannot
   * tell the two kinds of server apart.
   */
  public static final String WEBLOGIC_SERVER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer";

  public static final String WEBSPHERE_CELL_CLASS = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell";

  public static final String WEBSPHERE_CLUSTER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster";

  public static final String WEBSPHERE_DEPLOYMENT_MANAGER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager";

  public static final String WEBSPHERE_NODE_AGENT_CLASS = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent";

  public static final String WEBSPHERE_NODE_CLASS = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode";

  public static final String WEBSPHERE_SERVER_CLASS = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer";

  public static final String WINDOWS_COMPUTER_SYSTEM_CLASS = "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem";

  // Colours.
  public static final Color DEFAULT_BACKGROUND_COLOR = new Color(236, 233, 216);

  public static final Color DEFAULT_GRAY_BACKGROUND = new Color(212, 208, 200);

  public static final Color DIALOG_BOTTOM_BORDER_COLOR = new Color(145, 155, 156);

  public static final Color DISCOVERY_BUTTON_PANEL_COLOR = new Color(231, 237, 245);

  /**
   * Same RGB value as GENERAL_WHITE_COLOR; the two are separate Color objects, so compare them
   * with equals rather than ==.
   */
  public static final Color DRAWER_BACKGROUND_COLOR = new Color(255, 255, 255);

  public static final Color GENERAL_BACKGROUND_COLOR = new Color(243, 243, 241);

  public static final Color GENERAL_WHITE_COLOR = new Color(255, 255, 255);

  public static final Color GRID_COLOR = new Color(204, 204, 204);

  public static final Color GROUP_BOX_BORDER_COLOR = new Color(169, 169, 169);

  public static final Color HANDLES_COLOR = new Color(49, 106, 197);

  /**
   * Same RGB value as GENERAL_BACKGROUND_COLOR.
   */
  public static final Color LABEL_BACKGROUND_COLOR = new Color(243, 243, 241);

  public static final Color MASTER_DATA_COLOR = new Color(255, 255, 204);

  /**
   * The four NODE_*_END_COLOR values form a series from critical through normal, each given as
   * full-intensity RGB components.
   */
  public static final Color NODE_CRITICAL_END_COLOR = new Color(255, 0, 0);

  public static final Color NODE_MAJOR_END_COLOR = new Color(255, 128, 0);

  public static final Color NODE_MINOR_END_COLOR = new Color(255, 255, 0);

  public static final Color NODE_NORMAL_END_COLOR = new Color(0, 192, 0);

  public static final Color REPORTS_BUTTON_PANEL_COLOR = new Color(238, 238, 230);

  public static final Color SEPARATOR_COLOR = new Color(172, 168, 153);

  public static final Color STATE_MANAGEMENT_BUTTON_PANEL_COLOR = new Color(245, 235, 235);

  public static final Color TABLE_HEADER_BACKGROUND_COLOR = new Color(225, 225, 219);

  public static final Color TOPOLOGY_BUTTON_PANEL_COLOR = new Color(235, 245, 235);

  public static final Color VALIDITY_CHECK_COLOR = new Color(255, 228, 225);

  /**
   * Private, so the class cannot be instantiated; every member is used through the class name.
   */
  private Constants() {
  }

  /**
   * Sets the date formats from the default locale: the locale's short date, its short date with
   * 24 hour time and the same with seconds. The time separator is read from the time pattern.
   */
  public static synchronized void setSDFFormats() {
    // Only the default locale is read, so a locale change later has no effect until this method is
    // called again.
    Locale locale = Locale.getDefault();
    DateFormat date = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    // getDateInstance is not bound to return a SimpleDateFormat; when it does not, no pattern can
    // be read and all three fields keep their previous instances.
    if (date instanceof SimpleDateFormat) {
      String pattern = ((SimpleDateFormat) date).toPattern();
      // Four digit years, so dates typed back are not read in the wrong century.
      if (pattern.indexOf("yyyy") == -1) {
        // replaceAll with "y+" collapses each run of y's, of any length, into exactly four.
        pattern = pattern.replaceAll("y+", "yyyy");
      }
      // The locale is passed so that any month or day names in the pattern use the same language
      // as the locale the pattern came from.
      SDF_DATE = new SimpleDateFormat(pattern, locale);
      // The time part is always HH with 24 hours, whatever the locale uses. TIME_SEPARATOR is read
      // at this moment, so it must be set before the call. With ":" and "M/d/yyyy" the result is
      // "M/d/yyyy HH:mm".
      SDF_DATE_TIME = new SimpleDateFormat(pattern + " HH" + TIME_SEPARATOR + "mm", locale);
      // Built from the same date pattern and separator as SDF_DATE_TIME, with seconds added, so
      // the two formats differ only by the trailing seconds.
      SDF_DATE_TIME_SECONDS = new SimpleDateFormat(pattern + " HH" + TIME_SEPARATOR + "mm"
          + TIME_SEPARATOR + "ss", locale);
    }
  }

  /** "Windows", "Mac", "Linux" or "Unix", after the os.name property. */
  public static String getOS() {
    // Lowercasing with a fixed locale keeps the prefix tests from depending on the user's default
    // locale, because case mapping rules differ between some languages.
    String os = OS_NAME.toLowerCase(Locale.ENGLISH);
    // Only prefixes are tested, so any os.name that begins with "windows" after lowercasing
    // returns "Windows", whatever version text follows.
    if (os.startsWith("windows")) {
      return "Windows";
    } else if (os.startsWith("mac")) {
      return "Mac";
    } else if (os.startsWith("linux")) {
      return "Linux";
    }
    // Any name that starts with none of the three prefixes lands here, including the empty default
    // of OS_NAME, so "Unix" is the catch-all rather than a positive match.
    return "Unix";
  }

  /**
   * The output follows SDF_DATE_TIME_SECONDS. That is "yyyy-MM-dd HH:mm:ss" until setSDFFormats
   * has installed a locale pattern, and the locale pattern with seconds afterwards.
   */
  public static String formatDateTime(Date date) {
    return SDF_DATE_TIME_SECONDS.format(date);
  }

  /**
   * Only the calendar's instant is passed on, so its own time zone is ignored and the time zone of
   * SDF_DATE_TIME_SECONDS decides the wall-clock time shown.
   */
  public static String formatDateTime(GregorianCalendar calendar) {
    return formatDateTime(calendar.getTime());
  }
}
