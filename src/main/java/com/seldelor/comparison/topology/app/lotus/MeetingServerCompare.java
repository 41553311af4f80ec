/*
 * Compares two MeetingServer model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. compareObject is the entry point. It records the pair in a
 * shared TwoDimensionalMap so repeated or cyclic visits return early, then calls one
 * compareAttribute_ method per attribute, and each of those adds a nested entry under the
 * attribute's name only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults, the orgEntity reference is compared recursively through a compare class
 * chosen by reflection, and the serviceInstances array is matched element by element into an
 * ArrayCompareResults. hasNotNullAttr and similarObject serve callers that need to know whether a
 * wrapped object carries any set attribute, or whether it may be paired with another. Each
 * instance wraps one MeetingServer, supplied through a constructor or setOriginalObject, and every
 * method reads it through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.MeetingServer;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one MeetingServer as the left side of a comparison. The right side is the ICompare passed
 * to compareObject, and its wrapped object is cast to MeetingServer each time an attribute is read
 * from it.
 */
public class MeetingServerCompare extends ICompare {
/**
 * One logger is shared by every instance. Each attribute comparison writes its left and right
 * values and any detected difference at debug level, so a diff can be traced in the log without
 * changing the results.
 */
private static Logger logger = LogFactory.getLogger(MeetingServerCompare.class);
/**
 * The wrapped object stays null until a constructor or setOriginalObject sets it. While it is
 * null, equals returns false, and hashCode and toString fall back to the Object versions through
 * their catch blocks.
 */
private MeetingServer originalObject = null;
/**
 * Wraps the given server directly. A null argument is stored as is and only fails later, when a
 * method reads an attribute or a guid.
 */
public MeetingServerCompare(MeetingServer meetingServer) {
		originalObject = meetingServer;
}
/**
 * The no-argument constructor lets the class be created through Class.forName(...).newInstance(),
 * the way this file creates other compare classes. setOriginalObject then supplies the object to
 * compare.
 */
public MeetingServerCompare(){};
/**
 * The cast makes a non-MeetingServer argument fail with ClassCastException when it is set, rather
 * than later inside an attribute comparison. A null argument passes the cast and is stored.
 */
public void setOriginalObject(ModelObject mo) {
		originalObject = (MeetingServer)mo;
}
public ModelObject getOriginalObject() {
		return originalObject;
}
/**
 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever the
 * wrapper's own class, because o is only cast to ICompare. Any failure is caught and reported as
 * not equal: o not being an ICompare, either wrapped object being null, or this side's guid being
 * null.
 */
public boolean equals(Object o){
		try {
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch(Exception e) {
		return false;
		}
}

/**
 * Uses the guid's hash so that it agrees with equals for wrappers whose objects share a guid. When
 * the wrapped object or its guid is null, the exception is caught and the identity hash from the
 * superclass is used instead.
 */
public int hashCode(){
		try {
		ModelObject thisOrig = getOriginalObject();
		return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
		return super.hashCode();
		}
}

/**
 * Produces the class name followed by " of guid:" and the guid. The orgEntity and serviceInstances
 * comparisons log this string to identify the left and right objects. Any failure, such as no
 * wrapped object, falls back to the default Object text.
 */
public String toString()
{
			try{
					return this.getClass().getName() + " of guid:" + ((MeetingServer)getOriginalObject()).getGuid();
			}
			catch(Exception e){
					return super.toString();
			}
}
/**
 * Decides whether another wrapper's object may be paired with this one during array matching. A
 * null argument yields false. The guid debug line sits in its own try, so a missing object or guid
 * only logs an error and does not change the answer.
 */
public boolean similarObject(ICompare obj)
{
		if(obj == null) return false;
		try {
		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e){
				logger.error(e.toString(), e);
		}
		// notSimilar starts out false, so the return just below fires for every non-null obj. The
		// method therefore reports the pair as similar without reading any attribute of either
		// object.
		boolean notSimilar = false;
		if (!notSimilar ) return true;
	 	notSimilar=false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try{
						Object left = null;
						Object right = null;
						if(((MeetingServer)getOriginalObject()).hasManagedSystemName())
						{
							left =((MeetingServer)getOriginalObject()).getManagedSystemName();
							logger.debug("left="+left);							
						}
						if(((MeetingServer)obj.getOriginalObject()).hasManagedSystemName())
						{
							right =((MeetingServer)obj.getOriginalObject()).getManagedSystemName();
							logger.debug("right="+right);							
						}
						if(left != null && right != null){
							if(!left.equals(right))
								notSimilar = true;
						}
						else notSimilar = true;
				}
				catch(Exception e){
							logger.error(e.toString(), e);
							notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
		 }
				
		if (!notSimilar ) return true;
		else return false;
}

		/**
		 * Reads applicationPath from a side only when that side's has-flag is set, so an unset
		 * attribute and a set attribute whose value is null both count as absent. A value on one
		 * side only is recorded with null for the missing side. Two present values are recorded
		 * only when equals says they differ, and two absent values add nothing. Any exception is
		 * logged and leaves no applicationPath entry.
		 */
		void compareAttribute_applicationPath(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasApplicationPath())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getApplicationPath();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasApplicationPath())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getApplicationPath();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("applicationPath", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("applicationPath", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		// By this point neither side is null, because the two earlier branches
			       		// took every case with exactly one null. So left.equals cannot meet a null
			       		// receiver here, and equals on left alone decides the difference.
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = applicationPath");
			             results.addNestedResults("applicationPath", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Uses the same presence-then-equals rules as applicationPath, under the key "basePath".
		 * For example, left set to some value x and right unset produces one entry (x, null). Both
		 * set to equal values produce nothing, and both set to different values produce (x, y).
		 */
		void compareAttribute_basePath(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasBasePath())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getBasePath();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasBasePath())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getBasePath();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("basePath", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("basePath", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = basePath");
			             results.addNestedResults("basePath", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * configurations is compared as a single value through its equals method, with no
		 * element-wise matching, unlike serviceInstances. A side counts as absent when its
		 * has-flag is clear or its getter returns null.
		 */
		void compareAttribute_configurations(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasConfigurations())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getConfigurations();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasConfigurations())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getConfigurations();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("configurations", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("configurations", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = configurations");
			             results.addNestedResults("configurations", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Applies the same presence-then-equals rules to launcher. The "Diff" debug line is
		 * written only in the case where both values are present and unequal. A one-sided addition
		 * or removal is added to results without that log line.
		 */
		void compareAttribute_launcher(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasLauncher())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getLauncher();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasLauncher())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getLauncher();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("launcher", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("launcher", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = launcher");
			             results.addNestedResults("launcher", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Decides presence from the has-flags alone, with no null check on the value. Both unset
		 * adds nothing. One side set records that side's getter value against null. Both set
		 * compares the two getter results with the != operator rather than equals, and records
		 * them only when that comparison is true.
		 */
		void compareAttribute_logFileEnabled(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasLogFileEnabled();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasLogFileEnabled();
          // This branch is empty on purpose: neither side has logFileEnabled set, so there is
          // nothing to report.
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("logFileEnabled", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getLogFileEnabled()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("logFileEnabled", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getLogFileEnabled(), null));
              }
              else if(((MeetingServer)getOriginalObject()).getLogFileEnabled() != ((MeetingServer)obj.getOriginalObject()).getLogFileEnabled()) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = logFileEnabled");
              	results.addNestedResults("logFileEnabled", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getLogFileEnabled(), ((MeetingServer)obj.getOriginalObject()).getLogFileEnabled()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares logFileName with the shared presence-then-equals rules. A has-flag that is set
		 * while the getter returns null is treated the same as an unset attribute on that side.
		 */
		void compareAttribute_logFileName(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasLogFileName())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getLogFileName();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasLogFileName())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getLogFileName();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("logFileName", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("logFileName", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = logFileName");
			             results.addNestedResults("logFileName", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares productVersion with equals on whatever the getter returns. No normalisation is
		 * applied first, so the two values must match exactly under equals to be treated as the
		 * same.
		 */
		void compareAttribute_productVersion(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasProductVersion())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getProductVersion();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasProductVersion())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getProductVersion();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("productVersion", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = productVersion");
			             results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares rootFilePath with the presence-then-equals rules. A path present on only one
		 * side is recorded with null standing for the missing side.
		 */
		void compareAttribute_rootFilePath(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasRootFilePath())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getRootFilePath();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasRootFilePath())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getRootFilePath();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("rootFilePath", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("rootFilePath", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = rootFilePath");
			             results.addNestedResults("rootFilePath", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares serverName with the presence-then-equals rules under the key "serverName".
		 * Equal names on both sides, or no name on either side, add nothing.
		 */
		void compareAttribute_serverName(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasServerName())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getServerName();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasServerName())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getServerName();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("serverName", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = serverName");
			             results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * toolkits is compared as one value through equals, the same way as configurations. It
		 * gets no element-wise pairing, and absence is decided by the has-flag and a null getter
		 * result.
		 */
		void compareAttribute_toolkits(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasToolkits())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getToolkits();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasToolkits())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getToolkits();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("toolkits", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("toolkits", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = toolkits");
			             results.addNestedResults("toolkits", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares the referenced organizational entity. A reference present on only one side is
		 * recorded as an ObjectCompareResults rather than a PrimitiveCompareResults, with null for
		 * the missing side and a "Diff" debug line. When both sides hold references that
		 * CompareUtil.isSameObject does not accept as the same, a compare class is chosen for the
		 * pair's actual model interfaces. The two references are then compared recursively with
		 * the shared refMap.
		 */
		void compareAttribute_orgEntity(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
			  Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasOrgEntity())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getOrgEntity();
		        logger.debug("left="+left);		      	
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasOrgEntity())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getOrgEntity();
		       	logger.debug("right="+right);
		       }
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = orgEntity");
		      	results.addNestedResults("orgEntity", new ObjectCompareResults(null,
						right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = orgEntity");
		      	results.addNestedResults("orgEntity", new ObjectCompareResults(left,
						null));
			}			
			else if (left != null || right != null) {
					// If isSameObject accepts the two references, nothing is recorded for
					// orgEntity and no recursive comparison runs.
					if(!CompareUtil.isSameObject((ModelObject)left,
							(ModelObject)right)) { //both object existed in side A and side B
						// Determine compare strategy
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// getCompareClassInfo maps a case number to a compare class name for the
						// two actual interfaces. The attribute's declared interface name is passed
						// as the third argument. Only the first key from the returned key set is
						// used.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// iter.next() throws NoSuchElementException if the map is empty. The
						// method's catch block then logs it, and no orgEntity entry is added.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);
						// The compare class is created reflectively, so it needs an accessible
						// no-argument constructor; a missing class or constructor ends in the
						// catch block. Two separate instances are made so that one wraps the left
						// object and the other the right.
						ICompare compareLeft = (ICompare)Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());
						logger
								.debug("****** calling compareObject for attribute orgEntity");
					// The same includeDynamic, includeDeep and refMap are passed down. The nested
					// comparison therefore shares the visited-pair record, and a path that leads
					// back to a pair already in progress returns early.
					ObjectCompareResults r = compareLeft.compareObject(
							compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result means the chosen compare class found differing
					// attributes, and it is stored under "orgEntity" unchanged.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity",r);
				    }
					else { //the objects are equal
						// An empty result means the chosen compare class saw no difference, yet
						// the two objects may still have different model types. The switch on
						// compareCase decides whether that type difference gets reported.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase.intValue())
						{
							// Case 1 is logged as the same class type. With an empty result there
							// is no difference at all, so nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							
							// Case 2 is logged as the left side being the super type. The right
							// object is checked with the compare class for its own actual type. If
							// that class finds any set attribute, an "Object Class Type" entry
							// holding both class names is added to r, and r is stored under
							// orgEntity.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("orgEntity",r);
						        }
							    else {
							    	// Otherwise the interfaces above the right type are walked
							    	// toward the left type. Reaching an interface with the left
							    	// type's name ends the walk with a warning. An interface that
							    	// the left type is assignable from gets its own compare class
							    	// and hasNotNullAttr check. For example, if right type R has
							    	// only interface M, and M extends left type L, then M is
							    	// checked first; if that finds nothing, the next pass sees L
							    	// and stops.
							    	Class sClass = rightActualClass;
							    	logger.trace("sClass name: " + sClass.getName());
							    	Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										//compare supers
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
												ctd = false;												
												break;
											}
											// sClass moves to the interface just examined, so the
											// next pass of the while loop reads that interface's
											// own super-interfaces.
											sClass = supers[i];
			 								if (!(rootCls.isAssignableFrom(sClass))) {
					   		     				// The walk gives up with a warning only when the
					   		     				// last interface at this level is not under the left
					   		     				// type. Earlier non-matching interfaces are simply
					   		     				// passed over.
					   		     				if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
													ctd = false;
					   		     				}
			 								}
			 								else {
				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// diff may have been set by the hasNotNullAttr check
											// just above. The first true result adds the
											// class-type entry, stores r under orgEntity and stops
											// both loops.
											if (diff == true) {
									    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	results.addNestedResults("orgEntity",r);
												ctd = false;
												break;
											 }	      
										}
									}
						        }
								break;
							
							// Case 3 is logged as the right side being the super type, and it
							// mirrors case 2 with the sides swapped. The left object is checked
							// with its own type's compare class. If that finds nothing, the left
							// type's interfaces are walked toward the right type.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
										leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("orgEntity",r);
						        }
							    else {
							    	// The walk starts at the left object's actual interface, and
							    	// rootCls is the right type loaded again by its name.
							    	Class sClass = leftActualClass;
							    	logger.trace("sClass name: " + sClass.getName());
							    	Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										//compare supers
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
												ctd = false;												
												break;
											}
											sClass = supers[i];
			 								if (!(rootCls.isAssignableFrom(sClass))) {
					   		     				if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
													ctd = false;
					   		     				}
			 								}
			 								else {
			 									// An interface that the right type is assignable
			 									// from gets a compare class built for it, and that
			 									// compare class wraps the left object.
			 									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
									    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	results.addNestedResults("orgEntity",r);
												ctd = false;
												break;
											 }	      
										}
									}
						        }
								break;							
							
							// Case 4 is logged as sibling class types. Each side is checked with
							// the compare class for its own actual type, left first. Either one
							// finding a set attribute records the class-type entry; if neither
							// does, only a warning is logged.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
										leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("orgEntity",r);
						        }
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    	results.addNestedResults("orgEntity",r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
									}
								}
								break;

							// Cases 5 and 6 only log warnings. Per their messages, the null case
							// should already have been taken by the one-sided branches above, and
							// case 6 marks a type relation that is not handled. Any other case
							// number falls to default and records nothing.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName() + "; right:"
										+ rightActualClass.getName() + ")");
								break;

							default:
								break;
						}
					}  	
				}
			}


		}
		catch(Exception e){
			// Any failure is logged, including reflection errors and ClassCastException from the
			// ModelObject casts. results keeps whatever entries were added before the failure.
			logger.error(e.toString(), e);
		}
		}

		/**
		 * Decides presence from the has-flags, as for logFileEnabled. Two set values are compared
		 * with != and recorded only when that is true. One set value is recorded against null.
		 */
		void compareAttribute_oslcChangeRegistrationTime(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasOslcChangeRegistrationTime();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getOslcChangeRegistrationTime(), null));
              }
              else if(((MeetingServer)getOriginalObject()).getOslcChangeRegistrationTime() != ((MeetingServer)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = oslcChangeRegistrationTime");
              	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getOslcChangeRegistrationTime(), ((MeetingServer)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * oslcRegistrationTime follows the same presence-flag and != rules as
		 * oslcChangeRegistrationTime, under the key "oslcRegistrationTime".
		 */
		void compareAttribute_oslcRegistrationTime(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasOslcRegistrationTime();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasOslcRegistrationTime();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getOslcRegistrationTime()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getOslcRegistrationTime(), null));
              }
              else if(((MeetingServer)getOriginalObject()).getOslcRegistrationTime() != ((MeetingServer)obj.getOriginalObject()).getOslcRegistrationTime()) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = oslcRegistrationTime");
              	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getOslcRegistrationTime(), ((MeetingServer)obj.getOriginalObject()).getOslcRegistrationTime()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Matches the two serviceInstances arrays element by element and collects the outcome in
		 * one ArrayCompareResults. Elements found only on the left go to addNestedResultsLeft, and
		 * elements found only on the right go to addNestedResultsRight. Paired elements whose
		 * comparison finds a difference go to addNestedResultsMatch. arrayCmp is stored under
		 * "serviceInstances" only if it ends up non-empty.
		 */
		void compareAttribute_serviceInstances(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		 // The start time is taken before any work, so the logged execution time covers reading
		 // the arrays, the matching and the reporting.
		 long starttime = System.currentTimeMillis();

		 ArrayCompareResults arrayCmp = new ArrayCompareResults();

		 Object[] leftArray = null;
		 Object[] rightArray = null;
		 // The arrays are read in their own try. A failure here leaves the affected side null, and
		 // the branches below treat null the same as an empty array.
		 try {
		 	if(((MeetingServer)getOriginalObject()).hasServiceInstances()) {
		 		leftArray = ((MeetingServer)getOriginalObject()).getServiceInstances();
		 	}
		 	if(((MeetingServer)obj.getOriginalObject()).hasServiceInstances()) {
		 		rightArray = ((MeetingServer)obj.getOriginalObject()).getServiceInstances();
		 	}
		 }
		 catch(Exception e) {
		 	logger.error(e.toString(), e);
		 }

		 try {
		  ICompare compareLeft = null;
		  ICompare compareRight = null;
		  // A null array and a zero-length array are treated alike. So one side null and the other
		  // empty, or both empty, produce no entry.
		  if ((leftArray ==null || leftArray.length==0) && (rightArray ==null || rightArray.length==0 )) {
		 //both arrays are empty, do nothing
		 }
		 else if (leftArray ==null || leftArray.length==0) { //right array has elements
		  // Every right element is reported as present only on the right. Each is wrapped in a
		  // ServiceInstanceCompare only to pass its object into the result; no attribute
		  // comparison takes place.
		  for (int ri=0; ri<rightArray.length ; ri++) {
		      compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
		      logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = serviceInstances, left missing");
		      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		  }
		 }
		 else if (rightArray ==null || rightArray.length==0) { //left array has elements
		  // Every left element is reported as present only on the left, without comparing
		  // attributes.
		  for (int li=0; li<leftArray.length ; li++) {
			  compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
		      logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = serviceInstances, right missing");
		      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		  }
		 }
		 else {//both arrays have elements, need to do element-wise compare
		   // From here on both arrays hold at least one element, so pairing is needed.
		   logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.MeetingServerCompare)leftArray lengh=" + leftArray.length
		   		+ "; rightArray length=" + rightArray.length);
		   // The arrays are turned into lists so that elements can be removed from both sides as
		   // they are paired. Whatever is left over at the end is one-sided.
		   List leftList = CompareUtil.array2List(leftArray);
		   List rightList = CompareUtil.array2List(rightArray);
		   //remove the same from both lists
		   for (int li=leftList.size()-1; li>=0; li--) {
			  // matchFound records whether this left element found a partner. The outer loop walks
			  // leftList from its last index down, so removing the current left element never
			  // shifts the indices still to be visited. For example, with left [A, B] and right
			  // [B', C] where isSameObject accepts B and B', B is visited first and removed with
			  // B'. A is then tried against C.
			  boolean matchFound = false;
			  Object left = leftList.get(li);
			  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			  // Right candidates are also scanned from the end. ri moves on only when a candidate
			  // is rejected, because every accepted candidate ends the scan with break.
			  int ri = rightList.size()-1;
		      while (ri>=0) {
			  	 Object right = rightList.get(ri);
	             // A pair accepted by isSameObject is dropped from both lists without any
	             // attribute comparison and without any result entry.
	             if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) { //both object existed in side A and side B, no need to compare
	                leftList.remove(left);
	                rightList.remove(right);
	                matchFound = true;
	                break;
	            }
	            else { //need to compare attribute value

	                logger.trace("(serviceInstancessame object NOT found.");
	                
					// Each candidate pair gets its own compare strategy from the two actual
					// interfaces, with ServiceInstance named as the attribute's declared
					// interface.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                // Determine compare strategy
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // As with orgEntity, only the first case key is used. An empty map makes
	                // next() throw, and the outer catch then ends the whole matching.
	                Integer compareCase = (Integer)iter.next();
	                String compareClassName = (String)compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

	
	                // Fresh compare instances are made reflectively for each candidate pair, so
	                // state never carries over from one candidate to the next.
	                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);

	                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
	                                                + "; rightGuid=" + compareRight.toString());
	
	                // A candidate that the compare class does not judge similar is skipped by
	                // decrementing ri. If no candidate is similar, the left element stays
	                // unmatched.
	                if(!compareLeft.similarObject(compareRight)) {
					    ri--;
					    continue;
					}

	                logger.debug("****** calling compareObject for attribute serviceInstances");
	                // refMap is shared with the enclosing comparison, so a pair reached again
	                // through nested references returns early.
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is added as a match entry, meaning the two elements were
					// paired but differ in some attribute.
					if(!r.isEmpty()) {
				    	arrayCmp.addNestedResultsMatch(r);
				    }
					else { //the objects are equal
						// An equal result goes through the same class-type cases as orgEntity.
						// Here the class-type findings are added as match entries of arrayCmp
						// instead of under an attribute name.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch(compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
										rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	arrayCmp.addNestedResultsMatch(r);
						        }
							    else {
							    	Class sClass = rightActualClass;
							    	logger.trace("sClass name: " + sClass.getName());
							    	Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										//compare supers
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
												ctd = false;												
												break;
											}
											
											// sClass moves to the interface just examined, so the
											// next while pass climbs one level higher from it.
											sClass = supers[i];
			 								if (!(rootCls.isAssignableFrom(sClass))) {
					   		     				if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
													ctd = false;
					   		     				}
			 								}
			 								else {
							 				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											 }
											
										}
									}
						        }
								break;
							
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
										leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	arrayCmp.addNestedResultsMatch(r);
						        }
							    else {
							    	Class sClass = leftActualClass;
							    	logger.trace("sClass name: " + sClass.getName());
							    	Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										//compare supers
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
															+ leftActualClass.getName() + "; right:"
															+ rightActualClass.getName() + ")");
												ctd = false;												
												break;
											}
											
											sClass = supers[i];
			 								if (!(rootCls.isAssignableFrom(sClass))) {
					   		     				if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																+ rootCls.getName());
													ctd = false;
					   		     				}
			 								}
			 								else { //leftActualClass --> supers[i] is right super type
							 				// The compare class for this intermediate interface
							 				// wraps the left object, so hasNotNullAttr is judged
							 				// on the left side's data.
							 				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff == true) {
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    	arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											 }
											
										}
									}
						        }
								break;							
							
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
										leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff == true) {
							    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    	arrayCmp.addNestedResultsMatch(r);
						        }
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff == true) {
								    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    	arrayCmp.addNestedResultsMatch(r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
									}
								}
								break;

							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                    	break;
							
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
										+ leftActualClass.getName() + "; right:"
										+ rightActualClass.getName() + ")");
								break;

							default:
								break;
						}
    				}

	                // A similar candidate is consumed whether or not the comparison found a
	                // difference. So each right element is paired with at most one left element.
	                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	                logger.debug("removing left: " + left);
	                leftList.remove(left);
	                logger.debug("removing right: " + right);
	                rightList.remove(right);
	                matchFound = true;
	                break;
	            }	//else
	        } //while ri
	        // A left element with no partner, either from isSameObject or as a similar candidate,
	        // is reported as present only on the left.
	        if (!matchFound) {
			    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
			    logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = serviceInstances, right missing");
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	        }
	
		  } //for li
	
		// After removal of same objects from both lists, the remaining elements
		// in either list are then different.
		  logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

		  // Right elements that were never paired are reported as present only on the right. The
		  // loop runs from the end, so they are added in reverse list order.
		  for (int ri=rightList.size()-1; ri>=0 ; ri--) {
			compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		
		    logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = serviceInstances, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		  }
		 } //else
	   } catch(Exception e) {
            // A failure during matching is logged and stops the remaining pairing. Entries already
            // added to arrayCmp are kept, because the emptiness check below sits outside the try.
            logger.error(e.toString(), e);
	   }
       if(!arrayCmp.isEmpty()){
      		results.addNestedResults("serviceInstances", arrayCmp);
       }
       // The elapsed milliseconds are logged at debug level only and do not affect the results.
       long endtime = System.currentTimeMillis();

       logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime) );
		}

		/**
		 * Presence comes from the has-flags. When both are set, the values are compared through
		 * String.valueOf, so two values count as equal whenever their string forms are equal. A
		 * one-sided value is recorded against null, as elsewhere.
		 */
		void compareAttribute_XA(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasXA();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasXA();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getXA()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("XA", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getXA(), null));
              }
              else if(!String.valueOf(((MeetingServer)getOriginalObject()).getXA()).equals(String.valueOf(((MeetingServer)obj.getOriginalObject()).getXA()))) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = XA");
              	results.addNestedResults("XA", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getXA(), ((MeetingServer)obj.getOriginalObject()).getXA()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Uses the same rules as XA, with the XD has-flag and getter: presence by flag, then
		 * comparison of the string forms.
		 */
		void compareAttribute_XD(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasXD();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasXD();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getXD()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("XD", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getXD(), null));
              }
              else if(!String.valueOf(((MeetingServer)getOriginalObject()).getXD()).equals(String.valueOf(((MeetingServer)obj.getOriginalObject()).getXD()))) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = XD");
              	results.addNestedResults("XD", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getXD(), ((MeetingServer)obj.getOriginalObject()).getXD()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares addressScope with the presence-then-equals rules. A set flag with a null value
		 * counts as absent on that side.
		 */
		void compareAttribute_addressScope(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasAddressScope())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getAddressScope();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasAddressScope())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getAddressScope();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("addressScope", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = addressScope");
			             results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Presence-based, like logFileEnabled: the has-flags decide which side is missing, and two
		 * set values are compared with !=. For example, left set to a and right unset gives one
		 * entry (a, null), while both set to equal values give none.
		 */
		void compareAttribute_adminState(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasAdminState();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasAdminState();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getAdminState()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("adminState", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getAdminState(), null));
              }
              else if(((MeetingServer)getOriginalObject()).getAdminState() != ((MeetingServer)obj.getOriginalObject()).getAdminState()) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = adminState");
              	results.addNestedResults("adminState", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getAdminState(), ((MeetingServer)obj.getOriginalObject()).getAdminState()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * bidiFlag follows the presence-flag and != rules. It is recorded with a "Diff" debug line
		 * only when both sides are set and the values differ.
		 */
		void compareAttribute_bidiFlag(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasBidiFlag();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasBidiFlag();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getBidiFlag()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getBidiFlag(), null));
              }
              else if(((MeetingServer)getOriginalObject()).getBidiFlag() != ((MeetingServer)obj.getOriginalObject()).getBidiFlag()) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = bidiFlag");
              	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getBidiFlag(), ((MeetingServer)obj.getOriginalObject()).getBidiFlag()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares bidiFormat with the presence-then-equals rules under the key "bidiFormat".
		 */
		void compareAttribute_bidiFormat(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasBidiFormat())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getBidiFormat();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasBidiFormat())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getBidiFormat();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("bidiFormat", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = bidiFormat");
			             results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares cmdbSource with the presence-then-equals rules. Unequal values on the two sides
		 * give one entry holding both.
		 */
		void compareAttribute_cmdbSource(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasCmdbSource())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getCmdbSource();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasCmdbSource())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getCmdbSource();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("cmdbSource", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = cmdbSource");
			             results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Unlike most attributes, createdBy has no has-flag check. Both getters are always called,
		 * and a null return is what marks a side as absent. Two nulls add nothing, and one null
		 * gives an entry with null on that side.
		 */
		void compareAttribute_createdBy(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      {
		      	left = ((MeetingServer)getOriginalObject()).getCreatedBy();
		        logger.debug("left="+left);
		       }
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getCreatedBy();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("createdBy", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = createdBy");
			             results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares description with the presence-then-equals rules, so two descriptions that
		 * differ under equals produce an entry.
		 */
		void compareAttribute_description(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasDescription())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getDescription();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasDescription())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getDescription();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("description", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("description", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = description");
			             results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares hierarchyDomain with the presence-then-equals rules under the key
		 * "hierarchyDomain".
		 */
		void compareAttribute_hierarchyDomain(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasHierarchyDomain())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getHierarchyDomain();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasHierarchyDomain())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getHierarchyDomain();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("hierarchyDomain", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = hierarchyDomain");
			             results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares hierarchyType with the presence-then-equals rules. A value on one side only is
		 * recorded against null.
		 */
		void compareAttribute_hierarchyType(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasHierarchyType())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getHierarchyType();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasHierarchyType())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getHierarchyType();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("hierarchyType", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = hierarchyType");
			             results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares label with the presence-then-equals rules under the key "label".
		 */
		void compareAttribute_label(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasLabel())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getLabel();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasLabel())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getLabel();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("label", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("label", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = label");
			             results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Like createdBy, lastModifiedBy skips the has-flag. Both getters are called, and a null
		 * result alone means the side is absent.
		 */
		void compareAttribute_lastModifiedBy(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      {
		      	left = ((MeetingServer)getOriginalObject()).getLastModifiedBy();
		        logger.debug("left="+left);
		       }
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getLastModifiedBy();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("lastModifiedBy", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = lastModifiedBy");
			             results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * The body is empty, so lastModifiedTime never adds an entry, even though compareObject
		 * calls this method.
		 */
		void compareAttribute_lastModifiedTime(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
			
			}
		/**
		 * lastStoredTime follows the presence-flag and != rules. A value set on one side only is
		 * recorded against null.
		 */
		void compareAttribute_lastStoredTime(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
          boolean left = ((MeetingServer)getOriginalObject()).hasLastStoredTime();
          boolean right = ((MeetingServer)obj.getOriginalObject()).hasLastStoredTime();
          if(left==false && right==false) {
          }
          else {
              if (left==false && right ==true) {
              	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MeetingServer)obj.getOriginalObject()).getLastStoredTime()));
              }
              else if (left==true && right ==false) {
              	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getLastStoredTime(), null));
              }
              else if(((MeetingServer)getOriginalObject()).getLastStoredTime() != ((MeetingServer)obj.getOriginalObject()).getLastStoredTime()) {
              	logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = lastStoredTime");
              	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MeetingServer)getOriginalObject()).getLastStoredTime(), ((MeetingServer)obj.getOriginalObject()).getLastStoredTime()));
              }
        }
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares locationTag with the presence-then-equals rules under the key "locationTag".
		 */
		void compareAttribute_locationTag(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasLocationTag())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getLocationTag();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasLocationTag())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getLocationTag();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("locationTag", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = locationTag");
			             results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		/**
		 * Compares sourceToken with the presence-then-equals rules; this is the last attribute
		 * that compareObject compares.
		 */
		void compareAttribute_sourceToken(MeetingServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			  Object left = null;
		      Object right = null;
		      if(((MeetingServer)getOriginalObject()).hasSourceToken())
		      {
		      	left = ((MeetingServer)getOriginalObject()).getSourceToken();
		        logger.debug("left="+left);
		       }
		       if(((MeetingServer)obj.getOriginalObject()).hasSourceToken())
		       {
		       	right = ((MeetingServer)obj.getOriginalObject()).getSourceToken();
		       	logger.debug("right="+right);
		       }
		       if(left == null && right != null){
		       		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
		       }
		       else  if (((left != null) && (right == null))) {
		       			results.addNestedResults("sourceToken", new  PrimitiveCompareResults(left, null));
		       }
		       else if (left != null || right != null) {
			       		if(!left.equals(right)){
			         			logger.debug("com.seldelor.comparison.topology.app.lotus.MeetingServerCompare - Diff = sourceToken");
			             results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			       		}
			       	}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		}
		
		

/**
 * Starts a top-level comparison with a fresh, empty visited-pair map. Nested comparisons use the
 * four-argument form so that they share one map.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}
/**
 * Builds the result tree for this object against o. The returned ObjectCompareResults holds both
 * wrapped objects and one nested entry for each attribute that differs; an empty result means no
 * difference was found.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The model interface names are taken before the try. So a null wrapped object on either
		// side fails here, and the exception reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
				logger.debug("****** compareObject called for this object " + leftActualClassName
						 + " of guid " + thisOriginalObject.getGuid() 
						 +"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap is not compared again; a fresh result holding only the two
		// objects is returned. This stops endless recursion when orgEntity or serviceInstances
		// lead back to a pair that is still being compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); //return default empty compareresult
		}
		// getAllAttributes is called on both objects before any attribute is read. The return
		// values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());		
		// The pair is registered before any attribute is compared. A recursive visit of the same
		// pair during this call then finds it and returns early.
		refMap.put(this, o, results);

		MeetingServerCompare obj = null;
		try {
		obj = (MeetingServerCompare)o;		
		}
		catch(Exception e)
		{
			// When o is not a MeetingServerCompare, the result carries the two objects but no
			// attribute entries. The pair stays registered in refMap.
			return results;
		}

		// Each attribute method adds at most one entry under its own name. Each catches its own
		// failures, so the attributes after a failing one are still compared.
		compareAttribute_applicationPath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_basePath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configurations(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_launcher(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logFileEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_logFileName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_productVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_rootFilePath(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_toolkits(obj, results, includeDynamic, includeDeep, refMap);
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
		

		

		// The same results object that was placed in refMap is returned, so the map and the caller
		// share it.
		return results;

}
/**
 * Answers whether the wrapped MeetingServer has at least one attribute set. It checks them in
 * compareObject's order, lastModifiedTime aside, and returns true at the first hit. The class-type
 * cases above call it on compare objects built for a specific type, to decide whether an otherwise
 * equal pair differs by type.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + ((MeetingServer)getOriginalObject()));
			try {
					// A reference-valued attribute counts only when its has-flag is set and its
					// getter returns non-null.
					if(((MeetingServer)getOriginalObject()).hasApplicationPath()){
						logger.trace("applicationPath="+((MeetingServer)getOriginalObject()).getApplicationPath());
						if(((MeetingServer)getOriginalObject()).getApplicationPath() != null) {
								foundNotNullAttr = true;
								logger.trace("applicationPath is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasBasePath()){
						logger.trace("basePath="+((MeetingServer)getOriginalObject()).getBasePath());
						if(((MeetingServer)getOriginalObject()).getBasePath() != null) {
								foundNotNullAttr = true;
								logger.trace("basePath is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasConfigurations()){
						logger.trace("configurations="+((MeetingServer)getOriginalObject()).getConfigurations());
						if(((MeetingServer)getOriginalObject()).getConfigurations() != null) {
								foundNotNullAttr = true;
								logger.trace("configurations is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasLauncher()){
						logger.trace("launcher="+((MeetingServer)getOriginalObject()).getLauncher());
						if(((MeetingServer)getOriginalObject()).getLauncher() != null) {
								foundNotNullAttr = true;
								logger.trace("launcher is not null");
								return foundNotNullAttr;
						}
					}
					// For logFileEnabled, as for the time, state and flag attributes below, the
					// has-flag alone decides; the value itself is not examined.
					if(((MeetingServer)getOriginalObject()).hasLogFileEnabled()){
						logger.trace("logFileEnabled="+((MeetingServer)getOriginalObject()).getLogFileEnabled());
						foundNotNullAttr = true;
						logger.trace("logFileEnabled is not null");
						return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasLogFileName()){
						logger.trace("logFileName="+((MeetingServer)getOriginalObject()).getLogFileName());
						if(((MeetingServer)getOriginalObject()).getLogFileName() != null) {
								foundNotNullAttr = true;
								logger.trace("logFileName is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasProductVersion()){
						logger.trace("productVersion="+((MeetingServer)getOriginalObject()).getProductVersion());
						if(((MeetingServer)getOriginalObject()).getProductVersion() != null) {
								foundNotNullAttr = true;
								logger.trace("productVersion is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasRootFilePath()){
						logger.trace("rootFilePath="+((MeetingServer)getOriginalObject()).getRootFilePath());
						if(((MeetingServer)getOriginalObject()).getRootFilePath() != null) {
								foundNotNullAttr = true;
								logger.trace("rootFilePath is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasServerName()){
						logger.trace("serverName="+((MeetingServer)getOriginalObject()).getServerName());
						if(((MeetingServer)getOriginalObject()).getServerName() != null) {
								foundNotNullAttr = true;
								logger.trace("serverName is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasToolkits()){
						logger.trace("toolkits="+((MeetingServer)getOriginalObject()).getToolkits());
						if(((MeetingServer)getOriginalObject()).getToolkits() != null) {
								foundNotNullAttr = true;
								logger.trace("toolkits is not null");
								return foundNotNullAttr;
						}
					}
					// A set orgEntity reference counts on its own. The referenced entity's
					// attributes are not inspected.
					if(((MeetingServer)getOriginalObject()).hasOrgEntity()){
						logger.trace("orgEntity="+((MeetingServer)getOriginalObject()).getOrgEntity());
						if(((MeetingServer)getOriginalObject()).getOrgEntity() != null) {
								foundNotNullAttr = true;
								logger.trace("orgEntity is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasOslcChangeRegistrationTime()){
						logger.trace("oslcChangeRegistrationTime="+((MeetingServer)getOriginalObject()).getOslcChangeRegistrationTime());
						foundNotNullAttr = true;
						logger.trace("oslcChangeRegistrationTime is not null");
						return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasOslcRegistrationTime()){
						logger.trace("oslcRegistrationTime="+((MeetingServer)getOriginalObject()).getOslcRegistrationTime());
						foundNotNullAttr = true;
						logger.trace("oslcRegistrationTime is not null");
						return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasServiceInstances()){
						logger.trace("serviceInstances="+((MeetingServer)getOriginalObject()).getServiceInstances());
						logger.trace("serviceInstances array length="+(((MeetingServer)getOriginalObject()).getServiceInstances() == null ? null : ((MeetingServer)getOriginalObject()).getServiceInstances().length));
						// serviceInstances counts only when the array is non-null and has at least
						// one element. An empty array is treated as unset.
						if(((MeetingServer)getOriginalObject()).getServiceInstances() != null 
						&& ((MeetingServer)getOriginalObject()).getServiceInstances().length != 0){
								foundNotNullAttr = true;
								logger.trace("serviceInstances is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasXA()){
						logger.trace("XA="+((MeetingServer)getOriginalObject()).getXA());
						if(((MeetingServer)getOriginalObject()).getXA() != null) {
								foundNotNullAttr = true;
								logger.trace("XA is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasXD()){
						logger.trace("XD="+((MeetingServer)getOriginalObject()).getXD());
						if(((MeetingServer)getOriginalObject()).getXD() != null) {
								foundNotNullAttr = true;
								logger.trace("XD is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasAddressScope()){
						logger.trace("addressScope="+((MeetingServer)getOriginalObject()).getAddressScope());
						if(((MeetingServer)getOriginalObject()).getAddressScope() != null) {
								foundNotNullAttr = true;
								logger.trace("addressScope is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasAdminState()){
						logger.trace("adminState="+((MeetingServer)getOriginalObject()).getAdminState());
						foundNotNullAttr = true;
						logger.trace("adminState is not null");
						return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasBidiFlag()){
						logger.trace("bidiFlag="+((MeetingServer)getOriginalObject()).getBidiFlag());
						foundNotNullAttr = true;
						logger.trace("bidiFlag is not null");
						return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasBidiFormat()){
						logger.trace("bidiFormat="+((MeetingServer)getOriginalObject()).getBidiFormat());
						if(((MeetingServer)getOriginalObject()).getBidiFormat() != null) {
								foundNotNullAttr = true;
								logger.trace("bidiFormat is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasCmdbSource()){
						logger.trace("cmdbSource="+((MeetingServer)getOriginalObject()).getCmdbSource());
						if(((MeetingServer)getOriginalObject()).getCmdbSource() != null) {
								foundNotNullAttr = true;
								logger.trace("cmdbSource is not null");
								return foundNotNullAttr;
						}
					}
					// createdBy and lastModifiedBy are read without a has-flag. They count
					// whenever the getter returns non-null.
					logger.trace("createdBy="+((MeetingServer)getOriginalObject()).getCreatedBy());
					if(((MeetingServer)getOriginalObject()).getCreatedBy() != null) {
							foundNotNullAttr = true;
							logger.trace("createdBy is not null");
							return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasDescription()){
						logger.trace("description="+((MeetingServer)getOriginalObject()).getDescription());
						if(((MeetingServer)getOriginalObject()).getDescription() != null) {
								foundNotNullAttr = true;
								logger.trace("description is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasHierarchyDomain()){
						logger.trace("hierarchyDomain="+((MeetingServer)getOriginalObject()).getHierarchyDomain());
						if(((MeetingServer)getOriginalObject()).getHierarchyDomain() != null) {
								foundNotNullAttr = true;
								logger.trace("hierarchyDomain is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasHierarchyType()){
						logger.trace("hierarchyType="+((MeetingServer)getOriginalObject()).getHierarchyType());
						if(((MeetingServer)getOriginalObject()).getHierarchyType() != null) {
								foundNotNullAttr = true;
								logger.trace("hierarchyType is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasLabel()){
						logger.trace("label="+((MeetingServer)getOriginalObject()).getLabel());
						if(((MeetingServer)getOriginalObject()).getLabel() != null) {
								foundNotNullAttr = true;
								logger.trace("label is not null");
								return foundNotNullAttr;
						}
					}
					logger.trace("lastModifiedBy="+((MeetingServer)getOriginalObject()).getLastModifiedBy());
					if(((MeetingServer)getOriginalObject()).getLastModifiedBy() != null) {
							foundNotNullAttr = true;
							logger.trace("lastModifiedBy is not null");
							return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasLastStoredTime()){
						logger.trace("lastStoredTime="+((MeetingServer)getOriginalObject()).getLastStoredTime());
						foundNotNullAttr = true;
						logger.trace("lastStoredTime is not null");
						return foundNotNullAttr;
					}
					if(((MeetingServer)getOriginalObject()).hasLocationTag()){
						logger.trace("locationTag="+((MeetingServer)getOriginalObject()).getLocationTag());
						if(((MeetingServer)getOriginalObject()).getLocationTag() != null) {
								foundNotNullAttr = true;
								logger.trace("locationTag is not null");
								return foundNotNullAttr;
						}
					}
					if(((MeetingServer)getOriginalObject()).hasSourceToken()){
						logger.trace("sourceToken="+((MeetingServer)getOriginalObject()).getSourceToken());
						if(((MeetingServer)getOriginalObject()).getSourceToken() != null) {
								foundNotNullAttr = true;
								logger.trace("sourceToken is not null");
								return foundNotNullAttr;
						}
					}

		}
		catch(Exception e)
		{
			// An exception is logged, and the method then returns false, because foundNotNullAttr
			// is set only immediately before a return.
			logger.error(e.toString(), e);
		}
		// Reached only when no checked attribute is set, or after an exception. lastModifiedTime
		// is never examined, so it alone can never make this true.
		return foundNotNullAttr;


}

			}
