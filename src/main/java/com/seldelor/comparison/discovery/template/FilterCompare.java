/*
 * Compares two discovery template Filter objects attribute by attribute, with this comparer
 * wrapping the left Filter and the ICompare passed in supplying the right. compareObject is the
 * main path. It checks a shared TwoDimensionalMap for a pair already compared, registers a new
 * ObjectCompareResults, then runs one compareAttribute step per attribute. Each step adds a named
 * PrimitiveCompareResults entry only when the two sides differ. similarObject is a looser match on
 * operands, operator and part, equals and hashCode rest on the wrapped object's guid, and
 * hasNotNullAttr reports whether the wrapped Filter holds any value at all. Every method reads the
 * Filter through getOriginalObject, so the wrapped object must be set before any comparison runs.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one Filter as the left side, while the right side comes from the ICompare argument of each
 * call. Errors inside the per-attribute steps are logged and swallowed, so a failing attribute
 * yields no entry instead of aborting the whole comparison.
 */
public class FilterCompare
    extends ICompare
{
    /**
     * Shared by all instances; comparison steps log the values they read at debug level, and
     * hasNotNullAttr logs at trace level.
     */
    private static Logger logger = LogFactory.getLogger(FilterCompare.class);

    /**
     * The wrapped Filter, null until set by the one-argument constructor or setOriginalObject.
     * While it is null, equals returns false, hashCode and toString fall back to the superclass
     * versions, similarObject returns false and hasNotNullAttr returns false.
     */
    private Filter originalObject = null;

    /**
     * Wraps obj as the left side of later comparisons; passing null leaves the comparer in the
     * same state as the no-argument constructor.
     */
    public FilterCompare(Filter obj)
    {
        originalObject = obj;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before use; compareObject
     * reads the wrapped object outside any try block.
     */
    public FilterCompare() { }

    /**
     * The cast throws ClassCastException for a ModelObject that is not a Filter, which keeps the
     * field a Filter for all the casts in the comparison methods.
     */
    public void setOriginalObject(ModelObject mo) { originalObject = (Filter)mo; }
    /**
     * Returns the wrapped Filter typed as ModelObject; both this side and the other side of every
     * comparison are read through this method.
     */
    public ModelObject getOriginalObject() { return originalObject; }

    /**
     * Two comparers are equal when their wrapped objects share a guid, whichever ICompare subclass
     * holds them. A null argument, a non-ICompare argument, a null wrapped object on either side
     * or a null guid on this side all end in the catch and return false.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that equal comparers hash alike; when the wrapped object or its guid is
     * null it uses the superclass hash, and equals returns false in those cases, so the two stay
     * consistent.
     */
    public int hashCode()
    {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch(Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Gives the fully qualified class name followed by " of guid:" and the guid; only a null
     * wrapped object reaches the catch, since a null guid simply prints as null.
     */
    public String toString()
    {
        try {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two filters express the same condition without needing equal guids. It runs
     * two passes: the first needs operand2, operator, operand1 and part present on both sides and
     * equal, and the second, tried only if the first fails, needs operand1, part and operator. For
     * example, filters that agree on operand1, operator and part but differ in operand2 fail the
     * first pass and succeed in the second. An attribute absent on both sides counts as a
     * mismatch, never as agreement.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar, and nothing is logged for it.
        if(obj == null)
            return false;

        // Logging only; a null wrapped object or guid on either side is caught here, and the
        // checks below still run and decide the result.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // Once notSimilar turns true, the remaining checks of the current pass are skipped. An
        // exception inside one check sets the flag, so that check counts against similarity.
        boolean notSimilar = false;

        //name: operand2
        logger.debug("attribute name: operand2");

        // First pass, first check. The casts and reads sit inside the try, so a null wrapped
        // object on either side sets notSimilar instead of throwing out of the method.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                // A value is read only when the presence method reports it, so a present attribute
                // whose value is null is treated the same as an absent one.
                if(((Filter)this.getOriginalObject()).hasOperand2()) {
                    left = ((Filter)this.getOriginalObject()).getOperand2();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasOperand2()) {
                    right = ((Filter)obj.getOriginalObject()).getOperand2();
                    logger.debug("right=" + right);
                }

                // Both values must exist to match; for example, a left operand2 with no right
                // operand2 falls to the else branch and sets notSimilar, and so does a pair where
                // both are missing.
                if(left != null && right != null) {
                	// Equality follows the left value's equals, so its type decides what counts as
                	// the same operand.
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        //name: operator
        logger.debug("attribute name: operator");

        // Skipped when operand2 has already failed; otherwise the operators must both be present
        // and equal by the left value's equals.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                if(((Filter)this.getOriginalObject()).hasOperator()) {
                    left = ((Filter)this.getOriginalObject()).getOperator();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasOperator()) {
                    right = ((Filter)obj.getOriginalObject()).getOperator();
                    logger.debug("right=" + right);
                }

                if(left != null && right != null) {
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        //name: operand1
        logger.debug("attribute name: operand1");

        // Skipped once operand2 or operator has failed; a mismatch here also dooms the second
        // pass, which repeats this same check.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                if(((Filter)this.getOriginalObject()).hasOperand1()) {
                    left = ((Filter)this.getOriginalObject()).getOperand1();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasOperand1()) {
                    right = ((Filter)obj.getOriginalObject()).getOperand1();
                    logger.debug("right=" + right);
                }

                if(left != null && right != null) {
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        //name: part
        logger.debug("attribute name: part");

        // Last check of the first pass; reaching the test below with notSimilar still false means
        // all four attributes matched.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                if(((Filter)this.getOriginalObject()).hasPart()) {
                    left = ((Filter)this.getOriginalObject()).getPart();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasPart()) {
                    right = ((Filter)obj.getOriginalObject()).getPart();
                    logger.debug("right=" + right);
                }

                if(left != null && right != null) {
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        // The first pass can fail at operand2 without the second pass failing, but a failure on
        // operator, operand1 or part fails both, because the second pass repeats those three
        // checks. For example, differing operators give false whichever pass runs.
        if(!notSimilar)
            return true;

        // Reset for the second pass, which checks operand1, part and operator in that order and
        // leaves operand2 out.
        notSimilar = false;
        //name: operand1
        logger.debug("attribute name: operand1");

        // Same presence-and-equals rule as in the first pass, applied again to operand1.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                if(((Filter)this.getOriginalObject()).hasOperand1()) {
                    left = ((Filter)this.getOriginalObject()).getOperand1();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasOperand1()) {
                    right = ((Filter)obj.getOriginalObject()).getOperand1();
                    logger.debug("right=" + right);
                }

                if(left != null && right != null) {
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        //name: part
        logger.debug("attribute name: part");

        // Runs only if operand1 matched in this pass; part must be present on both sides and
        // equal.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                if(((Filter)this.getOriginalObject()).hasPart()) {
                    left = ((Filter)this.getOriginalObject()).getPart();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasPart()) {
                    right = ((Filter)obj.getOriginalObject()).getPart();
                    logger.debug("right=" + right);
                }

                if(left != null && right != null) {
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        //name: operator
        logger.debug("attribute name: operator");

        // Final check of the second pass; if operator matches here, the filters are similar
        // despite whatever failed in the first pass.
        if(!notSimilar) { //need to keep checking
            try {
                Object left = null;
                Object right = null;
                
                if(((Filter)this.getOriginalObject()).hasOperator()) {
                    left = ((Filter)this.getOriginalObject()).getOperator();
                    logger.debug("left=" + left);
                }

                if(((Filter)obj.getOriginalObject()).hasOperator()) {
                    right = ((Filter)obj.getOriginalObject()).getOperator();
                    logger.debug("right=" + right);
                }

                if(left != null && right != null) {
                	if(!left.equals(right))
                		notSimilar = true;
                }
                else  {
                	notSimilar = true;
                }
            } catch(Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }
        
        // True only when operand1, part and operator all matched in the second pass.
        if(!notSimilar)
            return true;
        

        return false;
    }

    /**
     * Adds an "operand1" entry to results only when the sides differ: nothing when both lack the
     * attribute, a null paired with the other value when one lacks it, and the left and right
     * values when equals says they differ. Because a value is read only when the presence method
     * reports it, a present but null operand1 is handled like an absent one.
     */
    void compareAttribute_operand1(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Any exception, such as a null wrapped object on either side, is logged and leaves
        // results without an operand1 entry; compareObject then moves on to the next attribute.
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasOperand1()) {
                left = ((Filter)this.getOriginalObject()).getOperand1();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasOperand1()) {
                right = ((Filter)obj.getOriginalObject()).getOperand1();
                logger.debug("right=" + right);
            }

            // Absent on both sides is not a difference, so no entry is added.
            if(left == null && right == null) {
                return;
            }

            // Example: this filter lacks operand1 while the other holds value V; the entry records
            // null on the left and V on the right.
            if(left == null) {
                results.addNestedResults("operand1", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("operand1", new PrimitiveCompareResults(left, null));
                return;
            }

            // Reached only with both values present; equals is called on the left value, so the
            // left type's equality rule applies.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = operand1");
                results.addNestedResults("operand1", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Same steps as operand1, keyed "operand2"; compareObject always reports this attribute, even
     * though the second similarObject pass ignores it.
     */
    void compareAttribute_operand2(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasOperand2()) {
                left = ((Filter)this.getOriginalObject()).getOperand2();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasOperand2()) {
                right = ((Filter)obj.getOriginalObject()).getOperand2();
                logger.debug("right=" + right);
            }

            // Neither filter has operand2, so nothing is recorded for it.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("operand2", new PrimitiveCompareResults(null, right));
                return;
            }

            // Only this filter has operand2; the entry keeps its value on the left and null on the
            // right.
            if(right == null) {
                results.addNestedResults("operand2", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = operand2");
                results.addNestedResults("operand2", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Reports operator differences keyed "operator"; for example, values A on the left and B on
     * the right give an entry pairing A with B.
     */
    void compareAttribute_operator(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasOperator()) {
                left = ((Filter)this.getOriginalObject()).getOperator();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasOperator()) {
                right = ((Filter)obj.getOriginalObject()).getOperator();
                logger.debug("right=" + right);
            }

            // Neither filter has an operator, so no entry is added.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("operator", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("operator", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both operators are present; an entry is added only when equals reports them
            // different.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = operator");
                results.addNestedResults("operator", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Reports differences in part keyed "part", using the same presence checks and equals
     * comparison as the operand steps.
     */
    void compareAttribute_part(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasPart()) {
                left = ((Filter)this.getOriginalObject()).getPart();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasPart()) {
                right = ((Filter)obj.getOriginalObject()).getPart();
                logger.debug("right=" + right);
            }

            // Absent on both sides, so no entry is added for part.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("part", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("part", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both parts are present; the left value's equals decides whether they differ.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = part");
                results.addNestedResults("part", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Presence comes from hasXA alone, and the values are compared by their String.valueOf forms
     * rather than equals, so two values that print the same count as equal. An entry keyed "XA" is
     * added when presence or printed form differs.
     */
    void compareAttribute_XA(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            
            boolean left = ((Filter)this.getOriginalObject()).hasXA();
            boolean right = ((Filter)obj.getOriginalObject()).hasXA();

            if(!left && !right) {
                return;
            }

            // Only the other filter has XA; its value is read here and paired with null on the
            // left.
            if(!left && right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Filter)obj.getOriginalObject()).getXA()));
                return;
            }

            if(left && !right) {
                results.addNestedResults("XA", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getXA(), null));
                return;
            }

            // Reached only when both sides have XA; the comparison is on printed text, so values
            // differing only in ways their string forms hide produce no entry.
            if(!String.valueOf(((Filter)this.getOriginalObject()).getXA()).equals(String.valueOf(((Filter)obj.getOriginalObject()).getXA()))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getXA(), ((Filter)obj.getOriginalObject()).getXA()));
            }
        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Same presence-then-printed-form rule as XA, keyed "XD", so two XD values with identical
     * string forms record no difference.
     */
    void compareAttribute_XD(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            
            boolean left = ((Filter)this.getOriginalObject()).hasXD();
            boolean right = ((Filter)obj.getOriginalObject()).hasXD();

            if(!left && !right) {
                return;
            }

            if(!left && right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Filter)obj.getOriginalObject()).getXD()));
                return;
            }

            if(left && !right) {
                results.addNestedResults("XD", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getXD(), null));
                return;
            }

            // Both sides have XD; an entry pairing the two raw values is added only when their
            // string forms differ.
            if(!String.valueOf(((Filter)this.getOriginalObject()).getXD()).equals(String.valueOf(((Filter)obj.getOriginalObject()).getXD()))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getXD(), ((Filter)obj.getOriginalObject()).getXD()));
            }
        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports addressScope differences using the presence methods, null handling and equals
     * comparison shared with the operand steps.
     */
    void compareAttribute_addressScope(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasAddressScope()) {
                left = ((Filter)this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasAddressScope()) {
                right = ((Filter)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // Neither filter has an addressScope, so nothing is recorded.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both present; equals on the left value decides whether an addressScope entry is
            // added.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = addressScope");
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Presence comes from hasAdminState, and the values are compared with the != operator instead
     * of equals; hasNotNullAttr likewise treats adminState as set from its presence flag alone.
     */
    void compareAttribute_adminState(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            
            boolean left = ((Filter)this.getOriginalObject()).hasAdminState();
            boolean right = ((Filter)obj.getOriginalObject()).hasAdminState();

            if(!left && !right) {
                return;
            }

            // Only the other filter has adminState, so its value is recorded against null on the
            // left.
            if(!left && right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Filter)obj.getOriginalObject()).getAdminState()));
                return;
            }

            if(left && !right) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getAdminState(), null));
                return;
            }

            // Reached only when both sides have adminState; a difference records both values under
            // "adminState".
            if(((Filter)this.getOriginalObject()).getAdminState() != ((Filter)obj.getOriginalObject()).getAdminState()) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getAdminState(), ((Filter)obj.getOriginalObject()).getAdminState()));
            }
        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Same presence flags and != comparison as adminState, keyed "bidiFlag".
     */
    void compareAttribute_bidiFlag(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            
            boolean left = ((Filter)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Filter)obj.getOriginalObject()).hasBidiFlag();

            // Neither filter has bidiFlag, so no entry is added.
            if(!left && !right) {
                return;
            }

            if(!left && right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Filter)obj.getOriginalObject()).getBidiFlag()));
                return;
            }

            if(left && !right) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getBidiFlag(), null));
                return;
            }

            // Both sides have bidiFlag; the two values are compared with != and recorded together
            // when they differ.
            if(((Filter)this.getOriginalObject()).getBidiFlag() != ((Filter)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getBidiFlag(), ((Filter)obj.getOriginalObject()).getBidiFlag()));
            }
        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports bidiFormat differences with the presence checks, null handling and equals comparison
     * used by the operand steps.
     */
    void compareAttribute_bidiFormat(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasBidiFormat()) {
                left = ((Filter)this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((Filter)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            // Absent on both sides, so no bidiFormat entry is added.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports cmdbSource differences keyed "cmdbSource"; a present but null value counts as absent
     * because values are read only after the presence check.
     */
    void compareAttribute_cmdbSource(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasCmdbSource()) {
                left = ((Filter)this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((Filter)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both present; the left value's equals decides whether a cmdbSource entry is added.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Unlike most attributes, createdBy has no presence check: the getter is read directly and its
     * null return is the only sign of absence, so null on both sides records nothing.
     */
    void compareAttribute_createdBy(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            left = ((Filter)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            
            right = ((Filter)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            
            if(left == null && right == null) {
                return;
            }

            // Example: a null createdBy here and value V on the other filter records null on the
            // left and V on the right.
            if(left == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports description differences keyed "description" with the same presence, null and equals
     * rules as the operand steps.
     */
    void compareAttribute_description(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasDescription()) {
                left = ((Filter)this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasDescription()) {
                right = ((Filter)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            // Neither filter has a description, so nothing is recorded.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports hierarchyDomain differences keyed "hierarchyDomain", reading each value only after
     * its presence method confirms it.
     */
    void compareAttribute_hierarchyDomain(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((Filter)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((Filter)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both present; an entry is added only when the left value's equals reports a
            // difference.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = hierarchyDomain");
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports hierarchyType differences keyed "hierarchyType" with the same presence and equals
     * rules.
     */
    void compareAttribute_hierarchyType(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasHierarchyType()) {
                left = ((Filter)this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((Filter)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            // Absent on both sides, so no hierarchyType entry is added.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = hierarchyType");
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports label differences keyed "label"; one side missing the label records null on that
     * side.
     */
    void compareAttribute_label(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasLabel()) {
                left = ((Filter)this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasLabel()) {
                right = ((Filter)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both labels present; equals on the left value decides whether they differ.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Like createdBy, lastModifiedBy is read without a presence check, so only a null getter
     * result marks it absent.
     */
    void compareAttribute_lastModifiedBy(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            left = ((Filter)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            
            right = ((Filter)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            
            // Both getters returned null, so no lastModifiedBy entry is added.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    void compareAttribute_lastModifiedTime(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
    }
    
    /**
     * Presence comes from hasLastStoredTime and values are compared with != like adminState;
     * hasNotNullAttr also counts this attribute from its presence flag alone.
     */
    void compareAttribute_lastStoredTime(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            
            boolean left = ((Filter)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((Filter)obj.getOriginalObject()).hasLastStoredTime();

            if(!left && !right) {
                return;
            }

            if(!left && right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Filter)obj.getOriginalObject()).getLastStoredTime()));
                return;
            }

            if(left && !right) {
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getLastStoredTime(), null));
                return;
            }

            // Both sides have lastStoredTime; differing values are recorded together under
            // "lastStoredTime".
            if(((Filter)this.getOriginalObject()).getLastStoredTime() != ((Filter)obj.getOriginalObject()).getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = lastStoredTime");
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Filter)this.getOriginalObject()).getLastStoredTime(), ((Filter)obj.getOriginalObject()).getLastStoredTime()));
            }
        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports locationTag differences keyed "locationTag", with presence checked before each value
     * is read.
     */
    void compareAttribute_locationTag(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasLocationTag()) {
                left = ((Filter)this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasLocationTag()) {
                right = ((Filter)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            // Neither filter has a locationTag, so nothing is recorded.
            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                return;
            }

            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = locationTag");
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }
    
    /**
     * Reports sourceToken differences keyed "sourceToken", the last step compareObject runs.
     */
    void compareAttribute_sourceToken(FilterCompare obj, ObjectCompareResults results, boolean includeDynamic,
                               boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {            
            Object left = null;
            Object right = null;
            
            if(((Filter)this.getOriginalObject()).hasSourceToken()) {
                left = ((Filter)this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }

            if(((Filter)obj.getOriginalObject()).hasSourceToken()) {
                right = ((Filter)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if(left == null && right == null) {
                return;
            }

            if(left == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                return;
            }

            if(right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                return;
            }

            // Both present; an entry is added only when equals on the left value reports a
            // difference.
            if(!(left.equals(right))) {
                logger.debug("com.seldelor.comparison.discovery.template.FilterCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) { logger.error(e.toString(), e); }
    }

    /**
     * Starts a fresh comparison with an empty pair map, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the results for this filter against o. Passing the same refMap across calls makes a
     * pair compared earlier return at once. The attribute steps run in a fixed order and each may
     * add one named nested entry, so empty results mean no differences, a pair seen before, or an
     * o that is not a FilterCompare.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
                                              boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // Interface names serve only the debug message below; these calls run outside the try, so
        // an exception from them reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                      "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // A pair already in the map gets a new results object with no nested entries, not the one
        // stored earlier, so a repeated pair adds no differences.
        if(refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), (o.getOriginalObject()));
        }

        // Both calls happen before any attribute is read; their return values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), (o.getOriginalObject()));

        // Registered before the attribute steps run, so any later compareObject call with this map
        // and this pair takes the early return above.
        refMap.put(this, o, results);

        FilterCompare obj;
        // o may be any ICompare; if it is not a FilterCompare, the empty results are returned, and
        // the pair stays recorded in refMap.
        try {
            obj = (FilterCompare)o;
        } catch(Exception ex) {
            return results;
        }
       
        // Each step catches its own exceptions, so a failure on one attribute leaves the others to
        // run; results gathers entries keyed by attribute name.
        compareAttribute_operand1(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_operand2(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_operator(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_part(obj, results, includeDynamic, includeDeep, refMap);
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

    /**
     * Returns true as soon as one attribute of the wrapped Filter holds a value, checking in the
     * order below, and false when none does. Most attributes need both the presence flag and a
     * non-null value. adminState, bidiFlag and lastStoredTime need only the flag, createdBy and
     * lastModifiedBy need only a non-null getter result, and lastModifiedTime is not checked. Any
     * exception, including one from a null wrapped object, is logged and yields false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        
        // Runs before the try and does not fail on a null wrapped object, since string
        // concatenation prints it as null; the first read inside the try is where a null object
        // throws.
        logger.trace("hasNotNullAttr() - this original object: " + (Filter)this.getOriginalObject());
        
        try {
        	// Example: a filter with no operand1 but a non-null operand2 passes over this block
        	// and returns true at the next one.
        	if(((Filter)this.getOriginalObject()).hasOperand1()) {
                logger.trace("operand1=" + ((Filter)this.getOriginalObject()).getOperand1());
                if(((Filter)this.getOriginalObject()).getOperand1() != null) {
                	foundNotNullAttr = true;
                	logger.trace("operand1 is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasOperand2()) {
                logger.trace("operand2=" + ((Filter)this.getOriginalObject()).getOperand2());
                if(((Filter)this.getOriginalObject()).getOperand2() != null) {
                	foundNotNullAttr = true;
                	logger.trace("operand2 is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasOperator()) {
                logger.trace("operator=" + ((Filter)this.getOriginalObject()).getOperator());
                if(((Filter)this.getOriginalObject()).getOperator() != null) {
                	foundNotNullAttr = true;
                	logger.trace("operator is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasPart()) {
                logger.trace("part=" + ((Filter)this.getOriginalObject()).getPart());
                if(((Filter)this.getOriginalObject()).getPart() != null) {
                	foundNotNullAttr = true;
                	logger.trace("part is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	// XA counts only when present and non-null, so a present XA holding null lets the
        	// search continue.
        	if(((Filter)this.getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((Filter)this.getOriginalObject()).getXA());
                if(((Filter)this.getOriginalObject()).getXA() != null) {
                	foundNotNullAttr = true;
                	logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((Filter)this.getOriginalObject()).getXD());
                if(((Filter)this.getOriginalObject()).getXD() != null) {
                	foundNotNullAttr = true;
                	logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((Filter)this.getOriginalObject()).getAddressScope());
                if(((Filter)this.getOriginalObject()).getAddressScope() != null) {
                	foundNotNullAttr = true;
                	logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	// Presence alone counts for adminState; no value check follows the trace, unlike the
        	// reference-valued attributes above.
        	if(((Filter)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((Filter)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
    			logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
        	
        	// Like adminState, bidiFlag is counted on its presence flag alone.
        	if(((Filter)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((Filter)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
    			logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
        	
        	if(((Filter)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((Filter)this.getOriginalObject()).getBidiFormat());
                if(((Filter)this.getOriginalObject()).getBidiFormat() != null) {
                	foundNotNullAttr = true;
                	logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((Filter)this.getOriginalObject()).getCmdbSource());
                if(((Filter)this.getOriginalObject()).getCmdbSource() != null) {
                	foundNotNullAttr = true;
                	logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	// No presence method is consulted for createdBy; the getter's result alone decides.
        	logger.trace("createdBy=" + ((Filter)this.getOriginalObject()).getCreatedBy());
            if(((Filter)this.getOriginalObject()).getCreatedBy() != null) {
            	foundNotNullAttr = true;
            	logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
        	
        	if(((Filter)this.getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((Filter)this.getOriginalObject()).getDescription());
                if(((Filter)this.getOriginalObject()).getDescription() != null) {
                	foundNotNullAttr = true;
                	logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((Filter)this.getOriginalObject()).getHierarchyDomain());
                if(((Filter)this.getOriginalObject()).getHierarchyDomain() != null) {
                	foundNotNullAttr = true;
                	logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((Filter)this.getOriginalObject()).getHierarchyType());
                if(((Filter)this.getOriginalObject()).getHierarchyType() != null) {
                	foundNotNullAttr = true;
                	logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	if(((Filter)this.getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((Filter)this.getOriginalObject()).getLabel());
                if(((Filter)this.getOriginalObject()).getLabel() != null) {
                	foundNotNullAttr = true;
                	logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	// lastModifiedBy follows the createdBy rule: a non-null getter result is enough, with
        	// no presence check.
        	logger.trace("lastModifiedBy=" + ((Filter)this.getOriginalObject()).getLastModifiedBy());
            if(((Filter)this.getOriginalObject()).getLastModifiedBy() != null) {
            	foundNotNullAttr = true;
            	logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
        	
        	// Presence alone counts for lastStoredTime, as for adminState and bidiFlag.
        	if(((Filter)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((Filter)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
    			logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
        	
        	if(((Filter)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((Filter)this.getOriginalObject()).getLocationTag());
                if(((Filter)this.getOriginalObject()).getLocationTag() != null) {
                	foundNotNullAttr = true;
                	logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
        	
        	// Last attribute checked; if it is absent or null, the method falls through and
        	// returns false.
        	if(((Filter)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((Filter)this.getOriginalObject()).getSourceToken());
                if(((Filter)this.getOriginalObject()).getSourceToken() != null) {
                	foundNotNullAttr = true;
                	logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // Reached with false whenever no check returned early, including after a logged exception,
        // since every true result returns at once.
        return foundNotNullAttr;
    }
}
