package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CitrixFarmCompare extends AppServerClusterCompare {
    private static Logger logger = LogFactory.getLogger(CitrixFarmCompare.class);

    void compareAttribute_enableSNMPAgent(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        // Any exception while reading the flags is logged and this attribute is left out of the
        // results, so the rest of the comparison goes on.
        try {

            boolean lv = ((CitrixFarm)getOriginalObject()).hasEnableSNMPAgent();

            boolean rv = ((CitrixFarm)obj.getOriginalObject()).hasEnableSNMPAgent();



            // Nothing is reported when neither side has the flag set; a side without it is
            // reported as null rather than as false.
            if (lv || rv) {

                if ((!lv) && (rv)) {

                    results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getEnableSNMPAgent())));



                } else if ((lv) && (!rv)) {

                    results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getEnableSNMPAgent()), null));



                } else if (((CitrixFarm)getOriginalObject()).getEnableSNMPAgent() != ((CitrixFarm)obj.getOriginalObject()).getEnableSNMPAgent())

                {

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = enableSNMPAgent");



                    results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getEnableSNMPAgent()), Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getEnableSNMPAgent())));

                }

            }

        } catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }



    void compareAttribute_farmName(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            Object lv = null;

            Object rv = null;



            if (((CitrixFarm)getOriginalObject()).hasFarmName()) {

                lv = ((CitrixFarm)getOriginalObject()).getFarmName();

                logger.debug("left=" + lv);

            }

            if (((CitrixFarm)obj.getOriginalObject()).hasFarmName()) {

                rv = ((CitrixFarm)obj.getOriginalObject()).getFarmName();

                logger.debug("right=" + rv);

            }



            // An unset name is kept as null, so a name on one side only is reported against null;
            // two set names are compared with equals.
            if ((lv == null) && (rv == null)) {

            }

            else if (lv == null) {

                results.addNestedResults("farmName", new PrimitiveCompareResults(null, rv));

            }

            else if (rv == null) {

                results.addNestedResults("farmName", new PrimitiveCompareResults(lv, null));



            }

            else if (!lv.equals(rv)) {

                logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = farmName");

                results.addNestedResults("farmName", new PrimitiveCompareResults(lv, rv));

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }







    void compareAttribute_legacyICADisplayCompatibleMode(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            boolean lv = ((CitrixFarm)getOriginalObject()).hasLegacyICADisplayCompatibleMode();

            boolean rv = ((CitrixFarm)obj.getOriginalObject()).hasLegacyICADisplayCompatibleMode();



            // Same presence rule as enableSNMPAgent: unset on both sides reports nothing, set on
            // one side only reports null for the other side.
            if (lv || rv) {

                if ((!lv) && (rv)) {

                    results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyICADisplayCompatibleMode())));



                } else if ((lv) && (!rv)) {

                    results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyICADisplayCompatibleMode()), null));



                } else if (((CitrixFarm)getOriginalObject()).getLegacyICADisplayCompatibleMode() != ((CitrixFarm)obj.getOriginalObject()).getLegacyICADisplayCompatibleMode())

                {

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = legacyICADisplayCompatibleMode");



                    results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyICADisplayCompatibleMode()), Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyICADisplayCompatibleMode())));

                }

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }



    void compareAttribute_legacyMFServerCompatibleMode(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        try {

            boolean lv = ((CitrixFarm)getOriginalObject()).hasLegacyMFServerCompatibleMode();

            boolean rv = ((CitrixFarm)obj.getOriginalObject()).hasLegacyMFServerCompatibleMode();



            // Same presence rule as enableSNMPAgent: unset on both sides reports nothing, set on
            // one side only reports null for the other side.
            if (lv || rv) {

                if ((!lv) && (rv)) {

                    results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyMFServerCompatibleMode())));



                } else if ((lv) && (!rv)) {

                    results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyMFServerCompatibleMode()), null));



                } else if (((CitrixFarm)getOriginalObject()).getLegacyMFServerCompatibleMode() != ((CitrixFarm)obj.getOriginalObject()).getLegacyMFServerCompatibleMode())

                {

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = legacyMFServerCompatibleMode");



                    results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(Boolean.valueOf(((CitrixFarm)getOriginalObject()).getLegacyMFServerCompatibleMode()), Boolean.valueOf(((CitrixFarm)obj.getOriginalObject()).getLegacyMFServerCompatibleMode())));

                }

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }

    }

    void compareAttribute_licensePool(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)

    {

        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;

        Object[] rightArray = null;

        try

        {

            // Each side is read only when hasLicensePool reports it set; an exception while
            // reading is logged, the side stays null and so counts as empty below.
            if (((CitrixFarm)getOriginalObject()).hasLicensePool())

                leftArray = ((CitrixFarm)getOriginalObject()).getLicensePool();

            if (((CitrixFarm)obj.getOriginalObject()).hasLicensePool()) {

                rightArray = ((CitrixFarm)obj.getOriginalObject()).getLicensePool();

            }

        }

        catch (Exception e) {

            logger.error(e.toString(), e);

        }



        try

        {

            ICompare compareLeft = null; ICompare compareRight = null;



            // Null and an empty array count the same, so two absent or empty pools give no result.
            if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))

            {

            }

            else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))

            {

                // The left side has nothing, so every right element is reported on its own as
                // missing on the left, with no matching done.
                for (int i = 0; i < rightArray.length; i++) {

                    compareRight = new CitrixLicensePoolCompare((CitrixLicensePool)rightArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                }

            }

            else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))

            {

                for (int i = 0; i < leftArray.length; i++) {

                    compareLeft = new CitrixLicensePoolCompare((CitrixLicensePool)leftArray[i]);

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, right missing");

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                }

            }

            else {

                logger.debug("licensePool(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);

                List rightList = CompareUtil.array2List(rightArray);



                // Each left element is matched against the right list from the end backwards, so
                // removing a matched pair never shifts an index still to be visited; the unmatched
                // left elements are reported at once and the unmatched right elements after the
                // loop.
                for (int li = leftList.size() - 1; li >= 0; li--) {

                    boolean matchFound = false;

                    Object left = leftList.get(li);

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                    for (int ri = rightList.size() - 1; ri >= 0; ri--)

                    {

                        Object right = rightList.get(ri);

                        // Identity match first: a pair judged the same object by
                        // CompareUtil.isSameObject is removed from both lists and reports no
                        // difference, and no attribute comparison is run for it.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                            leftList.remove(left);

                            rightList.remove(right);

                            matchFound = true;

                            break;

                        }

                        logger.trace("(licensePoolsame object NOT found.");



                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);



                        // The map is read only through its first key, which is the compare case (1
                        // to 6) used by the switch below; the value is the name of the compare
                        // class that is loaded by reflection for both sides.
                        Map m = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");

                        Set keys = m.keySet();

                        Iterator iter = keys.iterator();

                        Integer aCase = (Integer)iter.next();

                        String compareClassName = (String)m.get(aCase);

                        logger.debug("compareClassName=" + compareClassName + "; case=" + aCase);



                        // Both sides get fresh instances of the same compare class, so
                        // similarObject and compareObject run with one shared set of attribute
                        // rules even when the two model interfaces differ.
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();

                        compareLeft.setOriginalObject((ModelObject)left);

                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();

                        compareRight.setOriginalObject((ModelObject)right);



                        logger.debug("(licensePool leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A pair that is not similar moves on to the next right element; the left
                        // element is reported as missing on the right only after every right
                        // element has been tried.
                        if (!compareLeft.similarObject(compareRight)) {

                            continue;

                        }



                        logger.debug("****** calling compareObject for attribute licensePool");

                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // Attribute differences are recorded as a match entry, and the class-type
                        // checks below are skipped, so a type mismatch between two elements that
                        // already differ is not reported as well.
                        if (!r.isEmpty())

                        {

                            arrayCmp.addNestedResultsMatch(r);

                        }

                        else {

                            boolean diff = false;

                            String leftCompareClassName = null; String rightCompareClassName = null;



                            // Reached only when the shared attributes are equal: the switch
                            // decides whether a difference in the model interface alone still
                            // counts, which it does when the more specific side has a non-null
                            // attribute of its own.
                            switch (aCase)

                            {

                            case 1:

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                break;

                            case 4:

                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");



                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                                compareLeft.setOriginalObject((ModelObject)left);



                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                    arrayCmp.addNestedResultsMatch(r);



                                }

                                else

                                {

                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                                    compareRight.setOriginalObject((ModelObject)right);

                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                    if (diff) {

                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                        arrayCmp.addNestedResultsMatch(r);



                                    }

                                    else

                                    {

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");



                                    }

                                }



                                break;

                            case 2:

                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                    arrayCmp.addNestedResultsMatch(r);



                                }

                                else

                                {

                                    // Walks up the interfaces of the right type towards the left
                                    // type, checking at each level whether the right object
                                    // carries a non-null attribute, and stops at the first one
                                    // found.
                                    Class sClass = rightActualClass;

                                    logger.trace("sClass name: " + sClass.getName());



                                    Class rootCls = Class.forName(leftActualClass.getName());



                                    boolean ctd = true;



                                    while (ctd)

                                    {

                                        Class[] supers = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++)

                                        {

                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());



                                            // Reaching the left type itself means no level in
                                            // between held a non-null attribute, so the pair is
                                            // equal apart from the type and only a warning is
                                            // logged.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");



                                                ctd = false;
                                                break;

                                            }

                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom(sClass))

                                            {

                                                // The loop ends only if the last interface at this
                                                // level is not assignable to the left type; an
                                                // earlier unassignable one just moves to the next
                                                // entry.
                                                if (i == supers.length - 1)

                                                {

                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());



                                                    ctd = false;

                                                }

                                            }

                                            else {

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



                                }



                                break;

                            case 3:

                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");



                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();

                                compareLeft.setOriginalObject((ModelObject)left);



                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                if (diff) {

                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

                                    arrayCmp.addNestedResultsMatch(r);



                                }

                                else

                                {

                                    // Same walk as case 2 with the roles swapped: the left type is
                                    // climbed towards the right type.
                                    Class sClass = leftActualClass;

                                    logger.trace("sClass name: " + sClass.getName());



                                    Class rootCls = Class.forName(rightActualClass.getName());



                                    boolean ctd = true;



                                    while (ctd)

                                    {

                                        Class[] supers = sClass.getInterfaces();

                                        for (int i = 0; i < supers.length; i++)

                                        {

                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());



                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");



                                                ctd = false;
                                                break;

                                            }

                                            sClass = supers[i];

                                            if (!rootCls.isAssignableFrom(sClass))

                                            {

                                                if (i == supers.length - 1)

                                                {

                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());



                                                    ctd = false;

                                                }

                                            }

                                            else {

                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());



                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();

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



                                }



                                break;

                            case 5:

                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");



                                break;

                            case 6:

                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");



                            }



                        }



                        // Any pair that gets here, with or without recorded differences, is taken
                        // out of both lists so that neither element is reported again as missing.
                        logger.debug("(licensePoolsimilar object found.  shrinking list.");

                        logger.debug("removing left: " + left);

                        leftList.remove(left);

                        logger.debug("removing right: " + right);

                        rightList.remove(right);

                        matchFound = true;

                        break;

                    }



                    // No right element matched by identity or similarity, so this left element is
                    // reported as present only on the left.
                    if (!matchFound) {

                        compareLeft = new CitrixLicensePoolCompare((CitrixLicensePool)left);

                        logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                    }

                }



                logger.debug("(licensePool) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());



                // What is left in rightList had no partner on the left; it is reported as present
                // only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)

                {

                    compareRight = new CitrixLicensePoolCompare((CitrixLicensePool)rightList.get(ri));

                    logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = licensePool, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

                }

            }

        }

        catch (Exception e)

        {

            logger.error(e.toString(), e);

        }



        // The licensePool entry is added only when at least one element was found missing or
        // different.
        if (!arrayCmp.isEmpty()) {

            results.addNestedResults("licensePool", arrayCmp);

        }



        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for licensePool(com.seldelor.comparison.topology.app.citrix.CitrixLicensePoolCompare) exec time: " + (endtime - starttime));

    }

}
