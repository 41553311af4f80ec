/*
 * Compares two SQL Server process model objects attribute by attribute and builds a tree of named
 * differences. Each comparator wraps one object; compareObject treats that object as the left side
 * and the argument's object as the right side. It records the pair in a shared TwoDimensionalMap
 * so a revisited pair returns at once, then runs one compareAttribute method per attribute, each
 * adding to one ObjectCompareResults only where the sides differ. The orgEntity reference and the
 * serviceInstances array recurse through comparators created by class name, and use hasNotNullAttr
 * to decide whether a bare class-type difference is worth recording.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The left side is the object wrapped by this comparator and the right side is the one wrapped by
 * the comparator passed in. Every PrimitiveCompareResults and ObjectCompareResults built below
 * keeps that order, so a null in first position means the value is missing on the left and a null
 * in second position means it is missing on the right. equals and hashCode rest on the wrapped
 * object's guid, and similarObject decides whether two processes may be paired.
 */
public class SqlServerProcessCompare
	extends ICompare
{
	/**
	 * Shared by all instances. Debug and trace messages follow each attribute and class lookup,
	 * and error messages carry the exceptions that the per-attribute methods catch and swallow.
	 */
	private static Logger logger = LogFactory.getLogger(
		SqlServerProcessCompare.class
	);
	
	/**
	 * The SqlServerProcess compared as the left side. It stays null after the no-argument
	 * constructor until setOriginalObject runs, and every method that reads attributes casts it
	 * back to SqlServerProcess, so it needs to be set before compareObject, similarObject or
	 * hasNotNullAttr is used.
	 */
	private SqlServerProcess originalObject = null;
	
	/**
	 * Wraps the given process as the left side straight away, so the comparator is ready for
	 * compareObject without a further call.
	 */
	public SqlServerProcessCompare(SqlServerProcess originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * No-argument form for creation through Class.newInstance, the way this file itself builds
	 * comparators from class names; the caller then supplies the object with setOriginalObject
	 * before using any other method.
	 */
	public SqlServerProcessCompare() {
		
	}
	
	/**
	 * Narrows the generic model object to SqlServerProcess, so passing any other model type throws
	 * ClassCastException here, when the object is set, rather than later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = ((SqlServerProcess)mo);
	}
	
	/**
	 * Returned as the general ModelObject type so callers that only know ICompare can read the
	 * guid and the model interface; the methods here cast it back each time they need a typed
	 * getter.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * To be used with caution because it compares the guids only.
	 */
	public boolean equals(Object o) {
		// Casting to ICompare and reading both guids inside one try means a non-comparator
		// argument, a null argument, or a missing wrapped object or guid on either side lands in
		// the catch and yields false instead of throwing. Two comparators of different classes
		// count as equal when their wrapped objects carry the same guid.
		try {
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so comparators that are equal also share a hash
	 * code; when the wrapped object or its guid is missing the exception falls back to the
	 * identity hash of this comparator.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Produces the text used in the leftGuid and rightGuid debug lines of this file: the
	 * comparator's class name, then " of guid:", then the guid. Without a wrapped object it falls
	 * back to Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two processes denote the same process, so a caller can pair them even when
	 * their guids or references differ. A spid match is enough on its own; only when spid does not
	 * match does the managed system name get a chance. The result is therefore spid-equal or
	 * name-equal, and a value missing on either side counts as no match for that test.
	 */
	public boolean similarObject(ICompare obj) {
		// A null comparator can never be similar; returning here keeps the later casts and getter
		// calls from running on nothing.
		if (obj == null) return false;
		
		// Only the log line is guarded here: a wrapped object or guid that cannot be read is
		// logged, and the check still goes on to the attribute tests, which have their own
		// handlers.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Becomes true as soon as the current test fails. It is false whenever one of the two
		// blocks below is entered, so each if (!notSimilar) guard lets its block run.
		boolean notSimilar = false;
        
        
		// spid
		logger.debug("attribute name: spid");
		if (!notSimilar) {
			try
			{
				// hasSpid tells whether a process has a spid value at all; the values themselves
				// are compared only when both sides have one, so a process without a spid never
				// matches on spid and goes on to the name test.
				boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasSpid();
				boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasSpid();
				
				if (left && right)
				{
					// Worked case: spids 52 and 52 leave notSimilar false, and the method returns
					// true at the next check without looking at names; 52 against 53 sets it to
					// true and the name test decides.
					if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSpid() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getSpid()) notSimilar = true;
					else
					logger.debug("left="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSpid()+"; right="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getSpid());
				}
				else
				notSimilar = true;
			}
			catch (Exception e) {
				// An exception here counts as a mismatch.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// A spid match is final, and the managed system name is not consulted.
		if (!notSimilar) return true;
		
	    // Resets the flag so the failed spid test does not count against the name test; without
	    // this reset the name block would be skipped and every spid mismatch would return false.
	    notSimilar = false;
		// managedSystemName
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try
			{
				// Start as null and are filled only when hasManagedSystemName is true, so an
				// absent name and a name whose getter returns null are treated alike by the test
				// below.
				String left = null;
				String right = null;
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				// Either side missing means no match; otherwise String.equals decides, which
				// respects case, so names "db1" and "DB1" do not make the processes similar.
				if (left == null || right == null) notSimilar = true;
				else if (!left.equals(right)) notSimilar = true;
			}
			catch (Exception e) {
				// Here an exception sets notSimilar and the method reports the
				// pair as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// True here means the names matched after the spids did not; falling through to false
		// means both tests failed or threw.
		if (!notSimilar) return true;
		
	    return false;
	}
	
	/**
	 * Compares the cmd text of both processes and adds at most one entry, keyed "cmd", to results.
	 * Each side is read only when its has-check is true, so an absent value and a null value both
	 * become null. Both null adds nothing; one null adds an entry with null on the missing side;
	 * two non-null values are compared with String.equals and add an entry only when they differ.
	 * The two flags and refMap are not read here.
	 */
	void compareAttribute_cmd(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasCmd())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCmd();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasCmd())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getCmd();
				logger.debug("right="+right);
			}
			// The empty statement after this condition is the both-absent case: nothing is
			// recorded, so two processes that both lack a cmd show no difference.
			if (left == null && right == null);
			else
			if (left == null)
			{
				// Example: left has no cmd and right has "select 1", giving the entry (null,
				// "select 1") under "cmd"; the next branch is its mirror for a value present only
				// on the left.
				results.addNestedResults("cmd", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("cmd", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = cmd");
				results.addNestedResults("cmd", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			// An exception while reading either side is logged and swallowed, so compareObject
			// still goes on to run the remaining attribute methods.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares cpu using only the has-flags to decide presence. The getter on a side is called
	 * only when that side has a value, so an unset value never reaches a PrimitiveCompareResults.
	 * When both sides have it the two getter results are compared with != and the pair is recorded
	 * under "cpu" only when that test is true.
	 */
	void compareAttribute_cpu(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasCpu();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasCpu();
			// Both flags false: nothing is recorded, just as for two absent strings.
			if ((!left && !right));
			else
			if (!left && right)
			{
				// Only the right side has a cpu value, so the entry is null against the right
				// value; the branch below is its mirror for a value present only on the left.
				results.addNestedResults("cpu", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getCpu()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("cpu", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCpu(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCpu() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getCpu())
			{
				// Only this case, where both values exist and differ, logs a Diff line; the
				// one-sided cases above add their entry without it.
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = cpu");
					results.addNestedResults("cpu", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCpu(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getCpu()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same presence rules as cpu, keyed "kpid": the entry names the side that lacks a value or,
	 * when both have one, holds the two values that != found unequal.
	 */
	void compareAttribute_kpid(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasKpid();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasKpid();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("kpid", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getKpid()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("kpid", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getKpid(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getKpid() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getKpid())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = kpid");
					results.addNestedResults("kpid", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getKpid(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getKpid()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the string rules of the cmd comparison under the key "lastWaitType". Because the
	 * value is read only after hasLastWaitType, a side whose flag is false is reported as null
	 * even when the other side holds an empty string, giving the entry (null, "").
	 */
	void compareAttribute_lastWaitType(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLastWaitType())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastWaitType();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasLastWaitType())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLastWaitType();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("lastWaitType", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("lastWaitType", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = lastWaitType");
				results.addNestedResults("lastWaitType", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "loginName". Example: logins "sa" and "SA" give an entry because
	 * String.equals respects case, while two processes without a login give none.
	 */
	void compareAttribute_loginName(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLoginName())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLoginName();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasLoginName())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLoginName();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("loginName", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("loginName", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = loginName");
				results.addNestedResults("loginName", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Value comparison keyed "memUsage" with the has-flag rules of cpu. Both getters are called
	 * again when the entry is built, so the recorded pair is read afresh from the model objects
	 * rather than taken from the boolean flags above.
	 */
	void compareAttribute_memUsage(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasMemUsage();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasMemUsage();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("memUsage", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getMemUsage()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("memUsage", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getMemUsage(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getMemUsage() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getMemUsage())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = memUsage");
					results.addNestedResults("memUsage", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getMemUsage(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getMemUsage()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Value comparison keyed "physicalIo". The includeDynamic flag is not consulted, so this entry
	 * appears whether or not the caller asked for dynamic attributes.
	 */
	void compareAttribute_physicalIo(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasPhysicalIo();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasPhysicalIo();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("physicalIo", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getPhysicalIo()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("physicalIo", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getPhysicalIo(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getPhysicalIo() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getPhysicalIo())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = physicalIo");
					results.addNestedResults("physicalIo", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getPhysicalIo(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getPhysicalIo()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Records a spid difference under "spid" in the result tree. This is separate from
	 * similarObject, which uses spid only to decide pairing, so two processes paired on their
	 * managed system name can still show a spid entry here.
	 */
	void compareAttribute_spid(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasSpid();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasSpid();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("spid", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getSpid()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("spid", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSpid(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSpid() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getSpid())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = spid");
					results.addNestedResults("spid", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSpid(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getSpid()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "status"; for example, left "running" with the right side absent
	 * gives the entry ("running", null).
	 */
	void compareAttribute_status(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasStatus())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getStatus();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasStatus())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getStatus();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("status", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("status", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = status");
				results.addNestedResults("status", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Value comparison keyed "waitTime" with the has-flag rules of cpu; the absent side's getter
	 * is never called, so a one-sided value is reported whatever that getter would return.
	 */
	void compareAttribute_waitTime(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasWaitTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasWaitTime();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("waitTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getWaitTime()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("waitTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getWaitTime(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getWaitTime() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getWaitTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = waitTime");
					results.addNestedResults("waitTime", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getWaitTime(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getWaitTime()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the orgEntity reference, a nested model object, and may recurse into it. A missing
	 * side is recorded as an ObjectCompareResults with null on that side; two references that
	 * CompareUtil.isSameObject accepts record nothing. Otherwise both are wrapped in comparators
	 * of the class CompareUtil picks for the pair and compared recursively with the same refMap,
	 * and any differences are nested under "orgEntity". When the recursive compare finds nothing,
	 * the compare case decides whether a differing class type is still recorded.
	 */
	void compareAttribute_orgEntity(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			com.seldelor.platform.model.topology.process.OrganizationalEntity left = null;
			com.seldelor.platform.model.topology.process.OrganizationalEntity right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasOrgEntity())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				// Unlike the value attributes, the one-sided cases here log a Diff line and record
				// whole objects rather than primitive values.
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
					new com.seldelor.comparison.ObjectCompareResults(null, right));
			}
			else
			if (right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", 
					new com.seldelor.comparison.ObjectCompareResults(left, null));
			}
			else
			if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))
			{
				// Class resolution uses the model interface of each object, as
				// InterfaceIntrospector reports it, and both interfaces are passed to CompareUtil
				// along with the OrganizationalEntity type name as the base type.
				Class leftActualClass =
					InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass =
					InterfaceIntrospector.getModelObjectInterface(right);
		        
				// The map carries a compare case number as key and a comparator class name as
				// value. The log messages in the switch below label the cases as 1 same class, 2
				// left is the super type, 3 right is the super type, 4 siblings, 5 a null side and
				// 6 an unsupported relation.
				Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo( 
					leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key returned by the iterator is read and any further entries are
				// ignored; an empty map makes next() throw, which the catch at the end of the
				// method logs.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase); 
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
				// Both sides get a comparator of the same class so the recursive compare covers
				// the attributes that class handles. Class.newInstance needs an accessible
				// no-argument constructor, and a missing class or a failed construction ends this
				// attribute through the outer catch.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject(((com.seldelor.platform.model.ModelObject)left));
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject(((com.seldelor.platform.model.ModelObject)right));
					
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				// Passing refMap on means a pair already recorded higher up returns an empty
				// result at once, which stops endless recursion when the object graph loops back
				// to a pair already being compared.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
				// A non-empty result is nested as it is; an empty result goes on to the case
				// checks below, which look at each side through comparators built for its own,
				// more specific class.
				if (!r.isEmpty())
				{
					results.addNestedResults("orgEntity", r);
				}
				else
				{   		
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
			        // Each case below may add an "Object Class Type" entry holding both interface
			        // names to r and then nest r under "orgEntity", so an otherwise empty result
			        // still shows that the two sides have different types.
			        switch (compareCase) {
			        case 1:
					   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					   break;
					case 2:
					   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    // Left is the more general type: a comparator for the right side's own
					    // class asks whether the right object has any attribute value at all, and
					    // if so the class difference is recorded.
					    rightCompareClassName = 
					    	com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						diff =
							compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
					    	  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("orgEntity", r);
					    	}
						else {
					      // check all interfaces of this subclass, until reaching left class type
							   Class sClass = rightActualClass;
							   // Walks up from the right side's interface through getInterfaces,
							   // looking for a type between it and the left type. Meeting the left
							   // type itself ends the walk with a warning. A parent that is not a
							   // subtype of the left type ends the walk only when it is the last
							   // in the list. A parent that is a subtype gets its own comparator
							   // and hasNotNullAttr check, and a true answer records the class
							   // difference and stops.
							   logger.trace("sClass name: "+ sClass.getName());
							   // The left type is loaded again by name; only its name is used in
							   // the equality test, while isAssignableFrom uses the loaded Class.
							   Class  rootCls = Class.forName(leftActualClass.getName());
							   boolean ctd = true;
							   // Worked trace: right type R extends M and M extends left type L.
							   // First pass: supers of R is [M]; M is not named L, sClass becomes
							   // M, L is assignable from M, so M's comparator is asked. If it
							   // reports nothing, the next pass reads supers of M as [L], finds
							   // the name equal and stops with the warning.
							   while (ctd) {
							       Class[] supers = sClass.getInterfaces();
							       for (int i=0; i<supers.length; i++) {
								            logger.trace("supers[" + i + "] name: "+ supers[i].getName());
							                if (supers[i].getName().equals(rootCls.getName())) {
							                	 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                         ctd = false;
							                     break;
							                }
					                        // sClass advances to each parent examined, so when a
					                        // pass over the list ends without stopping, the next
					                        // pass starts from the last parent in the list.
					                        sClass = supers[i];
					                        if (!rootCls.isAssignableFrom(sClass)) {
							                     if (i == (supers.length-1)) {
							                     	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					                             ctd = false;
							                     }
					                        }
							                else {
					    	    		   rightCompareClassName = 
					    	    					com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											   compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											   diff =
											    compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    }
					               		if (diff) {
					                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										            results.addNestedResults("orgEntity", r);
					                        ctd = false;
							                break;
								       }
							   }  // end of for loop
							} // end of while
					    } // end of else
					    break;
					case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    // Mirror of case 2 with the sides swapped: the left object has the more
					    // specific type, so its own comparator and, failing that, comparators for
					    // the interfaces between it and the right type decide whether a class
					    // difference is recorded.
					    leftCompareClassName = 
						    	com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					    diff =
					    	compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
					    	  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("orgEntity", r);
					    	}
						else {
					      // check all interfaces of this subclass, until reaching right class type
							   Class sClass = leftActualClass;
							   // Same interface walk as in case 2, starting from the left side's
							   // interface and stopping at the right side's type.
							   logger.trace("sClass name: "+ sClass.getName());
							   Class  rootCls = Class.forName(rightActualClass.getName());
							   boolean ctd = true;
							   while (ctd) {
							       Class[] supers = sClass.getInterfaces();
							       for (int i=0; i<supers.length; i++) {
								           logger.trace("supers[" + i + "] name: "+ supers[i].getName());
							                if (supers[i].getName().equals(rootCls.getName())) {
							                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                       ctd = false;
							                   break;
							                }
					                sClass = supers[i];
					                if (!rootCls.isAssignableFrom(sClass)) {
							                     if (i == (supers.length-1)) {
							                     	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					                           ctd = false;
							                     }
					                }
							                else {
					    	    		      leftCompareClassName = 
					    	    			  	com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											   compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											   diff =
											    compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    }
					               		if (diff) {
					                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("orgEntity", r);
					                        ctd = false;
							                break;
								       }
							   }  // end of for loop
							} // end of while
					    } // end of else
					  break;
					  case 4:
					  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					   // Sibling types: the left object's own comparator is asked first, and the
					   // right object's only if the left reports nothing. Either true answer
					   // records the class difference; when both report nothing the pair is logged
					   // as unexpected and nothing is added.
					   leftCompareClassName = 
						   	com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						  compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					    diff =
					    	compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
					    	  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											  results.addNestedResults("orgEntity", r);
					    	}
						else {
						  rightCompareClassName = 
							com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						  compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					    diff =
					    	compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) {
					    	  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  results.addNestedResults("orgEntity", r);
					    	}
					    else {
						    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    }
					  } // end of else
					  break;
					  case 5:
					  // Cases 5 and 6, and any other number, only log or do nothing and leave
					  // results untouched, so an empty recursive result in those cases reads as no
					  // difference.
					  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					  break;
					  case 6:
					  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					  break;
					  default:
					  break;
					} // end of switch	
					
				} // end of else (i.e. r.isEmpty())
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * The time values here are treated like any other value: a time present on one side and absent
	 * on the other is always reported, and two present times count as different whenever != holds.
	 * The entry is keyed "oslcChangeRegistrationTime".
	 */
	void compareAttribute_oslcChangeRegistrationTime(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("oslcChangeRegistrationTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("oslcChangeRegistrationTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same handling as oslcChangeRegistrationTime, recorded under "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("oslcRegistrationTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("oslcRegistrationTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcRegistrationTime(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOslcRegistrationTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getOslcRegistrationTime()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections and nests one
	 * ArrayCompareResults under "serviceInstances" when anything differs. Elements found only on
	 * the left or only on the right are listed on their side. Pairs accepted by
	 * CompareUtil.isSameObject or by similarObject leave both lists; only similar pairs are
	 * compared recursively, with differences recorded as matches. Each left element pairs with at
	 * most one right element, the first found scanning from the end of the right list.
	 */
	void compareAttribute_serviceInstances(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Stay null when a has-check is false. An exception while reading leaves any side not yet
		// read as null, and the code below treats null like an empty array.
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getServiceInstances();
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike throughout; if both sides are empty
			// nothing is recorded and arrayCmp stays empty.
			if (
				!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			) {
				if ((leftArray == null || leftArray.length == 0) &&
				    !(rightArray == null || rightArray.length == 0)
				) {
					// Right has elements and left has none: every right element is listed as
					// right-only, without any pairing work. Each element is cast to
					// ServiceInstance and wrapped, and the wrapper's original object is what gets
					// recorded.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((
							com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]));
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(
							new com.seldelor.comparison.ObjectCompareResults(null, compareRight
										.getOriginalObject()));
					}
				}
				else
				if (!(leftArray == null || leftArray.length == 0) &&
				    (rightArray == null || rightArray.length == 0)
				) {
					// Mirror case: left has elements and right has none, so every left element
					// becomes a left-only entry.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((
							com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]));
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(
							new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare)"+
						"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
					
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					ModelObject left;
					ModelObject right;
					// The arrays are turned into lists so paired elements can be removed. Both
					// loops run from the highest index down, so removing the current left element
					// does not shift the indices still to be visited, and the inner loop breaks
					// right after any removal from the right list.
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
					// Example: left [A, B] and right [B2, C], where isSameObject accepts B and B2
					// and no other pair is similar. li=1 takes B, fails against C at ri=1, finds
					// B2 at ri=0 and removes both. li=0 takes A, finds no partner in [C] and lists
					// A as left-only. The leftover C is then listed as right-only, while B and B2
					// produce no entry at all.
					for (int li = leftList.size()-1; li >= 0; li--)
					{
						boolean matchFound = false;
						left = (ModelObject) leftList.get(li);
				
						Class leftActualClass =
							InterfaceIntrospector.getModelObjectInterface(left);
		                for (int ri = rightList.size()-1; ri >= 0; ri--) {
		                    right = (ModelObject) rightList.get(ri);
		                    // A pair accepted here is removed without a recursive compare, so no
		                    // attribute differences are reported for it.
		                    if (com.seldelor.comparison.CompareUtil.isSameObject(left, right)) {
						        leftList.remove(left);
						        rightList.remove(right);
						        matchFound = true;
						        break;
			            	}
						    logger.trace("(serviceInstancessame object NOT found.");
						
						    Class rightActualClass =
							    InterfaceIntrospector.getModelObjectInterface(right);

						    // The compare class and case come from the pair's model interfaces
						    // with ServiceInstance as the base type. This lookup and two
						    // reflective instantiations run for every right element tried, so the
						    // work grows with the product of the two list sizes when few elements
						    // pair up.
						    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo( 
			                       leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
				
			                Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase); 
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject(left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject(right);
						
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							
							// similarObject belongs to the comparator class chosen above, so the
							// rule that pairs two service instances is that class's rule, not the
							// spid and name test of this file.
							if (compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The recursive compare shares refMap with the whole comparison,
								// so a service instance that leads back to a pair already in
								// progress yields an empty result here.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
								// A non-empty result is stored as a match entry. An empty one goes
								// through the same case checks as orgEntity, with the "Object
								// Class Type" entry added to arrayCmp as a match instead of under
								// a named attribute.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{  	
									switch (compareCase) {
				        			case 1:
					   					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					   					break;
									case 2:
					     				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									  	// Left is the more general type: the right element's own
									  	// comparator decides, and a true answer stores r with the
									  	// class entry as a match.
									  	rightCompareClassName = 
								    		com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
									  	diff =
									    	compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									  	if (diff) {
					    		      		r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
				    	        	    	}
					    				else {
						    				// check all interfaces of this subclass, until reaching left class type
							    			Class sClass = rightActualClass;
										   	// Interface walk as in the orgEntity case 2. On
										   	// success the class entry goes into the array result
										   	// as a match and the walk ends; the pair is then
										   	// consumed below either way.
										   	logger.trace("sClass name: "+ sClass.getName());
										   	Class  rootCls = Class.forName(leftActualClass.getName());
										   	boolean ctd = true;
							   				while (ctd) {
											    Class[] supers = sClass.getInterfaces();
									       		for (int i=0; i<supers.length; i++) {
											        logger.trace("supers[" + i + "] name: "+ supers[i].getName());
							                		if (supers[i].getName().equals(rootCls.getName())) {
							                	 		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                         			ctd = false;
							                     		break;
							                		}
					                        		sClass = supers[i];
					                        		if (!rootCls.isAssignableFrom(sClass)) {
							                     		if (i == (supers.length-1)) {
							                     	 		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					                             			ctd = false;
							                     		}
					                        		}
							                		else {
					    	    		   				rightCompareClassName = 
					    	    								com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	 			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												   		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												   		diff =
												    		compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    			}
					               					if (diff) {
					                    		    	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  				arrayCmp.addNestedResultsMatch(r);
					                        			ctd = false;
							                			break;
								       				}
							   				}  // end of for loop
											}  // end of while
						    			} // end of else
						    			break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    	    	  		// Right is the more general type: the left element's own
				    	    	  		// comparator decides, then comparators for the interfaces
				    	    	  		// between it and the right type.
				    	    	  		leftCompareClassName = 
						    	    		com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						  	      		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						  	      		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    	    	  	diff =
					    	    		compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    	    	if (diff) {
					    		      	r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
					    	    	}
									else {
									   	// check all interfaces of this subclass, until reaching right class type
									   	Class sClass = leftActualClass;
									   	logger.trace("sClass name: "+ sClass.getName());
									   	Class  rootCls = Class.forName(rightActualClass.getName());
							   			boolean ctd = true;
					    				while (ctd) {
							       			Class[] supers = sClass.getInterfaces();
							       			for (int i=0; i<supers.length; i++) {
								           		logger.trace("supers[" + i + "] name: "+ supers[i].getName());
							            	 	if (supers[i].getName().equals(rootCls.getName())) {
							                   		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					                       			ctd = false;
							                  		break;
							                 	}
					                			sClass = supers[i];
					                			if (!rootCls.isAssignableFrom(sClass)) {
							                 		if (i == (supers.length-1)) {
							                  			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					                         			ctd = false;
							                    	}
					                			}
							                	else {
					    	    	  					leftCompareClassName = 
					    	    	  						com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    	    	 			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											   			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											   			diff =
											    			compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    			}
					               					if (diff) {
					                    	   			r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										  				arrayCmp.addNestedResultsMatch(r);
					                        			ctd = false;
							                			break;
								       				}
							   				}  // end of for loop
										} // end of while
					    			} // end of else
					  				break;
					  			case 4:
					  				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Sibling types: the left element's own comparator is asked
									// first and the right element's only if the left reports
									// nothing; when neither does, only a warning is logged.
									leftCompareClassName = 
							   			com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						  	  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						  	  		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
				    		    	diff =
				    			    	compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	    		if (diff) {
				    	    	  		r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  	arrayCmp.addNestedResultsMatch(r);
					    	    	}
									else {
									  	rightCompareClassName = 
											com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									  	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 	compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
				    		    		diff =
				    			    		compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    	    			if (diff) {
				    	    	  			r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  	arrayCmp.addNestedResultsMatch(r);
					    	    		}
					    	    		else {
						    	     		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    	    		}
					  				} // end of else
					  				break;
					  			case 5:
					  				// These cases only log, leaving the empty result unrecorded,
					  				// yet the pair is still removed from both lists below.
					  				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					  				break;
					  			case 6:
					  				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					  				break;
			        			default:
					   				break;
				    			} // end of switch
								} // end of else (i.e. r.isEmpty())
						    	
								// Whatever the case checks found, a similar pair is consumed here:
								// both elements leave their lists and the inner search stops, so
								// each right element is paired with at most one left element.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							  } // end of similarObject
							} // end of inner for loop
		            		// No same or similar partner was found, so the left element is
		            		// reported as left-only; the right list is left as it was.
		            		if (!matchFound) {
		                		compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance)left));
								logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = serviceInstances, right missing");
								arrayCmp.addNestedResultsLeft(
									new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            		}
					    } // end of outer for loop
						logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						
						// Right elements still in the list were never paired with any left element
						// and become right-only entries, in reverse list order.
						if (rightList.size() > 0) {
		                  for (int ri = rightList.size()-1; ri >= 0; ri--) {
		                	  compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare(((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri)));
							  logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = serviceInstances, left missing");
							  arrayCmp.addNestedResultsRight(
								new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
		                  }
		          	}
				}
			} // end of overall if
		
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The array result is attached only when it holds at least one entry, so identical or
		// both-empty arrays leave no "serviceInstances" key. This also runs after a caught
		// exception, keeping whatever entries were added before it.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		
		// The timing covers reading, pairing and all recursive compares for this attribute, in
		// milliseconds.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * Compares XA by the string forms of the two values, so two distinct objects whose
	 * String.valueOf texts are equal count as the same. The entry records the original values
	 * rather than their strings.
	 */
	void compareAttribute_XA(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasXA();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasXA();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("XA", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getXA()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("XA", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXA(), null));
			}
			else
			if (!String.valueOf(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getXA())))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = XA");
					results.addNestedResults("XA", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getXA()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Handled exactly as XA, recorded under "XD": presence comes from hasXD and equality from
	 * comparing String.valueOf of the two values.
	 */
	void compareAttribute_XD(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasXD();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasXD();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("XD", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getXD()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("XD", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXD(), null));
			}
			else
			if (!String.valueOf(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getXD())))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = XD");
					results.addNestedResults("XD", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getXD()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "addressScope" with the cmd rules; the getter is read only after
	 * hasAddressScope, so a value on a side whose flag is false is never looked at.
	 */
	void compareAttribute_addressScope(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasAddressScope())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("addressScope", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("addressScope", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = addressScope");
				results.addNestedResults("addressScope", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Value comparison keyed "adminState"; two present states are compared with !=, and a state
	 * set on only one side is recorded with null for the other.
	 */
	void compareAttribute_adminState(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasAdminState();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasAdminState();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("adminState", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getAdminState()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("adminState", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAdminState(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getAdminState())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = adminState");
					results.addNestedResults("adminState", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getAdminState()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Value comparison keyed "bidiFlag", following the has-flag rules of cpu.
	 */
	void compareAttribute_bidiFlag(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasBidiFlag();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("bidiFlag", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getBidiFlag()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("bidiFlag", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFlag(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getBidiFlag())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getBidiFlag()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "bidiFormat", following the null and equality rules of cmd.
	 */
	void compareAttribute_bidiFormat(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasBidiFormat())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("bidiFormat", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("bidiFormat", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The only attribute here held as a plain Object. Equality uses the left value's equals
	 * method, so the result depends on how that value's class defines equals, and the entry stores
	 * the raw objects.
	 */
	void compareAttribute_cmdbSource(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			Object left = null;
    		Object right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasCmdbSource())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("cmdbSource", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("cmdbSource", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Unlike the attributes above, createdBy is read without a has-check, so the getter result
	 * alone decides presence: a null from the getter on one side is recorded as missing on that
	 * side.
	 */
	void compareAttribute_createdBy(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("createdBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("createdBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = createdBy");
				results.addNestedResults("createdBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "description"; differences in case or whitespace count, since
	 * String.equals compares every character.
	 */
	void compareAttribute_description(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasDescription())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasDescription())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("description", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("description", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = description");
				results.addNestedResults("description", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "hierarchyDomain", with presence taken from hasHierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("hierarchyDomain", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("hierarchyDomain", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "hierarchyType", with presence taken from hasHierarchyType.
	 */
	void compareAttribute_hierarchyType(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasHierarchyType())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("hierarchyType", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("hierarchyType", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "label"; for example a label present only on the right gives the
	 * entry (null, right label).
	 */
	void compareAttribute_label(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLabel())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasLabel())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("label", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("label", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = label");
				results.addNestedResults("label", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Read without a has-check, like createdBy, so the getter result alone decides presence under
	 * the key "lastModifiedBy".
	 */
	void compareAttribute_lastModifiedBy(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("lastModifiedBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("lastModifiedBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	void compareAttribute_lastModifiedTime(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
	}
	/**
	 * Value comparison keyed "lastStoredTime", following the has-flag rules of cpu.
	 */
	void compareAttribute_lastStoredTime(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			boolean left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasLastStoredTime();
			if ((!left && !right));
			else
			if (!left && right)
			{
				results.addNestedResults("lastStoredTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLastStoredTime()));
			}
			else
			if (left && !right)
			{
				results.addNestedResults("lastStoredTime", 
					new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastStoredTime(), null));
			}
			else
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLastStoredTime())
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
						new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "locationTag", with presence taken from hasLocationTag.
	 */
	void compareAttribute_locationTag(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLocationTag())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("locationTag", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("locationTag", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = locationTag");
				results.addNestedResults("locationTag", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * String comparison keyed "sourceToken"; two processes that both lack a token record nothing.
	 */
	void compareAttribute_sourceToken(SqlServerProcessCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try
		{
			String left = null;
    		String right = null;
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasSourceToken())
			{
				left = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left == null && right == null);
			else
			if (left == null)
			{
				results.addNestedResults("sourceToken", 
					new com.seldelor.comparison.PrimitiveCompareResults(null, right));
			}
			else
			if (right == null)
			{
				results.addNestedResults("sourceToken", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, null));
			}
			else
			if (!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerProcessCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", 
					new com.seldelor.comparison.PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	
	/* 
	 * entry compare object method 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
		boolean includeDeep) {
		// Starts a fresh comparison: the new TwoDimensionalMap holds no pairs yet, and pairs
		// reached from here are recorded in it as they are compared.
		return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/* 
	 * entry compare object method 
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
        
		// The interface names feed only the debug line below; the attribute methods look up
		// classes again where they need them.
		String leftActualClassName = (InterfaceIntrospector.getModelObjectInterface(thisOriginalObject)).getName();
		String rightActualClassName = (InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)).getName();
        
		try {
			// Logging is wrapped so a guid that cannot be read does not stop the comparison;
			// nothing after this point uses the guids.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
		      	"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Check to see if we've already compared these objects.
		if (refMap.get(this, o) != null) {
			// The early return hands back a new ObjectCompareResults with no nested entries, not
			// the one stored in refMap, so a repeated pair shows as no difference at this spot;
			// its entries are held where the pair was first compared.
			logger.debug("this "+this+" and o "+o+" have been compared already");
	
			// o is not cast here, so a comparator of another type also gets the empty results object
			// at this point.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Both getAllAttributes results are discarded, so these calls matter only for whatever
		// effect they have on the model objects before the attribute getters run.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results =
		new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		// The pair is stored before any attribute is compared, so recursive compares reached
		// through orgEntity or serviceInstances that arrive at the same pair find it through the
		// check above instead of recursing again.
		refMap.put(this, o, results);
		
		SqlServerProcessCompare obj;
		// A right-hand comparator of another class cannot be cast; its exception returns results
		// with no attribute entries, and the pair stays recorded in refMap.
		try {
			obj = (SqlServerProcessCompare)o;
		}
		catch ( Exception ex ) {
			return results;
		}
		
		// The attributes run in this fixed order, and each method catches its own exceptions, so
		// one unreadable attribute does not hide the differences found in the others.
		compareAttribute_cmd(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cpu(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_kpid(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastWaitType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_loginName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_memUsage(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_physicalIo(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_spid(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_waitTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	/*
	  * check if the object has any attributes not null.
	  */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Answers whether the wrapped process holds any attribute value, checking in the same
		// order as compareObject and returning true at the first one found. Attributes compared
		// with != need only their has-flag; the others, XA and XD included, also need a non-null
		// getter result, and serviceInstances also needs a non-empty array. createdBy and
		// lastModifiedBy are checked by getter alone, lastModifiedTime is not checked, and the two
		// flags are not read.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()));
		try
		{
			// Example: a process with only status "sleeping" passes every earlier check and
			// returns true at status. One whose only flag is hasCmd with a null cmd, and whose
			// createdBy and lastModifiedBy are null, returns false, because a flag without a value
			// does not count here.
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasCmd())
			{
				logger.trace("cmd="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCmd());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCmd() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmd is not null");
					return foundNotNullAttr;
				}
			}
			// For cpu and the other attributes compared with !=, the has-flag alone is enough; the
			// getter is read only for the trace line.
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasCpu())
			{
				logger.trace("cpu="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCpu());
				foundNotNullAttr = true;
				logger.trace("cpu is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasKpid())
			{
				logger.trace("kpid="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getKpid());
				foundNotNullAttr = true;
				logger.trace("kpid is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLastWaitType())
			{
				logger.trace("lastWaitType="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastWaitType());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastWaitType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("lastWaitType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLoginName())
			{
				logger.trace("loginName="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLoginName());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLoginName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("loginName is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasMemUsage())
			{
				logger.trace("memUsage="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getMemUsage());
				foundNotNullAttr = true;
				logger.trace("memUsage is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasPhysicalIo())
			{
				logger.trace("physicalIo="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getPhysicalIo());
				foundNotNullAttr = true;
				logger.trace("physicalIo is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasSpid())
			{
				logger.trace("spid="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSpid());
				foundNotNullAttr = true;
				logger.trace("spid is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasStatus())
			{
				logger.trace("status="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getStatus());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getStatus() != null)
				{
					foundNotNullAttr = true;
					logger.trace("status is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasWaitTime())
			{
				logger.trace("waitTime="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getWaitTime());
				foundNotNullAttr = true;
				logger.trace("waitTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// An array that is present but has zero length counts as no value, matching the way
			// the array comparison treats empty and null arrays alike.
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getServiceInstances().length));
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getServiceInstances() != null &&
				    ((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// No has-flag guards createdBy, so a non-null creator alone makes the answer true,
			// even for a process whose other attributes are all unset.
			logger.trace("createdBy="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// As with createdBy, only the getter decides, so a non-null lastModifiedBy makes the
			// answer true.
			logger.trace("lastModifiedBy="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			// An exception stops the scan; since every success returns at once, foundNotNullAttr
			// is still false here, so a failure reads as no attribute found.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}
    
}
