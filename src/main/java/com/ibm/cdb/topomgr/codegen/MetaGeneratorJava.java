/*
 * Reads javadoc tags from Java source files through xjavadoc and turns them into model metadata:
 * enumeration types, object classes and relationship types, with their attributes, display names,
 * naming rules and similarity rules. generate can first load an earlier metadata file into
 * existingMeta_, so base classes that are not in the current sources can still be resolved. It
 * then calls generateMeta, which builds every enumeration into enumTypes_ before any class,
 * because attribute generation looks enums up there. Classes are then processed in dependency
 * order by a requeue loop, and associations collected in relMapping_ are attached to their
 * RelationshipType objects at the end. Each resulting ObjectClass is written as a separate object
 * to the output stream.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.messages.PlatformModelLocalizedMessages;
import com.seldelor.platform.model.topology.meta.Association;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.EnumerationType;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.model.topology.meta.SimilarRule;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.tivoli.namereconciliation.common.NrsUtilities;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.collections.Predicate;

import xjavadoc.Util;
import xjavadoc.XClass;
import xjavadoc.XDoc;
import xjavadoc.XField;
import xjavadoc.XJavaDoc;
import xjavadoc.XMethod;
import xjavadoc.XTag;
import xjavadoc.filesystem.FileSourceSet;

public class MetaGeneratorJava {

    private static final Logger logger = LogFactory.getLogger(MetaGeneratorJava.class);

    /**
     * Classes read from an earlier metadata file, keyed by ObjectClass name; null until
     * getExistingMeta runs. getObjCls uses it only when a class is not among those generated in
     * the current run.
     */
    public Map<String, ObjectClass> existingMeta_ =  null;

    public MetaGeneratorJava() { }

    /**
     * The output holds one serialized ObjectClass per class and no count, so a reader has to read
     * until EOFException, which is what getExistingMeta does. Enumeration types are not written on
     * their own; they travel inside the attributes that refer to them.
     */
    public void generate(boolean genFullHierarchy, File srcDir, File pkgDir, File outFile, File metaFile) throws Exception {

        // The existing metadata has to be loaded before generateMeta, because the base-class
        // checks in its requeue loop consult existingMeta_.
        if (metaFile != null) getExistingMeta(metaFile);

        XJavaDoc xjd = new XJavaDoc();
        xjd.reset(true);

        // If pkgDir holds no Java files the array is empty, and filenames[0] below throws
        // ArrayIndexOutOfBoundsException.
        String[] filenames = getFileList(srcDir, pkgDir);
        System.out.println (filenames[0]);
        System.out.println (srcDir);
        System.out.println (pkgDir);

        // The names from getFileList are relative to srcDir, which is why srcDir is given as the
        // root of the source set.
        FileSourceSet srcSet = new FileSourceSet (srcDir, filenames);
        System.out.println ("FileSourceSet = " + srcSet.getSize());
        xjd.addSourceSet (srcSet);

        List<ObjectClass> classes    = generateMeta(genFullHierarchy, xjd);

        try {
            FileOutputStream fio = new FileOutputStream(outFile);
            ObjectOutputStream oio = new ObjectOutputStream(fio);

            // Classes come out in the order of generateMeta's result, which is taken from a
            // HashMap and so has no defined order.
            Iterator<ObjectClass> iter = classes.iterator();
            while (iter.hasNext()) {
                ObjectClass objCls = iter.next();
                oio.writeObject(objCls);
            }
            oio.close();

        } catch (FileNotFoundException ex) {
            // FileNotFoundException is printed and then rethrown; other I/O exceptions pass
            // straight to the caller through the throws clause.
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Reads ObjectClass objects until the stream ends, keying each one by getName; a duplicate
     * name replaces the earlier entry. Reaching EOFException is the normal exit and returns the
     * map. On any other exception the trace is printed and null is returned, but existingMeta_ has
     * already been assigned and keeps whatever was read up to that point.
     */
    Map<String, ObjectClass> getExistingMeta(File f) {
        try {
            existingMeta_ = new HashMap<String, ObjectClass>(13);
            InputStream fin = new FileInputStream(f);
            ObjectInputStream oin = new ObjectInputStream(fin);
            // The loop has no exit condition of its own; it ends only when readObject throws.
            while (true) {
               ObjectClass objCls = (ObjectClass)oin.readObject();
               existingMeta_.put(objCls.getName(), objCls);
            }
        } catch (EOFException ex) {
            // end of stream reached: all classes read
            return existingMeta_;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // Reached only after a non-EOF failure; generate ignores the return value either way.
        return null;
    }

    /**
     * Returns each Java file in pkgDir, prefixed with pkgDir's path relative to srcDir and joined
     * with a backslash. For example, srcDir /src, pkgDir /src/com/x and file A.java give
     * "com/x\A.java". pkgDir has to lie below srcDir, or the substring is wrong or throws.
     */
    String[] getFileList(File srcDir, File pkgDir) {
        // Get all java files in the package directory
        String[] qNames = Util.getJavaFiles(pkgDir);

        // Add the package name to the file names
        String path = pkgDir.getAbsolutePath().substring(srcDir.getAbsolutePath().length()+1);

        for (int i = 0; i < qNames.length; i++)
            qNames[i] = path+"\\"+qNames[i];

        return qNames;
    }

    /**
     * Maps an enumeration's qualified name to its EnumerationType. It is filled in the first pass
     * of generateMeta and read in generateFieldMeta for collation.enum-type; a name that is not
     * present yields a null enum type.
     */
    Map<String, EnumerationType> enumTypes_ = new HashMap<String, EnumerationType>(13);
    /**
     * Maps a relationship type name to its Associations, which come from collation.valid tags and
     * from attributes that reference other objects. addAssociationToRelationship removes
     * duplicates, and the end of generateMeta attaches the lists to their relationship types.
     */
    Map<String, List> relMapping_ = new HashMap<String, List>(13);

    /**
     * Works in three phases: build the enumeration types, process the selected classes until every
     * base has been generated, then attach the collected associations to the relationship types.
     * Returns the generated classes in HashMap order, and throws if the loop stalls or if any
     * association list cannot be attached.
     */
    List<ObjectClass> generateMeta(boolean genFullHierarchy, XJavaDoc xjd) throws Exception
    {
        Map<String, ObjectClass> clsList            = new HashMap<String, ObjectClass>(13);
        LinkedList<XClass> processingList = new LinkedList<XClass>();

        Collection classes   = xjd.getSourceClasses();

        System.out.println (classes.size());

        // Generate enumeration types first
        Iterator iter = classes.iterator();
        // Enumerations must be finished before any class, because generateFieldMeta resolves
        // collation.enum-type through enumTypes_.
        while (iter.hasNext()) {
            XClass cls = (XClass)iter.next();
            if (cls.isImplementingInterface("com.seldelor.platform.model.topology.enums.Enumeration", true))
            {
                enumTypes_.put(cls.getQualifiedName(), generateEnumMeta(cls));
            }
        }

        classes   = xjd.getSourceClasses();
        // Second pass: choose the classes to generate. In full-hierarchy mode the ModelObject root
        // and every class whose name starts with the topology package are taken unconditionally.
        iter = classes.iterator();
        while (iter.hasNext()) {
            XClass cls = (XClass)iter.next();

            // if genFullHierarchy then for root class and any class in topology package,
            // go ahead and include in metafile
            if(genFullHierarchy &&
                    ("com.seldelor.platform.model.ModelObject".equals(cls.getQualifiedName()) ||
                    cls.getQualifiedName().startsWith("com.seldelor.platform.model.topology"))) {
                processingList.add(cls);
                continue;
            }

            // Otherwise include classes that implement ModelObject and are either
            // tagged with collation.persist or genFullHierarchy is set
            XTag persistTag = cls.getDoc().getTag("collation.persist");
            // Otherwise a class must implement ModelObject, and in non-full mode it also needs a
            // persist tag. Boolean.parseBoolean is true only for "true" in any letter case, so any
            // other tag value excludes the class.
            if (cls.isImplementingInterface("com.seldelor.platform.model.ModelObject", true)
                    && (genFullHierarchy || persistTag != null && Boolean.parseBoolean(persistTag.getValue()))) {
                processingList.add(cls);
            }
        }

        // Budget of polls allowed without progress. The check happens before the decrement, so
        // with 3 classes queued (budget 6) the loop tolerates 7 requeues in a row and fails on the
        // 8th. Each class that is generated resets the budget to twice the number still queued.
        int maxloop = processingList.size() * 2;
        boolean errorOccurred = false;
        while (processingList.size() > 0) {
            // stop when no progress is made
            if(maxloop-- < 0) {
                errorOccurred = true;
                break;
            }

            XClass cls = processingList.poll();
            // The class named by collation.base must already exist, either from this run or from
            // existing metadata; otherwise the class goes to the back of the queue. A base that
            // never appears uses up the budget and ends in the exception below.
            if (cls.getDoc().getTag("collation.base") != null && getObjCls(cls.getDoc().getTag("collation.base").getValue(), clsList) == null ) {
                //Base class not yet generated
                processingList.add(cls);
                continue;
            }

            // if genFullHierarchy then all base interfaces (except java.io.Serializable)
            // must already be generated
            List<ObjectClass> allBaseObjClasses = null;
            List<ObjectClass> directBaseObjClasses = null;
            // In full-hierarchy mode every interface except Serializable must already be
            // generated. The first one missing sends the class back into the queue.
            if( genFullHierarchy ) {
                allBaseObjClasses = new ArrayList<ObjectClass>();
                boolean allBaseObjClassesAreProcessed = true;
                List<XClass> baseXClasses = cls.getInterfaces();
                for( XClass baseXCls : baseXClasses ) {
                    if( "java.io.Serializable".equals(baseXCls.getQualifiedName()) ) {
                        // implicitly set Java interface
                        continue;
                    }

                    //Base class not yet generated
                    ObjectClass processedObjCls = getObjCls(baseXCls.getQualifiedName(), clsList);
                    if( processedObjCls == null ) {
                        allBaseObjClassesAreProcessed = false;
                        break;
                    }
                    allBaseObjClasses.add(processedObjCls);
                }
                if( !allBaseObjClassesAreProcessed ) {
                    processingList.add(cls);
                    continue;
                }

                // Now  strip  all  interfaces  already  set  in  base  classes.  during  generation
                // of ObjectAttributes and JAVA DOC we must resolve all interfaces, but
                // we want to save only direct interfaces
                directBaseObjClasses = new ArrayList<ObjectClass>(allBaseObjClasses);
                // Drops any interface that is already a base class of another listed interface.
                // For example, if C implements A and B and B's base classes include A, only B is
                // kept. allBaseObjClasses keeps the complete list for attribute lookup.
                for( ObjectClass baseObjCls : allBaseObjClasses ) {
                    if( baseObjCls.hasBaseClasses() ) {
                        directBaseObjClasses.removeAll (Arrays.asList(baseObjCls.getBaseClasses()));
                    }
                }
            }

            // allBaseObjClasses is null outside full-hierarchy mode; generateClassMeta then works
            // with the collation.base class only.
            ObjectClass objCls = generateClassMeta(genFullHierarchy, cls, clsList, allBaseObjClasses, xjd);
            if( directBaseObjClasses != null ) {
                objCls.setBaseClasses (directBaseObjClasses.toArray(new ObjectClass[directBaseObjClasses.size()]));
            }

            clsList.put(cls.getQualifiedName(), objCls);
            // Progress was made, so the no-progress budget starts again.
            maxloop = processingList.size()*2;
        }

        // The loop stalled: log every class still queued together with its interfaces, then fail
        // the run.
        if (errorOccurred) {
            logger.warning("Processed " + clsList.size() + " classes, remaining: "
                    + processingList.size());
            logger.warning("Unprocessed classes:");
            for (XClass cls : processingList) {
                logger.warning("- " + cls + " extending following interfaces: "
                        + cls.getInterfaces());
            }
            System.out.flush();

            throw new Exception("metagen failed looping with no progress. Searching for \"collation.base\" that is not persistent.");
        }

        // Set all associations for relationships now we have all source and target classes
        iter = relMapping_.keySet().iterator();
        // For each relationship name, the class generated in this run is cast to RelationshipType.
        // A name that is not among this run's classes gives null, and the resulting exception is
        // logged and flagged. Every name is still tried before the combined failure is thrown.
        while (iter.hasNext()) {
            String relTypeName = (String)iter.next();
            try {
                List assocs = relMapping_.get(relTypeName);
                RelationshipType relType = (RelationshipType)clsList.get(relTypeName);
                Iterator iter2 = assocs.iterator();
                while(iter2.hasNext()) {
                    ((Association)iter2.next()).setParent(relType);
                }
                // The associations are given their parent first and then stored as the
                // relationship's full list of valid associations.
                relType.setValidAssociations ((Association[]) assocs.toArray (new Association[0]));
            } catch (Exception ex) {
                errorOccurred = true;
                logger.error("Error occurred for relTypeName=" + relTypeName, ex);
            }
        }

        if(errorOccurred) {
            throw new Exception("Failed to stitch Associations to RelationshipTypes");
        }

        return new Vector<ObjectClass>(clsList.values());
    }

    /**
     * Turns each collation.valid tag on a relationship class into a writable Association from its
     * source attribute to its target attribute. These are registered under the relationship
     * class's own name in relMapping_.
     */
    void generateAssociations(RelationshipType objCls, XClass cls, Map<String, ObjectClass> clsList, XJavaDoc xjd) throws Exception {
        XDoc doc = cls.getDoc();

        // First generate associations
        List<Association> aList = new Vector<Association>();
        List tags = doc.getTags("collation.valid");
        Iterator iter = tags.iterator();
        while (iter.hasNext()) {
            XTag t = (XTag)iter.next();
            String src = t.getAttributeValue("source");
            String tgt = t.getAttributeValue("target");
            Association assoc = (Association)ModelFactory.newInstance (Association.class);
            assoc.setSourceClass(src);
            assoc.setTargetClass(tgt);
            assoc.setReadOnly(false);

            aList.add(assoc);
        }

        addAssociationsToRelationship (objCls.getName(), aList);
    }

    /**
     * Registers a read-only association for an attribute that refers to another object through a
     * relationship type. Normally the direction is from the owning class to the attribute's type.
     * When the reverse flag is set it runs the other way: for class A with an attribute of type B,
     * the normal result is A→B and the reversed one is B→A.
     */
    void generateReadOnlyAssociation (ObjectAttribute objAttr) throws Exception {
        String attrCls = objAttr.getParent().getName();
        String attrType = objAttr.getType();

        String src, tgt;
        if (objAttr.getReverseRelationship()) {
            src = attrType;
            tgt = attrCls;
        } else {
            src = attrCls;
            tgt = attrType;
        }

        Association assoc = (Association)ModelFactory.newInstance (Association.class);
        assoc.setSourceClass(src);
        assoc.setTargetClass(tgt);
        assoc.setReadOnly (true);

        addAssociationToRelationship (objAttr.getRelationshipType(), assoc);
    }

    void addAssociationsToRelationship(String relType, List<Association> aList) throws Exception {
        Iterator<Association> iter = aList.iterator();
        while (iter.hasNext()) {
            addAssociationToRelationship (relType, (Association)iter.next());
        }
    }

    /**
     * Adds the association unless the list for relType already has one with the same source and
     * target. The check ignores the read-only flag, so whichever of a collation.valid association
     * or an attribute-derived one is registered first is the one kept.
     */
    void addAssociationToRelationship(String relType, Association assoc) throws Exception {
        // Now apply back to the Rel Mapping
        try {
            List<Association> assocs = relMapping_.get(relType);
            if (assocs == null) assocs = new Vector<Association>();

            // Linear scan, so duplicate checks cost time proportional to the list length.
            Iterator<Association> iter = assocs.iterator();
            while (iter.hasNext()) {
                Association a = (Association)iter.next();
                if (a.getSourceClass().equals(assoc.getSourceClass()) &&
                    a.getTargetClass().equals(assoc.getTargetClass()))
                    return;

            }

            assocs.add (assoc);
            // The put is needed when the list was just created; for an existing list it stores the
            // same object again.
            relMapping_.put(relType, assocs);
        }
        catch (AttributeNotSetException ex) {
            // A source or target class that is not set is reported as a plain Exception without a
            // message.
            ex.printStackTrace();
            throw new Exception();
        }

    }

    /**
     * Returns null when the tag is absent and otherwise returns the raw tag value.
     */
    private String getTagValue(XDoc doc, String tagName) {
        XTag xtag = doc.getTag(tagName);
        return xtag == null ? null : xtag.getValue();
    }

    /**
     * null means the tag is absent; any present value other than "true" (in any letter case) gives
     * false.
     */
    private Boolean getTagBooleanValue(XDoc doc, String tagName) {
        String value = getTagValue(doc, tagName);
        return value == null ? null : Boolean.valueOf(value);
    }

    /**
     * Builds one ObjectClass from a source class. Relationship classes become RelationshipType and
     * register their collation.valid associations at once. Class-level tags are read next, then
     * one attribute per getter, then the display-name, key and similar-key rules. Rule fields are
     * looked up first among the class's own attributes and then in its base classes, so attributes
     * must be set before the rules.
     */
    ObjectClass generateClassMeta(boolean genFullHierarchy, XClass cls, Map<String, ObjectClass> clsList, List<ObjectClass> allBaseObjClasses, XJavaDoc xjd) throws Exception
    {
        logger.debug ("Generating class " + cls.getQualifiedName());
        ObjectClass objCls;
        if (cls.isImplementingInterface("com.seldelor.platform.model.topology.core.Relationship", true) ){
            objCls = (RelationshipType)ModelFactory.newInstance (RelationshipType.class);
            objCls.setName(cls.getQualifiedName());
            // generate associations now

            generateAssociations((RelationshipType)objCls, cls, clsList, xjd);
        } else {
            objCls = (ObjectClass)ModelFactory.newInstance (ObjectClass.class);
            objCls.setName(cls.getQualifiedName());
        }
        XDoc doc = cls.getDoc();

        // Boolean.valueOf makes any value other than "true" non-persistable.
        if (doc.getTag("collation.persist")               != null) objCls.setPersistable(Boolean.valueOf(doc.getTag("collation.persist").getValue()));
        if (!doc.getCommentText().trim().isEmpty() )                                objCls.setDescription   (doc.getCommentText());

        // The attribute names of the collation.mapping tag must be hierarchyDomain or
        // hierarchyType; any other name aborts generation for the class.
        if (doc.getTag("collation.mapping")             != null)
        {
             System.out.println ("generateClassMeta found mapping for class "+cls.getQualifiedName());
             Collection<String> indices = doc.getTag ("collation.mapping").getAttributeNames();
             System.out.println ("generateClassMeta indices "+indices.size());

             for (String tag : indices) {
                 System.out.println ("generateClassMeta tag "+tag);

                 String value = doc.getTag ("collation.mapping").getAttributeValue (tag);

                 System.out.println ("generateClassMeta value "+value);
                 if (tag.equals("hierarchyDomain")) objCls.setHierarchyDomain (value);
                 else if (tag.equals("hierarchyType")) objCls.setHierarchyType (value);
                 else
                     throw new Exception ("collation.mapping value can have only : objectDomain=\"<value>\"(optional, may be inherited) objectType=<value> in class : " +
                             cls.getQualifiedName());
             }
        }

        if (doc.getTag("collation.table")               != null) objCls.setTable(doc.getTag("collation.table").getValue());
        if (doc.getTag("collation.top-level")           != null) objCls.setTopLevel(Boolean.valueOf(doc.getTag("collation.top-level").getValue()));
        // The expected format is two-digit year/month/day followed by hours:minutes:seconds. A
        // missing or unparseable value is only logged, and lastModified then stays unset.
        String lastModifiedValue = getTagValue (doc, "collation.last-modified");
        if (lastModifiedValue != null){
            try {
                String pattern = "yy/MM/dd HH:mm:ss";
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                // The ParsePosition form of parse returns null on a mismatch instead of throwing,
                // and it ignores any text after the part that matched.
                Date date = format.parse(lastModifiedValue, new ParsePosition(0));
                if (date == null) {
                    // The literal "%D% %T%" is a date macro that was never expanded; it is logged
                    // at debug level, while every other bad value is logged as an error.
                    if(lastModifiedValue.equals("%D% %T%")) {//lastModified set by macro
                        logger.debug("*****collation.last-modified not set correctly for "
                                + cls.getQualifiedName() + " (value is " + lastModifiedValue + ")");
                    } else {
                        logger.error("*****collation.last-modified not set correctly for "
                                + cls.getQualifiedName() + " (value is " + lastModifiedValue + ")" );
                    }
                } else {
                    long lastModified = date.getTime();
                    logger.debug("Setting lastModifed to " + lastModified + " for "
                            + cls.getQualifiedName());
                    objCls.setLastModified(lastModified);
                }
            } catch (Exception e) {
                logger.error("*****collation.last-modified not set correctly for "
                        + cls.getQualifiedName() + " (value is " + lastModifiedValue + ")",e);
            }
        } else {
            logger.error("*****collation.last-modified not set for " + cls.getQualifiedName());
        }

        ObjectClass baseObjCls = null;
        // The base name is stored as given in the tag. The lookup below resolves the base's
        // metadata for attribute and rule searches.
        if (doc.getTag("collation.base")                != null) {
            objCls.setBaseClass(doc.getTag("collation.base").getValue());

            baseObjCls = getObjCls(doc.getTag("collation.base").getValue(), clsList);
            // generateMeta requeues a class until its base resolves, so this throw guards against
            // a lookup that fails at this point anyway.
            if (baseObjCls == null)
                throw new Exception("Missing base class meta - impossible! - " + doc.getTag ("collation.base").getValue());
        }


        List<ObjectClass> baseObjClasses = null;
        // These are the classes searched for rule fields: every interface in full-hierarchy mode,
        // and otherwise the collation.base class alone or nothing.
        if( genFullHierarchy ) {
            baseObjClasses = allBaseObjClasses;
        } else {
            baseObjClasses = new ArrayList<ObjectClass>();
            if( baseObjCls != null ) {
                baseObjClasses.add(baseObjCls);
            }
        }

        // Class display string, derived from the class name when not tagged
        if (doc.getTag("collation.display-string")         != null) {
            objCls.setDisplayString(doc.getTag("collation.display-string").getValue());

            // A UI string that starts with "!" is treated as a key with no localization; for
            // classes this is only logged at debug level.
            if (PlatformModelLocalizedMessages.getUIString(objCls.getDisplayString()).startsWith("!"))
                logger.debug("Non-localized collation.display-string " + objCls.getDisplayString());
        }
        else {
            logger.debug("Missing collation.display-string for class " + cls.getQualifiedName());
            // Fallback display string: for example "com.x.IpAddress" becomes "IpAddress" and then
            // "Ip Address".
            objCls.setDisplayString(humanizeName(stripPackage(objCls.getName())));
        }

        // Only getter methods become attributes, as GetterFilter selects names starting with
        // "get".
        List methods = cls.getMethods(new GetterFilter(), !genFullHierarchy);
        Iterator mIter = methods.iterator();
        List<ObjectAttribute> attrs = new Vector<ObjectAttribute>();
        while (mIter.hasNext())
        {
            XMethod m = (XMethod)mIter.next();

            // Skips the aggregate properties and any property already defined somewhere in the
            // collation.base chain, so inherited attributes are not duplicated.
            if(!includePropertyInClass(cls, baseObjCls, clsList, m, xjd)) {
                continue;
            }

            ObjectAttribute a = generateFieldMeta(m, cls);
            logger.debug("For method " + m.getName() + " generated attribute " + a.getName() + " of type + " + a.getType());
            if (a != null) {
                // Each attribute is given its owning class before generateReadOnlyAssociation
                // runs, since that method reads the parent's name.
                a.setParent(objCls);
                attrs.add(a);

                // For reference types we dynamically generate a readOnly association
                if (a.hasRelationshipType()) generateReadOnlyAssociation(a);
            }
        }
        // The attributes are stored before the rules are built, because the rules refer to these
        // ObjectAttribute instances.
        objCls.setObjectAttributes(attrs.toArray(new ObjectAttribute[0]));

        // collation.display-name holds comma-separated property names. Each name must be a getter
        // of this class and must resolve to an attribute here or in a base class, or an exception
        // is thrown. Without the tag, a warning is logged only for root classes outside
        // full-hierarchy mode.
        if (doc.getTag("collation.display-name") != null) {
            logger.debug(cls.getQualifiedName()+"] found display-name tag : " + doc.getTag("collation.display-name"));

            String[] fieldNames = parseCsvString(doc.getTag("collation.display-name").getValue());
            DisplayNameRule dn   = (DisplayNameRule)ModelFactory.newInstance (DisplayNameRule.class);

            ObjectAttribute[] objAttrs = new ObjectAttribute[fieldNames.length];
            for (int i = 0; i < fieldNames.length; i++) {
                validateField(cls, fieldNames[i]);
                objAttrs[i] = findObjectAttribute(fieldNames[i], (ObjectAttribute[]) attrs.toArray(new ObjectAttribute[0]), baseObjClasses,
                    clsList);
                logger.debug(cls.getQualifiedName()+"] found DN object attribute for name " + fieldNames[i] +" as "+objAttrs[i].getType());
            }
            dn.setNameAttributes (objAttrs);
            dn.setParent(objCls);

            objCls.setDisplayNameRule (dn);

        } else if(baseObjCls == null && !genFullHierarchy){
            logger.warning("No display-name defined for " + cls.getQualifiedName());
        }

        // Each attribute name of collation.key is a rule priority, and its value is a
        // comma-separated field list. For example, 0="name,-serial" is priority 0, with name
        // enabled and serial included but disabled.
        if (doc.getTag("collation.key") != null) {
            Collection indices = doc.getTag ("collation.key").getAttributeNames();
            HashMap<Integer, NamingRule> rulesMap = new HashMap<Integer, NamingRule>();

            Iterator iter = indices.iterator();
            int j 		  = 0;
            while (iter.hasNext()) {
                String index      	 = (String)iter.next();
                String[] fieldNames  = parseCsvString(doc.getTag ("collation.key").getAttributeValue(index));

                NamingRule k = (NamingRule)ModelFactory.newInstance(NamingRule.class);
                ObjectAttribute[] objAttrs = new ObjectAttribute[fieldNames.length];
                NamingRuleAttribute[] nrAttrs = new NamingRuleAttribute[fieldNames.length];
                for (int i = 0; i < fieldNames.length; i++) {
                	// char markers
                    char enabledmarker = fieldNames[i].charAt(0);
                    if(enabledmarker == '-'){    //disabled
                    	String tempName = (fieldNames[i].substring(1));
                    	validateField(cls, tempName);
                    	objAttrs[i] = findObjectAttribute(tempName, (ObjectAttribute[]) attrs.toArray(new ObjectAttribute[0]), baseObjClasses, clsList);


                        NamingRuleAttribute nra = (NamingRuleAttribute)ModelFactory.newInstance(NamingRuleAttribute.class);
                        nra.setParent(k);
                        nra.setAttributeMeta(objAttrs[i]);
                        nra.setEnabled(false);

                        nrAttrs[i]=nra;

                    }else{
                    	String tempName = fieldNames[i];
                        validateField(cls, fieldNames[i]);
                        objAttrs[i] = findObjectAttribute(fieldNames[i], (ObjectAttribute[]) attrs.toArray(new ObjectAttribute[0]), baseObjClasses, clsList);

                        NamingRuleAttribute nra = (NamingRuleAttribute)ModelFactory.newInstance(NamingRuleAttribute.class);
                        nra.setParent(k);
                        nra.setAttributeMeta(objAttrs[i]);
                        nra.setEnabled(true);

                        nrAttrs[i]=nra;
                    }
                }
                k.setNameAttributes(objAttrs);
                k.setNamingRuleAttributes(nrAttrs);
                // The priority must parse as an integer, or NumberFormatException ends generation.
                k.setRulePriority (Integer.valueOf(index));
                k.setParent(objCls);
                // the rule's guid is that of its naming as the storage names objects:
                // ibm-cdm:///Class/attribute+attribute, its enabled attributes sorted
                List<String> ruleNames = new ArrayList<String>();
                // Disabled fields are left out of the GUID. For a rule "name,-serial,domain" the
                // path ends in "/domain+name".
                for (int i = 0; i < objAttrs.length; i++) {
                    if (fieldNames[i].charAt(0) != '-')
                        ruleNames.add(objAttrs[i].getName());
                }
                Collections.sort(ruleNames);
                k.setGuid(new Guid(NrsUtilities.getGUID("ibm-cdm:///" + cls.getName() + "/" + String.join("+", ruleNames))));

                // Rules are keyed by numeric priority, so "01" and "1" collide and the later one
                // wins.
                Integer l = new Integer(index);
                rulesMap.put(l, k);
                j++;
            }

            // The array is filled by looking up priorities 0 to size-1, so priorities must run
            // contiguously from 0. Priorities 1 and 2 give a null at position 0 and lose rule 2.
            NamingRule[] namingrules = new NamingRule[rulesMap.size()];
            for (int ii=0; ii < rulesMap.size(); ii++) {
                NamingRule nr = rulesMap.get(new Integer(ii));
                namingrules[ii] = nr;
            }
            objCls.setNamingRules (namingrules);
        } else if(baseObjCls == null && !genFullHierarchy) {
            // A root class needs a key outside full-hierarchy mode; classes with a collation.base
            // inherit the naming rules of their base.
            throw new Exception ("Key Attribute must be defined for class without a base : " + cls.getQualifiedName());
        }
        // Similar rules are stored in the order the tag's attribute names are iterated, with their
        // priority kept only on the rule. Unlike keys, a leading '-' has no meaning here and fails
        // validateField.
        if (doc.getTag("collation.similar-key") != null) {
            Collection indices = doc.getTag ("collation.similar-key").getAttributeNames();
            SimilarRule[] rules = new SimilarRule[indices.size()];

            Iterator iter = indices.iterator();
            int j 		  = 0; // index used for storing into rules array.
            while (iter.hasNext()) {
                String index      	 = (String)iter.next();

                String[] fieldNames  = parseCsvString(doc.getTag ("collation.similar-key").getAttributeValue(index));

                SimilarRule k = (SimilarRule)ModelFactory.newInstance (SimilarRule.class);
                ObjectAttribute[] objAttrs = new ObjectAttribute[fieldNames.length];
                for (int i = 0; i < fieldNames.length; i++) {
                    validateField(cls, fieldNames[i]);
                    objAttrs[i] = findObjectAttribute(fieldNames[i], (ObjectAttribute[]) attrs.toArray(new ObjectAttribute[0]), baseObjClasses, clsList);
                }
                k.setNameAttributes(objAttrs);
                k.setRulePriority (Integer.valueOf(index));
                k.setParent(objCls);

                // j is the rule's position in the array, separate from its priority.
                rules[j] = k;
                j++;
            }

            objCls.setSimilarRules (rules);
        }
        return objCls;
    }

    /**
     * Builds one attribute from a getter. The property name gives the attribute name, and the
     * qualified name of the return type's element type gives the type; arrays are flagged
     * separately by dimension. A default column, an array table, flags, relationship, display
     * string, length and enum type then come from the method's tags.
     */
    ObjectAttribute generateFieldMeta(XMethod m, XClass cls) throws Exception
    {
        XDoc doc	  = m.getDoc();
        ObjectAttribute attr = (ObjectAttribute)ModelFactory.newInstance (ObjectAttribute.class);
        attr.setName(m.getPropertyName());

        // For an array return type only the element type is recorded; the array itself is
        // reflected in setArrayType below.
        String  qualifiedName = m.getPropertyType().getType().getQualifiedName();
        attr.setType(qualifiedName);

        if (!doc.getCommentText().trim().isEmpty() )
                attr.setDescription (doc.getCommentText());

        // Generate a default column for this attr (can be overwritten later)
        if (qualifiedName.startsWith("com.seldelor.platform.model")) {
            // Plain values, ModelObject itself and types accepted by
            // AttributeOfNotRelationshipType get the column <property>_; for example "name" gives
            // "NAME_X" after truncate.
            if (qualifiedName.equals("com.seldelor.platform.model.ModelObject") ||
                AttributeOfNotRelationshipType.isInstanceOf(qualifiedName))
                attr.setColumn(truncate(m.getPropertyName() + "_",30).toUpperCase());
            else {
                // For other model types, "parent" gets PK__PARENT<class>_, a contained non-array
                // value gets no column, and everything else gets PK__<property>_.
                if (m.getPropertyName().equals("parent"))
                    attr.setColumn(truncate("pk__parent" + stripPackage(cls.getQualifiedName()) + "_",30).toUpperCase());
                else if (doc.getTag("collation.contained") != null && Boolean.valueOf(doc.getTag("collation.contained").getValue()) && m.getPropertyType().getDimension() == 0)
                    attr.setColumn(null);
                else
                    attr.setColumn(truncate("pk__" + m.getPropertyName() + "_",30).toUpperCase());
            }
        } else
            attr.setColumn(truncate(m.getPropertyName() + "_",30).toUpperCase());

        // Array attributes live in their own table: the collation.table tag if present, otherwise
        // <class>Jdo_<property>_ capped at 26 characters. For example, class Host with property
        // ips gives "HOSTJDO_IPS_X".
        if (m.getPropertyType().getDimension() == 0) {
            attr.setArrayType(false);
        } else {
            attr.setArrayType(true);

            if (doc.getTag("collation.table") != null)
                attr.setTable(doc.getTag("collation.table").getValue());
            else
                attr.setTable(truncate(stripPackage(cls.getQualifiedName()) + "Jdo_" + m.getPropertyName() + "_",26).toUpperCase());
        }

        if (doc.getTag("collation.timestamp")     != null) attr.setTimestampType(Boolean.valueOf(doc.getTag("collation.timestamp").getValue()));
        else attr.setTimestampType(false);

        if (doc.getTag("collation.contained")     != null) attr.setContained(Boolean.valueOf(doc.getTag("collation.contained").getValue()));

        if (doc.getTag("collation.contained-parent")     != null) attr.setContainedParent(Boolean.valueOf(doc.getTag("collation.contained-parent").getValue()));

        // Only the values of the first two tag attributes are used, in the order getAttributeNames
        // yields them: the first is the relationship type and the second is the reverse flag. The
        // attribute names are ignored, and fewer than two attributes make iter.next() throw
        // NoSuchElementException.
        if (doc.getTag("collation.relationship-type")     != null)
        {
            Collection nvl = doc.getTag("collation.relationship-type").getAttributeNames();
            Iterator iter  = nvl.iterator();

            attr.setRelationshipType(doc.getTag("collation.relationship-type").getAttributeValue((String)iter.next()));
            attr.setReverseRelationship(Boolean.valueOf(doc.getTag("collation.relationship-type").getAttributeValue((String)iter.next())));
        }


        if (doc.getTag("collation.display-string")         != null) {
            attr.setDisplayString(doc.getTag("collation.display-string").getValue());

            if (PlatformModelLocalizedMessages.getUIString(attr.getDisplayString()).startsWith("!"))
                logger.debug("Non-localized collation.display-string " + attr.getDisplayString());
        }
        else {
            logger.debug("Missing collation.display-string for field " + attr.getName() + " of class " + cls.getQualifiedName());
            attr.setDisplayString(humanizeName(attr.getName()));
        }

        if (doc.getTag("collation.qualifier")             != null) attr.setQualifierString(doc.getTag("collation.qualifier").getValue());

        // The length defaults to 192 when no collation.length tag is present; a non-numeric value
        // throws NumberFormatException.
        if (doc.getTag("collation.length")                   != null) attr.setLength(Integer.valueOf(doc.getTag("collation.length").getValue()));
        else attr.setLength(192);

        // Any blob tag forces the length to -1, even when its value is "false" and even when
        // collation.length is set.
        if (doc.getTag("collation.blob")                   != null) {
            attr.setBlob(Boolean.valueOf(doc.getTag("collation.blob").getValue()));
            attr.setLength(-1); // use a blob for attribute
        }

        // The enum name must match a qualified name found in the first pass, or the enum type is
        // null.
        if (doc.getTag("collation.enum-type")                   != null)
            attr.setEnumType(enumTypes_.get(doc.getTag ("collation.enum-type").getValue()));

        return attr;
    }

    /**
     * Builds an EnumerationType from the class's fields. Each field's int value is read by
     * reflection from the compiled class, so the class must be loadable at generation time. Every
     * field needs a localized display string, or generation fails.
     */
    EnumerationType generateEnumMeta(XClass cls) throws Exception
    {
        EnumerationType enumType = (EnumerationType)ModelFactory.newInstance (EnumerationType.class);
        enumType.setName(cls.getQualifiedName());

        if (!cls.getDoc().getCommentText().trim().isEmpty() )
            enumType.setDescription   (cls.getDoc().getCommentText());

        List fields  = cls.getFields(true);
        Iterator fIter = fields.iterator();
        List<EnumerationValue> values        = new Vector<EnumerationValue>();
        while (fIter.hasNext())
        {
            XField f = (XField)fIter.next();
            XDoc doc = f.getDoc();

            EnumerationValue val = (EnumerationValue)ModelFactory.newInstance (EnumerationValue.class);

            // When reflection fails the value silently becomes 0, which cannot be told apart from
            // a real 0.
            val.setValue(getStaticFieldValue(enumType.getName(), f.getName()));

            if (doc.getTag("collation.display-string") == null)
                throw new Exception ("Missing collation.display-string annotation for field " + f.getName() +
                                     " of enum class " + cls.getQualifiedName());

            String tag = doc.getTag("collation.display-string").getValue();
            // Surrounding double quotes are stripped, so "\"up\"" becomes up. An empty tag value
            // makes charAt(0) throw, and a lone quote makes substring(1, 0) throw.
            if(tag.charAt(0) == '"' && tag.charAt(tag.length()-1) == '"') {
                //strip surrounding quotes
                val.setDisplayString(tag.substring(1, tag.length()-1));
            } else {
                val.setDisplayString (tag);
            }

            // Unlike classes and attributes, an enum value with an unlocalized display string
            // aborts generation.
            if (PlatformModelLocalizedMessages.getUIString(val.getDisplayString()).startsWith("!"))
            {
                throw new Exception ("Non-localized collation.display-string " + val.getDisplayString() +
                         " for field " + f.getName() + " of enum class " + cls.getQualifiedName());
            }

            String description = doc.getCommentText();
            if(!description.trim().isEmpty())
                val.setDescription(description.trim());

            val.setParent(enumType);

            values.add(val);
        }

        enumType.setValues(values.toArray(new EnumerationValue[0]));
        return enumType;
    }

    /**
     * field.getInt(null) works only for a static field whose type converts to int; any failure
     * prints the trace and returns 0.
     */
    int getStaticFieldValue(String clsName, String fieldName)
    {
        try {
            Class cls = Class.forName(clsName);
            Field field = cls.getDeclaredField(fieldName);
            return field.getInt(null);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Checks that a rule field names a property of one of the class's getters and throws
     * otherwise.
     */
    private void validateField(XClass cls, String name) throws Exception {
        List methods = cls.getMethods(new GetterFilter(), true);

        Iterator iter = methods.iterator();
        while (iter.hasNext()) {
            XMethod m = (XMethod)iter.next();
            if (m.getPropertyName().equals(name)) return;
        }

        throw new Exception("Field '" + name + "' not defined in class " + cls.getQualifiedName());
    }

    /**
     * Returns false for the three aggregate properties. Returns true when there is no
     * collation.base. Otherwise it returns false when the property is found anywhere in the base
     * chain.
     */
    private boolean includePropertyInClass( XClass cls, ObjectClass baseObjCls, Map<String, ObjectClass> clsList, XMethod m, XJavaDoc xjd)
    {
        String fieldName = m.getPropertyName();

        if("allAttributes".equals(fieldName) || "extendedAttributes".equals(fieldName) ||"namingAttributes".equals(fieldName)) {
            logger.debug("Skipping allAttributes");

            return false;
        }

        // With a null attrList the lookup below skips any own-attribute list and starts directly
        // at the base class.
        if (baseObjCls == null) {
            return true;
        }

        ObjectAttribute[] attrList = null;

        // Search for Field name in base classes attributes
        if (findObjectAttribute (fieldName, attrList, baseObjCls, clsList) != null)
            return false;
        else
            return true;
    }

    /**
     * Searches attrList first, then each base class in list order through the single-class
     * overload, and throws when the field is found nowhere. An attribute with no name set becomes
     * an exception here, whereas the other overload skips it.
     */
    private ObjectAttribute findObjectAttribute(String fieldName,
                                                ObjectAttribute[] attrList,
                                                List<ObjectClass> baseObjClasses,
                                                Map<String, ObjectClass> clsList)
        throws Exception {
        if (attrList != null) {
            for (int i = 0; i < attrList.length; i++) {
                try {
                    if (attrList[i].getName().equals(fieldName))
                        return attrList[i];
                }
                catch (AttributeNotSetException ex) {
                    throw new Exception ("Unable to find attribute due to ex " + ex);
                }
            }
        }

        for( ObjectClass baseObjCls : baseObjClasses ) {
            ObjectAttribute oa = findObjectAttribute(fieldName, null, baseObjCls, clsList);
            if( oa != null ) {
                return oa;
            }
        }

        throw new Exception("Unable to find attribute " + fieldName);
    }

    /**
     * Searches attrList, then baseObjCls's own attributes, then its collation.base, and so on up
     * the chain by recursion. It returns null after the last class's attributes have been checked.
     * A base name that is found neither in this run nor in existing metadata ends the chain early.
     */
    private ObjectAttribute findObjectAttribute(String fieldName, ObjectAttribute[] attrList, ObjectClass baseObjCls, Map<String, ObjectClass> clsList)
    {
        if (attrList != null)
        {
            for (int i = 0; i < attrList.length; i++) {
                try  {
                    if (attrList[i].getName().equals(fieldName)) {
                        return attrList[i];}
                }
                catch (AttributeNotSetException ex) {
                    // Ignore
                }
            }
        }

        if (baseObjCls == null) return null;

        String base = null;
        try  {
            base        = baseObjCls.getBaseClass();
        } catch (AttributeNotSetException ex) {
            // Ignore
        }

        ObjectClass baseCls = null;
        if (base != null) baseCls = getObjCls(base, clsList);

        ObjectAttribute[] oas = null;

        try {
            oas = baseObjCls.getObjectAttributes();
        } catch (AttributeNotSetException e1) {
        }

        // The recursion checks this class's attributes as the list and moves the search one step
        // up to its base.
        return findObjectAttribute(fieldName, oas, baseCls, clsList);
    }


    /**
     * Classes from the current run take precedence over those with the same name in existing
     * metadata.
     */
    private ObjectClass getObjCls(String name, Map<String, ObjectClass> clsList)
    {
        ObjectClass objCls = (ObjectClass)clsList.get(name);
        if (objCls == null &&  existingMeta_ != null) {
            objCls = (ObjectClass)existingMeta_.get(name);
        }

        return objCls;
    }

    /**
     * Splits on commas without trimming, and StringTokenizer drops empty tokens: "a,,b" gives
     * ["a","b"] and "a, b" gives ["a"," b"].
     */
    private String[] parseCsvString(String str)
    {
        StringTokenizer st = new StringTokenizer(str,",");
        String[] results = new String[st.countTokens()];

        for (int i=0;i<results.length;i++)
            results[i] = st.nextToken();

        return results;
    }

    /**
     * "a.b.C" gives "C"; a name without a dot is returned unchanged, since lastIndexOf returns -1.
     */
    private static String stripPackage(String str)
    {
        return str.substring(str.lastIndexOf(".") + 1);
    }

    /**
     * Capitalizes the first letter and inserts a space before an uppercase letter that follows a
     * lowercase one, or that is followed by a lowercase one. "IPAddress" gives "IP Address" and
     * "fooBAR" gives "Foo BAR".
     */
    private static String humanizeName(String str)
    {
        char[] arr = str.toCharArray();

        StringBuffer sBuf = new StringBuffer();
        boolean handledCaps = false;

        for (int i=0;i<arr.length;i++) {
            if (i==0) {
                sBuf.append (Character.toUpperCase(arr[i]));
                handledCaps = true;
            }
            else {
                if (Character.isUpperCase(arr[i])) {
                    try {
                        // For a final uppercase letter after another capital, arr[i+1] is out of
                        // range; the exception is swallowed, no space is added, and the letter is
                        // still appended below.
                        if (!handledCaps || Character.isLowerCase(arr[i+1])) {
                            sBuf.append(" ");
                        handledCaps = true;
                    }
                    }
                    catch (Exception e) {
                    }
                }
                else {
                    handledCaps   = false;
                }
                sBuf.append(arr[i]);
            }

        }
        return sBuf.toString();
    }

    /**
     * Returns an uppercase name of at most maxlen characters that ends in X. Names of maxlen-1
     * characters or fewer just get an X unless they already end in one; "name_" becomes "NAME_X".
     * maxlen must be at least 14, or the substring below gets a negative index.
     */
    String truncate(String name, int maxlen) {
        //use the last 5 chars since suffixes vary and typically more uniqueness is at the end
        //use hashstring of longer name to avoid collisions caused by truncation
        maxlen--; //reserve space for X
        if (name.length() > maxlen) {
            StringBuffer buf = new StringBuffer(maxlen);
            // A long name keeps its first maxlen-14 characters and its last 5, then the hex hash
            // and an X. For maxlen 30 that is at most 16+5+8+1 = 30 characters.
            buf.append(name.substring(0, maxlen-13));
            buf.append(name.substring(name.length()-5));
            buf.append(Integer.toHexString(name.hashCode()));
            name = buf.append('X').toString();
        }
        else if (!name.endsWith("X")) name += "X"; // make sure last letter is an X
        name = name.replace (' ', '_');
        name = name.replace ('$', '_'); // Just in case
        // A leading underscore, including one produced by the replacements above, is removed.
        if (name.startsWith("_")) name = name.substring(1);

        // force upper case
        name = name.toUpperCase();

        return name;
    }

    /**
     * Expects the full-hierarchy flag, the source root, the package directory, the output file and
     * optionally an existing metadata file. Exits with -1 on wrong usage or any failure and with 0
     * on success.
     */
    public static void main(String[] args) {
        if (args.length < 4 || args.length > 5) {
            System.out.println ("Usage:  MetaGeneratorJava <generateFullHierarchy> <src-dir> <pkg-dir> <meta-file> [<existing-meta>]");
            System.exit(-1);
        }

        // Anything other than "true" (in any letter case) selects non-full mode.
        boolean genFullHierarchy = Boolean.parseBoolean(args[0]);

        File srcDir = new File (args[1]);
        File pkgDir = new File (args[2]);
        File outFile = new File (args[3]);
        File metaFile = null;
        if (args.length == 5)
            metaFile = new File (args[4]);

        try {
            MetaGeneratorJava mgen = new MetaGeneratorJava();
            mgen.generate(genFullHierarchy, srcDir, pkgDir, outFile, metaFile);
            System.exit(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.exit(-1);
        }
    }

    /**
     * Selects methods whose names start with "get"; methods named is… are not treated as
     * properties.
     */
    class GetterFilter implements Predicate
    {
        public boolean evaluate(Object obj)
        {
            XMethod m = (XMethod)obj;
            return m.getName().startsWith("get");
        }
    }
}
