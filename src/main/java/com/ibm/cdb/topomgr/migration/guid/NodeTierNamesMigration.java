/*
 * Fills xdchecksum_x for nodes rows where it is null. It reads at most bufferSize such rows,
 * computes an MD5 of each row's xd text and writes the batch in one Spring transaction over the
 * inherited connection. It repeats until a read returns no rows. Rows it writes no longer match
 * the null filter, so each read picks up the next batch. If any update matches no row, a
 * RuntimeException rolls back that batch and propagates out of processNodes.
 */
package com.ibm.cdb.topomgr.migration.guid;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.util.ChecksumCalculator;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.migration.operation.SqlExecutor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

public class NodeTierNamesMigration extends AbstractGuidMigration {

    protected NamedParameterJdbcTemplate template;
    private TransactionTemplate transactionTemplate;
    
    @Override
    protected void doMigration() throws Exception {
        processNodes();
    }

    private void processNodes() throws Exception{
        // The second argument suppresses close, so Spring's handling never closes the connection
        // owned by the migration.
        DataSource dataSource = new SingleConnectionDataSource(connection, true);
        DataSourceTransactionManager txManager = new DataSourceTransactionManager(dataSource);
        template = new NamedParameterJdbcTemplate(dataSource);
        transactionTemplate = new TransactionTemplate(txManager);
        
        // Batch size comes from this property and defaults to 1000 rows.
        int bufferSize = Props.getIntProperty("com.ibm.cdb.serviceinfrastructure.sources.transaction.buffer", 1000);
        
        // Limits each batch to bufferSize rows
        final String FIRST_ROW_CLAUSE =  
                "oracle".equals(Props.getDbSubType()) ? "and rownum <= " + bufferSize :   "fetch first "+bufferSize+" rows only"; 
             List<Node> nodes=null;
             // The loop ends only when a read finds no row with a null checksum, so it relies on
             // every written checksum being non-null.
             do {
                 nodes = readNodeSourcesTiers(FIRST_ROW_CLAUSE);
                 writeRecalculated(nodes);   
             }while(nodes!=null && nodes.size()>0);

    }

    public void writeRecalculated(final List<Node> nodes) {
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            public void doInTransactionWithoutResult(TransactionStatus status) {
                for (Node node : nodes) {
                    int x = 0;
                    // Updates by GUID; x is the number of rows changed.
                    x = template.getJdbcOperations().update("update nodes set xdchecksum_x = ? WHERE guid_x = ?", node.getXdChecksum(), node.getGuid().toString());
                   
                    // Zero rows means the GUID was not found; throwing inside the callback makes
                    // TransactionTemplate roll back every update in this batch.
                    if(x == 0) {
                        throw new RuntimeException("Node " + node.getGuid() + " upgrade failed.");
                    }
                }
            }        
        });
    }

    public List<Node> readNodeSourcesTiers(String FIRST_ROW_CLAUSE) {
        // The clause is appended after the filter, giving for example "and rownum <= 1000" on
        // Oracle or "fetch first 1000 rows only" otherwise.
        final String sql = "select * from nodes where xdchecksum_x is null "+FIRST_ROW_CLAUSE;
        List<Node> nodes = template.getJdbcOperations().query(sql, new RowMapper<Node>() {

            @Override
            public Node mapRow(ResultSet rs, int rowNum) throws SQLException {
                Node node = new Node();

                try {
                    node.setNodeGuid(new Guid(rs.getString("guid_x")));
                    // On Oracle, xd_x is read as SQLXML through its character stream; on other
                    // databases it is read as a plain string, and a null SQLXML leaves xd null.
                    if ("oracle".equals(Props.getDbSubType())) {
                        SQLXML xd = rs.getSQLXML("xd_x");
                        if (xd != null) {
                            node.setXd(SqlExecutor.getStreamValue(xd.getCharacterStream()));

                        }
                    } else {
                        node.setXd(rs.getString("xd_x"));
                    }
                    // A null xd is hashed as an empty string, so such rows still receive a
                    // checksum and stop matching the read filter.
                    node.setXdChecksum(ChecksumCalculator.getMD5Checksum(node.getXd()==null?"":node.getXd()));

                } catch (GuidFormatException e) {
                    // mapRow may throw only SQLException, so a malformed GUID is wrapped, and
                    // JdbcTemplate turns it into a DataAccessException that aborts the read.
                    throw new SQLException(e);
                }

                return node;
            }});

        return nodes;
    }
}
