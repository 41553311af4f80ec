/*
 * Runs another test a fixed number of times by wrapping it in JUnit's RepeatedTest, and main uses
 * this to run GetAllAvailableViewsL3Test twice. Each run's outcome is gathered into a TestResult
 * that main creates and never reads, so failures do not surface as console output here.
 */
package com.seldelor.proxy.viewmgr.test;

import com.seldelor.proxy.viewmgr.ViewManager;

import junit.extensions.RepeatedTest;
import junit.framework.Test;
import junit.framework.TestResult;

/**
 *
 * Runs testcase N times.
 *
 *
 * 
 */
public class GetAllAvailableViewsPTest extends RepeatedTest {

	private static final String className_ = "GetAllAvailableViewsPTest";

	// for caching ViewManagerEJB instance
	protected ViewManager viewmgr_;

	/**
	 * The wrapped test and the repeat count go straight to RepeatedTest, which runs the test that
	 * many times in sequence.
	 */
	public GetAllAvailableViewsPTest(Test test, int times) {
		super(test, times);
	}

	public static void main(String[] args) {
		try {
			System.out.println("GetAllAvailableViewsPTest running GetAllAvailableViewsL3Test 2 times");
			GetAllAvailableViewsL3Test test1 = new GetAllAvailableViewsL3Test("Test");
			Test performanceTest = new GetAllAvailableViewsPTest(test1, Integer.parseInt("2"));
			performanceTest.run(new TestResult());
		} catch (Exception ex) {
			System.err.println("GetAllAvailableViewsPTest had a problem when running testcase: ");
			ex.printStackTrace();
		}
	}

}
