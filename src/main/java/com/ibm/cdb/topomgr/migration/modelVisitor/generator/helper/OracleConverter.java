/*
 * Rules for changing an Oracle column's data type during migration. isConversionSupported lists
 * the allowed old-to-new type pairs, isInPlaceConversion decides whether the change needs no data
 * copy, and convertColumn builds the SQL expression that reads the old column as the new type.
 * Lengths are decimal strings parsed with Integer.parseInt, and a null NUMBER length counts as 38
 * digits. getDefaultValue picks a literal default from two static type sets that are filled once
 * when the class loads.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.HashSet;
import java.util.Set;

public class OracleConverter {

  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n(C)Copyright Example Vendor 2006, 2007, 2012.\n" + "All Rights Reserved.\n"
                                            + "US Government Users Restricted Rights - Use, duplication \n"
                                            + "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

  private static final Logger logger    = LogFactory.getLogger(OracleConverter.class);

  /**
   * Filled once in the static block and read only by getDefaultValue. Entries are exact upper-case
   * type names.
   */
  private static Set<String>  characterTypes = new HashSet<String>();
  
  private static Set<String>  numericalTypes = new HashSet<String>();
  
  static {
    characterTypes.add("VARCHAR2");
    characterTypes.add("VARCHAR");
    characterTypes.add("CLOB");
    characterTypes.add("CHAR");
    
    numericalTypes.add("NUMBER"); 
    numericalTypes.add("DOUBLE");
    numericalTypes.add("INTEGER");
    numericalTypes.add("REAL");   
    numericalTypes.add("FLOAT");
  }

  /**
   * Returns true for any identical pair, even an unlisted type, and for five specific changes;
   * everything else is false. For example, NUMBER to VARCHAR2 is allowed but VARCHAR2 to NUMBER is
   * not. newDatatype must be non-null.
   */
  public static boolean isConversionSupported(final String oldDatatype, final String newDatatype) {

    // no conversion is OK.
    if (newDatatype.equals(oldDatatype)) {
      return true;
    }

    if ("VARCHAR2".equals(newDatatype) && "NUMBER".equals(oldDatatype)) {
      return true;
    }

    if ("CLOB".equals(newDatatype) && "VARCHAR2".equals(oldDatatype)) {
      return true;
    }

    if ("VARCHAR2".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      return true;
    }

    // FLOAT and REAL are the same in oracle, so it makes sense to have this conversion
    if ("FLOAT".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      return true;
    }

    if ("NUMBER".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      return true;
    }

    return false;
  }

  /**
   * For NUMBER and VARCHAR2, the change is in place only when the new length is at least the old
   * one. For example, NUMBER(10) to NUMBER with no length compares 38 with 10 and returns true,
   * while NUMBER to NUMBER(10) compares 10 with 38 and returns false. A length that is not numeric
   * throws NumberFormatException.
   */
  public static boolean isInPlaceConversion(final String oldDatatype, final String newDatatype, final String oldLength, final String newLength) {

    // REAL to FLOAT needs no copy data step
    if ("FLOAT".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      return true;
    }

    // if new length is not smaller -> in-place conversion.
    if ("NUMBER".equals(newDatatype) && "NUMBER".equals(oldDatatype)) {
      int oldColumnLength = 0, newColumnLength = 0;
      if (oldLength != null) {
        oldColumnLength = Integer.parseInt(oldLength);
      } else {
        oldColumnLength = 38; // max number of digits in Oracle      
      }

      if (newLength != null) {
        newColumnLength = Integer.parseInt(newLength);

      } else {
        newColumnLength = 38; // max number of digits in Oracle      
      }

      return newColumnLength >= oldColumnLength;
    }

    // if new length is not smaller -> in-place conversion.
    if ("VARCHAR2".equals(newDatatype) && "VARCHAR2".equals(oldDatatype)) {

      int oldColumnLength = 0, newColumnLength = 0;
      // Both VARCHAR2 lengths must be non-null numeric strings, because there is no default here
      // as there is for NUMBER.
      oldColumnLength = Integer.parseInt(oldLength);
      newColumnLength = Integer.parseInt(newLength);

      return newColumnLength >= oldColumnLength;
    }

    // NUMBER without precision is considered as double.
    // REAL is also double.
    // In-place only if the new NUMBER has no precision
    if ("NUMBER".equals(newDatatype) && "REAL".equals(oldDatatype)) {

      // For example, a new NUMBER with length "10" returns false, so that change goes through a
      // data copy.
      return (newLength == null);
    }

    return false;
  }

  /**
   * Returns the select-list expression for copying the old column into the new type, or null when
   * the pair is not listed. A non-null prefix qualifies the column, e.g. prefix T and column NAME
   * give T.NAME. For example, CLOB to VARCHAR2 with new length 100 gives "substr(T.NAME, 1, 100)".
   */
  public static String convertColumn(final String oldDatatype, final String newDatatype, final String oldLength, final String newLength, final String columnName,
      final String prefix) {

    String result = null;
    String qualifiedColumnName = columnName;
    if (prefix != null) {
      qualifiedColumnName = prefix + "." + qualifiedColumnName;
    }
    // no conversion is OK.
    if (newDatatype.equals(oldDatatype)) {
      result = qualifiedColumnName;

    } else if ("VARCHAR2".equals(newDatatype) && "NUMBER".equals(oldDatatype)) {
      result = "to_char(" + qualifiedColumnName + ")";
    } else if ("CLOB".equals(newDatatype) && "VARCHAR2".equals(oldDatatype)) {
      result = "to_clob(" + qualifiedColumnName + ")";
    } else if ("CLOB".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      result = qualifiedColumnName;
    } else if ("VARCHAR2".equals(newDatatype) && "CLOB".equals(oldDatatype)) {
      // Truncates to the first newLength characters so the copied value fits the narrower column.
      result = "substr(" + qualifiedColumnName + ", 1, " + newLength + ")";
    } else if ("FLOAT".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      result = qualifiedColumnName;
    } else if ("BIGINT".equals(newDatatype) && "INTEGER".equals(oldDatatype)) {
      result = qualifiedColumnName;
    } else if ("NUMBER".equals(newDatatype) && "NUMBER".equals(oldDatatype)) {
      result = qualifiedColumnName;
    } else if ("NUMBER".equals(newDatatype) && "REAL".equals(oldDatatype)) {
      result = qualifiedColumnName;
    } else if ("VARCHAR2".equals(newDatatype) && "VARCHAR2".equals(oldDatatype)) {

      int oldColumnLength = 0, newColumnLength = 0;
      oldColumnLength = Integer.parseInt(oldLength);
      newColumnLength = Integer.parseInt(newLength);
      if (newColumnLength >= oldColumnLength) {
        result = qualifiedColumnName;
      } else {
        result = "substr(" + qualifiedColumnName + ", 1, " + newLength + ")";
      }
    }

    return result;
  }

  /**
   * Returns an Oracle literal default: '' for character types, 0 for numeric types, SYSTIMESTAMP
   * for TIMESTAMP, and null for any other type. A null or empty type throws
   * IllegalArgumentException.
   */
  public static String getDefaultValue(final String dataType) {
    String result = null;
    if (dataType == null || "".equals(dataType)) {
      final String error = "Missing dataType parameter";
      throw new IllegalArgumentException(error);
    }

    // Type names match exactly and case-sensitively, so "varchar2" falls through every branch and
    // returns null.
    if (characterTypes.contains(dataType)) {
      result = "''";
    } else if (numericalTypes.contains(dataType)) {
      result = "0";
    } else if ("TIMESTAMP".equals(dataType)) {
      result = "SYSTIMESTAMP";
    }

    return result;
  }
}
