/*
 * Wraps a Room so the comparison framework can test two Rooms for identity, for a looser
 * similarity and for attribute differences. equals, hashCode and toString key on the wrapped
 * Room's guid alone, so two wrappers of one guid act as one key in hashed collections.
 * similarObject tries twelve fixed rule groups over room, site, geography, region, name and
 * managed-system attributes. compareObject takes the superclass's results and adds roomName and
 * roomNumber differences to them through the two compareAttribute_ helpers. A wrapper made with
 * the no-argument constructor needs setOriginalObject before it can compare anything.
 */
package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.admin.SiteInfoCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.Room;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wrapper class for comparing two objects of Room by
 * overriding the <code>equals</code> method.
 */
public class RoomCompare extends SiteInfoCompare {
    /**
     * One logger is shared by all instances. Every message string below is concatenated before the
     * logger call, so that work, and any exception it throws, happens whatever log level is
     * enabled.
     */
    private static Logger logger = LogFactory.getLogger(RoomCompare.class);
    /**
     * Stores the Room to be compared. A null Room is accepted here and only shows up later, when a
     * comparison touches the guid or an attribute.
     */
    public RoomCompare(Room current) {
        this.originalObject = current;
    }
    /**
     * Leaves originalObject null until setOriginalObject is called. Until then equals returns
     * false, hashCode and toString fall back to the superclass, and similarObject logs errors and
     * returns false.
     */
    public RoomCompare() {
    }
    /**
     * Declared after the constructors, but its null initializer runs before any constructor body,
     * so the value set by RoomCompare(Room) is not overwritten.
     */
    private Room originalObject = null;

    // for ICompare


    public void setOriginalObject(
            ModelObject mo) {
        // The cast makes this wrapper Room-only: passing any other ModelObject throws
        // ClassCastException to the caller, while null is stored and empties the wrapper.
        originalObject = (Room) mo;
    }

    /**
     * Returns the same Room that was set, typed as ModelObject. Every comparison method here reads
     * the Room through this getter and casts it back to Room.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Identity is by guid only: any ICompare whose wrapped object has the same guid is equal,
     * whatever its wrapper class or other attributes.
     */
    public boolean equals(Object o) {
        try {
            // A null or non-ICompare o fails this cast or the next call, and the catch turns that
            // failure into false instead of an exception.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // For example, wrappers of two Room objects that both report guid "g1" are equal even
            // if their roomName values differ. A null guid on this side throws here and ends as
            // false.
            return (thisOrig.getGuid().equals( thatOrig.getGuid()));
        } catch (Exception e) {
            // Any failure counts as not equal, including a missing wrapped object or guid.
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers share a hash code.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Without a wrapped object or a guid, the superclass hash is used instead of throwing.
            return super.hashCode();
        }
    }

    public String toString() {
        try {
            // For a wrapper of a Room with guid "g1" this gives
            // "com.seldelor.comparison.topology.phys.RoomCompare of guid:g1". A null guid prints
            // as "null" rather than failing.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            // Reached when there is no wrapped object, since getGuid is then called on null.
            return super.toString();
        }
    }

    /**
     * Returns true when any one of the rule groups below matches, tried in order. Each group first
     * resets notSimilar to false, then checks its attributes in turn and skips the rest after the
     * first mismatch. If no group matches, the result is false. Two kinds of check are used.
     * "Equal" needs the attribute set and equal on both Rooms; unset on either side is a mismatch.
     * "Absent" needs the attribute unset on both; a value on either side is a mismatch. An
     * exception inside a check is logged and sets notSimilar, so that check counts as failed.
     * For example, two Rooms with roomName "A" and no roomNumber on either side fail group
     * 1, because roomNumber is missing, and then match group 2.
     */
    public boolean similarObject(com.seldelor.comparison.ICompare obj) {
        // A null argument is rejected before anything is logged or cast.
        if (obj == null) {
            return false;
        }
        try {
            // This log line calls getGuid on both wrapped objects. If either is missing, the
            // exception is logged at error level below and the comparison still goes on, with each
            // check then failing on its own.
            logger.debug ("similarObject called for : " + getOriginalObject().getGuid() +
                           " and " + ((com.seldelor.comparison.ICompare)obj).getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Carries the outcome of the current group from check to check. Checks only ever set it to
        // true, and it is put back to false between groups.
        boolean notSimilar = false;


        {
            //compare roomNumber

            logger.debug("attribute name: roomNumber");

            // Group one: roomNumber and then roomName must both be set and equal. For example,
            // roomNumber 12 and roomName "Lab" on both sides match here, while 12 against 14 fails
            // at once and roomName is never read for this group.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    // A has-check that is true, with a getter that returns null, still leaves left
                    // null. So a present-but-null attribute counts the same as an unset one.
                    if (((Room) this.getOriginalObject()).hasRoomNumber()) {
                        left = ((Room) this.getOriginalObject()).getRoomNumber();
                        logger.debug ("left="+left);
                    }
                    // The other wrapper's object is cast to Room too. If it wraps a different
                    // model type, the ClassCastException goes to the catch below. Every check in
                    // every group makes this cast, so a non-Room is never similar to a Room.
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomNumber();
                        logger.debug ("right="+right);
                    }

                    // Values are compared with equals, so values of different classes that print
                    // alike, such as a String "12" and an Integer 12, do not match.
                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    // Marking the check failed keeps an error in one attribute from passing the
                    // group. The next group still gets its chance after the reset.
                    notSimilar = true;
                }
                // The flag is logged only after an attempted check, so a debug trace shows at
                // which attribute a group stopped.
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare roomName

            logger.debug("attribute name: roomName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomName()) {
                        left = ((Room) this.getOriginalObject()).getRoomName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Both room checks passed, so the Rooms are similar without any site, region or name data
        // being read.
        if (!notSimilar) {
            return true;
        }

        // Group two: roomName equal, with roomNumber absent on both sides. notSimilar is true at
        // this point because group one failed, so without this reset the guards would skip every
        // later check.
        notSimilar = false;

        {
            //compare roomName

            logger.debug("attribute name: roomName");

            // roomName is checked first in group two, so a differing name ends the group before
            // roomNumber is looked at.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomName()) {
                        left = ((Room) this.getOriginalObject()).getRoomName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare roomNumber

            logger.debug("attribute name: roomNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomNumber()) {
                        left = ((Room) this.getOriginalObject()).getRoomNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomNumber();
                        logger.debug ("right="+right);
                    }

                    // Absent rule: with roomNumber 12 on this Room and unset on obj, left is 12
                    // and right is null, so the else branch fails the group. Only null on both
                    // sides reaches the empty statement and passes.
                    if ((left == null ) && (right == null)) {
                        ;
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Returns true when both Rooms share a roomName and neither has a roomNumber. roomName
        // "Lab" on both with roomNumber 12 on one side fails here and moves on.
        if (!notSimilar) {
            return true;
        }

        // Group three: geographyForSite similar, then roomName equal, then roomNumber equal. The
        // geography test runs first, so it can end the group before any room attribute is read.
        notSimilar = false;

        {
            //compare geographyForSite

            logger.debug("attribute name: geographyForSite");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    // left and right serve only to test presence here. The comparison below works
                    // on fresh getter calls.
                    if (((Room) this.getOriginalObject()).hasGeographyForSite()) {
                        left = ((Room) this.getOriginalObject()).getGeographyForSite();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasGeographyForSite()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        // Each side's geographyForSite is wrapped in a GeographyCompare and passed
                        // to its similarObject, so this check passes or fails by
                        // GeographyCompare.similarObject rather than by equals of the two values.
                        // An exception inside that call is caught below like any other.
                        if (!new GeographyCompare(((Room) this.getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite()))) {
                            notSimilar = true;
                        }
                    } else {
                        // A geography missing on either side fails the group without building any
                        // GeographyCompare.
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare roomName

            logger.debug("attribute name: roomName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomName()) {
                        left = ((Room) this.getOriginalObject()).getRoomName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare roomNumber

            logger.debug("attribute name: roomNumber");

            // The equal rule is used on roomNumber here, whereas group four below uses the absent
            // rule for the same attribute.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomNumber()) {
                        left = ((Room) this.getOriginalObject()).getRoomNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomNumber();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group three matched: similar geography, same roomName and same roomNumber.
        if (!notSimilar) {
            return true;
        }

        // Group four: roomName equal, geographyForSite similar, and roomNumber absent on both
        // sides, checked in that order.
        notSimilar = false;

        {
            //compare roomName

            logger.debug("attribute name: roomName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomName()) {
                        left = ((Room) this.getOriginalObject()).getRoomName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare geographyForSite

            logger.debug("attribute name: geographyForSite");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasGeographyForSite()) {
                        left = ((Room) this.getOriginalObject()).getGeographyForSite();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasGeographyForSite()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!new GeographyCompare(((Room) this.getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite()))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare roomNumber

            logger.debug("attribute name: roomNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRoomNumber()) {
                        left = ((Room) this.getOriginalObject()).getRoomNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRoomNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRoomNumber();
                        logger.debug ("right="+right);
                    }

                    // Absent rule again: any roomNumber value on either Room fails group four.
                    if ((left == null ) && (right == null)) {
                        ;
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group four matched: a named Room without a number, in a similar geography.
        if (!notSimilar) {
            return true;
        }

        // Group five moves to site attributes: siteName equal, with siteNumber absent on both. For
        // example, two Rooms with different roomName values but siteName "North" and no siteNumber
        // fail groups one to four on roomName and match here.
        notSimilar = false;

        {
            //compare siteName

            logger.debug("attribute name: siteName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteName()) {
                        left = ((Room) this.getOriginalObject()).getSiteName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare siteNumber

            logger.debug("attribute name: siteNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteNumber()) {
                        left = ((Room) this.getOriginalObject()).getSiteNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteNumber();
                        logger.debug ("right="+right);
                    }

                    // siteNumber must be unset or null on both Rooms. Any siteNumber on one side
                    // fails group five.
                    if ((left == null ) && (right == null)) {
                        ;
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group five matched on siteName alone, with no siteNumber on either side.
        if (!notSimilar) {
            return true;
        }

        // Group six: siteName equal, then siteNumber equal.
        notSimilar = false;

        {
            //compare siteName

            logger.debug("attribute name: siteName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteName()) {
                        left = ((Room) this.getOriginalObject()).getSiteName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare siteNumber

            logger.debug("attribute name: siteNumber");

            // The equal rule is used on siteNumber here, where group five used the absent rule, so
            // both sides need the same siteNumber.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteNumber()) {
                        left = ((Room) this.getOriginalObject()).getSiteNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteNumber();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group six matched: the site name and number agree, whatever the room attributes hold.
        if (!notSimilar) {
            return true;
        }

        // Group seven: geographyForSite similar, siteNumber absent on both, then siteName equal.
        notSimilar = false;

        {
            //compare geographyForSite

            logger.debug("attribute name: geographyForSite");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasGeographyForSite()) {
                        left = ((Room) this.getOriginalObject()).getGeographyForSite();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasGeographyForSite()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!new GeographyCompare(((Room) this.getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite()))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare siteNumber

            logger.debug("attribute name: siteNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteNumber()) {
                        left = ((Room) this.getOriginalObject()).getSiteNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteNumber();
                        logger.debug ("right="+right);
                    }

                    // Unlike in group six, a siteNumber present on either side fails this group.
                    if ((left == null ) && (right == null)) {
                        ;
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare siteName

            logger.debug("attribute name: siteName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteName()) {
                        left = ((Room) this.getOriginalObject()).getSiteName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group seven matched: same siteName, no siteNumber, and geography similar by
        // GeographyCompare.
        if (!notSimilar) {
            return true;
        }

        // Group eight: siteNumber equal, siteName equal, then geographyForSite similar. The
        // GeographyCompare call is the last check, so it only runs when both site values already
        // agree.
        notSimilar = false;

        {
            //compare siteNumber

            logger.debug("attribute name: siteNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteNumber()) {
                        left = ((Room) this.getOriginalObject()).getSiteNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteNumber();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare siteName

            logger.debug("attribute name: siteName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasSiteName()) {
                        left = ((Room) this.getOriginalObject()).getSiteName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasSiteName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getSiteName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare geographyForSite

            logger.debug("attribute name: geographyForSite");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasGeographyForSite()) {
                        left = ((Room) this.getOriginalObject()).getGeographyForSite();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasGeographyForSite()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite();
                        logger.debug ("right="+right);
                    }

                    // The two-sided null test guards the GeographyCompare wrappers: both values
                    // must be present before the wrappers are built.
                    if ((left!=null ) && (right != null)) {
                        if (!new GeographyCompare(((Room) this.getOriginalObject()).getGeographyForSite()).similarObject(new GeographyCompare(((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getGeographyForSite()))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group eight matched: site name, site number and geography all agree.
        if (!notSimilar) {
            return true;
        }

        // Group nine: the name attribute alone, set and equal on both sides. For example, Rooms
        // with no room, site or geography data but name "Main" on both fail groups one to eight,
        // because each of those needs a value set on both sides, and then match here.
        notSimilar = false;

        {
            //compare name

            logger.debug("attribute name: name");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasName()) {
                        left = ((Room) this.getOriginalObject()).getName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getName();
                        logger.debug ("right="+right);
                    }

                    // Equality is by equals, so "Main" and "main" differ.
                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group nine matched on name alone.
        if (!notSimilar) {
            return true;
        }

        // Group ten: regionNumber absent on both, then regionName equal. The absent check runs
        // first, so a regionNumber on either side fails the group before regionName is read.
        notSimilar = false;

        {
            //compare regionNumber

            logger.debug("attribute name: regionNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRegionNumber()) {
                        left = ((Room) this.getOriginalObject()).getRegionNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRegionNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRegionNumber();
                        logger.debug ("right="+right);
                    }

                    // This is the same absent rule used for roomNumber and siteNumber, applied
                    // here to regionNumber.
                    if ((left == null ) && (right == null)) {
                        ;
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare regionName

            logger.debug("attribute name: regionName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRegionName()) {
                        left = ((Room) this.getOriginalObject()).getRegionName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRegionName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRegionName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group ten matched: same regionName and no regionNumber.
        if (!notSimilar) {
            return true;
        }

        // Group eleven: regionName equal, then regionNumber equal.
        notSimilar = false;

        {
            //compare regionName

            logger.debug("attribute name: regionName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRegionName()) {
                        left = ((Room) this.getOriginalObject()).getRegionName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRegionName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRegionName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }

        {
            //compare regionNumber

            logger.debug("attribute name: regionNumber");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasRegionNumber()) {
                        left = ((Room) this.getOriginalObject()).getRegionNumber();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasRegionNumber()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getRegionNumber();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group eleven matched: the region name and number agree.
        if (!notSimilar) {
            return true;
        }

        // Group twelve, the last one: managedSystemName set and equal on both sides.
        notSimilar = false;

        {
            //compare managedSystemName

            logger.debug("attribute name: managedSystemName");

            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Room) this.getOriginalObject()).hasManagedSystemName()) {
                        left = ((Room) this.getOriginalObject()).getManagedSystemName();
                        logger.debug ("left="+left);
                    }
                    if (((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).hasManagedSystemName()) {
                        right = ((Room) ((com.seldelor.comparison.ICompare)obj).getOriginalObject()).getManagedSystemName();
                        logger.debug ("right="+right);
                    }

                    if ((left!=null ) && (right != null)) {
                        if (!left.equals(right)) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                    notSimilar = true;
                }
                logger.debug ("notSimilar="+notSimilar);
            }
        }


        // Group twelve matched on managedSystemName alone.
        if (!notSimilar) {
            return true;
        }

        // Reached only after all twelve groups failed, including when exceptions failed each of
        // them.
        return false;

    }
    /**
     * Called by compareObject with the other wrapper already cast to RoomCompare. Adds a
     * "roomName" entry to results only when the values differ: left only, right only, or both set
     * and unequal. Values that are both missing, or equal, add nothing.
     */
    void compareAttribute_roomName(RoomCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        {
        	//compare roomName

        	try {


                Object left = null;
                Object right = null;
                // A present-but-null roomName counts as missing, as it does in similarObject.
                if (((Room) this.getOriginalObject()).hasRoomName()) {
                    left = ((Room) this.getOriginalObject()).getRoomName();
                    logger.debug ("left="+left);
                }
                // obj is used without a null test. A null obj, or a non-Room inside it, throws
                // into the catch below, and results is left without a roomName entry.
                if (((Room) obj.getOriginalObject()).hasRoomName()) {
                    right = ((Room) obj.getOriginalObject()).getRoomName();
                    logger.debug ("right="+right);
                }

        		// Both values missing means no difference, so nothing is recorded.
        		if ((left != null) || (right != null)) {
        			if (left == null) {
        				{

        					// Left missing, right set: recorded as (null, right), for example
        					// (null, "Lab") when only the other Room has a name.
        					results.addNestedResults ("roomName" , new com.seldelor.comparison.PrimitiveCompareResults(null, right));

        				}
        			} else if (right == null) {
        				{

        					// Right missing, left set: recorded as (left, null).
        					results.addNestedResults ("roomName" , new com.seldelor.comparison.PrimitiveCompareResults(left, null));

        				}
        			} else if (!left.equals(right)) {
                        // This debug line is written only for two set but unequal values. The
                        // one-sided cases above add their entry without it.
                        logger.debug ("com.seldelor.comparison.topology.phys.RoomCompare - Diff = " + "roomName");
        				{

        					// Both set and unequal: for example, roomName "Lab" against "Lab 2" is
        					// recorded as ("Lab", "Lab 2").
        					results.addNestedResults ("roomName" , new com.seldelor.comparison.PrimitiveCompareResults(left, right));

        				}
        			}
        		}
        	} catch (Exception e) {
        		// A failure is logged and swallowed, so compareObject goes on to roomNumber and
        		// still returns results.
        		logger.error (e.toString(), e);
            }
        }

    }
    /**
     * Same rules as compareAttribute_roomName, applied to roomNumber and filed under the key
     * "roomNumber". compareObject calls it after the roomName helper.
     */
    void compareAttribute_roomNumber(RoomCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        {
        	//compare roomNumber

        	try {


                Object left = null;
                Object right = null;
                if (((Room) this.getOriginalObject()).hasRoomNumber()) {
                    left = ((Room) this.getOriginalObject()).getRoomNumber();
                    logger.debug ("left="+left);
                }
                if (((Room) obj.getOriginalObject()).hasRoomNumber()) {
                    right = ((Room) obj.getOriginalObject()).getRoomNumber();
                    logger.debug ("right="+right);
                }

        		// For example, roomNumber 12 against 12 adds nothing, 12 against 14 adds (12, 14),
        		// and 12 against unset adds (12, null).
        		if ((left != null) || (right != null)) {
        			if (left == null) {
        				{

        					results.addNestedResults ("roomNumber" , new com.seldelor.comparison.PrimitiveCompareResults(null, right));

        				}
        			} else if (right == null) {
        				{

        					results.addNestedResults ("roomNumber" , new com.seldelor.comparison.PrimitiveCompareResults(left, null));

        				}
        			} else if (!left.equals(right)) {
                        logger.debug ("com.seldelor.comparison.topology.phys.RoomCompare - Diff = " + "roomNumber");
        				{

        					results.addNestedResults ("roomNumber" , new com.seldelor.comparison.PrimitiveCompareResults(left, right));

        				}
        			}
        		}
        	} catch (Exception e) {
        		// The error is logged and swallowed. The caller still returns results with
        		// whatever entries were added before.
        		logger.error (e.toString(), e);
            }
        }

    }

    /**
     * Top-level entry. It passes a new TwoDimensionalMap, so pairs recorded by any earlier call
     * play no part in this comparison.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Order of work: look up both model interfaces for logging, return early if refMap already
     * holds this pair, call getAllAttributes on both objects, let the superclass build results,
     * then add the two room attributes if o is a RoomCompare.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // These calls and the interface lookups below are outside any try, so a null o or a null
        // wrapped object throws from this method.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug line below.
        String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName() ;
        String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName() ;
        try {
            // Both guids are read for this message. A failure is logged and the comparison
            // continues.
            logger.debug ("****** compareObject called for this object " + leftActualClassName +" of guid "+ (thisOriginalObject).getGuid() + "  and that object "+ rightActualClassName +" of guid "+(thatOriginalObject).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // For a pair already recorded in refMap, an empty result is returned, with no nested
        // entries. o is not cast here; only the guarded cast further down needs a RoomCompare.
        if (refMap.get(this, o) != null) {
            logger.debug ("this " + this + " and o " + o + " have been compared already");
            return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The return values are discarded. These calls run on both objects after the refMap check
        // and before any attribute is compared, so a pair found in refMap skips them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        com.seldelor.comparison.ObjectCompareResults results = null;
        // The superclass builds results from the same o, flags and refMap. The room entries below
        // are added to this same object, so one ObjectCompareResults holds both the superclass
        // entries and the room entries.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        RoomCompare obj = null;
        try {
        	// The helpers need obj as a RoomCompare. A subclass of RoomCompare also passes this
        	// cast.
        	obj	= (RoomCompare) o;
        } catch (Exception e) {
       		// o is some other kind of ICompare, so the superclass results are returned without
       		// roomName or roomNumber entries.
       		return results;
        }


        // roomName is compared before roomNumber. Each helper catches its own errors, so a failure
        // in the first does not stop the second.
        this.compareAttribute_roomName(obj, results, includeDynamic, includeDeep, refMap);
        this.compareAttribute_roomNumber(obj, results, includeDynamic, includeDeep, refMap);
        // Returns results even when neither room attribute differed.
        return results;
    }

    /**
     * Tells whether the wrapped Room carries a non-null roomName or roomNumber, checking in that
     * order and returning at the first hit. Attributes handled by the superclass are not looked at
     * here.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	getOriginalObject();

        // The cast lets a null wrapped object through, and it prints as "null". The failure comes
        // at the first has-check below.
        logger.trace("hasNotNullAttr() - this original object: " + (Room)getOriginalObject());

        try {
        	if (((Room) this.getOriginalObject()).hasRoomName()) {
        		logger.trace("roomName=" + ((Room) this.getOriginalObject()).getRoomName());

        		// A has-check that is true with a null value does not count. Only an actual value
        		// returns true.
        		if (((Room) this.getOriginalObject()).getRoomName() != null) {
        			foundNotNullAttr = true;
        			logger.trace("roomName is not null");
        			return foundNotNullAttr;
        		}
        	}

        	// Reached only when roomName is unset or null.
        	if (((Room) this.getOriginalObject()).hasRoomNumber()) {
        		logger.trace("roomNumber=" + ((Room) this.getOriginalObject()).getRoomNumber());

        		if (((Room) this.getOriginalObject()).getRoomNumber() != null) {
        			foundNotNullAttr = true;
        			logger.trace("roomNumber is not null");
        			return foundNotNullAttr;
        		}
        	}

        } catch (Exception e) {
            // A missing wrapped object throws at the first has-check. The exception is logged here
            // and the method returns false.
            logger.error(e.toString(), e);
        }

		// Returns false when neither attribute holds a value, for example a Room with only
		// siteName set.
		return foundNotNullAttr;
    }
}
