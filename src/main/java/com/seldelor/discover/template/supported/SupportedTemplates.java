/*
 * Builds and caches a fixed list of discovery templates, each naming a seed class plus a filter
 * set that decides which discovered items it applies to. One group is application-server templates
 * whose filters test process-side parts such as program name, argument, service name, operating
 * system and port. The other group is computer-system templates from TemplateHelper whose filters
 * test sysOid and sysDescr. Every entry is built in its own guarded block: create the template,
 * link a new filter set and its filters both ways through parents, then append it. getTemplates
 * runs init only while the list field is still null.
 */
package com.seldelor.discover.template.supported;

import com.seldelor.discover.template.AppServerTemplateImpl;
import com.seldelor.discover.template.FilterImpl;
import com.seldelor.discover.template.FilterSetImpl;
import com.seldelor.discover.template.TemplateHelper;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterException;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.ArrayList;
import java.util.List;

/**
 *  Class that contains a list of supported templates.
 *
 */
public class SupportedTemplates {
    /**
     * Null until the first getTemplates call. init then replaces it with a new list and appends
     * templates in block order, so a template whose block fails is simply missing from the list,
     * never present as null.
     */
    private static List<Template> templates_;
    /**
     * The only template name exposed as a constant; the last block in init passes it to
     * createBaseMibCSTemplate.
     */
    public static final String FC_SWITCH_TEMPLATE_NAME = "FC Switch";
    protected static final Logger log_ = LogFactory.getLogger(SupportedTemplates.class);

    /**
     * Each block sits in its own try, so a failed block is logged and the next block still runs.
     * The application-server blocks catch Exception. The computer-system blocks catch only
     * FilterException, so any other runtime exception there leaves init early with templates_
     * already assigned and holding what was built; getTemplates then never calls init again.
     */
    private static void init() {
        // Assigning the field before any block runs is what stops later getTemplates calls from
        // re-entering init, even when blocks below fail.
        templates_ = new ArrayList<Template>();

        try {
            // Every application-server block keeps the same order: name, type, seed class and
            // enabled flag; then a filter set whose parent is the template; each filter given that
            // set as parent; the filters stored as an array; the set attached to the template; and
            // finally the template appended.
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("WebLogicServerVersion");
            t.setType("J2EEServer");
            t.setSeedClass("com.seldelor.discover.seed.app.j2ee.WeblogicVersionSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            Filter f = new FilterImpl();
            f.setParent(fs);
            // The only template here that filters on the Argument part. With ends-with, a process
            // whose argument text finishes with the given class name passes, whatever precedes it.
            f.setPart("Argument");
            f.setOperator("ends-with");
            f.setOperand1("weblogic.Server");
            // Parent links run upward through setParent and downward through setFilterList and
            // setFilterSet; both directions are set before the template reaches the list.
            fs.setFilterList( new Filter[] { f });
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            // A debug-level message is the only record that this template was dropped; init
            // continues with the next block.
            log_.debug("Exception: " + e, e);
        }

        //WebLogic-Windows
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("WebLogic-Windows");
            t.setType("J2EEServer");
            t.setSeedClass("com.seldelor.discover.seed.app.j2ee.WeblogicVersionSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            Filter f = new FilterImpl();
            f.setParent(fs);
            // Matches on the service name part rather than the program name, with a contains test
            // on a short substring.
            f.setPart("Windows Service Name");
            f.setOperator("contains");
            f.setOperand1("beasvc");
            fs.setFilterList( new Filter[] { f });
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);
        }

        //Iplanet
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("IPlanet");
            t.setType("WebServer");
            t.setSeedClass("com.seldelor.discover.seed.app.web.IPlanetServerSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            // Sets the bool-exp value to 1 explicitly; filter sets that never call setBoolExp keep
            // whatever value FilterSetImpl starts with.
            fs.setBoolExp(1);
            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("contains");
            f1.setOperand1("uxwdog");

            Filter f2 = new FilterImpl();
            f2.setParent(fs);
            f2.setPart("Program Name");
            f2.setOperator("contains");
            f2.setOperand1("ns-httpd");

            Filter f3 = new FilterImpl();
            f3.setParent(fs);
            f3.setPart("Program Name");
            f3.setOperator("contains");
            f3.setOperand1("webservd-wdog");

            // Three program-name contains filters go into the set in this order; how their results
            // combine is left to the bool-exp value set above.
            fs.setFilterList( new Filter[] { f1, f2, f3 });
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);
        }

        /* Iplanet proxy */
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("IPlanetProxy");
            t.setType("WebServer");
            t.setSeedClass("com.seldelor.discover.seed.app.web.IPlanetProxyServerSeed");
            t.setEnabled(true);

            // No setBoolExp call here, so this single-filter set keeps the default value.
            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("contains");
            f1.setOperand1("ns-proxy");

            fs.setFilterList( new Filter[] { f1 });
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);
        }


        /* Sybase IQ template */
        try {
            // Same shape as the other application-server blocks; only the local variable name
            // differs.
            AppServerTemplate template = new AppServerTemplateImpl();
            template.setName("SybaseIQ");
            template.setType("DatabaseServer");
            template.setSeedClass("com.seldelor.discover.seed.app.db.sybase.SybaseIQSeed");
            template.setEnabled(true);
            FilterSet fs = new FilterSetImpl();
            fs.setParent(template);
            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("contains");
            f1.setOperand1("asiqsrv");
            fs.setFilterList(new Filter[]{f1});
            template.setFilterSet(fs);
            templates_.add(template);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);
        }

        //IIS on Windows 2000
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("IISServerSensor Windows 2000");
            t.setType("WebServer");
            t.setSeedClass("com.seldelor.discover.seed.app.web.IIsWebServiceSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            // The two templates for this seed class both set bool-exp 0 and pair a service-name
            // filter with an operating-system filter. They differ only in name and in the OS
            // substring, so either match leads to the same seed class.
            fs.setBoolExp(0);
            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Windows Service Name");
            f1.setOperator("contains");
            f1.setOperand1("W3SVC");

            Filter f2 = new FilterImpl();
            f2.setParent(fs);
            f2.setPart("Operating System");
            f2.setOperator("contains");
            f2.setOperand1("Windows 2000");

            fs.setFilterList( new Filter[] { f1, f2 });
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);
        }

        //IIS on Windows Server 2003
          try {
              AppServerTemplate t = new AppServerTemplateImpl();
              t.setName("IISServerSensor Windows 2003");
              t.setType("WebServer");
              t.setSeedClass("com.seldelor.discover.seed.app.web.IIsWebServiceSeed");
              t.setEnabled(true);

              FilterSet fs = new FilterSetImpl();
              fs.setParent(t);
              fs.setBoolExp(0);
              Filter f1 = new FilterImpl();
              f1.setParent(fs);
              f1.setPart("Windows Service Name");
              f1.setOperator("contains");
              f1.setOperand1("W3SVC");

              Filter f2 = new FilterImpl();
              f2.setParent(fs);
              f2.setPart("Operating System");
              f2.setOperator("contains");
              // This operand is the only filter difference from the previous template.
              f2.setOperand1("Windows Server 2003");
              fs.setFilterList( new Filter[] { f1, f2 });
              t.setFilterSet(fs);
              templates_.add(t);
          } catch (Exception e) {
              log_.debug("Exception: " + e, e);
          }

          //SMB Server

          try{
              AppServerTemplate t = new AppServerTemplateImpl();
              t.setName("SMBServer");
              t.setType("AppServer");
              t.setSeedClass("com.seldelor.discover.seed.sys.SMBServerSeed");
              t.setEnabled(true);
              FilterSet fs = new FilterSetImpl();
              fs.setParent(t);
              Filter f = new FilterImpl();
              f.setParent(fs);
              f.setPart("Windows Service Name");
              f.setOperator("contains");
              // Like the two templates before it, this one tests the service name part instead of
              // the program name.
              f.setOperand1("LanmanServer");
              fs.setFilterList( new Filter[] { f });
              t.setFilterSet(fs);
              templates_.add(t);
          } catch (Exception e) {
              log_.debug("Exception: " + e, e);
          }

        /* SLDServer (mysap.com) */
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("SLDServer");
            t.setType("J2EEServer");
            t.setSeedClass("com.seldelor.discover.seed.app.packagedapp.mysap.SLDServerSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            // Bool-exp 1 with two program-name contains filters, either substring being tested
            // separately.
            fs.setBoolExp(1);
            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("contains");
            f1.setOperand1("jlaunch");

            Filter f2 = new FilterImpl();
            f2.setParent(fs);
            f2.setPart("Program Name");
            f2.setOperator("contains");
            f2.setOperand1("icman");

            fs.setFilterList(new Filter[]{f1, f2});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);
        }

        /* CCMS Server (mysap.com) */
        try {

            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("CCMS Server");
            t.setType("AppServer");
            t.setSeedClass("com.seldelor.discover.seed.app.packagedapp.mysap.CCMSServerSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            // Explicit bool-exp 0 with three filters: one on program name and two on port.
            fs.setBoolExp(0);

            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("regular-expression");
            // The doubled backslashes are Java escapes, so the regex sees \S+ and \+. The plus
            // after disp is therefore literal, while the unescaped dot in dw.sap matches any
            // single character. Each token appears with and without a leading \S+, and every
            // alternative needs at least one non-space character after the token; the disp work
            // forms contain a literal space.
            f1.setOperand1("\\S+dw.sap\\S+|dw.sap\\S+|\\S+disp\\+work\\S+|disp\\+work\\S+|\\S+disp work\\S+|disp work\\S+");
            Filter f2 = new FilterImpl();
            f2.setParent(fs);
            f2.setPart("Port");
            f2.setOperator("is-greater-than");
            // If the two port operators compare strictly, as their names read, together they admit
            // 3200 through 3299. For example, 3250 passes both, 3199 fails this one and 3300 fails
            // the next.
            f2.setOperand1("3199");

            Filter f3 = new FilterImpl();
            f3.setParent(fs);
            f3.setPart("Port");
            f3.setOperator("is-less-than");
            f3.setOperand1("3300");

            fs.setFilterList(new Filter[]{f1, f2, f3});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            // This log text differs from the other blocks, so a search for the usual prefix will
            // not find it.
            log_.debug("Exception occured: " + e, e);
        }

/* Citrix Server */
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("Citrix Server");
            t.setType("AppServer");
            t.setSeedClass("com.seldelor.discover.seed.app.citrix.CitrixServerSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);
            // Bool-exp 1 is set even though the list holds just one filter.
            fs.setBoolExp(1);
            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("contains");
            f1.setOperand1("ImaSrv.exe");

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);

        }
/* SMS Server */
        try {
            AppServerTemplate t = new AppServerTemplateImpl();
            t.setName("SMSServer");
            t.setType("AppServer");
            t.setSeedClass("com.seldelor.discover.seed.app.sms.SMSServerSeed");
            t.setEnabled(true);

            FilterSet fs = new FilterSetImpl();
            // No setBoolExp call, so this set keeps the default value.
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setParent(fs);
            f1.setPart("Program Name");
            f1.setOperator("contains");
            f1.setOperand1("smsexec.exe");

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (Exception e) {
            log_.debug("Exception: " + e, e);

        }

		// The helper returns null when filter setup throws FilterException, so only non-null
		// results are appended. The two calls differ only in name and in the first filter's
		// operator and operand.
		AppServerTemplate temp = createVeritasTemplate("VeritasClusterServer-Windows", "contains", "had.exe");
		if (temp != null)
			templates_.add(temp);
		// With ends-with, a program path finishing in those three letters passes the first filter;
		// the helper's second filter then tests the same names for the helper substring.
		temp = createVeritasTemplate("VeritasClusterServer-Unix", "ends-with", "had");
		if (temp != null)
			templates_.add(temp);


        ///////////////////////////////////////////////////////////////////////////
        // BladeCenter Snmp Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            // createBaseMibCSTemplate supplies the template from a name and the flag true; this
            // block only adds the seed class and filter set. Here each filter's parent is set
            // after its operand, but still before the array is stored.
            ComputerSystemTemplate t1 = TemplateHelper.createBaseMibCSTemplate("IBM BladeCenter Snmp Device", true);
            t1.setSeedClass("com.ibm.cdb.discover.seed.sys.bladecentersnmp.BladeCenterSnmpSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t1);
            fs.setBoolExp(1);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("is");
            // Three exact-match is filters under bool-exp 1; the sysOid text must equal one of
            // these strings, with no prefix matching.
            f1.setOperand1(".1.3.6.1.4.1.2.6.158.3");
            f1.setParent(fs);

            Filter f2 = new FilterImpl();
            f2.setPart("sysOid");
            f2.setOperator("is");
            f2.setOperand1(".1.3.6.1.4.1.2.6.158.5");
            f2.setParent(fs);

            Filter f3 = new FilterImpl();
            f3.setPart("sysOid");
            f3.setOperator("is");
            f3.setOperand1(".1.3.6.1.4.1.2.3.51.2");
            f3.setParent(fs);

            fs.setFilterList(new Filter[]{f1, f2, f3});
            t1.setFilterSet(fs);
            templates_.add(t1);
        } catch (FilterException fe) {
            // Only FilterException is caught; anything else thrown here leaves init.
            log_.debug("Unable to create [BladeCenter Snmp] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Cisco Snmp Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            ComputerSystemTemplate pluginTemplate = TemplateHelper.createBaseMibCSTemplate("Cisco Snmp Device", true);

            pluginTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.snmpmib2.CiscoSnmpSeed");

            FilterSet pluginFilterSet = new FilterSetImpl();
            pluginFilterSet.setParent(pluginTemplate);

            Filter pluginFilter = new FilterImpl();
            pluginFilter.setPart("sysOid");
            pluginFilter.setOperator("starts-with");
            // The trailing dot makes the prefix end at a number boundary: .1.3.6.1.4.1.9.1 passes,
            // .1.3.6.1.4.1.91 does not.
            pluginFilter.setOperand1(".1.3.6.1.4.1.9.");
            pluginFilter.setParent(pluginFilterSet);

            pluginFilterSet.setFilterList(new Filter[]{pluginFilter});

            pluginTemplate.setFilterSet(pluginFilterSet);

            templates_.add(pluginTemplate);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Cisco Snmp Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Cisco IOS Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            // Uses the same starts-with filter as the previous block, so any sysOid passing one
            // passes the other; the two templates differ only in name and seed class.
            ComputerSystemTemplate ciscoIOSTemplate = TemplateHelper.createBaseMibCSTemplate("Cisco IOS Device", true);

            ciscoIOSTemplate.setSeedClass("com.seldelor.discover.seed.sys.CiscoIOSSessionSeed");

            FilterSet ciscoIOSFilterSet = new FilterSetImpl();
            ciscoIOSFilterSet.setParent(ciscoIOSTemplate);

            Filter ciscoIOSFilter = new FilterImpl();
            ciscoIOSFilter.setPart("sysOid");
            ciscoIOSFilter.setOperator("starts-with");
            ciscoIOSFilter.setOperand1(".1.3.6.1.4.1.9.");
            ciscoIOSFilter.setParent(ciscoIOSFilterSet);

            ciscoIOSFilterSet.setFilterList(new Filter[]{ciscoIOSFilter});

            ciscoIOSTemplate.setFilterSet(ciscoIOSFilterSet);

            templates_.add(ciscoIOSTemplate);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Cisco IOS Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // NetScreen Snmp Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            ComputerSystemTemplate t = TemplateHelper.createBaseMibCSTemplate("NetScreen Snmp Device", true);
            t.setSeedClass("com.seldelor.discover.seed.net.NetscreenSnmpSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("starts-with");
            // No trailing dot, so this is a plain text prefix: any sysOid whose text begins with
            // these characters passes, including ones whose last number is longer.
            f1.setOperand1(".1.3.6.1.4.1.3224");
            f1.setParent(fs);

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (FilterException fe) {
            log_.debug("Unable to create [NetScreen Snmp Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Alteon Snmp Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            ComputerSystemTemplate pluginTemplate = TemplateHelper.createBaseMibCSTemplate("Alteon Snmp Device", true);

            pluginTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.snmpmib2.AlteonSnmpSeed");

            FilterSet pluginFilterSet = new FilterSetImpl();
            pluginFilterSet.setParent(pluginTemplate);

            Filter pluginFilter = new FilterImpl();
            pluginFilter.setPart("sysOid");
            pluginFilter.setOperator("starts-with");
            pluginFilter.setOperand1(".1.3.6.1.4.1.1872");
            pluginFilter.setParent(pluginFilterSet);

            pluginFilterSet.setFilterList(new Filter[]{pluginFilter});

            pluginTemplate.setFilterSet(pluginFilterSet);

            templates_.add(pluginTemplate);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Alteon Snmp Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Extreme Networks Snmp Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            ComputerSystemTemplate t = TemplateHelper.createBaseMibCSTemplate("Extreme Networks Snmp Device", true);
            t.setSeedClass("com.seldelor.discover.seed.net.ExtremeSnmpSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("starts-with");
            f1.setOperand1(".1.3.6.1.4.1.1916");
            f1.setParent(fs);

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Extreme Networks Snmp Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Nokia Snmp Device
        ///////////////////////////////////////////////////////////////////////////

        try {
            ComputerSystemTemplate t = TemplateHelper.createBaseMibCSTemplate("Nokia Snmp Device", true);
            t.setSeedClass("com.seldelor.discover.seed.net.NokiaSnmpSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("starts-with");
            // Trailing dot: .1.3.6.1.4.1.94.2 passes, while .1.3.6.1.4.1.941 fails because its
            // character after 94 is not a dot.
            f1.setOperand1(".1.3.6.1.4.1.94.");
            f1.setParent(fs);

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Nokia Snmp Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // MS LAN Manager
        ///////////////////////////////////////////////////////////////////////////

        try {
            ComputerSystemTemplate t = TemplateHelper.createBaseMibCSTemplate("MS LAN Manager", true);
            t.setSeedClass("com.seldelor.discover.seed.net.LanMgrSnmpSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("starts-with");
            f1.setOperand1(".1.3.6.1.4.1.311.");
            f1.setParent(fs);

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (FilterException fe) {
            log_.debug("Unable to create [MS LAN Manager] template.", fe);
        }

        // Shares its seed class with the next template, which reaches the same seed through an
        // exact sysOid and a sysDescr test instead of this prefix.
        try {
            ComputerSystemTemplate pluginTemplate = TemplateHelper.createBaseMibCSTemplate("F5 Networks BIG-IP Snmp Device", true);

            pluginTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.snmpmib2.BigIPSnmpSeed");

            FilterSet pluginFilterSet = new FilterSetImpl();
            pluginFilterSet.setParent(pluginTemplate);

            Filter pluginFilter = new FilterImpl();
            pluginFilter.setPart("sysOid");
            pluginFilter.setOperator("starts-with");
            pluginFilter.setOperand1(".1.3.6.1.4.1.3375.");
            pluginFilter.setParent(pluginFilterSet);

            pluginFilterSet.setFilterList(new Filter[]{pluginFilter});

            pluginTemplate.setFilterSet(pluginFilterSet);

            templates_.add(pluginTemplate);
        } catch (FilterException fe) {
            log_.debug("Unable to create [F5 Networks BIG-IP Snmp Device] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // F5 Networks BIG-IP Load Balancer
        ///////////////////////////////////////////////////////////////////////////

        // Filters on sysOid .1.3.6.1.4.1.2021.250.255 and a sysDescr containing BIG-IP.
        try {
            ComputerSystemTemplate pluginTemplate = TemplateHelper.createBaseMibCSTemplate("F5 Networks BIG-IP Load Balancer", true);

            pluginTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.snmpmib2.BigIPSnmpSeed");

            FilterSet pluginFilterSet = new FilterSetImpl();
            pluginFilterSet.setParent(pluginTemplate);

            Filter pluginFilterOid = new FilterImpl();
            pluginFilterOid.setPart("sysOid");
            pluginFilterOid.setOperator("is");
            pluginFilterOid.setOperand1(".1.3.6.1.4.1.2021.250.255");
            pluginFilterOid.setParent(pluginFilterSet);

            Filter pluginFilterDescr = new FilterImpl();
            pluginFilterDescr.setPart("sysDescr");
            pluginFilterDescr.setOperator("contains");
            pluginFilterDescr.setOperand1("BIG-IP");
            pluginFilterDescr.setParent(pluginFilterSet);

            // Two filters with no setBoolExp call, so their combination follows the default value.
            pluginFilterSet.setFilterList(new Filter[]{pluginFilterOid, pluginFilterDescr});

            pluginTemplate.setFilterSet(pluginFilterSet);


            templates_.add(pluginTemplate);
        } catch (FilterException fe) {
            log_.debug("Unable to create [F5 Networks BIG-IP Load Balancer] template.", fe);
        }

        ///////////////////////////////////////////////////////////////////////////
        // Checkpoint Firewall
        ///////////////////////////////////////////////////////////////////////////

        // Matches either of the Checkpoint sysOids, a sysDescr containing "2.6.18-92cp",
        // or a Sun sysOid under .1.3.6.1.4.1.42.2.1.1.
        try {
            ComputerSystemTemplate pluginTemplate = TemplateHelper.createBaseMibCSTemplate("Checkpoint Firewall", true);

            pluginTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.snmpmib2.CheckpointSnmpSeed");

            FilterSet pluginFilterSet = new FilterSetImpl();
            pluginFilterSet.setParent(pluginTemplate);
            // Explicit bool-exp 1 over four filters: two sysOid prefixes, one sysDescr substring
            // and one further sysOid prefix.
            pluginFilterSet.setBoolExp(1);

            Filter pluginFilterOid1 = new FilterImpl();
            pluginFilterOid1.setPart("sysOid");
            pluginFilterOid1.setOperator("starts-with");
            pluginFilterOid1.setOperand1(".1.3.6.1.4.1.1919.");
            pluginFilterOid1.setParent(pluginFilterSet);

            Filter pluginFilterOid2 = new FilterImpl();
            pluginFilterOid2.setPart("sysOid");
            pluginFilterOid2.setOperator("starts-with");
            // This filter's parent is assigned only after the other three filters are built.
            pluginFilterOid2.setOperand1(".1.3.6.1.4.1.2620.");

            Filter pluginFilterSysdescr = new FilterImpl();
            pluginFilterSysdescr.setPart("sysDescr");
            pluginFilterSysdescr.setOperator("contains");
            pluginFilterSysdescr.setOperand1("2.6.18-92cp");
            pluginFilterSysdescr.setParent(pluginFilterSet);

            Filter sunCheckpointFilter = new FilterImpl();
            sunCheckpointFilter.setPart("sysOid");
            sunCheckpointFilter.setOperator("starts-with");
            sunCheckpointFilter.setOperand1(".1.3.6.1.4.1.42.2.1.1.");
            sunCheckpointFilter.setParent(pluginFilterSet);

            // Every filter, this one included, has its parent set before setFilterList stores the
            // array.
            pluginFilterOid2.setParent(pluginFilterSet);

            pluginFilterSet.setFilterList(new Filter[]{pluginFilterOid1, pluginFilterOid2, pluginFilterSysdescr, sunCheckpointFilter});

            pluginTemplate.setFilterSet(pluginFilterSet);

            templates_.add(pluginTemplate);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Checkpoint Firewall] template.", fe);
        }


         ///////////////////////////////////////////////////////////////////////////
        // Network SNMP Device (Generic) Template
        ///////////////////////////////////////////////////////////////////////////
        try {
            ComputerSystemTemplate t = TemplateHelper.createBaseMibCSTemplate("Network Snmp Device", true);
            t.setSeedClass("com.seldelor.discover.seed.net.Mib2SnmpSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("starts-with");
            // The shortest prefix in init, with no trailing dot. Any sysOid passing an earlier
            // starts-with or is filter also passes this one; for example, .1.3.6.1.4.1.9.1 passes
            // both this and the earlier .1.3.6.1.4.1.9. prefix. This template is added after those
            // more specific ones.
            f1.setOperand1(".1.3.6.1.4.1");
            f1.setParent(fs);

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (FilterException fe) {
            log_.debug("Unable to create [Network Snmp Device] template.", fe);
        }
        // FC Switch template
        try {
            // Built from the public name constant, with the same single prefix filter as the
            // generic block above, so both templates accept exactly the same sysOids.
            ComputerSystemTemplate t = TemplateHelper.createBaseMibCSTemplate(FC_SWITCH_TEMPLATE_NAME, true);
            t.setSeedClass("com.ibm.dms.fcswitch.FCSwitchSeed");

            FilterSet fs = new FilterSetImpl();
            fs.setParent(t);

            Filter f1 = new FilterImpl();
            f1.setPart("sysOid");
            f1.setOperator("starts-with");
            f1.setOperand1(".1.3.6.1.4.1");
            f1.setParent(fs);

            fs.setFilterList(new Filter[]{f1});
            t.setFilterSet(fs);
            templates_.add(t);
        } catch (FilterException fe) {
            log_.debug("Unable to create [FC Switch] template.", fe);
        }
    }

    /**
     * Returns the list of supported templates, building it on first use.
     * @return list of predefined templates
     */
    public static List<Template> getTemplates() {
        // The null check is the only guard: the first call builds the list, and later calls skip
        // init whatever init produced.
        if (templates_ == null) {
            init();
        }
        // Returns the stored list itself, so every caller gets the same instance.
        return templates_;
    }

	// create a Template object for VCS using the code and parameters given
	//
	private static AppServerTemplate createVeritasTemplate(String name, String operator, String operand) {
		// Builds one application-server template with fixed type AppServer, a fixed seed class and
		// bool-exp 0. Only the name and the first filter's test vary between callers.
		try {
			AppServerTemplate t = new AppServerTemplateImpl();
			t.setName(name);
			t.setType("AppServer");
			t.setSeedClass("com.seldelor.discover.seed.app.vcs.VeritasClusterSeed");
			t.setEnabled(true);

			FilterSet fs = new FilterSetImpl();
			fs.setParent(t);
			fs.setBoolExp(0);

			Filter f1 = new FilterImpl();
			f1.setParent(fs);
			f1.setPart("Program Name");
			// Operator and operand come from the caller: contains with had.exe, or ends-with with
			// had.
			f1.setOperator(operator);
			f1.setOperand1(operand);

			Filter f2 = new FilterImpl();
			f2.setParent(fs);
			f2.setPart("Program Name");
			// The second filter is identical for both callers and rejects program names containing
			// helper, e.g. a name ending in had that also contains that word.
			f2.setOperator("does-not-contain");
			f2.setOperand1("helper");

			fs.setFilterList(new Filter[]{f1, f2});
			t.setFilterSet(fs);
			return t;
		} catch (FilterException e) {
			// Logs the template name with the exception and falls through to return null, which
			// the caller checks before adding.
			log_.debug("Unable to create a template filter for " + name, e);
		}
		// Only reached after the catch; a successful build returns from inside the try.
		return null;
	}
}
