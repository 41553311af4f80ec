package com.ibm.cdb.topomgr.migration.modelVisitor.generator.helper;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.ColumnMapping;
import com.ibm.cdb.topomgr.migration.model.ColumnMappingDetails;
import com.ibm.cdb.topomgr.migration.model.TableMapping;

/**
 * Utility class for estimating DB2 LUW column and row sizes and the page type a table row fits
 * into.
 * 
 */
public class Db2luwRecordCalc {

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-N55\n" +
            "(C)Copyright Example Vendor 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    private static final Logger logger = LogFactory.getLogger(Db2luwRecordCalc.class);

    /**
     * Iterates through all the columns of the table mapping and calculates their physical length,
     * then calculates their total estimated row size.
     * Using the estimated row size, calculates the page type that can accommodate the row.
     * Do this for both new and old column mapping details.
     * This will tell us if the mapping would require a need for a different page size.
     * 
     * @param tableMapping the table object to be checked
     * @return true if the old and the new row fit into the same page type; false otherwise
     */
    public static boolean sameTableSpace(TableMapping tableMapping) {
        int newRowSizeEstimation = 0;
        int oldRowSizeEstimation = 0;
        // Columns missing from one version add nothing to that version's total, so added or
        // dropped columns alone can change the page type.
        for (ColumnMapping columnMapping : tableMapping.getColumns()) {
            ColumnMappingDetails newDetails = columnMapping
                    .getVersion(ModelVersion.NEW);
            if (newDetails != null) {
                newRowSizeEstimation += calculateColumnSize(newDetails);
            }

            ColumnMappingDetails oldDetails = columnMapping
                    .getVersion(ModelVersion.OLD);
            if (oldDetails != null) {
                oldRowSizeEstimation += calculateColumnSize(oldDetails);
            }
        }

        Db2RecordCalc.Db2PageType newPage = classifyTable(newRowSizeEstimation);
        Db2RecordCalc.Db2PageType oldPage = classifyTable(oldRowSizeEstimation);
        // A row total above the 32K limit makes the old page null, so this returns false whenever
        // the old row does not fit any page type, even if the new one also does not.
        return (oldPage != null && oldPage.equals(newPage));
    }

    /**
     * Estimates the physical size of a column, adding one byte for nullable columns.
     * 
     * @param newDetails
     * @return column size
     */
    private static int calculateColumnSize(ColumnMappingDetails newDetails) {
        String columnDataType = newDetails.getColumnType();
        String columnLength = newDetails.getColumnLength();
        int columnSize = calculatePhysicalColumnLength(columnDataType, columnLength);
        String columnNull = newDetails.getNullable();
        // Any value other than "NOT NULL", including null, counts as nullable and adds one byte
        // for the null indicator.
        if (!"NOT NULL".equalsIgnoreCase(columnNull)) {
            columnSize++;
        }
        return columnSize;
    }

    /**
     * Calculates the estimated physical size of the column using its data type and length. For
     * LOBs and var-length columns, this isn't exact so this is using an
     * "average case for on-page object" estimate.
     * 
     * @param columnDataType data type to be considered
     * @param columnLength string representation of the length of the column supports modifiers
     *            [K,M,G]
     * @return physical size of the column before compression
     */
    private static int calculatePhysicalColumnLength(String columnDataType, String columnLength) {
        int physicalSize = 0;
        int logicalSize = calculateLogicalColumnLength(columnDataType, columnLength);
        // The non-short-circuit | evaluates every equals call; a null data type throws
        // NullPointerException here (or earlier in calculateLogicalColumnLength).
        if (columnDataType.equals(Db2DataType.BIGINT.name())
                | columnDataType.equals(Db2DataType.DATE.name())
                | columnDataType.equals(Db2DataType.DOUBLE.name())
                | columnDataType.equals(Db2DataType.INTEGER.name())
                | columnDataType.equals(Db2DataType.LONG.name())
                | columnDataType.equals(Db2DataType.REAL.name())
                | columnDataType.equals(Db2DataType.SMALLINT.name())
                | columnDataType.equals(Db2DataType.TIME.name())
                | columnDataType.equals(Db2DataType.TIMESTAMP.name())
                | columnDataType.equals(Db2DataType.XML.name())) {
            // Fixed-size types take their size from the enum and ignore the declared length; XML
            // is listed here but not in calculateLogicalColumnLength, so its logical size comes
            // only from any parsed length.
            physicalSize = Db2DataType.valueOf(columnDataType).getSize();
        } else if (columnDataType.equals(Db2DataType.CHAR.name())) {
            physicalSize = logicalSize;
        } else if (columnDataType.equals(Db2DataType.DECIMAL.name())) {
            // Packed decimal takes two digits per byte plus a sign nibble, e.g. precision 15 gives
            // 15 / 2 + 1 = 8 bytes.
            physicalSize = logicalSize / 2 + 1;
        } else if (columnDataType.equals(Db2DataType.VARCHAR.name())) {
            // Four bytes are added to the content length for variable-length values, e.g.
            // VARCHAR(100) is estimated at 104 bytes.
            physicalSize = logicalSize + 4;
        } else if (columnDataType.equals(Db2DataType.GRAPHIC.name())) {
            // Graphic characters are two bytes each, e.g. GRAPHIC(10) takes 20 bytes.
            physicalSize = logicalSize * 2;
        } else if (columnDataType.equals(Db2DataType.VARGRAPHIC.name())) {
            physicalSize = logicalSize * 2 + 4;
        } else if (columnDataType.equals(Db2DataType.BLOB.name())
                | columnDataType.equals(Db2DataType.CLOB.name())
                | columnDataType.equals(Db2DataType.DBCLOB.name())) {
            // LOB 'average case for an on-page value'
            if (logicalSize <= 1024) {
                // LOBs are stored as a descriptor on the page, so the estimate grows in steps with
                // the declared maximum, not with the length itself; e.g. a 1M LOB falls in the
                // 524000 to 4190000 band and counts 168 bytes.
                physicalSize = 72;
            } else if (logicalSize <= 8 * 1024) {
                physicalSize = 96;
            } else if (logicalSize <= 64 * 1024) {
                physicalSize = 120;
            } else if (logicalSize <= 524000) {
                physicalSize = 144;
            } else if (logicalSize <= 4190000) {
                physicalSize = 168;
            } else if (logicalSize <= 134000000) {
                physicalSize = 200;
            } else if (logicalSize <= 536000000) {
                physicalSize = 224;
            } else if (logicalSize <= 1070000000) {
                physicalSize = 256;
            } else if (logicalSize <= 1470000000) {
                physicalSize = 280;
            } else if (logicalSize <= Integer.MAX_VALUE) {
                physicalSize = 316;
            } else {
                // need 316 bytes for the descriptor
                physicalSize = 316;
            }
        } else {
            // Unknown types, including names such as CHARACTER, contribute zero bytes, so the row
            // estimate can come out low.
            logger.debug("Unhandled data type: " + columnDataType);
        }
        return physicalSize;
    }

    /**
     * Calculates the logical size of the column using its data type and length. For LOBs and
     * var-length columns, this is in bytes and is an estimation.
     * 
     * @param columnDataType data type to be considered
     * @param columnLength string representation of the length of the column supports modifiers
     *            [K,M,G]
     * @return logical size of the column
     */
    public static int calculateLogicalColumnLength(String columnDataType, String columnLength) {
        int columnSize = 0;
        // columnLength could be null
        if (columnLength != null) {
            int multiply = 1;
            String length = columnLength;
            // check if columnLength formatted with K (1024), M (1024*1024) or G (1024*1024*1024)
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
            // Only a trailing upper-case K, M or G is recognised; other text throws
            // NumberFormatException. The product is int arithmetic, so "2G" overflows to a
            // negative size and "4G" to zero.
            columnSize = Integer.parseInt(length) * multiply;
        } else if (columnDataType.equals(Db2DataType.BLOB.name())
                | columnDataType.equals(Db2DataType.CLOB.name())
                | columnDataType.equals(Db2DataType.DBCLOB.name())) {
            // a LOB without a logical length gets a default size
            columnSize = 1024 * 1024;
        }

        if (columnDataType.equals(Db2DataType.BIGINT.name())
                | columnDataType.equals(Db2DataType.DATE.name())
                | columnDataType.equals(Db2DataType.DOUBLE.name())
                | columnDataType.equals(Db2DataType.INTEGER.name())
                | columnDataType.equals(Db2DataType.LONG.name())
                | columnDataType.equals(Db2DataType.REAL.name())
                | columnDataType.equals(Db2DataType.SMALLINT.name())
                | columnDataType.equals(Db2DataType.TIME.name())
                | columnDataType.equals(Db2DataType.TIMESTAMP.name())) {
            // For fixed-size types this overrides any parsed length, so the declared length is
            // ignored.
            columnSize = Db2DataType.valueOf(columnDataType).getSize();
        }

        return columnSize;
    }

    /**
     * Given row size estimation classifies the table to the correct types
     * 
     * @param rowSize estimated size of the row
     * @return the type of page for the table
     */
    public static Db2RecordCalc.Db2PageType classifyTable(int rowSize) {
        // Thresholds are checked from smallest to largest, so the smallest page type that holds
        // the row wins, e.g. a 5000-byte row gives T8K.
        if (rowSize <= Db2luwPageType.T4K.getMaxRow()) {
            return Db2RecordCalc.Db2PageType.T4K;
        } else if (rowSize <= Db2luwPageType.T8K.getMaxRow()) {
            return Db2RecordCalc.Db2PageType.T8K;
        } else if (rowSize <= Db2luwPageType.T16K.getMaxRow()) {
            return Db2RecordCalc.Db2PageType.T16K;
        } else if (rowSize <= Db2luwPageType.T32K.getMaxRow()) {
            return Db2RecordCalc.Db2PageType.T32K;
        }
        // null means no page type fits; callers must handle it.
        System.err.println("Record size exceeds DB2 32K pagesize limit.");
        return null;
    }

    /**
     * Private enum containing the supported page types, their max row size, and column limits
     * 
     */
    private enum Db2luwPageType {

        /**
         * Each constant holds the maximum row bytes and maximum column count for its page size;
         * only the row limit is read in this class.
         */
        T4K(4005, 500), T8K(8101, 1012), T16K(16293, 1012), T32K(32677, 1012);

        private final int rowSizeLimit;
        private final int columnCountLimit;

        Db2luwPageType(int rowSizeLimit, int columnCountLimit) {
            this.rowSizeLimit = rowSizeLimit;
            this.columnCountLimit = columnCountLimit;
        }

        public int getMaxRow() {
            return this.rowSizeLimit;
        }

        public int getMaxColCount() {
            return this.columnCountLimit;
        }
    }

    private enum Db2DataType {
        BIGINT(8), BLOB, CLOB, DBCLOB, DECIMAL, CHAR,
        DATE(4), DOUBLE(8), // 8 bytes based on IEEE double-precision floating-point
        GRAPHIC,
        INTEGER(4),
        LONG(24), REAL(4),
        SMALLINT(2),
        TIME(3), TIMESTAMP(10),
        VARCHAR,
        VARGRAPHIC,
        /**
         * XML counts as a fixed 84-byte on-page value (12 * 7).
         */
        XML(12 * 7);

        private final int size;

        /**
         * Types without a fixed size default to 1; that value is only read for the types listed in
         * the fixed-size checks.
         */
        Db2DataType() {
            this.size = 1;
        }

        Db2DataType(int size) {
            this.size = size;
        }

        public int getSize() {
            return this.size;
        }
    }
}
