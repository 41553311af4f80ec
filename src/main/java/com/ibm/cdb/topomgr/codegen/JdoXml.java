/*
 * Writes one system.jdo under jdoDir_ that maps every model class, with kodo vendor extensions
 * written inline. main takes exactly four arguments, and init normalizes the directories and calls
 * the inherited init without base meta. generate groups the meta classes into lists keyed by JDO
 * package, then one JdoXml instance writes the prolog, one package element per group and the
 * closing tag. The prolog holds a fixed PersistentObjectJdo class with id_ as key.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class JdoXml extends JdoGenerator
{
    // to be passed down
    //
    static String xml_
        ,    rootDir_
        ,     jdoDir_
        ,   modelDir_
        ;

    /**
     * The stream for system.jdo; prolog, packages and epilog all write to it in turn.
     */
    PrintStream out_;

    public static void main (String [] _args)
    {
        // Any argument count other than four prints usage and generates nothing.
        if (_args.length != 4)
        {
            System.out.println ("Usage:  JdoXml root-dir jdo-dir model-dir xml");
            return;
        }

        init (_args [0], _args [1], _args [2], _args [3]);
        generate ();
    }

    public static void init (String rootDir, String jdoDir, String modelDir, String xml)
    {
        rootDir_   = normalizePath (rootDir);
         jdoDir_   = normalizePath ( jdoDir);
        modelDir_  = normalizePath (modelDir);
        xml_       = xml;

        init (xml_, null);
    }

    public static void generate ()
    {
        Map      jdoPkgMap;
                 // Being a HashMap, the package order in the output follows hash iteration, while
                 // classes within a package keep the meta order of their Vector.
                 jdoPkgMap = new HashMap (13);

        for (ObjClass cls: metaReader_.getObjClasses ())
        {
            String jdoName, pkgName;
            jdoName   = getJdoClass (cls);
            pkgName   = getPackageFromName (jdoName);
                List l = (List) jdoPkgMap.get (pkgName);
                if (l == null)
                {   l = new Vector ();
                    jdoPkgMap.put (pkgName, l);
                }
                l.add (cls);
        }

        generateJdoXml (jdoPkgMap);
    }

    static void generateJdoXml (Map jdoPkgMap)
    {
        String fileName;
        // All classes go to this one file; an existing file is truncated by the FileOutputStream
        // below.
        fileName = jdoDir_ + "/system.jdo";
        fileName = normalizePath (fileName);
        try
        {   File xml = new File (fileName);
System.out.println (fileName);
            xml.createNewFile  ();

            PrintStream out;
                        out = (new PrintStream (new FileOutputStream (xml)));
            (new JdoXml (out)).generate (jdoPkgMap);

        } catch (Exception ex)  {   ex.printStackTrace ();; }
    }

    protected JdoXml (PrintStream _out)
    {
        out_ = _out;
    }

    protected void generate (Map jdoPkgMap)
    {
        prolog ();
        packages (jdoPkgMap);
        epilog ();
    }

    protected void prolog ()
    {
out_.println (   "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
out_.println (   "<jdo>");
out_.println (   "");
// The fixed root descriptor is written before any meta package and maps PersistentObjectJdo to the
// PERSOBJ table with id_ as primary key.
out_.println (   "<package name=\"com.ibm.cdb.topomgr.jdo\">");
out_.println (   "<class name=\"PersistentObjectJdo\" identity-type=\"application\"");
out_.println (   "  objectid-class=\"com.seldelor.topomgr.jdo.JdoPrimaryKey\">");
out_.println (   "  <field name=\"id_\" primary-key=\"true\" default-fetch-group=\"false\" />");
out_.println (   "  <extension vendor-name=\"kodo\" key=\"table\" value=\"PERSOBJ\" />");
out_.println (   "</class>");
out_.println (   "</package>");
out_.println (   "");
    }

    protected void epilog ()
    {
out_.println (   "</jdo>");
    }

    protected void packages (Map pkgMap)
    {
        // Each package element is opened, filled by classes and closed before the next one starts.
        for (Iterator iter = pkgMap.keySet ().iterator ();
             iter.hasNext ();)
        {
            String pkg = (String) iter.next ();
out_.println (   "<package name=\"" + pkg + "\">");
out_.println (   "");
            classes ((List)pkgMap.get (pkg));
out_.println (   "");
out_.println (   "</package>");
out_.println (   "");
        }
    }

    protected void classes (List clsSet)
    {
        for (Iterator iter = clsSet.iterator (); iter.hasNext ();)
        {
            ObjClass objCls = (ObjClass) iter.next ();
            String clsName, jdoSuperNonRecursiveName;
            clsName = getClassFromName (objCls.getName ());
            jdoSuperNonRecursiveName = getJdoSuperClassNonRecursive (objCls);
            getJdoSuperClass (objCls);
            // A subclass gets only its superclass reference. A root gets pk_ as primary key plus
            // id_ and version_, both with column indexes.
            if (jdoSuperNonRecursiveName != null)
            {
out_.println (   "<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
out_.println (   "  persistence-capable-superclass=\"" + jdoSuperNonRecursiveName + "\" requires-extent=\"true\"");
out_.println (   ">");

            } else
            {
out_.println (   "<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
out_.println (   "  objectid-class=\"" + getJdoClass (objCls.getName()) + "Key\">");
out_.println (   "  <field name=\"pk_\" primary-key=\"true\" default-fetch-group=\"false\" />");
out_.println (   "  <field name=\"id_\">");
out_.println (   "    <extension vendor-name=\"kodo\" key=\"column-index\" value=\"true\" />");
out_.println (   "  </field>");
out_.println (   "  <field name=\"version_\">");
out_.println (   "    <extension vendor-name=\"kodo\" key=\"column-index\" value=\"true\" />");
out_.println (   "  </field>");
            }

            String jdoFullName;
            PropertyDescriptor[] propDescs;
            Class modelCls;
            try
            {   modelCls = Class.forName (objCls.getName ());

            } catch (Exception ex)
            {
                ex.printStackTrace ();
                // Closes this class element and moves on to the next class.
out_.println (   "</class>");
                continue;
            }
            try
            {
                // The described attributes are those unique to this class
                if (objCls.getBase() != null)
                    propDescs = InterfaceIntrospector
                        .getPropertyDescriptors (
                         modelCls,
                         Class.forName (getModelClass (getJdoSuperClassNonRecursive (objCls))));
                else
                    propDescs = InterfaceIntrospector
                        .getPropertyDescriptors (modelCls);

            } catch (Exception ex)
            {
                ex.printStackTrace ();
out_.println (   "</class>");
                continue;
            }
            // Byte arrays get no field. Other arrays become ordered collections of the element's
            // JDO class, with optional table and blob length. Contained or blob scalars get
            // inverse and length extensions, and any other property is left to default mapping.
            for (int i = 0; i < propDescs.length; i++)
            {
                PropertyDescriptor pDesc;
                String          name;
                boolean         contained;
                boolean   blob;
                String table;
                pDesc      = propDescs[i];
                name       = pDesc.getName();
                contained  = isContainment(objCls, name);
                blob       = isBlob(objCls, name);
                table      = getTable(objCls, name);
                    if (pDesc.getPropertyType().isArray() &&
                        pDesc.getPropertyType().getComponentType().equals(byte.class));
                    else if (pDesc.getPropertyType().isArray())
                    {
                        Class elmtType = pDesc.getPropertyType().getComponentType();
                        jdoFullName        = getJdoClass(elmtType.getName());
out_.println (   "  <field name=\"" + name + "_\">");
out_.println (   "    <collection element-type=\"" + jdoFullName + "\" />");
out_.println (   "    <extension vendor-name=\"kodo\" key=\"ordered\" value=\"true\" />");
                        // table is the meta field's table for this property and is null when no
                        // field of that name exists or it has none.
                        if (table != null)
out_.println(   "    <extension vendor-name=\"kodo\" key=\"table\" value=\"" + table + "\" />");
                        if (blob)
out_.println (   "    <extension vendor-name=\"kodo\" key=\"column-length\" value=\"-1\" />");
out_.println (   "  </field>");
                    } else if (contained || blob)
                    {
out_.println (   "  <field name=\"" + name + "_\">");
                        if (contained)
out_.println (   "    <extension vendor-name=\"kodo\" key=\"inverse\" value=\"" + mangleParentAttribute (pDesc.getPropertyType()) + "_\" />");
                        if (blob)
out_.println (   "    <extension vendor-name=\"kodo\" key=\"column-length\" value=\"-1\" />");
out_.println (   "  </field>");
                    }
            }

            List<Key>  keys;
            Iterator kIter;

            keys = objCls.getKeies();
            kIter = keys.iterator();
            // Only the first key listing an attribute writes it: if key A lists name enabled and
            // key B lists name disabled, one field with column-index "true" results.
            Map attrDone = new HashMap (13);
            while (kIter.hasNext())
            {
                Key  k;
                List l;
                k = (Key) kIter.next();
                if ((l = k.getKeyattributes()) != null && l.size () != 0)
                {
                    // 
                    // append key attributes to fields
                    // 
                    Iterator aIter;
                    aIter = l.iterator();
                    while (aIter.hasNext())
                    {
                        NameAttributeType na;
                        String     keyAttr;
                        na = (NameAttributeType) aIter.next();
                        keyAttr = na.getAttribute();
                        if (attrDone.get(keyAttr) != null)
                            continue;
                        PropertyDescriptor pd;
                        if ((pd = metaReader_.findPropertyDescriptor (
                            propDescs, keyAttr)) == null)
                            continue;
                        attrDone.put(keyAttr, pd);
                        // A key on parent is written under the mangled name of the owning class.
                        if (keyAttr.equals("parent"))
                            keyAttr = mangleParentAttribute(objCls.getName ());
out_.println (   "  <field name=\"" + keyAttr + "_\">");
// The column-index value is the string form of the key attribute's enabled flag.
out_.println (   "    <extension vendor-name=\"kodo\" key=\"column-index\" value=\"" + na.isEnabled() + "\" />");
out_.println (   "  </field>");
                    }
                }
            }
            Jdo jdo;
            jdo = objCls.getJdo();
            // The class table extension is written only when the class has jdo metadata.
            if (jdo != null)
            {
out_.println (   "  <extension vendor-name=\"kodo\" key=\"table\" value=\"" + jdo.getTable() + "\" />");
            }
out_.println (   "</class>");
        }
    }

    /**
     * True when any field of this name is marked contained; false when none matches.
     */
    private boolean isContainment(ObjClass cls, String name)
    {
        boolean contained = false;
        for (Iterator iter = cls.getFields ().iterator (); iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name) && f.isContained ())
            {
                contained = true;
                break;
            }
        }
        return contained;
    }

    /**
     * Same lookup as isContainment, testing the blob flag.
     */
    private boolean isBlob (ObjClass cls, String name)
    {
        boolean blob = false;
        for (Iterator iter = cls.getFields ().iterator (); iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name) && f.isBlob ())
            {
                blob = true;
                break;
            }
        }
        return blob;
    }

    /**
     * Returns the table of the first field with this name, even when that table is null, or null
     * when no field has the name.
     */
    private String getTable (ObjClass cls, String name)
    {
        String table = null;
        for (Iterator iter = cls.getFields ().iterator (); iter.hasNext ();)
        {
            Field f = (Field)iter.next ();
            if (f.getName ().equals (name))
            {
                table = f.getTable();
                break;
            }
        }
        return table;
    }

}

// vim: se ts=4 sw=4 si ai:
