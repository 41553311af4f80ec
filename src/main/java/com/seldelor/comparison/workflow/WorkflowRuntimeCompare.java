/*
 * Compares two workflow runtime model objects attribute by attribute and gathers the differences
 * into a tree of result objects. Each instance wraps one side. compareObject is called on the left
 * wrapper with the right wrapper as its argument. It registers the pair in a shared
 * two-dimensional map so that reference cycles end, then runs one compareAttribute_ method per
 * attribute, and each of those adds at most one named entry to a single ObjectCompareResults.
 * Scalar attributes become left/right value pairs. The three array attributes are paired element
 * by element through similarObject and compared recursively through compare classes chosen by
 * name. Here similarObject decides by runtimeId, hasNotNullAttr by whether any attribute is set,
 * and equals and hashCode by guid.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for exactly one side of a comparison. The reflective pattern in the array
 * methods, newInstance through the no-argument constructor followed by setOriginalObject, needs
 * both of those members. Every method that casts getOriginalObject() to WorkflowRuntime needs the
 * stored object to be of that type, or it throws inside its try block.
 */
public class WorkflowRuntimeCompare extends ICompare {

   private static Logger logger = LogFactory.getLogger(WorkflowRuntimeCompare.class);

   /**
    * The side this wrapper stands for. It stays null until a constructor argument or
    * setOriginalObject supplies it. equals, hashCode and toString read its guid, and the
    * comparison methods cast it to WorkflowRuntime before reading attributes.
    */
   private WorkflowRuntime originalObject = null;

   /**
    * Constructor that sets the state according to the given ModelObject
    */
   public WorkflowRuntimeCompare(WorkflowRuntime originalObject) {
      // The reference is stored as given. A null argument leaves the wrapper empty until
      // setOriginalObject is called.
      this.originalObject = originalObject;
   }

   /**
    * No-argument constructor
    */
   public WorkflowRuntimeCompare() {

   }

   /**
    * Sets the original object
    */
   public void setOriginalObject(ModelObject mo) {
      // The cast throws ClassCastException for any ModelObject that is not a WorkflowRuntime, and
      // in that case the field keeps its previous value. Null passes the cast and clears the
      // field.
      this.originalObject = (WorkflowRuntime) mo;
   }

   /**
    * Returns the original ModelObject
    */
   public ModelObject getOriginalObject() {
      // Returns the stored reference itself, typed as ModelObject. Callers cast it back to
      // WorkflowRuntime when they need the attribute getters.
      return originalObject;
   }

   /**
    * Compares two ModelObjects based on their guids
    */
   public boolean equals(Object o) {
      // Two wrappers are equal when their wrapped objects have equal guids. The wrapper classes
      // need not match, because o is only cast to ICompare. Any exception counts as not equal: o
      // not being an ICompare, o being null, either side holding no object, or this side's guid
      // being null. Example: wrappers around two distinct WorkflowRuntime instances that carry the
      // same guid are equal even if every other attribute differs.
      try {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e) {
         return false;
      }
   }

   /**
    * Computes hashcode of this object based on its guid.
    */
   public int hashCode() {
      // Hashes by the guid so that wrappers which are equal under equals hash alike. If the stored
      // object or its guid is null, the resulting exception falls back to the identity hash from
      // Object.
      try {
         ModelObject thisOrig = this.getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch (Exception e) {
         return super.hashCode();
      }
   }

   /**
    * Returns string representation: this class name and original ModelObject's guid
    */
   public String toString() {
      // Builds the wrapper's class name followed by " of guid:" and the guid. When no object is
      // stored, the NullPointerException falls back to Object's default form, so logging an empty
      // wrapper does not throw.
      try {
         return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
      }
      catch (Exception e) {
         return super.toString();
      }
   }

   /**
    * Compares these two objects if they have similar values in the key attributes
    */
   public boolean similarObject(ICompare obj) {
      // A null argument is never similar. This is checked before anything reads obj.
      if (obj == null) {
         return false;
      }
      try {
         // The guids are only logged. A failure here, for example an empty wrapper, is logged and
         // the runtimeId decision below still runs.
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
      // runtimeId is the only key attribute. The pair is similar only when both sides have a
      // runtimeId and the two values pass the inequality test below.
      boolean notSimilar = false;
      logger.debug("attribute name: runtimeId");
      if (!notSimilar) {
         try {

            // If reading either runtimeId throws, the error is logged and counts as a mismatch.
            boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasRuntimeId();
            boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasRuntimeId();
            // A runtimeId that is unset on either side, or on both, makes the pair not similar.
            // Two runtimes without ids are therefore never reported as similar.
            if (left && right) {
               // Values are compared with !=. Example: ids 42 and 42 keep notSimilar false and log
               // both values, while 42 and 43 set it to true.
               if (((WorkflowRuntime) this.getOriginalObject()).getRuntimeId() != ((WorkflowRuntime) obj.getOriginalObject()).getRuntimeId()) {
                  notSimilar = true;
               }
               else {
                  logger.debug("left=" + ((WorkflowRuntime) this.getOriginalObject()).getRuntimeId() + "; right=" + ((WorkflowRuntime) obj.getOriginalObject()).getRuntimeId());
               }
            }
            else {
               notSimilar = true;
            }
         }
         catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
         }
         logger.debug("notSimilar=" + notSimilar);
      }
      // Inverts the flag. The result is true only when the runtimeId check above passed without an
      // exception.
      if (!notSimilar) {
         return true;
      }
      else {
         return false;
      }
   }

   /**
    * Reports abortedTime only when at least one side has it set. Only the right side set gives
    * (null, right value), only the left side set gives (left value, null), and both set gives an
    * entry only when the values differ. The values are boxed with Long.valueOf so the unset side
    * can be null. Example: left 1500 with right unset adds abortedTime = (1500, null), while 1500
    * on both sides adds nothing. Any exception is logged and leaves this entry out, and
    * compareObject moves on to the next attribute.
    */
   void compareAttribute_abortedTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasAbortedTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasAbortedTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("abortedTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getAbortedTime())));
            }
            else if (left && !right) {
               results.addNestedResults("abortedTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getAbortedTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getAbortedTime() != ((WorkflowRuntime) obj.getOriginalObject()).getAbortedTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = abortedTime");
               results.addNestedResults("abortedTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getAbortedTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getAbortedTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * completionTime follows the abortedTime rule. The has flags choose one of the three cases
    * before any getter is called, and in the one-sided cases only the set side's getter runs, so
    * an unset value is never read. Example: left 2000 and right 2500 add completionTime = (2000,
    * 2500). Neither side set adds nothing.
    */
   void compareAttribute_completionTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasCompletionTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasCompletionTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("completionTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getCompletionTime())));
            }
            else if (left && !right) {
               results.addNestedResults("completionTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getCompletionTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getCompletionTime() != ((WorkflowRuntime) obj.getOriginalObject()).getCompletionTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = completionTime");
               results.addNestedResults("completionTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getCompletionTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getCompletionTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * dueTime uses the same has-flag rule. The entry records the two raw values, not their
    * difference: left 100 and right 160 add dueTime = (100, 160). An exception from either getter
    * is caught below and logged, leaving dueTime out of results without affecting the attributes
    * compared after it.
    */
   void compareAttribute_dueTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasDueTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasDueTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("dueTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getDueTime())));
            }
            else if (left && !right) {
               results.addNestedResults("dueTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getDueTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getDueTime() != ((WorkflowRuntime) obj.getOriginalObject()).getDueTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = dueTime");
               results.addNestedResults("dueTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getDueTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getDueTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * errorCount is boxed as Integer rather than Long, so its entry holds Integer values. Presence
    * is decided by the has flag alone, so a set zero still counts. Example: left 0 with right
    * unset adds errorCount = (0, null), whereas 0 on both sides adds nothing.
    */
   void compareAttribute_errorCount(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasErrorCount();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasErrorCount();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("errorCount", new PrimitiveCompareResults(null, Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getErrorCount())));
            }
            else if (left && !right) {
               results.addNestedResults("errorCount", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getErrorCount()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getErrorCount() != ((WorkflowRuntime) obj.getOriginalObject()).getErrorCount()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = errorCount");
               results.addNestedResults("errorCount", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getErrorCount()), Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getErrorCount())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * errorTime follows the same rule, and a side counts as set from hasErrorTime alone, whatever
    * its value. Example: left unset and right 0 add errorTime = (null, 0), and 300 against 300
    * adds nothing.
    */
   void compareAttribute_errorTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasErrorTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasErrorTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("errorTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getErrorTime())));
            }
            else if (left && !right) {
               results.addNestedResults("errorTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getErrorTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getErrorTime() != ((WorkflowRuntime) obj.getOriginalObject()).getErrorTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = errorTime");
               results.addNestedResults("errorTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getErrorTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getErrorTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * name is handled as an object value. Each side is read only when its has flag is true, and a
    * flag that is true with a null value is treated the same as unset. Differences are found by
    * calling equals on the left value. Example: left "alpha" with right unset adds name =
    * ("alpha", null), while "alpha" on both sides adds nothing.
    */
   void compareAttribute_name(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasName()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getName();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasName()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
         }
         // After the two reads, null on a side means unset or set to null. Both sides null add
         // nothing, and the branches below only call equals when the left value is non-null.
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = name");
               results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * rollbackTime uses the long three-way rule. Example: left 10 and right 20 add rollbackTime =
    * (10, 20), and left 10 with right unset adds (10, null). A null in the pair therefore
    * separates a value that is absent on one side from one that changed.
    */
   void compareAttribute_rollbackTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasRollbackTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasRollbackTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getRollbackTime())));
            }
            else if (left && !right) {
               results.addNestedResults("rollbackTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getRollbackTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getRollbackTime() != ((WorkflowRuntime) obj.getOriginalObject()).getRollbackTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = rollbackTime");
               results.addNestedResults("rollbackTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getRollbackTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getRollbackTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * runtimeId is also the key read by similarObject. When similarObject of this class has just
    * returned true for the same two objects, both ids passed the same != test, so this method adds
    * nothing for them. It still reports a difference when compareObject is called directly on two
    * runtimes: ids 7 and 9 give runtimeId = (7, 9).
    */
   void compareAttribute_runtimeId(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasRuntimeId();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasRuntimeId();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("runtimeId", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getRuntimeId())));
            }
            else if (left && !right) {
               results.addNestedResults("runtimeId", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getRuntimeId()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getRuntimeId() != ((WorkflowRuntime) obj.getOriginalObject()).getRuntimeId()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = runtimeId");
               results.addNestedResults("runtimeId", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getRuntimeId()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getRuntimeId())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * simulation is boxed as Boolean. Example: left true and right false add simulation = (true,
    * false). Left false with right unset adds (false, null), because a set false value still
    * counts as present.
    */
   void compareAttribute_simulation(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasSimulation();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasSimulation();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("simulation", new PrimitiveCompareResults(null, Boolean.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getSimulation())));
            }
            else if (left && !right) {
               results.addNestedResults("simulation", new PrimitiveCompareResults(Boolean.valueOf(((WorkflowRuntime) this.getOriginalObject()).getSimulation()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getSimulation() != ((WorkflowRuntime) obj.getOriginalObject()).getSimulation()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = simulation");
               results.addNestedResults("simulation", new PrimitiveCompareResults(Boolean.valueOf(((WorkflowRuntime) this.getOriginalObject()).getSimulation()), Boolean.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getSimulation())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Pairs the elements of the two startTasks arrays and collects per-element outcomes in one
    * ArrayCompareResults, which is added under startTasks only when it ends up non-empty. Elements
    * are matched first by CompareUtil.isSameObject and then by similarObject of a compare class
    * chosen for each pair. Matched pairs are compared recursively with the same flags and refMap,
    * and elements left without a partner are reported as left-only or right-only.
    */
   void compareAttribute_startTasks(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // Marks the start of the timing logged at the end. The measurement covers both reading the
      // arrays and matching them.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // Each array is read only when its has flag is true, and an unset attribute stays null,
      // which is treated below exactly like an empty array. A failure here is logged and the
      // comparison continues with whatever arrays were read before the exception; for example,
      // both stay null if the left read throws.
      try {
         if (((WorkflowRuntime) this.getOriginalObject()).hasStartTasks()) {
            leftArray = ((WorkflowRuntime) this.getOriginalObject()).getStartTasks();
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasStartTasks()) {
            rightArray = ((WorkflowRuntime) obj.getOriginalObject()).getStartTasks();
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Nothing is reported when both sides are null or empty. Otherwise exactly one of the
         // three branches below runs.
         if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
            // Left side empty: every right element becomes a right-only entry, an
            // ObjectCompareResults with null for the left object. Each element is cast to
            // TaskRuntime and wrapped in TaskRuntimeCompare, and the entry takes the object back
            // through getOriginalObject. An element of another type throws ClassCastException,
            // which ends the loop through the outer catch and keeps the earlier entries. Example:
            // an empty left and three right tasks give three right-only entries in array order.
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
               for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new TaskRuntimeCompare((TaskRuntime) rightArray[ri]);
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = startTasks, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
               for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new TaskRuntimeCompare((TaskRuntime) leftArray[li]);
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = startTasks, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            else {
               // Both sides are non-empty from here, so neither length read in this log can meet a
               // null array.
               logger.debug("startTasks(com.seldelor.comparison.workflow.WorkflowRuntimeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
               // The arrays go through CompareUtil.array2List because the loop below removes
               // paired elements from the lists. Whatever remains in the two lists at the end has
               // no partner.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               boolean matchFound = false;
               // The left list is walked from its last index down. Removing the element at li
               // leaves every element below li at its position, so the elements still to be
               // visited are not skipped. Each left element then scans the right list, also from
               // its end.
               for (int li = leftList.size() - 1; li >= 0; li--) {
                  matchFound = false;
                  Object left = leftList.get(li);
                  // The left element's model interface is looked up once per left element and
                  // reused for every right candidate.
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  // The scan restarts at the current end of the right list, which has shrunk by
                  // one for every earlier pairing. Worked example: left [L0, L1] and right [R0,
                  // R1, R2]. L1 is tried against R2, R1 and R0 in that order; if R1 is the first
                  // similar one, the pair is compared and both are removed, leaving right [R0,
                  // R2]. L0 is then tried against R2 and R0 only.
                  int ri = rightList.size() - 1;
                  Object right = null;
                  while (ri >= 0) {
                     right = rightList.get(ri);
                     // A pair that CompareUtil.isSameObject reports as the same is dropped from
                     // both lists with no entry at all, before any compare class is loaded. The
                     // else branch only traces, and the code after it runs for every candidate
                     // that is not the same.
                     if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     else {
                        logger.trace("(startTaskssame object NOT found.");
                     }
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // CompareUtil.getCompareClassInfo receives the two interfaces and the
                     // TaskRuntime interface name and returns a map. The code reads that map's key
                     // as the case number and its value as the name of the compare class used for
                     // both sides. The class is taken from the map rather than fixed here.
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.TaskRuntime");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     // Only the first key the key-set iterator yields is used. An empty map makes
                     // iter.next() throw NoSuchElementException, which ends the whole startTasks
                     // comparison through the outer catch while keeping the entries gathered so
                     // far.
                     Integer compareCase = (Integer) iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     // Both elements are wrapped in fresh instances of the same compare class,
                     // created reflectively through its no-argument constructor and then given
                     // their objects with setOriginalObject. A class that cannot be found or
                     // instantiated throws here, which also ends the comparison through the outer
                     // catch.
                     compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject) left);

                     compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);

                     logger.debug("(startTasks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                     // The compare class's similarObject decides whether this right element is the
                     // partner; if not, ri moves one index down. The first similar candidate
                     // counted from the end wins, so if both R2 and R0 are similar to L1, R2 is
                     // taken.
                     if (!compareLeft.similarObject(compareRight)) {
                        //continue to traverse the right side
                        ri--;
                        continue;
                     }
                     else {
                        logger.debug("****** calling compareObject for attribute startTasks");
                        // The pair is compared with the shared refMap, so the nested comparison
                        // records its cycle state in the same map as this workflow comparison.
                        // Whatever differences compareObject finds are in r.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // A non-empty result is recorded as a matched pair with differences. An
                        // empty result means the chosen compare class found no difference. The
                        // switch below then checks, by case number, whether a compare class for
                        // either side's own interface reports any set attribute, and only then
                        // records the pair with an added Object Class Type entry.
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                           boolean diff = false; //if there is any none null at the leaf level attribute, it means there is a diff.
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           switch (compareCase.intValue()) {
                              // The log text names case 1 as the same class type. An empty result
                              // needs no further check here, and the pair counts as equal.
                              case 1:
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                 break;
                              // Case 2, logged as the left being the super type, first wraps the
                              // right element in the compare class for the right's own interface.
                              // If that wrapper's hasNotNullAttr finds a set attribute, r gets an
                              // Object Class Type entry pairing the two interface names and is
                              // recorded as a match. The break inside the if leaves the switch,
                              // not a loop.
                              case 2: {
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 // Otherwise the code walks up the interfaces of the right
                                 // element's interface toward the left's interface, checking each
                                 // intermediate interface that is assignable to the left's one.
                                 // rootCls is the left's interface, loaded again by its name.
                                 Class sClass = rightActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 // Each pass of the while loop reads the interfaces of the type
                                 // sClass was last set to. Worked example: right interface Sub
                                 // extends Mid, Mid extends Base, and the left is Base. Pass one:
                                 // Sub's interfaces are [Mid]; Mid is not Base, so sClass becomes
                                 // Mid, and because Base is assignable from Mid, Mid's compare
                                 // class is asked for set attributes. If it finds none, pass two
                                 // reads Mid's interfaces [Base], which matches by name, so the
                                 // warning is logged and the walk stops.
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       // Reaching the left's own interface by name means no
                                       // intermediate interface reported a set attribute. The pair
                                       // then stays unrecorded apart from this warning.
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break;
                                       }
                                       // sClass advances to every interface tried, so once the for
                                       // loop finishes, the next pass continues from the last
                                       // interface in the list, not the first.
                                       sClass = supers[i];
                                       // An interface that is not assignable to the left's
                                       // interface gets no attribute check. When it is also the
                                       // last one in the list, the walk stops with a warning.
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length - 1)) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                       }
                                       else {
                                          // An assignable interface gets its own compare class,
                                          // looked up by the interface name, wrapped around the
                                          // right element and asked for set attributes.
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject) right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       }
                                       // diff is set only in the branch above, so true here means
                                       // the interface just checked reported a set attribute. The
                                       // pair is recorded with the Object Class Type entry, and
                                       // ctd = false ends the while loop as well as the for loop.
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
                              // Case 3, logged as the right being the super type, mirrors case 2
                              // with the sides swapped. The left element is wrapped in the compare
                              // class for its own interface, and if nothing is set there, the walk
                              // climbs the left's interfaces toward the right's interface.
                              case 3: {
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 // compareLeft is reassigned here. It is not used again for this
                                 // pair after the switch, because the pair is then removed and the
                                 // right scan ends.
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 // The walk starts at the left's interface and stops at the
                                 // right's, with the same steps as in case 2: it stops when the
                                 // target name is reached, when the last listed interface is
                                 // unassignable, or when a checked interface reports a set
                                 // attribute.
                                 Class sClass = leftActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length - 1)) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                       }
                                       else {
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject) left);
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
                              // Case 4, logged as sibling types, asks the compare class for each
                              // side's own interface in turn, left first. The first one that
                              // reports a set attribute records the pair with the Object Class
                              // Type entry. If neither does, the warning below is logged and the
                              // pair still counts as matched, with no entry.
                              case 4:
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 else {//check for the right side
                                    // Reached only when the left side's own compare class reported
                                    // no set attribute.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       break;
                                    }
                                 }
                                 //if all attr null, this is a match.  fall thru the below
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              // Case 5 only logs a warning. Like every other outcome of the
                              // switch, the pair is still removed from both lists and counted as
                              // matched, with no entry because r was empty.
                              case 5:
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                              // Case 6 is logged as an unsupported relation between the two types.
                              // Values outside 1 to 6 fall to the default and do nothing beyond
                              // the removal that follows.
                              case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              default:
                                 break;
                           }
                        }
                        //matched as similar object, shrinking list
                        logger.debug("(startTaskssimilar object found.  shrinking list.");
                        // Every similar pair, whether or not it was recorded, is removed from both
                        // lists and ends the right scan. Each right element therefore pairs with
                        // at most one left element.
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                  }
                  // A left element for which no right candidate was the same or similar becomes a
                  // left-only entry. It is wrapped in TaskRuntimeCompare only to hand the object
                  // back through getOriginalObject.
                  if (!matchFound) {
                     compareLeft = new com.seldelor.comparison.workflow.TaskRuntimeCompare((com.seldelor.platform.model.workflow.TaskRuntime) left);
                     logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = startTasks, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }

               logger.debug("(startTasks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               //traverse the rightList and add to the arrayCmp
               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                  // Whatever remains in the right list had no left partner. These right-only
                  // entries are added from the end of the list, so they appear in reverse list
                  // order: with right [R0, R2] remaining, R2 is added before R0.
                  compareRight = new com.seldelor.comparison.workflow.TaskRuntimeCompare((com.seldelor.platform.model.workflow.TaskRuntime) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = startTasks, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      }
      catch (Exception e) {
         // Any exception during matching ends it early but keeps arrayCmp, so the entries gathered
         // before the failure are still attached below.
         logger.error(e.toString(), e);
      }

      // An empty arrayCmp adds no startTasks key. Arrays whose elements all paired without
      // differences, or two empty arrays, leave no trace in results.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("startTasks", arrayCmp);
      }

      // The elapsed milliseconds are only logged at debug level and do not affect the result.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for startTasks(com.seldelor.comparison.workflow.TaskRuntimeCompare)" + " exec time: " + (endtime - starttime));

   }

   void compareAttribute_startTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasStartTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasStartTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("startTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getStartTime())));
            }
            else if (left && !right) {
               results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getStartTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getStartTime() != ((WorkflowRuntime) obj.getOriginalObject()).getStartTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = startTime");
               results.addNestedResults("startTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getStartTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getStartTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   void compareAttribute_status(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasStatus();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasStatus();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getStatus())));
            }
            else if (left && !right) {
               results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getStatus()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getStatus() != ((WorkflowRuntime) obj.getOriginalObject()).getStatus()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = status");
               results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getStatus()), Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getStatus())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   void compareAttribute_taskCount(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasTaskCount();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasTaskCount();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("taskCount", new PrimitiveCompareResults(null, Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getTaskCount())));
            }
            else if (left && !right) {
               results.addNestedResults("taskCount", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getTaskCount()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getTaskCount() != ((WorkflowRuntime) obj.getOriginalObject()).getTaskCount()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = taskCount");
               results.addNestedResults("taskCount", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getTaskCount()), Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getTaskCount())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Compares the tasks arrays with the same algorithm as startTasks. That means the same-object
    * check, a compare class per pair from CompareUtil given the TaskRuntime interface name,
    * similarObject pairing from the end of both lists, recursive compareObject on the shared
    * refMap, subclass attribute checks for empty results, and left-only or right-only entries for
    * elements without a partner. The outcome goes under the tasks key. startTasks and tasks run as
    * separate calls, so an element that appears in both arrays is paired separately in each.
    */
   void compareAttribute_tasks(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      // Arrays are read only under their has flags. An unset attribute, or a read cut short by an
      // exception, leaves null, which is handled like an empty array.
      try {
         if (((WorkflowRuntime) this.getOriginalObject()).hasTasks()) {
            leftArray = ((WorkflowRuntime) this.getOriginalObject()).getTasks();
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasTasks()) {
            rightArray = ((WorkflowRuntime) obj.getOriginalObject()).getTasks();
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // With left [T1] and right empty, one left-only entry is produced. With both sides empty
         // nothing is produced, and the tasks key is not added.
         if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
               for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new TaskRuntimeCompare((TaskRuntime) rightArray[ri]);
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = tasks, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
               for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new TaskRuntimeCompare((TaskRuntime) leftArray[li]);
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = tasks, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            else {
               logger.debug("tasks(com.seldelor.comparison.workflow.WorkflowRuntimeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
               // Worked example: left [A, B] and right [B2, C]. B is visited first and tried
               // against C, then B2. If B2 is similar, compareObject runs for (B, B2) and both are
               // removed. A is then tried against C alone; if they are not similar, A becomes
               // left-only, and C, the only element left on the right, becomes right-only.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               boolean matchFound = false;
               for (int li = leftList.size() - 1; li >= 0; li--) {
                  matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  int ri = rightList.size() - 1;
                  Object right = null;
                  while (ri >= 0) {
                     right = rightList.get(ri);
                     // The same-object test runs for each candidate before its compare class is
                     // resolved. An identical pair is removed from both lists and leaves no entry.
                     if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     else {
                        logger.trace("(taskssame object NOT found.");
                     }
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // The compare class name for the pair is taken from the map CompareUtil
                     // returns rather than fixed here. Only the first key of that map is used
                     // below.
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.TaskRuntime");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer) iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject) left);

                     compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);

                     logger.debug("(tasks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                     // A candidate that is not similar is skipped by moving ri down one. The left
                     // element keeps scanning until ri passes 0, and then falls to the left-only
                     // report.
                     if (!compareLeft.similarObject(compareRight)) {
                        //continue to traverse the right side
                        ri--;
                        continue;
                     }
                     else {
                        logger.debug("****** calling compareObject for attribute tasks");
                        // This refMap is the map in which compareObject registered the workflow
                        // pair, so the nested element comparison shares one cycle record with the
                        // whole comparison tree.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                           boolean diff = false; //if there is any none null at the leaf level attribute, it means there is a diff.
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           // The case switch works as in startTasks. The cases differ only in
                           // which side's own interface is checked for set attributes and in which
                           // direction the interface walk runs.
                           switch (compareCase.intValue()) {
                              case 1:
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                 break;
                              case 2: {
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 // Walk from the right element's interface toward the left's, as
                                 // in the startTasks case 2 walk, ending at the left's interface
                                 // name, at an unassignable last interface, or at the first
                                 // interface that reports a set attribute.
                                 Class sClass = rightActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length - 1)) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                       }
                                       else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject) right);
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
                              case 3: {
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 // Walk from the left element's interface toward the right's, the
                                 // case 3 mirror of the walk above.
                                 Class sClass = leftActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length - 1)) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                       }
                                       else {
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject) left);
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
                              // Sibling types: the left's own compare class is checked first, then
                              // the right's. If neither reports a set attribute, the pair is still
                              // removed as matched, with only a warning logged.
                              case 4:
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 else {//check for the right side
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       break;
                                    }
                                 }
                                 //if all attr null, this is a match.  fall thru the below
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              case 5:
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                              case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              default:
                                 break;
                           }
                        }
                        //matched as similar object, shrinking list
                        logger.debug("(taskssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // Both elements of a similar pair leave their lists here, so neither can
                        // pair again and neither appears among the leftovers.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                  }
                  // Left elements that found no partner are reported with null on the right. The
                  // TaskRuntime cast throws for an element of another type, which ends the
                  // comparison through the catch.
                  if (!matchFound) {
                     compareLeft = new com.seldelor.comparison.workflow.TaskRuntimeCompare((com.seldelor.platform.model.workflow.TaskRuntime) left);
                     logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = tasks, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }

               logger.debug("(tasks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               //traverse the rightList and add to the arrayCmp
               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                  // Right leftovers are added from the end of the list backward, each as (null,
                  // element).
                  compareRight = new com.seldelor.comparison.workflow.TaskRuntimeCompare((com.seldelor.platform.model.workflow.TaskRuntime) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = tasks, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // Partial results survive an exception because this check runs after the catch. The tasks
      // key appears only when at least one element entry was added.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("tasks", arrayCmp);
      }

      // Debug-only timing for the tasks pairing.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for tasks(com.seldelor.comparison.workflow.TaskRuntimeCompare)" + " exec time: " + (endtime - starttime));

   }

   /**
    * Runs the same pairing as startTasks and tasks over the transitions arrays, with Transition in
    * place of TaskRuntime. One-sided elements are wrapped in TransitionCompare, and the interface
    * name handed to CompareUtil.getCompareClassInfo is the Transition one. Results go under the
    * transitions key.
    */
   void compareAttribute_transitions(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      Object[] leftArray = null;
      Object[] rightArray = null;
      try {
         // As with the task arrays, an unset transitions attribute leaves the array null, which is
         // treated like an empty one.
         if (((WorkflowRuntime) this.getOriginalObject()).hasTransitions()) {
            leftArray = ((WorkflowRuntime) this.getOriginalObject()).getTransitions();
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasTransitions()) {
            rightArray = ((WorkflowRuntime) obj.getOriginalObject()).getTransitions();
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
         // Example: two left transitions and an empty right give two left-only entries, each of
         // the form (transition, null), and no pairing work is done.
         if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
            if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
               for (int ri = 0; ri < rightArray.length; ri++) {
                  compareRight = new TransitionCompare((Transition) rightArray[ri]);
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = transitions, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
            else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
               for (int li = 0; li < leftArray.length; li++) {
                  compareLeft = new TransitionCompare((Transition) leftArray[li]);
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = transitions, right missing");
                  arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
               }
            }
            else {
               logger.debug("transitions(com.seldelor.comparison.workflow.WorkflowRuntimeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
               // The transitions are turned into lists so that paired elements can be removed
               // while the backward scans run.
               List leftList = CompareUtil.array2List(leftArray);
               List rightList = CompareUtil.array2List(rightArray);
               boolean matchFound = false;
               for (int li = leftList.size() - 1; li >= 0; li--) {
                  matchFound = false;
                  Object left = leftList.get(li);
                  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                  int ri = rightList.size() - 1;
                  Object right = null;
                  while (ri >= 0) {
                     right = rightList.get(ri);
                     // A transition pair that isSameObject reports as the same leaves both lists
                     // with no entry.
                     if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                     else {
                        logger.trace("(transitionssame object NOT found.");
                     }
                     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                     // The Transition interface name goes to CompareUtil, and the returned map
                     // supplies both the case number and the compare class used for the two
                     // transitions.
                     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.workflow.Transition");
                     Set keys = compareClassInfo.keySet();
                     Iterator iter = keys.iterator();
                     Integer compareCase = (Integer) iter.next();
                     String compareClassName = compareClassInfo.get(compareCase);
                     logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                     compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                     compareLeft.setOriginalObject((ModelObject) left);

                     compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                     compareRight.setOriginalObject((ModelObject) right);

                     logger.debug("(transitions leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                     // The loaded compare class's similarObject decides pairing. A dissimilar
                     // candidate moves ri down one, and the first similar one from the end is
                     // taken.
                     if (!compareLeft.similarObject(compareRight)) {
                        //continue to traverse the right side
                        ri--;
                        continue;
                     }
                     else {
                        logger.debug("****** calling compareObject for attribute transitions");
                        // The recursive call shares refMap with every other nested comparison in
                        // this run.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                           arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                           boolean diff = false; //if there is any none null at the leaf level attribute, it means there is a diff.
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           // An empty nested result leads to the same case-by-case check for set
                           // attributes on each side's own interface.
                           switch (compareCase.intValue()) {
                              case 1:
                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                 break;
                              case 2: {
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject) right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 // Case 2 walk for transitions: from the right's interface up
                                 // toward the left's, checking each assignable interface's compare
                                 // class for set attributes.
                                 Class sClass = rightActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(leftActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length - 1)) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                       }
                                       else {
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject) right);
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
                              case 3: {
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 // Case 3 walk for transitions, starting from the left's interface
                                 // and ending at the right's.
                                 Class sClass = leftActualClass;
                                 logger.trace("sClass name: " + sClass.getName());
                                 Class rootCls = Class.forName(rightActualClass.getName());
                                 boolean ctd = true;
                                 while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                       logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                       if (supers[i].getName().equals(rootCls.getName())) {
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          ctd = false;
                                          break;
                                       }
                                       sClass = supers[i];
                                       if (!rootCls.isAssignableFrom(sClass)) {
                                          if (i == (supers.length - 1)) {
                                             logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                             ctd = false;
                                          }
                                       }
                                       else {
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject) left);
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
                              // Sibling case for transitions: left, then right, is asked for set
                              // attributes, and the pair stays matched even when neither reports
                              // one.
                              case 4:
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject) left);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    break;
                                 }
                                 else {//check for the right side
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       break;
                                    }
                                 }
                                 //if all attr null, this is a match.  fall thru the below
                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              case 5:
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                              case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;
                              default:
                                 break;
                           }
                        }
                        //matched as similar object, shrinking list
                        logger.debug("(transitionssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // The paired transitions leave both lists here, so each right transition
                        // pairs at most once.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                     }
                  }
                  // A transition with no same or similar partner becomes a left-only entry.
                  if (!matchFound) {
                     compareLeft = new com.seldelor.comparison.workflow.TransitionCompare((com.seldelor.platform.model.workflow.Transition) left);
                     logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = transitions, right missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
               }

               logger.debug("(transitions) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               //traverse the rightList and add to the arrayCmp
               for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                  // Right transitions that were never paired are added as right-only entries, from
                  // the end of the list backward.
                  compareRight = new com.seldelor.comparison.workflow.TransitionCompare((com.seldelor.platform.model.workflow.Transition) rightList.get(ri));
                  logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = transitions, left missing");
                  arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
               }
            }
         }
      }
      catch (Exception e) {
         // An exception stops the pairing but keeps the entries already in arrayCmp.
         logger.error(e.toString(), e);
      }

      // The transitions key is added only when there is at least one entry.
      if (!arrayCmp.isEmpty()) {
         results.addNestedResults("transitions", arrayCmp);
      }

      // Debug-only timing for the transitions pairing.
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for transitions(com.seldelor.comparison.workflow.TransitionCompare)" + " exec time: " + (endtime - starttime));

   }

   /**
    * XA values go into the entry as returned, without boxing, and are compared by their
    * String.valueOf text rather than with equals, so two values with the same text count as equal.
    * A side whose has flag is false is reported as null, whatever its getter would return.
    */
   void compareAttribute_XA(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasXA();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasXA();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WorkflowRuntime) obj.getOriginalObject()).getXA()));
            }
            else if (left && !right) {
               results.addNestedResults("XA", new PrimitiveCompareResults(((WorkflowRuntime) this.getOriginalObject()).getXA(), null));
            }
            else if (!String.valueOf(((WorkflowRuntime) this.getOriginalObject()).getXA()).equals(String.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getXA()))) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = XA");
               results.addNestedResults("XA", new PrimitiveCompareResults(((WorkflowRuntime) this.getOriginalObject()).getXA(), ((WorkflowRuntime) obj.getOriginalObject()).getXA()));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * XD uses the same text comparison as XA. Example: left set and right unset add XD = (left
    * value, null), and two set values with the same text add nothing.
    */
   void compareAttribute_XD(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasXD();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasXD();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WorkflowRuntime) obj.getOriginalObject()).getXD()));
            }
            else if (left && !right) {
               results.addNestedResults("XD", new PrimitiveCompareResults(((WorkflowRuntime) this.getOriginalObject()).getXD(), null));
            }
            else if (!String.valueOf(((WorkflowRuntime) this.getOriginalObject()).getXD()).equals(String.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getXD()))) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = XD");
               results.addNestedResults("XD", new PrimitiveCompareResults(((WorkflowRuntime) this.getOriginalObject()).getXD(), ((WorkflowRuntime) obj.getOriginalObject()).getXD()));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * addressScope uses the object-value rule from name: the value is read only under its has flag,
    * a set but null value counts as unset, and equals decides differences. Example: "east" against
    * "west" adds addressScope = ("east", "west").
    */
   void compareAttribute_addressScope(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasAddressScope()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasAddressScope()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = addressScope");
               results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * adminState is an int boxed as Integer. Example: left 1 with right unset adds adminState = (1,
    * null), and 2 against 2 adds nothing.
    */
   void compareAttribute_adminState(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasAdminState();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasAdminState();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getAdminState())));
            }
            else if (left && !right) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getAdminState()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getAdminState() != ((WorkflowRuntime) obj.getOriginalObject()).getAdminState()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = adminState");
               results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getAdminState()), Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getAdminState())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * bidiFlag uses the same Integer rule. Example: left unset and right 0 add bidiFlag = (null,
    * 0), since a set zero still counts as present.
    */
   void compareAttribute_bidiFlag(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasBidiFlag();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasBidiFlag();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getBidiFlag())));
            }
            else if (left && !right) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getBidiFlag()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getBidiFlag() != ((WorkflowRuntime) obj.getOriginalObject()).getBidiFlag()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = bidiFlag");
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((WorkflowRuntime) this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getBidiFlag())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * bidiFormat is an object value read under its has flag, so a set but null value counts as
    * unset. Both unset, or both null, add nothing.
    */
   void compareAttribute_bidiFormat(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasBidiFormat()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasBidiFormat()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getBidiFormat();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * cmdbSource follows the object-value rule. Example: left "a" with right unset adds cmdbSource
    * = ("a", null), and "a" against "a" adds nothing.
    */
   void compareAttribute_cmdbSource(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasCmdbSource()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasCmdbSource()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getCmdbSource();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = cmdbSource");
               results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * createdBy has no has-flag check, so both getters are always called and a null value is the
    * only way a side counts as unset. Example: left "svc" and right null add createdBy = ("svc",
    * null).
    */
   void compareAttribute_createdBy(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         left = ((WorkflowRuntime) this.getOriginalObject()).getCreatedBy();
         logger.debug("left=" + left);

         right = ((WorkflowRuntime) obj.getOriginalObject()).getCreatedBy();
         logger.debug("right=" + right);

         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * description follows the object-value rule under its has flag. Differences are found with the
    * left value's equals, so two equal strings add nothing.
    */
   void compareAttribute_description(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasDescription()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getDescription();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasDescription()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getDescription();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * hierarchyDomain follows the object-value rule. A set but null value on one side against a set
    * value on the other is reported as (null, value) or (value, null).
    */
   void compareAttribute_hierarchyDomain(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasHierarchyDomain()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasHierarchyDomain()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = hierarchyDomain");
               results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * hierarchyType follows the object-value rule, and its entry holds the two values exactly as
    * the getters returned them.
    */
   void compareAttribute_hierarchyType(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasHierarchyType()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasHierarchyType()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getHierarchyType();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = hierarchyType");
               results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * label follows the object-value rule. Example: "x" against "y" adds label = ("x", "y").
    */
   void compareAttribute_label(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasLabel()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getLabel();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasLabel()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getLabel();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * lastModifiedBy, like createdBy, is read without a has-flag check. Null is the only way a side
    * counts as unset, and both null add nothing.
    */
   void compareAttribute_lastModifiedBy(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;

         left = ((WorkflowRuntime) this.getOriginalObject()).getLastModifiedBy();
         logger.debug("left=" + left);

         right = ((WorkflowRuntime) obj.getOriginalObject()).getLastModifiedBy();
         logger.debug("right=" + right);

         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   void compareAttribute_lastModifiedTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

   }

   /**
    * lastStoredTime uses the long three-way rule. Example: left 5000 and right 5001 add
    * lastStoredTime = (5000, 5001).
    */
   void compareAttribute_lastStoredTime(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         boolean left = ((WorkflowRuntime) this.getOriginalObject()).hasLastStoredTime();
         boolean right = ((WorkflowRuntime) obj.getOriginalObject()).hasLastStoredTime();

         if (left || right) {
            if (!left && right) {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getLastStoredTime())));
            }
            else if (left && !right) {
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getLastStoredTime()), null));
            }
            else if (((WorkflowRuntime) this.getOriginalObject()).getLastStoredTime() != ((WorkflowRuntime) obj.getOriginalObject()).getLastStoredTime()) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = lastStoredTime");
               results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((WorkflowRuntime) this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((WorkflowRuntime) obj.getOriginalObject()).getLastStoredTime())));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * locationTag follows the object-value rule. Each side is read only when its has flag is true.
    */
   void compareAttribute_locationTag(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasLocationTag()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasLocationTag()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getLocationTag();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = locationTag");
               results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * sourceToken follows the object-value rule. An exception from either getter is logged, and the
    * attribute is left out of results.
    */
   void compareAttribute_sourceToken(final WorkflowRuntimeCompare obj, final ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try {
         Object left = null;
         Object right = null;
         if (((WorkflowRuntime) this.getOriginalObject()).hasSourceToken()) {
            left = ((WorkflowRuntime) this.getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
         }
         if (((WorkflowRuntime) obj.getOriginalObject()).hasSourceToken()) {
            right = ((WorkflowRuntime) obj.getOriginalObject()).getSourceToken();
            logger.debug("right=" + right);
         }
         if ((left != null) || (right != null)) {
            if (left == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
               logger.debug("com.seldelor.comparison.workflow.WorkflowRuntimeCompare - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
         }
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }
   }

   /**
    * Returns ObjectCompareResults, which encapsulates the results of comparison between this object and the given object.
    *
    * @param   o  ICompare object which represents the object being compared to this object.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

      // Starts a top-level comparison with a new, empty refMap, so cycle tracking covers only this
      // one call tree. Nested calls use the four-argument form to share a single map.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Returns ObjectCompareResults, which encapsulates the results of comparison between this object and the given object.
    *
    * @param   o  ICompare object which represents the object being compared to this object.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      // o must not be null: o.getOriginalObject() runs outside any try block, so a null o throws
      // NullPointerException to the caller. The two interface names are used only by the debug
      // message below.
      ModelObject thisOriginalObject = this.getOriginalObject();
      ModelObject thatOriginalObject = o.getOriginalObject();
      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

      try {
         logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
      }
      catch (Exception e) {
         logger.error(e.toString(), e);
      }

      // OVERCOME CYCLES
      if (refMap.get(this, o) != null) {
         // A hit means these two wrappers were registered earlier in the same comparison. A new
         // result for the same two objects is returned without comparing any attribute, which ends
         // recursion along reference cycles.
         logger.debug("this " + this + " and o " + o + " have been compared already");
         // o is not cast here, so a different ICompare type already in refMap gets this result
         // instead of an exception.
         return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
      }

      // POPULATE ALL ATTRIBUTES FIRST
      thisOriginalObject.getAllAttributes();
      thatOriginalObject.getAllAttributes();

      // CREATE OBJECTCOMPARERESULTS AND ADD TO THE REFMAP
      ObjectCompareResults results =
         new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

      // The pair is registered before any attribute is compared. A nested compareObject of this
      // class that reaches the same pair later finds the entry at the cycle check and returns at
      // once. The stored value is the results object that the attribute methods go on to fill.
      refMap.put(this, o, results);

      // PERFORM ATTRIBUTE COMPARISONS FOR THIS OBJECT DATA TYPE
      WorkflowRuntimeCompare obj;
      try {
         // A right wrapper of another compare class fails this cast.
         obj = (WorkflowRuntimeCompare) o;
      }
      catch (Exception ex) { // fail fast if invalid object
         // The results returned here are already in refMap but carry no attribute entries. A
         // mismatched wrapper type therefore shows up as an empty comparison rather than an
         // exception.
         return results;
      }

      // The attribute methods run in this fixed order, and each adds at most one entry to results
      // under the attribute's name. Each catches and logs its own exceptions, so one failing
      // attribute does not stop the ones after it. The three array methods may call compareObject
      // on element pairs with the same flags and refMap.
      compareAttribute_abortedTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_completionTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_dueTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_errorCount(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_errorTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_rollbackTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_runtimeId(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_simulation(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_startTasks(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_startTime(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_status(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_taskCount(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_tasks(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_transitions(obj, results, includeDynamic, includeDeep, refMap);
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

      // This is the same object that was stored in refMap, now holding every entry the attribute
      // methods added.
      return results;
   }

   /**
    * Returns true if there is any not-null attribute at the non-null object
    */
   public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

      // Starts false and returns true at the first attribute, in a fixed order, that counts as
      // set. The array code uses the answer to decide whether a pair that compared as equal still
      // gets an Object Class Type entry.
      boolean foundNotNullAttr = false;
      this.getOriginalObject();
      logger.trace("hasNotNullAttr() - this original object: " + (WorkflowRuntime) this.getOriginalObject());

      try {
         // Primitive-valued attributes such as abortedTime count as set from the has flag alone.
         // The value is read only for the trace message, so a set value of 0 still returns true.
         if (((WorkflowRuntime) this.getOriginalObject()).hasAbortedTime()) {
            logger.trace("abortedTime=" + ((WorkflowRuntime) this.getOriginalObject()).getAbortedTime());
            foundNotNullAttr = true;
            logger.trace("abortedTime is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasCompletionTime()) {
            logger.trace("completionTime=" + ((WorkflowRuntime) this.getOriginalObject()).getCompletionTime());
            foundNotNullAttr = true;
            logger.trace("completionTime is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasDueTime()) {
            logger.trace("dueTime=" + ((WorkflowRuntime) this.getOriginalObject()).getDueTime());
            foundNotNullAttr = true;
            logger.trace("dueTime is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasErrorCount()) {
            logger.trace("errorCount=" + ((WorkflowRuntime) this.getOriginalObject()).getErrorCount());
            foundNotNullAttr = true;
            logger.trace("errorCount is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasErrorTime()) {
            logger.trace("errorTime=" + ((WorkflowRuntime) this.getOriginalObject()).getErrorTime());
            foundNotNullAttr = true;
            logger.trace("errorTime is not null");
            return foundNotNullAttr;
         }

         // Object-valued attributes such as name need both the has flag and a non-null value. A
         // set but null name falls through to the next check.
         if (((WorkflowRuntime) this.getOriginalObject()).hasName()) {
            logger.trace("name=" + ((WorkflowRuntime) this.getOriginalObject()).getName());
            if (((WorkflowRuntime) this.getOriginalObject()).getName() != null) {
               foundNotNullAttr = true;
               logger.trace("name is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasRollbackTime()) {
            logger.trace("rollbackTime=" + ((WorkflowRuntime) this.getOriginalObject()).getRollbackTime());
            foundNotNullAttr = true;
            logger.trace("rollbackTime is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasRuntimeId()) {
            logger.trace("runtimeId=" + ((WorkflowRuntime) this.getOriginalObject()).getRuntimeId());
            foundNotNullAttr = true;
            logger.trace("runtimeId is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasSimulation()) {
            logger.trace("simulation=" + ((WorkflowRuntime) this.getOriginalObject()).getSimulation());
            foundNotNullAttr = true;
            logger.trace("simulation is not null");
            return foundNotNullAttr;
         }

         // Arrays count only when set, non-null and non-empty, so an empty startTasks array is
         // treated like an unset one. This matches the array comparison, which reports nothing for
         // two empty sides.
         if (((WorkflowRuntime) this.getOriginalObject()).hasStartTasks()) {
            logger.trace("startTasks=" + ((WorkflowRuntime) this.getOriginalObject()).getStartTasks());
            logger.trace("startTasks array length=" + (((WorkflowRuntime) this.getOriginalObject()).getStartTasks() == null ? null : ((WorkflowRuntime) this.getOriginalObject()).getStartTasks().length));
            if (((WorkflowRuntime) this.getOriginalObject()).getStartTasks() != null && ((WorkflowRuntime) this.getOriginalObject()).getStartTasks().length != 0) {
               foundNotNullAttr = true;
               logger.trace("startTasks is not null");
               return foundNotNullAttr;
            }
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasStartTime()) {
            logger.trace("startTime=" + ((WorkflowRuntime) this.getOriginalObject()).getStartTime());
            foundNotNullAttr = true;
            logger.trace("startTime is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasStatus()) {
            logger.trace("status=" + ((WorkflowRuntime) this.getOriginalObject()).getStatus());
            foundNotNullAttr = true;
            logger.trace("status is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasTaskCount()) {
            logger.trace("taskCount=" + ((WorkflowRuntime) this.getOriginalObject()).getTaskCount());
            foundNotNullAttr = true;
            logger.trace("taskCount is not null");
            return foundNotNullAttr;
         }

         // tasks follows the startTasks rule: a non-empty array returns true, and an empty or null
         // one falls through.
         if (((WorkflowRuntime) this.getOriginalObject()).hasTasks()) {
            logger.trace("tasks=" + ((WorkflowRuntime) this.getOriginalObject()).getTasks());
            logger.trace("tasks array length=" + (((WorkflowRuntime) this.getOriginalObject()).getTasks() == null ? null : ((WorkflowRuntime) this.getOriginalObject()).getTasks().length));
            if (((WorkflowRuntime) this.getOriginalObject()).getTasks() != null && ((WorkflowRuntime) this.getOriginalObject()).getTasks().length != 0) {
               foundNotNullAttr = true;
               logger.trace("tasks is not null");
               return foundNotNullAttr;
            }
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasTransitions()) {
            logger.trace("transitions=" + ((WorkflowRuntime) this.getOriginalObject()).getTransitions());
            logger.trace("transitions array length=" + (((WorkflowRuntime) this.getOriginalObject()).getTransitions() == null ? null : ((WorkflowRuntime) this.getOriginalObject()).getTransitions().length));
            if (((WorkflowRuntime) this.getOriginalObject()).getTransitions() != null && ((WorkflowRuntime) this.getOriginalObject()).getTransitions().length != 0) {
               foundNotNullAttr = true;
               logger.trace("transitions is not null");
               return foundNotNullAttr;
            }
         }

         // XA counts only when its has flag is true and the value is non-null.
         if (((WorkflowRuntime) this.getOriginalObject()).hasXA()) {
            logger.trace("XA=" + ((WorkflowRuntime) this.getOriginalObject()).getXA());
            if (((WorkflowRuntime) this.getOriginalObject()).getXA() != null) {
               foundNotNullAttr = true;
               logger.trace("XA is not null");
               return foundNotNullAttr;
            }
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasXD()) {
            logger.trace("XD=" + ((WorkflowRuntime) this.getOriginalObject()).getXD());
            if (((WorkflowRuntime) this.getOriginalObject()).getXD() != null) {
               foundNotNullAttr = true;
               logger.trace("XD is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasAddressScope()) {
            logger.trace("addressScope=" + ((WorkflowRuntime) this.getOriginalObject()).getAddressScope());
            if (((WorkflowRuntime) this.getOriginalObject()).getAddressScope() != null) {
               foundNotNullAttr = true;
               logger.trace("addressScope is not null");
               return foundNotNullAttr;
            }
         }
         // adminState is primitive-valued, so its has flag alone returns true.
         if (((WorkflowRuntime) this.getOriginalObject()).hasAdminState()) {
            logger.trace("adminState=" + ((WorkflowRuntime) this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasBidiFlag()) {
            logger.trace("bidiFlag=" + ((WorkflowRuntime) this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasBidiFormat()) {
            logger.trace("bidiFormat=" + ((WorkflowRuntime) this.getOriginalObject()).getBidiFormat());
            if (((WorkflowRuntime) this.getOriginalObject()).getBidiFormat() != null) {
               foundNotNullAttr = true;
               logger.trace("bidiFormat is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasCmdbSource()) {
            logger.trace("cmdbSource=" + ((WorkflowRuntime) this.getOriginalObject()).getCmdbSource());
            if (((WorkflowRuntime) this.getOriginalObject()).getCmdbSource() != null) {
               foundNotNullAttr = true;
               logger.trace("cmdbSource is not null");
               return foundNotNullAttr;
            }
         }

         // createdBy has no has-flag check. Its getter is called directly, and any non-null value
         // counts as set.
         logger.trace("createdBy=" + ((WorkflowRuntime) this.getOriginalObject()).getCreatedBy());
         if (((WorkflowRuntime) this.getOriginalObject()).getCreatedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
         }

         if (((WorkflowRuntime) this.getOriginalObject()).hasDescription()) {
            logger.trace("description=" + ((WorkflowRuntime) this.getOriginalObject()).getDescription());
            if (((WorkflowRuntime) this.getOriginalObject()).getDescription() != null) {
               foundNotNullAttr = true;
               logger.trace("description is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasHierarchyDomain()) {
            logger.trace("hierarchyDomain=" + ((WorkflowRuntime) this.getOriginalObject()).getHierarchyDomain());
            if (((WorkflowRuntime) this.getOriginalObject()).getHierarchyDomain() != null) {
               foundNotNullAttr = true;
               logger.trace("hierarchyDomain is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasHierarchyType()) {
            logger.trace("hierarchyType=" + ((WorkflowRuntime) this.getOriginalObject()).getHierarchyType());
            if (((WorkflowRuntime) this.getOriginalObject()).getHierarchyType() != null) {
               foundNotNullAttr = true;
               logger.trace("hierarchyType is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasLabel()) {
            logger.trace("label=" + ((WorkflowRuntime) this.getOriginalObject()).getLabel());
            if (((WorkflowRuntime) this.getOriginalObject()).getLabel() != null) {
               foundNotNullAttr = true;
               logger.trace("label is not null");
               return foundNotNullAttr;
            }
         }

         // lastModifiedBy is likewise checked without a has flag, and only a non-null value
         // counts.
         logger.trace("lastModifiedBy=" + ((WorkflowRuntime) this.getOriginalObject()).getLastModifiedBy());
         if (((WorkflowRuntime) this.getOriginalObject()).getLastModifiedBy() != null) {
            foundNotNullAttr = true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
         }

         // lastStoredTime counts from its has flag alone, like the other primitive-valued
         // attributes.
         if (((WorkflowRuntime) this.getOriginalObject()).hasLastStoredTime()) {
            logger.trace("lastStoredTime=" + ((WorkflowRuntime) this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasLocationTag()) {
            logger.trace("locationTag=" + ((WorkflowRuntime) this.getOriginalObject()).getLocationTag());
            if (((WorkflowRuntime) this.getOriginalObject()).getLocationTag() != null) {
               foundNotNullAttr = true;
               logger.trace("locationTag is not null");
               return foundNotNullAttr;
            }
         }
         if (((WorkflowRuntime) this.getOriginalObject()).hasSourceToken()) {
            logger.trace("sourceToken=" + ((WorkflowRuntime) this.getOriginalObject()).getSourceToken());
            if (((WorkflowRuntime) this.getOriginalObject()).getSourceToken() != null) {
               foundNotNullAttr = true;
               logger.trace("sourceToken is not null");
               return foundNotNullAttr;
            }
         }
      }
      catch (Exception e) {
         // An exception anywhere in the scan is logged and the method returns false. Any attribute
         // found before the failure would already have returned true.
         logger.error(e.toString(), e);
      }

      // Reached when no attribute counted as set, or when an exception stopped the scan. Example:
      // a runtime with only status set passes every earlier check and returns true at status,
      // while one with nothing set, or with only a null name, returns false.
      return foundNotNullAttr;

   }

}
