package com.ibm.cdb.topomgr.migration.builder;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;

import java.util.List;

/**
 * A builder to build a combined model for two releases of the Common Data Model.
 */
public class Builder {
    // Copyright
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012.\nAll Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";

    /** Logger - static member */
    private static Logger logger = LogFactory.getLogger(Builder.class);

    /** The list of classes the builder will process for the new model version */
    private List<ObjectClass> newClasses;

    /** The list of classes the builder will process for the old model version */
    private List<ObjectClass> oldClasses;

    /** The list of SQL statements the builder will process for the old model version */
    private List<String> oldSql;

    /** The list of SQL statements the builder will process for the new model version */
    private List<String> newSql;

    /** The generated model */
    private CombinedModel model;

    /**
     * Construct a builder.
     */
    public Builder(List<ObjectClass> newClasses, List<ObjectClass> oldClasses, List<String> newSql, List<String> oldSql) {
        // Each list must be non-null; an empty list is accepted and simply contributes nothing for
        // that version.
        if (newClasses == null) {
            String message = "The list of classes for the new model version cannot be null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (oldClasses == null) {
            String message = "The list of classes for the old model version cannot be null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (newSql == null) {
            String message = "The list of SQL statements for the new model version cannot be null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        if (oldSql == null) {
            String message = "The list of SQL statements for the old model version cannot be null";
            logger.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.newClasses = newClasses;
        this.oldClasses = oldClasses;
        this.newSql = newSql;
        this.oldSql = oldSql;
    }

    /**
     * Each call starts from a fresh combined model, so calling it twice gives two separate models
     * and the field keeps only the latest one.
     */
    public CombinedModel buildModel() {
        model = new CombinedModel();

        // Build SQL first
        SqlBuilder sqlBuilder = new SqlBuilder();
        // SQL is built before classes, so table mappings made from SQL (such as primary key
        // columns) exist by the time class and relationship mappings are built from them.
        sqlBuilder.build(model, ModelVersion.NEW, newSql);
        sqlBuilder.build(model, ModelVersion.OLD, oldSql);

        // Now build classes
        ClassBuilder classBuilder = new ClassBuilder();
        // The new version is built before the old one in both steps; each call works from the same
        // shared model.
        classBuilder.build(model, ModelVersion.NEW, newClasses);
        classBuilder.build(model, ModelVersion.OLD, oldClasses);

        return model;
    }

}
