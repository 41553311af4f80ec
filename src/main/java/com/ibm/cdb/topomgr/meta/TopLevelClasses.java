/*
 * Holds a fixed, process-wide list of 175 fully qualified Java class names as plain strings. A
 * static initializer fills the list once, when the class is first initialized, and a single static
 * getter exposes it. No instance is ever needed: the field, the block that fills it and the getter
 * are all static, and the field declaration must come before that block. The getter hands back the
 * live list rather than a copy, so every caller shares one object and sees any change another
 * caller makes. Entries keep the order in which they are added and are not sorted.
 */
package com.ibm.cdb.topomgr.meta;

import java.util.ArrayList;

public class TopLevelClasses {

	/**
	 * The raw ArrayList holds only String elements, so callers receive Object and must cast each
	 * one. The capacity of 40 is only a starting size: ArrayList grows itself as the 175 adds
	 * below pass it, so the number does not limit how many names fit. The field must be declared
	 * above the static block, because using it by simple name in a block placed earlier would be
	 * an illegal forward reference.
	 */
	private static ArrayList classes = new ArrayList(40);
	
	static {
		// Names are stored as text, not as Class objects, so nothing here loads or checks the
		// named classes. A misspelled or absent class name is accepted without error and only
		// shows up in whatever code consumes the list. Adding a class means adding one more line
		// anywhere in this block, which shifts the index of every later entry by one.
		classes.add("com.seldelor.platform.model.topology.process.Permission");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQService");
		classes.add("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
		classes.add("com.seldelor.platform.model.topology.meta.UserDataMeta");
		classes.add("com.seldelor.platform.model.attributeprio.AttributePrioDefinitions");
		classes.add("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile");
		classes.add("com.seldelor.platform.model.topology.customCollection.PatternSchedule");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperty");
		classes.add("com.seldelor.platform.model.topology.storage.ZoneMember");
		classes.add("com.seldelor.platform.model.topology.process.OrganizationalEntity");
		classes.add("com.seldelor.platform.model.topology.net.NetworkPipe");
		classes.add("com.seldelor.platform.model.topology.net.NetworkConnection");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");
		classes.add("com.seldelor.platform.model.discovery.scope.Scope");
		classes.add("com.seldelor.platform.model.topology.process.Supplier");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSQuery");
		classes.add("com.seldelor.platform.model.standardization.StandardizationRuleSet");
		classes.add("com.seldelor.platform.model.topology.process.Role");
		classes.add("com.seldelor.platform.model.provision.definition.Action");
		classes.add("com.seldelor.platform.model.topology.process.igs.ProbeScript");
		classes.add("com.seldelor.platform.model.topology.net.IpAddress");
		// Simple names are not unique across the list: Template appears here under the meta
		// package and again further down under discovery.template. Any lookup or comparison must
		// therefore use the full qualified string, not the part after the last dot.
		classes.add("com.seldelor.platform.model.topology.meta.Template");
		classes.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSSiteComponents");
		classes.add("com.seldelor.platform.model.topology.process.CompositeDef");
		classes.add("com.seldelor.platform.model.topology.simple.SPhysicalFile");
		classes.add("com.seldelor.platform.model.provision.definition.ApplicationDefinition");
		classes.add("com.seldelor.platform.model.topology.process.Repository");
		classes.add("com.seldelor.platform.model.topology.sys.KernelDriver");
		classes.add("com.seldelor.platform.model.topology.app.SoftwareModification");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
		classes.add("com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
		classes.add("com.seldelor.platform.model.apptemplate.AppTemplate");
		classes.add("com.seldelor.platform.model.topology.app.AppProtocol");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSISCMROConnection");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerProfile");
		classes.add("com.seldelor.platform.model.topology.process.Capability");
		classes.add("com.seldelor.platform.model.workflow.Task");
		classes.add("com.seldelor.platform.model.topology.process.PersonRole");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
		classes.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSProgram");
		// Not every entry sits under the topology subtree. This one is directly in the root model
		// package, and others come from the provision, workflow, discovery, attributeprio,
		// standardization, apptemplate, domain and taddm packages. Code that filters by package
		// prefix has to allow for that spread.
		classes.add("com.seldelor.platform.model.Configuration");
		classes.add("com.seldelor.platform.model.topology.sys.SoftwarePatch");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSTCPIPService");
		classes.add("com.seldelor.platform.model.apptemplate.MQLRule");
		classes.add("com.seldelor.platform.model.topology.phys.PhysicalLocation");
		classes.add("com.seldelor.platform.model.topology.app.Probe");
		classes.add("com.seldelor.platform.model.workflow.Transition");
		classes.add("com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration");
		classes.add("com.seldelor.platform.model.topology.simple.SFunction");
		classes.add("com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
		classes.add("com.seldelor.platform.model.topology.simple.SSoftwareInstallation");
		classes.add("com.seldelor.platform.model.topology.simple.SDeployableComponent");
		classes.add("com.seldelor.platform.model.topology.app.AppDescriptor");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
		classes.add("com.seldelor.platform.model.provision.definition.ContainerInstance");
		classes.add("com.seldelor.platform.model.workflow.WorkflowRuntime");
		classes.add("com.seldelor.platform.model.topology.net.NetworkRedundancyConfiguration");
		classes.add("com.seldelor.platform.model.domain.CMDBDomain");
		classes.add("com.seldelor.platform.model.topology.net.ProtocolEndpoint");
		classes.add("com.seldelor.platform.model.topology.dev.ControlledBy");
		classes.add("com.seldelor.platform.model.topology.sys.DNSLookup");
		classes.add("com.seldelor.platform.model.attributeprio.AttributePrioDataSources");
		classes.add("com.seldelor.platform.model.topology.process.Objective");
		classes.add("com.seldelor.platform.model.workflow.Workflow");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSURIMap");
		classes.add("com.seldelor.platform.model.provision.definition.ModuleDefinition");
		classes.add("com.seldelor.platform.model.topology.core.ObjectID");
		classes.add("com.seldelor.platform.model.topology.net.NetworkTopology");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSLSRPool");
		classes.add("com.seldelor.platform.model.topology.sys.PageSpace");
		classes.add("com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
		classes.add("com.seldelor.platform.model.topology.net.NetworkService");
		classes.add("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile");
		classes.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore");
		classes.add("com.seldelor.platform.model.provision.definition.ModuleMapping");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint");
		classes.add("com.seldelor.platform.model.topology.uri.URIAccessPoint");
		classes.add("com.seldelor.platform.model.topology.meta.AttributeObject");
		classes.add("com.seldelor.platform.model.topology.app.citrix.CitrixLicense");
		classes.add("com.seldelor.platform.model.topology.uri.URIAccessor");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");
		classes.add("com.seldelor.platform.model.topology.app.ApplicationDef");
		classes.add("com.seldelor.platform.model.topology.process.MSSObjectLink");
		classes.add("com.seldelor.platform.model.workflow.TaskRuntime");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass");
		classes.add("com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus");
		classes.add("com.seldelor.platform.model.topology.process.Activity");
		classes.add("com.seldelor.platform.model.topology.customCollection.PatternConfiguration");
		classes.add("com.seldelor.platform.model.topology.extattrib.UserData");
		classes.add("com.seldelor.platform.model.topology.simple.SComputerSystem");
		classes.add("com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan");
		classes.add("com.seldelor.platform.model.topology.app.SoftwareProduct");
		classes.add("com.seldelor.platform.model.topology.process.Partner");
		classes.add("com.seldelor.platform.model.topology.net.TcpConnection");
		classes.add("com.seldelor.platform.model.provision.definition.Constraint");
		classes.add("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile");
		classes.add("com.seldelor.platform.model.discovery.template.ApplicationTemplate");
		classes.add("com.seldelor.platform.model.topology.process.UserDefinedValue");
		classes.add("com.seldelor.platform.model.provision.definition.Parameter");
		classes.add("com.seldelor.platform.model.topology.sys.cisco.ucs.CiscoUCSServiceProfile");
		classes.add("com.seldelor.platform.model.topology.dev.vios.MpioPath");
		classes.add("com.seldelor.platform.model.topology.process.igs.Monitor");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSIPICConnection");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSWebService");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSDb2Connection");
		// Some names are prefixes of others: MQApiExit, added earlier, is the start of this name,
		// and MBHTTPListenerProperty is the start of MBHTTPListenerProperties. A startsWith or
		// substring test on the shorter name would match both entries, so only an exact equals
		// comparison picks out one class.
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal");
		classes.add("com.seldelor.platform.model.topology.simple.SSoftwareServer");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSPipeline");
		classes.add("com.seldelor.platform.model.topology.meta.ObjectClass");
		classes.add("com.seldelor.platform.model.topology.net.NetworkInterface");
		classes.add("com.seldelor.platform.model.topology.uri.AccessResolveEntry");
		classes.add("com.seldelor.platform.model.topology.process.BusinessSchedule");
		classes.add("com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup");
		classes.add("com.seldelor.platform.model.topology.net.TransportEndpoint");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSDocumentTemplate");
		classes.add("com.seldelor.platform.model.topology.admin.AdminInfo");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSTDQueue");
		classes.add("com.seldelor.platform.model.topology.app.SoftwareImage");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");
		classes.add("com.seldelor.platform.model.topology.process.Agent");
		classes.add("com.seldelor.platform.model.provision.runtime.ParamMap");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSResource");
		classes.add("com.seldelor.platform.model.provision.definition.FileLocation");
		classes.add("com.seldelor.platform.model.topology.net.Fqdn");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo");
		classes.add("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea");
		classes.add("com.seldelor.platform.model.provision.runtime.Deployment");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQListener");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSReports");
		classes.add("com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBBrokerSecurity");
		classes.add("com.seldelor.platform.model.topology.process.Interface");
		classes.add("com.seldelor.platform.model.standardization.StandardizationRuleSetMap");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSDb2Entry");
		classes.add("com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds");
		classes.add("com.seldelor.platform.model.topology.service.ServiceInfrastructurePolicy");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty");
		classes.add("com.seldelor.platform.model.topology.meta.ClassObject");
		classes.add("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
		classes.add("com.seldelor.platform.model.topology.admin.ContactInfo");
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSProfile");
		classes.add("com.seldelor.platform.model.topology.app.db.ids.IDSSystem");
		classes.add("com.seldelor.platform.model.topology.process.MSSObjectLinkRelView");
		classes.add("com.seldelor.platform.model.discovery.template.Template");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember");
		classes.add("com.seldelor.platform.model.taddm.NetworkLogicalConnection");
		classes.add("com.seldelor.platform.model.topology.sys.ServiceAccessPoint");
		classes.add("com.seldelor.platform.model.topology.process.ServiceProvider");
		// contains and indexOf on an ArrayList compare with String.equals, so letter case matters.
		// This entry is spelled in all capitals, so searching for CICSLibrary returns false from
		// contains and -1 from indexOf.
		classes.add("com.seldelor.platform.model.topology.sys.zOS.CICSLIBRARY");
		classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");
		classes.add("com.seldelor.platform.model.discovery.scope.ScopeElement");
		classes.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
		classes.add("com.seldelor.platform.model.topology.metric.OperatingSystemMetric");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties");
		classes.add("com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet");
		classes.add("com.seldelor.platform.model.topology.core.Relationship");
		classes.add("com.seldelor.platform.model.topology.meta.EnumerationType");
		classes.add("com.seldelor.platform.model.topology.simple.SGroup");
		classes.add("com.seldelor.platform.model.standardization.StandardizationRule");
		classes.add("com.seldelor.platform.model.provision.definition.HostInstance");
		classes.add("com.seldelor.platform.model.provision.definition.PackageDefinition");
		classes.add("com.seldelor.platform.model.topology.process.AbstractResource");
		classes.add("com.seldelor.platform.model.discovery.template.TemplateGroup");
		classes.add("com.seldelor.platform.model.topology.app.sms.SMSPackage");
		// Last entry: with the first entry at index 0, this one lands at index 174, and size()
		// reports 175 once initialization is done. A line appended after it would take index 175.
		classes.add("com.seldelor.platform.model.topology.sys.RuntimeProcess");
	}
		
	/**
	 * Returns the single shared list itself as a raw ArrayList. No copy is made, so an add, remove
	 * or clear by any caller changes what every later caller gets. ArrayList is not synchronized,
	 * so iterating while another thread modifies the list may throw
	 * ConcurrentModificationException. A caller that wants its own stable snapshot has to copy the
	 * result itself.
	 */
	public static ArrayList getClasses() {
		// Never null: the field is set at its declaration, and nothing in this class reassigns it.
		return classes;
	}
}
