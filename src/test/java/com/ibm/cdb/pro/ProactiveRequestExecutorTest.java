package com.ibm.cdb.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/**
 * Proactive requests queued for the executor, as the API server queues them: the executor takes
 * them off the queue one at a time, logs each to the proactive log, and opens a CMDB API session
 * with the request's credentials to carry it out. No API server listens here, so each login is
 * refused: the request is logged as not done and dropped, and the executor goes on with the next
 * one until it is interrupted, which it logs too.
 */
public class ProactiveRequestExecutorTest {

  /** The proactive log's lines, level and text. */
  static class Recorder extends AppenderSkeleton {
    final List<String> lines = Collections.synchronizedList(new ArrayList<String>());

    protected void append(LoggingEvent event) {
      lines.add(event.getLevel() + " " + event.getRenderedMessage());
    }

    public void close() {
    }

    public boolean requiresLayout() {
      return false;
    }
  }

  @Test
  public void executorTakesEachRequestAndDropsItWhenTheLoginFails() throws Exception {
    Logger proactiveLog = Logger.getLogger("proactive-test");
    proactiveLog.setAdditivity(false);
    proactiveLog.setLevel(Level.INFO);
    Recorder recorder = new Recorder();
    proactiveLog.addAppender(recorder);

    ComputerSystem cs = ModelFactory.newInstance(ComputerSystem.class);
    cs.setName("loopback");
    BlockingQueue<ProactiveRequest> queue = new LinkedBlockingQueue<ProactiveRequest>();
    ProactiveRequest create = new ProactiveRequest(ProactiveRequest.CREATE, new ModelObject[] { cs },
        "0000000000000000000000000000000A", "administrator", "wrong");
    create.setRequestID(1L);
    ProactiveRequest delete = new ProactiveRequest(ProactiveRequest.DELETE, new ModelObject[] { cs },
        null, "administrator", "wrong");
    delete.setRequestID(2L);
    queue.put(create);
    queue.put(delete);

    Thread executor = new Thread(new ProactiveRequestExecutor(queue, proactiveLog), "Proactive-1");
    executor.start();
    long deadline = System.currentTimeMillis() + 120000L;
    while (recorder.lines.size() < 4 && System.currentTimeMillis() < deadline) {
      Thread.sleep(100L);
    }
    executor.interrupt();
    executor.join(30000L);
    assertFalse(executor.isAlive());
    assertTrue(queue.isEmpty());

    String processing1 = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.56", new Object[] { create, Integer.valueOf(1) });
    String processing2 = ProxyApiLocalizedMessages.getFormattedString("Proactive.I.56", new Object[] { delete, Integer.valueOf(0) });
    String refused1 = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.59", new Object[] { Long.valueOf(1L) });
    String refused2 = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.59", new Object[] { Long.valueOf(2L) });
    String stopped = ProxyApiLocalizedMessages.getFormattedString("Proactive.E.62", new Object[] { "Proactive-1" });
    assertEquals(recorder.lines.toString(), 5, recorder.lines.size());
    assertEquals("INFO " + processing1, recorder.lines.get(0));
    assertEquals("INFO " + refused1, recorder.lines.get(1));
    assertEquals("INFO " + processing2, recorder.lines.get(2));
    assertEquals("INFO " + refused2, recorder.lines.get(3));
    assertEquals("ERROR " + stopped, recorder.lines.get(4));
    assertTrue(create.toString(), create.toString().startsWith("ID: 1 CREATE 0000000000000000000000000000000A "));
  }
}
