/*
 * Measures one activity on one thread. Construction records the start wall-clock time and, where
 * the JVM supports and enables it, the thread's starting CPU, waited and blocked times; each
 * snapshot() turns these into elapsed amounts. Times are in milliseconds, and -1 marks a figure
 * that was not measured. toString calls snapshot first, so every printed line is current.
 */
package com.seldelor.platform.util;

import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

/** 
Gather metrics on current and past activities.  


*/


public class ActivityMetrics
implements Serializable
{
   private static final long serialVersionUID = -477686502388066076L;

   long threadId_;
   String threadName_;
   String activity_;
   String details_;
   long startTime_;
   /**
    * -1 means not measured; each start value stays -1 when its matching monitoring is disabled at
    * construction.
    */
   long startCpuTime_ = -1;
   long startWaitTime_ = -1;
   long startBlockedTime_ = -1;
   long cpuTime_ = -1;
   long waitTime_ = -1;
   long blockedTime_ = -1;
   long runTime_ = -1;
   boolean monitoringSupported_ = true;
   Thread.State state_;

   public ActivityMetrics (long threadId, String threadName, String activity, String details)
   {
      threadId_ = threadId;
      threadName_ = threadName;
      activity_ = activity;
      details_ = details;
      startTime_ = System.currentTimeMillis();
      ThreadMXBean tb = ManagementFactory.getThreadMXBean();
      monitoringSupported_ = tb.isThreadCpuTimeSupported();
      if (monitoringSupported_)
      {
         if (tb.isThreadCpuTimeEnabled())
         {
            // getThreadCpuTime reports nanoseconds, so 2,500,000 ns becomes 2 ms after the integer
            // division.
            startCpuTime_ = tb.getThreadCpuTime (threadId_)/1000000;
         }
         if (tb.isThreadContentionMonitoringEnabled())
         {
            startWaitTime_ = tb.getThreadInfo(threadId_).getWaitedTime();
         }
         if (tb.isThreadContentionMonitoringEnabled())
         {
            startBlockedTime_ = tb.getThreadInfo(threadId_).getBlockedTime();
         }
      }
   }

   public ActivityMetrics (String activity, String details)
   {
      // Measures the calling thread, so snapshot() later reports on the thread that created this
      // object.
      this (Thread.currentThread().getId(), Thread.currentThread().getName(), activity, details);
   }

   public String getActivity () { return activity_; }

   public String getDetails () { return details_; }

   public void snapshot()
   {
      runTime_ = System.currentTimeMillis() - startTime_;
      ThreadMXBean tb = ManagementFactory.getThreadMXBean();
      // getThreadInfo returns null for a thread that is no longer alive; the state is then reported
      // as TERMINATED and the CPU, wait and blocked times keep their last values.
      ThreadInfo info = tb.getThreadInfo(threadId_);
      if (info == null)
      {
         state_ = Thread.State.TERMINATED;
         return;
      }
      state_ = info.getThreadState();
      if (monitoringSupported_)
      {
         if (tb.isThreadCpuTimeEnabled())
         {
            // The result is the CPU time used since construction; a start of 120 ms and a current
            // reading of 150 ms give 30.
            cpuTime_ = tb.getThreadCpuTime(threadId_)/1000000 - startCpuTime_;
         }
         if (tb.isThreadContentionMonitoringEnabled())
         {
            // Waited and blocked times from ThreadInfo are already in milliseconds, so they are
            // subtracted without conversion.
            waitTime_ = info.getWaitedTime() - startWaitTime_;
         }
         if (tb.isThreadContentionMonitoringEnabled())
         {
            blockedTime_ = info.getBlockedTime() - startBlockedTime_;
         }
      }
   }
   
   public long getRunTime () { return runTime_; }

   public long getCpuTime () { return cpuTime_; }

   public long getWaitTime () { return waitTime_; }

   public long getBlockedTime () { return blockedTime_; }

   public Thread.State getState() { return state_; }

   public long getThreadID () { return threadId_; }

   public String getThreadName () { return threadName_; }

   public boolean getThreadCpuMonitoringSupported() { return monitoringSupported_; }

   public String toString ()
   {
      // snapshot() overwrites the stored run, CPU, wait and blocked times and the state, so
      // printing also changes what the getters return afterwards.
      snapshot();
      return
         " threadId=" + threadId_ +
         " threadName=" + threadName_ +
         " state=" + state_ +
         " activity=" + activity_ +
         " details=" + details_ +
         " runtime=" + runTime_ + "ms" +
         " cpuTime=" + cpuTime_ + "ms" +
         " waitTime=" + waitTime_ + "ms" +
         " blockedTime=" + blockedTime_ + "ms";
   }

}
