/*
 * Tries to provoke a race between loading a view and creating a topology element at the same time.
 * setUp fills the database and looks up the view manager service before each test.
 * testRaceCondition then starts a thread that queries the NavTreeComponents tree view and a second
 * thread that waits 30 seconds before creating a generic database element. Both threads only print
 * their exceptions, so neither thread can fail the test.
 */
package com.seldelor.proxy.viewmgr.test;

import com.seldelor.platform.model.topology.app.db.GenericDatabaseServer;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This testcase is an attempt to reproduce a race condition between view loading and element creation.
 *
 *
 */
public class ViewLoadingRaceConditionTestCase extends TestCase {

	// for caching ViewManagerEJB instance
	protected ViewManager viewmgr_;

	// so that race condition thread can create elements after a sleep while other thread is querying views
	DataGeneratorTestCase dotc;

	public ViewLoadingRaceConditionTestCase(String testName) {
		super(testName);
	}

	// runs the suite from the command line
	public static void main(String[] args) {
		TestRunner.run(suite());
	}

	public static Test suite() {
		TestSuite suite = new TestSuite(ViewLoadingRaceConditionTestCase.class);
		return suite;
	}

	protected void setUp() throws Exception {

		dotc = new DataGeneratorTestCase("init_db");
		dotc.setUp();
		// The same DataGeneratorTestCase instance is later handed to the creator thread, so it
		// must be set up here before the threads start.
		dotc.testPopulateTopoDB();

		try {
			// don't cache connection to ViewManager
			viewmgr_ = (ViewManager) ServiceLocator.create().getService(ViewManagerServiceInterface.class);
			System.out.println("setUp() got reference to ViewManagerEJB " + viewmgr_);
		} catch (Exception e) {
			System.err.println("setUp() could not get connections to servers");
			e.printStackTrace();
			// A failed lookup ends the whole JVM instead of failing the test, because later steps
			// would use a null viewmgr_.
			System.exit(1);

		}

	}

	public void testRaceCondition() throws Exception {
		System.out.println(" Running test testRaceCondition()");

		Thread viewQueryThread = new Thread(new ViewQueryThread(viewmgr_));
		Thread raceConditionThread = new Thread(new ObjectCreatorThread(dotc));
		viewQueryThread.start();
		raceConditionThread.start();

		// Only the query thread is joined; the creator thread may still be sleeping or creating
		// its element when the next query starts.
		viewQueryThread.join();

		// try querying again
		new Thread(new ViewQueryThread(viewmgr_)).start();

	}

	class ObjectCreatorThread implements Runnable {

		DataGeneratorTestCase dotc;

		ObjectCreatorThread(DataGeneratorTestCase d) {
			dotc = d;
		}

		public void run() {

			try {

				// The 30 second delay is meant to let the element be created while the first view
				// query is still loading.
				Thread.sleep(30000);
				dotc.testCreateGenericElement("RaceConditionDB", "GenericDatabase", GenericDatabaseServer.class);
				System.out.println("ObjectCreatorThread created generic database");

			} catch (Exception ex) {
				System.err.println("ObjectCreatorThread had an exception: " + ex);
				ex.printStackTrace();
			}
		}
	}

	class ViewQueryThread implements Runnable {

		ViewManager vm;

		ViewQueryThread(ViewManager v) {
			vm = v;
		}

		public void run() {

			try {

				System.out.println("ViewQueryThread - starting query for tree view NavTreeComponents");
				System.out.println("ViewQueryThread - " + vm.getTreeView(new SessionContext(), "NavTreeComponents", 0, null));

			} catch (Exception ex) {
				System.err.println("ViewQueryThread had an exception: " + ex);
				ex.printStackTrace();
			}
		}
	}
}
