/*
 * Compares two WebSphere connector module model objects, each wrapped in an instance of this
 * class, and builds a tree of ObjectCompareResults that records how they differ. compareObject
 * first lets the inherited connector module compare fill the results, then adds entries for URI,
 * alternateDD, deployed and node. The node entry recurses into a node compare class that is picked
 * and created by reflection; when the two node values match, it also checks whether differing node
 * interface types carry set attributes. similarObject matches modules by name, while equals and
 * hashCode go by the wrapped object's guid. The wrapped object must be set through the constructor
 * or setOriginalObject before any compare call.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.ConnectorModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one connector module so it can be compared against another instance of this class; every
 * attribute read goes through getOriginalObject and a cast to the module type.
 */
public class WebSphereConnectorModuleCompare extends ConnectorModuleCompare{

    private static Logger logger = LogFactory.getLogger(WebSphereConnectorModuleCompare.class);

    /**
     * The wrapped module, null until the one-argument constructor or setOriginalObject runs;
     * equals, hashCode and toString fall back to Object behaviour while it is null because their
     * exceptions are caught.
     */
    private com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule originalObject = null;


    public  WebSphereConnectorModuleCompare(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj)
    {
        originalObject = obj;
    }

    public  WebSphereConnectorModuleCompare()
    {
     //do nothing - this is to allow it to be a specified argument for class to be loaded for compare object
    }

    //implements ICompare:
    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo){
        // The cast throws ClassCastException for a ModelObject of another type, so only connector
        // modules can be wrapped; the reflective node comparison below calls this on each newly
        // created compare object.
        originalObject = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)mo;
    }

    //implements ICompare:
    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject(){
      return originalObject;
    }


    //implements Object:
    @Override
    public boolean equals(Object o){
        // Two compare objects are equal when their wrapped objects have equal guids, whatever
        // their compare classes; a non-ICompare argument, a null argument or a missing wrapped
        // object throws inside the try, and that gives false.
        try {
            ICompare thatObj = (ICompare) o;
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    //implements Object
    @Override
    public int hashCode()
    {
       // Hashes the guid so that objects equal by equals hash alike; without a wrapped object the
       // call throws and the identity hash from Object is used instead.
       try {
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
       }
       catch (Exception e)
       {
            return super.hashCode();
       }
    }

    //implements Object
    @Override
    public String toString()
    {
        // Gives the class name plus the guid, for example "...WebSphereConnectorModuleCompare of
        // guid:X"; any failure, such as an unset wrapped object, drops through to Object.toString.
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
        }
         return super.toString();
    }


    //no need to take care of relationship attributes here
    //implements ICompare
    @Override
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; the check comes before the debug line, which would
        // otherwise dereference it.
        if (obj==null)
        {
            return false;
        }
        try {
           // Reading guids only feeds the debug line, so a failure here is logged and the name
           // test still runs.
           logger.debug("similarObject called for : "+getOriginalObject().getGuid()+ " and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
          logger.error(e.toString(), e);
        }

        //implements: check attr that defines similar
        boolean notSimilar = false;

//------------------- start similar check using key attr: name
       //implements: check attr that defines similar

            // ------- similar attr: name --> String
            notSimilar = false;
            logger.debug("attribute name: name");

            // notSimilar was just set to false, so this block always runs; it sets notSimilar when
            // either name is absent, the names differ, or an exception occurs.
            if (!notSimilar) {
                try {
                        Object left = null;
                        Object right = null;
                        // hasName decides presence; if a module reports a name but getName returns
                        // null, left stays null and the pair is treated as missing a name.
                        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasName()) {
                            left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getName();
                            logger.debug("left="+left);
                        }
                        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).hasName()) {
                            right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getName();
                            logger.debug("right="+right);
                        }

                        // Only two present names that are equal by String.equals count as similar;
                        // for example "conn.rar" against "conn.rar" keeps notSimilar false, while
                        // "conn.rar" against "other.rar" sets it.
                        if(left !=null && right !=null) {
                            String str1= null;
                            String str2=null;
                            str1= (String) left;
                            str2= (String) right;
                            if (!str1.equals(str2))
                            {
                                notSimilar =true;
                            }
                        }
                        else
                        {
                            // A name missing on either side, including both sides, means not
                            // similar, so two unnamed modules never match on this test.
                            notSimilar = true;
                        }
                } catch (Exception e) {
                  logger.error(e.toString(), e);
                  // A failure such as a ClassCastException, when the partner wraps a different
                  // model type, is counted as not similar rather than passed to the caller.
                  notSimilar = true;
                }

                logger.debug("notSimilar="+notSimilar);
            }

                //if already not similar, just return here
                if (!notSimilar)
                {
                    // Two matching names end the check with true; otherwise control passes to the
                    // next name test.
                    return true;
                }
//------------------- end similar check using key attr: name

//------------------- start similar check using key attr: name
       //implements: check attr that defines similar

            // ------- similar attr: name --> String
            notSimilar = false;
            logger.debug("attribute name: name");

            // Runs the same name test as the block above, with the same rules for missing names,
            // unequal names and exceptions; a match returns true and anything else reaches the
            // final false.
            if (!notSimilar) {
                try {
                        Object left = null;
                        Object right = null;
                        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasName()) {
                            left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getName();
                            logger.debug("left="+left);
                        }
                        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).hasName()) {
                            right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getName();
                            logger.debug("right="+right);
                        }

                        if(left !=null && right !=null) {
                            String str1= null;
                            String str2=null;
                            str1= (String) left;
                            str2= (String) right;
                            if (!str1.equals(str2))
                            {
                                notSimilar =true;
                            }
                        }
                        else
                        {
                            notSimilar = true;
                        }
                } catch (Exception e) {
                  logger.error(e.toString(), e);
                  notSimilar = true;
                }

                logger.debug("notSimilar="+notSimilar);
            }

                //if already not similar, just return here
                if (!notSimilar)
                {
                    // Returns true on a match in this second test; if neither test matches, the
                    // method returns false.
                    return true;
                }
//------------------- end similar check using key attr: name



        return false;
    }

   //attr: URI
   void compareAttribute_URI(WebSphereConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
     // Reads URI from both wrapped modules and adds a "URI" PrimitiveCompareResults entry only
     // when they differ; this method never returns a value, so any exception is logged and leaves
     // results unchanged for this attribute.
     try {

        Object left = null;
        Object right = null;
        // A value counts only when hasURI is true; a set flag with a null value still ends up as
        // null here.
        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasURI()) {
           left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getURI();
          logger.debug("left="+left);
        }
        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).hasURI()) {
           right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getURI();
           logger.debug("right="+right);
        }

        // Both absent counts as no difference, so nothing is added.
        if (left ==null && right ==null)
        {

        }
        else if (left == null)
        {
            // One side absent is recorded with null for that side, for example (null, "a.rar")
            // when only the partner has a URI.
            results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
            results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
        }
        else
        {
          // Present values are compared with equals, so two distinct but equal objects produce no
          // entry.
          if (!left.equals(right))
          {
           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConnectorModuleCompare - Diff = URI");
            results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
          }
        }
      }
      catch (Exception e){
            logger.error(e.toString(), e);
      }
   }
   //attr: alternateDD
   void compareAttribute_alternateDD(WebSphereConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
     // Works like the URI comparison: absent on both sides adds nothing, absent on one side
     // records null for that side, and unequal values are recorded under "alternateDD".
     try {

        Object left = null;
        Object right = null;
        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasAlternateDD()) {
           left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getAlternateDD();
          logger.debug("left="+left);
        }
        if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).hasAlternateDD()) {
           right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getAlternateDD();
           logger.debug("right="+right);
        }

        if (left ==null && right ==null)
        {

        }
        else if (left == null)
        {
            results.addNestedResults("alternateDD", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
            results.addNestedResults("alternateDD", new PrimitiveCompareResults(left, null));
        }
        else
        {
          if (!left.equals(right))
          {
           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConnectorModuleCompare - Diff = alternateDD");
            results.addNestedResults("alternateDD", new PrimitiveCompareResults(left, right));
          }
        }
      }
      catch (Exception e){
            logger.error(e.toString(), e);
      }
   }
   //attr: deployed
   void compareAttribute_deployed(WebSphereConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
     try {

        // Here presence is the hasDeployed flag alone, and the values are read only in the
        // branches below that need them.
        boolean left = false;
        boolean right = false;
        // left and right hold presence flags, not the deployed values themselves.
        left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasDeployed();
        right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).hasDeployed();

        if (left ==false && right ==false)
        {

        }
        else if (left == false)
        {
            // Only the partner has deployed set, so the entry is (null, partner value); the next
            // branch mirrors this for the left side.
            results.addNestedResults("deployed", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getDeployed()));
        }
        else if (right == false)
        {
            results.addNestedResults("deployed", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getDeployed(), null));
        }
        else
        {
          // Both are set, and the two getDeployed results are compared with !=; for example, true
          // against false adds ("deployed", (true, false)).
          if (((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getDeployed() != ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getDeployed())
          {
           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConnectorModuleCompare - Diff = deployed");
            results.addNestedResults("deployed", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getDeployed(), ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getDeployed()));
          }
        }
      }
      catch (Exception e){
            logger.error(e.toString(), e);
      }
   }
   //attr: node
   void compareAttribute_node(WebSphereConnectorModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
     // Compares the node references: a node on one side only is recorded as an
     // ObjectCompareResults with null on the missing side, the same object per
     // CompareUtil.isSameObject adds nothing, and otherwise the nodes are compared recursively
     // through their own compare class.
     try {

            //implements: get the leftResource and rightResource
            Object left = null;
            Object right = null;
            if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasNode()) {
                 left = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getNode();
                logger.debug("left="+left);
            }
            if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).hasNode()) {
                right = ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)obj.getOriginalObject()).getNode();
                logger.debug("right="+right);
            }

            // When both nodes are absent, neither nested branch fires, so nothing is recorded.
            if (left == null)
            {
              if (right !=null)
              {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConnectorModuleCompare - Diff = node");

                //the right node object is put into the results without primitive wrapping
                results.addNestedResults("node", new ObjectCompareResults(null,  right));
              }
           }
           else if (right == null)
           {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereConnectorModuleCompare - Diff = node");

                //the left node object is put into the results without primitive wrapping
                results.addNestedResults("node", new ObjectCompareResults(left, null));

           }
           else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
           {
             //nothing to do
           }
           else
           {
                // The model interfaces of the two nodes decide both the compare class and how a
                // class difference is judged below.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);


                String compareClassName = null;
                Integer compareCase = 0;
                // Passes the WebSphereNode interface name as the base type; the returned map links
                // a case number to a compare class name.
                Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
                Set keys = compareClassInfo.keySet();
                Iterator iter =  keys.iterator();
                // Only the first map entry is used; with an empty map the class name stays null
                // and the case stays 0, so Class.forName below throws and the outer catch logs it.
                while (iter.hasNext()) {
                    compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    break;
                }

                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                ICompare compareLeft = null;
                ICompare compareRight = null;
                // Both nodes are wrapped in new instances of the same compare class, which need
                // the no-argument constructor, so the recursive compare sees matching compare
                // types.
                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);

                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                logger.debug("****** calling compareObject for attribute node");
                // Passes the same refMap and flags down, so nested compares share the pair map
                // with this one.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                  //this compare result has map returned..., have the overall compare result to have the nested results too
                      results.addNestedResults("node", r);
                }
                else
                {
         //same attribute values, so check whether the class types make a difference
         switch (compareCase)
         {
            // Case 1: the nodes share one interface and no attribute differs, so there is nothing
            // to add.
            case 1:
                   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                   break;
            // Case 2: the left node's type is the more general one; the right node's own compare
            // class decides whether its extra type is a difference.
            case 2:
                   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   String rightCompareClassName = null;
                   // Looks up the compare class that matches the right node's exact interface, so
                   // hasNotNullAttr covers that interface's attributes.
                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                   compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);

                   // If the right node has any set attribute under its own interface, the type
                   // difference counts: an "Object Class Type" entry with both interface names is
                   // added to r, and r goes under "node".
                   boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff)
                   {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("node", r);
                   }
                   else
                   {
/*
     *
     * This is to handle the case where left object is of super class type, but the right
     * object is of different subclass that has different attribute values other than the left super class instance.
     * This case is to be handled by checking up the super class type of the right object,
     * and then compare if there are attributes for that super class right object instance has value.
     * If they are not the same type, then that means they are of different sub class type
     *
      */
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              // rootCls is the left node's interface; the walk below climbs the
                              // right node's interfaces towards it, trying one level at a time.
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true;
                              // Each pass reads the interfaces of sClass; sClass moves to each
                              // interface it visits, so the next pass reads the interfaces of the
                              // last one tried.
                              while (ctd){
                                  // For example, with left type A and right type C extending B
                                  // extending A: C gives [B], B is assignable to A, so B's compare
                                  // class is tried; if that finds no set attribute, the next pass
                                  // reads B's interfaces [A], matches the root and stops with a
                                  // warning.
                                  Class[] supers = sClass.getInterfaces();
                                  for (int i=0; i< supers.length; i++) {
                                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                                      // Reaching the root interface means no level between the two
                                      // types had set attributes, which the code reports as an
                                      // unexpected case and stops.
                                      if (supers[i].getName().equals(rootCls.getName()))
                                      {
                                        //we are at the same level as the root already, that means the left and the right should be the same object
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                      }

                                      // Advance to this interface before testing it, so the next
                                      // while pass climbs from here.
                                      sClass = supers[i];
                                      //check if leftActualClass is super class of sClass
                                      if (rootCls.isAssignableFrom(sClass))
                                      {
                                          // Tests the right node only for the attributes this
                                          // intermediate interface defines, through that
                                          // interface's own compare class.
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      }
                                      else
                                      {
                                          // An interface that does not extend the root is skipped
                                          // unless it is the last one, in which case the walk
                                          // stops with a warning.
                                          if (i!= (supers.length -1))
                                          {
                                            //keep on going
                                          }
                                          else
                                          {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                            break;
                                          }
                                      }
                                      // The first level that shows set attributes records the type
                                      // difference and ends both loops.
                                      if (diff)
                                      {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("node", r);
                                              ctd = false;
                                              break;
                                      }
                                  }

                              }
                   }
                   break;
            // Case 3 mirrors case 2 with sides swapped: the right node's type is the more general
            // one, so the left node's subtype attributes are checked.
            case 3:
                   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                   String leftCompareClassName = null;
                   // Uses the left node's exact interface so the check covers attributes that the
                   // right node's more general type lacks.
                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                   compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff)
                   {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("node", r);
                   }
                   else
                   {
/*
     *
     * This is to handle the case where right object is of super class type, but the left
     * object is of different subclass that has different attribute values other than the right super class instance.
     * This case is to be handled by checking up the super class type of the left object,
     * and then compare if there are attributes for that super class left object instance has value.
     * If they are not the same type, then that means they are of different sub class type
     *
      */
                              Class sClass = leftActualClass;
                              logger.trace("sClass name: "+sClass.getName());
                              // The right node's interface is the root here; the walk climbs the
                              // left node's interfaces with the same stop rules as case 2,
                              // creating compare objects for the left node.
                              Class rootCls = Class.forName(rightActualClass.getName());
                              boolean ctd = true;
                              while (ctd){
                                  Class[] supers = sClass.getInterfaces();
                                  for (int i=0; i< supers.length; i++) {
                                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                                      if (supers[i].getName().equals(rootCls.getName()))
                                      {
                                        //we are at the same level as the root already, that means the left and the right should be the same object
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                      }

                                      sClass = supers[i];
                                      //check if rightActualClass is super class of sClass
                                      if (rootCls.isAssignableFrom(sClass))
                                      {
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                      }
                                      else
                                      {
                                          if (i!= (supers.length -1))
                                          {
                                            //keep on going
                                          }
                                          else
                                          {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                            break;
                                          }
                                      }
                                      // A set attribute on the current level of the left node
                                      // records the class type difference and ends the walk.
                                      if (diff)
                                      {
                                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("node", r);
                                              ctd = false;
                                              break;
                                      }
                                  }

                              }
                   }
                   break;
            // Case 4: the two interfaces are siblings, so each node is checked under its own
            // compare class, left first; the first one with a set attribute records the type
            // difference.
            case 4:
                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                   String lClassName = null;
                   lClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                   compareLeft = (ICompare)Class.forName(lClassName).newInstance();
                   compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                   if (diff)
                   {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("node", r);
                   }
                   else
                   {
                              // Reached only when the left node has no set attribute under its own
                              // type; the right node is checked the same way.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff)
                              {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("node", r);

                              }
                              else
                              {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              }
                   }
                   break;
            // Case 5 is reported as a null case, which the null branches above already handle, so
            // only a warning is logged.
            case 5:
                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                   break;
            // Case 6 is logged as an unsupported relation between the two types; no entry is
            // added, so matching attribute values hide the type difference.
            case 6:
                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                   break;
            default:
                   break;
        }
                }
/*
     *
     * at this point if object are not the same value, then the results contains the extra class type difference.
     * All the attributes if different values are also presented in the results object.
      */
           }




      }
      catch (Exception e){
            // Reflection failures, such as a missing compare class, and cast errors are logged
            // here; any entries added before the failure stay in results.
            logger.error(e.toString(), e);
      }
   }



    //implements ICompare
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
     // Starts a top-level compare with an empty pair map; nested compares use the four-argument
     // form to share it.
     TwoDimensionalMap refMap = new TwoDimensionalMap();
     return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        // Interface names are resolved before the try, so a failure here reaches the caller
        // instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
           logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid " +thatOriginalObject.getGuid());
        } catch (Exception e) {
          logger.error(e.toString(), e);
        }

        // A pair already in refMap returns an empty result for the two originals instead of
        // comparing again; o is not cast, so it may be of any compare class.
        if (refMap.get(this, o) != null)
        {
           logger.debug("this "+this+" and o "+o+ " have been compared already");
           return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }


        // Both objects are asked for all their attributes before comparing; the returned values
        // are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The inherited compare fills results with the shared connector module attributes; the
        // WebSphere-specific entries below are added to that same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereConnectorModuleCompare obj = null;
        try {
            // A partner of another compare class fails this cast and gets only the inherited
            // results, without the four WebSphere attributes.
            obj = (WebSphereConnectorModuleCompare) o;
        } catch (Exception ex) {
            //the "o" was not correct compare class...., so do nothing for now.
            return results;
        }

        //implements
        compareAttribute_URI(obj, results, includeDynamic, includeDeep, refMap);
        // Each attribute method adds its own entries to results and catches its own errors, so a
        // failure in one does not stop the ones after it.
        compareAttribute_alternateDD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);



        // An empty results object means no difference was found at any level; it is the same
        // object the superclass returned, now extended.
        return  results;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
     // Stays false unless one of the attributes below is set; the caller uses true to decide that
     // a type difference matters.
     boolean foundNotNullAttr = false;
     getOriginalObject();

     //check for all the attributes value and return true when find the first non-null value
        logger.trace("hasNotNullAttr() - this original object: "+((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)this.getOriginalObject()));

            try {
//---------check URI for notNull
              if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasURI()) {
                logger.trace("URI="+((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)this.getOriginalObject()).getURI());
                if( ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getURI() !=null) {
                  foundNotNullAttr = true;
                  logger.trace("URI is not null");
                  return foundNotNullAttr;
                }
              }
//---------check alternateDD for notNull
              if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasAlternateDD()) {
                logger.trace("alternateDD="+((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)this.getOriginalObject()).getAlternateDD());
                if( ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getAlternateDD() !=null) {
                  foundNotNullAttr = true;
                  logger.trace("alternateDD is not null");
                  return foundNotNullAttr;
                }
              }
//---------check deployed for notNull
              if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasDeployed()) {
                // For deployed, the hasDeployed flag alone is enough; its value is only logged and
                // not tested for null.
                logger.trace("deployed="+((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)this.getOriginalObject()).getDeployed());
                  foundNotNullAttr = true;
                  logger.trace("deployed is not null");
                  return foundNotNullAttr;
              }
//---------check node for notNull
              if(((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).hasNode()) {
                logger.trace("node="+((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)this.getOriginalObject()).getNode());
                // The node counts only when it is flagged as present and not null; the checks run
                // in the order URI, alternateDD, deployed, node, and the first hit returns true.
                if( ((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule)getOriginalObject()).getNode() !=null) {
                  foundNotNullAttr = true;
                  logger.trace("node is not null");
                  return foundNotNullAttr;
                }
              }
            } catch (Exception e) {
              // An exception, such as a failed cast of the wrapped object, is logged and the
              // method then returns false.
              logger.error(e.toString(), e);
            }


     return foundNotNullAttr;
    }

}
