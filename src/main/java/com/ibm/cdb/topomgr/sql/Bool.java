/*
 * Builds SQL fragments for boolean values stored as small integers, where true is the text 1 and
 * false is 0. The when, unless, appendTrue and appendFalse helpers write a field test or a literal
 * into a StringBuilder, then append any extra parts with no separator. They return either the
 * finished string or the builder for further chaining. type rewrites a BOOLEAN column type to
 * SmallInt in the caller's array.
 */
package com.ibm.cdb.topomgr.sql;

public final class Bool
{
    public static final String UPPERBOOLEAN = "BOOLEAN";
    public static final String TRUE = "1";
    public static final String FALSE = "0";

    @SuppressWarnings("boxing")
    static StringBuilder appends(Object[] parts,StringBuilder buffer)
    {
        // Each part goes through StringBuilder.append(Object), so a null part is written as the
        // text null.
        for(Object s : parts) buffer.append(s);
        return buffer;
    }

    protected static String appends(StringBuilder buffer,Object[] parts)
    {
        // A null parts array adds nothing, but the buffer is still turned into a string.
        if(null != parts) appends(parts,buffer);
        return buffer.toString();
    }
    
    public static String when(StringBuilder buffer
            ,Object... parts)
    {
        // Example: when("ACTIVE", " AND X=2") gives ACTIVE=1 AND X=2.
        buffer.append("=1");
        return appends(buffer,parts);
    }

    public static String when(String prefix
            ,Object... parts)
    {
        return when(new StringBuilder(prefix),parts);
    }

    protected static StringBuilder append(StringBuilder buffer
            ,Object[] references,String field)
    {
        // logical table name or an alias
        if(null != references)
        {
            // Non-null references are joined with nothing between them, so ("T","1") yields
            // T1.field; the dot is written only if at least one reference was non-null.
            boolean referenced = false;
            for(Object reference : references)
            {
                if(null != reference)
                {
                    buffer.append(reference);
                    referenced = true;
                }
            }

            if(referenced) buffer.append('.'); // table alias reference delimter
        }
        return buffer.append(field);
    }
    public static final StringBuilder unless(String field
            ,StringBuilder buffer,Object... reference)
    {
        return unless(buffer,field,reference);
    }

    public static StringBuilder unless(StringBuilder buffer
            ,String field,Object... reference)
    {
        // Example: unless(new StringBuilder("WHERE "), "EDIT", "T") gives WHERE T.EDIT=0, and with
        // only null references it gives WHERE EDIT=0.
        return append(buffer,reference,field).append("=0");
    }
    public static String unless(String prefix
            ,String field,Object... parts)
    {
        // No references are passed here, so the field is never qualified: unless("WHERE ", "EDIT",
        // " AND X") gives WHERE EDIT=0 AND X.
        return appends(unless(new StringBuilder(prefix),field),parts);
    }
    public static final String appendFalse(StringBuilder buffer
            ,Object... parts) 
    {
        return appends(buffer.append(FALSE),parts);
    }
    public static String appendTrue(String prefix
            ,Object... parts)
    {
        return appends(new StringBuilder(prefix).append(TRUE),parts);
    }
    public static final void integer(StringBuilder buffer
            ,Object... parts)
    {
        appends(parts,buffer);
    }
    public static String get(Object value) { return value.toString(); }

    public static boolean type(String[] columnTypes,int index)
    {
        // The match ignores case, so boolean also matches. The array entry is overwritten, so the
        // caller's array now holds SmallInt.
        if(!UPPERBOOLEAN.equalsIgnoreCase(columnTypes[index])) return false;
        columnTypes[index] = "SmallInt";
        return true;
    }
    public static void value(Object[] values, int index) {
        // NOP Intentionally
    }
    
    public static String getDbBooleanTrue() {
        return TRUE;
    }
    
    public static String getDbBooleanFalse() {
        return FALSE;
    }
    
    public static boolean useSetStringForBoolean() {
        return false;
    }
    
    public static String getDB2BooleanType() {
        return "smallint";
    }

}
