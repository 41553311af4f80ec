package com.seldelor.proxy.viewmgr.test;

import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerServiceInterface;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.util.Hashtable;
import java.util.List;

import junit.framework.TestCase;

/**
 * Level 3 test: reads every view available in the global context from a running view manager.
 */
public class GetAllAvailableViewsL3Test extends TestCase {

	protected ViewManager viewmgr_;

	public GetAllAvailableViewsL3Test(String testName) {
		super(testName);
	}

	protected void setUp() throws Exception {
		viewmgr_ = (ViewManager) ServiceLocator.create().getService(ViewManagerServiceInterface.class);
	}

	/**
	 * JUnit runs this by name when the test is built with the name "Test" (see
	 * GetAllAvailableViewsPTest).
	 */
	protected void runTest() throws Throwable {
		testGetAllAvailableViews();
	}

	public void testGetAllAvailableViews() throws Exception {
		SessionContext sessionContext = new SessionContext();
		List<Hashtable<String, Object>> views = viewmgr_.getAllGlobalContextViews(sessionContext);
		assertNotNull(views);
		for (Hashtable<String, Object> view : views) {
			String name = (String) view.get("name");
			int type = ((Integer) view.get("type")).intValue();
			long start = System.currentTimeMillis();
			Object model = TestUtils.getView(viewmgr_, sessionContext, type, name, 0, null);
			assertNotNull(name, model);
			System.out.println("GetAllAvailableViewsL3Test read view " + name + " in " + (System.currentTimeMillis() - start) + " msecs");
		}
	}
}
