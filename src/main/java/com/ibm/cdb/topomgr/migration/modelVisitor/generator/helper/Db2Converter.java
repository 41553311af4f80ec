/*
 * Decides which DB2 column type changes can be migrated and builds the SQL select expression that
 * turns an old column value into the new type. isConversionSupported and convertColumn test the
 * same list of old and new type pairs, so a pair accepted by the first gets a matching expression
 * from the second. getDefaultValue supplies the COALESCE fallback when a column turns from
 * nullable to NOT NULL. Type names are compared case-sensitively, as exact uppercase strings.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelModification;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;

import java.util.HashSet;
import java.util.Set;

public class Db2Converter {

  @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n"
      + "5724-N55\n(C)Copyright Acme Software 2006, 2007, 2012.\nAll Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by"
      + " GSA ADP Schedule Contract with Acme Software.\n\n";
  private final static Logger logger = LogFactory.getLogger(Db2Converter.class);

  /**
   * Lookup sets used only by getDefaultValue; they are filled once in the static block.
   */
  private static Set<String> characterTypes = new HashSet<String>();
  private static Set<String> numericalTypes = new HashSet<String>();

  static {
    characterTypes.add("VARCHAR");
    characterTypes.add("CLOB");
    characterTypes.add("CHAR");
    characterTypes.add("CHARACTER");
    numericalTypes.add("BIGINT");
    numericalTypes.add("INTEGER");
    numericalTypes.add("FLOAT");
    numericalTypes.add("REAL");
    numericalTypes.add("SMALLINT");
    numericalTypes.add("DOUBLE");
  }

  public static boolean isConversionSupported(String oldDatatype, String newDatatype) {
    // newDatatype must not be null, since equals is called on it; identical types are always
    // supported. Otherwise only the listed old-to-new pairs pass, for example INTEGER to VARCHAR
    // but not VARCHAR to INTEGER.
    if (newDatatype.equals(oldDatatype)) {
      return true;
    } else if ("VARCHAR".equals(newDatatype)
        && ("BIGINT".equals(oldDatatype) || "INTEGER".equals(oldDatatype))) {
      return true;
    } else if ("CLOB".equals(newDatatype) && "VARCHAR".equals(oldDatatype)) {
      return true;
    } else if ("CLOB".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      return true;
    } else if ("VARCHAR".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      return true;
      
    } else if ("FLOAT".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      return true;
    } 
    else if ("BIGINT".equals(newDatatype) && "INTEGER".equals(oldDatatype)) {
      return true;
    } 
    else if ("CHAR".equals(newDatatype) && "SMALLINT".equals(oldDatatype)) {
      return true;
    }
    return false;
  }

  public static String convertColumn(String oldDatatype, String newDatatype, String newLength,
      String oldColumnName, String newColumnName, String prefix, ColumnMapping columnMapping) {
    // prefix qualifies the old column: prefix T and column ID give T.ID, while a null prefix
    // leaves the bare name.
    String qualifiedColumnName = oldColumnName;
    if (prefix != null) {
      qualifiedColumnName = prefix + "." + qualifiedColumnName;
    }
    StringBuilder sb = new StringBuilder();
    boolean appendColumnAlias = false;
    // Unchanged and widening pairs copy the column as is. INTEGER or BIGINT to VARCHAR becomes
    // rtrim(char(T.ID)), and CLOB to VARCHAR with newLength 100 becomes substr(T.ID, 1, 100).
    // SMALLINT to CHAR maps 1 to 'Y', 0 to 'N' and anything else to null. For a pair that
    // isConversionSupported rejects, nothing is appended.
    if (newDatatype.equals(oldDatatype)) {
      sb.append(qualifiedColumnName);
    } else if ("VARCHAR".equals(newDatatype)
        && ("BIGINT".equals(oldDatatype) || "INTEGER".equals(oldDatatype))) {
      sb.append("rtrim(char(");
      sb.append(qualifiedColumnName);
      sb.append("))");
      appendColumnAlias = true;
    } else if ("CLOB".equals(newDatatype) && "VARCHAR".equals(oldDatatype)) {
      sb.append(qualifiedColumnName);
    } else if ("CLOB".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      sb.append(qualifiedColumnName);
    } else if ("VARCHAR".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      sb.append("substr(");
      sb.append(qualifiedColumnName);
      sb.append(", 1, ");
      sb.append(newLength);
      sb.append(")");
      appendColumnAlias = true;
    } else if ("FLOAT".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      sb.append(qualifiedColumnName);
    }
    else if ("BIGINT".equals(newDatatype) && "INTEGER".equals(oldDatatype)) {
      sb.append(qualifiedColumnName);
    }
    else if ("CHAR".equals(newDatatype) && "SMALLINT".equals(oldDatatype)) {

      sb.append("case when ");
      sb.append(qualifiedColumnName);
      sb.append("=1 then 'Y' when ");
      sb.append(qualifiedColumnName);
      sb.append("=0 then 'N' end");
      appendColumnAlias = true;
    }
    if (columnMapping.containsModelModification(ModelModification.CHANGE_NULL_TO_NOT_NULL_CONSTRAINT)) {
      // Wraps the whole expression built so far: INTEGER to VARCHAR with new name ID yields
      // COALESCE(rtrim(char(T.ID)), '') as ID. getDefaultValue throws if newDatatype is empty.
      sb.insert(0, "COALESCE(");
      sb.append(", ");
      // TIMESTAMP takes the current time; other types outside both sets append the text null.
      sb.append(getDefaultValue(newDatatype));
      sb.append(")");
      appendColumnAlias = true;
    }
    // An alias is added only when the expression was wrapped; a plain copy keeps the qualified old
    // column name with no alias, even if newColumnName differs.
    if (appendColumnAlias) {
      sb.append(" as ");
      sb.append(newColumnName);
    }
    return sb.toString();
  }

  private static String getDefaultValue(String dataType) {

    if (dataType == null || "".equals(dataType)) {
      String error = "Missing dataType parameter";
      throw new IllegalArgumentException(error);
    }
    String result = null;
    // Character types default to an empty string, numeric types to 0, TIMESTAMP to the current
    // time, anything else to null.
    if (characterTypes.contains(dataType)) {
      result = "''";
    } else if (numericalTypes.contains(dataType)) {
      result = "0";
    } else if ("TIMESTAMP".equals(dataType)) {
      result = "CURRENT TIMESTAMP";
    }
    return result;
  }

}
