/*
 * Times fetches of tree and graph views from the view manager service after the database has been
 * filled with generated data. suite() wraps the test methods in a TestSetup whose setUp fills the
 * database and looks up the service into the static viewmgr_. Every test method depends on that
 * static reference, so they must be run through suite() and not one by one. The static isCached
 * and setupEveryTime flags are kept across repetitions and decide whether that setup runs again.
 */
package com.seldelor.proxy.viewmgr.test;

import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import junit.extensions.RepeatedTest;
import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Tests retrieval of views after they are cached.
 *
 * 
 */
public class GetCachedViewsTest extends TestCase {

	private static final String className_ = "GetCachedViewsTest";

	// for caching ViewManagerEJB instance
	protected static ViewManager viewmgr_;

	// whether the contents of the DB have been created
	private static boolean isCached = false;

	// always redo setup, even if already executed
	private static boolean setupEveryTime = false;

	public GetCachedViewsTest(String testName) {
		super(testName);
	}

	public static void main(String[] args) {
		int numRuns = 1;
		// args[0] is required and gives the repeat count, overwriting the initial 1; a second
		// argument equal to setupeverytime forces the full setup on every repetition.
		numRuns = Integer.valueOf(args[0]);
		if (args.length > 1) {
			if (args[1].equals("setupeverytime")) {
				setupEveryTime = true;
			}
		}

		System.out.println("GetCachedViewsTest running " + numRuns + " times");
		Test suite = suite();
		// The whole wrapped suite is repeated, so the TestSetup setUp below is entered once per
		// repetition and relies on isCached to skip after the first.
		Test repeater = new RepeatedTest(suite, numRuns);
		TestRunner.run(repeater);
	}

	public static Test suite() {
		TestSuite suite = new TestSuite(GetCachedViewsTest.class);
		TestSetup wrapper = new TestSetup(suite) {
			public void setUp() throws Exception {
				// With numRuns 3 and no second argument, the first repetition fills the database
				// and gets the service and the next two only print the skip message; with
				// setupeverytime all three repeat both steps.
				if (!isCached || setupEveryTime) {

					System.out.println("GetCachedViewsTest.oneTimeSetup");

					// Repopulate the database
					System.out.println("GetCachedViewsTest.oneTimeSetup() creating test data in DB");
					DataGeneratorTestCase dotc = new DataGeneratorTestCase("init_db");
					dotc.setUp();
					dotc.testPopulateTopoDB();
					// isCached is set before the service lookup, so if the lookup throws, later
					// repetitions skip setup and viewmgr_ may remain null.
					isCached = true;
					System.out.println("GetCachedViewsTest.oneTimeSetup() created test data in DB");

					// cache the ViewManagerEJB
					viewmgr_ = (ViewManager) ServiceLocator.create().getService(ViewManagerServiceInterface.class);
					System.out.println("GetCachedViewsTest.oneTimeSetup() got reference to ViewManagerEJB "
							+ viewmgr_);

					System.out.println("**********************************\n");
				} else {
					System.out.println("**********************************\n");
					System.out.println("GetCachedViewsTest skipping setup");
				}
			}

			public void tearDown() {
			}
		};

		return wrapper;
	}

	long lastCheckTime = 0;

	/**
	 * Returns the milliseconds since the previous call and resets the mark, e.g. a first call at T
	 * and a second at T+150 returns 150. Because lastCheckTime starts at zero, each test discards
	 * the first result and prints only the second.
	 */
	long timeCheck() {
		long elapsedTime = System.currentTimeMillis() - lastCheckTime;
		lastCheckTime = System.currentTimeMillis();
		return elapsedTime;
	}

	public void testGetNavPhysicalTreeView() throws Exception {
		timeCheck();
		// Each test asks for version 0 with no referring component and a fresh SessionContext, so
		// only the view name differs between these tests.
		viewmgr_.getTreeView(new SessionContext(), "NavTreePhysical", 0, null);
		System.out.println("GetCachedViewsTest.testGetNavPhysicalTreeView() took " + timeCheck() + " msecs\n");
	}

	public void testGetNavComponentsTreeView() throws Exception {
		timeCheck();
		viewmgr_.getTreeView(new SessionContext(), "NavTreeComponents", 0, null);
		System.out.println("GetCachedViewsTest.testGetNavComponentsTreeView() took " + timeCheck() + " msecs\n");
	}

	public void testGetNavAppsTreeView() throws Exception {
		timeCheck();
		viewmgr_.getTreeView(new SessionContext(), "NavTreeApplications", 0, null);
		System.out.println("GetCachedViewsTest.testGetNavAppsTreeView() took " + timeCheck() + " msecs\n");
	}

	public void testGetNavBusSvcsTreeView() throws Exception {
		timeCheck();
		viewmgr_.getTreeView(new SessionContext(), "NavTreeBusinessServices", 0, null);
		System.out.println("GetCachedViewsTest.testGetNavBusSvcsTreeView() took " + timeCheck() + " msecs\n");
	}

	public void testGetAppInfraGraphView() throws Exception {
		timeCheck();
		// Graph views are looked up by display names containing spaces, unlike the tree view names
		// above.
		viewmgr_.getGraphView(new SessionContext(), "Application Infrastructure Topology", 0, null);
		System.out.println("GetCachedViewsTest.testGetAppInfraGraphView() took " + timeCheck() + " msecs\n");
	}

	public void testGetBusAppGraphView() throws Exception {
		timeCheck();
		viewmgr_.getGraphView(new SessionContext(), "Business Applications Topology", 0, null);
		System.out.println("GetCachedViewsTest.testGetBusAppGraphView() took " + timeCheck() + " msecs\n");
	}

	public void testGetPhysicalInfraGraphView() throws Exception {
		timeCheck();
		viewmgr_.getGraphView(new SessionContext(), "Physical Infrastructure Topology", 0, null);
		System.out.println("GetCachedViewsTest.testGetPhysicalInfraGraphView() took " + timeCheck() + " msecs\n");
	}
}
