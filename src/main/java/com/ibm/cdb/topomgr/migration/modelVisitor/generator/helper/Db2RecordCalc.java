package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.model.TableMapping;

/**
 * Selects the DB2 LUW or z/OS record calculation by database type.
 */
public class Db2RecordCalc {

  @SuppressWarnings("unused")
  private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n"
      + "5724-N55\n(C)Copyright Acme Software 2006, 2007, 2012.\nAll Rights Reserved.\n"
      + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by"
      + " GSA ADP Schedule Contract with Acme Software.\n\n";



  /**
   * Delegates to the DB2 LUW or DB2 z/OS calculation depending on dbType.
   *
   * @param tableMapping input table
   */
  public static boolean sameTableSpace(TableMapping tableMapping, DatabaseType dbType) {
    // Any dbType other than DB2LUW, including null, uses the z/OS calculation.
    if (DatabaseType.DB2LUW.equals(dbType)) {
      return Db2luwRecordCalc.sameTableSpace(tableMapping);
    }
    return Db2zosRecordCalc.sameTableSpace(tableMapping);
  }

  /**
   * Delegates to the DB2 LUW or DB2 z/OS calculation depending on dbType.
   */
  public static int calculateLogicalColumnLength(String columnDataType, String columnLength,
      DatabaseType dbType) {
    if (DatabaseType.DB2LUW.equals(dbType)) {
      return Db2luwRecordCalc.calculateLogicalColumnLength(columnDataType, columnLength);
    }
    return Db2zosRecordCalc.calculateLogicalColumnLength(columnDataType, columnLength);
  }

  /**
   * Page sizes from 4K to 32K, smallest first.
   */
  public enum Db2PageType {
    T4K, T8K, T16K, T32K
  }

  /**
   *
   * @param rowSize number of bytes required in the page for this row
   * @return page-type needed to support this row size
   */
  public static Db2PageType classifyTable(int rowSize, DatabaseType dbType) {
    // As above, every type other than DB2LUW is classified by the z/OS rules.
    if (DatabaseType.DB2LUW.equals(dbType)) {
      return Db2luwRecordCalc.classifyTable(rowSize);
    }
    return Db2zosRecordCalc.classifyTable(rowSize);

  }



}
