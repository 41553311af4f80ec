package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the left side of every comparison it runs: its own server fills the left slot of each
 * result, and the server held by the ICompare argument fills the right slot.
 */
public class WebSphereServerCompare extends J2EEServerCompare
{
    /**
     * Static and shared by every instance; it carries the per-attribute debug trace and the error
     * log used wherever an exception is absorbed instead of thrown.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereServerCompare.class);
    /**
     * Null after the no-argument constructor until setOriginalObject runs. In that state equals
     * returns false, hashCode and toString fall back to the superclass, and similarObject logs the
     * resulting exceptions and answers false.
     */
    private WebSphereServer originalObject = null;

    /**
     * Wraps the given server at once; no cast is needed because the parameter is already a
     * WebSphereServer.
     */
    public WebSphereServerCompare(WebSphereServer obj)
    {
        originalObject = obj;
    }

    /**
     * Lets this class be created the way the attribute steps create compare objects:
     * Class.forName(name).newInstance() calls a public no-argument constructor, and
     * setOriginalObject supplies the server afterwards.
     */
    public WebSphereServerCompare()
    {
    }

    /**
     * The cast makes a non-WebSphereServer argument fail here with ClassCastException rather than
     * later inside a comparison; null passes the cast and leaves the wrapper empty.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (WebSphereServer)mo;
    }

    /**
     * Returns the held server as a plain ModelObject, as ICompare requires; the comparison methods
     * cast it back to WebSphereServer each time they read an attribute.
     */
    public ModelObject getOriginalObject()
    {
        return (ModelObject)originalObject;
    }

    /**
     * Equality goes by guid alone: two wrappers are equal when their servers report equal guids,
     * whatever their other attributes hold. A non-ICompare argument, null, an empty wrapper on
     * either side or a null guid on this side each raise an exception inside the try and give
     * false; a null guid only on the other side gives false through equals itself.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare obj = (ICompare)o;
            ModelObject resource1 = getOriginalObject();
            ModelObject resource2 = obj.getOriginalObject();
            if(resource1.getGuid().equals(resource2.getGuid()))
            {
                return true;
            }
            return false;
        }
        catch(Exception ex)
        {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers hash alike; when the server or
     * its guid is missing, the exception is absorbed and the superclass hashCode is returned
     * instead.
     */
    public int hashCode()
    {
        try {
            ModelObject resource1 = getOriginalObject();
            return resource1.getGuid().hashCode();
        }
        catch(Exception ex)
        {
            return super.hashCode();
        }
    }

    /**
     * Gives the runtime class name followed by " of guid:" and the guid; the attribute steps print
     * these strings as leftGuid and rightGuid. Without a server the superclass toString is used.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception ex)
        {
            return super.toString();
        }
    }

    // Each group of attributes below identifies a server on its own; the first group that matches completely makes the objects similar.
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar. If obj wraps anything other than a WebSphereServer,
        // the cast of its server in the first block of each group throws, each group is marked not
        // similar, and the method ends with false.
        if(obj == null) {
            return false;
        }

        // Logging only; the try keeps a missing server or guid from stopping the test, and the
        // groups below then fail on their own.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // notSimilar holds the verdict for the group in progress. It is false when a group starts
        // and is set to true by the first member block whose attribute is missing, unequal or
        // throws. Once it is true, the remaining blocks of that group are skipped, and the flag is
        // cleared before the next group.
        boolean notSimilar = false;

        logger.debug("attribute name: name");
        // Presence on both sides is required: a name on one side only, or on neither, fails the
        // group, so absence never counts as a match. The left value's equals decides whether the
        // two names agree.
        if(!notSimilar)
        {
            // An exception in any block is logged and sets notSimilar. A failing block therefore
            // counts against the group.
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasName()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getName();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasName()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if(!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: node");
        if(!notSimilar)
        {
            // Nodes are not compared with equals. Each is wrapped in a WebSphereNodeCompare and
            // that class's similarObject decides, so node identity follows its rules. A node
            // missing on either side fails the group.
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasNode()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getNode();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasNode()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getNode();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else
                {
                    // The two child compare objects exist only for this call; only their
                    // similarObject answer is used, and nothing from them is recorded.
                    WebSphereNodeCompare thisChildCompare = new WebSphereNodeCompare(((WebSphereServer) getOriginalObject()).getNode());
                    WebSphereNodeCompare thatChildCompare = new WebSphereNodeCompare(((WebSphereServer) obj.getOriginalObject()).getNode());
                    if(!thisChildCompare.similarObject(thatChildCompare))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Names are equal and nodes are similar, so the servers are similar and the later groups
        // are never tried.
        if(!notSimilar)
        {
            return true;
        }

        // Without this reset a failed first group would leave notSimilar true, every later block
        // would be skipped, and the method would fall through to false even for servers that match
        // a later group.
        notSimilar = false;

        logger.debug("attribute name: addressSpace");
        // Worked case: servers named s1 and s2 share the same addressSpace value. The first group
        // fails on name, but this group needs only addressSpace, so the method returns true here.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasAddressSpace()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getAddressSpace();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasAddressSpace()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getAddressSpace();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if(!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Equal addressSpace on both sides is enough at this point; a server without addressSpace
        // moves on to the name-only group.
        if(!notSimilar)
        {
            return true;
        }

        notSimilar = false;

        // Third group: name alone, the name key of J2EEServerCompare. After it, primarySAP and
        // keyName are tried together as one more group, with no reset between them.
        logger.debug("attribute name: name");
        if(!notSimilar)
        {
            // Example: two servers both named srv1, one without a node, failed the first group at
            // its node block. With the name now standing alone, they return true here.
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasName()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getName();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasName()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if(!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if(!notSimilar)
        {
            return true;
        }

        // Cleared once more so the primarySAP and keyName pair starts unaffected by the name-only
        // result.
        notSimilar = false;

        logger.debug("attribute name: primarySAP");
        // primarySAP values are compared by wrapping each in a BindAddressCompare and asking its
        // similarObject, so that class's rules apply rather than plain equality. A primarySAP
        // missing on either side fails this pair at once.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasPrimarySAP()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getPrimarySAP();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasPrimarySAP()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else
                {
                    BindAddressCompare thisChildCompare = new BindAddressCompare(((WebSphereServer) getOriginalObject()).getPrimarySAP());
                    BindAddressCompare thatChildCompare = new BindAddressCompare(((WebSphereServer) obj.getOriginalObject()).getPrimarySAP());
                    if(!thisChildCompare.similarObject(thatChildCompare))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: keyName");
        // Example: equal keyName values do not help while one server has no primarySAP, because
        // this block is skipped and the pair still fails.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasKeyName()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getKeyName();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasKeyName()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if(!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // primarySAP is similar and keyName is equal, so this pair makes the servers similar.
        if(!notSimilar)
        {
            return true;
        }

        // Reset before managedSystemName is tried.
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        // managedSystemName alone is the next identity: equal non-null values on both sides are
        // enough, whatever the other attributes hold.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasManagedSystemName()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getManagedSystemName();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasManagedSystemName()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if(!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if(!notSimilar)
        {
            return true;
        }

        // Reset before openId is tried.
        notSimilar = false;

        logger.debug("attribute name: openId");
        // openId alone forms the next group under the same rule: present on both sides and equal
        // by the left value's equals.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasOpenId()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getOpenId();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasOpenId()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else if(!left.equals(right))
                {
                    notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if(!notSimilar)
        {
            return true;
        }

        // Reset before the two address-based groups.
        notSimilar = false;

        logger.debug("attribute name: ipAddress");
        // IP addresses are wrapped in IpAddressCompare and judged by its similarObject, not by
        // equals. A similar address counts only together with the portNumber block that follows,
        // since notSimilar is not cleared between them.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasIpAddress()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getIpAddress();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasIpAddress()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else
                {
                    IpAddressCompare thisChildCompare = new IpAddressCompare(((WebSphereServer) getOriginalObject()).getIpAddress());
                    IpAddressCompare thatChildCompare = new IpAddressCompare(((WebSphereServer) obj.getOriginalObject()).getIpAddress());
                    if(!thisChildCompare.similarObject(thatChildCompare))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: portNumber");
        // portNumber is a primitive, so presence comes from hasPortNumber instead of a null check:
        // both servers must report a port and the two values must be equal. Example: similar
        // addresses with ports 9080 and 9080 return true; 9080 against 9443, or a port on one side
        // only, fails the group.
        if(!notSimilar)
        {
            try {
                boolean left = false;
                boolean right = false;

                left = ((WebSphereServer)getOriginalObject()).hasPortNumber();
                right = ((WebSphereServer)obj.getOriginalObject()).hasPortNumber();

                if (left && right) // if both have this attribute
                {
                    if (((WebSphereServer)getOriginalObject()).getPortNumber() !=
                            ((WebSphereServer)obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    }
                    else {
                        // Values are logged only when they match; a mismatch sets notSimilar
                        // without logging them.
                        logger.debug("left=" + ((WebSphereServer)getOriginalObject()).getPortNumber() +
                                "; right=" + ((WebSphereServer)obj.getOriginalObject()).getPortNumber());
                    }
                }
                else  // one of them does not have this attribute
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // A similar address and an equal port make the servers similar.
        if(!notSimilar)
        {
            return true;
        }

        // Last reset; the final group below needs ipAddress, connectsTo and portNumber together.
        notSimilar = false;

        logger.debug("attribute name: ipAddress");
        // Same IpAddressCompare test as in the previous group, now the first of three required
        // blocks.
        if(!notSimilar)
        {
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasIpAddress()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getIpAddress();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasIpAddress()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else
                {
                    IpAddressCompare thisChildCompare = new IpAddressCompare(((WebSphereServer) getOriginalObject()).getIpAddress());
                    IpAddressCompare thatChildCompare = new IpAddressCompare(((WebSphereServer) obj.getOriginalObject()).getIpAddress());
                    if(!thisChildCompare.similarObject(thatChildCompare))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: connectsTo");
        if(!notSimilar)
        {
            // Each connectsTo value is wrapped in SSoftwareServerCompare and that class's
            // similarObject decides; a connectsTo missing on either side fails the group.
            try {
                Object left = null;
                Object right = null;

                if (((WebSphereServer)getOriginalObject()).hasConnectsTo()) {  // if object contains the attribute
                    left = ((WebSphereServer) getOriginalObject()).getConnectsTo();
                     logger.debug("left=" + left);
                }
                if (((WebSphereServer)obj.getOriginalObject()).hasConnectsTo()) {  // if object contains the attribute
                    right = ((WebSphereServer) obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else
                {
                    SSoftwareServerCompare thisChildCompare = new SSoftwareServerCompare(((WebSphereServer) getOriginalObject()).getConnectsTo());
                    SSoftwareServerCompare thatChildCompare = new SSoftwareServerCompare(((WebSphereServer) obj.getOriginalObject()).getConnectsTo());
                    if(!thisChildCompare.similarObject(thatChildCompare))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: portNumber");
        // Again both servers must report a port and the values must be equal; this block runs only
        // when the address and connectsTo blocks both passed.
        if(!notSimilar)
        {
            try {
                boolean left = false;
                boolean right = false;

                left = ((WebSphereServer)getOriginalObject()).hasPortNumber();
                right = ((WebSphereServer)obj.getOriginalObject()).hasPortNumber();

                if (left && right) // if both have this attribute
                {
                    if (((WebSphereServer)getOriginalObject()).getPortNumber() !=
                            ((WebSphereServer)obj.getOriginalObject()).getPortNumber()) {
                        notSimilar = true;
                    }
                    else {
                        logger.debug("left=" + ((WebSphereServer)getOriginalObject()).getPortNumber() +
                                "; right=" + ((WebSphereServer)obj.getOriginalObject()).getPortNumber());
                    }
                }
                else  // one of them does not have this attribute
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // All three blocks of the last group passed.
        if(!notSimilar)
        {
            return true;
        }

        // Reached only after every group failed. An exception inside a block counts as a failure,
        // so read errors can also lead here.
        return false;
    }

    // compares the EFixes arrays of both servers element by element
    void compareAttribute_EFixes(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The timing feeds only the debug line at the end of the step and has no effect on the
        // results.
        long starttime = System.currentTimeMillis();
        // Gathers right-only, left-only and matched-with-differences entries for the EFixes
        // elements; it is attached to results only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // A null array means the attribute is absent or its read threw; both cases are later
        // treated the same as an empty array.
        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // Both reads share this try, so a throwing left read leaves the right array unread and
            // null as well, and the step reports nothing. If only the right read throws, leftArray
            // is already set and every left element is reported as missing on the right.
            if(((WebSphereServer)getOriginalObject()).hasEFixes()) {
                leftArray = ((WebSphereServer)getOriginalObject()).getEFixes();
            }
            if(((WebSphereServer)obj.getOriginalObject()).hasEFixes()) {
                rightArray = ((WebSphereServer)obj.getOriginalObject()).getEFixes();
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // null and zero length count alike when one of the four branches is chosen. Example: a
            // left side with no fixes and a right side with three gives three right-only entries,
            // with no compare class lookup and no similarObject call.
            if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray == null || rightArray.length == 0) )  // no array elements for either object
            {
                // nothing to compare
            }
            else if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length > 0) )  // there are array elements in right object, but not in left object
            {
                // The WebSphereEFixInfoCompare wrapper only hands the element back through
                // getOriginalObject. An element of another type makes the cast throw, and the
                // outer catch drops the rest of the step.
                for(int ri=0; ri < rightArray.length; ri++) {
                    compareRight = new WebSphereEFixInfoCompare((WebSphereEFixInfo)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "EFixes" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) &&
                     (rightArray == null || rightArray.length == 0) )  // there are array elements in left object, but not in right object
            {
                // Mirror of the branch above: every left element is recorded with null on the
                // right side.
                for(int li=0; li < leftArray.length; li++) {
                    compareLeft = new WebSphereEFixInfoCompare((WebSphereEFixInfo)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "EFixes" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else  // both object has array elements
            {
                // Both sides are non-empty, so elements are paired before anything is compared,
                // and fixes that are not similar are never diffed against each other.
                logger.debug("EFixes" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The basic idea here is to merge the two arrays and find common element, remove those from two arrays, and call compareObject on rest of the elements

                List leftList = CompareUtil.array2List(leftArray);
                // The lists, not the arrays, shrink as pairs are found; afterwards rightList holds
                // only right elements that were never paired.
                List rightList = CompareUtil.array2List(rightArray);
                // Reset for each left element; it records whether that element was paired with any
                // right element.
                boolean matchFound = false;
                // Both loops walk from the last index down, so removing the element at the current
                // position shifts only entries already visited, and the next index still points at
                // an unvisited one.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    // The left element's model interface is found once and reused for every right
                    // candidate and for the class-type checks.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A pair that isSameObject accepts needs no comparison at all; it is
                        // dropped from both lists and leaves no entry.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // just remove both objects from both list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        // Trace only: the candidate is not the same object, so it goes through the
                        // compare class chosen below.
                        logger.trace("(" + "EFixes" + "same object NOT found.");

                        // COMPARE as normal
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // mapKey names the EFixes element interface; CompareUtil uses it together
                        // with the two actual interfaces to choose both the compare class and the
                        // relation case.
                        String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo";

                        // Only the first key of the map is read. That key is the relation case (1
                        // same type, 2 left is the supertype, 3 right is the supertype, 4
                        // siblings, 5 null, 6 unsupported, as the switch's log text shows), and
                        // its value is the compare class name. An empty map makes iter.next()
                        // throw, which ends the whole EFixes step in the outer catch; entries
                        // already collected are still attached.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both sides get an instance of the same compare class, so similarObject
                        // and compareObject apply one set of rules even when the actual interfaces
                        // differ.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        // Each compare object's toString prints the class name and guid of its
                        // element.
                        logger.debug("(" + "EFixes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // we only need to call compareObject for those in left and right that are similar objects
                        if(!compareLeft.similarObject(compareRight))
                        {
                           // A candidate that is not similar stays in rightList for later left
                           // elements. If no candidate is similar, this left element is reported
                           // as missing on the right.
                           continue;
                        }

                                                logger.debug("****** calling compareObject for attribute " + "EFixes");
                        // refMap is passed through so nested comparisons share the same record of
                        // pairs already compared.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // Any difference found by compareObject records the pair as a match
                            // with differences, and the class-type checks are skipped.
                            if(!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            // An empty result means the shared compare class saw no difference.
                            // The switch then asks whether the actual interfaces differ in a way
                            // that carries data the shared class did not examine.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch(compareCase)
                            {
                                case 1:
                                    // Same interface on both sides, so an empty result means the
                                    // elements agree and nothing is recorded.
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left's interface is the supertype. A compare object for
                                    // right's own interface checks whether right sets any
                                    // attribute at that level; if it does, the pair is recorded
                                    // with an Object Class Type entry naming both interfaces.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's go up one level to check if right side object is same type as left side object and not more specialized
                                        Class sClass = rightActualClass;
                                        // Otherwise the code climbs right's interfaces one level
                                        // at a time toward left's interface, repeating the
                                        // attribute test at each interface that is still
                                        // assignable to it.
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // ctd keeps the climb going. It is cleared when the root
                                        // is reached by name, when the last interface at a level
                                        // is not assignable to the root, or when some level shows
                                        // set attributes.
                                        while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                        {
                                            // Example: left is interface Base and right is Leaf,
                                            // where Leaf extends Mid and Mid extends Base. The
                                            // first pass reads Leaf's interfaces, [Mid]; Mid is
                                            // not Base but is assignable to it, so Mid's compare
                                            // class tests right. If that finds nothing, the next
                                            // pass reads Mid's interfaces, [Base], matches the
                                            // root name and stops with a warning and no entry.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching left's interface by name means no level
                                                // between the two held any set attribute, so equal
                                                // values under different types are only logged.
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     // sClass moves to each interface tried, assignable
                                                     // or not, so when a level lists several interfaces
                                                     // the next pass climbs from the last one tried.
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root level object class type
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        // The climb gives up when the last interface listed
                                                        // at this level is not assignable to the root, even
                                                        // if an earlier one at the same level was.
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     // A hit ends the inner loop at once; the same flag
                                                     // is checked again after the loop to record the
                                                     // entry and leave the while loop.
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                                // r is still the empty result from compareObject, so
                                                // the recorded entry consists of the class-type pair
                                                // alone.
                                                if(diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Mirror of case 2 with the roles swapped: right's interface
                                    // is the supertype, so left is tested first at its own
                                    // interface and then up its hierarchy toward right's.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's up one level to check if left side object is same type as right side object and not more specialized
                                        Class sClass = leftActualClass;
                                        // The climb starts at left's interface and has right's
                                        // interface as its root; it stops under the same three
                                        // conditions as in case 2.
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                            if(diff)
                                            {
                                                // Records the class-type difference for a left side
                                                // that is more specific and holds data; once the
                                                // entry is added, the while loop ends.
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }  // while
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Siblings, neither interface extending the other: each side
                                    // is tested at its own interface, left first. The right side
                                    // is tested only when the left shows nothing, so the entry is
                                    // recorded at most once.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // Neither side sets any attribute at its own level, so
                                            // the differing types add no data and only a warning
                                            // is logged.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;
                                case 5:
                                    // Cases 5 and 6 add no entry; the pair still counts as matched
                                    // and is removed from both lists below.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                            }
                        }

                        // shrink list
                        logger.debug("(" + "EFixes" + "similar object found.  shrinking list.");
                        // Reached for every similar pair, whether or not an entry was recorded:
                        // both elements leave the lists, so no element is paired twice.
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        // The search stops at the first similar candidate; later right elements
                        // are not considered for this left element.
                        break;
                    }
                    // No candidate was the same object or similar, so the left element is reported
                    // once as missing on the right and stays in leftList.
                    if(!matchFound)
                    {
                        // there are array elements in left object, but not found in right object
                        compareLeft = new WebSphereEFixInfoCompare((WebSphereEFixInfo)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "EFixes" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }  // for loop

                // leftList size here still counts the unmatched left elements, which are reported
                // inline but never removed.
                logger.debug("(" + "EFixes" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // the remaining right elements have no counterpart in the left object
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // These are reported from the last index first; they are right elements that
                    // neither matched as the same object nor passed similarObject with any left
                    // element.
                    compareRight = new WebSphereEFixInfoCompare((WebSphereEFixInfo)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "EFixes" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Nothing is attached when the arrays agree, so the caller sees an EFixes entry only when
        // some element differs or lacks a partner.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("EFixes", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for the whole step, for the debug log only.
        logger.debug("array comparison for " + "EFixes" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereEFixInfoCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares addressSpace by the left value's equals. A side counts as absent when
     * hasAddressSpace is false or the getter returns null. Absent on one side records a pair with
     * null on that side; absent on both records nothing. Example: left a1 with right absent gives
     * (a1, null), and a1 against a2 gives (a1, a2).
     */
    void compareAttribute_addressSpace(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasAddressSpace()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getAddressSpace();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasAddressSpace()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getAddressSpace();
                logger.debug("right=" + right);
            }
            // Both sides absent skips the whole block, so two servers without addressSpace agree.
            if (left != null || right != null) {
                if (left == null) {
                        results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                        results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    // The Diff debug line appears only for two unequal values; one-sided entries
                    // are added without it.
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "addressSpace");
                    results.addNestedResults("addressSpace", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            // A failing read is logged and addressSpace is left out of the results.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Applies the addressSpace rule to appClassloaderPolicy: a value on one side only gives a pair
     * with null on the missing side, and two values are compared with the left value's equals.
     */
    void compareAttribute_appClassloaderPolicy(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasAppClassloaderPolicy()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getAppClassloaderPolicy();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasAppClassloaderPolicy()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getAppClassloaderPolicy();
                logger.debug("right=" + right);
            }
            // Example: a policy present only on the right gives (null, policy); the same policy on
            // both sides gives nothing.
            if (left != null || right != null) {
                if (left == null) {
                        results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                        results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "appClassloaderPolicy");
                    results.addNestedResults("appClassloaderPolicy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Applies the same presence-then-equals rule to appClassloadingMode; only a difference ends up
     * in results, under the key appClassloadingMode.
     */
    void compareAttribute_appClassloadingMode(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasAppClassloadingMode()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getAppClassloadingMode();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasAppClassloadingMode()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getAppClassloadingMode();
                logger.debug("right=" + right);
            }
            // A mode that is flagged present but null on both sides is treated exactly like an
            // absent one and records nothing.
            if (left != null || right != null) {
                if (left == null) {
                        results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                        results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "appClassloadingMode");
                    results.addNestedResults("appClassloadingMode", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the cluster each server belongs to. Presence on one side only is recorded as an
     * ObjectCompareResults with null for the absent side. When both clusters exist and are not the
     * same object, a compare class is picked reflectively and its differences, or a class-type
     * difference, are nested under cluster.
     */
    void compareAttribute_cluster(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasCluster()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getCluster();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasCluster()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getCluster();
                logger.debug("right=" + right);
            }
            // A cluster missing on the left: the whole right cluster is reported without its
            // contents being examined.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(left, null));
            }
            else if(left != null || right != null)
            {
                // Both clusters are present here, since each one-sided case was handled above and
                // two nulls fail every condition. If isSameObject accepts them, the step ends with
                // nothing recorded.
                if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                   //do nothing
                   return;
                }

                // Unlike the array steps, this step has no similarObject gate: the two clusters
                // are compared directly.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The cluster model interface name, used with the two actual interfaces to select
                // the compare class and the relation case.
                String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster";

                // As in the array steps, only the first map entry is used; an empty map throws,
                // and the outer catch leaves cluster out of the results.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // instantiate the compare classes for this attribute instance to compare each nested attribute

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                // Each side gets its own instance of the chosen class; the left one drives the
                // comparison and the right one is its argument.
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                logger.debug("****** calling compareObject for attribute cluster");
                // Differences inside the clusters are nested under cluster as a whole
                // ObjectCompareResults.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if(!r.isEmpty())
                {
                    results.addNestedResults("cluster", r);
                }
                else {
                    // The result is empty, so the class-type checks run as in the array steps, but
                    // a recorded entry goes straight into results under cluster instead of into an
                    // array result.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch(compareCase)
                    {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Left's interface is broader: right is tested with the compare class
                            // of its own interface before any climb.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("cluster", r);
                            }
                            else
                            {
                                // let's go up one level to check if right side object is same type as left side object and not more specialized
                                Class sClass = rightActualClass;
                                // The climb runs up right's interfaces toward left's, testing each
                                // assignable level with hasNotNullAttr.
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Left's interface reached by name without any level
                                        // holding data: only a warning is logged.
                                        if(supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else
                                        {
                                             sClass = supers[i];
                                             if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root level object class type
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else if(i==(supers.length-1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                                break;
                                            }
                                             if(diff)
                                             {
                                                 ctd = false;
                                                 break;
                                             }
                                         }
                                    } // for
                                        // A level with set attributes was found, so the class-type
                                        // entry is recorded under cluster and the climb ends.
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("cluster", r);
                                            ctd = false;
                                            break;
                                        }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Right's interface is broader: left is tested at its own interface
                            // first, then up toward right's.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("cluster", r);
                            }
                            else
                            {
                                // let's up one level to check if left side object is same type as right side object and not more specialized
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // Right's interface is the root of this climb, and the cluster on
                                // the left is the one being generalised.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                         logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else
                                        {
                                             sClass = supers[i];
                                             if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else if(i==(supers.length-1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                                break;
                                            }
                                             if(diff)
                                             {
                                                 ctd = false;
                                                 break;
                                             }
                                         }
                                    } // for
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("cluster", r);
                                        ctd = false;
                                        break;
                                    }
                                }  // while
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling interfaces: left is tested at its own level first, and right
                            // only if left shows nothing.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("cluster", r);
                            }
                            else
                            {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("cluster", r);
                                }
                                else
                                {
                                    // Neither cluster holds data at its own level, so the
                                    // differing types are only logged.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 5:
                            // Cases 5 and 6 only log; no cluster entry is recorded.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }
                }

            }
        }
        catch(Exception ex)
        {
            // Any exception, including a failed reflective creation, is logged and leaves cluster
            // out of the results.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares clusterUniqueId under the presence-then-equals rule: one-sided values give a pair
     * with null, and two values are compared with the left value's equals.
     */
    void compareAttribute_clusterUniqueId(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasClusterUniqueId()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getClusterUniqueId();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasClusterUniqueId()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getClusterUniqueId();
                logger.debug("right=" + right);
            }
            // Example: ids u1 and u1 record nothing; u1 against u2 records (u1, u2) under
            // clusterUniqueId.
            if (left != null || right != null) {
                if (left == null) {
                        results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                        results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "clusterUniqueId");
                    results.addNestedResults("clusterUniqueId", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares clusterWeight, a primitive, so presence comes only from hasClusterWeight, and a
     * weight of 0 still counts as a value. Example: left 2 with right absent gives (2, null); 2
     * against 3 gives (2, 3); equal weights or both absent give nothing.
     */
    void compareAttribute_clusterWeight(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = false;
            boolean right = false;

            left = ((WebSphereServer)getOriginalObject()).hasClusterWeight();
            right = ((WebSphereServer)obj.getOriginalObject()).hasClusterWeight();

            // When neither server reports a weight, nothing is read or recorded.
            if (left || right) // if either one has this attribute
            {
                if (!left && right) {
                    // The weights are boxed with Integer.valueOf so that the absent side can be
                    // given as null in the same result type.
                    results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereServer)obj.getOriginalObject()).getClusterWeight())));
                }
                else if (left && !right) {
                    results.addNestedResults("clusterWeight", new PrimitiveCompareResults(Integer.valueOf(((WebSphereServer)getOriginalObject()).getClusterWeight()), null));
                }
                else if(((WebSphereServer)getOriginalObject()).getClusterWeight() !=
                       ((WebSphereServer)obj.getOriginalObject()).getClusterWeight())
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "clusterWeight");
                    results.addNestedResults("clusterWeight", new PrimitiveCompareResults(Integer.valueOf(((WebSphereServer)getOriginalObject()).getClusterWeight()),
                            Integer.valueOf(((WebSphereServer)obj.getOriginalObject()).getClusterWeight())));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    // compares the customProperties arrays of both servers element by element
    void compareAttribute_customProperties(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Applies the EFixes pairing scheme to WebSphereProperty elements and nests any outcome
        // under customProperties; the timing feeds only the closing debug line.
        long starttime = System.currentTimeMillis();
        // Holds the per-element outcomes for customProperties: right-only, left-only, and matched
        // pairs with differences.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // hasCustomProperties false is not an error; it simply leaves that side null, which
            // the branches below treat as empty.
            if(((WebSphereServer)getOriginalObject()).hasCustomProperties()) {
                leftArray = ((WebSphereServer)getOriginalObject()).getCustomProperties();
            }
            if(((WebSphereServer)obj.getOriginalObject()).hasCustomProperties()) {
                rightArray = ((WebSphereServer)obj.getOriginalObject()).getCustomProperties();
            }
        }
        catch(Exception ex)
        {
            // A failure here is only logged; matching still runs with any array read before the
            // failure.
            logger.error(ex.toString(), ex);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Example: two properties on the left and none on the right take the third branch and
            // give two left-only entries without any compare class lookup.
            if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray == null || rightArray.length == 0) )  // no array elements for either object
            {
                // nothing to compare
            }
            else if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length > 0) )  // there are array elements in right object, but not in left object
            {
                for(int ri=0; ri < rightArray.length; ri++) {
                    // The cast requires WebSphereProperty elements; any other element throws, and
                    // the outer catch abandons the remaining elements.
                    compareRight = new WebSpherePropertyCompare((WebSphereProperty)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "customProperties" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) &&
                     (rightArray == null || rightArray.length == 0) )  // there are array elements in left object, but not in right object
            {
                for(int li=0; li < leftArray.length; li++) {
                    compareLeft = new WebSpherePropertyCompare((WebSphereProperty)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "customProperties" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else  // both object has array elements
            {
                logger.debug("customProperties" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The basic idea here is to merge the two arrays and find common element, remove those from two arrays, and call compareObject on rest of the elements

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound = false;
                // Example with both sides non-empty: left [p1, p2], right [p3]. p2 is visited
                // first. If p3 is similar to it, they are compared and both removed, which empties
                // rightList, so p1 meets no candidate and is reported as missing on the right.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A same-object pair is removed silently; compareObject is never called
                        // for it.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // just remove both objects from both list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(" + "customProperties" + "same object NOT found.");

                        // COMPARE as normal
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty";

                        // Chooses the compare class for this pair from the two actual interfaces
                        // and the property interface named in mapKey. A class that Class.forName
                        // cannot find, or that newInstance cannot create, throws into the outer
                        // catch.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(" + "customProperties" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // we only need to call compareObject for those in left and right that are similar objects
                        if(!compareLeft.similarObject(compareRight))
                        {
                           // The left property may still pair with an earlier right element in
                           // rightList; the inner loop moves on to it.
                           continue;
                        }

                                                logger.debug("****** calling compareObject for attribute " + "customProperties");
                        // Differences within a similar pair come from the compare class chosen
                        // above, with refMap shared.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if(!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Runs only when compareObject found nothing; the relation case
                            // decides whether the differing interfaces alone deserve an entry.
                            switch(compareCase)
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left's interface is the broader one, so right is tested with
                                    // the compare class of its own interface.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's go up one level to check if right side object is same type as left side object and not more specialized
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                        {
                                            // getInterfaces returns only the interfaces sClass
                                            // declares directly, so each pass of the while loop
                                            // climbs exactly one level.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root object class type
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                                if(diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Right's interface is the broader one, so left is tested at
                                    // its own interface first.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's up one level to check if left side object is same type as right side object and not more specialized
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                            if(diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }  // while
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Sibling interfaces: the left side is tested first, and the
                                    // right side only if the left shows nothing.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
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

                        // shrink list
                        logger.debug("(" + "customProperties" + "similar object found.  shrinking list.");
                        // The pair leaves both lists whether or not anything was recorded for it.
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // The left property met no same or similar candidate and is reported as
                    // present only on the left.
                    if(!matchFound)
                    {
                        // there are array elements in left object, but not found in right object
                        compareLeft = new WebSpherePropertyCompare((WebSphereProperty)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "customProperties" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }  // for loop

                logger.debug("(" + "customProperties" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // the remaining right elements have no counterpart in the left object
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // Leftover right properties are reported as present only on the right, from
                    // the last index down.
                    compareRight = new WebSpherePropertyCompare((WebSphereProperty)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "customProperties" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // An empty arrayCmp means both arrays were empty, or every property was paired with no
        // recorded difference.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("customProperties", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "customProperties" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSpherePropertyCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares jvmLogFileName under the presence-then-equals rule. Example: log1 on the left and
     * nothing on the right gives (log1, null) under jvmLogFileName.
     */
    void compareAttribute_jvmLogFileName(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasJvmLogFileName()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getJvmLogFileName();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasJvmLogFileName()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getJvmLogFileName();
                logger.debug("right=" + right);
            }
            // Entered only when at least one side has a non-null value; two absent values leave no
            // entry.
            if (left != null || right != null) {
                if (left == null) {
                        results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                        results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "jvmLogFileName");
                    results.addNestedResults("jvmLogFileName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    // compares the libraries arrays of both servers element by element
    void compareAttribute_libraries(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Applies the EFixes pairing scheme to WebSphereSharedLibrary elements and nests any
        // outcome under libraries; the timing is for the debug line only.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            // hasLibraries guards each read; a side whose flag is false stays null.
            if(((WebSphereServer)getOriginalObject()).hasLibraries()) {
                leftArray = ((WebSphereServer)getOriginalObject()).getLibraries();
            }
            if(((WebSphereServer)obj.getOriginalObject()).hasLibraries()) {
                rightArray = ((WebSphereServer)obj.getOriginalObject()).getLibraries();
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Example: both sides with zero libraries, or neither reporting any, fall into this
            // first branch and leave arrayCmp empty, so no libraries entry appears.
            if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray == null || rightArray.length == 0) )  // no array elements for either object
            {
                // nothing to compare
            }
            else if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length > 0) )  // there are array elements in right object, but not in left object
            {
                for(int ri=0; ri < rightArray.length; ri++) {
                    // Each right library is reported alone; its contents are not examined, because
                    // there is nothing on the left to compare it with.
                    compareRight = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "libraries" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) &&
                     (rightArray == null || rightArray.length == 0) )  // there are array elements in left object, but not in right object
            {
                for(int li=0; li < leftArray.length; li++) {
                    // Each left library is reported with null on the right, in array order.
                    compareLeft = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "libraries" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else  // both object has array elements
            {
                logger.debug("libraries" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The basic idea here is to merge the two arrays and find common element, remove those from two arrays, and call compareObject on rest of the elements

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound = false;
                // Walking from the end lets the loop remove the current left element while keeping
                // the later indexes valid, since those have already been visited.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A same-object pair needs no comparison and leaves both lists.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // just remove both objects from both list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(" + "libraries" + "same object NOT found.");

                        // COMPARE as normal
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary";

                        // CompareUtil supplies the case and the compare class, with the shared
                        // library interface as mapKey.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(" + "libraries" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // we only need to call compareObject for those in left and right that are similar objects
                        if(!compareLeft.similarObject(compareRight))
                        {
                           // Only similar pairs are compared; a dissimilar right library is kept
                           // for the remaining left elements.
                           continue;
                        }

                                                logger.debug("****** calling compareObject for attribute " + "libraries");
                        // compareObject returns the differences inside the pair, and the shared
                        // refMap stops pairs already compared from being compared again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if(!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            // The pair shows no differences inside, so the switch now considers
                            // only the relation between the two interfaces.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch(compareCase)
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Right is more specific than left, so its own compare class
                                    // decides whether it holds data at its level.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's go up one level to check if right side object is same type as left side object and not more specialized
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                        {
                                            // getInterfaces lists only direct superinterfaces, so
                                            // the climb advances one level per pass.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root object class type
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                                if(diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left is more specific than right, so left is tested at its
                                    // own interface and then level by level toward right's.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's up one level to check if left side object is same type as right side object and not more specialized
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                            if(diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }  // while
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Siblings: left is tested first, and right only if left shows
                                    // nothing.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;
                                case 5:
                                    // Cases 5 and 6 record nothing beyond the warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                            }
                        }

                        // shrink list
                        logger.debug("(" + "libraries" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // Removal is by value from each list; the pair will not be offered again.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // An unpaired left library, reported as missing on the right.
                    if(!matchFound)
                    {
                        // there are array elements in left object, but not found in right object
                        compareLeft = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "libraries" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }  // for loop

                logger.debug("(" + "libraries" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // the remaining right elements have no counterpart in the left object
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // An unpaired right library, reported as missing on the left.
                    compareRight = new WebSphereSharedLibraryCompare((WebSphereSharedLibrary)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "libraries" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // The libraries entry appears only when at least one library differs or lacks a partner.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("libraries", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "libraries" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSharedLibraryCompare) exec time: " + (endtime-starttime));
    }

    // compares the namedEndpoints arrays of both servers element by element
    void compareAttribute_namedEndpoints(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Applies the EFixes pairing scheme to WebSphereNamedEndpoint elements and nests any
        // outcome under namedEndpoints.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            if(((WebSphereServer)getOriginalObject()).hasNamedEndpoints()) {
                leftArray = ((WebSphereServer)getOriginalObject()).getNamedEndpoints();
            }
            if(((WebSphereServer)obj.getOriginalObject()).hasNamedEndpoints()) {
                rightArray = ((WebSphereServer)obj.getOriginalObject()).getNamedEndpoints();
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Example: three endpoints on the left and none on the right give three left-only
            // entries from the third branch.
            if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray == null || rightArray.length == 0) )  // no array elements for either object
            {
                // nothing to compare
            }
            else if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length > 0) )  // there are array elements in right object, but not in left object
            {
                for(int ri=0; ri < rightArray.length; ri++) {
                    // The cast requires WebSphereNamedEndpoint elements; another element type ends
                    // the step in the outer catch.
                    compareRight = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "namedEndpoints" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) &&
                     (rightArray == null || rightArray.length == 0) )  // there are array elements in left object, but not in right object
            {
                for(int li=0; li < leftArray.length; li++) {
                    compareLeft = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "namedEndpoints" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else  // both object has array elements
            {
                logger.debug("namedEndpoints" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The basic idea here is to merge the two arrays and find common element, remove those from two arrays, and call compareObject on rest of the elements

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound = false;
                // The outer loop visits left endpoints from last to first, and each left endpoint
                // is paired with at most one right endpoint.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A same-object endpoint pair leaves both lists with no entry.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // just remove both objects from both list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(" + "namedEndpoints" + "same object NOT found.");

                        // COMPARE as normal
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint";

                        // Selects the case and compare class for this endpoint pair; only the
                        // first map entry is read.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(" + "namedEndpoints" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // we only need to call compareObject for those in left and right that are similar objects
                        if(!compareLeft.similarObject(compareRight))
                        {
                           // A dissimilar right endpoint stays available to the remaining left
                           // endpoints.
                           continue;
                        }

                                                logger.debug("****** calling compareObject for attribute " + "namedEndpoints");
                        // A similar endpoint pair is compared in depth, with the shared refMap.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if(!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch(compareCase)
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // hasNotNullAttr on right's own compare class decides whether
                                    // the more specific right endpoint carries data at its level.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's go up one level to check if right side object is same type as left side object and not more specialized
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                        {
                                            // One level of the right endpoint's interface
                                            // hierarchy per pass, via its directly declared
                                            // interfaces.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root object class type
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                                if(diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // The left endpoint is the more specific one and is tested at
                                    // its own interface first.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's up one level to check if left side object is same type as right side object and not more specialized
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                            if(diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }  // while
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // Sibling endpoint interfaces: left is tested first, and right
                                    // only if left shows nothing.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            // Neither endpoint holds data at its own level, so
                                            // only a warning is logged.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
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

                        // shrink list
                        logger.debug("(" + "namedEndpoints" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // Removing both endpoints keeps either of them from being paired again.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // An unpaired left endpoint is reported as present only on the left.
                    if(!matchFound)
                    {
                        // there are array elements in left object, but not found in right object
                        compareLeft = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "namedEndpoints" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }  // for loop

                logger.debug("(" + "namedEndpoints" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // the remaining right elements have no counterpart in the left object
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // Any right endpoint still in rightList is reported as present only on the
                    // right.
                    compareRight = new WebSphereNamedEndpointCompare((WebSphereNamedEndpoint)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "namedEndpoints" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        if(!arrayCmp.isEmpty())
        {
            // namedEndpoints appears in results only when some endpoint differs or lacks a
            // partner.
            results.addNestedResults("namedEndpoints", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "namedEndpoints" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereNamedEndpointCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares processDefinition with the same scheme as cluster: one-sided presence gives an
     * ObjectCompareResults with null on the absent side, and two values are compared through a
     * reflectively chosen compare class without a similarObject gate.
     */
    void compareAttribute_processDefinition(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasProcessDefinition()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getProcessDefinition();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasProcessDefinition()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getProcessDefinition();
                logger.debug("right=" + right);
            }
            // A processDefinition only on the right is reported whole, without its contents being
            // examined.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "processDefinition");
                results.addNestedResults("processDefinition", new ObjectCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "processDefinition");
                results.addNestedResults("processDefinition", new ObjectCompareResults(left, null));
            }
            else if(left != null || right != null)
            {
                // Both values are present here; if isSameObject accepts them, the step returns
                // with nothing recorded.
                if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                   //do nothing
                   return;
                }

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition";

                // The first map entry gives the relation case and the compare class name; an empty
                // map throws into the outer catch.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // instantiate the compare classes for this attribute instance to compare each nested attribute

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                // Each side gets its own instance of the chosen compare class, with this server's
                // definition on the left.
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                logger.debug("****** calling compareObject for attribute processDefinition");
                // Differences inside the two definitions are nested under processDefinition.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if(!r.isEmpty())
                {
                    results.addNestedResults("processDefinition", r);
                }
                else {
                    // Nothing differed inside, so the relation case decides whether a class-type
                    // entry is still added.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch(compareCase)
                    {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Left's interface is the supertype: right is tested at its own
                            // interface first.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("processDefinition", r);
                            }
                            else
                            {
                                // let's go up one level to check if right side object is same type as left side object and not more specialized
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                {
                                    // One level of right's interfaces per pass, looking for an
                                    // assignable level that holds data.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else
                                        {
                                             sClass = supers[i];
                                             if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root level object class type
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else if(i==(supers.length-1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                                break;
                                            }
                                             if(diff)
                                             {
                                                 ctd = false;
                                                 break;
                                             }
                                         }
                                    } // for
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("processDefinition", r);
                                            ctd = false;
                                            break;
                                        }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Right's interface is the supertype: left is tested at its own
                            // interface first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("processDefinition", r);
                            }
                            else
                            {
                                // let's up one level to check if left side object is same type as right side object and not more specialized
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i < supers.length; i++) {
                                         logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        else
                                        {
                                             sClass = supers[i];
                                             if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            else if(i==(supers.length-1))
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                                break;
                                            }
                                             if(diff)
                                             {
                                                 ctd = false;
                                                 break;
                                             }
                                         }
                                    } // for
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("processDefinition", r);
                                        ctd = false;
                                        break;
                                    }
                                }  // while
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling interfaces: left is tested first, and right only if left
                            // shows nothing.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("processDefinition", r);
                            }
                            else
                            {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("processDefinition", r);
                                }
                                else
                                {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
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

            }
        }
        catch(Exception ex)
        {
            // Any exception, including a failed reflective creation, is logged, and
            // processDefinition is left out of the results.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares type under the presence-then-equals rule. Example: t1 against t2 gives (t1, t2),
     * and t1 on the left with nothing on the right gives (t1, null).
     */
    void compareAttribute_type(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((WebSphereServer)getOriginalObject()).hasType()) { // if object contains the attribute
                left = ((WebSphereServer) getOriginalObject()).getType();
                logger.debug("left=" + left);
            }
            if (((WebSphereServer)obj.getOriginalObject()).hasType()) { // if object contains the attribute
                right = ((WebSphereServer) obj.getOriginalObject()).getType();
                logger.debug("right=" + right);
            }
            // Two absent or null values skip the block, so no type entry is recorded.
            if (left != null || right != null) {
                if (left == null) {
                        results.addNestedResults("type", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                        results.addNestedResults("type", new PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "type");
                    results.addNestedResults("type", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    // compares the variables arrays of both servers element by element
    void compareAttribute_variables(WebSphereServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Applies the EFixes pairing scheme to WebSphereVariable elements and nests any outcome
        // under variables.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try {
            if(((WebSphereServer)getOriginalObject()).hasVariables()) {
                // hasVariables false leaves the left side null, which counts as empty below.
                leftArray = ((WebSphereServer)getOriginalObject()).getVariables();
            }
            if(((WebSphereServer)obj.getOriginalObject()).hasVariables()) {
                rightArray = ((WebSphereServer)obj.getOriginalObject()).getVariables();
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Example: no variables on either side takes this first branch and records nothing.
            if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray == null || rightArray.length == 0) )  // no array elements for either object
            {
                // nothing to compare
            }
            else if ( (leftArray == null || leftArray.length == 0) &&
                     (rightArray != null && rightArray.length > 0) )  // there are array elements in right object, but not in left object
            {
                for(int ri=0; ri < rightArray.length; ri++) {
                    // Each right variable is recorded with null on the left; the cast requires
                    // WebSphereVariable elements.
                    compareRight = new WebSphereVariableCompare((WebSphereVariable)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "variables" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ( (leftArray != null && leftArray.length > 0) &&
                     (rightArray == null || rightArray.length == 0) )  // there are array elements in left object, but not in right object
            {
                for(int li=0; li < leftArray.length; li++) {
                    compareLeft = new WebSphereVariableCompare((WebSphereVariable)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "variables" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else  // both object has array elements
            {
                logger.debug("variables" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // The basic idea here is to merge the two arrays and find common element, remove those from two arrays, and call compareObject on rest of the elements

                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound = false;
                // Example: left [v1], right [v2, v3]. v1 is tested against v3 first and then v2;
                // the first similar one is compared and removed, and the other is reported as
                // missing on the left after the loop.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // A same-object variable pair leaves both lists with no entry.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                        {
                            // just remove both objects from both list
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(" + "variables" + "same object NOT found.");

                        // COMPARE as normal
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String mapKey = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable";

                        // Selects the case and compare class for this variable pair; only the
                        // first map entry is read.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, mapKey);
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(" + "variables" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // we only need to call compareObject for those in left and right that are similar objects
                        if(!compareLeft.similarObject(compareRight))
                        {
                           // A dissimilar right variable stays in rightList for the remaining left
                           // variables.
                           continue;
                        }

                                                logger.debug("****** calling compareObject for attribute " + "variables");
                        // A similar variable pair is compared in depth, with the shared refMap.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if(!r.isEmpty())
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch(compareCase)
                            {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // Right's own compare class decides whether the more specific
                                    // right variable carries data.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's go up one level to check if right side object is same type as left side object and not more specialized
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as left root object class type
                                        {
                                            // One level of right's interfaces per pass, through
                                            // its directly declared interfaces.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to left root object class type
                                                    {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                                if(diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // The left variable is the more specific one and is tested at
                                    // its own interface first.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        // let's up one level to check if left side object is same type as right side object and not more specialized
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd)  // coninues until you find the same interface or class type as right root object class type
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i < supers.length; i++) {
                                                 logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                else
                                                {
                                                     sClass = supers[i];
                                                     if(rootCls.isAssignableFrom(sClass))  // make sure it can be assigned to right root object class type
                                                    {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }
                                                    else if(i==(supers.length-1))
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                        break;
                                                    }
                                                     if(diff)
                                                     {
                                                         ctd = false;
                                                         break;
                                                     }
                                                 }
                                            } // for
                                            if(diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }  // while
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // Sibling interfaces: left is tested first, and right only if
                                    // left shows nothing.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                        else
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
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

                        // shrink list
                        logger.debug("(" + "variables" + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // Both variables leave the lists, whether or not an entry was recorded.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    // An unpaired left variable is reported as present only on the left.
                    if(!matchFound)
                    {
                        // there are array elements in left object, but not found in right object
                        compareLeft = new WebSphereVariableCompare((WebSphereVariable)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "variables" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }  // for loop

                logger.debug("(" + "variables" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // the remaining right elements have no counterpart in the left object
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // Right variables still in rightList are reported as present only on the
                    // right.
                    compareRight = new WebSphereVariableCompare((WebSphereVariable)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare" + " - Diff = " + "variables" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        if(!arrayCmp.isEmpty())
        {
            // variables appears in results only when some variable differs or lacks a partner.
            results.addNestedResults("variables", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds of the step, logged at debug level only.
        logger.debug("array comparison for " + "variables" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVariableCompare) exec time: " + (endtime-starttime));
    }


    /**
     * Entry point for a top-level comparison.
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
    {
        // the reference map tracks the object pairs already compared, to avoid infinite recursion
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // Each call starts with an empty refMap, so pairs seen during one call are not remembered
        // in the next.
        return compareObject(obj, includeDynamic, includeDeep, refMap);
    }

    /**
     * Builds the full difference tree: inherited attributes first, then this class's attributes in
     * a fixed order, all added to the same results object. The right side must also be a
     * WebSphereServerCompare for the WebSphere-specific steps to run.
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = obj.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        // check to see whether the pair of objects have already been compared or not, if yes, short-circuit comparison
        if(refMap.get(this, obj) != null)
        {
            // A repeated pair returns a result holding just the two servers with no nested
            // entries, which ends recursion through cyclic references. This method itself never
            // adds to refMap.
            logger.debug("this " + this + " and o " + obj + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
        }

        // Called for effect only; the returned values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // compare the inherited attributes first
        ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);

        // serverCompare stays null only if the cast below fails, and by then the method has
        // already returned.
        WebSphereServerCompare serverCompare = null;
        try
        {
            // If obj is some other ICompare, the cast fails and only the inherited results come
            // back, so no WebSphere-specific entries appear.
            serverCompare = (WebSphereServerCompare)obj;
        }
        catch(Exception e) { return results; }

        // Each step below appends to the same results object under its own attribute name; this
        // call order is the order in which entries are added.
        compareAttribute_EFixes(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_addressSpace(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_appClassloaderPolicy(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_appClassloadingMode(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_cluster(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_clusterUniqueId(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_clusterWeight(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_customProperties(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_jvmLogFileName(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_libraries(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_namedEndpoints(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_processDefinition(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_type(serverCompare, results, includeDynamic, includeDeep, refMap);

        compareAttribute_variables(serverCompare, results, includeDynamic, includeDeep, refMap);

        // Holds the inherited entries followed by any WebSphere-specific ones; it is empty when
        // neither the inherited comparison nor any step here recorded a difference.
        return results;
    }
    /**
     * Answers whether this server sets any attribute declared at the WebSphere level and stops at
     * the first one found. Inherited attributes are not examined here. Arrays count only when
     * non-empty, single values when non-null, and clusterWeight whenever hasClusterWeight is true.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean result = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereServer)getOriginalObject());
        try {
            // An array that is present but empty does not count: a server with zero EFixes and
            // nothing else set gives false.
            if(((WebSphereServer)getOriginalObject()).hasEFixes())
            {
                logger.trace("EFixes=" + ((WebSphereServer)getOriginalObject()).getEFixes());
                logger.trace("EFixes array length=" + (((WebSphereServer)getOriginalObject()).getEFixes() == null ? null : ((WebSphereServer)getOriginalObject()).getEFixes().length));
                if (((WebSphereServer)getOriginalObject()).getEFixes() != null &&
                    ((WebSphereServer)getOriginalObject()).getEFixes().length != 0)
                {
                    result = true;
                    logger.trace("EFixes is not null");
                    return result;
                }
            }
            // Single values count only when present and non-null; an addressSpace that is flagged
            // present but null falls through to the next attribute.
            if(((WebSphereServer)getOriginalObject()).hasAddressSpace())
            {
                logger.trace("addressSpace=" + ((WebSphereServer)getOriginalObject()).getAddressSpace());
                if (((WebSphereServer)getOriginalObject()).getAddressSpace() != null)
                {
                    result = true;
                    logger.trace("addressSpace is not null");
                    return result;
                }
            }
            if(((WebSphereServer)getOriginalObject()).hasAppClassloaderPolicy())
            {
                logger.trace("appClassloaderPolicy=" + ((WebSphereServer)getOriginalObject()).getAppClassloaderPolicy());
                if (((WebSphereServer)getOriginalObject()).getAppClassloaderPolicy() != null)
                {
                    result = true;
                    logger.trace("appClassloaderPolicy is not null");
                    return result;
                }
            }
            if(((WebSphereServer)getOriginalObject()).hasAppClassloadingMode())
            {
                logger.trace("appClassloadingMode=" + ((WebSphereServer)getOriginalObject()).getAppClassloadingMode());
                if (((WebSphereServer)getOriginalObject()).getAppClassloadingMode() != null)
                {
                    result = true;
                    logger.trace("appClassloadingMode is not null");
                    return result;
                }
            }
            // A non-null cluster is enough; its own attributes are not examined.
            if(((WebSphereServer)getOriginalObject()).hasCluster())
            {
                logger.trace("cluster=" + ((WebSphereServer)getOriginalObject()).getCluster());
                if (((WebSphereServer)getOriginalObject()).getCluster() != null)
                {
                    result = true;
                    logger.trace("cluster is not null");
                    return result;
                }
            }
            if(((WebSphereServer)getOriginalObject()).hasClusterUniqueId())
            {
                logger.trace("clusterUniqueId=" + ((WebSphereServer)getOriginalObject()).getClusterUniqueId());
                if (((WebSphereServer)getOriginalObject()).getClusterUniqueId() != null)
                {
                    result = true;
                    logger.trace("clusterUniqueId is not null");
                    return result;
                }
            }
            // A primitive weight cannot be null, so its presence flag alone makes the answer true,
            // even for a weight of 0.
            if(((WebSphereServer)getOriginalObject()).hasClusterWeight())
            {
                logger.trace("clusterWeight=" + ((WebSphereServer)getOriginalObject()).getClusterWeight());
                result = true;
                logger.trace("clusterWeight is not null");
                return result;
            }
            // customProperties counts only with at least one element, like the other arrays.
            if(((WebSphereServer)getOriginalObject()).hasCustomProperties())
            {
                logger.trace("customProperties=" + ((WebSphereServer)getOriginalObject()).getCustomProperties());
                logger.trace("customProperties array length=" + (((WebSphereServer)getOriginalObject()).getCustomProperties() == null ? null : ((WebSphereServer)getOriginalObject()).getCustomProperties().length));
                if (((WebSphereServer)getOriginalObject()).getCustomProperties() != null &&
                    ((WebSphereServer)getOriginalObject()).getCustomProperties().length != 0)
                {
                    result = true;
                    logger.trace("customProperties is not null");
                    return result;
                }
            }
            if(((WebSphereServer)getOriginalObject()).hasJvmLogFileName())
            {
                logger.trace("jvmLogFileName=" + ((WebSphereServer)getOriginalObject()).getJvmLogFileName());
                if (((WebSphereServer)getOriginalObject()).getJvmLogFileName() != null)
                {
                    result = true;
                    logger.trace("jvmLogFileName is not null");
                    return result;
                }
            }
            // An empty libraries array falls through to the later attributes.
            if(((WebSphereServer)getOriginalObject()).hasLibraries())
            {
                logger.trace("libraries=" + ((WebSphereServer)getOriginalObject()).getLibraries());
                logger.trace("libraries array length=" + (((WebSphereServer)getOriginalObject()).getLibraries() == null ? null : ((WebSphereServer)getOriginalObject()).getLibraries().length));
                if (((WebSphereServer)getOriginalObject()).getLibraries() != null &&
                    ((WebSphereServer)getOriginalObject()).getLibraries().length != 0)
                {
                    result = true;
                    logger.trace("libraries is not null");
                    return result;
                }
            }
            if(((WebSphereServer)getOriginalObject()).hasNamedEndpoints())
            {
                logger.trace("namedEndpoints=" + ((WebSphereServer)getOriginalObject()).getNamedEndpoints());
                logger.trace("namedEndpoints array length=" + (((WebSphereServer)getOriginalObject()).getNamedEndpoints() == null ? null : ((WebSphereServer)getOriginalObject()).getNamedEndpoints().length));
                if (((WebSphereServer)getOriginalObject()).getNamedEndpoints() != null &&
                    ((WebSphereServer)getOriginalObject()).getNamedEndpoints().length != 0)
                {
                    result = true;
                    logger.trace("namedEndpoints is not null");
                    return result;
                }
            }
            // A non-null processDefinition counts without any look at its contents.
            if(((WebSphereServer)getOriginalObject()).hasProcessDefinition())
            {
                logger.trace("processDefinition=" + ((WebSphereServer)getOriginalObject()).getProcessDefinition());
                if (((WebSphereServer)getOriginalObject()).getProcessDefinition() != null)
                {
                    result = true;
                    logger.trace("processDefinition is not null");
                    return result;
                }
            }
            // type is the last single value checked; only variables follows.
            if(((WebSphereServer)getOriginalObject()).hasType())
            {
                logger.trace("type=" + ((WebSphereServer)getOriginalObject()).getType());
                if (((WebSphereServer)getOriginalObject()).getType() != null)
                {
                    result = true;
                    logger.trace("type is not null");
                    return result;
                }
            }
            // Last check: a non-empty variables array makes the answer true.
            if(((WebSphereServer)getOriginalObject()).hasVariables())
            {
                logger.trace("variables=" + ((WebSphereServer)getOriginalObject()).getVariables());
                logger.trace("variables array length=" + (((WebSphereServer)getOriginalObject()).getVariables() == null ? null : ((WebSphereServer)getOriginalObject()).getVariables().length));
                if (((WebSphereServer)getOriginalObject()).getVariables() != null &&
                    ((WebSphereServer)getOriginalObject()).getVariables().length != 0)
                {
                    result = true;
                    logger.trace("variables is not null");
                    return result;
                }
            }
        }
        catch(Exception e)
        {
            // An exception is logged and the method answers false, since result is set to true
            // only immediately before each return.
            logger.error(e.toString(), e);
        }
        // Reached when nothing was set or a read failed; the answer is false in both cases.
        return result;
    }
}
