/*
 * Produces debug output for ModelObject graphs in two forms. generateDebugCreationCode emits
 * Python source lines that rebuild an object, and everything it references, through ModelFactory
 * and setter calls. showAttributes returns an indented dump of attribute names and values. Both
 * walk the attribute graph recursively and use per-instance state so each object is visited once:
 * a map from object to generated variable name for the code, and a set of already shown objects
 * for the dump. The map and the variable counter persist across calls on one instance, while the
 * set is cleared after each dump.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.openid.OpenId;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A utility class to generate Python code that will create a ModelObject with
 * the same values of attributes as the passed ModelObject. This is helpful for
 * debugging and creating unit tests with exact set of attributes.
 * 
 */
public class ModelObjectCodeUtils {

    /**
     * Objects whose attributes were already dumped during the current showAttributes call.
     */
    private Set<ModelObject> attributesShown = new HashSet<ModelObject>();

    /**
     * Maps each object to the Python variable emitted for it; an object found here is referenced
     * by that variable and not emitted again, which also ends recursion on cyclic references;
     * nothing clears it.
     */
    private Map<ModelObject, String> alreadyCreated = new HashMap<ModelObject, String>();

    private BufferedLogger bl = null;

    private MetaSerProcessing meta = null;

    /**
     * Suffix for generated variable names, pre-incremented so the first one is var1.
     */
    private int varCnt = 0;

    /**
     * Builds its own logger and a MetaSerProcessing on that logger, passing null as the second
     * argument.
     */
    public ModelObjectCodeUtils() throws Exception {

        bl = new BufferedLogger();

        meta = new MetaSerProcessing(bl, null);
    }

    public ModelObjectCodeUtils(BufferedLogger bl) throws Exception {

        this.bl = bl;

        meta = new MetaSerProcessing(bl, null);
    }

    /**
     * Uses both collaborators exactly as given, creating no MetaSerProcessing of its own.
     */
    public ModelObjectCodeUtils(BufferedLogger bl, MetaSerProcessing meta) throws Exception {

        this.bl = bl;
        this.meta = meta;
    }

    /**
     * Splits on the last dot, so "com.x.Foo" adds the line "from com.x import Foo".
     */
    private void createImport(List<String> code, String fullName) {
        String packageName = fullName.substring(0, fullName.lastIndexOf("."));
        String className = fullName.substring(fullName.lastIndexOf(".") + 1);
        code.add("from " + packageName + " import " + className);
    }

    /**
     * Emits the creation lines for mo and, depth first, for every ModelObject it references, then
     * returns the variable name that holds mo in the generated code.
     */
    private String generateDebugCreationCodeForMo(ModelObject mo, List<String> code) throws NoSuchMethodException,
            SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if ( alreadyCreated.containsKey(mo)) {
            // already created
            return alreadyCreated.get(mo);
        }
        Map<String, Object> attrs = mo.getAllAttributes();
        Class<? extends ModelObject> cl = mo.getClass();
        String fullName = cl.getCanonicalName();
        // indexOf finds the first "Impl", so everything from there on is dropped:
        // "a.b.ComputerSystemImpl" becomes "a.b.ComputerSystem".
        int pos = fullName.indexOf("Impl");
        if ( pos != -1) {
            // remove 'Impl' from full implementation class name
            fullName = fullName.substring(0, pos);
        }
        String var = "var" + ++varCnt;
        // The Guid and OpenId imports are repeated for every emitted object, since scalar values
        // written below may need them.
        code.add("from com.seldelor.platform.model import Guid");
        code.add("from com.seldelor.platform.model.util.openid import OpenId");
        createImport(code, fullName);
        code.add(var + " = ModelFactory.newInstance(Class.forName('" + fullName + "'))");
        // Registered before the attributes are walked, so a reference back to mo from a nested
        // object resolves to this variable instead of recursing forever.
        alreadyCreated.put(mo, var);
        for (Map.Entry<String, Object> attr : attrs.entrySet()) {
            String mth = meta.generateMethodName(attr.getKey());
            // Values are read through the public getter named by generateMethodName, not taken
            // from the attribute map, so that getter must exist on the class or
            // NoSuchMethodException propagates to the caller.
            Method getter = cl.getMethod("get" + mth);
            Object value = getter.invoke(mo);
            if ( value == null) {
                code.add(var + ".set" + mth + "(None)");
                continue;
            }
            String retType = value.getClass().getCanonicalName();
            // Each array element is cast to ModelObject and emitted first; for two elements the
            // result reads like var1.setX(new a.B[] {var2, var3}).
            if ( retType.endsWith("[]")) {
                int size = Array.getLength(value);
                String refVars = "";
                for (int i = 0; i < size; i++) {
                    refVars += generateDebugCreationCodeForMo((ModelObject) Array.get(value, i), code);
                    if ( i < size - 1) {
                        refVars += ", ";
                    }
                }
                code.add(var + ".set" + mth + "(new " + retType + " {" + refVars + "})");
            } else if ( meta.isModelObject(value.getClass().getInterfaces()[0])) {
                String refVar = generateDebugCreationCodeForMo((ModelObject) value, code);
                // internal link - another ModelObject
                code.add("");
                code.add(var + ".set" + mth + "(" + refVar + ")");
                code.add("");
            } else {
                // Builds a scalar setter call: Guid and OpenId values are wrapped as Guid("...")
                // or OpenId("..."), String values are quoted, and other values are written
                // unquoted via toString; for example Name "abc" yields var1.setName("abc").
                String line = var + ".set" + mth + "(";
                if ( value instanceof Guid) {
                    line = line + "Guid(\"";
                } else if ( value instanceof OpenId) {
                    line = line + "OpenId(\"";
                } else if ( value instanceof Boolean) {
                    // no quotes for booleans
                } else if ( value instanceof String) {
                    line = line + "\"";
                }
                // Booleans are written as the Python literals True and False.
                if ( value.equals(Boolean.TRUE)) {
                    line = line + "True";
                } else if ( value.equals(Boolean.FALSE)) {
                    line = line + "False";
                } else {
                    line = line + value;
                }
                // The closing part mirrors the opening: Guid and OpenId close both the quote and
                // the wrapper call, String closes only its quote, and the final parenthesis closes
                // the setter.
                if ( value instanceof Guid) {
                    line = line + "\")";
                } else if ( value instanceof OpenId) {
                    line = line + "\")";
                } else if ( value instanceof String) {
                    line = line + "\"";
                }
                line = line + ")";
                code.add(line);
            }
        }
        return var;
    }

    public String generateDebugCreationCode(ModelObject mo) throws NoSuchMethodException, SecurityException,
            IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        List<String> code = new LinkedList<String>();
        // The returned variable name is not needed here; the output starts with a newline and ends
        // every line with one.
        generateDebugCreationCodeForMo(mo, code);
        String ret = "\n";
        for (String l : code) {
            ret += l + "\n";
        }
        return ret;
    }

    /**
     * Show all attributes that are set on the passed ModelObject in a
     * parent/child hierarchy
     * 
     * @param o
     * @return string with attributes dump
     */
    public String showAttributes(ModelObject o) {
        String ret = showAllAttributes(o);
        // Clearing after the walk lets the next dump on this instance show the same objects again.
        attributesShown.clear();
        return ret;
    }

    /**
     * Recursive worker; the root itself is never added to the shown set, only objects reached
     * through its attributes.
     */
    private String showAllAttributes(ModelObject o) {
        String ret = "";

        try {
            // The finally block pairs this inc with dec, so each nested call undoes its own change
            // to bl even if an exception escapes.
            bl.inc();
            ret += bl.getLine("Class of object : " + o.getClass().getCanonicalName());

            for (Object item : o.getAllAttributes().entrySet()) {
                @SuppressWarnings("unchecked")
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) item;

                // Reference attributes print only their name, and their targets are dumped beneath
                // them one nesting level deeper.
                if ( ( (entry.getValue() instanceof ModelObject) || (entry.getValue() instanceof ModelObject[]))) {
                    ret += bl.getLine("Attribute : " + entry.getKey());
                } else {
                    ret += bl.getLine("Attribute : " + entry.getKey() + " = " + entry.getValue());
                }

                if (entry.getValue() instanceof ModelObject) {
                    // An object already seen in this dump is noted instead of repeated, which also
                    // stops cycles.
                    if ( !attributesShown.contains(entry.getValue())) {
                        attributesShown.add((ModelObject) entry.getValue());
                        ret += showAllAttributes((ModelObject) entry.getValue());
                    } else {
                        ret += bl.getLine(entry.getValue() + " already shown before");
                    }
                } else if (entry.getValue() instanceof ModelObject[]) {
                    ModelObject[] entries = (ModelObject[]) entry.getValue();
                    // Logs the element count before dumping each element.
                    ret += bl.getLine("Attribute " + entry.getKey() + " holds " + entries.length);

                    for (ModelObject element : entries) {
                        if ( !attributesShown.contains(element)) {
                            attributesShown.add(element);
                            ret += showAllAttributes(element);
                        } else {
                            ret += bl.getLine(element + " already shown before");
                        }
                    }
                }
            }
        } finally {
            bl.dec();
        }
        return ret;
    }
}
