/*
 * Fills a topology store with a fixed, cross-linked sample data set, and runs a few single-object
 * create, modify, delete and version-removal checks against it. These run either under JUnit or
 * from the command line through main. setUp logs in, gets the topology manager for version 0 and
 * the version manager, and clears the dynamic topology. The helpers that touch the store all use
 * the static topoMgr_ that setUp stores, so setUp must run first. Most testCreate* helpers build a
 * model object with ModelFactory, look it up with getObject, and persist it only when that lookup
 * throws. testPopulateTopoDB chains these helpers so that each object exists before the objects
 * that refer to it are built.
 */
package com.seldelor.proxy.viewmgr.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.web.GenericWebServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.model.topology.sys.GenericComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.seldelor.platform.model.topology.sys.GenericLoadBalancer;
import com.seldelor.platform.model.topology.sys.GenericRouter;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.VirtualComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.viewmgr.data.GraphLinkComponent;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.seldelor.topomgr.TopologyVersionManager;
import com.seldelor.topomgr.TopologyVersionManagerFactory;
import com.ibm.cdb.platform.remoting.SecurityServiceLocator;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.context.TransactionContext;

import java.lang.reflect.Method;

import junit.framework.TestCase;

/**
 * JUnit test case that generates topology test data.
 */
public class DataGeneratorTestCase
extends TestCase {
	
	private static String className_ = "DataGeneratorTestCase";
	/**
	 * Topology Manager interface
	 */
	private static TopologyManager topoMgr_;

	/**
	 * Topology Mgmt interface
	 */
	private static TopologyVersionManager topoVersMgr_;

	private final static Logger LOG = LogFactory.getLogger(DataGeneratorTestCase.class);

	/**
	 * Topology version passed to the topology manager factory and to the TransactionContext in
	 * setUp; nothing in this class reassigns it, so both use 0.
	 */
	private long version = 0;

	/**
	 * Runs the selected test case
	 *
	 * @param args
	 */
	public static void main(String[] args) {

		//
		// pick selected test case
		//

		if( args.length < 1 ) {
			// With no arguments, the usage text is logged and main returns at once, without
			// logging in or touching the topology store.
			LOG.debug("Usage:  DataGeneratorTestCase testcase [arg1] [arg2] ... [argn]");
			LOG.debug("delete-topo-version version");
			LOG.debug("create-object");
			LOG.debug("del-object obj-id");
			LOG.debug("modify-object obj-id");
			LOG.debug("populate-topo-db");
			return;
		}
		LOG.debug("running test case " + args[0]);

		// Any Exception thrown by setUp, a test method or tearDown ends up in the catch below and
		// ends the JVM with status 1. JUnit assertion failures are Errors, so this catch does not
		// catch them.
		try {
			// create TestCase
			DataGeneratorTestCase dotc = new DataGeneratorTestCase("DataGenerator");
			// setUp is called by hand because no JUnit runner drives main, and it exits the JVM
			// itself if it fails. The first timeCheck call below only sets the start mark; its
			// return value is measured from 0 and is thrown away.
			dotc.setUp();
			// start timer
			dotc.timeCheck();

			// Only the command name is read for this command, since testPopulateTopoDB takes
			// no arguments.
			if( args[0].equals("populate-topo-db") ) {
				assertNotNull(args[0]);

				//
				// test
				//
				dotc.testPopulateTopoDB();
			}
			// test deleting topo version
			else if( args[0].equals("delete-topo-version") ) {
				// args[1] is read before any parsing. A missing version argument throws
				// ArrayIndexOutOfBoundsException, and a non-numeric one throws
				// NumberFormatException from Long.parseLong; both reach the catch below and give
				// exit status 1.
				assertNotNull(args[1]);

				//
				// test
				//
				dotc.testDeleteTopoVersion(Long.parseLong(args[1]));
			}
			else if(args[0].equals("create-object")) {
				dotc.testCreateObject();
			}
			else if(args[0].equals("delete-object")) {
				dotc.testDeleteObject();
			}
			else if(args[0].equals("modify-object")) {
				dotc.testModifyObject();
			}
			else if(args[0].equals("create-object")) {
				dotc.testCreateObject();
			}
			else {
				// An unknown command is only logged. The run still logs a time, tears down and
				// exits with status 0.
				LOG.debug("Unsupported test: " + args[0]);
			}

			// stop timer
			LOG.debug(args[0] + " took " + (dotc.timeCheck()/1000) + " secs");
			//
			// all done -- clean up
			//
			dotc.tearDown();
			System.exit(0);
		}
		catch( Exception ex ) {
			LOG.error("DataGeneratorTestCase had an exception", ex);
			System.exit(1);
		}
	}

	/**
	 * The constructor.
	 *
	 * @param name
	 */
	public DataGeneratorTestCase(String name) {
		// The name is the JUnit test name; main passes a fixed label rather than a test method
		// name.
		super(name);
	}

	private static boolean init_ = true;

	// session context etc.
	protected SessionContext securityContext_;
	/**
	 * Built in setUp from version and the logged-in session; it stays null until setUp gets that
	 * far.
	 */
	protected TransactionContext transactionContext = null;
	/**
	 * get handle to caller security context
	 * @return SessionContext
	 */
	public SessionContext getSessionContext() {
		// Returns null until setUp has logged in successfully.
		return securityContext_;
	}

	/**
	 * Set up method called by JUnit before each test method
	 */
	public void setUp() {
		// The steps run in this order: TestUtils.init, login for a session, topology manager for
		// version, version manager created with that session, dynamic-topology clearing, then the
		// transaction context. Any exception exits the JVM with status 1 instead of failing the
		// test, so later steps never run against a half-built setup.
		try {
			TestUtils.init();
			LOG.debug("setUp() - init done");
			//
			// get reference to the Security Manager Service
			//
			SecurityManagerServiceInterface securityManager = SecurityServiceLocator.getService();
			LOG.debug("setUp() - got security manager service interface");

			//
			// login to mgr, which creates default security context
			//
			LoginProfile prof = securityManager.login("administrator", "<password>");
			// The session from this login is the one passed to the version manager and to the
			// transaction context below.
			securityContext_ = prof.getSession();

			//
			// get reference to topology manager
			//
			LOG.debug("setUp() - getting topomgr...");
			TopologyManagerFactory
			.getDefaultFactory();

			// topoMgr_ is static, so every instance shares it and each setUp call replaces it.
			topoMgr_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager(version);
			LOG.debug("setUp() - got reference to Topology Manager dynamic version: " + topoMgr_);

			//
			// Clear the dynamic topology version so we will always be testing current topographical data
			//

			LOG.debug("setUp() - removing dynamic topology version to prepare for testing" );
			topoVersMgr_ = TopologyVersionManagerFactory.getTopologyVersionManager(securityContext_);
			topoVersMgr_.clearDynamicTopology();

			transactionContext = new TransactionContext( version, securityContext_);

			//
			//  Turn off detailed output for the view components
			//
			GraphNodeComponent.setDetailedOutput(false);
			// These setters are called on the classes, not on instances, so detailed output stays
			// off for every view component made afterwards in this JVM.
			GraphLinkComponent.setDetailedOutput(false);
			TreeNodeComponent.setDetailedOutput(false);

		}
		catch( Exception ex ) {
			LOG.error("setUp() - could not get connections to servers", ex);
			System.exit(1);
		}
	}

	/**
	 * Tear down method called by JUnit after each test method
	 */
	protected void tearDown() {
		try {
			// Only the static topology manager reference is dropped; the session and version
			// manager are kept. System.gc is only a request, which the JVM may ignore.
			topoMgr_ = null;
			System.gc();
		}
		catch( Exception ex ) {
			LOG.error("tearDown() - had an error", ex);
		}
	}

	long lastCheckTime = 0;

	long timeCheck() {
		// Returns the milliseconds since the previous call and moves the mark to now. On the first
		// call lastCheckTime is 0, so the result is the whole epoch time; callers therefore make
		// one call to set the mark before the work they time.
		long elapsedTime = (System.currentTimeMillis()-lastCheckTime);
		lastCheckTime = System.currentTimeMillis();
		return elapsedTime;
	}

	//
	// Test cases
	//

	/**
	 * test create & populate Topology Database
	 */


	public void testPopulateTopoDB()
	throws Exception {
		// The order of creation matters. Networks and addresses come first, then hosts with their
		// layer-2 and IP interfaces, VLANs, the DNS service, servers and clusters, network
		// connections, dependencies, applications and business services. Each later helper
		// receives objects returned by earlier ones, and an exception that escapes any helper
		// stops the rest of the run.
		LOG.debug("testPopulateTopoDB()");

		//
		// create IP networks
		//

		IpNetwork net1 = testCreateIpNetwork("255.255.255.0", "10.10.10.0");
		IpNetwork net2 = testCreateIpNetwork("255.255.255.0", "10.10.20.0");

		//
		// create IP addresses
		//

		String ip1Address = "10.10.10.1";
		String ip2Address = "10.10.10.2";
		String ip3Address = "10.10.10.3";
		String ip4Address = "10.10.10.4";
		String ip5Address = "10.10.10.5";
		String ip6Address = "10.10.10.6";
		String ip7Address = "10.10.10.7";
		String ip8Address = "10.10.10.8";
		String ip9Address = "10.10.10.9";
		String ip10Address = "10.10.10.10";
		String ip11Address = "10.10.10.11";
		String ip12Address = "10.10.10.12";
		String ip13Address = "10.10.10.13";
		String ip14Address = "10.10.10.14";
		String ip15Address = "10.10.10.15";
		String ip16Address = "10.10.10.16";
		String ip17Address = "10.10.10.17";

		// There are seventeen addresses, all 10.10.10.x. ip1 to ip9 go to the hosts and routers,
		// ip9 and ip10 also serve as cluster addresses, ip11 to ip17 back the generic interfaces,
		// and ip1 carries every service bind address.
		IpAddress ip1 = testCreateIpAddress(ip1Address);
		IpAddress ip2 = testCreateIpAddress(ip2Address);
		IpAddress ip3 = testCreateIpAddress(ip3Address);
		IpAddress ip4 = testCreateIpAddress(ip4Address);
		IpAddress ip5 = testCreateIpAddress(ip5Address);
		IpAddress ip6 = testCreateIpAddress(ip6Address);
		IpAddress ip7 = testCreateIpAddress(ip7Address);
		IpAddress ip8 = testCreateIpAddress(ip8Address);
		IpAddress ip9 = testCreateIpAddress(ip9Address);
		IpAddress ip10 = testCreateIpAddress(ip10Address);
		IpAddress ip11 = testCreateIpAddress(ip11Address);
		IpAddress ip12 = testCreateIpAddress(ip12Address);
		IpAddress ip13 = testCreateIpAddress(ip13Address);
		IpAddress ip14 = testCreateIpAddress(ip14Address);
		IpAddress ip15 = testCreateIpAddress(ip15Address);
		IpAddress ip16 = testCreateIpAddress(ip16Address);
		IpAddress ip17 = testCreateIpAddress(ip17Address);

		//
		// create Computer Systems
		//

		ComputerSystem sparc1 = testCreateSparcUnitaryComputerSystem("sparc1.eng.corp.example", "srnum1", "sparc1-on-subnet1", "model1", ip1Address);
		L2Interface l2Intf1 = testCreateL2Interface(1, sparc1);
		testCreateIpInterface(ip1, l2Intf1, net1, sparc1);

		ComputerSystem sparc2 = testCreateSparcUnitaryComputerSystem("sparc2.eng.corp.example", "srnum3", "sparc2-on-subnet2", "model3", ip5Address);
		L2Interface l2Intf5 = testCreateL2Interface(5, sparc2);
		testCreateIpInterface(ip5, l2Intf5, net1, sparc2);


		ComputerSystem cvs1 = testCreateUnitaryComputerSystem("cvs.eng.corp.example", "sid1", "cvs-on-subnet1", "model1", ip2Address);
		L2Interface l2Intf2 = testCreateL2Interface(2, cvs1);
		testCreateIpInterface(ip2, l2Intf2, net2, cvs1);

		ComputerSystem asterix = testCreateUnitaryComputerSystem("asterix.eng.corp.example", "sid2", "asterix-on-subnet1", "model2", ip3Address);
		L2Interface l2Intf3 = testCreateL2Interface(3, asterix);
		testCreateIpInterface(ip3, l2Intf3, net1, asterix);

		ComputerSystem web = testCreateUnitaryComputerSystem("web.marketing.corp.example", "sid3", "web-on-subnet2", "model3", ip6Address);
		L2Interface l2Intf6 = testCreateL2Interface(6, web);
		testCreateIpInterface(ip6, l2Intf6, net2, web);

		ComputerSystem promotions = testCreateUnitaryComputerSystem("promotions.marketing.corp.example", "sid4", "promotions-on-subnet2", "model4", ip7Address);
		L2Interface l2Intf7 = testCreateL2Interface(7, promotions);
		testCreateIpInterface(ip7, l2Intf7, net1, promotions);

		// This host's name is not a plain dotted host name but a prefix with an address in
		// parentheses. It is logged once created.
		ComputerSystem bad_domain_host = testCreateUnitaryComputerSystem("bad-domain:(10.10.10.14)", "sid5", "promotions-on-subnet2", "model5", ip9Address);
		L2Interface l2Intf9 = testCreateL2Interface(9, bad_domain_host);
		testCreateIpInterface(ip9, l2Intf9, net1, bad_domain_host);
		LOG.debug("testPopulateTopoDB() - Created host " + bad_domain_host);

		// Routers take no address argument. Their only IP comes from the interface created right
		// after, on net2 in both cases.
		ComputerSystem router1 = testCreateRouter("Router1", "srnum2", "router1-on-subnet1", "model2");
		L2Interface l2Intf4 = testCreateL2Interface(4, router1);
		testCreateIpInterface(ip4, l2Intf4, net2, router1);


		ComputerSystem router2 = testCreateRouter("Router2", "srnum4", "router2-on-subnet2", "model4");
		L2Interface l2Intf8 = testCreateL2Interface(8, router2);
		testCreateIpInterface(ip8, l2Intf8, net2, router2);


		//
		// create Generic Computer Systems
		//

		IpInterface genIpInt1 = testCreateGenericIpInterface(ip11, net1);
		IpInterface genIpInt2 = testCreateGenericIpInterface(ip12, net2);
		IpInterface genIpInt3 = testCreateGenericIpInterface(ip13, net1);
		IpInterface genIpInt4 = testCreateGenericIpInterface(ip14, net2);
		IpInterface genIpInt5 = testCreateGenericIpInterface(ip15, net1);
		IpInterface genIpInt6 = testCreateGenericIpInterface(ip16, net2);
		IpInterface genIpInt7 = testCreateGenericIpInterface(ip17, net1);

		// One single-slot array is refilled before each call, so the generic systems get genIpInt1
		// to genIpInt7 in turn, one each. The class argument picks the concrete subtype that is
		// instantiated.
		IpInterface[] genIpInts = new IpInterface[1];

		genIpInts[0] = genIpInt1;
		testCreateGenericComputerSystem("generic1.eng.corp.example", "GenericComputerSystem", genIpInts, GenericComputerSystem.class);

		genIpInts[0] = genIpInt2;
		testCreateGenericComputerSystem("generic2.marketing.corp.example", "GenericComputerSystem", genIpInts, GenericComputerSystem.class);

		genIpInts[0] = genIpInt3;
		testCreateGenericComputerSystem("IBM Mainframe", "GenericComputerSystem", genIpInts, GenericComputerSystem.class);

		genIpInts[0] = genIpInt4;
		testCreateGenericComputerSystem("Checkpoint1", "GenericFirewall", genIpInts, GenericFirewall.class);

		genIpInts[0] = genIpInt5;
		testCreateGenericComputerSystem("Resonate1", "GenericLoadBalancer", genIpInts, GenericLoadBalancer.class);

		genIpInts[0] = genIpInt6;
		testCreateGenericComputerSystem("Juniper1", "GenericRouter", genIpInts, GenericRouter.class);

		genIpInts[0] = genIpInt7;
		testCreateGenericComputerSystem("Nortel1", "GenericSwitch", genIpInts, GenericSwitch.class);

		//
		// create VLANs
		//
		L2Interface [] l2IntfArr = new L2Interface [4];

		// The same four-slot array is used twice. Interfaces 1 to 4 become Vlan1's trunk
		// interfaces, then slots are overwritten with 5 to 8 for Vlan2. Both VLANs have cvs1 as
		// parent.
		l2IntfArr[0] = l2Intf1;
		l2IntfArr[1] = l2Intf2;
		l2IntfArr[2] = l2Intf3;
		l2IntfArr[3] = l2Intf4;

		testCreateVlan("Vlan1", 1 , "MgmtDomainForVlan1", "Bridge1", l2IntfArr, cvs1);

		l2IntfArr[0] = l2Intf5;
		l2IntfArr[1] = l2Intf6;
		l2IntfArr[2] = l2Intf7;
		l2IntfArr[3] = l2Intf8;

		testCreateVlan("Vlan2", 2, "MgmtDomainForVlan2", "Bridge2", l2IntfArr, cvs1);

		//
		// create DNS Server
		//

		BindAddress ba1 = testCreateBindAddress(53, ip1);
		ServiceAccessPoint dnsSap1 = testCreateSAP(ba1);
		DNSService dns1 = testCreateDNSService("DefaultDNSServer", dnsSap1);

		//
		// create web servers
		//

		ApacheServer as1 = testCreateApacheServer("OEApacheContextIp", "OEApacheConfigFile", "OEApacheConfigIp", testCreateBindAddress(80, ip1));
		WebLogicServer ws1 = testCreateWeblogicServer("OEWLContextIp", "OEWLConfigFile", "OEWLConfigIp", "OEWLSwContainer", testCreateBindAddress(8001, ip1));
		OracleInstance os1 = testCreateOracleInstance(sparc1, "OEOracleContextIp", "OEOracleConfigFile", "OEOracleConfigIp", testCreateBindAddress(1521, ip1), "oracleSID1");
		AppServer jsp1 = testCreateCustomServer("OEJavaProcessContextIp", "OEJavaProcessConfigFile", "OEJavaProcessConfigIp", testCreateBindAddress(10000, ip1), "app.AppServer.JVMProcess", sparc1);
		AppServer custom1 = testCreateCustomServer("OECustomNonJavaProcessContextIp", "OECustomNonJavaProcessConfigFile", "OECustomNonJavaProcessConfigIp", testCreateBindAddress(10010, ip1), "app.AppServer.OrderEntryCustomServer", sparc1);


		// testCreateGenericElement builds these by reflection, and the result is cast back to the
		// class requested. The type string is applied only when that class has a public
		// setType(String).
		GenericDatabaseServer sybaseDb = (GenericDatabaseServer) testCreateGenericElement("SybaseDB", "GenericDatabase", GenericDatabaseServer.class);
		GenericWebServer iisWS = (GenericWebServer) testCreateGenericElement("IISWS", "GenericWebServer", GenericWebServer.class);
		GenericJ2EEServer webSphereAS = (GenericJ2EEServer) testCreateGenericElement("WebSphereAS", "GenericJ2EEServer", GenericJ2EEServer.class);
		GenericService smtpGeneric = (GenericService) testCreateGenericElement("Generic SMTP", "GenericService", GenericService.class);
		GenericServerProcess genericProcess = (GenericServerProcess) testCreateGenericElement("Generic Process", "GenericServerProcess", GenericServerProcess.class);
		LegacySystem SAPSystem = (LegacySystem) testCreateGenericElement("SAP System", "SAP", LegacySystem.class);

		// create weblogic cluster

		WebLogicServer wsC1 = testCreateWeblogicServer("OECluster1WLContextIp", "OECluster1WLConfigFile", "OECluster1WLConfigIp",
				"OECluster1WLSwContainer", testCreateBindAddress(8002, ip1));
		WebLogicServer wsC2 = testCreateWeblogicServer("OECluster2WLContextIp", "OECluster2WLConfigFile", "OECluster2WLConfigIp",
				"OECluster2WLSwContainer", testCreateBindAddress(8003, ip1));
		// The WebLogic cluster groups wsC1 (port 8002) and wsC2 (port 8003) under ip9, with
		// cluster port 8001.
		AppServerCluster wlClust1 = testCreateAppServerCluster(new AppServer[] { wsC1, wsC2 }, ip9, 8001);

		// create apach cluster

		ApacheServer asC1 = testCreateApacheServer("OECluster1ApacheContextIp", "OECluster1ApacheConfigFile", "OECluster1ApacheConfigIp",
				testCreateBindAddress(8004, ip1));
		ApacheServer asC2 = testCreateApacheServer("OECluster2ApacheContextIp", "OECluster2ApacheConfigFile", "OECluster2ApacheConfigIp",
				testCreateBindAddress(8005, ip1));
		// The Apache cluster members use ports 8004 and 8005; the cluster itself gets ip10, port
		// 8006.
		AppServerCluster apchClust1 = testCreateAppServerCluster(new AppServer[] { asC1, asC2 }, ip10, 8006);

		// Each created server, cluster and the DNS service is looked up again and its GUID read
		// and thrown away. If getObject throws for any of them, the run stops here.
		topoMgr_.getObject(as1, null).getGuid();
		topoMgr_.getObject(ws1, null).getGuid();
		topoMgr_.getObject(os1, null).getGuid();
		topoMgr_.getObject(jsp1, null).getGuid();
		topoMgr_.getObject(wsC1, null).getGuid();
		topoMgr_.getObject(wsC2, null).getGuid();
		topoMgr_.getObject(wlClust1, null).getGuid();
		topoMgr_.getObject(asC1, null).getGuid();
		topoMgr_.getObject(asC2, null).getGuid();
		topoMgr_.getObject(apchClust1, null).getGuid();
		topoMgr_.getObject(dns1, null).getGuid();
		topoMgr_.getObject(sybaseDb, null).getGuid();
		topoMgr_.getObject(custom1, null).getGuid();


		// Connections are directed from the first argument to the second: asterix to web and to
		// cvs1, and promotions to asterix.
		testCreateNetworkConnection(asterix, web);
		testCreateNetworkConnection(asterix, cvs1);
		testCreateNetworkConnection(promotions, asterix);

		//
		// create system dependencies
		//

		testCreateSystemDependency(as1, asterix);
		testCreateSystemDependency(ws1, web);
		testCreateSystemDependency(dns1, cvs1);
		testCreateSystemDependency(os1, promotions);
		testCreateSystemDependency(jsp1, sparc1);


		//
		// create service dependencies
		//

		testCreateServiceDependency(as1, dns1);
		testCreateServiceDependency(ws1, dns1);
		testCreateServiceDependency(wsC1, dns1);
		testCreateServiceDependency(wsC2, dns1);
		testCreateServiceDependency(asC1, dns1);
		testCreateServiceDependency(asC2, dns1);
		testCreateServiceDependency(os1, dns1);
		testCreateServiceDependency(jsp1, dns1);
		testCreateServiceDependency(sybaseDb, dns1);
		testCreateServiceDependency(custom1, dns1);

		//
		// create logical dependencies
		//

		testCreateLogicalDependency(as1, ws1);
		testCreateLogicalDependency(custom1, ws1);
		testCreateLogicalDependency(as1, os1);
		testCreateLogicalDependency(as1, jsp1);
		testCreateLogicalDependency(wsC1, os1);
		testCreateLogicalDependency(custom1, sybaseDb);
		testCreateLogicalDependency(wsC1, sybaseDb);
		testCreateLogicalDependency(as1, wlClust1);
		testCreateLogicalDependency(apchClust1, wlClust1);

		//
		// create application with functional groups
		//

		ModelObject[] compIds = new ModelObject[7];
		compIds[0] = as1;
		compIds[1] = sybaseDb;
		compIds[2] = jsp1;
		compIds[3] = ws1;
		compIds[4] = wlClust1;
		compIds[5] = apchClust1;
		compIds[6] = custom1;
		Application appOE = testCreateAndDefineApplication("Order Entry", compIds);

		//=======
		// dump the functional groups of the application
		//=======
		FunctionalGroup comps[] = appOE.getGroups();
		LOG.debug("testPopulateTopoDB() - App 'Order Entry' functional groups: " );
		for (int ig=0; ig<comps.length; ig++) {
			LOG.debug("testPopulateTopoDB() - fn group " + (ig+1) + ": " + comps[ig].getGroupName());
		}
		// An application with an empty member array is also created, with a group that has no
		// members.
		testCreateAndDefineApplication("Empty App", new ModelObject[0]);

		//
		// create another application
		//

		//
		// create web servers
		//

		ApacheServer as2 = testCreateApacheServer("OSApacheContextIp", "OSApacheConfigFile", "OSApacheConfigIp", testCreateBindAddress(81, ip1));
		WebLogicServer ws2 = testCreateWeblogicServer("OSWLContextIp", "OSWLConfigFile", "OSWLConfigIp", "OSWLSwContainer", testCreateBindAddress(9001, ip1));
		AppServer custom2 = testCreateCustomServer("OSCustomNonJavaProcessContextIp", "OSCustomNonJavaProcessConfigFile", "OSCustomNonJavaProcessConfigIp", testCreateBindAddress(10011, ip1), "app.AppServer.OrderStatusCustomServer", sparc1);

		topoMgr_.getObject(as2, null).getGuid();
		topoMgr_.getObject(ws2, null).getGuid();
		topoMgr_.getObject(sybaseDb, null).getGuid();
		topoMgr_.getObject(custom2, null).getGuid();

		//
		// create application
		//

		compIds = new ModelObject[4];
		compIds[0] = as2;
		compIds[1] = ws2;
		compIds[2] = sybaseDb;
		compIds[3] = custom2;

		testCreateAndDefineApplication("Order Status", compIds);

		// end creating applications
		//
		// another web Logic server which is not in apps above
		WebLogicServer webLogicServer = testCreateWeblogicServer("OrphanWLContextIp", "OrphanWLConfigFile", "OrphanWLConfigIp",
				"OrphanWLSwContainer", testCreateBindAddress(8001, ip1));

		// This WebLogic server is bound to port 8001 on ip1, as ws1 is, and goes into neither
		// application. It is used only as a business service component below.
		ModelObject[] bs1Comps = new ModelObject[3];

		// The business service gets the Order Entry application and the extra WebLogic server as
		// returned by fresh getObject lookups, plus custom2 as it was created.
		bs1Comps[0] = topoMgr_.getObject(appOE, null);
		bs1Comps[1] = topoMgr_.getObject(webLogicServer, null);
		bs1Comps[2] = custom2;

		ModelObject[] appContextComps = new ModelObject[1];

		appContextComps[0] = compIds[0];

		//
		// create service and logical dependencies
		//
		testCreateServiceDependency(ws2, dns1);
		testCreateServiceDependency(as2, dns1);
		testCreateServiceDependency(custom2, dns1);

		testCreateLogicalDependency(as2, ws2);
		testCreateLogicalDependency(as2, wlClust1);
		testCreateLogicalDependency(ws2, sybaseDb);

		//
		// create business services
		//

		testCreateBusinessService("Order Entry Biz Svc", bs1Comps);
		testCreateBusinessService("Empty Biz Svc", new ModelObject[0]);

		LOG.debug("testPopulateTopoDB() completed");

	}

	//
	// create IP network
	//

	/**
	 * creates a non-manual IpNetwork
	 * @throws Exception
	 */
	public IpNetwork testCreateIpNetwork(String netmask, String subnet) throws Exception {
		// Delegates with isManual false, so the network is persisted as non-manual if absent.
		return testCreateIpNetwork(netmask,subnet,false);
	}

	public IpNetwork testCreateIpNetwork(String netmask, String subnet, boolean isManual) throws Exception {
		IpNetwork obj = (IpNetwork)ModelFactory.newInstance( IpNetwork.class );
		obj.setNetmask(netmask);
		obj.setSubnetAddress(subnet);
		obj.setName(subnet + "/24");
		// The three labelled assertions, A, B and C, show at which stage topoMgr_ was found unset.
		assertNotNull("topoMgr_ is null - A", topoMgr_);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateIpNetwork() object does not exist, creating it");
			try{
				assertNotNull("topoMgr_ is null - B", topoMgr_);
				topoMgr_.persistObject(obj, isManual);
			}catch (java.lang.Throwable twoe){
				LOG.debug("Failed creating IpNetwork object", twoe);
			}
		}
		assertNotNull("topoMgr_ is null - C", topoMgr_);
		assertNotNull("Created IpNetwork is null", obj);
		return obj;
	}

	/**
	 * Builds a new network object with the same netmask and subnet but the name "noname", and
	 * persists it with the one-argument persistObject. No lookup comes first.
	 */
	public IpNetwork testModifyIpNetwork(String netmask, String subnet) throws Exception {
		IpNetwork obj = (IpNetwork)ModelFactory.newInstance( IpNetwork.class );
		obj.setNetmask(netmask);
		obj.setSubnetAddress(subnet);
		obj.setName("noname");
		topoMgr_.persistObject(obj);
		return obj;
	}

	/**
	 * Removal is asked for with an object that carries only netmask and subnet; no name is set.
	 */
	public void testDeleteIpNetwork(String netmask, String subnet) throws Exception {
		IpNetwork obj = (IpNetwork)ModelFactory.newInstance( IpNetwork.class );
		obj.setNetmask(netmask);
		obj.setSubnetAddress(subnet);
		topoMgr_.removeObject(obj);
	}
	/**
	 * tests IpAddress creation
	 * @throws Exception
	 */

	public IpAddress testCreateIpAddress(String dotN) throws Exception {
		// Delegates with isManual false.
		return testCreateIpAddress(dotN,false);
	}

	/**
	 * Unlike most helpers, this persists without a prior lookup, so each call sends a persist
	 * request even for an address that is already stored.
	 */
	public IpAddress testCreateIpAddress(String dotN, boolean isManual) throws Exception {
		IpAddress obj = (IpAddress)ModelFactory.newInstance( IpAddress.class );
		obj.setStringNotation(dotN);
		topoMgr_.persistObject(obj,isManual);
		return obj;
	}

	/**
	 * tests IpAddress deletion
	 * @param dotN
	 * @throws Exception
	 */
	public void testDeleteIpAddress(String dotN) throws Exception {
		// Removal is asked for with an object that carries only the dotted-string notation.
		IpAddress obj = (IpAddress)ModelFactory.newInstance( IpAddress.class );
		obj.setStringNotation(dotN);
		topoMgr_.removeObject(obj);
	}

	/**
	 * creates an IpInterface of the parent's Computer System
	 * @param ipAdd
	 * @param l2Intf
	 * @param ipNet
	 * @param parent
	 * @return IpInterface
	 * @throws Exception
	 */
	public IpInterface testCreateIpInterface(IpAddress ipAdd, L2Interface l2Intf, IpNetwork ipNet, ComputerSystem parent) throws Exception {
		// Links address, layer-2 interface, network and owning system in one object. It is
		// persisted only when the lookup throws, and a persist failure then propagates to the
		// caller.
		IpInterface obj = (IpInterface)ModelFactory.newInstance( IpInterface.class );
		obj.setIpAddress(ipAdd);
		obj.setL2Interface(l2Intf);
		obj.setIpNetwork(ipNet);
		obj.setParent(parent);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateIpInterface() - IpInterface does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	/**
	 * creates L2Interface for the given parent if it does not exist yet
	 * @param idx
	 * @param parent
	 * @return L2Interface
	 * @throws Exception
	 */
	public L2Interface testCreateL2Interface(int idx, ComputerSystem parent) throws Exception {
		// Only index and parent are set before the lookup. Populate passes indexes 1 to 9, one per
		// host or router.
		L2Interface obj = (L2Interface)ModelFactory.newInstance( L2Interface.class );
		obj.setIndex(idx);
		obj.setParent(parent);
		try {
			topoMgr_.getObject(obj, null);
		} catch (Exception onee) {
			LOG.debug("testCreateL2Interface() - L2Interface does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	/*
	 * A convenience method to create GenericIpInterface
	 */

	public IpInterface testCreateGenericIpInterface(IpAddress ipAdd, IpNetwork ipNet) throws Exception {
		// Nothing is persisted here, and neither an L2Interface nor a parent is set.
		IpInterface obj = (IpInterface)ModelFactory.newInstance( IpInterface.class );
		obj.setIpAddress(ipAdd);
		obj.setIpNetwork(ipNet);
		return obj;
	}

	/**
	 * Builds a TcpPort in memory only, from an interface and a port number; populate never calls
	 * this.
	 */
	public TcpPort testCreateTcpPort(int port, IpInterface ipIntf) throws Exception {
		TcpPort obj = (TcpPort)ModelFactory.newInstance( TcpPort.class );
		obj.setIpInterface(ipIntf);
		obj.setPortNumber(port);
		return obj;
	}

	/**
	 * The same address is set as both the primary and the plain IP address. Nothing is persisted
	 * here; the object is handed to access points and servers as their bind address.
	 */
	public BindAddress testCreateBindAddress(int port, IpAddress ipAdd) throws Exception {
		BindAddress obj = (BindAddress)ModelFactory.newInstance( BindAddress.class );
		obj.setPrimaryIpAddress(ipAdd);
		obj.setIpAddress(ipAdd);
		obj.setPortNumber(port);
		return obj;
	}

	public ServiceAccessPoint testCreateSAP(BindAddress bindAddress) throws Exception {
		// The access point is persisted when absent. Its bind address arrives unpersisted from
		// testCreateBindAddress.
		ServiceAccessPoint obj = (ServiceAccessPoint)ModelFactory.newInstance( ServiceAccessPoint.class );
		obj.setBindAddress(bindAddress);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateSAP() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	/**
	 * Creates a DNS service
	 */

	public DNSService testCreateDNSService(String name, ServiceAccessPoint sap) throws Exception {
		// The given access point is both the primary SAP and the only entry in the SAP list.
		DNSService obj = (DNSService)ModelFactory.newInstance( DNSService.class );

		obj.setPrimarySAP(sap);
		obj.setServiceAccessPoints(new ServiceAccessPoint[] { sap } );
		obj.setName(name);
		try {
			topoMgr_.getObject(obj, null);
		} catch (Exception onee) {
			LOG.debug("testCreateDNSService() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public AppServerCluster testCreateAppServerCluster(AppServer[] servers, IpAddress ip, int port) throws Exception {
		// Servers, port and IP are all set before the lookup, so getObject receives the fully
		// filled object.
		AppServerCluster obj = (AppServerCluster)ModelFactory.newInstance( AppServerCluster.class );
		obj.setServers(servers);
		obj.setPort(port);
		obj.setIp(ip);
		try {
			topoMgr_.getObject(obj, null);
		} catch (Exception onee) {
			LOG.debug("testCreateAppServerCluster() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public ComputerSystem testCreateUnitaryComputerSystem(String name, String srNum, String sid, String model, String contextIp) throws Exception {
		ComputerSystem obj = (ComputerSystem)ModelFactory.newInstance( UnitaryComputerSystem.class );
		obj.setName(name);
		obj.setSerialNumber(srNum);
		obj.setContextIp(contextIp);
		obj.setSignature(contextIp);
		obj.setSystemId(sid);
		obj.setType("ComputerSystem");
		obj.setModel(model);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateUnitaryComputerSystem() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public SunSPARCUnitaryComputerSystem testCreateSparcUnitaryComputerSystem(String name, String srNum, String sid, String model, String contextIp) throws Exception {
		// Unlike the unitary helper, this one sets no signature. Manufacturer and type are fixed
		// strings.
		SunSPARCUnitaryComputerSystem obj = (SunSPARCUnitaryComputerSystem)ModelFactory.newInstance( SunSPARCUnitaryComputerSystem.class );
		obj.setName(name);
		obj.setContextIp(contextIp);
		obj.setSerialNumber(srNum);
		obj.setSystemId(sid);
		obj.setModel(model);
		obj.setManufacturer("Sun Sparc");
		obj.setType("ComputerSystem");
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateSparcUnitaryComputerSystem() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public GenericComputerSystem testCreateGenericComputerSystem(String name, String type, IpInterface[] ipInt, Class clsType) throws Exception {
		// clsType must produce an object castable to GenericComputerSystem, or this cast throws
		// ClassCastException. Populate passes GenericComputerSystem and the firewall, load
		// balancer, router and switch classes.
		GenericComputerSystem obj = (GenericComputerSystem)ModelFactory.newInstance(clsType);
		obj.setIpInterfaces(ipInt);
		obj.setName(name);
		obj.setType(type);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateGenericComputerSystem() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	/**
	 * Reflection lets one helper fill any element class. setName(String) is required: if it is
	 * missing, NoSuchMethodException goes to the caller. setType(String) is tried, and any failure
	 * is ignored.
	 */
	public GenericElement testCreateGenericElement(String name, String type, Class clsType) throws Exception {
		Class cls = clsType;
		GenericElement obj = (GenericElement)ModelFactory.newInstance(clsType);
		Class[] argTypes = { String.class };
		Method m = cls.getMethod("setName", argTypes);
		Object[] args = { name };
		m.invoke(obj, args);

		try {
			// argTypes and args are reused for the second call, with slot 0 overwritten by the
			// type string.
			argTypes[0] = String.class;
			m = cls.getMethod("setType", argTypes);
			args[0] = type;
			m.invoke(obj, args);
		} catch( Exception e2) {
			// ok, setType is not available on every element class
		}

		try {
			// The element is cast to ModelObject for both topology manager calls, so clsType must
			// produce a ModelObject or a ClassCastException escapes.
			topoMgr_.getObject((ModelObject)obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateGenericElement(" + cls.getName() + ") object does not exist, creating it");
			topoMgr_.persistObject((ModelObject)obj);
		}
		return obj;
	} 

	public Vlan testCreateVlan(String name, int id, String mgmtDomainName, String bridgeId, L2Interface[] l2Intf, ComputerSystem parent) throws Exception {
		// Trunk interfaces, name, id, management domain, bridge id and parent are all set before
		// the lookup. The array is stored as passed.
		Vlan obj = (Vlan)ModelFactory.newInstance( Vlan.class );
		obj.setTrunkInterfaces(l2Intf);
		obj.setVlanName(name);
		obj.setVlanId(id);
		obj.setMgmtDomainName(mgmtDomainName);
		obj.setBridgeId(bridgeId);
		obj.setParent(parent);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateVlan() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public VirtualComputerSystem testCreateRouter(String name, String srNum, String sid, String model) throws Exception {
		// Routers are VirtualComputerSystem objects with the type "Router", and the serial number
		// is used as the signature.
		VirtualComputerSystem obj = (VirtualComputerSystem)ModelFactory.newInstance( VirtualComputerSystem.class );
		obj.setName(name);
		obj.setSerialNumber(srNum);
		obj.setSignature(srNum);
		obj.setSystemId(sid);
		obj.setType("Router");
		obj.setModel(model);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateRouter() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public ApacheServer testCreateApacheServer(String contextIp, String configFileName, String configIp, BindAddress ba) throws Exception {
		// Key name and object type are fixed strings. The config file is built with the fixed
		// context IP string "apacheConfigIp".
		ApacheServer obj = (ApacheServer)ModelFactory.newInstance( ApacheServer.class );
		obj.setContextIp(contextIp);
		obj.setKeyName("apache");
		obj.setObjectType("app.web.apache.ApacheServer");
		obj.setPrimarySAP(ba);
		ConfigFile cf = testCreateConfigFile(configFileName, "apacheConfigIp");
		obj.setConfigFile(cf);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateApacheServer() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public AppServer testCreateCustomServer(String contextIp, String configFileName, String configIp, BindAddress ba, String objectType, ComputerSystem host) throws Exception {
		// The object type comes from the caller, for example "app.AppServer.JVMProcess". The key
		// name is fixed to "custom", and the config file's context IP to "customConfigIp".
		AppServer obj = (AppServer)ModelFactory.newInstance( AppServer.class );
		obj.setContextIp(contextIp);
		obj.setObjectType(objectType);
		obj.setKeyName("custom");
		obj.setPrimarySAP(ba);
		obj.setHost(host);
		ConfigFile cf = testCreateConfigFile(configFileName, "customConfigIp");
		obj.setConfigFile(cf);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateCustomServer() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public ConfigFile testCreateConfigFile(String name, String configIp) throws Exception {
		// In memory only: the name becomes the file's URI and configIp its context IP.
		ConfigFile obj = (ConfigFile)ModelFactory.newInstance( ConfigFile.class );
		obj.setContextIp(configIp);
		obj.setURI(name);
		return obj;
	}

	public NetworkConnection testCreateNetworkConnection(ComputerSystem from, ComputerSystem to) throws Exception {
		// Direction follows the argument order: the first argument is the source system and the
		// second the destination.
		NetworkConnection obj = (NetworkConnection)ModelFactory.newInstance( NetworkConnection.class );
		obj.setToComputerSystem(to);
		obj.setFromComputerSystem(from);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateNetworkConnection() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public ServiceDependency testCreateServiceDependency(ModelObject dependent, ModelObject provider) throws Exception {
		// The dependent object is the source and the provider the target, for example source as1
		// and target dns1.
		ServiceDependency obj = (ServiceDependency)ModelFactory.newInstance( ServiceDependency.class );
		obj.setSource(dependent);
		obj.setTarget(provider);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateServiceDependency() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public TransactionalDependency testCreateLogicalDependency(ModelObject dependent, ModelObject provider) throws Exception {
		// Same lookup-then-persist pattern as the service dependency helper, but it builds a
		// TransactionalDependency.
		TransactionalDependency obj = (TransactionalDependency) ModelFactory.newInstance(TransactionalDependency.class);
		obj.setSource(dependent);
		obj.setTarget(provider);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateLogicalDependency() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}

		return obj;
	}

	public OracleInstance testCreateOracleInstance(ComputerSystem host, String contextIp, String configFileName, String configIp, BindAddress ba, String sid) throws Exception {
		// Home path, key name and object type are fixed strings. The SID, host and bind address
		// come from the caller.
		OracleInstance obj = (OracleInstance)ModelFactory.newInstance( OracleInstance.class );
		obj.setSID(sid);
		obj.setKeyName("oracle");
		obj.setObjectType("app.db.oracle.OracleInstance");
		obj.setPrimarySAP(ba);
		obj.setHome("/opt/oracle/home");
		obj.setHost(host);
		ConfigFile cf = testCreateConfigFile(configFileName, "oracleConfigIp");
		obj.setConfigFile(cf);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) { 
			LOG.debug("testCreateOracleInstance() - OracleInstance does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		// This log line runs on both paths, whether the instance was found or just persisted.
		LOG.debug("testCreateOracleInstance() - OracleInstance created: " + obj);
		return obj;
	}

	public SoftwareContainer testCreateSoftwareContainer(AppServer parent, String name) throws Exception {
		// The parent is set while that server is still unpersisted, and nothing is persisted here.
		SoftwareContainer obj = (SoftwareContainer)ModelFactory.newInstance(SoftwareContainer.class);
		obj.setParent(parent);
		obj.setName(name);
		return obj;
	}

	public WebLogicServer testCreateWeblogicServer(String contextIp, String configFileName, String configIp, String containerName, BindAddress ba) throws Exception {
		// Each server gets exactly one software container, whose parent is this server, plus a
		// config file built with the caller's configIp.
		WebLogicServer obj = (WebLogicServer)ModelFactory.newInstance(WebLogicServer.class);
		obj.setContextIp(contextIp);
		obj.setObjectType("app.j2ee.weblogic.WebLogicServer");
		obj.setKeyName("weblogic");
		obj.setPrimarySAP(ba);
		ConfigFile cf = testCreateConfigFile(configFileName, configIp);
		obj.setConfigFile(cf);
		SoftwareContainer[] scArr = new  SoftwareContainer[1];
		scArr[0] = testCreateSoftwareContainer(obj, containerName);
		obj.setContainers(scArr);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateWeblogicServer() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public OracleServer testCreateOracleServer(String contextIp, String configFileName, String configIp, String sid, ComputerSystem host, IpAddress ip) throws Exception {
		// The instance is created through testCreateOracleInstance, and persisted there if absent,
		// before the server lookup. It uses fixed context strings and port 1521 on ip. Populate
		// never calls this helper.
		OracleServer obj = (OracleServer)ModelFactory.newInstance(OracleServer.class);
		obj.setContextIp(contextIp);
		obj.setHost(host);
		ConfigFile cf = testCreateConfigFile(configFileName, configIp);
		obj.setConfigFile(cf);
		OracleInstance[] oiArr = new OracleInstance[1];
		oiArr[0] = testCreateOracleInstance(host, "OEOracleContextIp", "OEOracleConfigFile", "OEOracleConfigIp", testCreateBindAddress(1521, ip), sid);
		obj.setInstances(oiArr);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateOracleServer() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public Application testCreateAndDefineApplication(String appName, ModelObject [] compIds) throws Exception {
		// Only the name is set before the first lookup. When that throws, a single "Appservers"
		// group holding compIds is linked both ways, and a second lookup decides whether to
		// persist. If the first lookup succeeds, the object returned has no groups.
		Application obj = (Application)ModelFactory.newInstance(Application.class);
		obj.setName(appName);
		try {
			LOG.debug("testCreateAndDefineApplication() looking for application " + appName);
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateAndDefineApplication() application " + appName + " does not exist, creating it");
			FunctionalGroup grp = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
			grp.setMembers(compIds);
			grp.setGroupName("Appservers");
			grp.setApp(obj);
			obj.setGroups(new FunctionalGroup [] { grp });

			try {
				topoMgr_.getObject(obj,null);
			} catch (Exception ex){
				topoMgr_.persistObject(obj);
			}

		}
		return obj;
	}

	public Application testCreateApplication(String appName) throws Exception {
		// Creates an application with only a name and no functional groups. Populate uses
		// testCreateAndDefineApplication instead.
		Application obj = (Application)ModelFactory.newInstance(Application.class);
		obj.setName(appName);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateApplication() object does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	public BusinessSystem testCreateBusinessService(String name, ModelObject[] compIds) throws Exception {
		// Components are set only for a non-null, non-empty array, so with length 0 the business
		// system is persisted with none.
		BusinessSystem obj = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class);
		obj.setName(name);
		if (compIds != null && compIds.length > 0 )
			obj.setComponents(compIds);
		try {
			topoMgr_.getObject(obj,null);
		} catch (Exception onee) {
			LOG.debug("testCreateBusinessService() - biz svc does not exist, creating it");
			topoMgr_.persistObject(obj);
		}
		return obj;
	}

	/**
	 * The target must be a ComputerSystem; the source may be any model object, for example as1
	 * depending on asterix.
	 */
	protected SystemDependency testCreateSystemDependency(ModelObject fromObj, ComputerSystem toObj) throws Exception {
		SystemDependency dep = (SystemDependency)ModelFactory.newInstance( SystemDependency.class );
		dep.setSource(fromObj);
		dep.setTarget(toObj);
		try {
			topoMgr_.getObject(dep,null);
		} catch (Exception onee) {
			LOG.debug("testCreateSystemDependency() object does not exist, creating it");
			topoMgr_.persistObject(dep);
		}
		return dep;
	}
	/**
	 * test deleting Topology Version
	 */

	public void testDeleteTopoVersion(long version) {
		// Elapsed time comes from two timeCheck calls: the first sets the mark, the second returns
		// the milliseconds spent in removeVersion.
		try {
			timeCheck();

			// When setUp has not set topoVersMgr_, the no-argument factory method is used, so no
			// session context is passed.
			if( topoVersMgr_ == null ) {
				topoVersMgr_ = TopologyVersionManagerFactory.getTopologyVersionManager();
				LOG.debug("testDeleteTopoVersion() got reference to Topology Version Manager: " + topoVersMgr_);
			}

			topoVersMgr_.removeVersion(version);

			LOG.debug("testDeleteTopoVersion() - took " + timeCheck() + " msecs");

		}  catch(Exception e) {
			LOG.error("testDeleteTopoVersion() had an error",e);
			// Errors are logged, then turned into a JUnit failure carrying the exception's
			// message.
			fail(e.getMessage());
		}
	}

	public void testCreateObject() {
		try {
			timeCheck();
			LOG.debug("testCreateObject() creating Ip Address object");
			testCreateIpNetwork("255.255.255.0", "10.10.30.0",  true);
			LOG.debug("testCreateObject() - took " + timeCheck() + " msecs");
		}  catch(Exception e) {
			LOG.error("testCreateObject() had an error",e);
			fail(e.getMessage());
		}
	}

	public void testModifyObject() {
		try {
			timeCheck();
			LOG.debug("testModifyObject() creating Ip Network object");
			testCreateIpNetwork("255.255.255.0", "10.10.40.0",  true);
			LOG.debug("testModifyObject() creating Ip Network object");
			testModifyIpNetwork("255.255.255.0", "10.10.40.0");
			LOG.debug("testModifyObject() - took " + timeCheck() + " msecs");
		}  catch(Exception e) {
			LOG.error("testModifyObject() had an error",e);
			fail(e.getMessage());
		}
	}

	public void testDeleteObject() {
		try {
			timeCheck();
			LOG.debug("testDeleteObject() deleting Ip Address object");
			// Creation is tried first. The create helper swallows persist failures, so the removal
			// still runs even if that persist failed.
			testCreateIpNetwork("255.255.255.0", "10.10.50.0", true); // must create first
			testDeleteIpNetwork("255.255.255.0", "10.10.50.0");
			LOG.debug("testDeleteObject() - took " + timeCheck() + " msecs");
		}  catch(Exception e) {
			LOG.error("testDeleteObject() had an error",e);
			fail(e.getMessage());
		}
	}

}
