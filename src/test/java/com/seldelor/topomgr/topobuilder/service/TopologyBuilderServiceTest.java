package com.seldelor.topomgr.topobuilder.service;

import static org.junit.Assert.assertTrue;

import com.seldelor.proxy.viewmgr.StartedServer;
import com.seldelor.topomgr.topobuilder.TopologyBuilderFactory;
import com.ibm.cdb.topomgr.topobuilder.TopologyBuilder;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildCompletedEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuildProgressEvent;
import com.ibm.cdb.topomgr.topobuilder.events.TopologyBuilderEventListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The topology builder of the started server, reached through its client factory: a build tells
 * the registered listener that it is over.
 */
public class TopologyBuilderServiceTest {

  @AfterClass
  public static void stopServer() {
    StartedServer.stop();
  }

  @Test
  public void aBuildTellsItsListenerThatItIsOver() throws Exception {
    StartedServer.start();
    StartedServer.awaitStorage();
    final CountDownLatch completed = new CountDownLatch(1);
    TopologyBuilder builder = new TopologyBuilderFactory().getTopologyBuilder();
    builder.registerBuilderEventListener(new TopologyBuilderEventListener() {
      public void onBuildCompleted(TopologyBuildCompletedEvent event) {
        completed.countDown();
      }

      public void onBuildProgress(TopologyBuildProgressEvent event) {
      }
    });
    builder.startBuild(true, false);
    assertTrue("no TopologyBuildCompletedEvent", completed.await(60, TimeUnit.SECONDS));
    // The agent plug-ins are not in this build: the builder knows no agents.
    assertTrue(builder.getGroupsInfo().isEmpty());
  }
}
