package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares WebLogic server objects attribute by attribute and records
 * any differences in the results.
 */
public class WebLogicServerCompare extends J2EEServerCompare {

	/**
	 * Default logging instance
	 */
   private static Logger logger =
      LogFactory.getLogger(WebLogicServerCompare.class);

    /**
     * SPECIAL COMPARE FOR ATTRIBUTE extraRmicOptions
     */
	void compareAttribute_extraRmicOptions(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Any exception in this method, including a ClassCastException when either original object
		// is not a WebLogicServer, is caught below and only logged. In that case no result is
		// recorded for extraRmicOptions and the caller never sees the failure.
		try {
			Object left = null;
			Object right = null;
			
			// The left side is always this comparator's original object and the right side is the
			// argument's. A value only counts when hasExtraRmicOptions() is true. If it is absent,
			// left stays null, so "absent" and "present with a null value" look the same from here
			// on.
			if (((WebLogicServer)getOriginalObject()).hasExtraRmicOptions()) {
				left = ((WebLogicServer)getOriginalObject()).getExtraRmicOptions();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasExtraRmicOptions()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getExtraRmicOptions();
				logger.debug("right="+right);
			}
			
			// When neither side has a value, nothing is added to the results, so an attribute
			// missing on both servers is not a difference.
			if (left == null && right == null) {
				return;
			}
			
			// A one-sided value is always reported, with null standing for the missing side. No
			// equals check is needed because one side is null.
			if (left == null) {
				results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = extraRmicOptions");
				results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE helpPageURL
     */
	void compareAttribute_helpPageURL(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasHelpPageURL()) {
				left = ((WebLogicServer)getOriginalObject()).getHelpPageURL();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasHelpPageURL()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getHelpPageURL();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("helpPageURL", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("helpPageURL", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = helpPageURL");
				results.addNestedResults("helpPageURL", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
    /**
     * SPECIAL COMPARE FOR ATTRIBUTE idleIIOPConnectionTimeout
     */
	void compareAttribute_idleIIOPConnectionTimeout(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// For primitive attributes the presence flags are compared first. A getter is called only
		// on a side whose flag is true, so a default value from an unset attribute is never
		// reported.
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasIdleIIOPConnectionTimeout();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasIdleIIOPConnectionTimeout();
			
			// Both flags false means the attribute is unset on both servers, and nothing is
			// recorded.
			if (!left && !right) {
				return;
			}
			
			// The present side's int is autoboxed into the result, and null marks the side without
			// the attribute.
			if (!left && right) {
				results.addNestedResults("idleIIOPConnectionTimeout", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getIdleIIOPConnectionTimeout()));
			}
			else if (left && !right) {
				results.addNestedResults("idleIIOPConnectionTimeout", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getIdleIIOPConnectionTimeout(), null));
			}
			else {
				// Both sides report the attribute, so the plain int values decide. For example, 60
				// against 60 adds nothing, while 60 against 120 records both values.
				int leftVal = ((WebLogicServer)getOriginalObject()).getIdleIIOPConnectionTimeout();
				int rightVal = ((WebLogicServer)obj.getOriginalObject()).getIdleIIOPConnectionTimeout();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = idleIIOPConnectionTimeout");
					results.addNestedResults("idleIIOPConnectionTimeout", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE instrumentStackTraceEnabled
     */
	void compareAttribute_instrumentStackTraceEnabled(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			// Same presence-first rule as the int attributes. A false value that is actually set
			// still differs from one that is unset.
			boolean left = ((WebLogicServer)getOriginalObject()).hasInstrumentStackTraceEnabled();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasInstrumentStackTraceEnabled();
			
			if (!left && !right) {
				return;
			}
			
			// A one-sided boolean is reported even when its value is false, because presence
			// differs.
			if (!left && right) {
				results.addNestedResults("instrumentStackTraceEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getInstrumentStackTraceEnabled()));
			}
			else if (left && !right) {
				results.addNestedResults("instrumentStackTraceEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getInstrumentStackTraceEnabled(), null));
			}
			else {
				// With both flags set, only a real true/false mismatch produces a result.
				boolean leftVal = ((WebLogicServer)getOriginalObject()).getInstrumentStackTraceEnabled();
				boolean rightVal = ((WebLogicServer)obj.getOriginalObject()).getInstrumentStackTraceEnabled();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = instrumentStackTraceEnabled");
					results.addNestedResults("instrumentStackTraceEnabled", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE interfaceAddress
     */
	void compareAttribute_interfaceAddress(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// Presence-gated as for extraRmicOptions. Equality comes from the value's own equals
			// method, so two equal values held in different objects count as the same.
			if (((WebLogicServer)getOriginalObject()).hasInterfaceAddress()) {
				left = ((WebLogicServer)getOriginalObject()).getInterfaceAddress();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasInterfaceAddress()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getInterfaceAddress();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("interfaceAddress", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("interfaceAddress", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = interfaceAddress");
				results.addNestedResults("interfaceAddress", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE j2EE12OnlyModeEnabled
     */
	void compareAttribute_j2EE12OnlyModeEnabled(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			// Presence flags decide first. The getter is not called for a side that does not have
			// the attribute.
			boolean left = ((WebLogicServer)getOriginalObject()).hasJ2EE12OnlyModeEnabled();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasJ2EE12OnlyModeEnabled();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("j2EE12OnlyModeEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getJ2EE12OnlyModeEnabled()));
			}
			else if (left && !right) {
				results.addNestedResults("j2EE12OnlyModeEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getJ2EE12OnlyModeEnabled(), null));
			}
			else {
				boolean leftVal = ((WebLogicServer)getOriginalObject()).getJ2EE12OnlyModeEnabled();
				boolean rightVal = ((WebLogicServer)obj.getOriginalObject()).getJ2EE12OnlyModeEnabled();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = j2EE12OnlyModeEnabled");
					results.addNestedResults("j2EE12OnlyModeEnabled", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE j2EE13WarningEnabled
     */
	void compareAttribute_j2EE13WarningEnabled(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			// Presence flags decide first. The getter is not called for a side that does not have
			// the attribute.
			boolean left = ((WebLogicServer)getOriginalObject()).hasJ2EE13WarningEnabled();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasJ2EE13WarningEnabled();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("j2EE13WarningEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getJ2EE13WarningEnabled()));
			}
			else if (left && !right) {
				results.addNestedResults("j2EE13WarningEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getJ2EE13WarningEnabled(), null));
			}
			else {
				boolean leftVal = ((WebLogicServer)getOriginalObject()).getJ2EE13WarningEnabled();
				boolean rightVal = ((WebLogicServer)obj.getOriginalObject()).getJ2EE13WarningEnabled();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = j2EE13WarningEnabled");
					results.addNestedResults("j2EE13WarningEnabled", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE javaCompiler
     */
	void compareAttribute_javaCompiler(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// Both sides are absent, one side is present, or both are present and compared with
			// equals. Only the last two cases can add a result.
			if (((WebLogicServer)getOriginalObject()).hasJavaCompiler()) {
				left = ((WebLogicServer)getOriginalObject()).getJavaCompiler();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasJavaCompiler()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getJavaCompiler();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("javaCompiler", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("javaCompiler", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = javaCompiler");
				results.addNestedResults("javaCompiler", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE javaCompilerPostClassPath
     */
	void compareAttribute_javaCompilerPostClassPath(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// Same three-way rule as javaCompiler. Its post and pre class path counterparts are
			// compared independently, each under its own result key.
			if (((WebLogicServer)getOriginalObject()).hasJavaCompilerPostClassPath()) {
				left = ((WebLogicServer)getOriginalObject()).getJavaCompilerPostClassPath();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasJavaCompilerPostClassPath()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getJavaCompilerPostClassPath();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = javaCompilerPostClassPath");
				results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE javaCompilerPreClassPath
     */
	void compareAttribute_javaCompilerPreClassPath(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			// Same three-way rule as javaCompiler, recorded under the key
			// javaCompilerPreClassPath.
			if (((WebLogicServer)getOriginalObject()).hasJavaCompilerPreClassPath()) {
				left = ((WebLogicServer)getOriginalObject()).getJavaCompilerPreClassPath();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasJavaCompilerPreClassPath()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getJavaCompilerPreClassPath();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = javaCompilerPreClassPath");
				results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE listenDelaySecs
     */
	void compareAttribute_listenDelaySecs(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			// An int attribute is compared only when at least one server reports it. Both sides
			// unset means no result.
			boolean left = ((WebLogicServer)getOriginalObject()).hasListenDelaySecs();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasListenDelaySecs();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("listenDelaySecs", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getListenDelaySecs()));
			}
			else if (left && !right) {
				results.addNestedResults("listenDelaySecs", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getListenDelaySecs(), null));
			}
			else {
				// For example, 0 against 5 is recorded as a difference here, but 0 on one side and
				// unset on the other is reported by the one-sided branch instead.
				int leftVal = ((WebLogicServer)getOriginalObject()).getListenDelaySecs();
				int rightVal = ((WebLogicServer)obj.getOriginalObject()).getListenDelaySecs();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = listenDelaySecs");
					results.addNestedResults("listenDelaySecs", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE listenThreadStartDelaySecs
     */
	void compareAttribute_listenThreadStartDelaySecs(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		try {
			// Same presence-first rule as listenDelaySecs, kept under its own key so the two
			// delays are never mixed.
			boolean left = ((WebLogicServer)getOriginalObject()).hasListenThreadStartDelaySecs();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasListenThreadStartDelaySecs();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("listenThreadStartDelaySecs", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getListenThreadStartDelaySecs()));
			}
			else if (left && !right) {
				results.addNestedResults("listenThreadStartDelaySecs", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getListenThreadStartDelaySecs(), null));
			}
			else {
				// Both values are present, so they are compared as plain ints and the pair is
				// recorded only when they are unequal.
				int leftVal = ((WebLogicServer)getOriginalObject()).getListenThreadStartDelaySecs();
				int rightVal = ((WebLogicServer)obj.getOriginalObject()).getListenThreadStartDelaySecs();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = listenThreadStartDelaySecs");
					results.addNestedResults("listenThreadStartDelaySecs", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
}
