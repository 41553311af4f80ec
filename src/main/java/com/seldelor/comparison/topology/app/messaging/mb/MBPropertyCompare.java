/*
 * Compares two MBProperty model objects attribute by attribute and builds a tree of nested results
 * that holds only the differences. compareObject is the entry point. It records the pair in a
 * TwoDimensionalMap that is passed through the whole recursive comparison, then calls one
 * compareAttribute_ method per attribute, and each method adds an entry keyed by the attribute
 * name only when the two sides differ. Plain values are compared with equals, != or their text
 * form. References to other model objects get comparers built reflectively from their model
 * interfaces, and those comparers are called with the same map. similarObject tests key attribute
 * sets to decide whether two properties are the same item, and hasNotNullAttr reports whether any
 * attribute is set, as the attribute methods here ask of the comparers they create.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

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
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *	comparison MBPropertyCompare class 
 */
public class MBPropertyCompare extends ICompare {

/**
 * One logger is shared by all instances. The attribute methods log each value they read at debug
 * level, and they log the exceptions they catch at error level instead of rethrowing them.
 */
private static Logger logger = LogFactory.getLogger(MBPropertyCompare.class);
/**
 * The property read as the left side of every comparison, while the argument comparer's original
 * object is the right side. It is null until the constructor or setOriginalObject sets it. Most
 * reads of it sit inside try blocks, so a null here is logged or turned into a default answer
 * rather than thrown.
 */
private MBProperty originalObject=null;

/**
 * constructor
 * 
 * @param object the MBProperty to compare
 */
public MBPropertyCompare(MBProperty object){
 // Only the reference is kept and the property is not copied, so later changes to the property
 // object show up in later comparisons.
 originalObject=object;
}

/**
 * The no-argument form lets a comparer be created by reflection, as the attribute methods below do
 * for other comparer classes. setOriginalObject must then be called before any other method is
 * used.
 */
public MBPropertyCompare(){}

/**
 * set the original object
 * 
 * @param object the MBProperty to compare
 */
public void setOriginalObject(ModelObject object){
 // The cast makes any ModelObject that is not an MBProperty fail here with ClassCastException,
 // instead of failing later at the first attribute read.
 originalObject=(MBProperty) object;
}

/**
 * get the original object
 * 
 * @return the MBProperty being compared
 */
public ModelObject getOriginalObject(){
 // Returned as the general ModelObject type, so every attribute read in this class casts it back
 // to MBProperty first.
 return originalObject;
}

/**
 * return whether two object with the same object guid
 * 
 * @param object to compare
 * @return boolean
 */
public boolean equals(Object ob2){

	// Two comparers are equal when the guids of their original objects have the same text,
	// whatever comparer classes they are. Any exception returns false instead of propagating: a
	// non-ICompare argument, a null argument (through the call on it), or a missing original
	// object on either side.
	try {
	ICompare thatObj = (ICompare)ob2;
	ModelObject thisOrig = getOriginalObject();
	ModelObject thatOrig = thatObj.getOriginalObject();

	// Only the toString forms of the two guids are compared, so the check depends only on their
	// text.
	String thisId = thisOrig.getGuid().toString();
	String thatId = thatOrig.getGuid().toString();
	return (thisId.equals(thatId));
	}
	catch (Exception e) {
	return false;	
	}
}

/**
 * get the object instance hashcode
 * 
 * @return int
 */
public int hashCode(){
	// Hashes the same guid text that equals compares, so comparers that are equal by guid also get
	// equal hash codes. When the original object is missing, the superclass hash is used instead.
	try {
         ModelObject thisOrig = getOriginalObject();
         String thisId = thisOrig.getGuid().toString();
         return thisId.hashCode();
     	} 
	catch (Exception e) {
    	 return super.hashCode();
     	}
}

/**
 * return a string representation of this comparer
 * 
 * @return result
 */
public String toString(){
	// Gives the comparer class name and the guid of the property, as shown in the
	// leftGuid/rightGuid debug lines of the attribute methods. With no original object, the
	// getGuid call throws and the superclass form is returned.
	try {
        return this.getClass().getName() + " of guid:" +getOriginalObject().getGuid();
     } 
	catch (Exception e) {
        return super.toString();
     }
}

/**
 * return whether two object are similar: they are similar when all attributes
 * of at least one key attribute set match
 * 
 * @param comparer to compare
 * @return boolean
 */
 public boolean similarObject(ICompare obj){
  // True once the key set being tested has failed. The later checks of that set are then skipped,
  // and the flag is cleared before the next set starts, so each set is judged on its own.
  boolean notSimilar = false;
  // A null candidate is never similar, and it returns before any logging or attribute read.
  if (obj==null) return false;

  // Logging sits in its own try, so a missing guid only writes an error line and does not stop the
  // similarity test.
  try {
	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
  }catch(Exception e){
	logger.error(e.toString(),e);
  }

  // ATTR propertyEntity
  logger.debug("attribute name: " + "propertyEntity");
  // First key set: propertyEntity and then propertyName must both match. Each attribute must be
  // present on both sides. If either side lacks it the set fails, so two properties that both lack
  // an entity are never similar through this set.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    // The getter is read only when the has-method reports the value as set. Otherwise left or
    // right stays null, and the else branch below counts that as a mismatch.
    if (((MBProperty)getOriginalObject()).hasPropertyEntity()) {
      left=((MBProperty)getOriginalObject()).getPropertyEntity();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasPropertyEntity()) {
      right=((MBProperty)obj.getOriginalObject()).getPropertyEntity();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
       // Entities are matched with their own comparer's similarObject and not with equals. Two
       // distinct entity objects that agree on the entity comparer's key attributes therefore
       // count as a match.
       if (!(new MBPropertyEntityCompare(((MBProperty)getOriginalObject()).getPropertyEntity())).similarObject(new MBPropertyEntityCompare(((MBProperty)obj.getOriginalObject()).getPropertyEntity()))) {
	 notSimilar=true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     // Any failure in this block counts as not similar for the current set only, for example a
     // ClassCastException when the candidate's object is not an MBProperty. The later sets are
     // still tried.
     logger.error(e.toString(), e);
     notSimilar = true;
   }

   logger.debug("notSimilar=" + notSimilar);
  }

  // ATTR propertyName
  logger.debug("attribute name: " + "propertyName");
  // Runs only when the entity matched. The names go through equals, so any pair that equals
  // rejects fails the set.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasPropertyName()) {
      left=((MBProperty)getOriginalObject()).getPropertyName();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasPropertyName()) {
      right=((MBProperty)obj.getOriginalObject()).getPropertyName();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
	// Both names are present here. Equal names keep the set alive and unequal names fail it.
	if (!left.equals(right)) {
	 notSimilar = true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // One passing key set is enough, so the method returns true here. Otherwise the flag is cleared
  // for the next set. Example: the same entity and the same name return true without looking at
  // configurableService, messageFlow or messageFlowNode.
  if (!notSimilar) {
   return true;
  } else {
   notSimilar = false;
  }

  // ATTR propertyName
  logger.debug("attribute name: " + "propertyName");
  // Second key set: propertyName together with configurableService. The name is read and compared
  // again because each set is evaluated independently of the first.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasPropertyName()) {
      left=((MBProperty)getOriginalObject()).getPropertyName();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasPropertyName()) {
      right=((MBProperty)obj.getOriginalObject()).getPropertyName();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
	if (!left.equals(right)) {
	 notSimilar = true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // ATTR configurableService
  logger.debug("attribute name: " + "configurableService");
  // Runs only when the names matched in this second set. An absent configurable service on either
  // side fails the set.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasConfigurableService()) {
      left=((MBProperty)getOriginalObject()).getConfigurableService();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasConfigurableService()) {
      right=((MBProperty)obj.getOriginalObject()).getConfigurableService();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
       // Configurable services are matched through their comparer's similarObject, in the same way
       // as the entity in the first set.
       if (!(new MBConfigurableServiceCompare(((MBProperty)getOriginalObject()).getConfigurableService())).similarObject(new MBConfigurableServiceCompare(((MBProperty)obj.getOriginalObject()).getConfigurableService()))) {
	 notSimilar=true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // The second set passed. Example: the entities differ, but the names match and the configurable
  // services are similar, so the properties are similar.
  if (!notSimilar) {
   return true;
  } else {
   notSimilar = false;
  }

  // ATTR propertyName
  logger.debug("attribute name: " + "propertyName");
  // Third key set: propertyName together with messageFlow.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasPropertyName()) {
      left=((MBProperty)getOriginalObject()).getPropertyName();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasPropertyName()) {
      right=((MBProperty)obj.getOriginalObject()).getPropertyName();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
	if (!left.equals(right)) {
	 notSimilar = true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // ATTR messageFlow
  logger.debug("attribute name: " + "messageFlow");
  // Runs only when the name of the third set matched. Both properties must have a message flow.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasMessageFlow()) {
      left=((MBProperty)getOriginalObject()).getMessageFlow();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasMessageFlow()) {
      right=((MBProperty)obj.getOriginalObject()).getMessageFlow();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
       // Message flows are matched by the similarObject of a flow comparer, not by object
       // identity.
       if (!(new MBMessageFlowCompare(((MBProperty)getOriginalObject()).getMessageFlow())).similarObject(new MBMessageFlowCompare(((MBProperty)obj.getOriginalObject()).getMessageFlow()))) {
	 notSimilar=true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // Returns true when the third set passed. Otherwise the flag is cleared for the last set.
  if (!notSimilar) {
   return true;
  } else {
   notSimilar = false;
  }

  // ATTR messageFlowNode
  logger.debug("attribute name: " + "messageFlowNode");
  // Fourth key set: messageFlowNode and then propertyName. Here the node is checked first, so a
  // node mismatch skips the name comparison.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasMessageFlowNode()) {
      left=((MBProperty)getOriginalObject()).getMessageFlowNode();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasMessageFlowNode()) {
      right=((MBProperty)obj.getOriginalObject()).getMessageFlowNode();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
       // Nodes are matched with a node comparer's similarObject.
       if (!(new MBMessageFlowNodeCompare(((MBProperty)getOriginalObject()).getMessageFlowNode())).similarObject(new MBMessageFlowNodeCompare(((MBProperty)obj.getOriginalObject()).getMessageFlowNode()))) {
	 notSimilar=true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // ATTR propertyName
  logger.debug("attribute name: " + "propertyName");
  // The name check of the fourth set runs only after the nodes matched.
  if (!notSimilar) {
   try {
    Object left=null;
    Object right= null;

    if (((MBProperty)getOriginalObject()).hasPropertyName()) {
      left=((MBProperty)getOriginalObject()).getPropertyName();
      logger.debug("left=" +  left);
    }
    if (((MBProperty)obj.getOriginalObject()).hasPropertyName()) {
      right=((MBProperty)obj.getOriginalObject()).getPropertyName();
      logger.debug("right=" +  right);
    }
    if (left!=null && right!=null){
	if (!left.equals(right)) {
	 notSimilar = true;
       }
    }else{
	notSimilar=true;
    }
   } catch (Exception e) {
     logger.error(e.toString(), e);
     notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // Returns true if the fourth set passed, and false if none of the four sets passed. Example: two
  // properties with the same name but no entity, configurable service, message flow or message
  // flow node fail every set and return false.
  if (!notSimilar) {
   return true;
  }

  return false;

}



/**
 * Compares the configurableService references of the left and right properties and, when they
 * differ, nests a result under 'configurableService'. A reference that is absent is treated as
 * null. When both are set but are not the same object, the two services are compared with
 * comparers chosen from their actual model interfaces, so a subtype of MBConfigurableService on
 * one side is handled. An exception is logged and ends the method, and any entry already added to
 * results stays.
 */
void compareAttribute_configurableService(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;
    //right object class type
    Class rightActualClass;
    //left object class type
    Class leftActualClass;

    // Reads the reference only when the has-method reports it as set, so an absent service leaves
    // left as null.
    if (((MBProperty)getOriginalObject()).hasConfigurableService()) {
      left=((MBProperty)getOriginalObject()).getConfigurableService();
      logger.debug("left=" +  left);
    }

    // The right side is read the same way from the argument comparer's property. obj is the
    // MBPropertyCompare that compareObject passes in.
    if (((MBProperty)obj.getOriginalObject()).hasConfigurableService()) {
      
	right=((MBProperty)obj.getOriginalObject()).getConfigurableService();
	logger.debug("right=" +  right);
    }

 // When one side is missing, the whole referenced object goes on the other side of an
 // ObjectCompareResults, with null on the missing side. Example: left has service S and right has
 // none, which gives 'configurableService' mapped to results(S, null).
 if (left==null && right != null ) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "configurableService");
        results.addNestedResults("configurableService", new ObjectCompareResults(null, right));
    } else if (left != null && right == null) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "configurableService");
        // Mirror case: only the right side is absent.
        results.addNestedResults("configurableService", new ObjectCompareResults(left, null));
    } else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
	//if both left and right are not null and reference different objects,
	//the left and right do not have to be the same type. 
	//can use sub-class of MBConfigurableService
	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	// This branch is reached only when both references are set. The branches above took the
	// one-null cases, and two nulls fail the left-or-right test, so nothing is recorded for two
	// absent services. isSameObject then decides whether the two count as one object, and in that
	// case nothing is recorded either. The model interfaces of both objects, not their
	// implementation classes, decide the comparer used from here on.
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// The lookup gets both interfaces and the base type name MBConfigurableService. The map it
	// returns is read with its key as the case code for the switch below and its value as the name
	// of a comparer class.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	"com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService");
	Set keys=compareClassInfo.keySet();
	Iterator iter=keys.iterator();
	// Only the first key the iterator yields is used, so the case and the class name come from
	// that one entry. An empty map makes next() throw, which the outer catch logs, and no entry is
	// added.
	Integer compareCase=(Integer) iter.next();
	String compareClassName=compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	// Both sides get fresh instances of the same comparer class, made through the no-argument
	// constructor and then bound with setOriginalObject before any comparison.
	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	compareLeft.setOriginalObject((ModelObject)left);
	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	compareRight.setOriginalObject((ModelObject)right);
	logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	logger.debug( "****** calling compareObject for attribute " + "configurableService");

	// refMap is passed on so that a comparer which keeps it as compareObject here does can stop at
	// a pair that was already compared in this run. This keeps references that lead back to
	// objects already being compared from recursing forever.
	ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	// When the shared comparer found differences, its result is nested as it is. The switch below
	// runs only when that result is empty, and it adds an 'Object Class Type' entry when the side
	// with the more specific interface has any attribute set.
	if (!r.isEmpty()) {
	results.addNestedResults("configurableService", r);
	} else {
        boolean diff = false;
	String leftCompareClassName=null;
	String rightCompareClassName=null;
        // The case code gives the relation between the two interfaces. The labels on the cases
        // name them: same type, left is the supertype, right is the supertype, siblings, null, and
        // not supported.
        switch (compareCase.intValue()) {
         // Same interface and an empty result: nothing is recorded.
         case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         break;
         // Left has the supertype. Right's own comparer, resolved from right's actual interface
         // name, is asked first whether right has any attribute set. If it has, the entry pairs
         // the two interface names, is added to r, and r is nested under the attribute key.
         case 2: { //left is super class type
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("configurableService", r);
			break;
		}
		// Otherwise the code walks up right's interface hierarchy toward left's interface. sClass
		// starts at right's interface, and each pass of the while loop reads the direct
		// superinterfaces of the current sClass.
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;
                // rootCls is left's interface, loaded again by its name. Each superinterface met
                // on the walk is checked against it.
                rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		// The loop ends only when ctd is cleared. That happens when left's interface is reached,
		// when a level ends with its last superinterface off the path, or when a set attribute is
		// found.
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    // Reaching left's interface itself means that no interface between the two had an
			    // attribute set. A warning is logged, the walk ends, and nothing is recorded.
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    // sClass moves to each superinterface in turn, so the next while pass continues
			    // from the last one visited in this level.
			    sClass = supers[i];
			    // A superinterface that is not a subtype of the root lies off the path to left's
			    // interface. If it is the last one of its level, the walk stops with a warning.
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    // A superinterface on the path gets its own comparer, bound to the right
             		    // object, and that comparer is asked whether any attribute of that level
             		    // is set.
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                    	// Once a level reports a set attribute, the class type difference is
                    	// recorded once, and ctd together with break end both loops.
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("configurableService", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Mirror of the supertype case with the sides swapped. Left has the more specific
         // interface, so left's own comparer is asked first, and the walk starts from left's
         // interface and goes up toward right's.
         case 3: { //right is super class type
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		// The comparer class is resolved from left's actual interface name, not from the shared
		// comparer class used above.
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("configurableService", r);
			break;
		}
		// The hierarchy walk starts at left's interface.
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;

		// Right's interface is the root here, and the walk stops when it reaches it.
		rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("configurableService", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Siblings: neither interface extends the other. Each side's own comparer is asked for
         // set attributes, left first, and the first one that reports any records the class type
         // difference.
         case 4: //sibling type
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		// Left's comparer comes from its own interface name, so attributes that belong only to
		// left's subtype are also checked.
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("configurableService", r);
			break;
		}
		// Reached only when left had nothing set, and then right is checked the same way.
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("configurableService", r);
			break;
		}
		// Neither sibling has an attribute set, so only a warning is logged and no difference is
		// recorded.
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         break;
	// This case stands for a null side, which the branches at the top already rule out, so it only
	// logs.
	case 5: //null
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	break;
	// The interfaces have a relation that this switch does not handle. A warning is logged and
	// nothing is recorded.
	case 6: //not supported
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        break;
          default:
	}
 }
    }
 }catch(Exception e){
  // Catches everything in the method, including reflection failures such as a comparer class name
  // that Class.forName cannot load. The method then returns without adding a further entry.
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the executionGroup references in the same way as configurableService, with
 * MBExecutionGroup as the base type and 'executionGroup' as the result key. similarObject does not
 * look at this attribute, so two properties can be similar and still differ here.
 */
void compareAttribute_executionGroup(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;
    //right object class type
    Class rightActualClass;
    //left object class type
    Class leftActualClass;

    // An absent execution group leaves left as null. Only the has-method decides whether the
    // getter is read.
    if (((MBProperty)getOriginalObject()).hasExecutionGroup()) {
      left=((MBProperty)getOriginalObject()).getExecutionGroup();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasExecutionGroup()) {
      
	right=((MBProperty)obj.getOriginalObject()).getExecutionGroup();
	logger.debug("right=" +  right);
    }

 // Example: left has no execution group and right has group G, which gives 'executionGroup' mapped
 // to results(null, G). The reverse gives results(G, null).
 if (left==null && right != null ) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "executionGroup");
        results.addNestedResults("executionGroup", new ObjectCompareResults(null, right));
    } else if (left != null && right == null) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "executionGroup");
        results.addNestedResults("executionGroup", new ObjectCompareResults(left, null));
    } else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
	//if both left and right are not null and reference different objects,
	//the left and right do not have to be the same type. 
	//can use sub-class of MBExecutionGroup
	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// MBExecutionGroup is the base type that decides which comparer class the two groups share.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	"com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup");
	Set keys=compareClassInfo.keySet();
	Iterator iter=keys.iterator();
	Integer compareCase=(Integer) iter.next();
	String compareClassName=compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	compareLeft.setOriginalObject((ModelObject)left);
	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	compareRight.setOriginalObject((ModelObject)right);
	logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	logger.debug( "****** calling compareObject for attribute " + "executionGroup");

	// The groups' own differences, if any, are nested directly under 'executionGroup'.
	ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	if (!r.isEmpty()) {
	results.addNestedResults("executionGroup", r);
	} else {
        boolean diff = false;
	String leftCompareClassName=null;
	String rightCompareClassName=null;
        // The subtype handling is the same as for configurableService, and it records under
        // 'executionGroup'.
        switch (compareCase.intValue()) {
         case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         break;
         case 2: { //left is super class type
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("executionGroup", r);
			break;
		}
		// The walk goes up from right's interface and stops at left's interface, at a level with a
		// set attribute, or when the last superinterface of a level is off the path.
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;
                rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("executionGroup", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         case 3: { //right is super class type
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("executionGroup", r);
			break;
		}
		// In the right-is-supertype case the walk starts from left's interface instead.
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;

		rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("executionGroup", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Sibling groups: each group's own comparer is asked in turn, left first.
         case 4: //sibling type
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("executionGroup", r);
			break;
		}
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("executionGroup", r);
			break;
		}
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         break;
	case 5: //null
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	break;
	case 6: //not supported
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        break;
          default:
	}
 }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the messageFlow references with MBMessageFlow as the base type and 'messageFlow' as the
 * result key. This attribute is also part of the third key set in similarObject, where only
 * similarity is needed and not a full comparison.
 */
void compareAttribute_messageFlow(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;
    //right object class type
    Class rightActualClass;
    //left object class type
    Class leftActualClass;

    if (((MBProperty)getOriginalObject()).hasMessageFlow()) {
      left=((MBProperty)getOriginalObject()).getMessageFlow();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasMessageFlow()) {
      
	right=((MBProperty)obj.getOriginalObject()).getMessageFlow();
	logger.debug("right=" +  right);
    }

 // When both sides are null, none of the three branches applies, because the last one needs at
 // least one side set, so nothing is recorded.
 if (left==null && right != null ) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "messageFlow");
        results.addNestedResults("messageFlow", new ObjectCompareResults(null, right));
    } else if (left != null && right == null) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "messageFlow");
        results.addNestedResults("messageFlow", new ObjectCompareResults(left, null));
    } else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
	//if both left and right are not null and reference different objects,
	//the left and right do not have to be the same type. 
	//can use sub-class of MBMessageFlow
	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// Both flows share one comparer class, resolved from their interfaces and MBMessageFlow.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	"com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow");
	Set keys=compareClassInfo.keySet();
	Iterator iter=keys.iterator();
	Integer compareCase=(Integer) iter.next();
	String compareClassName=compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	compareLeft.setOriginalObject((ModelObject)left);
	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	compareRight.setOriginalObject((ModelObject)right);
	logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	logger.debug( "****** calling compareObject for attribute " + "messageFlow");

	// r holds the flows' own differences. When it is not empty, the flow comparer decides what the
	// nested entry contains.
	ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	if (!r.isEmpty()) {
	results.addNestedResults("messageFlow", r);
	} else {
        boolean diff = false;
	String leftCompareClassName=null;
	String rightCompareClassName=null;
        // An empty r with flows of different interfaces goes through the same case handling as the
        // other reference attributes.
        switch (compareCase.intValue()) {
         case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         break;
         case 2: { //left is super class type
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlow", r);
			break;
		}
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;
                rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("messageFlow", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Right's interface is the supertype here, so left's own comparer is asked first.
         case 3: { //right is super class type
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlow", r);
			break;
		}
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;

		rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("messageFlow", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Sibling flow types: a set attribute on either flow records the class type difference.
         case 4: //sibling type
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlow", r);
			break;
		}
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlow", r);
			break;
		}
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         break;
	case 5: //null
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	break;
	case 6: //not supported
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        break;
          default:
	}
 }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the messageFlowNode references with MBMessageFlowNode as the base type and
 * 'messageFlowNode' as the result key. This attribute opens the fourth key set in similarObject.
 */
void compareAttribute_messageFlowNode(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;
    //right object class type
    Class rightActualClass;
    //left object class type
    Class leftActualClass;

    if (((MBProperty)getOriginalObject()).hasMessageFlowNode()) {
      left=((MBProperty)getOriginalObject()).getMessageFlowNode();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasMessageFlowNode()) {
      
	right=((MBProperty)obj.getOriginalObject()).getMessageFlowNode();
	logger.debug("right=" +  right);
    }

 // Example: left has node N and right has none, which gives 'messageFlowNode' mapped to results(N,
 // null).
 if (left==null && right != null ) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "messageFlowNode");
        results.addNestedResults("messageFlowNode", new ObjectCompareResults(null, right));
    } else if (left != null && right == null) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "messageFlowNode");
        results.addNestedResults("messageFlowNode", new ObjectCompareResults(left, null));
    } else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
	//if both left and right are not null and reference different objects,
	//the left and right do not have to be the same type. 
	//can use sub-class of MBMessageFlowNode
	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// MBMessageFlowNode is the base type for the choice of comparer class.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	"com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlowNode");
	Set keys=compareClassInfo.keySet();
	Iterator iter=keys.iterator();
	Integer compareCase=(Integer) iter.next();
	String compareClassName=compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	compareLeft.setOriginalObject((ModelObject)left);
	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	compareRight.setOriginalObject((ModelObject)right);
	logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	logger.debug( "****** calling compareObject for attribute " + "messageFlowNode");

	// The shared node comparer gets the same refMap, so node pairs already compared in this run
	// can end early.
	ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	if (!r.isEmpty()) {
	results.addNestedResults("messageFlowNode", r);
	} else {
        boolean diff = false;
	String leftCompareClassName=null;
	String rightCompareClassName=null;
        // Node pairs with no differences but different interfaces are settled by the cases below.
        switch (compareCase.intValue()) {
         case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         break;
         case 2: { //left is super class type
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlowNode", r);
			break;
		}
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;
                rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("messageFlowNode", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         case 3: { //right is super class type
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlowNode", r);
			break;
		}
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;

		rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("messageFlowNode", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Sibling node types: left's node is checked first and then right's. If neither has an
         // attribute set, only a warning is logged.
         case 4: //sibling type
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlowNode", r);
			break;
		}
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("messageFlowNode", r);
			break;
		}
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         break;
	case 5: //null
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	break;
	case 6: //not supported
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        break;
          default:
	}
 }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the propertyEntity references with MBPropertyEntity as the base type and
 * 'propertyEntity' as the result key. similarObject only needs the entities to be similar, but
 * this method records every attribute difference between two different entity objects.
 */
void compareAttribute_propertyEntity(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;
    //right object class type
    Class rightActualClass;
    //left object class type
    Class leftActualClass;

    if (((MBProperty)getOriginalObject()).hasPropertyEntity()) {
      left=((MBProperty)getOriginalObject()).getPropertyEntity();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasPropertyEntity()) {
      
	right=((MBProperty)obj.getOriginalObject()).getPropertyEntity();
	logger.debug("right=" +  right);
    }

 // Example: left has entity E and right has none, which gives 'propertyEntity' mapped to
 // results(E, null).
 if (left==null && right != null ) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "propertyEntity");
        results.addNestedResults("propertyEntity", new ObjectCompareResults(null, right));
    } else if (left != null && right == null) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "propertyEntity");
        results.addNestedResults("propertyEntity", new ObjectCompareResults(left, null));
    } else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
	//if both left and right are not null and reference different objects,
	//the left and right do not have to be the same type. 
	//can use sub-class of MBPropertyEntity
	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// MBPropertyEntity is the base type for the comparer lookup.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	"com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity");
	Set keys=compareClassInfo.keySet();
	Iterator iter=keys.iterator();
	Integer compareCase=(Integer) iter.next();
	String compareClassName=compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	compareLeft.setOriginalObject((ModelObject)left);
	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	compareRight.setOriginalObject((ModelObject)right);
	logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	logger.debug( "****** calling compareObject for attribute " + "propertyEntity");

	// Different entity objects are compared in full here, even when they would pass the similarity
	// test used in similarObject.
	ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	if (!r.isEmpty()) {
	results.addNestedResults("propertyEntity", r);
	} else {
        boolean diff = false;
	String leftCompareClassName=null;
	String rightCompareClassName=null;
        // Entities of the same interface with no differences record nothing. The other cases check
        // attributes of the subtype side.
        switch (compareCase.intValue()) {
         case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         break;
         case 2: { //left is super class type
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("propertyEntity", r);
			break;
		}
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;
                rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("propertyEntity", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // Left has the more specific entity type, so left's comparer is asked and the walk goes
         // up from left's interface.
         case 3: { //right is super class type
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("propertyEntity", r);
			break;
		}
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;

		rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("propertyEntity", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         case 4: //sibling type
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("propertyEntity", r);
			break;
		}
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("propertyEntity", r);
			break;
		}
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         break;
	case 5: //null
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	break;
	case 6: //not supported
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        break;
          default:
	}
 }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the propertyName values with equals and records a PrimitiveCompareResults under
 * 'propertyName'. Example: 'a' against 'b' gives (a, b), an absent left against 'b' gives (null,
 * b), and two absent names record nothing.
 */
void compareAttribute_propertyName(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasPropertyName()) {
      left=((MBProperty)getOriginalObject()).getPropertyName();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasPropertyName()) {
      
	right=((MBProperty)obj.getOriginalObject()).getPropertyName();
	logger.debug("right=" +  right);
    }

    // At least one side is set. The three branches cover left missing, right missing, and both set
    // but unequal. Equal values add nothing.
    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("propertyName", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("propertyName", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "propertyName");
 	results.addNestedResults("propertyName", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Value comparison for propertyValue, with the same presence rules as propertyName. This attribute
 * is in none of the similarObject key sets, so two similar properties may still differ here.
 */
void compareAttribute_propertyValue(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasPropertyValue()) {
      left=((MBProperty)getOriginalObject()).getPropertyValue();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasPropertyValue()) {
      
	right=((MBProperty)obj.getOriginalObject()).getPropertyValue();
	logger.debug("right=" +  right);
    }

    // Example: values v1 and v2 that equals rejects give (v1, v2) under 'propertyValue'. Only one
    // side present gives null on the other side.
    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("propertyValue", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("propertyValue", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "propertyValue");
 	results.addNestedResults("propertyValue", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the orgEntity references in the same way as the other reference attributes, but the
 * base type is OrganizationalEntity from the process package, and the result key is 'orgEntity'.
 */
void compareAttribute_orgEntity(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;
    //right object class type
    Class rightActualClass;
    //left object class type
    Class leftActualClass;

    if (((MBProperty)getOriginalObject()).hasOrgEntity()) {
      left=((MBProperty)getOriginalObject()).getOrgEntity();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasOrgEntity()) {
      
	right=((MBProperty)obj.getOriginalObject()).getOrgEntity();
	logger.debug("right=" +  right);
    }

 // Example: left has organizational entity O and right has none, which gives 'orgEntity' mapped to
 // results(O, null).
 if (left==null && right != null ) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
    } else if (left != null && right == null) {
        // mark as difference found
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
    } else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))) {
	//if both left and right are not null and reference different objects,
	//the left and right do not have to be the same type. 
	//can use sub-class of OrganizationalEntity
	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	// The comparer class comes from OrganizationalEntity as the base type, not from a messaging
	// type.
	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	"com.seldelor.platform.model.topology.process.OrganizationalEntity");
	Set keys=compareClassInfo.keySet();
	Iterator iter=keys.iterator();
	Integer compareCase=(Integer) iter.next();
	String compareClassName=compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	compareLeft.setOriginalObject((ModelObject)left);
	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	compareRight.setOriginalObject((ModelObject)right);
	logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	logger.debug( "****** calling compareObject for attribute " + "orgEntity");

	// Differences found between the two organizational entities are nested under 'orgEntity'.
	ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	if (!r.isEmpty()) {
	results.addNestedResults("orgEntity", r);
	} else {
        boolean diff = false;
	String leftCompareClassName=null;
	String rightCompareClassName=null;
        // Case handling for empty results, recorded under 'orgEntity'.
        switch (compareCase.intValue()) {
         case 1: //same class type
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
         break;
         case 2: { //left is super class type
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("orgEntity", r);
			break;
		}
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;
                rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); }
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("orgEntity", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         // The right-is-supertype case for organizational entities, which checks left's own
         // attributes first.
         case 3: { //right is super class type
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("orgEntity", r);
			break;
		}
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = null;

		rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("orgEntity", r);
				ctd = false;
				break;
                    	}
			}
		}
         break;
         }
         case 4: //sibling type
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("orgEntity", r);
			break;
		}
		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {		
        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			results.addNestedResults("orgEntity", r);
			break;
		}
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         break;
	case 5: //null
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	break;
	case 6: //not supported
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        break;
          default:
	}
 }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Presence comes from the has-method alone, and each value is read only for a side that has it.
 * Example: only right set to v gives (null, v). Both set to different values gives (left value,
 * right value). Both set to equal values adds nothing.
 */
void compareAttribute_oslcChangeRegistrationTime(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    // Both flags are read before any value, so the three branches below can be chosen from
    // presence alone.
    left = ((MBProperty)getOriginalObject()).hasOslcChangeRegistrationTime();
    right = ((MBProperty)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      } else if (left && !right) {
	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getOslcChangeRegistrationTime(), null));
      } else if (((MBProperty)getOriginalObject()).getOslcChangeRegistrationTime() != ((MBProperty)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
	// The values were compared with !=, and the same getters are read again to build the result.
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "oslcChangeRegistrationTime");
	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getOslcChangeRegistrationTime(), ((MBProperty)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Same presence-then-compare scheme, for oslcRegistrationTime under its own key.
 */
void compareAttribute_oslcRegistrationTime(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    // Both presence flags are read first. When neither is set, nothing is recorded.
    left = ((MBProperty)getOriginalObject()).hasOslcRegistrationTime();
    right = ((MBProperty)obj.getOriginalObject()).hasOslcRegistrationTime();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getOslcRegistrationTime()));
      } else if (left && !right) {
	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getOslcRegistrationTime(), null));
      } else if (((MBProperty)getOriginalObject()).getOslcRegistrationTime() != ((MBProperty)obj.getOriginalObject()).getOslcRegistrationTime()) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "oslcRegistrationTime");
	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getOslcRegistrationTime(), ((MBProperty)obj.getOriginalObject()).getOslcRegistrationTime()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compares the serviceInstances arrays as unordered collections. Left-only items, right-only items
 * and differing matched pairs are collected in one ArrayCompareResults, which is nested under
 * 'serviceInstances' only when it is not empty. Pairs are found by identity first and then by the
 * similarObject of a comparer chosen from the items' interfaces.
 */
void compareAttribute_serviceInstances(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

  // Start time for the elapsed-time debug line at the end.
  long starttime=System.currentTimeMillis();
 
  // Collects the left-only, right-only and matched-pair entries.
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;

  // The arrays are read in their own try, so a failure while reading still lets the comparison
  // run, with the side that was not read treated as empty.
  try {

     if (((MBProperty)getOriginalObject()).hasServiceInstances()) {
	leftArray= ((MBProperty)getOriginalObject()).getServiceInstances();
     }
      if (((MBProperty)obj.getOriginalObject()).hasServiceInstances()) {
	rightArray= ((MBProperty)obj.getOriginalObject()).getServiceInstances();
     }
  } catch(Exception e){
      logger.error(e.toString(), e);
  }

  // A second try covers the matching. An exception stops it early, but the entries collected so
  // far are still reported.
  try {
     ICompare compareLeft =null;
     ICompare compareRight =null;
     // Both arrays are absent or empty, so there is nothing to record.
     if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
       //both empty: nothing to compare.
     } else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
      // The right side is empty, so every left instance is recorded as left-only without any
      // similarity test.
      for (int li=0;li<leftArray.length; li++) {
        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "serviceInstances" + ", right missing");
        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
      }
     } else if ( (rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0) ) {
      // The left side is empty, so every right instance is recorded as right-only.
      for (int ri=0;ri<rightArray.length; ri++) {
        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "serviceInstances" + ", left missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
      }
     } else {
       // Both arrays have items, so pairs are looked for.
       logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
       //if left-right pair are similar object, compare the left-right pair.
       //if missing at right, register diff, remove from left list.
       //if missing at left, register diff, remove from right list
       //left over at right: register right missing
       List leftList = CompareUtil.array2List(leftArray);
       // Working lists for both sides, so that matched items can be removed. Each match removes
       // one item from each list.
       List rightList = CompareUtil.array2List(rightArray);
       // Left items are visited from the last index down, so removing the current item never moves
       // an item that is still to be visited. Example: left [A, B] and right [B2, C] with B
       // similar to B2. B comes first, C fails the test, B2 matches and both are removed. Then A
       // finds nothing similar in [C], so A is recorded left-only and C right-only.
       for (int li=leftList.size() - 1; li>=0;li--) {
         boolean matchFound = false;
	 Object left = (Object) leftList.get(li);
	 // Left's interface is resolved once per left item and reused for every right candidate.
	 Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	 Class rightActualClass = null;
	 inner:
	 for (int ri=rightList.size() -1;ri>=0; ri--) {
	   // Right candidates are also scanned from the last index down.
	   Object right = (Object)rightList.get(ri);
	   String compareClassName=null;
	   Integer compareCase=null;
	   // The same object on both sides counts as matched with no result. Both items are removed
	   // and the search for this left item ends.
	   if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
		leftList.remove(left);
                rightList.remove(right);
		matchFound=true;
		break inner;
	   }
	   logger.trace("("+"serviceInstances"+"same object NOT found.");
	   // The interface of the current right candidate is also used by the case handling below.
	   rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	   // The comparer class for this pair is chosen from both interfaces with ServiceInstance as
	   // the base type.
	   Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	  "com.seldelor.platform.model.topology.service.ServiceInstance");
	   Set keys=compareClassInfo.keySet();
	   Iterator iter=keys.iterator();
	   compareCase=(Integer) iter.next();
	   compareClassName=compareClassInfo.get(compareCase);
           logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	   compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	   compareLeft.setOriginalObject((ModelObject)left);
	   compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	   compareRight.setOriginalObject((ModelObject)right);
	   logger.debug("("+"serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

	   // check whether the object pair is similar or not
	   if (!compareLeft.similarObject(compareRight)) {
		// A pair that is not similar is skipped. Only the first similar right item, scanning from
		// the end, is paired with this left item.
		continue inner;
	   }

	    logger.debug( "****** calling compareObject for attribute " + "serviceInstances");
	    // For a similar pair the full comparison runs with the shared refMap, and a non-empty
	    // result becomes a matched-pair entry.
	    ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	    if (!r.isEmpty()) {
	   	arrayCmp.addNestedResultsMatch(r);
	    } else {
	       boolean diff = false;
	       String leftCompareClassName=null;
	       String rightCompareClassName=null;
	       // The subtype handling is the same as in the single-reference methods, but the class
	       // type difference goes to arrayCmp as a matched-pair entry.
	       switch (compareCase.intValue()) {
	         case 1: //same class type
	             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	         break;
	         case 2: { //left is super class type
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		      rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		      compareRight.setOriginalObject((ModelObject)right);
		      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		      if (diff) {		
        		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			  arrayCmp.addNestedResultsMatch(r);
			  break;
		      }
		      Class sClass = rightActualClass;
		      logger.trace("sClass name: " + sClass.getName());
		      Class rootCls = null;
                      rootCls = Class.forName(leftActualClass.getName());
		      boolean ctd = true;
		      while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	    compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
			   }
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	arrayCmp.addNestedResultsMatch(r);
				ctd = false;
				break;
                    	}
			}
		      }
	         break;
	         }
	         case 3: { //right is super class type
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		      leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		      compareLeft.setOriginalObject((ModelObject)left);
		      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		      if (diff) {		
        		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			  arrayCmp.addNestedResultsMatch(r);
			  break;
		      }
		      Class sClass = leftActualClass;
		      logger.trace("sClass name: " + sClass.getName());
		      Class rootCls = null;

		      rootCls = Class.forName(rightActualClass.getName());
		      boolean ctd = true;
		      while (ctd) {
			Class supers[] = sClass.getInterfaces();
			for (int i=0;i<supers.length;i++) {
			    logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    if (supers[i].getName().equals(rootCls.getName())) {
				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
				ctd = false;
				break;
			    }
			    sClass = supers[i];
			    if (!rootCls.isAssignableFrom(sClass)) {
                                if ( i == (supers.length -1)) { //end of the for loop
			           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
           		           ctd = false;	
                                }
			    } else {
             		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	    compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
			    }
			
                    	if (diff) {
                        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	arrayCmp.addNestedResultsMatch(r);
				ctd = false;
				break;
                    	}
			}
		      }
	         break;
	         }
        	 case 4: //sibling type
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		      leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		      compareLeft.setOriginalObject((ModelObject)left);
		      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		      if (diff) {		
        		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			  arrayCmp.addNestedResultsMatch(r);
			  break;
		      }
		      rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		      compareRight.setOriginalObject((ModelObject)right);
		      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		      if (diff) {		
        		  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			  arrayCmp.addNestedResultsMatch(r);
			  break;
		      }
		      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
         	 break;
		case 5: //null
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		break;
		case 6: //not supported
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
				+ leftActualClass.getName() 
				+ "; right:" 
				+ rightActualClass.getName()
				+ ")");
        	 break;
          	 default:
	       }
	    }
	    // The pair leaves both lists whether or not it differed, so neither item is considered
	    // again.
	    logger.debug("("+"serviceInstances"+"similar object found.  shrinking list.");
	    logger.debug("removing left: " + left);
	    // List.remove(Object) drops the first element equal to the given one.
	    leftList.remove(left);
	    logger.debug("removing right: " + right);
	    rightList.remove(right);
	    matchFound = true;
	    break inner;
	 }//end of inner
	 // No similar item on the right, so the left instance is recorded as left-only.
	 if (!matchFound) {
	   compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
           logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "serviceInstances"  + ", right missing");
           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	 }
       }//end of outer
       // Whatever remains in rightList had no left partner.
       logger.debug("("+"serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
       // Each remaining right instance is recorded as right-only, in reverse order of the list.
       for (int ri=rightList.size() -1;ri>=0; ri--) {
        compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "serviceInstances" + ", left missing");
        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       }
     } //end of else //if both left and right arrays not empty
  } catch(Exception e){
     // The exception is logged. The partial arrayCmp is still checked and added below.
     logger.error(e.toString(), e);
  }

  // An array comparison with no entries leaves results untouched.
  if (!arrayCmp.isEmpty()) {
     results.addNestedResults("serviceInstances", arrayCmp);
  }

  long endtime=System.currentTimeMillis();
  // Elapsed milliseconds of the whole array comparison, including nested comparisons of matched
  // pairs.
  logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
}


/**
 * Presence comes from hasXA. When both sides are set, the values are compared through
 * String.valueOf, so equality is judged on the text form of each value and not on the objects.
 */
void compareAttribute_XA(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    left = ((MBProperty)getOriginalObject()).hasXA();
    right = ((MBProperty)obj.getOriginalObject()).hasXA();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getXA()));
      } else if (left && !right) {
	results.addNestedResults("XA", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getXA(), null));
      } else if (!String.valueOf(((MBProperty)getOriginalObject()).getXA()).equals(String.valueOf(((MBProperty)obj.getOriginalObject()).getXA()))) {
	// The text forms differed, so the original values, not their strings, go into the result.
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "XA");
	results.addNestedResults("XA", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getXA(), ((MBProperty)obj.getOriginalObject()).getXA()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Same text-form comparison as for XA, applied to XD under the key 'XD'.
 */
void compareAttribute_XD(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    left = ((MBProperty)getOriginalObject()).hasXD();
    right = ((MBProperty)obj.getOriginalObject()).hasXD();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getXD()));
      } else if (left && !right) {
	results.addNestedResults("XD", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getXD(), null));
      } else if (!String.valueOf(((MBProperty)getOriginalObject()).getXD()).equals(String.valueOf(((MBProperty)obj.getOriginalObject()).getXD()))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "XD");
	results.addNestedResults("XD", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getXD(), ((MBProperty)obj.getOriginalObject()).getXD()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compared with equals in the same way as propertyName. Example: only right has scope s, which
 * gives (null, s) under 'addressScope'.
 */
void compareAttribute_addressScope(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasAddressScope()) {
      left=((MBProperty)getOriginalObject()).getAddressScope();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasAddressScope()) {
      
	right=((MBProperty)obj.getOriginalObject()).getAddressScope();
	logger.debug("right=" +  right);
    }

    // Nothing is recorded when both sides lack an address scope.
    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "addressScope");
 	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * adminState follows the presence-then-!= scheme of the time attributes. Example: only left has
 * state s, which gives (s, null). Both set to the same state adds nothing.
 */
void compareAttribute_adminState(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    left = ((MBProperty)getOriginalObject()).hasAdminState();
    right = ((MBProperty)obj.getOriginalObject()).hasAdminState();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getAdminState()));
      } else if (left && !right) {
	results.addNestedResults("adminState", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getAdminState(), null));
      } else if (((MBProperty)getOriginalObject()).getAdminState() != ((MBProperty)obj.getOriginalObject()).getAdminState()) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "adminState");
	results.addNestedResults("adminState", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getAdminState(), ((MBProperty)obj.getOriginalObject()).getAdminState()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * bidiFlag uses the same presence flags and != comparison, with the key 'bidiFlag'.
 */
void compareAttribute_bidiFlag(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    left = ((MBProperty)getOriginalObject()).hasBidiFlag();
    right = ((MBProperty)obj.getOriginalObject()).hasBidiFlag();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getBidiFlag()));
      } else if (left && !right) {
	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getBidiFlag(), null));
      } else if (((MBProperty)getOriginalObject()).getBidiFlag() != ((MBProperty)obj.getOriginalObject()).getBidiFlag()) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "bidiFlag");
	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getBidiFlag(), ((MBProperty)obj.getOriginalObject()).getBidiFlag()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * bidiFormat values are compared with equals. An absent format on both sides records nothing.
 */
void compareAttribute_bidiFormat(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasBidiFormat()) {
      left=((MBProperty)getOriginalObject()).getBidiFormat();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasBidiFormat()) {
      
	right=((MBProperty)obj.getOriginalObject()).getBidiFormat();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "bidiFormat");
 	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * cmdbSource values are compared with equals under 'cmdbSource'. One-sided presence gives null on
 * the other side.
 */
void compareAttribute_cmdbSource(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasCmdbSource()) {
      left=((MBProperty)getOriginalObject()).getCmdbSource();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasCmdbSource()) {
      
	right=((MBProperty)obj.getOriginalObject()).getCmdbSource();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "cmdbSource");
 	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * createdBy is read without a has-check, so a null from the getter stands for absence. Otherwise
 * it is compared with equals like the other plain values.
 */
void compareAttribute_createdBy(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    // Both getters are called directly. An exception from either ends the method through the catch
    // and records nothing.
    left=((MBProperty)getOriginalObject()).getCreatedBy();
    logger.debug("left=" +  left);
    right=((MBProperty)obj.getOriginalObject()).getCreatedBy();
    logger.debug("right=" +  right);

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "createdBy");
 	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * description values are compared with equals. Example: 'x' against 'y' gives (x, y) under
 * 'description'.
 */
void compareAttribute_description(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasDescription()) {
      left=((MBProperty)getOriginalObject()).getDescription();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasDescription()) {
      
	right=((MBProperty)obj.getOriginalObject()).getDescription();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("description", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("description", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "description");
 	results.addNestedResults("description", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * hierarchyDomain values are compared with equals under 'hierarchyDomain'.
 */
void compareAttribute_hierarchyDomain(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasHierarchyDomain()) {
      left=((MBProperty)getOriginalObject()).getHierarchyDomain();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasHierarchyDomain()) {
      
	right=((MBProperty)obj.getOriginalObject()).getHierarchyDomain();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "hierarchyDomain");
 	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * hierarchyType values are compared with equals under 'hierarchyType'.
 */
void compareAttribute_hierarchyType(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasHierarchyType()) {
      left=((MBProperty)getOriginalObject()).getHierarchyType();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasHierarchyType()) {
      
	right=((MBProperty)obj.getOriginalObject()).getHierarchyType();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "hierarchyType");
 	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * label values are compared with equals. Two absent labels record nothing.
 */
void compareAttribute_label(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasLabel()) {
      left=((MBProperty)getOriginalObject()).getLabel();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasLabel()) {
      
	right=((MBProperty)obj.getOriginalObject()).getLabel();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("label", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("label", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "label");
 	results.addNestedResults("label", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * lastModifiedBy is read without a has-check, like createdBy, so a null from the getter means
 * absent.
 */
void compareAttribute_lastModifiedBy(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    // The left value is read first. If that getter throws, the right value is never read.
    left=((MBProperty)getOriginalObject()).getLastModifiedBy();
    logger.debug("left=" +  left);
    right=((MBProperty)obj.getOriginalObject()).getLastModifiedBy();
    logger.debug("right=" +  right);

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "lastModifiedBy");
 	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


void compareAttribute_lastModifiedTime(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
}

/**
 * lastStoredTime uses presence flags and then !=. Example: both set to different values t1 and t2
 * gives (t1, t2).
 */
void compareAttribute_lastStoredTime(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    boolean left=false;
    boolean right=false;

    left = ((MBProperty)getOriginalObject()).hasLastStoredTime();
    right = ((MBProperty)obj.getOriginalObject()).hasLastStoredTime();
    if (left || right) {
      if (!left && right) {
	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MBProperty)obj.getOriginalObject()).getLastStoredTime()));
      } else if (left && !right) {
	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getLastStoredTime(), null));
      } else if (((MBProperty)getOriginalObject()).getLastStoredTime() != ((MBProperty)obj.getOriginalObject()).getLastStoredTime()) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "lastStoredTime");
	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MBProperty)getOriginalObject()).getLastStoredTime(), ((MBProperty)obj.getOriginalObject()).getLastStoredTime()));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * locationTag values are compared with equals under 'locationTag'.
 */
void compareAttribute_locationTag(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasLocationTag()) {
      left=((MBProperty)getOriginalObject()).getLocationTag();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasLocationTag()) {
      
	right=((MBProperty)obj.getOriginalObject()).getLocationTag();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "locationTag");
 	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * sourceToken values are compared with equals under 'sourceToken'. One-sided presence gives null
 * on the absent side.
 */
void compareAttribute_sourceToken(MBPropertyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

 try {
    Object left=null;
    Object right=null;

    if (((MBProperty)getOriginalObject()).hasSourceToken()) {
      left=((MBProperty)getOriginalObject()).getSourceToken();
      logger.debug("left=" +  left);
    }

    if (((MBProperty)obj.getOriginalObject()).hasSourceToken()) {
      
	right=((MBProperty)obj.getOriginalObject()).getSourceToken();
	logger.debug("right=" +  right);
    }

    if ((left != null)||(right != null)) {
      if (left == null){
	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
      } else if (right == null){
	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
      } else if (!(left.equals(right))) {
	logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare - Diff = " + "sourceToken");
 	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
      }
    }
 }catch(Exception e){
  logger.error(e.toString(), e);
 }
}


/**
 * Compare all attributes of given object
 * 
 * @param object to compare
 * @return result object
 * @param controlling parms: includeDynamic boolean
 * @param controlling parms: includeDeep boolean
 * @see com.seldelor.comparison.ICompare
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
   // Starts with a new, empty TwoDimensionalMap, so pairs seen in earlier top-level calls are not
   // skipped.
   return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compare each attribute of obj with that of this comparer and return the difference list.
 * A pair already recorded in refMap is not compared again.
 * 
 * @param object to compare
 * @param controlling parms obj: includeDynamic boolean
 * @param controlling parms obj: includeDeep boolean
 * @param a map to all compared objects, refMap
 * @return result object
 * @see com.seldelor.comparison.ICompare
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 // Left is this comparer's property and right is the argument's property.
 ModelObject thisOriginalObject = getOriginalObject();
 ModelObject thatOriginalObject = o.getOriginalObject();
 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); // name of the class of this object
 String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();  // name of the class of reference candidate object

 try {
	logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
 	+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
 }catch(Exception e){
  logger.error(e.toString(), e);
 }

 // A pair already in refMap returns a new result holding just the two originals, without any
 // attribute comparison. This is how references that lead back to a pair already being compared
 // stop the recursion.
 if (refMap.get(this, o) != null) {
	logger.debug( "this " + this + " and o " + o + " have been compared already");
	// o is not cast here, so a repeat pair of any compare class gets this result.
	return new ObjectCompareResults(getOriginalObject(), (o.getOriginalObject()));
 }

 // getAllAttributes is called on both originals before any attribute is read, and its return value
 // is not used.
 thisOriginalObject.getAllAttributes();
 thatOriginalObject.getAllAttributes();

 // The result is stored in refMap before any attribute is compared, so nested comparisons that
 // reach the same pair return early at the check above.
 ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), (o.getOriginalObject()));
 refMap.put(this, o, results);

 MBPropertyCompare obj = null;
 try {
   // A comparer of another class cannot be read through the MBPropertyCompare attribute methods,
   // so the result is returned with no attribute entries. It is still registered in refMap.
   obj = (MBPropertyCompare)o;
 }catch (Exception ex) {
   return results;
 }

 //compare each attribute below

 compareAttribute_configurableService(obj, results, includeDynamic, includeDeep, refMap);
 // The attribute methods run in a fixed order. Each adds at most one entry under its attribute
 // name, and each catches its own exceptions, so a failure in one attribute does not stop the
 // others.
 compareAttribute_executionGroup(obj, results, includeDynamic, includeDeep, refMap);
 compareAttribute_messageFlow(obj, results, includeDynamic, includeDeep, refMap);
 compareAttribute_messageFlowNode(obj, results, includeDynamic, includeDeep, refMap);
 compareAttribute_propertyEntity(obj, results, includeDynamic, includeDeep, refMap);
 compareAttribute_propertyName(obj, results, includeDynamic, includeDeep, refMap);
 compareAttribute_propertyValue(obj, results, includeDynamic, includeDeep, refMap);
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
 // The result holds the two originals and one entry for each attribute that differed.
 return results;
}

/**
 * Return true when there is some non-null attribute
 * 
 * @return boolean true if there is some non-null attr.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
 // Stays false until a set attribute is found, and every path that finds one returns at once.
 boolean foundNotNullAttr = false;

  logger.trace("hasNotNullAttr() - this original object: " + (MBProperty) getOriginalObject());

  try {
   // Attributes are checked in a fixed order, and the first reference or value that is present and
   // non-null returns true.
   if (((MBProperty) getOriginalObject()).hasConfigurableService()) {
	    logger.trace("configurableService=" +  ((MBProperty) getOriginalObject()).getConfigurableService());
	    if (((MBProperty) getOriginalObject()).getConfigurableService() != null) {
		foundNotNullAttr = true;
		logger.trace("configurableService is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasExecutionGroup()) {
	    logger.trace("executionGroup=" +  ((MBProperty) getOriginalObject()).getExecutionGroup());
	    if (((MBProperty) getOriginalObject()).getExecutionGroup() != null) {
		foundNotNullAttr = true;
		logger.trace("executionGroup is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasMessageFlow()) {
	    logger.trace("messageFlow=" +  ((MBProperty) getOriginalObject()).getMessageFlow());
	    if (((MBProperty) getOriginalObject()).getMessageFlow() != null) {
		foundNotNullAttr = true;
		logger.trace("messageFlow is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasMessageFlowNode()) {
	    logger.trace("messageFlowNode=" +  ((MBProperty) getOriginalObject()).getMessageFlowNode());
	    if (((MBProperty) getOriginalObject()).getMessageFlowNode() != null) {
		foundNotNullAttr = true;
		logger.trace("messageFlowNode is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasPropertyEntity()) {
	    logger.trace("propertyEntity=" +  ((MBProperty) getOriginalObject()).getPropertyEntity());
	    if (((MBProperty) getOriginalObject()).getPropertyEntity() != null) {
		foundNotNullAttr = true;
		logger.trace("propertyEntity is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasPropertyName()) {
	    logger.trace("propertyName=" +  ((MBProperty) getOriginalObject()).getPropertyName());
	    if (((MBProperty) getOriginalObject()).getPropertyName() != null) {
		foundNotNullAttr = true;
		logger.trace("propertyName is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasPropertyValue()) {
	    logger.trace("propertyValue=" +  ((MBProperty) getOriginalObject()).getPropertyValue());
	    if (((MBProperty) getOriginalObject()).getPropertyValue() != null) {
		foundNotNullAttr = true;
		logger.trace("propertyValue is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasOrgEntity()) {
	    logger.trace("orgEntity=" +  ((MBProperty) getOriginalObject()).getOrgEntity());
	    if (((MBProperty) getOriginalObject()).getOrgEntity() != null) {
		foundNotNullAttr = true;
		logger.trace("orgEntity is not null");
		return foundNotNullAttr;
	    }
   }
   // For oslcChangeRegistrationTime the has-method alone counts, with no null check on the value.
   // The same holds for oslcRegistrationTime, adminState, bidiFlag and lastStoredTime below.
   if (((MBProperty) getOriginalObject()).hasOslcChangeRegistrationTime()) {
	    logger.trace("oslcChangeRegistrationTime=" +  ((MBProperty) getOriginalObject()).getOslcChangeRegistrationTime());
	    foundNotNullAttr = true;
		logger.trace("oslcChangeRegistrationTime is not null");
	    return foundNotNullAttr;
   }
   if (((MBProperty) getOriginalObject()).hasOslcRegistrationTime()) {
	    logger.trace("oslcRegistrationTime=" +  ((MBProperty) getOriginalObject()).getOslcRegistrationTime());
	    foundNotNullAttr = true;
		logger.trace("oslcRegistrationTime is not null");
	    return foundNotNullAttr;
   }
   if (((MBProperty) getOriginalObject()).hasServiceInstances()) {
		logger.trace("serviceInstances=" +  ((MBProperty) getOriginalObject()).getServiceInstances());
		logger.trace("serviceInstances array length=" +  (((MBProperty) getOriginalObject()).getServiceInstances() == null ? null : ((MBProperty) getOriginalObject()).getServiceInstances().length));
	    // An empty serviceInstances array does not count as set, so at least one element is
	    // needed.
	    if (((MBProperty) getOriginalObject()).getServiceInstances() != null && ((MBProperty) getOriginalObject()).getServiceInstances().length !=0) {
		foundNotNullAttr = true;
		logger.trace("serviceInstances is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasXA()) {
	    logger.trace("XA=" +  ((MBProperty) getOriginalObject()).getXA());
	    if (((MBProperty) getOriginalObject()).getXA() != null) {
		foundNotNullAttr = true;
		logger.trace("XA is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasXD()) {
	    logger.trace("XD=" +  ((MBProperty) getOriginalObject()).getXD());
	    if (((MBProperty) getOriginalObject()).getXD() != null) {
		foundNotNullAttr = true;
		logger.trace("XD is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasAddressScope()) {
	    logger.trace("addressScope=" +  ((MBProperty) getOriginalObject()).getAddressScope());
	    if (((MBProperty) getOriginalObject()).getAddressScope() != null) {
		foundNotNullAttr = true;
		logger.trace("addressScope is not null");
		return foundNotNullAttr;
	    }
   }
   // adminState counts as set as soon as hasAdminState is true.
   if (((MBProperty) getOriginalObject()).hasAdminState()) {
	    logger.trace("adminState=" +  ((MBProperty) getOriginalObject()).getAdminState());
	    foundNotNullAttr = true;
		logger.trace("adminState is not null");
	    return foundNotNullAttr;
   }
   if (((MBProperty) getOriginalObject()).hasBidiFlag()) {
	    logger.trace("bidiFlag=" +  ((MBProperty) getOriginalObject()).getBidiFlag());
	    foundNotNullAttr = true;
		logger.trace("bidiFlag is not null");
	    return foundNotNullAttr;
   }
   if (((MBProperty) getOriginalObject()).hasBidiFormat()) {
	    logger.trace("bidiFormat=" +  ((MBProperty) getOriginalObject()).getBidiFormat());
	    if (((MBProperty) getOriginalObject()).getBidiFormat() != null) {
		foundNotNullAttr = true;
		logger.trace("bidiFormat is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasCmdbSource()) {
	    logger.trace("cmdbSource=" +  ((MBProperty) getOriginalObject()).getCmdbSource());
	    if (((MBProperty) getOriginalObject()).getCmdbSource() != null) {
		foundNotNullAttr = true;
		logger.trace("cmdbSource is not null");
		return foundNotNullAttr;
	    }
   }
   // createdBy has no has-check here, so only a non-null value from the getter counts.
   logger.trace("createdBy=" +  ((MBProperty) getOriginalObject()).getCreatedBy());
   if (((MBProperty) getOriginalObject()).getCreatedBy() != null) {
	foundNotNullAttr = true;
	logger.trace("createdBy is not null");
	return foundNotNullAttr;
   }
   if (((MBProperty) getOriginalObject()).hasDescription()) {
	    logger.trace("description=" +  ((MBProperty) getOriginalObject()).getDescription());
	    if (((MBProperty) getOriginalObject()).getDescription() != null) {
		foundNotNullAttr = true;
		logger.trace("description is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasHierarchyDomain()) {
	    logger.trace("hierarchyDomain=" +  ((MBProperty) getOriginalObject()).getHierarchyDomain());
	    if (((MBProperty) getOriginalObject()).getHierarchyDomain() != null) {
		foundNotNullAttr = true;
		logger.trace("hierarchyDomain is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasHierarchyType()) {
	    logger.trace("hierarchyType=" +  ((MBProperty) getOriginalObject()).getHierarchyType());
	    if (((MBProperty) getOriginalObject()).getHierarchyType() != null) {
		foundNotNullAttr = true;
		logger.trace("hierarchyType is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasLabel()) {
	    logger.trace("label=" +  ((MBProperty) getOriginalObject()).getLabel());
	    if (((MBProperty) getOriginalObject()).getLabel() != null) {
		foundNotNullAttr = true;
		logger.trace("label is not null");
		return foundNotNullAttr;
	    }
   }
   // lastModifiedBy is checked the same way as createdBy, by its getter alone.
   logger.trace("lastModifiedBy=" +  ((MBProperty) getOriginalObject()).getLastModifiedBy());
   if (((MBProperty) getOriginalObject()).getLastModifiedBy() != null) {
	foundNotNullAttr = true;
	logger.trace("lastModifiedBy is not null");
	return foundNotNullAttr;
   }
   // lastStoredTime counts as soon as its has-method is true.
   if (((MBProperty) getOriginalObject()).hasLastStoredTime()) {
	    logger.trace("lastStoredTime=" +  ((MBProperty) getOriginalObject()).getLastStoredTime());
	    foundNotNullAttr = true;
		logger.trace("lastStoredTime is not null");
	    return foundNotNullAttr;
   }
   if (((MBProperty) getOriginalObject()).hasLocationTag()) {
	    logger.trace("locationTag=" +  ((MBProperty) getOriginalObject()).getLocationTag());
	    if (((MBProperty) getOriginalObject()).getLocationTag() != null) {
		foundNotNullAttr = true;
		logger.trace("locationTag is not null");
		return foundNotNullAttr;
	    }
   }
   if (((MBProperty) getOriginalObject()).hasSourceToken()) {
	    logger.trace("sourceToken=" +  ((MBProperty) getOriginalObject()).getSourceToken());
	    if (((MBProperty) getOriginalObject()).getSourceToken() != null) {
		foundNotNullAttr = true;
		logger.trace("sourceToken is not null");
		return foundNotNullAttr;
	    }
   }
 } catch (Exception e) {
  logger.error(e.toString(), e);
  // Any exception returns false, because every path that found a set attribute has already
  // returned.
  return (foundNotNullAttr);
 }

 // Example: a property whose only set attribute is label passes every earlier check and returns
 // true at the label check. A property with nothing set reaches this line and returns false.
 return (foundNotNullAttr);
}

}
