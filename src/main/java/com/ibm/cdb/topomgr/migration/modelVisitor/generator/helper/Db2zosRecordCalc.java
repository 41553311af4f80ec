/*
 * Estimates DB2 for z/OS row sizes for the old and new versions of a mapped table and checks
 * whether both versions need the same page size. sameTableSpace adds up a size for each column
 * using calculateColumnSize. That method adds a null indicator to calculatePhysicalColumnLength's
 * result, which in turn starts from calculateLogicalColumnLength's byte count. A fixed LOB or XML
 * descriptor overhead is added once per row, and classifyTable maps each total to the smallest
 * page type whose row limit covers it. All methods are static and keep no state between calls.
 */
package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;

/**
 * Helper class to classify the tables in DB2 based on column mappings. Checks if migrated tables and old tables fall into the same DB2 page type.
 * 
 */
public class Db2zosRecordCalc {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n" +
            "(C)Copyright Example Corporation 2006, 2007, 2012.\n" + "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" + "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    /**
     * Used only to report column types that the size calculation does not handle.
     */
    private static final Logger logger = LogFactory.getLogger(Db2zosRecordCalc.class);

    /**
     * Sizes are in bytes. Only the eight fixed-width types are ever asked for their size, so the
     * default of 1 on the other constants is never read.
     */
    private enum Db2DataType {
        BIGINT(8), BLOB, CLOB, DBCLOB, DECIMAL, CHAR, DATE(4), DOUBLE(8), GRAPHIC, INTEGER(4), REAL(4), SMALLINT(2), TIME(3), TIMESTAMP(10), VARCHAR, VARGRAPHIC, XML;

        private final int size;

        Db2DataType() {
            this.size = 1;
        }

        Db2DataType(final int size) {
            this.size = size;
        }

        public int getSize() {
            return this.size;
        }
    }

    /**
     * These are per-page row-size limits in bytes, listed in ascending order. classifyTable tests
     * them in this order, so the first match is the smallest page that fits.
     */
    private enum Db2zosPageType {
        T4K(3650), T8K(7324), T16K(14697), T32K(32714);

        private final int rowSizeLimit;

        private Db2zosPageType(final int rowSizeLimit) {
            this.rowSizeLimit = rowSizeLimit;
        }

        public int getMaxRow() {
            return rowSizeLimit;
        }
    }

    /**
     * Checks if the new and old versions of the table fall into the same page type.
     */
    public static boolean sameTableSpace(TableMapping tableMapping) {

        int newRowSizeEstimation = 0;
        int oldRowSizeEstimation = 0;
        boolean newHasLobColumn = false;
        boolean oldHasLobColumn = false;
        boolean newHasXmlColumn = false;
        boolean oldHasXmlColumn = false;
        for (ColumnMapping columnMapping : tableMapping.getColumns()) {
            // A column missing from one version, for example one added by the migration, counts
            // only toward the other version's total.
            ColumnMappingDetails newDetails = columnMapping.getVersion(ModelVersion.NEW);
            if (newDetails != null) {
                newRowSizeEstimation += calculateColumnSize(newDetails);
                // The suffix test matches BLOB, CLOB and DBCLOB.
                if (newDetails.getColumnType().endsWith("LOB")) {
                    newHasLobColumn = true;
                }
                if (newDetails.getColumnType().equals("XML")) {
                    newHasXmlColumn = true;
                }
            }
            ColumnMappingDetails oldDetails = columnMapping.getVersion(ModelVersion.OLD);
            if (oldDetails != null) {
                oldRowSizeEstimation += calculateColumnSize(oldDetails);
                if (oldDetails.getColumnType().endsWith("LOB")) {
                    oldHasLobColumn = true;
                }
                if (oldDetails.getColumnType().equals("XML")) {
                    oldHasXmlColumn = true;
                }
            }
        }

        // add LOB descriptor space as 19 bytes
        if (newHasLobColumn) {
            // These 19 bytes are added once per row, however many LOB columns there are. The 6
            // bytes for each LOB column come from calculatePhysicalColumnLength.
            newRowSizeEstimation += 19;
        }
        if (oldHasLobColumn) {
            oldRowSizeEstimation += 19;
        }
        if (newHasXmlColumn) {
            // The XML overhead of 8 bytes is also added once per row, on top of the 6 bytes
            // counted for each XML column.
            newRowSizeEstimation += 8;
        }
        if (oldHasXmlColumn) {
            oldRowSizeEstimation += 8;
        }

        // select page types
        Db2RecordCalc.Db2PageType newPage = classifyTable(newRowSizeEstimation);
        Db2RecordCalc.Db2PageType oldPage = classifyTable(oldRowSizeEstimation);

        // Both a null old page and a null new page give false, because a null never equals a page
        // type. This happens when a row exceeds every limit.
        return (oldPage != null) && oldPage.equals(newPage);
    }

    private static int calculateColumnSize(ColumnMappingDetails details) {
        String columnDataType = details.getColumnType();
        String columnLength = details.getColumnLength();

        int columnSize = calculatePhysicalColumnLength(columnDataType, columnLength);

        // if column is Nullable, a null indicator of 1 byte is added
        if (!"NOT NULL".equalsIgnoreCase(details.getNullable())) {
            columnSize++;
        }

        return columnSize;
    }

    private static int calculatePhysicalColumnLength(String columnDataType, String columnLength) {

        int physicalSize = 0;
        final int logicalSize = calculateLogicalColumnLength(columnDataType, columnLength);

        // Fixed-width types take their enum size and ignore any declared length.
        if (columnDataType.equals(Db2DataType.BIGINT.name()) | columnDataType.equals(Db2DataType.DATE.name())
                | columnDataType.equals(Db2DataType.DOUBLE.name()) | columnDataType.equals(Db2DataType.INTEGER.name())
                | columnDataType.equals(Db2DataType.REAL.name()) | columnDataType.equals(Db2DataType.SMALLINT.name())
                | columnDataType.equals(Db2DataType.TIME.name()) | columnDataType.equals(Db2DataType.TIMESTAMP.name())) {
            physicalSize = Db2DataType.valueOf(columnDataType).getSize();
        } else if (columnDataType.equals(Db2DataType.CHAR.name())) {
            physicalSize = logicalSize;
        } else if (columnDataType.equals(Db2DataType.DECIMAL.name())) {
            // Packed decimal: a length of "10" gives 10 / 2 + 1 = 6 bytes.
            physicalSize = (logicalSize / 2) + 1;
        } else if (columnDataType.equals(Db2DataType.VARCHAR.name())) {
            // The 2 bytes hold the varying-length prefix, so length 100 becomes 102.
            physicalSize = logicalSize + 2;
        } else if (columnDataType.equals(Db2DataType.GRAPHIC.name())) {
            // Graphic characters take two bytes each, so length 10 becomes 20 bytes.
            physicalSize = logicalSize * 2;
        } else if (columnDataType.equals(Db2DataType.VARGRAPHIC.name())) {
            physicalSize = (logicalSize * 2) + 2;
        } else if (columnDataType.equals(Db2DataType.BLOB.name()) | columnDataType.equals(Db2DataType.CLOB.name())
                | columnDataType.equals(Db2DataType.DBCLOB.name()) | columnDataType.equals(Db2DataType.XML.name())) {
            physicalSize = 6; // per-column part of the LOB/XML descriptor
        } else {
            // An unrecognised type adds 0 bytes to the row, apart from a possible null indicator.
            logger.debug("Unhandled data type: " + columnDataType);
        }

        return physicalSize;
    }

    /**
     * Returns the logical column length in bytes. K, M and G suffixes are expanded, LOBs without a length default to 1MB and
     * fixed size types use their fixed size.
     */
    public static int calculateLogicalColumnLength(String columnDataType, String columnLength) {

        int columnSize = 0;
        if (columnLength != null) {
            int multiply = 1;
            String length = columnLength;
            // The suffix is stripped before parsing, so "32K" becomes 32 * 1024 = 32768.
            if (columnLength.endsWith("K")) {
                length = columnLength.substring(0, columnLength.length() - 1);
                multiply = 1024;

            } else if (columnLength.endsWith("M")) {
                length = columnLength.substring(0, columnLength.length() - 1);
                multiply = 1024 * 1024;

            } else if (columnLength.endsWith("G")) {
                length = columnLength.substring(0, columnLength.length() - 1);
                multiply = 1024 * 1024 * 1024;
            }

            // A length whose remaining text is not an integer makes parseInt throw
            // NumberFormatException to the caller.
            columnSize = Integer.parseInt(length) * multiply;

        } else if (columnDataType.equals(Db2DataType.BLOB.name()) | columnDataType.equals(Db2DataType.CLOB.name())
                | columnDataType.equals(Db2DataType.DBCLOB.name())) {
            // This default applies only when no length is given. calculatePhysicalColumnLength
            // still counts LOB columns as 6 bytes.
            columnSize = 1048576; // set to 1MB as default
        }

        // The fixed size overrides any parsed length for these types.
        if (columnDataType.equals(Db2DataType.BIGINT.name()) | columnDataType.equals(Db2DataType.DATE.name())
                | columnDataType.equals(Db2DataType.DOUBLE.name()) | columnDataType.equals(Db2DataType.INTEGER.name())
                | columnDataType.equals(Db2DataType.REAL.name()) | columnDataType.equals(Db2DataType.SMALLINT.name())
                | columnDataType.equals(Db2DataType.TIME.name()) | columnDataType.equals(Db2DataType.TIMESTAMP.name())) {
            columnSize = Db2DataType.valueOf(columnDataType).getSize();
        }

        return columnSize;
    }

    /**
     * Example: a row of 3651 bytes is just over the T4K limit of 3650 and lands in T8K.
     */
    public static Db2RecordCalc.Db2PageType classifyTable(int rowSize) {

        if (rowSize <= Db2zosPageType.T4K.getMaxRow())
            return Db2RecordCalc.Db2PageType.T4K;
        else if (rowSize <= Db2zosPageType.T8K.getMaxRow())
            return Db2RecordCalc.Db2PageType.T8K;
        else if (rowSize <= Db2zosPageType.T16K.getMaxRow())
            return Db2RecordCalc.Db2PageType.T16K;
        else if (rowSize <= Db2zosPageType.T32K.getMaxRow())
            return Db2RecordCalc.Db2PageType.T32K;

        // Any row over 32714 bytes falls through to here, and the caller gets null.
        System.err.println("Record size exceeds DB2 32K pagesize limit.");
        return null;
    }
}
