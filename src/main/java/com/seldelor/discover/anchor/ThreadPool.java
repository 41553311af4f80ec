package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;

class ThreadPool {

	// pool of threads  
	private final TaskThread pool[];

	// queue of tasks waiting or being worked on  
	private final com.seldelor.discover.anchor.TaskQueue<Handler> taskQueue = new TaskQueue<Handler>();

	AnchorLog log_;
	private int port;

	// constructor create a new Pool; startPool starts it  
	public ThreadPool(int threads, AnchorLog log, int port) {
		this.log_ = log;
		this.port = port;
		pool = new TaskThread[threads];
	}
	private volatile boolean active;

	synchronized void startPool() {
		active = true;
		for (int i = 0; i < pool.length; i++) {
			resetThreadForIndex(i);
		}
	}

	synchronized void stopPool() {
		active = false;
		taskQueue.doAbort(log_);

		log_.debug(1,"Sleeping before Halt");
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			log_.debug(1,e);
		}
		
		log_.debug(1,"Halting Runtime");
		Runtime.getRuntime().halt(0);
	}

	synchronized void resetThreadForIndex(int i) {
		log_.debug(1, "Resetting thread for index: " + i);
		if (port != 0) {
			pool[i] = new TaskThread(i, "Thread: " + i + "," + port, log_);
		} else {
			pool[i] = new TaskThread(i, "Thread: " + i, log_);
		}
		pool[i].setDaemon(true);
		pool[i].start();
	}

	/**
	 * Add a task to the list to be run.  
	 *
	 * @param task the task to be run
	 */
	void add(Handler task) {
		taskQueue.addTask(task);
	}

	// read taskQueue and execute it  
	private class TaskThread extends Thread {

		AnchorLog log;
		private Handler task_; // the handler
		private final String logPrefix; // "Thread[name]"
		private final int index; // index in our thread list

		TaskThread(final int i, final String name, AnchorLog log) {
			index = i;
			setName(name);
			logPrefix = "Thread[" + name + "]";
			this.log = log;
		}

		Handler getTask() {
			return task_;
		}

		@Override
		public void interrupt() {
			super.interrupt();

			resetThreadForIndex(index);
		}

		@Override
		public void run() {
			try {
				while (active && (! interrupted())) {
					try {
						task_ = taskQueue.getTask();
					} catch (InterruptedException ie) {
						return;
					}
					log.debug(1, logPrefix + " about to start:" + task_.toString());

					task_.run();
					log.debug(1, logPrefix + " finished running");
				}
			} finally {
				if ((task_ != null) && (task_.getMessage() instanceof AgentMsg)) {
					Agent agent = ((AgentMsg)task_.getMessage()).getAgent();
					if (agent != null) {
						log.debug(1, "about to kill external processes for agent:" + agent);
						agent.killProcess();
					}
				}
			}
		}
	}
}
