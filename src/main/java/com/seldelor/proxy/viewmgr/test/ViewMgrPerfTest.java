package com.seldelor.proxy.viewmgr.test;

import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.securitymgr.client.LoginProfile;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.service.SecurityManagerServiceInterface;
import com.ibm.cdb.platform.remoting.SecurityServiceLocator;
import com.ibm.cdb.platform.remoting.ServiceLocator;
import com.ibm.cdb.tests.TestUtil;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.util.Collection;

import junit.extensions.RepeatedTest;
import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

// Gets avg time over multiple runs
public class ViewMgrPerfTest extends TestCase {

    // User name and password.
    static String user = TestUtil.getTADDMUserName();

    static String password = TestUtil.getTADDMPassword();

    private static final String className_ = "ViewMgrPerfTest";

    protected static ViewManager viewmgr_; // references for all tests

    private static boolean isFirst = true; // keep track of first time thru each test suite

    // Cache settings for all tests - so we can test server-side
    // caching behavior
    private static final int CLEAR_CACHE_NEVER = 0;

    private static final int CLEAR_CACHE_ONCE = 1;

    private static final int CLEAR_CACHE_EVERY_TIME = 2;

    // Caching default setting
    private static int cacheSetting_ = CLEAR_CACHE_NEVER;

    // configuration data - collected once on first test run
    private static TopologyManager topoMgr_;

    private static SessionContext securityContext_;

    private static Collection<Application> apps;

    private static Collection<BusinessSystem> services;

    private static Collection<IpNetwork> subnets;

    // Array to total times - 1 per view
    private static long[] execTimes = new long[14];

    // current test #
    private static int curTest_ = 0;

    /**
     * Basic constructor
     * 
     * @param testName
     */
    public ViewMgrPerfTest(final String testName) {

        super(testName);
    }

    /*
     * run the tests; first optional argument is how many times to run the full suite; 2nd is cache
     * setting
     */
    public static void main(final String[] args) {

        int n = 1; // how many times to run suite? (for avg.)

        if (args.length > 0) {
            // The first argument must be an integer; anything else throws NumberFormatException
            // before any test runs. It must also be positive, because every average below divides
            // by n, so n = 0 would throw ArithmeticException.
            n = Integer.valueOf(args[0]).intValue();
        }

        // Write usage
        if (args.length < 2) {
            System.out.println("ViewMgrPerfTest - usage:");
            System.out
                    .println("ViewMgrPerfTest num-runs {clear-cache-every-time|clear-cache-never|clear-cache-once}");
        }

        // Default is no clearing of cache - test cache
        if (args.length > 1) {

            // Any second argument other than these two exact strings selects CLEAR_CACHE_ONCE.
            if (args[1].equals("clear-cache-never")) {

                System.out
                        .println("ViewMgrPerfTest - as per command-line setting, no clearing of cache");
                cacheSetting_ = CLEAR_CACHE_NEVER;

            }
            else if (args[1].equals("clear-cache-every-time")) {

                cacheSetting_ = CLEAR_CACHE_EVERY_TIME;
                System.out
                        .println("ViewMgrPerfTest - as per command-line setting, clearing cache every time");

            }
            else {

                cacheSetting_ = CLEAR_CACHE_ONCE;
                System.out
                        .println("ViewMgrPerfTest - as per command-line setting, clearing cache once only");

            }

        }

        System.out.println("ViewMgrPerfTest running " + n + " times");

        // Set up environment and single run of suite
        final Test suite = ViewMgrPerfTest.suite();

        // Set to n times if command-line arg set
        final Test repeater = new RepeatedTest(suite, n);

        // The setUp and tearDown of the TestSetup wrapper run once per repetition, not once per
        // test method, so the cache rule is applied n times.
        TestRunner.run(repeater);

        // Print out average time for each test run
        System.out
                .println("ViewMgrPerfTest*********************************");
        System.out.println("ViewMgrPerfTest - Perf Results (Averages, in msecs)");

        // Averages use integer division and truncate: 7 ms total over n = 2 gives 3. For
        // drill-down slots the total is already a sum of per-run averages, so this gives an
        // average of averages.
        System.out.println("ViewMgrPerfTest NavTreePhysical="
                + (execTimes[0] / n));
        System.out.println("ViewMgrPerfTest NavTreeComponents="
                + (execTimes[1] / n));
        System.out.println("ViewMgrPerfTest NavTreeApplications="
                + (execTimes[2] / n));
        System.out.println("ViewMgrPerfTest NavTreeBusinessServices="
                + (execTimes[3] / n));
        System.out
                .println("ViewMgrPerfTest Application Infrastructure Topology="
                        + (execTimes[4] / n));
        System.out.println("ViewMgrPerfTest Business Applications Topology="
                + (execTimes[5] / n));
        System.out.println("ViewMgrPerfTest Physical Infrastructure Topology="
                + (execTimes[6] / n));
        System.out
                .println("ViewMgrPerfTest Application Infrastructure Topology(drilldowns)="
                        + (execTimes[7] / n));
        System.out
                .println("ViewMgrPerfTest Business Service Software Infrastructure Topology="
                        + (execTimes[8] / n));
        System.out.println("ViewMgrPerfTest SubnetDrillDown=" + (execTimes[9] / n));
        System.out.println("ViewMgrPerfTest DefnTreeApplications="
                + (execTimes[10] / n));
        System.out.println("ViewMgrPerfTest EditTreeApplications="
                + (execTimes[11] / n));
        System.out.println("ViewMgrPerfTest DefnTreeBusinessServices="
                + (execTimes[12] / n));
        System.out.println("ViewMgrPerfTest EditTreeBusinessServices="
                + (execTimes[13] / n));

    }

    /**
     *
     * @return Test - wrap up and return the set of tests
     */
    public static Test suite() {

        final TestSuite suite = new TestSuite(ViewMgrPerfTest.class);

        // Get setup environment objects
        return new TestSetup(suite) {

            @Override
            public void setUp() throws Exception {

                // Runs once at the start of each repetition, before any test method of that
                // repetition.
                System.out.println("**********************************\n");

                // only get first time through, for all tests!
                if (isFirst) {

                    // The service lookups, login and object queries happen only on the first
                    // repetition. Later repetitions reuse the static references, so the
                    // collections and the cache state carry over.
                    viewmgr_ = ServiceLocator.create().getService(
                            ViewManagerServiceInterface.class);

                    System.out.println("ViewMgrPerfTest.setUp() (first time) got reference to ViewManager "
                            + viewmgr_);

                    final SecurityManagerServiceInterface securityManager = SecurityServiceLocator
                            .getService();
                    
                    System.out.println("Got security manager service interface");
                    
                    // Log in and get session
                    final LoginProfile prof = securityManager.login(user, password);

                    securityContext_ = prof.getSession();

                    topoMgr_ = TopologyManagerFactory.getDefaultFactory()
                            .getTopologyManager(0, securityContext_);

                    System.out.println("ViewMgrPerfTest.setUp()  (first time) got reference to Topology Manager dynamic version: "
                            + topoMgr_);

                    // get components - once
                    apps = topoMgr_.getAllObjects(Application.class, false, null);
                    services = topoMgr_.getAllObjects(BusinessSystem.class, false,
                            null);
                    subnets = topoMgr_.getAllObjects(IpNetwork.class, false, null);

                    System.out.println("ViewMgrPerfTest.setUp()  (first time) queried for all Apps, Bus Svcs and Subnets");

                }

                // Clear for first time only, or every time if in that mode
                switch (cacheSetting_) {

                // This case falls through on purpose. On the first repetition it drops into the
                // clearing branch; afterwards the break skips clearing. isFirst must still be true
                // here, which is why it is reset only after the switch.
                case CLEAR_CACHE_ONCE:

                    if (!isFirst) {
                        break;
                    }
                case CLEAR_CACHE_EVERY_TIME:

                    // Clear cache
                    viewmgr_.clearViewCache(securityContext_);
                    System.out
                            .println("ViewMgrPerfTest - Cleared Cache");

                    break;

                // Reached for CLEAR_CACHE_NEVER, so a server-side cache warmed by earlier
                // repetitions is left in place and measured.
                default:

                    // Do nothing!
                    System.out
                            .println("ViewMgrPerfTest - Not clearing cache");
                    break;

                }

                // Must come after the switch; clearing it earlier would stop CLEAR_CACHE_ONCE from
                // ever clearing.
                isFirst = false;

                System.out.println("**********************************\n");
                // curTest_ counts suite repetitions, not individual test methods.
                System.out
                        .println("ViewMgrPerfTest - running test #" + (++curTest_));

            }

            @Override
            public void tearDown() {

                // Release for GC
                topoMgr_ = null;

                System.gc();

            }
        };

    }

    /**
     * JUnit creates a new instance for each test method, so this starts at 0 in every test. The
     * first timeCheck() call in a test therefore returns a meaningless value and serves only to
     * set the checkpoint.
     */
    long lastCheckTime = 0;

    // Delta of time from last checkpoint
    long timeCheck() {

        final long elapsedTime = System.currentTimeMillis()
                - lastCheckTime;

        lastCheckTime = System.currentTimeMillis();

        return elapsedTime;

    }

    /*
     * ALL TESTS - for each test: - set up environment (if first time) - run test itself - clear
     * cache (if applicable)
     */
    public void testGetNavPhysicalTreeView() throws Exception {

        // Set up test run
        timeCheck();

        // A fresh SessionContext is passed here, not the logged-in securityContext_.
        viewmgr_.getTreeView(new SessionContext(), "NavTreePhysical", 0, null);

        final long execTime = timeCheck();

        execTimes[0] += execTime;

        System.out
                .println("ViewMgrPerfTest.testGetNavPhysicalTreeView() took " + execTime
                        + " msecs\n");

    }

    public void testGetNavComponentsTreeView() throws Exception {

        // Set up test run
        timeCheck();

        viewmgr_.getTreeView(new SessionContext(), "NavTreeComponents", 0, null);

        final long execTime = timeCheck();

        execTimes[1] += execTime;

        System.out
                .println("ViewMgrPerfTest.testGetNavComponentsTreeView() took "
                        + execTime + " msecs\n");

    }

    public void testGetNavAppsTreeView() throws Exception {

        // Set up test run
        timeCheck();

        viewmgr_.getTreeView(new SessionContext(), "NavTreeApplications", 0, null);

        final long execTime = timeCheck();

        execTimes[2] += execTime;

        System.out.println("ViewMgrPerfTest.testGetNavAppsTreeView() took "
                + execTime + " msecs\n");

    }

    public void testGetNavBusSvcsTreeView() throws Exception {

        // Set up test run
        timeCheck();

        viewmgr_.getTreeView(new SessionContext(), "NavTreeBusinessServices", 0,
                null);

        final long execTime = timeCheck();

        execTimes[3] += execTime;

        System.out
                .println("ViewMgrPerfTest.testGetNavBusSvcsTreeView() took "
                        + execTime + " msecs\n");

    }

    public void testGetAppInfraGraphView() throws Exception {

        // Set up test run
        timeCheck();

        viewmgr_.getGraphView(new SessionContext(),
                "Application Infrastructure Topology", 0, null);

        final long execTime = timeCheck();

        execTimes[4] += execTime;

        System.out.println("ViewMgrPerfTest.testGetAppInfraGraphView() took "
                + execTime + " msecs\n");

    }

    public void testGetBusAppGraphView() throws Exception {

        // Set up test run
        timeCheck();

        viewmgr_.getGraphView(new SessionContext(), "Business Applications Topology",
                0, null);

        final long execTime = timeCheck();

        execTimes[5] += execTime;

        System.out.println("ViewMgrPerfTest.testGetBusAppGraphView() took "
                + execTime + " msecs\n");

    }

    public void testGetPhysicalInfraGraphView() throws Exception {

        // Set up test run
        timeCheck();

        viewmgr_.getGraphView(new SessionContext(),
                "Physical Infrastructure Topology", 0, null);

        final long execTime = timeCheck();

        execTimes[6] += execTime;

        System.out
                .println("ViewMgrPerfTest.testGetPhysicalInfraGraphView() took "
                        + execTime + " msecs\n");

    }

    public void testGetAppDrillDownViews() throws Exception {

        // Loop thru graph view drill down on each app
        int i = 0;

        long execTime = 0;

        // Set up test run
        timeCheck();

        for (final Application application : apps) {

            // The application's GUID identifies which graph node to drill into.
            final ViewComponent vc = new GraphNodeComponent(
                    application.getGuid());

            viewmgr_.getGraphView(new SessionContext(),
                    "Application Infrastructure Topology", 0, vc);

            // Each timeCheck() measures one drill-down, since the checkpoint moves on every call.
            // Example: three apps taking 10, 20 and 30 ms give execTime = 60.
            execTime += timeCheck();

            i++;

        }

        // Get avg. for this test and add to total over all runs
        if (i > 0) {

            // Get avg. for this test and add to total over all runs
            execTimes[7] += execTime / i;

            System.out.println("ViewMgrPerfTest.testGetAppDrillDownViews() took "
                    + (execTime / i) + " msecs\n");

        }

    }

    public void testGetBusSvcDrillDownViews() throws Exception {

        // Loop thru graph view drill down on each business service
        int i = 0;

        long execTime = 0;

        // Set up test run
        timeCheck();

        for (final BusinessSystem service : services) {

            final ViewComponent vc = new GraphNodeComponent(service.getGuid());

            viewmgr_.getGraphView(new SessionContext(),
                    "Business Service Software Infrastructure Topology", 0, vc);

            execTime += timeCheck();

            i++;

        }

        // Get avg. for this test and add to total over all runs
        if (i > 0) {

            // Get avg. for this test and add to total over all runs
            execTimes[8] += execTime / i;

            System.out.println("ViewMgrPerfTest.testGetBusSvcDrillDownViews() took "
                    + (execTime / i) + " msecs\n");

        }

    }

    public void testGetSubnetDrillDownViews() throws Exception {

        // Loop thru graph view drill down on each subnet
        int i = 0;

        long execTime = 0;

        // Set up test run
        timeCheck();

        // Each subnet's GUID is used as the drill-down node for the SubnetDrillDown view.
        for (final IpNetwork subnet : subnets) {

            final ViewComponent vc = new GraphNodeComponent(subnet.getGuid());

            viewmgr_.getGraphView(new SessionContext(), "SubnetDrillDown", 0, vc);

            execTime += timeCheck();

            i++;

        }

        // Get avg. for this test and add to total over all runs
        if (i > 0) {

            // Get avg. for this test and add to total over all runs
            execTimes[9] += execTime / i;

            System.out.println("ViewMgrPerfTest.testGetSubnetDrillDownViews() took "
                    + (execTime / i) + " msecs\n");

        }

    }

    public void testGetDefnTreeApps() throws Exception {

        // get defn tree apps
        // Set up test run
        timeCheck();

        viewmgr_.getTreeView(new SessionContext(), "DefnTreeApplications", 0,
                null);

        final long execTime = timeCheck();

        execTimes[10] += execTime;

        System.out.println("ViewMgrPerfTest.testGetDefnTreeApps() took "
                + execTime + " msecs\n");

    }

    public void testGetEditTreeApps() throws Exception {

        // Loop through and drill down on all app defn trees
        int i = 0;

        long execTime = 0;

        // Set up test run
        timeCheck();

        // Uses the same application collection as the graph drill-downs, but requests a tree view.
        for (final Application application : apps) {

            final ViewComponent vc = new GraphNodeComponent(
                    application.getGuid());

            viewmgr_.getTreeView(new SessionContext(), "EditTreeApplications", 0,
                    vc);

            execTime += timeCheck();

            i++;

        }

        // Skipped when there are no applications, which avoids dividing by zero. Otherwise slot 11
        // receives the per-application average.
        if (i > 0) {

            execTimes[11] += execTime / i;

            System.out.println("ViewMgrPerfTest.testGetEditTreeApps() took "
                    + (execTime / i) + " msecs\n");

        }

    }

    public void testGetDefnTreeBusSvcs() throws Exception {

        // Single timed call with no root component, which times the whole definition tree.
        timeCheck();

        viewmgr_.getTreeView(new SessionContext(), "DefnTreeBusinessServices", 0,
                null);

        final long execTime = timeCheck();

        execTimes[12] += execTime;

        System.out.println("ViewMgrPerfTest.testGetDefnTreeBusSvcs() took "
                + execTime + " msecs\n");

    }

    public void testGetEditTreeBusSvcs() throws Exception {

        // Loop through and drill down on all business service defn trees
        int i = 0;

        long execTime = 0;

        // Set up test run
        timeCheck();

        for (final BusinessSystem service : services) {

            final ViewComponent vc = new GraphNodeComponent(service.getGuid());

            viewmgr_.getTreeView(new SessionContext(),
                    "EditTreeBusinessServices", 0, vc);

            execTime += timeCheck();

            i++;

        }

        // Skipped when there are no business services, which avoids dividing by zero. Otherwise
        // slot 13 receives the per-service average.
        if (i > 0) {

            execTimes[13] += execTime / i;

            System.out.println("ViewMgrPerfTest.testGetEditTreeBusSvcs() took "
                    + (execTime / i) + " msecs\n");

        }

    }

}
