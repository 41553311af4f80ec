/*
 * Runs a full alias regeneration over one database connection. It first checks the persisted stage
 * state and returns early when the stage is already complete or the generator reports that nothing
 * needs regenerating. Otherwise it passes every SQL data provider that has data through a
 * statistics-gathering generator. Whenever a provider yields new aliases, it repeatedly
 * reprocesses dependent aliases and creates missing master aliases until a pass handles nothing.
 * The persister, the generator and the two reprocessing providers are fields that are set only
 * inside regenerateAllAliases, so the public helper methods rely on that call having set them up.
 */
package com.ibm.cdb.topomgr.dataverification.aliasRecalculation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.AliasReprocessingDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.MissingMastersDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.SqlDataProvider;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dataProvider.SqlDataProviderBuilder;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats.DatabaseStatistics;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.dbStats.DatabaseStatisticsFactory;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister.AliasPersister;
import com.ibm.cdb.topomgr.dataverification.aliasRecalculation.persister.BatchAliasPersister;
import com.ibm.cdb.topomgr.dataverification.enums.VerificationOption;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Set;

/**
 * Regenerate aliases tool.
 */
public class AliasRegenerationTool
{
    /**
     * Copyright notice
     */
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corporation\n5724-N55\n(C)Copyright Example Corporation 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    
    /**
     * The logger
     */
    private static final Logger LOGGER = LogFactory.getLogger(AliasRegenerationTool.class);
    
    /**
     * Return codes of regenerateAllAliases: 13 when the stage is already complete or no
     * regeneration is required, 0 after a full run.
     */
    public static int REGENERATION_NOT_REQUIRED = 13;
    public static int REGENERATION_COMPLETED_SUCCESSFULLY = 0;
    
    /**
     * Created anew on each run of regenerateAllAliases and disposed in its finally block.
     */
    private AliasPersister persister;
    
    /**
     * Generates the aliases and holds statistics
     */
    private StatisticsGatheringAliasGenerator generator;
        
    /**
     * The database statistics
     */
    private DatabaseStatistics dbStats;
    
    /**
     * The database connection
     */
    private Connection connection;
    
    /**
     * The options
     */
    private Set<VerificationOption> options;
    
    /**
     * The data provider for records that depend on regenerated aliases
     */
    private AliasReprocessingDataProvider ardp;
    
    /**
     * The data provider for records with missing masters
     */
    private MissingMastersDataProvider mmdp;
    
    /**
     * Main constructor
     * 
     * @param connection Database connection
     * @param options The verification options
     */
    public AliasRegenerationTool(Connection connection, Set<VerificationOption> options) 
    {
        // Only stores the arguments; no database work happens until regenerateAllAliases.
        this.connection = connection;
        this.options = options;
    }
    
    /**
     * Regenerate all aliases
     * 
     * @return REGENERATION_NOT_REQUIRED or REGENERATION_COMPLETED_SUCCESSFULLY
     */
    public int regenerateAllAliases()
    {
        LOGGER.info(TopomgrLocalizedMessages.getString("AliasRegenerationTool.I.0"));
        // The statistics are created before the persister because the persister's constructor
        // takes them.
        dbStats = DatabaseStatisticsFactory.create(connection);
        
        persister = new BatchAliasPersister(connection, dbStats);
        
        // Called before any of the stage checks below, including isStageStepCompleted(2).
        persister.getStageInfo();
        
        if (persister.isStageCompleted())
        {
            String msg = TopomgrLocalizedMessages.getString("AliasRegenerationTool.I.1");
            System.out.println(msg);
            LOGGER.info(msg);
            return REGENERATION_NOT_REQUIRED;
        }
        
        // The statistics wrapper delegates to an AliasGenerator that shares this run's persister
        // and options.
        generator = new StatisticsGatheringAliasGenerator(new AliasGenerator(persister, options));
        
        if (!generator.isRegenerationRequired())
        {
            String msg = TopomgrLocalizedMessages.getString("AliasRegenerationTool.I.2");
            System.out.println(msg);
            LOGGER.info(msg);
            return REGENERATION_NOT_REQUIRED;
        }
        
        // startProcessing is paired with stopProcessing in the finally block below.
        generator.startProcessing();
        
        generator.prepareGeneration();
        
        try
        {
            // Both providers are created inside the try so the finally block disposes whichever
            // ones exist; the null checks there cover a failure while constructing either of them.
            ardp = new AliasReprocessingDataProvider(connection);
            mmdp = new MissingMastersDataProvider(connection);
            
                    
            // stage step 2: alias generation
            if (!persister.isStageStepCompleted(2))
            {
                SqlDataProviderBuilder dpb = new SqlDataProviderBuilder(connection);  
                
                // calculate the numbers of all potentially dependent records
                dpb.calculateRecordNumbers();
                
                // process every data provider that has data for its query
                for (SqlDataProvider dp : dpb.getAllDataProviders())
                {
                    // Providers without rows for their query are skipped entirely, with no
                    // progress report.
                    if (dp.dataExistsForQuery())
                    {
                        processDataProvider(dp);
                        generator.reportProgress();
                    }
                }
                
                // Step 2 is marked only after every provider has been processed, so an exception
                // here leaves it open for the next run.
                persister.completeStageStep(2);
            }
            
            generator.finalizeGeneration();           
        }
        catch (Exception e)
        {
            // The exception is logged, printed and rethrown unchecked; the finally block still
            // disposes resources and reports statistics, so statistics appear on failure too.
            LOGGER.debug(e);
            String msg = TopomgrLocalizedMessages.getFormattedString("AliasRegenerationTool.E.3", e.getMessage());
            LOGGER.error(msg);
            System.out.println(msg);
            throw new RuntimeException(e);
        }
        finally
        {
            if (ardp != null)
            {
                ardp.dispose();
            }
            if (mmdp != null)
            {
                mmdp.dispose();
            }
            // The persister is disposed after both reprocessing providers have been disposed.
            persister.dispose();
            
            generator.stopProcessing();
            generator.reportStatistics();
        }
        
        return REGENERATION_COMPLETED_SUCCESSFULLY;
    }
            
    /**
     * Generates aliases for the data provider given
     */
    public void processDataProvider(SqlDataProvider dp) throws SQLException
    {
        String message = TopomgrLocalizedMessages.getFormattedString("AliasRegenerationTool.I.4", 
                dp.toString());
        LOGGER.info(message);
        int numberOfAliases = generateAliases(dp);
        
        // Dependent reprocessing runs only when this provider produced at least one alias; a
        // provider that yields 0 aliases ends here.
        if (numberOfAliases > 0)
        {
            LOGGER.info(TopomgrLocalizedMessages.getFormattedString("AliasRegenerationTool.I.5", numberOfAliases));
            LOGGER.info(TopomgrLocalizedMessages.getFormattedString("AliasRegenerationTool.I.6", dp.toString()));
            reprocessDependentAliases();
        }
    }
    
        
    /**
     * Generates the aliases for the provider passed to it
     */
    public int generateAliases(SqlDataProvider dp) throws SQLException
    {
        int result = 0;
        int reportProgressBatchSize = 0;
        
        try
        {
            // The query must be executed before next() is called on the provider.
            generator.executeQuery(dp);
            
            // iterate over all of the rows from the current data provider 
            // and generate alias rows for them
            while (dp.next())
            {
                int number = generator.generate(dp);
                result += number;
                reportProgressBatchSize += number;
                
                // The threshold counts generated aliases, not rows: after batches of 300000 and
                // 250000 aliases the running total reaches 550000, which exceeds 500000, so
                // progress is reported and the counter resets; a total of exactly 500000 does not
                // trigger a report.
                if (reportProgressBatchSize > 500000)
                {
                    reportProgressBatchSize = 0;
                    
                    generator.reportProgress();
                }
            }
            // The flush happens only after all rows have been read; if generation throws, the
            // flush is skipped but the provider is still disposed in the finally block.
            persister.flush();
        }
        finally
        {
            dp.dispose();
        }
        
        return result;
    }
    
    /**
     * Reprocess the dependent aliases and create missing master aliases until nothing is left to process
     */
    public void reprocessDependentAliases() throws SQLException
    {
        int aliasesProcessed = 0;
        do
        {
            // Reset on each pass so the loop condition reflects only the work done in this pass.
            aliasesProcessed = 0;
            
            generator.executeQuery(ardp);
            
            // iterate over all of the rows from the current data provider 
            // and reprocess the aliases
            while (ardp.next())
            {
                AliasData alias = ardp.getAlias();
                generator.reprocessAlias(alias);
                aliasesProcessed++;
            }
            
            persister.flush();
            
            // Missing masters are queried only after some aliases were reprocessed; their count is
            // added to the same counter, which keeps the loop going.
            if (aliasesProcessed > 0)
            {
                generator.executeQuery(mmdp);
                // If there was any reprocessed alias we have to process missing masters
                while (mmdp.next())
                {
                    AliasData alias = mmdp.getAlias();
                    generator.createMissingMasterAlias(alias);
                    aliasesProcessed++;
                }
                
                persister.flush();
            }
            // Runs after every pass, including the last one, which handles nothing.
            generator.removeCompletedAliases();
            // The loop ends on the first pass in which the dependent-alias query returns no rows;
            // the missing-masters query is not run in that pass.
            LOGGER.info(TopomgrLocalizedMessages.getFormattedString("AliasRegenerationTool.I.7", aliasesProcessed));    
        }
        while (aliasesProcessed > 0);
    }    
}
